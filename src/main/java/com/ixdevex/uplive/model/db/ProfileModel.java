/*
 * Holds one user's profile as it comes back from the server and moves between Android components
 * as a Parcelable. Most members are plain field accessors. A few derive values: relationship
 * checks from followType, an agency-recharge check over the official-auth list, a country
 * fallback, and lazy JSON parsing of the settings, extend-setting and guard-star strings with
 * Gson. setGrade can fire a statistics event by comparing the new grade with the profile held in
 * UserSession. writeToParcel and the Parcel constructor must stay in the same field order, and
 * only the fields they list survive a parcel round trip.
 */
package com.ixdevex.uplive.model.db;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.json.ProfileExtendSettingsModel;
import com.ixdevex.uplive.model.json.ProfileSettingsModel;
import com.ixdevex.uplive.model.response.SharkGameReportModel;
import com.ixdevex.uplive.proto.AccountLockOuterClass;
import com.ixdevex.uplive.proto.LiveDetailInfoOuterClass;
import com.ixdevex.uplive.proto.LiveInfoOuterClass;
import com.ixdevex.uplive.proto.MallMountInfo;
import com.ixdevex.uplive.proto.PermissionInfoOuterClass;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.proto.ProfileUserCoreInfoOuterClass;
import com.ixdevex.uplive.proto.UserBalanceInfoOuterClass;
import com.ixdevex.uplive.proto.activity.MedalShowInfoOuterClass;
import com.ixdevex.uplive.proto.shark.SharkGameReportOuterClass;
import com.ixdevex.uplive.utils.CommonUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.Logger6;
import unnamed.StatisticsManager;
import unnamed.UserSession;

/**
 * Extends ResponseBaseModel, so whatever response fields that base defines sit alongside these;
 * none of them is written to or read from the parcel here.
 */
public class ProfileModel extends ResponseBaseModel implements Parcelable {
    /**
     * Boxed so an absent id can be null; getUidLong maps that null to 0, and the parcel code uses
     * writeValue/readValue so null round-trips.
     */
    public Long uid;
    public String username;
    public String upliveCode;
    public String avatar;
    public int gender;
    private long birthDay;
    /**
     * Raw JSON text that getProfileSettingsModel parses on each call; getSetting also normalises a
     * null here to an empty string and stores it.
     */
    public String setting;
    public String password;
    public String userToken;
    public String signature;
    public int grade;
    public String location;
    public String mobilePhone;
    public int fanTotal;
    public int followTotal;
    public int admin;
    private long chatroomid;
    /**
     * Relationship code read by beenFollowed, hasAttention, isFriend and hadFollowed; only the
     * values 1, 2 and 3 are tested there, and any other value makes all four return false.
     */
    private int followType;
    private long exp;
    private long currentExp;
    private long nextExp;
    /**
     * Plain auth code; getOfficialAuthShow may report 30 instead of this when the
     * officialAuthInfos list carries an entry with id 30.
     */
    private int officialAuth;
    private String officialAuthContent;
    private int qualityAuth;
    private String countryCode;
    private String countryName;
    private boolean isAR;
    private String rankAvatar;
    private long rankUid;
    private String rankUserName;
    private String multipleSetting;
    private int upliveCodeStatus;
    private String acceptAgreement;
    private String sources;
    private int liveType;
    private boolean forbiddenStatus;
    private String countryCodeValue;
    /**
     * Balance info exposed through getModel/setModel; it is parcelled with writeSerializable, so
     * the object must be serializable at write time.
     */
    private UserBalanceInfoOuterClass.UserBalanceInfo model;
    private List<MedalShowInfoOuterClass.MedalShowInfo> showMedalsList;
    private List<PermissionInfoOuterClass.PermissionInfo> permissionInfoModels;
    private List<PermissionInfoOuterClass.PermissionInfo> permissionDisInfoModels;
    /**
     * Not parcelled, so after unparceling it is null and both getOfficialAuthShow and
     * getRechargeOfficialAuthInfo fall back to their defaults.
     */
    private List<ProfileInfoOuterClass.OfficialAuthInfo> officialAuthInfos;
    private List<LiveDetailInfoOuterClass.LiveLabel> colorLabels;
    private ProfileUserCoreInfoOuterClass.UserFamilyInfo familyInfo;
    private List<String> labelInfoModels;
    private int userRealNameAuth;
    private int dynamicCount;
    private int dynamicPublishRight;
    private long enterNeedDiamond;
    private boolean showNews;
    private MallMountInfo.MountInfo mountInfo;
    /**
     * Cache for the parsed guardStarInfo, filled on demand by getGuardStarInfoAvatar and cleared
     * by setGuardStarInfo; it is never parcelled.
     */
    private ProfileGuardInfoModel guardInfoModel;
    private List<SharkGameReportModel> sharkGameReports;
    /**
     * Only the value 1 is tested; the default 0 makes isShowContribution return true.
     */
    private int paidLiveSwitch;
    private String profileBoxUrl;
    private String familyBrand;
    private String mallUrl;
    private String anchorDesc;
    private int userType;
    private String roomWelcomedWord;
    public List<ProfileInfoOuterClass.UserAvatarInfo> avatars;
    private String dynamicManageRights;
    /**
     * Optional override country; getRicherMappingCountry falls back to countryCode when this is
     * null or empty.
     */
    private String richerMappingCountry;
    private boolean isFromGuest;
    private boolean isPayUidFlag;

