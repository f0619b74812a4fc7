/*
 * Holds one live-room entry of a feed list, along with extra list payloads such as banners,
 * buttons, rankings and recommended users. parseLiveListModel copies a protobuf LiveDetailInfo
 * into the fields and stores the room's extension JSON as raw text. parseChatAndLiveRoomJsonInfo
 * must be called afterwards to fill multiNum, gift, the guard-star avatar and pkInfo, and it runs
 * at most once per instance. The comma-delimited labels string drives the room-kind checks, while
 * the roomTypeInfo JSON is reparsed on each call to the limit getters. Equality and hashing key on
 * uid plus roomId, and the Parcelable methods carry a fixed subset of fields in a matching order.
 */
package com.ixdevex.uplive.model.db;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.json.BannerModel;
import com.ixdevex.uplive.model.json.LiveListPkInfo;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.proto.AdvertisementInfoOuterClass;
import com.ixdevex.uplive.proto.BaseUserInfoOuterClass;
import com.ixdevex.uplive.proto.FeedHotList;
import com.ixdevex.uplive.proto.FeedLatestNewList;
import com.ixdevex.uplive.proto.LabelDetailInfoOuterClass;
import com.ixdevex.uplive.proto.LiveDetailInfoOuterClass;
import com.ixdevex.uplive.proto.RankingTop;
import com.ixdevex.uplive.proto.RoomConf;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.Random;

import unnamed.UserSession;
import unnamed.Logger6;

public class LiveListModel extends ResponseBaseModel implements Parcelable {
    private long uid;
    private String username;
    private String avatar;
    private String avatarCoverUrl;
    /**
     * Starts at -1 until setPosition is called, and the value is written to and read back from the
     * parcel.
     */
    private int position = -1;
    private int gender;
    private String signature;
    private int grade;
    private String location;
    /**
     * Boxed so that null can mean no room id; equals and hashCode then fall back to the
     * superclass, and getRoomIdlongValue reports 0.
     */
    private Long roomId;
    private int onlineTotal;
    private String onlineTotalStr;
    private String roomTitle;
    private String liveMsg;
    private String liveCoverUrl;
    private String hayaId;
    private int officialAuth;
    private String officialAuthContent;
    private String borderPicUrl;
    private int qualityAuth;
    private String upliveCode;
    private String countryCode;
    private String countryName;
    private String ZCountryName;
    private String ab;
    /**
     * Comma-delimited label ids; every check in this class matches a token with commas on both
     * sides, such as ",12,", so a string like "12,3" with no leading comma matches nothing.
     */
    private String labels;
    private int roomExtGameType;
    private boolean isFixed;

    // 付费直播间信息，当roomExt.giftId > 0 时为付费
    public RoomConf.Gift gift;
    /**
     * Stays -1 until parseChatAndLiveRoomJsonInfo runs; that method first sets it to 0 and then
     * takes roomExtInfo.multiNum when present, so -1 means the parse step did not run and 0 means
     * no count was given.
     */
    public int multiNum = -1;

    public boolean isGiftPayRoom() {
        return gift != null && gift.getGiftId() > 0;
    }

    //直播间大图
    private String bigAvatar;

    private int liveType;
    private long enterNeedDiamond;

    public long getEnterNeedDiamond() {
        return enterNeedDiamond;
    }

    public void setEnterNeedDiamond(long enterNeedDiamond) {
        this.enterNeedDiamond = enterNeedDiamond;
    }

    public String getAb() {
        // Null and empty both come back as "", so callers never get null from this getter.
        return TextUtils.isEmpty(ab) ? "" : ab;
    }

    public void setAb(String ab) {
        this.ab = ab;
    }

    private List<Integer> liveLabelList;
    private List<Long> focusIdList;
    private boolean delayRedPacketFlag;
    private String gameName;
    private String gameType;
    private boolean isShowDivider;
    private String gameIcon;
    private EntBalanceInfoModel balanceInfo;
    private List<EntGameInfoModel> gameInfos;

    public EntBalanceInfoModel getBalanceInfo() {
        return balanceInfo;
    }

    public void setBalanceInfo(EntBalanceInfoModel balanceInfo) {
        this.balanceInfo = balanceInfo;
    }

    public List<EntGameInfoModel> getGameInfos() {
        return gameInfos;
    }

    public void setGameInfos(List<EntGameInfoModel> gameInfos) {
        this.gameInfos = gameInfos;
    }

    public String getGameIcon() {
        return gameIcon;
    }

    public void setGameIcon(String gameIcon) {
        this.gameIcon = gameIcon;
    }

    private boolean end;

    private String key;
    private String distance;

