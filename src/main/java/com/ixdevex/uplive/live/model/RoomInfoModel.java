/*
 * Holds the state of one live room as a mutable bean: stream addresses, permission flags, gift and
 * PK settings, and the streaming SDK parameters. Many room-kind checks are derived from the
 * numeric liveModel, roomType and multilivingType fields, and getGiftScene and the canStart checks
 * combine several of them. JSON strings stored here (liveMsg, multirateUrl, permanentJson) are
 * parsed only when a getter asks for them; the permanent-room model is parsed once and then
 * cached. OBS push links are tracked with wall-clock deadlines that setExpireRemainTime and
 * setObsValidTime compute when they are called. Parceling carries only a subset of fields, and it
 * depends on the write order and the read order matching exactly.
 */
package com.ixdevex.uplive.live.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.pplive.stream.conference.SdkParams;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.manager.info.RoomSdkChangedUtil;
import com.ixdevex.uplive.live.model.json.FansGroupInfo;
import com.ixdevex.uplive.live.model.json.UserInfoExtraInfo;
import com.ixdevex.uplive.live.stream.IStreamSdkManagerInterface;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.json.PermanentRoomModel;
import com.ixdevex.uplive.proto.LiveModelOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomConf;
import com.ixdevex.uplive.proto.RoomListTopOuterClass;
import com.ixdevex.uplive.proto.RoomNormalInto;
import com.ixdevex.uplive.proto.RoomStickerOuterClass;
import com.ixdevex.uplive.proto.RoomTurnTableOuterClass;
import com.ixdevex.uplive.proto.account.AccountForbidden;
import com.ixdevex.uplive.proto.fans.FansApiGroupTaskPage;
import com.ixdevex.uplive.utils.CommonUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.ByteString;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseView;
import unnamed.LiveRoomUtils;
import unnamed.Logger6;

/**
 * 房间信息
 */
public class RoomInfoModel extends ResponseBaseModel implements Parcelable {
    private List<RoomStickerOuterClass.RoomSticker> stickers;
    public List<String> userLabels;
    public List<Long> nums;
    public List<Long> coins;
    private long roomId;
    private String ip;
    private int port;
    public List<RoomConf.Gift> gifts;
    private String notice; // 房间公告
    private String wishGift;
    private boolean wishGiftSwitch;
    /**
     * Opaque protobuf bytes that isEnable requires to be non-null. They are parceled with
     * writeSerializable, so the parcel holds the Java-serialized form of the ByteString.
     */
    private ByteString m1;
    private String liveMsg;
    private String privateLiveMsg;
    private boolean allowPrivateLiveFlag;
    private boolean allowPayFlag;
    private boolean allowAudienceLimitFlag;
    private long uid;
    private Constant.UserType userType;
    private int canLiveGrade;
    private String acceptLanguage;
    private boolean checkLiftedR;
    private int labelHighest;
    /**
     * Starts at 3 for a freshly built model. A parceled copy gets this value from the parcel
     * instead.
     */
    private int conferenceUserLimit = 3;
    private int multiLiveState;
    private long diamond;
    public long audienceLimit;
    private boolean reportSwitch;
    private boolean allowVoiceFlag;

    private List<String> addrs;

    private RoomTurnTableOuterClass.RoomTurnTable roomTurnTable;

    private long peoples;
    private boolean landscapeFlag;
    private long keepTime;
    private String rtmpServer;
    private String rtmpServerPri;
    private String liveId;
    private String liveIdStr;
    private String liveIdStrPri;
    private int mountId; // 房间挂件

    private String policyMsg;
    private long expireTime; // 禁播过期时间
    private List<String> backUpIps;

    private int cdnType;
    private List<RoomListTopOuterClass.RoomListTop> topList;
    public int giftId; // 指定礼物id
    private String roomTitle; // 房间标题
    private List<String> liveTitleList;
    private List<String> countryLimitList;
    private List<Integer> vipLimitList;
    public List<Integer> divideList; // 分成比例列表
    private int rateType;
    private String multirateUrl;
    private boolean hd;
    private int liveModel;
    private long fee;
    private boolean dressingFlag;
    private boolean privateLiveFlag;
    private String multiLiveRoomBgUrl;
    public RoomConf.Gift gift;
    private AccountForbidden.ForbiddenReasonType reasonId;
    private String reasonMsg;
    private boolean isMultiLiving;
    private boolean allowMultiPkFlag = false;
    private int multilivingType;
    /**
     * Absolute wall-clock deadline in milliseconds for an OBS request, which isValid and
     * getOBSDealyTime read. It starts at the construction time, not at construction time plus
     * obsValidTime. An OBS request therefore counts as expired until setObsValidTime sets a real
     * deadline.
     */
    private long inValidTime = System.currentTimeMillis(); // for expire obs
    /**
     * Absolute deadline for the OBS push URL. setExpireRemainTime moves it to now plus the
     * remaining time, and isObsUrlValid compares the time left against two hours.
     */
    private long obsUrlValidTime = System.currentTimeMillis(); // for expire obs
    /**
     * Remaining lifetime in milliseconds as the server reports it. It is kept as given, and
     * obsUrlValidTime holds the deadline derived from it.
     */
    private long expireRemainTime = 0;
    /**
     * 1000 * 60 * 5 = 300000 ms. This value only takes effect when passed through setObsValidTime,
     * which also moves inValidTime.
     */
    private long obsValidTime = 1000 * 60 * 5; // 有效时间
    private long liveTime; // 直播时间
    private RoomNormalInto.ErrorResponseData errorResponseData; // 额外数据
    private long permanentRoomId;
    private int roomType;
    private UserInfoExtraInfo extroInfo;
    private long anchorRoomId; // 是否与主播的声卡连接 0为取消连接,>0 为主播playing 的roomId
    private boolean isBalloonGameOpen; //是否打开气球游戏
    public long userRoomHisId;
    private long liveHouseUid;             //房屋主播id
    private long liveHouseRoomId;          //房屋房间id
    private long liveHouseRestTime;        //endTime-curTime 主播剩余时间
    public boolean isRestart;              //是否重新发送拉流命令
    private boolean newProtoSwitch; //缓存新老拉流协议
    private boolean multiVideoNewUISwitch; // 连麦新UI切图
    private String permanentJson;       //永久房间信息的JSON字符串
    private PermanentRoomModel permanentRoomInfo;
    public boolean rePush;                 //是否重新拉流

    private boolean allowVoicePkFlag;                       //语音房能不能PK

    private boolean isVoiceLive;

    private boolean applyMultiliveFlag;                     //是否申请多主播

    private boolean allowPermanentFlag;                     //是否打开永久房间开关

    public boolean allowTruthAndDareFlag;     // 是否有真心话大冒险权限

    private int awakenLiveType; //唤醒SDK先调用的值

    private int awakenMultiliveTypeId; //多主播SDK 加载类型