    public String getDynamicManageRights() {
        return dynamicManageRights;
    }

    public void setDynamicManageRights(String dynamicManageRights) {
        this.dynamicManageRights = dynamicManageRights;
    }

    public String getRoomWelcomedWord() {
        return roomWelcomedWord;
    }

    public void setRoomWelcomedWord(String roomWelcomedWord) {
        this.roomWelcomedWord = roomWelcomedWord;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getAnchorDesc() {
        return anchorDesc;
    }

    public void setAnchorDesc(String anchorDesc) {
        this.anchorDesc = anchorDesc;
    }

    public String getMallUrl() {
        return mallUrl;
    }

    public void setMallUrl(String mallUrl) {
        this.mallUrl = mallUrl;
    }

    /**
     * Returns an empty string for null without storing it, so the field itself stays null until
     * set.
     */
    public String getPremiumInfo() {
        return premiumInfo == null ? "" : premiumInfo;
    }

    public void setPremiumInfo(String premiumInfo) {
        this.premiumInfo = premiumInfo;
    }

    private String premiumInfo;//json格式

    private String fixedAvatarFrameInfo;//json格式

    /**
     * Same null-to-empty rule as getPremiumInfo; the stored field is left untouched.
     */
    public String getFixedAvatarFrameInfo() {
        return fixedAvatarFrameInfo == null ? "" : fixedAvatarFrameInfo;
    }

    public void setFixedAvatarFrameInfo(String fixedAvatarFrameInfo) {
        this.fixedAvatarFrameInfo = fixedAvatarFrameInfo;
    }

    public String getProfileBoxUrl() {
        return profileBoxUrl;
    }

    public void setProfileBoxUrl(String profileBoxUrl) {
        this.profileBoxUrl = profileBoxUrl;
    }

    public String getFamilyBrand() {
        return familyBrand;
    }

    public void setFamilyBrand(String familyBrand) {
        this.familyBrand = familyBrand;
    }

    /**
     * True for every value except 1, e.g. paidLiveSwitch 0 gives true and 1 gives false.
     */
    public boolean isShowContribution(){
        return paidLiveSwitch != 1;
    }

    public void setPaidLiveSwitch(int paidLiveSwitch) {
        this.paidLiveSwitch = paidLiveSwitch;
    }

    public String getGuardStarInfoAvatar() {
        // Null and empty input both short-circuit to an empty string without parsing or touching
        // the cache.
        if (TextUtils.isEmpty(guardStarInfo)) {
            return "";
        }
        // The JSON is parsed once and cached in guardInfoModel. A later setGuardStarInfo clears
        // the cache, so the new value is parsed on the next call.
        if (guardInfoModel == null) {
            // Gson parse errors are not caught here, so malformed guardStarInfo text throws out of
            // this method.
            guardInfoModel = new Gson().fromJson(guardStarInfo, ProfileGuardInfoModel.class);
        }
        // Gson can return null (for example when the JSON is the literal null), in which case the
        // cache stays null and a later call parses again.
        return guardInfoModel == null ? "" : guardInfoModel.getAvatar();
    }

    public void setGuardStarInfo(String guardStarInfo) {
        this.guardStarInfo = guardStarInfo;
        // Clearing the cache must follow the assignment, or getGuardStarInfoAvatar would keep
        // serving the avatar parsed from the previous string.
        this.guardInfoModel = null;
    }

    public String getExtendSetting() {
        return extendSetting;
    }
    public void setExtendSetting(String extendSetting) {
        this.extendSetting = extendSetting;
    }

    /**
     * JSON text parsed by getExtendSettingsModel on every call; nothing caches the result.
     */
    private String extendSetting;
    /**
     * JSON text read only through getGuardStarInfoAvatar; not parcelled.
     */
    private String guardStarInfo;

    private String fansGroupInfo;

    private boolean newUser;

    public ProfileInfoOuterClass.ProfileInfo getProfileInfo() {
        return profileInfo;
    }

    public void setProfileInfo(ProfileInfoOuterClass.ProfileInfo profileInfo) {
        this.profileInfo = profileInfo;
    }

    public ProfileUserCoreInfoOuterClass.UserFamilyInfo getFamilyInfo() {
        return familyInfo;
    }

    public void setFamilyInfo(ProfileUserCoreInfoOuterClass.UserFamilyInfo familyInfo) {
        this.familyInfo = familyInfo;
    }

    private ProfileInfoOuterClass.ProfileInfo profileInfo;

    public boolean isForbiddenStatus() {
        return forbiddenStatus;
    }

    public void setForbiddenStatus(boolean forbiddenStatus) {
        this.forbiddenStatus = forbiddenStatus;
    }

    private int familyLevel;

    public int getFamilyLevel() {
        return familyLevel;
    }

    public void setFamilyLevel(int familyLevel) {
        this.familyLevel = familyLevel;
    }

    public boolean getNewUser() {
        return newUser;
    }

    public void setNewUser(boolean newUser) {
        this.newUser = newUser;
    }

    public int getPkStarNum() {
        return pkStarNum;
    }

    public void setPkStarNum(int pkStarNum) {
        this.pkStarNum = pkStarNum;
    }

    public int getPkLevel() {
        return pkLevel;
    }

    public void setPkLevel(int pkLevel) {
        this.pkLevel = pkLevel;
    }

    public String getPkLevelPicUrl() {
        return pkLevelPicUrl;
    }

    public void setPkLevelPicUrl(String pkLevelPicUrl) {
        this.pkLevelPicUrl = pkLevelPicUrl;
    }

    private int pkLevel;
    private String pkLevelPicUrl;
    private int pkStarNum;

    public List<String> getHotTopLanguages() {
        // Creates and stores an empty list on first access, so callers can add to the returned
        // list and see the additions on the next call.
        if (hotTopLanguages == null) {
            hotTopLanguages = new ArrayList<>();
        }
        return hotTopLanguages;
    }

    public void setHotTopLanguages(List<String> hotTopLanguages) {
        this.hotTopLanguages = hotTopLanguages;
    }

    private List<String> hotTopLanguages;

    public String getFansGroupInfo() {
        return fansGroupInfo;
    }

    public void setFansGroupInfo(String fansGroupInfo) {
        this.fansGroupInfo = fansGroupInfo;
    }

    /**
     * Leaves every field at its Java default, e.g. uid null, all counts 0, all lists null.
     */
    public ProfileModel() {
    }

    public LiveInfoOuterClass.LiveInfo getLiveInfo() {
        return liveInfo;
    }

    public void setLiveInfo(LiveInfoOuterClass.LiveInfo liveInfo) {
        this.liveInfo = liveInfo;
    }

    private LiveInfoOuterClass.LiveInfo liveInfo;
    private String industry;
    private String hauntOften;
    private SharkGameReportOuterClass.SharkGameReport gameReport;
    private int height;
    private int guardCount;
    private boolean isSignUP;
    private boolean isFirstLogin;
    private ProfileInfoOuterClass.PermanentRoomInfo permanentRoomInfo;
    private int memberShip;
    /**
     * Boxed, but the parcel round trip turns a null into 0L because writeToParcel writes 0 for
     * null and the reader always boxes a long.
     */
    private Long memberShipTime;
    /**
     * Fills only the listed fields; everything else keeps its default, and no statistics event
     * fires because grade is assigned directly instead of through setGrade.
     */
    public ProfileModel(Long uid, String username, String upliveCode, String avatar, int gender, String setting, String password,
                        String userToken, String signature, int grade, String location, String mobilePhone, int fanTotal,
                        int followTotal, int admin, long chatroomid, int followType, long exp, long currentExp,
                        long nextExp, int officialAuth, String officialAuthContent, int qualityAuth, String countryCode,
                        int userRealNameAuth, String acceptAgreement, int familyLevel) {
        this.uid = uid;
        this.username = username;
        this.upliveCode = upliveCode;
        this.avatar = avatar;
        this.gender = gender;
        this.setting = setting;
        this.password = password;
        this.userToken = userToken;
        this.signature = signature;
        this.grade = grade;
        this.location = location;
        this.mobilePhone = mobilePhone;
        this.fanTotal = fanTotal;
        this.followTotal = followTotal;
        this.admin = admin;
        this.chatroomid = chatroomid;
        this.followType = followType;
        this.exp = exp;
        this.currentExp = currentExp;
        this.nextExp = nextExp;
        this.officialAuth = officialAuth;
        this.officialAuthContent = officialAuthContent;
        this.qualityAuth = qualityAuth;
        this.countryCode = countryCode;
        this.userRealNameAuth = userRealNameAuth;
        this.acceptAgreement = acceptAgreement;
        this.familyLevel = familyLevel;
    }

    public Long getUid() {
        return uid;
    }

    /**
     * Null-safe primitive form of uid, e.g. a null uid yields 0 and 42L yields 42.
     */
    public long getUidLong() {
        return uid == null ? 0 : uid.longValue();
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so callers always get a non-null string; the
     * field is not rewritten.
     */
    public String getUsername() {
        return TextUtils.isEmpty(username) ? "" : username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUpliveCode() {
        return upliveCode;
    }

    public void setUpliveCode(String upliveCode) {
        this.upliveCode = upliveCode;
    }

    /**
     * Same rule as getUsername: null or empty becomes "" on the way out only.
     */
    public String getAvatar() {
        return TextUtils.isEmpty(avatar) ? "" : avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    /**
     * Unlike getUsername, this writes the empty string back into the field, so calling it,
     * directly or through toString, changes the stored value from null to "".
     */
    public String getSetting() {
        if (setting == null) {
            setting = "";
        }
        return setting;
    }

    public void setSetting(String setting) {
        this.setting = setting;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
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

    /**
     * The new grade is stored first, and then the profile held by UserSession is checked to decide
     * whether a statistics event is sent.
     */
    public void setGrade(int grade) {
        this.grade = grade;
        // The event needs a session profile whose grade is in 1..9, a new grade of at least 10,
        // and the same uid as this object. Example: session grade 9, setGrade(10), equal uids →
        // event fires; session grade 0 or 10 → no event. Objects.equals lets two null uids count
        // as equal.
        if (UserSession.getProfileModel() != null && UserSession.getProfileModel().getGrade() > 0 && UserSession.getProfileModel().getGrade() <= 9 && grade >= 10 && Objects.equals(getUid(), UserSession.getProfileModel().getUid())) {
            StatisticsManager.onAdjustGradeUpdateEvent();
        }
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public int getFanTotal() {
        return fanTotal;
    }

    public void setFanTotal(int fanTotal) {
        this.fanTotal = fanTotal;
    }

    public int getFollowTotal() {
        return followTotal;
    }

    public void setFollowTotal(int followTotal) {
        this.followTotal = followTotal;
    }

    public int getAdmin() {
        return admin;
    }

    public void setAdmin(int admin) {
        this.admin = admin;
    }

    public long getChatroomid() {
        return chatroomid;
    }

    public void setChatroomid(long chatroomid) {
        this.chatroomid = chatroomid;
    }

    public int getFollowType() {
        return followType;
    }

    public void setFollowType(int followType) {
        this.followType = followType;
    }

    /**
     * True only for followType 2, a value the relationship checks below never include.
     */
    public boolean beenFollowed() {
        return followType == 2;
    }

    public boolean hasAttention() {
        return followType == 1 || followType == 3;
    }//已关注

    public boolean isFriend() {
        return followType == 3;
    }//互关

    /**
     * isFriend (3) is already a case of hasAttention (1 or 3), so this returns true exactly for
     * followType 1 or 3.
     */
    public boolean hadFollowed() {
        return hasAttention() || isFriend();
    }

    public long getExp() {
        return exp;
    }

    public void setExp(long exp) {
        this.exp = exp;
    }

    public long getCurrentExp() {
        return currentExp;
    }

    public void setCurrentExp(long currentExp) {
        this.currentExp = currentExp;
    }

    public long getNextExp() {
        return nextExp;
    }

    public void setNextExp(long nextExp) {
        this.nextExp = nextExp;
    }

    public int getOfficialAuth() {
        return officialAuth;
    }

    public void setOfficialAuth(int officialAuth) {
        this.officialAuth = officialAuth;
    }

    // 30: agency recharge auth
    public boolean isAgencyRecharge() {
        return officialAuth == 30;
    }

    public String getOfficialAuthContent() {
        return officialAuthContent;
    }

    public void setOfficialAuthContent(String officialAuthContent) {
        this.officialAuthContent = officialAuthContent;
    }

    public int getQualityAuth() {
        return qualityAuth;
    }

    public void setQualityAuth(int qualityAuth) {
        this.qualityAuth = qualityAuth;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public int getGuardCount() {
        return guardCount;
    }

    public void setGuardCount(int guardCount) {
        this.guardCount = guardCount;
    }

    public boolean isAR() {
        return isAR;
    }

    public void setAR(boolean AR) {
        this.isAR = AR;
    }

    public String getRankAvatar() {
        return rankAvatar;
    }

    public void setRankAvatar(String rankAvatar) {
        this.rankAvatar = rankAvatar;
    }

    public long getRankUid() {
        return rankUid;
    }

    public void setRankUid(long rankUid) {
        this.rankUid = rankUid;
    }

    public String getRankUserName() {
        return rankUserName;
    }

    public void setRankUserName(String rankUserName) {
        this.rankUserName = rankUserName;
    }

    public String getMultipleSetting() {
        return multipleSetting;
    }

    public void setMultipleSetting(String multipleSetting) {
        this.multipleSetting = multipleSetting;
    }

    public int getUpliveCodeStatus() {
        return upliveCodeStatus;
    }

    public void setUpliveCodeStatus(int upliveCodeStatus) {
        this.upliveCodeStatus = upliveCodeStatus;
    }

    public UserBalanceInfoOuterClass.UserBalanceInfo getModel() {
        return model;
    }

    public void setModel(UserBalanceInfoOuterClass.UserBalanceInfo model) {
        this.model = model;
    }

    public List<MedalShowInfoOuterClass.MedalShowInfo> getShowMedalsList() {
        return showMedalsList;
    }

    public void setShowMedalsList(List<MedalShowInfoOuterClass.MedalShowInfo> showMedalsList) {
        this.showMedalsList = showMedalsList;
    }

    public List<PermissionInfoOuterClass.PermissionInfo> getPermissionInfoModels() {
        return permissionInfoModels;
    }

    public void setPermissionInfoModels(List<PermissionInfoOuterClass.PermissionInfo> permissionInfoModels) {
        this.permissionInfoModels = permissionInfoModels;
    }

    //获取不显示装扮特权信息
    public List<PermissionInfoOuterClass.PermissionInfo> getPermissionDisInfoModels() {
        return permissionDisInfoModels;
    }

    public void setPermissionDisInfoModels(List<PermissionInfoOuterClass.PermissionInfo> permissionDisInfoModels) {
        this.permissionDisInfoModels = permissionDisInfoModels;
    }

    public List<ProfileInfoOuterClass.OfficialAuthInfo> getOfficialAuthInfos() {
        return officialAuthInfos;
    }

    public void setOfficialAuthInfos(List<ProfileInfoOuterClass.OfficialAuthInfo> officialAuthInfos) {
        this.officialAuthInfos = officialAuthInfos;
    }

    public List<LiveDetailInfoOuterClass.LiveLabel> getColorLabels() {
        return colorLabels;
    }

    public void setColorLabels(List<LiveDetailInfoOuterClass.LiveLabel> colorLabels) {
        this.colorLabels = colorLabels;
    }
    /**
     * Returns 30 as soon as any entry in officialAuthInfos has auth id 30, otherwise the plain
     * officialAuth field. Example: list ids [5, 30] → 30; an empty or null list with officialAuth
     * 12 → 12.
     */
    public int getOfficialAuthShow() {
        try {
            // CommonUtils.isListNotEmpty guards the loop, so a null list skips straight to the
            // fallback.
            if (CommonUtils.isListNotEmpty(officialAuthInfos)) {
                for (ProfileInfoOuterClass.OfficialAuthInfo item : officialAuthInfos) {
                    if (item.getOfficialAuthId() == 30)
                        return 30;
                }
            }
        } catch (Exception e) {
            // Any exception thrown while walking the list is logged, and the method still returns
            // officialAuth.
            Logger6.log(e.getMessage());
        }
        return officialAuth;
    }

    /**
     * Builds a tiny JSON object only when an id-30 entry exists; the result is the text
     * {"officialAuth":30}, otherwise an empty string.
     */
    public String getRechargeOfficialAuthInfo() {
        try {
            if (CommonUtils.isListNotEmpty(officialAuthInfos)) {
                for (ProfileInfoOuterClass.OfficialAuthInfo item : officialAuthInfos) {
                    if (item.getOfficialAuthId() == 30) {
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("officialAuth", 30);
                        return jsonObject.toString();
                    }
                }
            }
        } catch (Exception e) {
            // Errors are only logged; control falls through to the empty-string result.
            Logger6.log(e.getMessage());
        }
        return "";
    }

    /**
     * Lazily creates and stores the label list, so the result is never null and callers can mutate
     * it in place.
     */
    public List<String> getLabelList() {
        if (labelInfoModels == null) {
            labelInfoModels = new ArrayList<>();
        }
        return labelInfoModels;
    }

    public void setLabelList(List<String> labelInfoModels) {
        this.labelInfoModels = labelInfoModels;
    }

    public int getUserRealNameAuth() {
        return userRealNameAuth;
    }

    public void setUserRealNameAuth(int userRealNameAuth) {
        this.userRealNameAuth = userRealNameAuth;
    }

    public boolean isSignUP() {
        return isSignUP;
    }

    public void setSignUP(boolean signUP) {
        isSignUP = signUP;
    }

    public int getIsPay() {
        return isPay;
    }

    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }

    private int isPay;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public long getBirthDay() {
        return birthDay;
    }

    public void setBirthDay(long birthDay) {
        this.birthDay = birthDay;
    }

    private String channel;

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getHauntOften() {
        return hauntOften;
    }

    public void setHauntOften(String hauntOften) {
        this.hauntOften = hauntOften;
    }

    public SharkGameReportOuterClass.SharkGameReport getGameReport() {
        return gameReport;
    }

    public void setGameReport(SharkGameReportOuterClass.SharkGameReport gameReport) {
        this.gameReport = gameReport;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public boolean isFirstLogin() {
        return isFirstLogin;
    }

    public void setFirstLogin(boolean firstLogin) {
        isFirstLogin = firstLogin;
    }

    public boolean isFromGuest() {
        return isFromGuest;
    }

    public void setFromGuest(boolean fromGuest) {
        isFromGuest = fromGuest;
    }

    public ProfileInfoOuterClass.PermanentRoomInfo getPermanentRoomInfo() {
        return permanentRoomInfo;
    }

    public void setPermanentRoomInfo(ProfileInfoOuterClass.PermanentRoomInfo permanentRoomInfo) {
        this.permanentRoomInfo = permanentRoomInfo;
    }

    public int getDynamicPublishRight() {
        return dynamicPublishRight;
    }

    public void setDynamicPublishRight(int dynamicPublishRight) {
        this.dynamicPublishRight = dynamicPublishRight;
    }

    public int getDynamicCount() {
        return dynamicCount;
    }

    public void setDynamicCount(int dynamicCount) {
        this.dynamicCount = dynamicCount;
    }

    public int getLiveType() {
        return liveType;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    /**
     * Only liveType 1 counts; the default 0 is not a recharge live.
     */
    public boolean isRechargeLive() {
        return liveType == 1;
    }

    public void setEnterNeedDiamond(long enterNeedDiamond) {
        this.enterNeedDiamond = enterNeedDiamond;
    }
    public long getEnterNeedDiamond() {
        return enterNeedDiamond;
    }

    public boolean isShowNews() {
        return showNews;
    }

    public void setShowNews(boolean showNews) {
        this.showNews = showNews;
    }

    /**
     * Returns the override when it is non-empty, otherwise countryCode, which may itself be null.
     * Example: override "" and countryCode "US" gives "US".
     */
    public String getRicherMappingCountry() {
        if (TextUtils.isEmpty(richerMappingCountry)) {
            return countryCode;
        }
        return richerMappingCountry;
    }

    public void setRicherMappingCountry(String richerMappingCountry) {
        this.richerMappingCountry = richerMappingCountry;
    }

    public List<SharkGameReportModel> getSharkGameReports() {
        return sharkGameReports;
    }

    public void setSharkGameReports(List<SharkGameReportModel> sharkGameReports) {
        this.sharkGameReports = sharkGameReports;
    }

    /**
     * Only the value 1 grants the right; 0 and any other number deny it.
     */
    public boolean hadPublishRight() {
        return dynamicPublishRight == 1;
    }

    public String getAcceptAgreement() {
        return acceptAgreement;
    }

    public void setAcceptAgreement(String acceptAgreement) {
        this.acceptAgreement = acceptAgreement;
    }

    /**
     * Parses extendSetting afresh on every call; null or empty text, or a Gson failure, yields
     * null, so callers must null-check.
     */
    public ProfileExtendSettingsModel getExtendSettingsModel(){
        try {
            if(!TextUtils.isEmpty(extendSetting)){
                return new Gson().fromJson(extendSetting, ProfileExtendSettingsModel.class);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same contract as getExtendSettingsModel, but reading the setting field directly, so a null
     * setting is not normalised here.
     */
    public ProfileSettingsModel getProfileSettingsModel() {
        try {
            if (!TextUtils.isEmpty(setting)) {
                return new Gson().fromJson(setting, ProfileSettingsModel.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public boolean isNewUser() {
        return newUser;
    }

    public String getCountryCodeValue() {
        return countryCodeValue;
    }

    public void setCountryCodeValue(String countryCodeValue) {
        this.countryCodeValue = countryCodeValue;
    }

    public boolean isPayUidFlag() {
        return isPayUidFlag;
    }

    public void setPayUidFlag(boolean payUidFlag) {
        isPayUidFlag = payUidFlag;
    }

    public String getSources() {
        return sources;
    }

    public void setSources(String sources) {
        this.sources = sources;
    }

    /**
     * 0 默认
     */
    public int getMountId() {
        // Falls back to 0 when no mount info is set; mountInfo is not parcelled, so an unparcelled
        // copy always reports 0.
        return mountInfo != null ? mountInfo.getMountId() : 0;
    }

    public String getIpAreaCode() {
        return ipAreaCode;
    }

    public void setIpAreaCode(String ipAreaCode) {
        this.ipAreaCode = ipAreaCode;
    }

    public String getIpCountryCode() {
        return ipCountryCode;
    }

    public void setIpCountryCode(String ipCountryCode) {
        this.ipCountryCode = ipCountryCode;
    }

    private String ipAreaCode;
    private String ipCountryCode;
    private String firebaseId;

    public String getFirebaseId() {
        return firebaseId;
    }

    public void setFirebaseId(String firebaseId) {
        this.firebaseId = firebaseId;
    }

    public MallMountInfo.MountInfo getMountInfo() {
        return mountInfo;
    }

    public void setMountInfo(MallMountInfo.MountInfo mountInfo) {
        this.mountInfo = mountInfo;
    }

    public int getGvpMember() {
        return gvpMember;
    }

    public void setGvpMember(int gvpMember) {
        this.gvpMember = gvpMember;
    }

    /**
     * Explicit default of 0, equal to the Java default; the value is parcelled.
     */
    private int gvpMember = 0;

    private AccountLockOuterClass.AccountLock accountLock;

    public AccountLockOuterClass.AccountLock getAccountLock() {
        return accountLock;
    }

    public void setAccountLock(AccountLockOuterClass.AccountLock accountLock) {
        this.accountLock = accountLock;
    }


    public boolean isAllowShutUpAppeal() {
        return allowShutUpAppeal;
    }

    public void setAllowShutUpAppeal(boolean allowShutUpAppeal) {
        this.allowShutUpAppeal = allowShutUpAppeal;
    }

    /**
     * Not written to the parcel, so an unparcelled copy is always false.
     */
    private boolean allowShutUpAppeal=false;

    public int getMemberShip() {
        return memberShip;
    }

    public void setMemberShip(int memberShip) {
        this.memberShip = memberShip;
    }

    public Long getMemberShipTime() {
        return memberShipTime;
    }

    public void setMemberShipTime(Long memberShipTime) {
        this.memberShipTime = memberShipTime;
    }

    @NonNull
    @Override
    public String toString() {
        // Built from getters, so null username or avatar print as empty, and getSetting may
        // replace a null setting with "" as a side effect.
        return "uid "+getUid()
                +" user Name "+getUsername()
                +" Up live Code "+getUpliveCode()
                +" avatar "+getAvatar()
                +" Signature "+getSignature()
                +",getGrade = "+getGrade()
                +" FollowType "+getFollowType()
                +" getRankAvatar "+getRankAvatar()
                +" ,getCountryCode= "+getCountryCode()
                +" guardCount "+getGuardCount()
                +" getAdmin:= "+getAdmin()
                +",getMountId = "+getMountId()
                +",getSetting = "+getSetting()
                +",model="+getModel();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the wire format: the Parcel constructor must read every value in exactly
        // this sequence, and any field added here needs a matching read at the same position.
        dest.writeValue(this.uid);
        dest.writeString(this.username);
        dest.writeString(this.upliveCode);
        dest.writeString(this.avatar);
        dest.writeInt(this.gender);
        dest.writeString(this.setting);
        dest.writeString(this.password);
        dest.writeString(this.userToken);
        dest.writeString(this.signature);
        dest.writeInt(this.grade);
        dest.writeString(this.location);
        dest.writeString(this.mobilePhone);
        dest.writeInt(this.fanTotal);
        dest.writeInt(this.followTotal);
        dest.writeInt(this.admin);
        dest.writeLong(this.chatroomid);
        dest.writeInt(this.followType);
        dest.writeLong(this.exp);
        dest.writeLong(this.currentExp);
        dest.writeLong(this.nextExp);
        dest.writeInt(this.officialAuth);
        dest.writeString(this.officialAuthContent);
        dest.writeInt(this.qualityAuth);
        dest.writeString(this.countryCode);
        dest.writeString(this.countryName);
        // Booleans go out as one byte each, 1 or 0, and are read back as byte != 0.
        dest.writeByte(this.isAR ? (byte) 1 : (byte) 0);
        dest.writeString(this.rankAvatar);
        dest.writeLong(this.rankUid);
        dest.writeString(this.rankUserName);
        dest.writeString(this.multipleSetting);
        dest.writeInt(this.upliveCodeStatus);
        // Protobuf objects are written with writeSerializable and cast back on read, so each must
        // serialise at write time.
        dest.writeSerializable(this.model);
        // writeList writes each element with writeValue, so every element must be a type Parcel
        // can write.
        dest.writeList(this.permissionInfoModels);
        dest.writeList(this.labelInfoModels);
        dest.writeInt(this.userRealNameAuth);
        dest.writeString(this.acceptAgreement);
        dest.writeString(this.sources);
        dest.writeInt(this.dynamicCount);
        dest.writeInt(this.dynamicPublishRight);
        dest.writeInt(this.liveType);
        dest.writeLong(this.enterNeedDiamond);
        dest.writeByte(this.showNews ? (byte) 1 : (byte) 0);
        dest.writeByte(this.forbiddenStatus ? (byte) 1 : (byte)0);
        dest.writeInt(this.memberShip);
        // A null membership time is written as 0 to keep the long slot present, so the reader's
        // position stays aligned.
        if (memberShipTime != null) dest.writeLong(this.memberShipTime);
        else dest.writeLong(0);
        dest.writeList(this.colorLabels);
        dest.writeInt(this.guardCount);
        dest.writeInt(this.height);
        dest.writeString(this.industry);
        dest.writeString(this.hauntOften);
        dest.writeSerializable(this.gameReport);
        dest.writeInt(this.gvpMember);
        dest.writeList(this.sharkGameReports);
        // Last value in the stream; fields such as birthDay, mountInfo, familyInfo, liveInfo,
        // avatars and the JSON strings are not written and come back at their defaults.
        dest.writeSerializable(this.accountLock);
    }

    /**
     * Mirrors writeToParcel step by step; a read out of order would shift every later value and
     * corrupt the rest of the object.
     */
    public ProfileModel(Parcel in) {
        // readValue returns null when a null uid was written, so the boxed field round-trips
        // faithfully.
        this.uid = (Long) in.readValue(Long.class.getClassLoader());
        this.username = in.readString();
        this.upliveCode = in.readString();
        this.avatar = in.readString();
        this.gender = in.readInt();
        this.setting = in.readString();
        this.password = in.readString();
        this.userToken = in.readString();
        this.signature = in.readString();
        this.grade = in.readInt();
        this.location = in.readString();
        this.mobilePhone = in.readString();
        this.fanTotal = in.readInt();
        this.followTotal = in.readInt();
        this.admin = in.readInt();
        this.chatroomid = in.readLong();
        this.followType = in.readInt();
        this.exp = in.readLong();
        this.currentExp = in.readLong();
        this.nextExp = in.readLong();
        this.officialAuth = in.readInt();
        this.officialAuthContent = in.readString();
        this.qualityAuth = in.readInt();
        this.countryCode = in.readString();
        this.countryName = in.readString();
        this.isAR = in.readByte() != 0;
        this.rankAvatar = in.readString();
        this.rankUid = in.readLong();
        this.rankUserName = in.readString();
        this.multipleSetting = in.readString();
        this.upliveCodeStatus = in.readInt();
        this.model = (UserBalanceInfoOuterClass.UserBalanceInfo) in.readSerializable();
        // Each list is created fresh before readList fills it, so these list fields are non-null
        // after unparceling even if null was written.
        this.permissionInfoModels = new ArrayList<PermissionInfoOuterClass.PermissionInfo>();
        in.readList(this.permissionInfoModels, PermissionInfoOuterClass.PermissionInfo.class.getClassLoader());
        this.labelInfoModels = new ArrayList<String>();
        in.readList(this.labelInfoModels, String.class.getClassLoader());
        this.userRealNameAuth = in.readInt();
        this.acceptAgreement = in.readString();
        this.sources = in.readString();
        this.dynamicCount = in.readInt();
        this.dynamicPublishRight = in.readInt();
        this.liveType = in.readInt();
        this.enterNeedDiamond = in.readLong();
        this.showNews = in.readByte() != 0;
        this.forbiddenStatus = in.readByte() != 0;
        this.memberShip = in.readInt();
        // Always yields a non-null Long, so a null written as 0 comes back as 0L rather than null.
        this.memberShipTime = in.readLong();
        this.colorLabels=new ArrayList<LiveDetailInfoOuterClass.LiveLabel>();
        in.readList(this.colorLabels, LiveDetailInfoOuterClass.LiveLabel.class.getClassLoader());
        this.guardCount = in.readInt();
        this.height = in.readInt();
        this.industry = in.readString();
        this.hauntOften = in.readString();
        this.gameReport =(SharkGameReportOuterClass.SharkGameReport) in.readSerializable();
        this.gvpMember = in.readInt();
        this.sharkGameReports=new ArrayList<SharkGameReportModel>();
        in.readList(this.sharkGameReports, SharkGameReportModel.class.getClassLoader());
        // Cast must match the type written last in writeToParcel, or a ClassCastException is
        // thrown.
        this.accountLock = (AccountLockOuterClass.AccountLock)in.readSerializable();
    }

    /**
     * Parcelable requires this static CREATOR; it delegates to the Parcel constructor for single
     * objects.
     */
    public static final Creator<ProfileModel> CREATOR = new Creator<ProfileModel>() {
        @Override
        public ProfileModel createFromParcel(Parcel source) {
            return new ProfileModel(source);
        }

        @Override
        public ProfileModel[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Parcelable contract expects.
            return new ProfileModel[size];
        }
    };


}