    public String getGameType() {
        return gameType;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    private int followType;
    private List<String> avatarList;

    private List<FeedHotList.Button> buttonList;
    private List<FeedLatestNewList.CountryICon> countryList;

    public List<FeedHotList.Button> getButtonList() {
        return buttonList;
    }

    public void setButtonList(List<FeedHotList.Button> buttonList) {
        this.buttonList = buttonList;
    }

    private List<LabelDetailInfoOuterClass.LabelDetailInfo> labelDetailInfoList;

    public List<LabelDetailInfoOuterClass.LabelDetailInfo> getLabelDetailInfoList() {
        return labelDetailInfoList;
    }

    public void setLabelDetailInfoList(List<LabelDetailInfoOuterClass.LabelDetailInfo> labelDetailInfoList) {
        this.labelDetailInfoList = labelDetailInfoList;
    }

    public List<FeedLatestNewList.CountryICon> getDiscoverCountryList() {
        return countryList;
    }

    public void setCountryList(List<FeedLatestNewList.CountryICon> countryList) {
        this.countryList = countryList;
    }

    private List<LiveDetailInfoOuterClass.LiveLabel> labelModels;

    private EntGameInfoListModel entGameInfos;

    public EntGameInfoListModel getEntGameInfos() {
        return entGameInfos;
    }

    public void setEntGameInfos(EntGameInfoListModel entGameInfos) {
        this.entGameInfos = entGameInfos;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getBorderPicUrl() {
        // Null becomes "", and an empty value is returned unchanged.
        return borderPicUrl == null ? "" : borderPicUrl;
    }

    public void setBorderPicUrl(String borderPicUrl) {
        this.borderPicUrl = borderPicUrl;
    }

    public List<Integer> getLiveLabelList() {
        return liveLabelList;
    }

    public void setLiveLabelList(List<Integer> liveLabelList) {
        this.liveLabelList = liveLabelList;
    }

    public List<Long> getFocusIdList() {
        return focusIdList;
    }

    public void setFocusIdList(List<Long> focusIdList) {
        this.focusIdList = focusIdList;
    }

    public boolean isDelayRedPacketFlag() {
        return delayRedPacketFlag;
    }

    public void setDelayRedPacketFlag(boolean delayRedPacketFlag) {
        this.delayRedPacketFlag = delayRedPacketFlag;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public boolean isHadReport() {
        return hadReport;
    }

    public void setHadReport(boolean hadReport) {
        this.hadReport = hadReport;
    }

    private boolean hadReport = false;
    private boolean isSocialHotEnd = false;

    public boolean isSocialHotEnd() {
        return isSocialHotEnd;
    }

    public void setSocialHotEnd(boolean socialHotEnd) {
        isSocialHotEnd = socialHotEnd;
    }

    public boolean isShowDivider() {
        return isShowDivider;
    }

    public void setShowDivider(boolean showDivider) {
        isShowDivider = showDivider;
    }

    public List<LiveDetailInfoOuterClass.LiveLabel> getLabelModels() {
        return labelModels;
    }

    public void setLabelModels(List<LiveDetailInfoOuterClass.LiveLabel> labelModels) {
        this.labelModels = labelModels;
    }

    public List<String> getAvatarList() {
        return avatarList;
    }

    public void setAvatarList(List<String> avatarList) {
        this.avatarList = avatarList;
    }



    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public Long getRoomId() {
        return roomId;
    }

    public long getRoomIdlongValue() {
        // Unboxes roomId with 0 for null, so callers such as toString can print it without a null
        // check.
        return roomId != null ? roomId : 0;
    }

    public void setRoomId(Long roomId) {
        this.roomId = roomId;
    }

    public boolean isRechargeLive() {
        // True only for liveType 1, the number that parseLiveListModel takes from the protobuf
        // enum through getNumber().
        return liveType == 1;
    }

    public boolean isPrivateLiveFlag() {
        return privateLiveFlag;
    }

    public void setPrivateLiveFlag(boolean privateLiveFlag) {
        this.privateLiveFlag = privateLiveFlag;
    }

    public long getFee() {
        return fee;
    }

    public void setFee(long fee) {
        this.fee = fee;
    }

    public long getUserRoomHisId() {
        return userRoomHisId;
    }

    public void setUserRoomHisId(long userRoomHisId) {
        this.userRoomHisId = userRoomHisId;
    }

    public int getOnlineTotal() {
        return onlineTotal;
    }

    public void setOnlineTotal(int onlineTotal) {
        this.onlineTotal = onlineTotal;
    }

    public String getOnlineTotalStr() {
        return onlineTotalStr;
    }

    public void setOnlineTotalStr(String onlineTotalStr) {
        this.onlineTotalStr = onlineTotalStr;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public void setRoomTitle(String roomTitle) {
        this.roomTitle = roomTitle;
    }


    public int getQualityAuth() {
        return qualityAuth;
    }

    public void setQualityAuth(int qualityAuth) {
        this.qualityAuth = qualityAuth;
    }

    public int getOfficialAuth() {
        return officialAuth;
    }

    public void setOfficialAuth(int officialAuth) {
        this.officialAuth = officialAuth;
    }

    public String getOfficialAuthContent() {
        return officialAuthContent;
    }

    public void setOfficialAuthContent(String officialAuthContent) {
        this.officialAuthContent = officialAuthContent;
    }

    public String getUpliveCode() {
        return upliveCode;
    }

    public void setUpliveCode(String upliveCode) {
        this.upliveCode = upliveCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public int getFollowType() {
        return followType;
    }

    public void setFollowType(int followType) {
        this.followType = followType;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getLiveMsg() {
        return liveMsg;
    }

    public void setLiveMsg(String liveMsg) {
        this.liveMsg = liveMsg;
    }

    public boolean getIsAvalible() {
        return isAvalible;
    }

    public void setIsAvalible(boolean avalible) {
        isAvalible = avalible;
    }

    /**
     * Defaults to true; both setIsAvalible and setAvalible write this same field.
     */
    private boolean isAvalible = true;
    private boolean shouldShowHint = false;

    public boolean getShouldShowHint() {
        return shouldShowHint;
    }

    public void setShouldShowHint(boolean shouldShowHint) {
        this.shouldShowHint = shouldShowHint;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public RoomConf.Gift getGift() {
        return gift;
    }

    public void setGift(RoomConf.Gift gift) {
        this.gift = gift;
    }

    public boolean isHasAgreePay() {
        return hasAgreePay;
    }

    public void setHasAgreePay(boolean hasAgreePay) {
        this.hasAgreePay = hasAgreePay;
    }

    public String getAvatarCoverUrl() {
        return avatarCoverUrl;
    }

    public void setAvatarCoverUrl(String avatarCoverUrl) {
        this.avatarCoverUrl = avatarCoverUrl;
    }

    public String getLiveCoverUrl() {
        return liveCoverUrl;
    }

    public void setLiveCoverUrl(String liveCoverUrl) {
        this.liveCoverUrl = liveCoverUrl;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getBigAvatar() {
        return bigAvatar == null ? "" : bigAvatar;
    }

    public void setBigAvatar(String bigAvatar) {
        this.bigAvatar = bigAvatar;
    }

    public int getLiveType() {
        return liveType;

    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public void parseLiveListModel(LiveDetailInfoOuterClass.LiveDetailInfo item, boolean needLianMai, boolean needShowHost) {
        // Overwrites each listed field from the protobuf item; fields the item does not feed, such
        // as position, gift or pkInfo, keep whatever they held before.
        setAvatarCoverUrl(item.getAvatarCoverUrl());
        setUid(item.getUid());
        setUsername(item.getUsername());
        setAvatar(item.getAvatar());
        setGender(item.getGender());
        setSignature(item.getSignature());
        setGrade(item.getGrade());
        setLocation(item.getLocation());
        setRoomId(item.getRoomId());
        setOnlineTotal(item.getOnlineTotal());
        setRoomTitle(item.getRoomTitle());
        setOfficialAuth(item.getOfficialAuth());
        setOfficialAuthContent(item.getOfficialAuthContent());
        setQualityAuth(item.getQualityAuth());
        setUpliveCode(item.getUpliveCode());
        setCountryCode(item.getCountryCode());
        setDistance(item.getDistanceStr());
        setBigAvatar(item.getBigAvatar());
        // Stores the enum's wire number, so isRechargeLive compares against that number rather
        // than the enum constant.
        setLiveType(item.getLiveType().getNumber());
        setEnterNeedDiamond(item.getEnterNeedDiamond());
        this.setLabelModels(item.getLiveLabelsList());
        setVoiceFlag(item.getVoiceFlag());
        setAb(item.getAb());
        setLabels(item.getLabels());
        setBorderPicUrl(item.getBorderPicUrl());
        setLandscape(item.getIsLandscape());
        setRoomType(item.getRoomType());
        setRoomTypeInfo(item.getRoomTypeInfo());
        // gameType is replaced only when the item carries a non-empty gameId; an empty one leaves
        // any earlier gameType in place.
        String gameId = item.getGameId();
        if (!TextUtils.isEmpty(gameId)) {
            setGameType(gameId);
        }
        setDelayRedPacketFlag(item.getDelayRedPacketFlag());
        // Stores the raw JSON and both flags but does not parse it. hasParseRoomJsonInfo is left
        // as is, so if this instance was already parsed, the new JSON is ignored by
        // parseChatAndLiveRoomJsonInfo.
        setChatAndLiveRoomJsonInfo(item.getChatAndLiveRoomJsonInfo(), needLianMai, needShowHost);
        setLiveCoverUrl(item.getLiveCoverUrl());
        setFixed(item.getFixIndex());
        // multipleType comes from the labels string: empty gives -1, a ",8," token gives 1 and
        // anything else gives 0. For example, labels ",3,8," yields 1, while "8,3" yields 0
        // because the token needs a comma on each side.
        if (TextUtils.isEmpty(item.getLabels())) {
            setMultipleType(-1);
        } else {
            if (item.getLabels().contains(",8,")) {
                setMultipleType(1);
            } else {
                setMultipleType(0);
            }
        }
        setGameIcon(item.getEntIcon());
    }

    @Override
    public boolean equals(Object o) {
        // Any object that is not a LiveListModel, including null, is unequal, because instanceof
        // is false for null.
        if (!(o instanceof LiveListModel)) {
            return false;
        }
        LiveListModel model = (LiveListModel) o;
        // When this instance lacks a usable key (a null or zero roomId, or a zero uid), equality
        // falls to the superclass, and the other object's uid and roomId are not checked in that
        // branch.
        if (roomId == null || uid == 0 || roomId == 0) {
            return super.equals(o);
        }
        // Both uid and the unboxed roomId must match; the other object's roomId is null-checked
        // because only this side's was tested above. Example: uid 5 with roomId 7 equals another
        // entry with uid 5 and roomId 7 even if every other field differs.
        return model.uid == uid && model.roomId != null && model.roomId.longValue() == roomId.longValue();
    }

    /**
     * Agrees with equals: by uid and roomId when both are set, else the superclass hash.
     */
    @Override
    public int hashCode() {
        if (roomId == null || uid == 0 || roomId == 0) {
            return super.hashCode();
        }
        // Long.hashCode folds the high 32 bits into the low ones, so for small ids it equals the
        // id: uid 5 and roomId 7 give 31*5+7 = 162.
        return 31 * Long.hashCode(uid) + Long.hashCode(roomId);
    }


    public LiveListPkInfo getPkInfo() {
        // Created lazily, so getPkInfo never returns null and isPking, setPking and
        // updateByIntoResponse can call into it directly.
        if (pkInfo == null) {
            pkInfo = new LiveListPkInfo();
        }
        return pkInfo;
    }

    public void setPkInfo(LiveListPkInfo pkInfo) {
        this.pkInfo = pkInfo;
    }

    public boolean isPking() {
        // True when the pk info object reports pking or when the entry was marked through
        // setPkWhenJump.
        return getPkInfo().isPking() || isPkWhenJump;
    }

    public void setPking(boolean pking) {
        isPking = pking;
        // Turning pk off clears the pk uuid on the pk info object, which getPkInfo creates first
        // if it is absent.
        if (!pking && getPkInfo() != null) {
            getPkInfo().setPkUuid(null);
        }
    }

    private boolean isPkWhenJump;
    private boolean isPking;
    private boolean privateLiveFlag;
    private long fee;
    private long userRoomHisId;
    /**
     * Public and null until getPkInfo creates it or the JSON parse assigns it; reading it through
     * getPkInfo avoids the null case.
     */
    public LiveListPkInfo pkInfo;
    /**
     * Stays -1 until setVoiceFlag stores 1 or 0; the value also passes through the parcel, so -1
     * can survive a round trip.
     */
    private int voiceFlag = -1;

    public int isVoiceFlag() {
        return voiceFlag;
    }

    public void setVoiceFlag(boolean voiceFlag) {
        this.voiceFlag = voiceFlag ? 1 : 0;
    }


    public int getMultipleType() {
        return multipleType;
    }

    public void setMultipleType(int multipleType) {
        this.multipleType = multipleType;
    }

    private boolean isLandscape;

    public boolean isLandscape() {
        return isLandscape;
    }

    public void setLandscape(boolean landscape) {
        isLandscape = landscape;
    }

    public boolean isFixed() {
        return isFixed;
    }

    public void setFixed(boolean fixed) {
        isFixed = fixed;
    }

    @Override
    public String toString() {
        // Built from getters, so it calls isPking(), which goes through getPkInfo(); printing the
        // model can therefore create the pkInfo object.
        return "roomid " + getRoomIdlongValue() + " uid " + getUid() + " userName " + getUsername() + " ispking " + isPking() + "  getMultipleType() " + getMultipleType()+",isPkWhenJump = "+isPkWhenJump+" , liveMsg = "+liveMsg;
    }

    private int multipleType = -1;//直播间多人类型(0:单人,1:多人)
    private String multiLiveRoomBgUrl;

    public String getMultiLiveRoomBgUrl() {
        return multiLiveRoomBgUrl;
    }

    public void setMultiLiveRoomBgUrl(String multiLiveRoomBgUrl) {
        this.multiLiveRoomBgUrl = multiLiveRoomBgUrl;
    }

    public void updateByIntoResponse(boolean isSingleLive, int multipleType, String multiLiveRoomBgUrl) {
        // A single-host room resets any carried pk state before the new multi-person type and
        // background URL are stored; for other rooms the pk info is kept.
        if (isSingleLive) {
            getPkInfo().reset();
        }
        setMultipleType(multipleType);
        setMultiLiveRoomBgUrl(multiLiveRoomBgUrl);
    }

    private int pageFromSource = 12;

    public int getPageFromSource(){
        return pageFromSource;
    }

    public void setPageFromSource(int pageFromSource){
        this.pageFromSource = pageFromSource;
    }

    /**
     * A final per-instance token exposed through getPermanentRoomLabel, so callers can test labels
     * with the same string this class uses.
     */
    private final String permanentRoomLabel = ",12,";
    public String getPermanentRoomLabel(){
        return permanentRoomLabel;
    }

    public boolean isPermanentLive(){
        // Empty or null labels never count as permanent.
        if(!TextUtils.isEmpty(labels)){
            return labels.contains(permanentRoomLabel);
        }
        return false;
    }

    public boolean isAvatarLiveRoom(){
        // True for a ",13," token or whenever isChatGptLiveRoom is true, so every ",15," room also
        // counts here.
        return (!TextUtils.isEmpty(labels) && labels.contains(",13,")) || isChatGptLiveRoom();
    }

    public boolean isChatGptLiveRoom(){
        return !TextUtils.isEmpty(labels) && labels.contains(",15,");
    }

    public boolean isVideoSilverGameRoom(){
        return !TextUtils.isEmpty(labels) && labels.contains(",16,");
    }

    /**
     * 常驻直播间或非当前用户的直播间可以跳转
     * @return
     */
    public boolean canJumpRoom(){
        return isPermanentLive() || uid != UserSession.getUserId();
    }

    public boolean isBCLiveRoom(){
        return !TextUtils.isEmpty(labels) && labels.contains(",14,");
    }

    public boolean isShowGuide() {
        return false;
    }

    public void setAvalible(boolean avalible) {
        isAvalible = avalible;
    }

    public boolean isAvalible() {
        return isAvalible;
    }

    public boolean isShouldShowHint() {
        return shouldShowHint;
    }

    public List<BannerModel> getBannerModels() {
        return bannerModels;
    }

    public void setBannerModels(List<BannerModel> bannerModels) {
        this.bannerModels = bannerModels;
    }

    private List<BannerModel> bannerModels;

    public String getLabels() {
        return labels;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    public String getGuardStarAvatar() {
        return guardStarAvatar;
    }

    /**
     * Starts as "" and is reset to "" before each parse attempt, then set only from
     * guardStar.avatar.
     */
    private String guardStarAvatar = "";
    /**
     * Raw room-extension JSON, kept as text until parseChatAndLiveRoomJsonInfo reads it.
     */
    public String chatAndLiveRoomJsonInfo;

    /**
     * Replaces only the JSON; unlike the three-argument form, it leaves needLianMai and
     * needShowHost untouched.
     */
    public void setChatAndLiveRoomJsonInfo(String chatAndLiveRoomJsonInfo) {
        this.chatAndLiveRoomJsonInfo = chatAndLiveRoomJsonInfo;
    }

    public void setChatAndLiveRoomJsonInfo(String chatAndLiveRoomJsonInfo, boolean needLianMai, boolean needShowHost) {
        this.chatAndLiveRoomJsonInfo = chatAndLiveRoomJsonInfo;
        this.needLianMai = needLianMai;
        this.needShowHost = needShowHost;
    }

    public String getChatAndLiveRoomJsonInfo() {
        return chatAndLiveRoomJsonInfo;
    }

    public boolean getNeedLianMai() {
        return needLianMai;
    }

    public boolean needLianMai;

    public boolean needShowHost;

    public int getRoomExtGameType() {
        return roomExtGameType;
    }

    public void parseChatAndLiveRoomJsonInfo() {
        // One-shot: the finally block sets the flag even when parsing throws, so a malformed
        // string is not retried, and later JSON is ignored unless the flag is cleared.
        if (hasParseRoomJsonInfo)
            return;
        try {
            // Reset before parsing, so an empty string or a missing roomExtInfo leaves multiNum at
            // 0 and no guard avatar.
            multiNum = 0;
            guardStarAvatar = "";
            if (!TextUtils.isEmpty(chatAndLiveRoomJsonInfo)) {
                JsonParser parser = new JsonParser();
                // Gson's parser throws on malformed text, and getAsJsonObject throws when the top
                // level is not an object. Both cases land in the catch, leaving only the fields
                // set before the failure.
                JsonObject obj = parser.parse(chatAndLiveRoomJsonInfo).getAsJsonObject();
                if (obj.has("roomExtInfo")) {
                    JsonObject objRoomExtInfo = obj.get("roomExtInfo").getAsJsonObject();
                    if (objRoomExtInfo.has("gameType")) {
                        // getAsInt throws if the value is not numeric, which aborts the rest of
                        // the parse, including gift, guardStar and pkInfo.
                        roomExtGameType = objRoomExtInfo.get("gameType").getAsInt();
                    }
                    if (objRoomExtInfo.has("multiNum")) {
                        multiNum = objRoomExtInfo.get("multiNum").getAsInt();
                    }
                    // A gift is built whenever giftId is present, even when it is 0, and
                    // isGiftPayRoom then still requires giftId > 0. Name, price and url are
                    // optional and otherwise keep the protobuf builder's defaults.
                    if (objRoomExtInfo.has("giftId")) {
                        Logger6.d("giftPay", "list item parse " + objRoomExtInfo.toString());
                        int giftId = objRoomExtInfo.get("giftId").getAsInt();
                        RoomConf.Gift.Builder builder = RoomConf.Gift.newBuilder();
                        builder.setGiftId(giftId);
                        if (objRoomExtInfo.has("giftName")) {
                            builder.setName(objRoomExtInfo.get("giftName").getAsString());
                        }
                        if (objRoomExtInfo.has("giftPrice")) {
                            builder.setPrice(objRoomExtInfo.get("giftPrice").getAsInt());
                        }
                        if (objRoomExtInfo.has("giftUrl")) {
                            builder.setUrl(objRoomExtInfo.get("giftUrl").getAsString());
                        }
                        // Replaces any earlier gift; when giftId is absent from the JSON, the
                        // previous gift stays.
                        gift = builder.build();
                    }
                    // Receives the roomExtInfo object after gameType, multiNum and gift have been
                    // read.
                    parseMainMultiUserInfo(objRoomExtInfo);
                }

                // Only an object-valued guardStar with an avatar key changes guardStarAvatar; a
                // non-object value throws into the catch.
                if (obj.has("guardStar")) {
                    JsonObject guardObj = obj.get("guardStar").getAsJsonObject();
                    if (guardObj.has("avatar")) {
                        guardStarAvatar = guardObj.get("avatar").getAsString();
                    }
                }
                if(obj.has("pkInfo")){
                    JsonObject pkInfo =  obj.get("pkInfo").getAsJsonObject();
                    Gson gson = new Gson();
                    // Gson maps the pkInfo object onto a new LiveListPkInfo, replacing any
                    // instance getPkInfo may have created earlier.
                    this.pkInfo = gson.fromJson(pkInfo,LiveListPkInfo.class);
                }
            }
        } catch (Exception e) {
            // Logs instead of rethrowing, so callers see no error, and only the fields parsed
            // before the failure are set.
            Logger6.logException(e);
        } finally {
            hasParseRoomJsonInfo = true;
        }

    }

    /**
     * Has no body here; because it is public and non-final, a subclass can override it to read
     * more keys from roomExtInfo.
     */
    public void parseMainMultiUserInfo(JsonObject objRoomExtInfo) {
    }


    /**
     * Set by parseChatAndLiveRoomJsonInfo or by the long constructor; passing true to that
     * constructor makes the parse a no-op.
     */
    public boolean hasParseRoomJsonInfo;

    public String getZCountryName() {
        return ZCountryName;
    }

    public void setZCountryName(String ZCountryName) {
        this.ZCountryName = ZCountryName;
    }

    /**
     * Stays -1 until refreshCurrentBg or setCurrentBg assigns a value; getRoomResourceUrl builds
     * its image name from it.
     */
    public int currentBg = -1;

    public int getCurrentBg() {
        return currentBg;
    }

    public void setCurrentBg(int currentBg) {
        this.currentBg = currentBg;
    }

    private boolean isAudioMode;

    public boolean isAudioMode() {
        // Logs hashCode, which for keyed entries depends only on uid and roomId, so equal entries
        // log the same number.
        Logger6.d("LiveListModel", hashCode() + " isAudioMode " + isAudioMode);
        return isAudioMode;
    }

    public void reset() {
        // Clears audio mode, the pk flag, the private-live flag and the fee only; pkInfo,
        // isPkWhenJump and every other field keep their values.
        isAudioMode = false;
        isPking = false;
        privateLiveFlag = false;
        fee = 0;
    }

    public void setAudioMode(boolean audioMode) {
        Logger6.d("LiveListModel", hashCode() + " setAudioMode " + audioMode);
        isAudioMode = audioMode;
    }


    private int roomType;
    private String roomTypeInfo;
    private int viewType = -1;

    public int getRoomType() {
        return roomType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public String getRoomTypeInfo() {
        return roomTypeInfo;
    }

    public void setRoomTypeInfo(String roomTypeInfo) {
        this.roomTypeInfo = roomTypeInfo;
    }

    public int getViewType() {
        // Any value of 0 or below, including the -1 default, reads as 15.
        return viewType > 0 ? viewType : 15;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getCountryLimit() {
        // roomTypeInfo is reparsed on every call, and empty or null gives "".
        if (TextUtils.isEmpty(roomTypeInfo)) {
            return "";
        }
        try {
            JsonParser parser = new JsonParser();

            JsonObject obj = parser.parse(roomTypeInfo).getAsJsonObject();
            if (obj.has("mfCountryLimit")) {
                // Returns the array's JSON text, for example ["AA","BB"] for two codes;
                // getAsJsonArray throws if the value is not an array, which is logged and yields
                // "".
                return obj.get("mfCountryLimit").getAsJsonArray().toString();
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
        return "";
    }

    public String getVipLimit() {
        if (TextUtils.isEmpty(roomTypeInfo)) {
            return "";
        }
        try {
            JsonParser parser = new JsonParser();

            JsonObject obj = parser.parse(roomTypeInfo).getAsJsonObject();
            if (obj.has("mfVipLimit")) {
                // getAsString accepts a JSON string or number, so 3 comes back as "3"; an object
                // value throws, which is logged and yields "".
                return obj.get("mfVipLimit").getAsString();
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
        return "";
    }

    public void setPkWhenJump(boolean pkWhenJump){
        isPkWhenJump = pkWhenJump;
    }


    public boolean isPkWhenJump(){
        return isPkWhenJump;
    }


    public String getRoomResourceUrl() {
        String imageName;
        // Values below 10 get a leading zero so names have at least two digits: 5 becomes "05",
        // while 12 stays "12".
        if(currentBg < 10){
            imageName = "0" + currentBg;
        }else{
            imageName = currentBg+"";
        }
        String url;
        // Values of 100 and up select the party-background template, and lower values select the
        // Android template. For example, 103 gives the first template with {image} replaced by
        // "103" plus "small.jpg", and 12 gives the second with "12small.jpg".
        if(currentBg >= 100){
            url = "http://g-cdn.example/background/common/partybg/{image}small" ;
        }else{
            url = "http://g-cdn.example/background/android/{image}small";
        }
        return url.replace("{image}", imageName) + ".jpg";
    }

    public void refreshCurrentBg() {
       // Always passes false, so the draw is limited to either 10 to 25 or 100 to 105.
       currentBg = initCurrentBg(false);
    }

    private int initCurrentBg(boolean isHomeFragment){
        Random random = new Random();
        // nextInt(10) > 7 holds only for 8 or 9, a 2-in-10 chance, and then 100 + nextInt(6) gives
        // 100 to 105.
        if (random.nextInt(10) > 7) {
            currentBg = random.nextInt(6) + 100;
        } else {
            // Otherwise 10 + nextInt(16) gives 10 to 25, or 10 to 28 with the home-fragment bound
            // of 19. The method also stores the value in currentBg before returning it.
            currentBg = new Random().nextInt(isHomeFragment ? 19 : 16) + 10;
        }
        return currentBg;
    }

    public LiveListModel() {
    }

    public LiveListModel(Parcel in) {
        // Reads must follow writeToParcel's order and types exactly, so a new field has to be
        // added at the same spot in both. Fields not read here, such as gift, pkInfo,
        // chatAndLiveRoomJsonInfo and hasParseRoomJsonInfo, keep their declared defaults.
        uid = in.readLong();
        username = in.readString();
        avatar = in.readString();
        gender = in.readInt();
        signature = in.readString();
        grade = in.readInt();
        location = in.readString();
        // readValue with Long's class loader restores a null roomId, matching writeValue on the
        // write side.
        roomId = (Long) in.readValue(Long.class.getClassLoader());
        onlineTotal = in.readInt();
        roomTitle = in.readString();
        liveMsg = in.readString();
        officialAuth = in.readInt();
        officialAuthContent = in.readString();
        qualityAuth = in.readInt();
        upliveCode = in.readString();
        countryCode = in.readString();
        countryName = in.readString();
        followType = in.readInt();
        position = in.readInt();
        // Booleans travel as one byte each, with nonzero meaning true.
        isAvalible = in.readByte() != 0;
        shouldShowHint = in.readByte() != 0;
        key = in.readString();
        distance = in.readString();
        bigAvatar = in.readString();
        liveType = in.readInt();
        enterNeedDiamond = in.readLong();
        hasAgreePay = in.readByte() != 0;
        voiceFlag = in.readInt();
        ab = in.readString();
        labels = in.readString();
        multipleType = in.readInt();
        isLandscape = in.readByte() != 0;
        isAudioMode = in.readByte() != 0;
        roomType = in.readInt();
        roomTypeInfo = in.readString();
        userRoomHisId = in.readLong();
        privateLiveFlag = in.readByte() != 0;
        fee = in.readLong();
        multiLiveRoomBgUrl = in.readString();
        pageFromSource = in.readInt();
        roomPageInfo = in.readString();
        isPkWhenJump = in.readByte() != 0;
    }

    /**
     * Passing hasParseRoomJsonInfo as true marks the JSON as already parsed, so
     * parseChatAndLiveRoomJsonInfo will not read chatAndLiveRoomJsonInfo and multiNum stays -1.
     */
    public LiveListModel(long uid, String username, String avatar, int gender, String location, Long roomId,
            int onlineTotal, String roomTitle, String liveMsg, int officialAuth, String officialAuthContent,
            int qualityAuth, String upliveCode, String countryCode, String chatAndLiveRoomJsonInfo, boolean needLianMai,
            boolean needShowHost, boolean hasParseRoomJsonInfo) {
        // Sets only the listed fields; the rest keep their declared defaults, for example position
        // and multipleType at -1 and isAvalible at true.
        this.uid = uid;
        this.username = username;
        this.avatar = avatar;
        this.gender = gender;
        this.location = location;
        this.roomId = roomId;
        this.onlineTotal = onlineTotal;
        this.roomTitle = roomTitle;
        this.liveMsg = liveMsg;
        this.officialAuth = officialAuth;
        this.officialAuthContent = officialAuthContent;
        this.qualityAuth = qualityAuth;
        this.upliveCode = upliveCode;
        this.countryCode = countryCode;
        this.chatAndLiveRoomJsonInfo = chatAndLiveRoomJsonInfo;
        this.needLianMai = needLianMai;
        this.needShowHost = needShowHost;
        this.hasParseRoomJsonInfo = hasParseRoomJsonInfo;
    }

    private String roomPageInfo;


    /**
     * Required by Parcelable; createFromParcel hands the parcel to the Parcel constructor.
     */
    public static final Creator<LiveListModel> CREATOR = new Creator<LiveListModel>() {
        @Override
        public LiveListModel createFromParcel(Parcel in) {
            return new LiveListModel(in);
        }

        @Override
        public LiveListModel[] newArray(int size) {
            return new LiveListModel[size];
        }
    };

    public String getRoomPageInfo() {
        return roomPageInfo;
    }

    public void setRoomPageInfo(String roomPageInfo) {
        this.roomPageInfo = roomPageInfo;
    }

    private boolean hasAgreePay;

    @Override
    public int describeContents() {
        // 0 because only plain values are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here defines the parcel layout that the Parcel constructor reads back.
        dest.writeLong(uid);
        dest.writeString(username);
        dest.writeString(avatar);
        dest.writeInt(gender);
        dest.writeString(signature);
        dest.writeInt(grade);
        dest.writeString(location);
        // Uses writeValue rather than writeLong, so a null roomId can be written and restored.
        dest.writeValue(roomId);
        dest.writeInt(onlineTotal);
        dest.writeString(roomTitle);
        dest.writeString(liveMsg);
        dest.writeInt(officialAuth);
        dest.writeString(officialAuthContent);
        dest.writeInt(qualityAuth);
        dest.writeString(upliveCode);
        dest.writeString(countryCode);
        dest.writeString(countryName);
        dest.writeInt(followType);
        dest.writeInt(position);
        dest.writeByte((byte) (isAvalible ? 1 : 0));
        dest.writeByte((byte) (shouldShowHint ? 1 : 0));
        dest.writeString(key);
        dest.writeString(distance);
        dest.writeString(bigAvatar);
        dest.writeInt(liveType);
        dest.writeLong(enterNeedDiamond);
        dest.writeByte((byte) (hasAgreePay ? 1 : 0));
        dest.writeInt(voiceFlag);
        dest.writeString(ab);
        dest.writeString(labels);
        dest.writeInt(multipleType);
        dest.writeByte((byte) (isLandscape ? 1 : 0));
        dest.writeByte((byte) (isAudioMode ? 1 : 0));
        dest.writeInt(roomType);
        dest.writeString(roomTypeInfo);
        dest.writeLong(userRoomHisId);
        dest.writeByte((byte) (privateLiveFlag ? 1 : 0));
        dest.writeLong(fee);
        dest.writeString(multiLiveRoomBgUrl);
        dest.writeInt(pageFromSource);
        dest.writeString(roomPageInfo);
        dest.writeByte((byte) (isPkWhenJump ? 1 : 0));
    }

    public void setHayaId(String hayaId) {
        this.hayaId = hayaId;
    }

    public String getHayaId() {
        return hayaId;
    }

    private EntGameInfoModel entGameInfoModel;

    public EntGameInfoModel getEntGameInfoModel() {
        return entGameInfoModel;
    }

    public void setEntGameInfoModel(EntGameInfoModel entGameInfoModel) {
        this.entGameInfoModel = entGameInfoModel;
    }


    public void setFollowUserModels(List<FollowUserModel> followUserModels) {
        this.followUserModels = followUserModels;
    }

    public List<FollowUserModel> getFollowUserModels() {
        return followUserModels;
    }

    public FollowUserModel getFollowUserModel() {
        return null;
    }

    private List<FollowUserModel> followUserModels;


    public List<BaseUserInfoOuterClass.BaseUserInfo> getRecommendUserModels() {
        return recommendUserModels;
    }

    public void setRecommendUserModels(List<BaseUserInfoOuterClass.BaseUserInfo> recommendUserModels) {
        this.recommendUserModels = recommendUserModels;
    }

    private List<BaseUserInfoOuterClass.BaseUserInfo> recommendUserModels;

    public int getMultiNum() {
        return multiNum;
    }

    private List<RankingTop.RankInfo> rankList;
    public List<RankingTop.RankInfo> getRankList() {
        return rankList;
    }
    public void setRankList(List<RankingTop.RankInfo> rankList) {
        this.rankList = rankList;
    }

    public AdvertisementInfoOuterClass.AdvertisementInfo getAdvertisementInfo() {
        return advertisementInfo;
    }

    public void setAdvertisementInfo(AdvertisementInfoOuterClass.AdvertisementInfo advertisementInfo) {
        this.advertisementInfo = advertisementInfo;
    }
    private AdvertisementInfoOuterClass.AdvertisementInfo advertisementInfo;


}