    private int awakenMfLiveTypeId; //大乱斗SDK 加载类型

    /**
     * Stored and parceled here only. Any throttling of push URL requests based on it happens in
     * callers.
     */
    private long lastPushUrlRequestTime;    //上一次请求直播url时间

    private boolean contributionDisplaySwitch = true;

    private boolean mixSwitch = true;

    private int multiliveMessageVersion;

    private boolean unityTogetherFlag;

    private boolean anchorSeatControl = true;   //连麦位控麦
    private boolean pkAnchorSeatControl = true;   //多人PK位控麦
    /**
     * voiceFlag and videoFlag both default to true for a new instance, and both are parceled.
     */
    private boolean voiceFlag = true;   // 语音、视频是否允许开启
    private boolean videoFlag = true;

    private int divide;
    public int defaultDivide;
    // 是否是系统控制的位控麦
    public boolean isServerSeatControl() {
        // The negation of anchorSeatControl. Since that field defaults to true, a new model
        // reports no server seat control until setAnchorSeatControl(false) is called.
        return !anchorSeatControl;
    }

    /**
     * The numeric modes compared in this class are 0, 1, 2, 3, 4, 5, 8, 9, 10 and 12. Each check
     * compares liveModel directly, so a new mode value matches none of them.
     */
    public boolean isVideoSilverGameRoom() {
        return liveModel == 12;
    }

    public boolean forceUserOut;

    private FansGroupInfo fansGroupInfo;

    public boolean isForceUserOut() {
        return forceUserOut;
    }

    public void setForceUserOut(boolean forceUserOut) {
        this.forceUserOut = forceUserOut;
    }

    public FansGroupInfo getFansGroupInfo() {
        return fansGroupInfo;
    }

    public boolean getContributionDisplaySwitch() {
        return contributionDisplaySwitch;
    }

    public void setContributionDisplaySwitch(boolean contributionDisplaySwitch) {
        this.contributionDisplaySwitch = contributionDisplaySwitch;
    }

    public boolean isAllowTruthAndDareFlag() {
        return allowTruthAndDareFlag;
    }

    public void setAllowTruthAndDareFlag(boolean allowTruthAndDareFlag) {
        this.allowTruthAndDareFlag = allowTruthAndDareFlag;
    }

    /**
     * The checks run in a fixed order, and the first match wins. For example, liveModel 1 with
     * isVoiceLive true gives 3, not 6, because the voice flag is tested before isMultiLive.
     * liveModel 10 with isVoiceLive true gives 11. liveModel 4 gives 9, and any unlisted mode
     * gives 0.
     */
    public int getGiftScene() {
        if (isVideoSilverGameRoom()) {
            return 15;
        }
        //头像直播
        if (isAvatarLiveRoom()) {
            return 11;
        }
        //语音直播
        if (isVoiceLive()) {
            return 3;
        } else if (isMultiLive()) {
            return 6;
        } else if (isGameLive() || isObs()) {
            return 9;
        } else {
            return 0;
        }
    }

    public boolean isBCLiveRoom() {
        return liveModel == 9;
    }

    public boolean isReportSwitch() {
        return reportSwitch;
    }

    public void setReportSwitch(boolean reportSwitch) {
        this.reportSwitch = reportSwitch;
    }

    /**
     * The deadline is taken from the clock at the moment of this call. A stale remaining time
     * passed in later therefore yields a deadline that is too late by the delay.
     */
    public void setExpireRemainTime(long expireRemainTime) {
        this.expireRemainTime = expireRemainTime;
        obsUrlValidTime = System.currentTimeMillis() + expireRemainTime;
    }

    public long getExpireRemainTime() {
        return expireRemainTime;
    }

    public boolean isVoiceFlag() {
        return voiceFlag;
    }

    public void setVoiceFlag(boolean voiceFlag) {
        this.voiceFlag = voiceFlag;
    }

    public boolean isVideoFlag() {
        return videoFlag;
    }

    public void setVideoFlag(boolean videoFlag) {
        this.videoFlag = videoFlag;
    }

    public boolean isAnchorSeatControl() {
        return anchorSeatControl;
    }

    public void setAnchorSeatControl(boolean anchorSeatControl) {
        this.anchorSeatControl = anchorSeatControl;
    }
    public boolean isPkAnchorSeatControl() {
        return pkAnchorSeatControl;
    }

    public void setPkAnchorSeatControl(boolean pkAnchorSeatControl) {
        this.pkAnchorSeatControl = pkAnchorSeatControl;
    }

    public boolean isUnityTogetherFlag() {
        return unityTogetherFlag;
    }

    public void setUnityTogetherFlag(boolean unityTogetherFlag) {
        this.unityTogetherFlag = unityTogetherFlag;
    }

    public int getMultiliveMessageVersion() {
        return multiliveMessageVersion;
    }

    public void setMultiliveMessageVersion(int multiliveMessageVersion) {
        this.multiliveMessageVersion = multiliveMessageVersion;
    }

    public boolean isMixSwitch() {
        return this.mixSwitch;
    }

    public void setMixSwitch(boolean mixSwitch) {
        this.mixSwitch = mixSwitch;
    }

    public int getAwakenLiveType() {
        return awakenLiveType;
    }

    public void setAwakenLiveType(int awakenLiveType) {
        this.awakenLiveType = awakenLiveType;
    }

    public int getAwakenMultiliveTypeId() {
        return awakenMultiliveTypeId;
    }

    public void setAwakenMultiliveTypeId(int awakenMultiliveTypeId) {
        this.awakenMultiliveTypeId = awakenMultiliveTypeId;
    }

    public int getAwakenMfLiveTypeId() {
        return awakenMfLiveTypeId;
    }

    public void setAwakenMfLiveTypeId(int awakenMfLiveTypeId) {
        this.awakenMfLiveTypeId = awakenMfLiveTypeId;
    }

    public boolean isAllowPermanentFlag() {
        return allowPermanentFlag;
    }

    public void setAllowPermanentFlag(boolean allowPermanentFlag) {
        this.allowPermanentFlag = allowPermanentFlag;
    }

    public boolean isApplyMultiliveFlag() {
        return applyMultiliveFlag;
    }

    public void setApplyMultiliveFlag(boolean applyMultiliveFlag) {
        this.applyMultiliveFlag = applyMultiliveFlag;
    }

    public boolean isVoiceLive() {
        return isVoiceLive;
    }

    public void setVoiceLive(boolean voiceLive) {
        isVoiceLive = voiceLive;
    }

    public boolean isAllowPkFlag() {
        return allowPkFlag;
    }

    public void setAllowPkFlag(boolean allowPkFlag) {
        this.allowPkFlag = allowPkFlag;
    }

    public boolean isRePush() {
        return rePush;
    }

    public void setRePush(boolean rePush) {
        this.rePush = rePush;
    }

    private boolean allowPkFlag;                //房间类型是否允许pk

    public boolean isAllowVoicePkFlag() {
        return allowVoicePkFlag;
    }

    public void setAllowVoicePkFlag(boolean allowVoicePkFlag) {
        this.allowVoicePkFlag = allowVoicePkFlag;
    }

    public boolean isAllowMultiPkFlag() {
        return allowMultiPkFlag;
    }

    public void setAllowMultiPkFlag(boolean allowMultiPkFlag) {
        this.allowMultiPkFlag = allowMultiPkFlag;
    }

    public String getPermanentJson() {
        return permanentJson;
    }

    public void setPermanentJson(String permanentJson) {
        this.permanentJson = permanentJson;
    }

    /**
     * Returns a model that is never null on any path. Every path copies roomTitle into the model
     * when the model has no title of its own.
     */
    public PermanentRoomModel getPermanentRoomInfo() {
        try {
            // Once permanentRoomInfo is cached, this branch is taken every time. A later
            // setPermanentJson has no effect on the returned model. Calling this method, or
            // getNotice, before the JSON is set caches a blank model that then shadows the JSON.
            if (TextUtils.isEmpty(permanentJson) || permanentRoomInfo != null) {
                if (permanentRoomInfo == null) {
                    permanentRoomInfo = new PermanentRoomModel();
                    // A blank model gets this room's id, so callers can still identify the room
                    // when no JSON was supplied.
                    permanentRoomInfo.setRoomId(getRoomId());
                }

                if (!TextUtils.isEmpty(getRoomTitle()) && TextUtils.isEmpty(permanentRoomInfo.getTitle())) {
                    permanentRoomInfo.setTitle(getRoomTitle());
                }

                return permanentRoomInfo;
            } else {
                // Parses only when a JSON string exists and nothing is cached yet. The parsed
                // result becomes the cache for all later calls.
                permanentRoomInfo = new Gson().fromJson(permanentJson, PermanentRoomModel.class);
            }

            // If the parse returns null, as Gson does for the literal JSON null, this line throws.
            // The catch block below then builds a blank model.
            permanentRoomInfo.setRoomId(roomId);
            if (!TextUtils.isEmpty(getRoomTitle()) && TextUtils.isEmpty(permanentRoomInfo.getTitle())) {
                permanentRoomInfo.setTitle(getRoomTitle());
            }
            return permanentRoomInfo;
        } catch (Exception e) {
            // A malformed JSON string ends up here. The exception is printed and not rethrown, so
            // callers always get a model.
            e.printStackTrace();
        }

        // Fallback path. permanentRoomInfo is still null here after a failed parse, so a blank
        // model with the room id is built and cached, and the bad JSON is not retried.
        if (permanentRoomInfo == null) {
            permanentRoomInfo = new PermanentRoomModel();
            permanentRoomInfo.setRoomId(getRoomId());
        }

        if (!TextUtils.isEmpty(getRoomTitle()) && TextUtils.isEmpty(permanentRoomInfo.getTitle())) {
            permanentRoomInfo.setTitle(getRoomTitle());
        }
        return permanentRoomInfo;

    }

    public long getPermanentRoomId() {
        return permanentRoomId;
    }

    public void setPermanentRoomId(long permanentRoomId) {
        this.permanentRoomId = permanentRoomId;
    }

    public List<RoomConf.Gift> getGifts() {
        return gifts;
    }

    public void setGifts(List<RoomConf.Gift> gifts) {
        this.gifts = gifts;
    }

    /**
     * A non-empty notice in the permanent-room model takes precedence over the notice field. As a
     * side effect, this call creates and caches the permanent-room model.
     */
    public String getNotice() {
        if (getPermanentRoomInfo() != null && !TextUtils.isEmpty(getPermanentRoomInfo().getNotice())) {
            return getPermanentRoomInfo().getNotice();
        }
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public long getPeoples() {
        return peoples;
    }

    public void setPeoples(long peoples) {
        this.peoples = peoples;
    }

    public boolean isDressingFlag() {
        return dressingFlag;
    }

    public void setDressingFlag(boolean dressingFlag) {
        this.dressingFlag = dressingFlag;
    }

    public String getMultirateUrl() {
        return multirateUrl;
    }

    public void setMultirateUrl(String multirateUrl) {
        this.multirateUrl = multirateUrl;
    }

    public String getMultiLiveRoomBgUrl() {
        return multiLiveRoomBgUrl;
    }

    public void setMultiLiveRoomBgUrl(String multiLiveRoomBgUrl) {
        this.multiLiveRoomBgUrl = multiLiveRoomBgUrl;
    }

    public boolean isLandscapeFlag() {
        return landscapeFlag;
    }

    public void setLandscapeFlag(boolean landscapeFlag) {
        this.landscapeFlag = landscapeFlag;
    }

    public int getMountId() {
        return mountId;
    }

    public void setMountId(int mountId) {
        this.mountId = mountId;
    }

    public long getKeepTime() {
        return keepTime;
    }

    public void setKeepTime(long keepTime) {
        this.keepTime = keepTime;
    }

    /**
     * Values of zero or less are ignored, so once a positive uid is stored this setter cannot
     * reset it. isLiveHouse relies on this field being positive.
     */
    public void setLiveHouseUid(long liveHouseUid) {
        if (liveHouseUid > 0) {
            this.liveHouseUid = liveHouseUid;
        }
    }

    /**
     * liveModel 10 counts as both an avatar room and the room type checked by isChatGptLiveRoom.
     * Gift scene and multi-PK checks that test isAvatarLiveRoom therefore cover both modes 8 and
     * 10.
     */
    public boolean isAvatarLiveRoom() {
        return liveModel == 8 ||
                liveModel == 10;
    }

    public boolean isChatGptLiveRoom() {
        return liveModel == 10;
    }

    /**
     * Like setLiveHouseUid, this ignores values of zero or less, so the last positive id is kept.
     */
    public void setLiveHouseRoomId(long liveHouseRoomId) {
        if (liveHouseRoomId > 0) {
            this.liveHouseRoomId = liveHouseRoomId;
        }
    }

    public UserInfoExtraInfo getExtroInfo() {
        return extroInfo;
    }

    public void setExtroInfo(UserInfoExtraInfo extroInfo) {
        this.extroInfo = extroInfo;
    }

    public boolean isAllowAudienceLimitFlag() {
        return allowAudienceLimitFlag;
    }

    public void setAllowAudienceLimitFlag(boolean allowAudienceLimitFlag) {
        this.allowAudienceLimitFlag = allowAudienceLimitFlag;
    }

    public boolean isAllowPayFlag() {
        return allowPayFlag;
    }

    public void setAllowPayFlag(boolean allowPayFlag) {
        this.allowPayFlag = allowPayFlag;
    }

    public boolean isPrivateLiveFlag() {
        return privateLiveFlag;
    }

    public void setPrivateLiveFlag(boolean privateLiveFlag) {
        this.privateLiveFlag = privateLiveFlag;
    }

    public boolean isAllowPrivateLiveFlag() {
        return allowPrivateLiveFlag;
    }

    public void setAllowPrivateLiveFlag(boolean allowPrivateLiveFlag) {
        this.allowPrivateLiveFlag = allowPrivateLiveFlag;
    }

    public long getFee() {
        return fee;
    }

    public void setFee(long fee) {
        this.fee = fee;
    }

    public LiveModelOuterClass.LiveModel getRequestLiveModel() {
        return requestLiveModel;
    }

    public void setRequestLiveModel(LiveModelOuterClass.LiveModel requestLiveModel) {
        this.requestLiveModel = requestLiveModel;
    }

    /**
     * The live model requested when pulling the stream. It is kept separate from liveModel, and
     * isRequestObs, isRequestPerment and isValid read it. It is not parceled.
     */
    private LiveModelOuterClass.LiveModel requestLiveModel;         //请求拉流时的房间类型

    public SdkParams getSdkParams() {
        return mSdkParams;
    }

    public void setSdkParams(SdkParams mSdkParams) {
        // Logs each assignment together with this instance's identity, which lets separate
        // RoomInfoModel instances be told apart in the log.
        Logger6.logTag("RoomInfoModel", "setSdkParams=" + mSdkParams + ",this=" + this);
        this.mSdkParams = mSdkParams;
    }

    /**
     * Shared SDK parameters. onSdkChanged replaces them, and the copy methods hand this same
     * reference to watch URL models and stream managers.
     */
    private SdkParams mSdkParams;

    /**
     * With non-null params, all three awaken type fields take the same params.getLiveType() value.
     * The merge through util runs only when util is also non-null, so a null util updates the
     * awaken types but leaves mSdkParams unchanged. Null params change nothing.
     */
    public void onSdkChanged(RoomSdkChangedUtil util, SdkParams params) {
        if (params != null) {
            awakenLiveType = params.getLiveType();
            awakenMfLiveTypeId = params.getLiveType();
            awakenMultiliveTypeId = params.getLiveType();
            if (util != null) {
                mSdkParams = util.updateSdkParams(mSdkParams, params);
            }
        }
    }

    /**
     * False when no SDK parameters have been set yet.
     */
    public boolean isFastLive() {
        return mSdkParams != null && mSdkParams.isFastLive();
    }

    /**
     * Does nothing when either side is null. A null mSdkParams therefore never overwrites
     * parameters already held by the watch URL model.
     */
    public void copySdkParamsToWatchUrlModel(WatchUrlModel watchUrlModel) {
        if (null != mSdkParams && null != watchUrlModel) {
            watchUrlModel.setSdkParams(mSdkParams);
        }

    }

    /**
     * Unlike the watch URL copy, this passes mSdkParams even when it is null, so the manager's
     * parameters can be cleared. It returns the value that was passed, or null when no manager is
     * given.
     */
    public SdkParams copySdkParamsToStreamSdkManager(IStreamSdkManagerInterface streamSdkManager) {
        if (null != streamSdkManager) {
            streamSdkManager.setSdkParams(mSdkParams);
            return mSdkParams;
        }
        return null;
    }


    @Override
    public String toString() {
        // The field named code comes from ResponseBaseModel, and the trailing super.toString()
        // adds that parent's text. Any exception while building the string makes the method return
        // an empty string rather than throw.
        try {
            return " code " + code + " uid = " + uid + " roomId = " + roomId + " roomType = " + roomType + " ,isAllowPkFlag = "
                    + allowPkFlag + " ,isAllowMultiPkFlag = " + allowMultiPkFlag + " getLiveModel = " + liveModel + ",mixSwitch = " + mixSwitch +
                    " ,multilivingType = " + multilivingType +
                    " ,dressingFlag = " + dressingFlag + " ,rePush = " + isRePush()
                    + " ,anchorSeatControl = " + anchorSeatControl + " ,pkAnchorSeatControl = " + pkAnchorSeatControl + " ,awakenMultiliveTypeId = " + awakenMultiliveTypeId + " ,this=" + super.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public boolean isDefaultMultiLiveFlag() {
        return defaultMultiLiveFlag;
    }

    public void setDefaultMultiLiveFlag(boolean defaultMultiLiveFlag) {
        this.defaultMultiLiveFlag = defaultMultiLiveFlag;
    }

    public RoomConf.Gift getGift() {
        return gift;
    }

    public void setGift(RoomConf.Gift gift) {
        this.gift = gift;
    }

    public void copyObsAddress(BaseView context, final long roomHisId) {
        if (null != context) {
            // A positive roomHisId selects the private pair (rtmpServerPri and liveIdStrPri);
            // otherwise the public pair is used. Each pair is built as the server label plus
            // address, a newline, then the key label plus stream id.
            String copyText = roomHisId > 0 ? (context.getString(R.string.obs_address) + getRtmpServerPri() + "\n"
                    + context.getString(R.string.obs_address_key) + getLiveIdStrPri())
                    : (context.getString(R.string.obs_address) + getRtmpServer() + "\n"
                    + context.getString(R.string.obs_address_key) + getLiveIdStr());
            LiveRoomUtils.copyText(context, copyText);
            Logger6.log("copyObsAddress copyText = $copyText");
            context.showToastShort(R.string.obs_copy_success, true);
        }
    }

    /**
     * A null model is ignored. Otherwise exactly one address pair is replaced, and the expiry
     * deadline is always refreshed.
     */
    public void updateObsInfo(PushUrlModel pushUrlModel) {
        if (pushUrlModel != null) {
            // fee > 0 routes the new address into the private pair. For example, fee 100 updates
            // rtmpServerPri and liveIdStrPri and leaves rtmpServer and liveIdStr as they were.
            if (getFee() > 0) {
                setRtmpServerPri(pushUrlModel.getRtmpServer());
                setLiveIdStrPri(pushUrlModel.getLiveIdStr());
            } else {
                setRtmpServer(pushUrlModel.getRtmpServer());
                setLiveIdStr(pushUrlModel.getLiveIdStr());
            }
            // Goes through setExpireRemainTime so that obsUrlValidTime is recomputed from the
            // current clock.
            setExpireRemainTime(pushUrlModel.getExpireRemainTime());
            Logger6.log("updateObsInfo pushUrlModel = " + pushUrlModel);
        }
    }

    public RoomTurnTableOuterClass.RoomTurnTable getRoomTurnTable() {
        return roomTurnTable;
    }

    public void setRoomTurnTable(RoomTurnTableOuterClass.RoomTurnTable roomTurnTable) {
        this.roomTurnTable = roomTurnTable;
    }

    private boolean defaultMultiLiveFlag;

    public long getLastPushUrlRequestTime() {
        return lastPushUrlRequestTime;
    }

    public void setLastPushUrlRequestTime(long lastPushUrlRequestTime) {
        this.lastPushUrlRequestTime = lastPushUrlRequestTime;
    }

    public long getDiamond() {
        return diamond;
    }

    public void setDiamond(long diamond) {
        this.diamond = diamond;
    }

    /**
     * Adds one second (1000 ms) to liveTime on each call, so the total depends on the caller
     * invoking it once per second.
     */
    public void liveCountDown() {
        liveTime += 1000;
    }

    public long getAnchorRoomId() {
        return anchorRoomId;
    }

    /**
     * Values of zero or less are ignored, so isLiveHousePlaying stays true once a positive id has
     * been stored.
     */
    public void setAnchorRoomId(long anchorRoomId) {
        if (anchorRoomId > 0) {
            this.anchorRoomId = anchorRoomId;
        }
    }

    public boolean isBalloonGameOpen() {
        return isBalloonGameOpen;
    }

    public void setBalloonGameOpen(boolean balloonGameOpen) {
        isBalloonGameOpen = balloonGameOpen;
    }

    //设置用户房间探索ID
    public void setUserRoomHisId(long userRoomHisId) {
        this.userRoomHisId = userRoomHisId;
    }

    public long getUserRoomHisId() {
        return userRoomHisId;
    }

    public ByteString getM1() {
        return m1;
    }

    public void setM1(ByteString m1) {
        this.m1 = m1;
    }

    public boolean isMultiLiving() {
        return isMultiLiving;
    }

    public void setMultiLiving(boolean multiLiving) {
        isMultiLiving = multiLiving;
    }

    public int getMultilivingType() {
        return multilivingType;
    }

    public void setMultilivingType(int multilivingType) {
        this.multilivingType = multilivingType;
    }

    /**
     * Only multilivingType 2 counts. Other values, including the roomType 10 and 11 checks below,
     * are separate conditions.
     */
    public boolean isPking() {
        return multilivingType == 2;
    }

    public boolean isNewProtoSwitch() {
        return newProtoSwitch;
    }

    public void setNewProtoSwitch(boolean protoSwitch) {
        this.newProtoSwitch = protoSwitch;
    }

    public boolean isMultiVideoNewUISwitch() {
        return multiVideoNewUISwitch;
    }

    public void setMultiVideoNewUISwitch(boolean multiVideoNewUISwitch) {
        this.multiVideoNewUISwitch = multiVideoNewUISwitch;
    }

    /**
     * True only when ip is non-empty and m1 is non-null. A model restored from a parcel carries
     * both fields.
     */
    public boolean isEnable() {
        return !(TextUtils.isEmpty(ip) || m1 == null);
    }

    /**
     * The no-arg constructor logs its identity. The Parcel constructor does not.
     */
    public RoomInfoModel() {
        Logger6.logTag("RoomInfoModel", "new instance=" + super.toString());
    }

    public long getLiveHouseUid() {
        return liveHouseUid;
    }

    public long getLiveHouseRoomId() {
        return liveHouseRoomId;
    }

    public List<String> getAddrs() {
        return addrs;
    }

    public void setAddrs(List<String> addrs) {
        this.addrs = addrs;
    }

    public void setLiveHouseRestTime(long liveHouseRestTime) {
        this.liveHouseRestTime = liveHouseRestTime;
    }

    public long getLiveHouseRestTime() {
        return liveHouseRestTime;
    }

    /**
     * Compares against the OBSPUSH enum constant. A null requestLiveModel gives false, so isValid
     * then treats the request as valid.
     */
    public boolean isRequestObs() {
        return getRequestLiveModel() == LiveModelOuterClass.LiveModel.OBSPUSH;
    }

    /**
     * Compares the protobuf enum number rather than a named constant. A null requestLiveModel is
     * guarded and gives false.
     */
    public boolean isRequestPerment() {
        return getRequestLiveModel() != null && getRequestLiveModel().getNumber() == 3;
    }

    /**
     * Adds a check on the response code, so a request for model number 3 counts only when the
     * server answered SC_LIVE_ROOM_OPEN_PERMANENT_ROOM.
     */
    public boolean isRequestPermentAndLiving() {
        return getRequestLiveModel() != null && getRequestLiveModel().getNumber() ==
                3 &&
                getCode() == ResultResponse.Code.SC_LIVE_ROOM_OPEN_PERMANENT_ROOM;
    }

    public boolean isLiveHousePlaying() {
        return anchorRoomId > 0;
    }

    /**
     * Either liveModel 5 or a stored positive liveHouseUid is enough.
     */
    public boolean isLiveHouse() {
        return liveModel == 5 || liveHouseUid > 0;
    }

    public boolean isRestart() {
        return isRestart;
    }

    public void setRestart(boolean restart) {
        isRestart = restart;
    }

    public void setLiveIdStr(String liveIdStr) {
        this.liveIdStr = liveIdStr;
    }

    public void setLiveIdStrPri(String liveIdStrPri) {
        this.liveIdStrPri = liveIdStrPri;
    }

    public String getLiveIdStr() {
        return liveIdStr;
    }

    public String getLiveIdStrPri() {
        return liveIdStrPri;
    }

    /**
     * Sets both the duration and the absolute deadline. For example, with obsValidTime 300000 at
     * clock T, isValid stays true until T + 300000.
     */
    public void setObsValidTime(long obsValidTime) {
        this.obsValidTime = obsValidTime;
        this.inValidTime = System.currentTimeMillis() + obsValidTime;
    }

    public long getObsValidTime() {
        return obsValidTime;
    }

    public long getObsUrlValidTime() {
        return obsUrlValidTime;
    }

    public boolean isAllowVoiceFlag() {
        return allowVoiceFlag;
    }

    public void setAllowVoiceFlag(boolean allowVoiceFlag) {
        this.allowVoiceFlag = allowVoiceFlag;
    }

    public long getInValidTime() {
        return inValidTime;
    }

    /**
     * Only OBS requests expire. Any other request model, including none, is always valid.
     */
    public boolean isValid() {
        if (!isRequestObs()) {
            return true;
        }
        return System.currentTimeMillis() <= inValidTime;
    }

    /**
     * Milliseconds until the OBS deadline, clamped at zero. For example, a deadline at T + 300000
     * read at T + 250000 gives 50000, and read after the deadline gives 0.
     */
    public long getOBSDealyTime() {
        return Math.max(0, getInValidTime() - System.currentTimeMillis());
    }

    /**
     * Can be negative once the deadline has passed. Only isObsUrlValid uses it.
     */
    private long getObsUrlLeftValidTime() {
        return obsUrlValidTime - System.currentTimeMillis();
    }

    /**
     * Needs more than two hours (7200000 ms) left. For example, after
     * setExpireRemainTime(10800000) the URL counts as valid for about the first hour, then as
     * invalid.
     */
    public boolean isObsUrlValid() {
        return getObsUrlLeftValidTime() > 1000 * 60 * 60 * 2;
    }

    public long getLiveTime() {
        return liveTime;
    }

    public void setLiveTime(long liveTime) {
        this.liveTime = liveTime;
    }

    public int getLiveModel() {
        return liveModel;
    }

    public void setLiveModel(int liveModel) {
        this.liveModel = liveModel;
    }

    public void setErrorResponseData(RoomNormalInto.ErrorResponseData errorResponseData) {
        this.errorResponseData = errorResponseData;
    }

    public int getRoomType() {
        return roomType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public List<Integer> getDivideList() {
        return divideList;
    }

    public void setDivideList(List<Integer> divideList) {
        this.divideList = divideList;
    }

    public int getDivide() {
        return divide;
    }

    public void setDivide(int divide) {
        this.divide = divide;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public void setRoomTitle(String roomTitle) {
        this.roomTitle = roomTitle;
    }

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public List<RoomListTopOuterClass.RoomListTop> getTopList() {
        return topList;
    }

    public void setTopList(List<RoomListTopOuterClass.RoomListTop> topList) {
        this.topList = topList;
    }

    public List<String> getBackUpIps() {
        return backUpIps;
    }

    public void setBackUpIps(List<String> backUpIps) {
        this.backUpIps = backUpIps;
    }

    public int getCdnType() {
        return cdnType;
    }

    public void setCdnType(int cdnType) {
        this.cdnType = cdnType;
    }

    public List<Integer> getVipLimitList() {
        return vipLimitList;
    }

    public void setVipLimitList(List<Integer> vipLimitList) {
        this.vipLimitList = vipLimitList;
    }

    public List<String> getCountryLimitList() {
        return countryLimitList;
    }

    public void setCountryLimitList(List<String> countryLimitList) {
        this.countryLimitList = countryLimitList;
    }

    public List<String> getLiveTitleList() {
        return liveTitleList;
    }

    public void setLiveTitleList(List<String> liveTitleList) {
        this.liveTitleList = liveTitleList;
    }

    public int getDefaultDivide() {
        return defaultDivide;
    }

    public void setDefaultDivide(int defaultDivide) {
        this.defaultDivide = defaultDivide;
    }

    public RoomNormalInto.ErrorResponseData getErrorResponseData() {
        return errorResponseData;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field on one side without the other shifts every later read. Fields not read
     * here keep their declared initializers, such as inValidTime set to the current time.
     */
    public RoomInfoModel(Parcel in) {
        userLabels = in.createStringArrayList();
        // The lists are created here and then filled in place by readList, which appends into the
        // list it is given.
        nums = new ArrayList<>();
        in.readList(nums, Long.class.getClassLoader());
        coins = new ArrayList<>();
        in.readList(coins, Long.class.getClassLoader());
        roomId = in.readLong();
        ip = in.readString();
        port = in.readInt();
        // Restores the Java-serialized ByteString written by writeSerializable.
        m1 = (ByteString) in.readSerializable();
        liveMsg = in.readString();
        privateLiveMsg = in.readString();
        allowPrivateLiveFlag = in.readByte() != 0;
        allowPayFlag = in.readByte() != 0;
        allowAudienceLimitFlag = in.readByte() != 0;
        uid = in.readLong();
        // Turns the stored int back into a UserType through forNumber. The value is whatever
        // writeToParcel stored, with -1 for a null userType.
        userType = Constant.UserType.forNumber(in.readInt());
        canLiveGrade = in.readInt();
        acceptLanguage = in.readString();
        checkLiftedR = in.readByte() != 0;
        labelHighest = in.readInt();
        conferenceUserLimit = in.readInt();
        multiLiveState = in.readInt();
        policyMsg = in.readString();
        isMultiLiving = in.readByte() != 0;
        peoples = in.readLong();
        dressingFlag = in.readByte() != 0;
        fee = in.readLong();
        privateLiveFlag = in.readByte() != 0;
        diamond = in.readLong();
        allowVoiceFlag = in.readByte() != 0;
        isVoiceLive = in.readByte() != 0;
        applyMultiliveFlag = in.readByte() != 0;
        awakenLiveType = in.readInt();
        awakenMfLiveTypeId = in.readInt();
        awakenMultiliveTypeId = in.readInt();
        keepTime = in.readLong();
        liveModel = in.readInt();
        lastPushUrlRequestTime = in.readLong();
        // -1 is read as DEFAULT, and any other number goes through forNumber.
        int reasonNumber = in.readInt();
        reasonId = reasonNumber == -1 ? AccountForbidden.ForbiddenReasonType.DEFAULT : AccountForbidden
                .ForbiddenReasonType.forNumber(reasonNumber);
        expireTime = in.readLong();
        contributionDisplaySwitch = in.readByte() != 0;
        mixSwitch = in.readByte() != 0;
        multiliveMessageVersion = in.readInt();
        unityTogetherFlag = in.readByte() != 0;
        reasonMsg = in.readString();
        anchorSeatControl = in.readByte() != 0;
        pkAnchorSeatControl = in.readByte() != 0;
        voiceFlag = in.readByte() != 0;
        videoFlag = in.readByte() != 0;
        cdnType = in.readInt();

    }

    /**
     * Writes the parcel layout that the Parcel constructor reads. Each boolean takes one byte, 1
     * or 0. Gifts, stickers, SDK params, URLs and many other fields are not written, so a restored
     * copy lacks them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(userLabels);
        dest.writeList(nums);
        dest.writeList(coins);
        dest.writeLong(roomId);
        dest.writeString(ip);
        dest.writeInt(port);
        dest.writeSerializable(m1);
        dest.writeString(liveMsg);
        dest.writeString(privateLiveMsg);
        dest.writeByte((byte) (allowPrivateLiveFlag ? 1 : 0));
        dest.writeByte((byte) (allowPayFlag ? 1 : 0));
        dest.writeByte((byte) (allowAudienceLimitFlag ? 1 : 0));
        dest.writeLong(uid);
        // A null userType is written as -1.
        dest.writeInt(userType == null ? -1 : userType.ordinal());
        dest.writeInt(canLiveGrade);
        dest.writeString(acceptLanguage);
        dest.writeByte((byte) (checkLiftedR ? 1 : 0));
        dest.writeInt(labelHighest);
        dest.writeInt(conferenceUserLimit);
        dest.writeInt(multiLiveState);
        dest.writeString(policyMsg);
        dest.writeByte((byte) (isMultiLiving ? 1 : 0));
        dest.writeLong(peoples);
        dest.writeByte((byte) (dressingFlag ? 1 : 0));
        dest.writeLong(fee);
        dest.writeByte((byte) (privateLiveFlag ? 1 : 0));
        dest.writeLong(diamond);
        dest.writeByte((byte) (allowVoiceFlag ? 1 : 0));
        dest.writeByte((byte) (isVoiceLive ? 1 : 0));
        dest.writeByte((byte) (applyMultiliveFlag ? 1 : 0));
        dest.writeInt(awakenLiveType);
        dest.writeInt(awakenMfLiveTypeId);
        dest.writeInt(awakenMultiliveTypeId);
        dest.writeLong(keepTime);
        dest.writeInt(liveModel);
        dest.writeLong(lastPushUrlRequestTime);
        // A null reasonId is written as DEFAULT's number, so after a round trip reasonId is never
        // null.
        dest.writeInt(reasonId == null ? AccountForbidden.ForbiddenReasonType.DEFAULT.getNumber() : reasonId.getValueDescriptor()
                .getNumber());
        dest.writeLong(expireTime);
        dest.writeByte((byte) (contributionDisplaySwitch ? 1 : 0));
        dest.writeByte((byte) (mixSwitch ? 1 : 0));
        dest.writeInt(multiliveMessageVersion);
        dest.writeByte((byte) (unityTogetherFlag ? 1 : 0));
        dest.writeString(reasonMsg);
        dest.writeByte((byte) (anchorSeatControl ? 1 : 0));
        dest.writeByte((byte) (pkAnchorSeatControl ? 1 : 0));
        dest.writeByte((byte) (voiceFlag ? 1 : 0));
        dest.writeByte((byte) (videoFlag ? 1 : 0));
        dest.writeInt(cdnType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by Android to rebuild instances from a parcel. createFromParcel goes through the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<RoomInfoModel> CREATOR = new Parcelable.Creator<RoomInfoModel>() {
        @Override
        public RoomInfoModel createFromParcel(Parcel in) {
            return new RoomInfoModel(in);
        }

        @Override
        public RoomInfoModel[] newArray(int size) {
            return new RoomInfoModel[size];
        }
    };

    public List<RoomStickerOuterClass.RoomSticker> getStickers() {
        return stickers;
    }

    public void setStickers(List<RoomStickerOuterClass.RoomSticker> stickers) {
        this.stickers = stickers;
    }

    public List<String> getUserLabels() {
        return userLabels;
    }

    public void setUserLabels(List<String> userLabels) {
        this.userLabels = userLabels;
    }

    public List<Long> getNums() {
        return nums;
    }

    public void setNums(List<Long> nums) {
        this.nums = nums;
    }

    public List<Long> getCoins() {
        return coins;
    }

    public int getRateType() {
        return rateType;
    }

    public void setRateType(int rateType) {
        this.rateType = rateType;
    }

    public void setCoins(List<Long> coins) {
        this.coins = coins;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public Constant.UserType getUserType() {
        return userType;
    }

    public void setUserType(Constant.UserType userType) {
        this.userType = userType;
    }

    public String getWishGift() {
        return wishGift;
    }

    public void setWishGift(String wishGift) {
        this.wishGift = wishGift;
    }

    public boolean isWishGiftSwitch() {
        return wishGiftSwitch;
    }

    public void setWishGiftSwitch(boolean wishGiftSwitch) {
        this.wishGiftSwitch = wishGiftSwitch;
    }

    /**
     * For liveModel 2, the 720 entry from multirateUrl is preferred when it parses and is
     * non-empty. Otherwise, and for every other mode, the URL is the value under key "0" in the
     * liveMsg JSON. Any failure there returns an empty string.
     */
    public String getDefaultUrl() {
        if (getLiveModel() == 2) {
            String defaultUrl = null;
            // getRevolutionUrl throws on an unparsable multirateUrl or a missing key. The
            // exception is logged, and the code falls through to the liveMsg lookup.
            try {
                defaultUrl = getRevolutionUrl(R.string.resolution_hd);
            } catch (Exception e) {
                Logger6.log("getDefaultUrl revolution error = " + e.getMessage());
            }
            if (!TextUtils.isEmpty(defaultUrl)) {
                Logger6.debug("roomInfoModel", "default url " + defaultUrl);
                return defaultUrl;
            }
        }
        try {
            // A missing key "0" makes get return null, so getAsString throws and the empty-string
            // path below is taken.
            return JsonParser.parseString(getLiveMsg()).getAsJsonObject().get("0").getAsString();
        } catch (Exception e) {
            e.printStackTrace();
            Logger6.log("getDefaultUrl error = " + e.getMessage());
            return "";
        }
    }

    public String getLiveMsg() {
        return liveMsg;
    }

    public void setLiveMsg(String liveMsg) {
        this.liveMsg = liveMsg;
    }

    public String getPrivateLiveMsg() {
        return privateLiveMsg;
    }

    public void setPrivateLiveMsg(String privateLiveMsg) {
        this.privateLiveMsg = privateLiveMsg;
    }


    /**
     * Reads key "fastLiveUrl" from the liveMsg JSON. Unlike getDefaultUrl, it returns null rather
     * than an empty string on any failure.
     */
    public String getFastLiveUrl() {
        try {
            return JsonParser.parseString(getLiveMsg()).getAsJsonObject().get("fastLiveUrl").getAsString();
        } catch (Exception e) {
            Logger6.log("getFastLiveUrl error = " + e.getMessage());
            return null;
        }
    }

    /**
     * JSON keys inside multirateUrl, one per resolution. The names are used exactly as written
     * here.
     */
    private static final String REVOLUTION_NORMAL = "mutiRateUrl_320";
    private static final String REVOLUTION_STANDARD = "mutiRateUrl_480";
    private static final String REVOLUTION_HD = "mutiRateUrl_720";
    private static final String REVOLUTION_XD = "mutiRateUrl_1080";

    /**
     * resolution is matched against the string resource ids, not against a pixel count. An unknown
     * id returns an empty string. This method catches nothing, so a bad multirateUrl or an absent
     * key propagates as an exception to the caller.
     */
    public String getRevolutionUrl(int resolution) {
        JsonObject jsonObject = new JsonParser().parse(multirateUrl).getAsJsonObject();
        if (resolution == R.string.resolution_normal) {
            return jsonObject.get(REVOLUTION_NORMAL).getAsString();
        } else if (resolution == R.string.resolution_standard) {
            return jsonObject.get(REVOLUTION_STANDARD).getAsString();
        } else if (resolution == R.string.resolution_hd) {
            return jsonObject.get(REVOLUTION_HD).getAsString();
        } else if (resolution == R.string.resolution_xd) {
            return jsonObject.get(REVOLUTION_XD).getAsString();
        }
        return "";
    }

    /**
     * Returns null when multirateUrl is empty. Otherwise it returns, in this order, the normal, HD
     * and XD resource ids whose URLs are non-empty. The standard 480 key is never checked, so it
     * never appears. A missing key throws instead of being skipped.
     */
    public List<Integer> getRevolutinoItems() {
        if (!TextUtils.isEmpty(multirateUrl)) {
            List<Integer> reslutionList = new ArrayList<>();
            JsonObject jsonObject = JsonParser.parseString(multirateUrl).getAsJsonObject();
            if (!TextUtils.isEmpty(jsonObject.get(REVOLUTION_NORMAL).getAsString())) {
                reslutionList.add(R.string.resolution_normal);
            }
            if (!TextUtils.isEmpty(jsonObject.get(REVOLUTION_HD).getAsString())) {
                reslutionList.add(R.string.resolution_hd);
            }
            if (!TextUtils.isEmpty(jsonObject.get(REVOLUTION_XD).getAsString())) {
                reslutionList.add(R.string.resolution_xd);
            }
            return reslutionList;
        }
        return null;
    }

    /**
     * The list check is delegated to CommonUtils.isListNotEmpty. The list it receives is null when
     * multirateUrl is empty.
     */
    public boolean supportRevolutionSwitch() {
        return CommonUtils.isListNotEmpty(getRevolutinoItems());
    }


    public boolean isHd() {
        return hd;
    }

    public void setHd(boolean hd) {
        this.hd = hd;
    }

    // 是否支持连麦 单主播是否支持pk 语音直播间是否支持pk
    public boolean canStartPK() {
        // && binds tighter than ||, so this reads: no private live, fee 0, giftId 0, no gift or a
        // gift with id 0, and then either (PK allowed and liveModel not 1) or (voice live and
        // voice PK allowed). For example, liveModel 1 with allowVoicePkFlag and isVoiceLive both
        // true still passes.
        return !isPrivateLiveFlag()
                && getFee() == 0
                && getGiftId() == 0 && ((getGift() == null || getGift().getGiftId() == 0) &&
                (isAllowPkFlag() && !isMultiLive() ||
                        isVoiceLive() && isAllowVoicePkFlag()));
    }

    /**
     * Only liveModel 1 is treated as multi-live. isNormalOrMuiltyLive accepts 0 as well.
     */
    public boolean isMultiLive() {
        return getLiveModel() == 1;
    }

    /**
     * Shares the private, fee and gift conditions with canStartPK, then also needs
     * allowMultiPkFlag and excludes liveModel 1, voice live, avatar modes 8 and 10, and mode 3.
     */
    public boolean canStartMultiPK() {
        return !isPrivateLiveFlag()
                && getFee() == 0
                && getGiftId() == 0 && ((getGift() == null || getGift().getGiftId() == 0) &&
                isAllowMultiPkFlag() && !isMultiLive()) && !isVoiceLive() && !isAvatarLiveRoom() && !isPermanentLive();
    }

    public boolean isNormalOrMuiltyLive() {
        return getLiveModel() == 0 || getLiveModel() == 1;
    }

    public boolean isNormalLive() {
        return liveModel == 0;
    }

    public boolean isGameLive() {
        return getLiveModel() == 2;
    }

    public boolean isObs() {
        return getLiveModel() == 4;
    }

    public boolean isPermanentLive() {
        return liveModel == 3;
    }

    /**
     * True for roomType 10 or 11. Both are room-type values, separate from multilivingType.
     */
    public boolean isMultiPkingOrConnecting() {
        return isMultiPkConnecting() || isMultiPking();
    }

    public boolean isMultiPkConnecting() {
        return roomType == 10;
    }

    public boolean isMultiPking() {
        return roomType == 11;
    }

    public int getConferenceUserLimit() {
        return conferenceUserLimit;
    }

    public void setConferenceUserLimit(int conferenceUserLimit) {
        this.conferenceUserLimit = conferenceUserLimit;
    }

    public int getMultiLiveState() {
        return multiLiveState;
    }

    public void setMultiLiveState(int multiLiveState) {
        this.multiLiveState = multiLiveState;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public String getPolicyMsg() {
        return policyMsg;
    }

    public void setPolicyMsg(String reasonMsg) {
        this.policyMsg = reasonMsg;
    }

    public AccountForbidden.ForbiddenReasonType getReasonId() {
        return reasonId;
    }

    public void setReasonId(AccountForbidden.ForbiddenReasonType reasonId) {
        this.reasonId = reasonId;
    }

    public String getReasonMsg() {
        return reasonMsg;
    }

    public void setReasonMsg(String reasonMsg) {
        this.reasonMsg = reasonMsg;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getRtmpServerPri() {
        return rtmpServerPri;
    }

    public void setRtmpServerPri(String rtmpServerPri) {
        this.rtmpServerPri = rtmpServerPri;
    }

    public String getRtmpServer() {
        return rtmpServer;
    }

    public void setRtmpServer(String rtmpServer) {
        this.rtmpServer = rtmpServer;
    }

    public boolean isCheckLiftedR() {
        return checkLiftedR;
    }

    public void setCheckLiftedR(boolean checkLiftedR) {
        this.checkLiftedR = checkLiftedR;
    }

    public int getLabelHighest() {
        return labelHighest;
    }

    public void setLabelHighest(int labelHighest) {
        this.labelHighest = labelHighest;
    }

    public int getCanLiveGrade() {
        return canLiveGrade;
    }

    public void setCanLiveGrade(int canLiveGrade) {
        this.canLiveGrade = canLiveGrade;
    }

    public String getAcceptLanguage() {
        return acceptLanguage;
    }

    public void setAcceptLanguage(String acceptLanguage) {
        this.acceptLanguage = acceptLanguage;
    }

    public long getAudienceLimit() {
        return audienceLimit;
    }

    public void setAudienceLimit(long audienceLimit) {
        this.audienceLimit = audienceLimit;
    }

    public boolean isControlPower() {
        return controlPower;
    }

    public void setControlPower(boolean controlPower) {
        this.controlPower = controlPower;
    }

    public byte[] getAvatarData() {
        return avatarData;
    }

    public void setAvatarData(byte[] avatarData) {
        this.avatarData = avatarData;
    }

    private boolean controlPower;

    private byte[] avatarData;

    /**
     * Starts at -1 rather than 0. It is not parceled, so a restored copy also starts at -1.
     */
    private int avatarSceneType = -1;

    public int getAvatarSceneType() {
        return avatarSceneType;
    }

    public void setAvatarSceneType(int avatarSceneType) {
        this.avatarSceneType = avatarSceneType;
    }

    /**
     * A null response leaves the previous fansGroupInfo untouched. A non-null response either
     * builds a fresh FansGroupInfo or clears it.
     */
    public void setFansGroupResponse(FansApiGroupTaskPage.Response response) {
        if(response != null){
            // All three conditions are needed to build the info: fans info present, group info
            // present, and group status 1. Any other non-null response sets fansGroupInfo to null,
            // and getFansGroupInfo then returns null.
            if(response.getFansInfo() != null && response.getGroupInfo() != null && response.getGroupStatus() == 1){
                fansGroupInfo = new FansGroupInfo();
                fansGroupInfo.setFansLevel(response.getFansInfo().getFansLevel());
                fansGroupInfo.setFansGroupName(response.getGroupInfo().getName());
            }else {
                fansGroupInfo = null;
            }
        }
    }

}
