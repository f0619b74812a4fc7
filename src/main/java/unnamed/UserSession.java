/*
 * Keeps the signed-in user's session in static fields, each backed by a SharedPreferences entry so
 * that values outlive the process. Getters load lazily: when a field still holds its unset marker
 * (-1, 0, null or empty), they read the stored value, often under a key that ends with the current
 * user id, and many write that value back into the field. Setters update the field and then apply
 * the preference write. Gate methods combine region checks, sign-up state, grade thresholds and
 * stored switches to decide whether attention, game and entertainment features show. Because
 * per-user keys are built from getUserId(), the user id has to be set before per-user values are
 * read or written.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.ixdevex.uplive.TempConfigHelper;
import com.ixdevex.uplive.bridge.IDNSSwitcherBridge;
import com.ixdevex.uplive.main.sliver.model.SilverTransferConfig;
import com.ixdevex.uplive.model.db.BindMobileSwitchModel;
import com.ixdevex.uplive.model.db.LabelConfigInfo;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.user.GreedyConfigInfo;
import com.ixdevex.uplive.tempgd.LabelConfigInfoDao;
import com.ixdevex.uplive.proto.ConfiginfoGet;
import com.ixdevex.uplive.proto.LabelDetailInfoOuterClass.LabelDetailInfo;
import com.ixdevex.uplive.proto.LabelInfoOuterClass.LabelInfo;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass.UserAvatarInfo;
import com.ixdevex.uplive.proto.ProfileUserCoreInfoOuterClass;
import com.ixdevex.uplive.utils.CommonUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static, so the class acts as one process-wide session; the fields are public, so
 * a caller that assigns one directly changes only the memory copy and leaves the stored preference
 * as it was.
 */
public class UserSession {
    /**
     * Returned by getGuideGrade; the stored grade thresholds (getLimitGrade and the switch levels)
     * fall back to 50 instead.
     */
    public static final int DEFAULT_GRADE_LIMIT = 30;
    /**
     * These key prefixes get the user id appended, so for user 12345 the leisure switch lives
     * under "SHOW_LEISURE12345" and each account keeps its own value.
     */
    public static final String LEISURE_SWITCH_KEY = "SHOW_LEISURE";
    public static final String ENTERTAINMENT_SWITCH_KEY = "SHOW_ENTERTAINMENT";
    public static final String GREEDY_CONFIG_KEY = "GREEDY_CONFIG";
    public static final String INVALID_FAMILY_AVATAR_KEY = "INVALID_FAMILY_AVATAR";
    public static final String NEXT_CHANGE_FAMILY_AVATAR_TIME_KEY = "NEXT_CHANGE_FAMILY_AVATAR_TIME";
    public static final String SILVER_TRANSFER_KEY = "SILVER_TRANSFER";

    /**
     * -1 means not loaded: the balance getters then read the per-user preference with a fallback
     * of 0, and they do not write that value back into these fields.
     */
    public static long gameCoins = -1;
    public static long diamond = -1;
    public static long luckyCoins = -1;
    public static long sliver = -1;
    /**
     * 基本信息
     */
    public static long userId;
    /**
     * -1 means not loaded; getUserGender replaces it with the stored value, or 0 when nothing is
     * stored.
     */
    public static int userGender = -1;
    public static String userAvatar;
    /**
     * A null or empty list makes getUserAvatars rebuild it from preferences; once it is non-empty
     * it is returned as is, and setUserAvatar does not reset it.
     */
    public static List<UserAvatarInfo> userAvatars = null;
    public static String showUrl = null;
    public static String userName;
    public static String userPhone;
    /**
     * 是否屏蔽
     */
    public static String hiddenUserIds;
    /**
     * Only removals happen here (hideHiddenUser); entries are keyed by user id.
     */
    public static HashMap<Long, String> userIdNameMap = new HashMap<>();
    public static String countryCode;
    public static String countryCodeValue;
    /**
     * Null means not loaded; once loaded it holds up to three codes wrapped in commas, such as
     * ",GB,US,FR,", with the newest first.
     */
    public static String recentCountryCode = null;//最近打开的国家
    /**
     * Created empty by getProfileModel on first use and dropped by clearUserData.
     */
    public static ProfileModel profileModel;
    /**
     * 状态信息
     */
    public static boolean userSignUp;
    /**
     * While false, isSpeakSwitchOn reads the stored switch on every call; setSpeakSwitchState sets
     * it to true so that later reads use speakSwitchState.
     */
    public static boolean speakSwitchCached = false;
    public static boolean speakSwitchState = true;
    /**
     * Any value of 0 or below counts as not loaded, so both the 0 here and the -1 that
     * clearUserData sets make getSpeakSwitchLevel read preferences again.
     */
    public static int speakSwitchLevel = 0;
    public static int attentionSwitchStateLevel = 0;
    public static int liveRoomAttentionLevel = 0;
    /**
     * -1 means not loaded; once loaded, it and the interval below are unpacked from one stored
     * long.
     */
    public static int thirdFriendCommonFlag = -1;
    public static int thirdFriendPopupIntervalDays = -1;
    public static boolean attentionSwitchCached = false;
    public static boolean attentionSwitchState = true;
    public static String userToken;
    public static String userPass = null;
    /**
     * Values of 0 or below make getLimitGrade reload from preferences, falling back to 50.
     */
    public static int limitGrade;
    public static ProfileUserCoreInfoOuterClass.UserFamilyInfo familyInfo;
    /**
     * A tri-state: -1 means not loaded, 1 means guest and 0 means not guest.
     */
    public static int guestMode = -1;
    /**
     * Same -1/0/1 scheme as guestMode, read by isGameAuditSwitchOn.
     */
    public static int gameAuditSwitchStatus = -1;
    /**
     * Same -1/0/1 scheme, read by getGameEntryMask, which treats a missing stored value as true.
     */
    public static int gameEntryMask = -1;
    public static String upLiveCode = null;
    /**
     * Used in two ways: hasShownFlag splits it on commas as a list of country codes, while
     * isUserInBlockList searches it for a ",<userId>," entry.
     */
    public static String countryBlockList;
    public static boolean sessionReady;
    public static BindMobileSwitchModel bindMobileSwitch;
    /**
     * Name of the preferences file that holds most switches and thresholds; balances, credentials
     * and the user id live in the "prefs" file instead (getDefaultPrefs), and the name and avatar
     * live in "preInfo".
     */
    public static String prefsFileName = "s_name";


    /**
     * Returns true when canShowAttention rejects the country. Otherwise it reads the stored
     * live-room switch (default on); with the switch off it returns false, and with it on it
     * returns whether the profile grade has reached getLiveRoomAttentionLevel. For example, with
     * level 50, grade 30 gives false and grade 50 gives true.
     */
    public static boolean checkLiveRoomAttention(String countryCode) {
        String pageFlag = "LiveRoom";
        // The key ends with the user id, as "LiveRoomAttentionSwitch12345", so the switch is kept
        // per account.
        String key = pageFlag + "AttentionSwitch" + getUserId();

        if (canShowAttention(countryCode)) {
            boolean switchState = getSharedPrefs(prefsFileName).getBoolean(key, true);
            if (switchState) {
                if (getProfileModel().getGrade() < getLiveRoomAttentionLevel()) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return switchState;
            }
        } else {
            return true;
        }
    }

    /**
     * Builds the avatar list from the ";;;"-separated string stored under "userAvatars2" plus the
     * user id in "preInfo". Each piece is split at "identityStatus=": the text before it is the
     * URL and the text after it is parsed as the status. "picA;;;picBidentityStatus=2" gives picA
     * with identity false and picB with status 2. A non-numeric status throws, the exception is
     * logged and the field keeps its earlier value. When the stored string is empty, a
     * single-entry list is made from getUserAvatar; when that is empty too, the method returns
     * null.
     */
    public static List<UserAvatarInfo> getUserAvatars() {
        try {
            if (userAvatars == null || userAvatars.size() == 0) {
                SharedPreferences spf = getSharedPrefs("preInfo");
                String avatarString = spf.getString("userAvatars2" + getUserId(), "");

                Logger6.d("profileInfo.userAvatars", avatarString);

                if (!TextUtils.isEmpty(avatarString)) {
                    String[] avatarArr = avatarString.split(";;;");
                    List<UserAvatarInfo> list = new ArrayList<>();
                    if (avatarArr != null && avatarArr.length > 0) {
                        for (String avatar : avatarArr) {
                            if (!TextUtils.isEmpty(avatar)) {
                                UserAvatarInfo.Builder builder = UserAvatarInfo.newBuilder();
                                // Every decoded entry gets index 0, so the list order is the only
                                // ordering the entries carry.
                                builder.setIndex(0);
                                String[] strs = avatar.split("identityStatus=");
                                if (strs.length > 0) {
                                    builder.setUrl(strs[0]);
                                }
                                if (strs.length > 1) {
                                    builder.setIdentityStatus(Integer.parseInt(strs[1]));
                                } else {
                                    builder.setIdentity(false);
                                }

                                list.add(builder.build());
                            }
                        }
                    }

                    // The list is cached here even when every piece was empty and nothing was
                    // added, but an empty list is rebuilt on the next call.
                    userAvatars = list;
                } else {
                    String avatar = getUserAvatar();
                    if (!TextUtils.isEmpty(avatar)) {
                        List<UserAvatarInfo> list = new ArrayList<>();
                        UserAvatarInfo.Builder builder = UserAvatarInfo.newBuilder();
                        builder.setUrl(avatar);
                        builder.setIdentityStatus(0);
                        list.add(builder.build());

                        userAvatars = list;
                    }
                }
            }
        } catch (Exception e) {
            Logger6.printException(e);
        }

        return userAvatars;
    }

    /**
     * Empty input is ignored, so this setter cannot clear the value; the stored key carries the
     * user id, so the id must be set first.
     */
    public static void setCountryCodeValue(String countryCodeValue) {
        if (TextUtils.isEmpty(countryCodeValue)) {
            return;
        }
        UserSession.countryCodeValue = countryCodeValue;
        SharedPreferences preferences = getDefaultPrefs();
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("countryCodeValue" + getUserId(), UserSession.countryCodeValue);
        editor.apply();
    }

    /**
     * Falls back to 50 when nothing is stored. A stored 0 leaves the field at 0, so every later
     * call reads preferences again.
     */
    public static int getSpeakSwitchLevel() {
        if (speakSwitchLevel <= 0) {
            speakSwitchLevel = getSharedPrefs(prefsFileName).getInt("LiveRoomSpeakSwitchLevel" + getUserId(), 50);
        }
        return speakSwitchLevel;
    }

    /**
     * The from argument only appears in the log line, which helps trace which caller changed the
     * balance.
     */
    public static void setDiamond(long diamond, String from) {
        UserSession.diamond = diamond;

        Logger6.d("TempUserConstant", "setDiamond newDiamond = " + diamond + " ,from = " + from + " ,getUserId = " + getUserId());

        getDefaultPrefs().edit().putLong("diamond" + getUserId(), diamond).apply();
    }

    /**
     * Until setSpeakSwitchState caches a value, each call reads the per-user preference, with on
     * as the default.
     */
    public static boolean isSpeakSwitchOn() {
        if (speakSwitchCached) {
            return speakSwitchState;
        } else {
            return getSharedPrefs(prefsFileName).getBoolean("LiveRoomSpeakSwitchState" + getUserId(), true);
        }
    }

    /**
     * The stored long packs two values as interval * 10 + flag, so 73 decodes to flag 3 and
     * interval 7, and a missing value (0) decodes to flag 0, which means hidden. The decode runs
     * only while the flag is -1, so later calls skip preferences until clearUserData resets it.
     */
    public static boolean isThirdFriendShow() {
        if (thirdFriendCommonFlag == -1) {
            long info = getSharedPrefs(prefsFileName).getLong("ThirdFriendShowFlagInfo" + getUserId(), 0);
            thirdFriendCommonFlag = (int) (info % 10);
            thirdFriendPopupIntervalDays = (int) (info / 10);
        }

        return thirdFriendCommonFlag == 1;
    }

    /**
     * Reads the stored per-user value on each call until setLuckyCoins fills the field, because
     * the value read here is not cached.
     */
    public static long getLuckyCoins() {
        return luckyCoins == -1 ? getDefaultPrefs().getLong("luckycoins" + getUserId(), 0) : luckyCoins;

    }

    /**
     * A null argument is ignored, so this cannot clear the family; clearUserData is what sets the
     * field back to null.
     */
    public static void setFamilyInfo(ProfileUserCoreInfoOuterClass.UserFamilyInfo familyInfo) {
        if (familyInfo != null) {
            UserSession.familyInfo = familyInfo;
            Logger6.log("家族信息=" + familyInfo.getFamilyLevel() + ";" + familyInfo.getFamilyBrand() + ";" + familyInfo.getMedal());
        }
    }

    /**
     * Never returns null: a blank ProfileModel is created and kept on first access, so grade
     * checks on a fresh session see whatever default that model has.
     */
    public static ProfileModel getProfileModel() {
        if (profileModel == null) {
            profileModel = new ProfileModel();
        }

        return profileModel;
    }

    /**
     * In the China region this returns null whatever is stored, and addRecentCountry does nothing
     * there either.
     */
    public static String getRecentCountryCode() {
        if (RegionUtils2.isChinaRegion()) {
            return null;
        }

        // The empty default is cached as well, which stops the field from being null, so the
        // stored value is read only once per session.
        if (recentCountryCode == null) {
            recentCountryCode = getSharedPrefs(prefsFileName).getString("recentCountryCode" + getUserId(), "");
        }

        return recentCountryCode;
    }

    /**
     * Writes the per-user "GameCoins" key that getGameCoins reads back.
     */
    public static void setGameCoins(long gameCoins) {
        UserSession.gameCoins = gameCoins;
        getDefaultPrefs().edit().putLong("GameCoins" + getUserId(), gameCoins).apply();
    }

    /**
     * The mask is stored under a global key without the user id, so it is shared by all accounts
     * on the device.
     */
    public static void setGameEntryMask(boolean isGameEntryMask) {
        gameEntryMask = isGameEntryMask ? 1 : 0;
        getDefaultPrefs().edit().putBoolean("gameEntryMask", isGameEntryMask).apply();
    }

    /**
     * Pairs with getGreedyConfig, which reads the same per-user key and parses the JSON back.
     */
    public static void saveGreedyConfig(GreedyConfigInfo greedyConfigInfo) {
        String greedyConfigString = JsonUtils.toJson(greedyConfigInfo);
        getSharedPrefs(prefsFileName).edit().putString(GREEDY_CONFIG_KEY + getUserId(), greedyConfigString).apply();
    }

    /**
     * The "showUrl" key is global, and an empty field is refreshed from preferences on every call
     * until it holds text.
     */
    public static String getShowUrl() {
        if (TextUtils.isEmpty(showUrl)) {
            showUrl = getDefaultPrefs().getString("showUrl", "");
        }

        return showUrl;
    }

    /**
     * Stored under a global key in the prefsFileName file, so guest mode is shared by all accounts
     * on the device.
     */
    public static void setGuestMode(boolean guestMode) {
        UserSession.guestMode = guestMode ? 1 : 0;
        getSharedPrefs(prefsFileName).edit().putBoolean("isGuestMode", guestMode).apply();
    }

    /**
     * Reads preferences on every call until setSliver fills the field.
     */
    public static long getSliver() {
        return sliver == -1 ? getDefaultPrefs().getLong("Sliver" + getUserId(), 0) : sliver;
    }

    /**
     * The memory field and the "LiveRoomAttentionSwitchLevel" key written here are the ones
     * getLiveRoomAttentionLevel reads.
     */
    public static void setLiveRoomAttentionLevel(int level) {
        liveRoomAttentionLevel = level;
        getSharedPrefs(prefsFileName).edit().putInt("LiveRoomAttentionSwitchLevel" + getUserId(), level).apply();
    }

    /**
     * Unlike most getters, the value read from preferences is returned without being cached, so
     * each call made while the field is empty reads preferences.
     */
    public static String getUpLiveCode() {
        if (TextUtils.isEmpty(upLiveCode)) {
            return getDefaultPrefs().getString("upLiveCode", "");
        }

        return upLiveCode;
    }

    /**
     * The raw URL is cached in the field, while the DNS bridge rewrite is applied on each call to
     * the returned copy only. The rewrite is skipped when the bridge is null or the URL is empty.
     */
    public static String getUserAvatar() {
        if (TextUtils.isEmpty(userAvatar)) {
            SharedPreferences spf = getSharedPrefs("preInfo");
            userAvatar = spf.getString("userAvatar", "");
        }

        String avatar = userAvatar;

        // sdk 获取sdk 的client
        IDNSSwitcherBridge dnsSwitcherBridge = TempConfigHelper.INSTANCE.getTempConfig().getDNSSwitcherBridge();

        if (dnsSwitcherBridge != null && !TextUtils.isEmpty(avatar)) {
            // sdk 替换 dns
            avatar = dnsSwitcherBridge.replacePicDomainIfNeed(avatar);
        }

        return avatar;
    }

    /**
     * Marking the state as cached makes isSpeakSwitchOn return the memory value from now on,
     * without reading preferences.
     */
    public static void setSpeakSwitchState(boolean speakSwitchState) {
        UserSession.speakSwitchState = speakSwitchState;
        UserSession.speakSwitchCached = true;
        getSharedPrefs(prefsFileName).edit().putBoolean("LiveRoomSpeakSwitchState" + getUserId(), speakSwitchState).apply();
    }

    /**
     * Logs each time the value comes from preferences, and does not cache it, so a session that
     * never calls setDiamond reads and logs on every call.
     */
    public static long getDiamond() {
        long diamondResult = diamond;

        if (diamond == -1) {
            diamondResult = getDefaultPrefs().getLong("diamond" + getUserId(), 0);
            Logger6.d("TempUserConstant", "getDiamond diamond = " + diamondResult + " ,getUserId = " + getUserId());
        }

        return diamondResult;
    }

    public static void setLuckyCoins(long luckyCoins) {
        UserSession.luckyCoins = luckyCoins;
        getDefaultPrefs().edit().putLong("luckycoins" + getUserId(), luckyCoins).apply();
    }

    /**
     * 获取用户性别
     */
    public static int getUserGender() {
        // When nothing is stored the default is 0, so after this first read the field is no longer
        // -1 and later calls do not read preferences.
        if (userGender == -1) {
            userGender = getDefaultPrefs().getInt("userGender", 0);
        }
        return userGender;
    }

    /**
     * Expects an object whose "GVP" member is itself a JSON string, such as
     * {"GVP":"{\"validTime\":123}"}, which marks the model as a GVP member and returns 123. Any
     * parse error, including a null model, is caught and logged, and the method returns 0; the
     * model is changed only when validTime is present.
     */
    public static long parseGvpValidTime(ProfileModel model, String premiumInfo) {
        if (premiumInfo == null || premiumInfo.isEmpty()) {
            return 0;
        } else {
            try {
                if (!TextUtils.isEmpty(premiumInfo)) {//GVP
                    JsonParser jsonParser = new JsonParser();
                    JsonObject premiumObj = jsonParser.parse(premiumInfo).getAsJsonObject();
                    if (premiumObj.has("GVP")) {
                        // The GVP member is read as a string and then parsed a second time,
                        // because its value is JSON encoded inside a string.
                        JsonObject gvpInfo = new JsonParser().parse(premiumObj.get("GVP").getAsString()).getAsJsonObject();
                        if (gvpInfo.has("validTime")) {
                            model.setGvpMember(1);
                            return gvpInfo.get("validTime").getAsLong();
                        }
                    }
                }
            } catch (Exception e) {
                Logger6.printException(e);
            }
        }
        return 0;
    }

    /**
     * Same number as getUserId, as decimal text; gives "0" when no one is signed in.
     */
    public static String getUidValue() {
        return String.valueOf(getUid());
    }

    public static long userId() {
        return getUserId();
    }

    /**
     * 0 means not loaded, so while no user id is stored every call reads preferences.
     * clearUserData depends on this reload behaviour.
     */
    public static long getUserId() {
        if (userId == 0) {
            userId = getDefaultPrefs().getLong("userId", 0);
        }
        return userId;
    }

    /**
     * Parses {"type":2,"validTime":99} into membership 2 and time 99 on the model, keeps the raw
     * string and returns 2. Missing fields become 0 through optInt and optLong. Invalid JSON
     * returns 0 with the model untouched. Only JSONException is caught, so the model must not be
     * null.
     */
    public static int parseMemberShip(ProfileModel model, String premiumInfo) {
        if (premiumInfo == null || premiumInfo.isEmpty()) {
            return 0;
        } else {
            try {
                JSONObject premiumJson = new JSONObject(premiumInfo);
                int type = premiumJson.optInt("type");
                model.setPremiumInfo(premiumInfo);
                model.setMemberShip(type);
                model.setMemberShipTime(premiumJson.optLong("validTime"));
                return type;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * Read from the "preInfo" file, not the default one, which is why setUserName writes there
     * too.
     */
    public static String getUserName() {
        if (TextUtils.isEmpty(userName)) {
            SharedPreferences spf = getSharedPrefs("preInfo");
            userName = spf.getString("userName", "");
        }

        return userName;
    }

    /**
     * Global key "userpass" in the default file; an empty field is refreshed from preferences on
     * each call.
     */
    public static String getUserPass() {
        if (TextUtils.isEmpty(userPass)) {
            userPass = getDefaultPrefs().getString("userpass", "");
        }
        return userPass;
    }

    /**
     * Copies every label into the model, empty ones included, and returns the grade of the last
     * label that AppDeviceUtils.isVipId accepts. For example, labels "VIP3" then "VIP5" give 5. A
     * null model or an empty list returns 0 and leaves the model unchanged.
     */
    public static int applyLabels(ProfileModel model, List<LabelInfo> labels) {
        int vipGrade = 0;
        if (CommonUtils.isListNotEmpty(labels) && model != null) {
            List<String> labelList = new ArrayList<>();
            for (LabelInfo info : labels) {
                if (!TextUtils.isEmpty(info.getLabel()) && AppDeviceUtils.isVipId(info.getLabel())) {
                    vipGrade = parseVipGrade(info.getLabel());
                }

                labelList.add(info.getLabel());
            }

            model.setLabelList(labelList);
        }

        return vipGrade;
    }

    /**
     * An empty field makes the method read the global "userPhone" key again.
     */
    public static String getUserPhone() {
        if (TextUtils.isEmpty(userPhone)) {
            userPhone = getDefaultPrefs().getString("userPhone", "");
        }

        return userPhone;
    }

    /**
     * Packs the values as interval * 10 + flag (flag 1 with interval 3 stores 31);
     * isThirdFriendShow's decode by % 10 and / 10 holds only while the flag stays between 0 and 9.
     */
    public static void setThirdFriendShowFlag(ConfiginfoGet.ThirdFriendShowFlagInfo info) {
        thirdFriendCommonFlag = info.getCommonFlag();
        thirdFriendPopupIntervalDays = info.getPopupIntervalDays();
        getSharedPrefs(prefsFileName).edit().putLong("ThirdFriendShowFlagInfo" + getUserId(), thirdFriendPopupIntervalDays * 10 + thirdFriendCommonFlag).apply();
    }

    /**
     * The token is kept under a global key, not a per-user one, and clearUserData overwrites it
     * with an empty string.
     */
    public static String getUserToken() {
        if (TextUtils.isEmpty(userToken)) {
            userToken = getDefaultPrefs().getString("userToken", "");
        }

        return userToken;
    }

    /**
     * Removes every "VIP" from the label and parses what is left when it is all digits, so "VIP12"
     * gives 12 and "VIPx" gives 0.
     */
    public static int parseVipGrade(String label) {
        if (TextUtils.isEmpty(label)) {
            return 0;
        }
        String systemLabel = label.replace("VIP", "");

        if (TextUtils.isDigitsOnly(systemLabel)) {
            return Integer.valueOf(systemLabel);
        }
        return 0;
    }

    /**
     * Passing null stores null under "showUrl", which getShowUrl then treats as empty.
     */
    public static void setShowUrl(String showUrl) {
        UserSession.showUrl = showUrl;
        getDefaultPrefs().edit().putString("showUrl", UserSession.showUrl).apply();
    }

    /** The age below which the real-name authentication refuses a user. */
    public static int getAuthAgeLimit() {
        return 18;
    }

    /** The start of a new group's default name: the user's nickname. */
    public static String getNamePrefix() {
        return getNickname();
    }

    /** The title of the user's membership card: the user's name. */
    public static String getMemberTitle() {
        return getNickname();
    }

    /** Whether the user's profile has its nickname and avatar. */
    public static boolean isProfileComplete() {
        // Both parts go through the lazy getters, so the check may read the "preInfo" preferences.
        return !TextUtils.isEmpty(getNickname()) && !TextUtils.isEmpty(getAvatar());
    }

    /** Whether the country filter named by key is on (off unless saved). */
    public static boolean isFilterEnabled(String key) {
        // The key is "filter" plus the given key and has no user id, so the filter setting is
        // shared across accounts.
        return getDefaultPrefs().getBoolean("filter" + key, false);
    }

    /** Whether the user's own country is allowed, that is, not on the country block list. */
    public static boolean isCountryAllowed() {
        // An empty own country code passes, because hasShownFlag treats an empty code as shown.
        return hasShownFlag(getCountryCode());
    }

    /** Whether shows of the given country are shown: true unless it is on the (comma-separated) country block list. */
    public static boolean hasShownFlag(String countryCode) {
        // With block list "US,GB", code "GB" gives false and "G" gives true, since entries must
        // match whole; an empty list splits to one empty entry, so every non-empty code passes.
        return TextUtils.isEmpty(countryCode) || !java.util.Arrays.asList(getCountryBlockList().split(",")).contains(countryCode);
    }

    /**
     * Normalises null to "", so callers can call split or contains without a null check.
     */
    public static String getCountryBlockList() {
        if (TextUtils.isEmpty(countryBlockList)) {
            countryBlockList = "";
        }

        return countryBlockList;
    }

    /**
     * The threshold falls back to 50, so a fresh profile below that grade does not reach it.
     */
    public static boolean isAttentionGradeReached() {
        return getProfileModel().getGrade() >= getAttentionSwitchLevel();
    }

    /**
     * Global key; isUserSignUp reads this stored value, not the field.
     */
    public static void setUserSignUp(boolean userSignUp) {
        UserSession.userSignUp = userSignUp;
        getDefaultPrefs().edit().putBoolean("userSignUp", UserSession.userSignUp).apply();
    }

    public static void setSliver(long sliver) {
        UserSession.sliver = sliver;
        getDefaultPrefs().edit().putLong("Sliver" + getUserId(), sliver).apply();
    }

    /**
     * DebugConfig2 chooses between detecting the region at runtime and the build's fixed domestic
     * flag.
     */
    public static boolean isDomestic() {
        return DebugConfig2.useRegionDetection() ? RegionUtils2.isChinaRegion()
                : DebugConfig2.isDomesticBuild();
    }

    /**
     * Like getSliver, this reads preferences on each call while the field is -1.
     */
    public static long getGameCoins() {
        return gameCoins == -1 ? getDefaultPrefs().getLong("GameCoins" + getUserId(), 0) : gameCoins;
    }

    /**
     * Expects ids wrapped in commas, such as ",12,34,"; id 34 matches through ",34,", while a list
     * without the outer commas would miss its first and last ids.
     */
    public static boolean isUserInHiddenList(long userId) {
        if (!TextUtils.isEmpty(getHiddenUserIds())) {
            return getHiddenUserIds().contains("," + userId + ",");
        } else {
            return false;
        }
    }

    /**
     * Searches the country block list for the ",id," form of the user id and gives false when that
     * list is empty.
     */
    public static boolean isUserInBlockList(long userId) {
        return !TextUtils.isEmpty(getCountryBlockList()) && getCountryBlockList().contains("," + userId + ",");
    }

    public static void setUserGender(int userGender) {
        UserSession.userGender = userGender;
        getDefaultPrefs().edit().putInt("userGender", UserSession.userGender).apply();
    }

    /**
     * Per-user key, so the code read depends on the id stored at the time; clearUserData sets the
     * field to null so the next user's code is loaded.
     */
    public static String getCountryCode() {
        if (TextUtils.isEmpty(countryCode)) {
            countryCode = getDefaultPrefs().getString("countryCode" + getUserId(), "");
        }
        return countryCode;
    }

    public static String getCountryCodeValue() {
        if (TextUtils.isEmpty(countryCodeValue)) {
            countryCodeValue = getDefaultPrefs().getString("countryCodeValue" + getUserId(), "");
        }
        return countryCodeValue;
    }

    /**
     * Returns false for restricted users, for code "CN" in any letter case, for signed-up users
     * and for users whose id is in the block list; otherwise true. A null code throws inside the
     * try and also ends as false.
     */
    public static boolean canShowAttention(String countryCode) {
        try {
            if (isRestrictedUser()) {

                return false;
            } else if (countryCode.equalsIgnoreCase("CN")) {

                return false;
            } else if (isRestrictedUser()) {

                return false;
            } else {
                boolean isSignUp = isUserSignUp();
                boolean hasBlock = isUserInBlockList(getUserId());
                getProfileModel().getGrade();
                return !(isSignUp || hasBlock);
            }
        } catch (Exception e) {
            Logger6.printException(e);
            return false;
        }
    }

    /**
     * Uses the same stored limit as canShowAttentionDialog, with a fallback of 50.
     */
    public static boolean isGradeAboveLimit() {
        return getProfileModel().getGrade() >= getLimitGrade();
    }

    /**
     * Global key, so the code is shared across accounts, and clearUserData clears only the memory
     * copy.
     */
    public static void setUpLiveCode(String upLiveCode) {
        UserSession.upLiveCode = upLiveCode;
        getDefaultPrefs().edit().putString("upLiveCode", UserSession.upLiveCode).apply();
    }

    /**
     * Moves the country to the front of the list: stored ",US,GB," plus "GB" becomes ",GB" +
     * ",US," = ",GB,US,". The pattern then keeps the first one to three codes, so ",GB,US,FR,JP,"
     * is cut to ",GB,US,FR,".
     */
    public static void addRecentCountry(String country) {
        if (RegionUtils2.isChinaRegion()) {
            return;
        }

        // Called for its side effect: it loads recentCountryCode from preferences so the merge
        // below starts from the stored list.
        getRecentCountryCode();

        if (TextUtils.isEmpty(recentCountryCode)) {
            recentCountryCode = "," + country + ",";
        } else {
            recentCountryCode = "," + country + recentCountryCode.replace("," + country + ",", ",");
        }

        Logger6.d("HotFilter.addRecentCountry", "add country " + country + "; country list " + recentCountryCode);

        // Only uppercase codes match; when nothing matches, as with a lowercase code, the string
        // is stored as built and is not cut to three codes.
        Pattern pattern = Pattern.compile(",([A-Z]+,){1,3}");
        Matcher matcher = pattern.matcher(recentCountryCode);

        try {
            if (matcher.find()) {
                recentCountryCode = matcher.group();
                Logger6.d("HotFilter.addRecentCountry", "recentCountry " + recentCountryCode);
            }
        } catch (Exception e) {
            Logger6.printException(e);
        }

        getSharedPrefs(prefsFileName).edit().putString("recentCountryCode" + getUserId(), recentCountryCode).apply();
    }

    public static boolean isGradeAboveSpeakLevel() {
        return getProfileModel().getGrade() >= getSpeakSwitchLevel();
    }

    /**
     * Only the single URL is updated; an avatar list already cached in userAvatars stays as it is
     * until it is cleared.
     */
    public static void setUserAvatar(String userAvatar) {
        UserSession.userAvatar = userAvatar;
        getSharedPrefs("preInfo").edit().putString("userAvatar", UserSession.userAvatar).apply();
    }

    /**
     * True outside domestic mode, and inside it true only while the region is China and
     * RegionUtils2 reports not ready.
     */
    public static boolean isOverseasRestricted() {
        if (!isDomestic()) {
            return true;
        }

        return RegionUtils2.isChinaRegion() && !RegionUtils2.isReady();
    }

    /**
     * Most per-user keys come from getUserId, so values that belong to the new account should be
     * written only after this call.
     */
    public static void setUserId(long userId) {
        UserSession.userId = userId;
        getDefaultPrefs().edit().putLong("userId", UserSession.userId).apply();
    }

    /**
     * Reads the entertainment switch and passes it to canShowSilverDiamondGame, which applies the
     * region rules.
     */
    public static boolean isSilverDiamondGameAllowed() {
        boolean configAble = UserSession.isShowEntertainment();
        return canShowSilverDiamondGame(configAble);
    }

    /**
     * The stored value is read once and cached as 1 or 0; later calls use the field until
     * clearUserData sets it back to -1.
     */
    public static boolean isGuestMode() {
        if (guestMode > -1) {
            if (guestMode == 1) {
                return true;
            }

            return false;
        } else {
            guestMode = getSharedPrefs(prefsFileName).getBoolean("isGuestMode", false) ? 1 : 0;
            return guestMode != 0;
        }
    }

    /**
     * A false config switch hides the game. With the switch on, non-domestic builds show it, and
     * domestic ones show it only when the stored ent switch flag is 1.
     */
    public static boolean canShowSilverDiamondGame(boolean configAble) {
        Logger6.d("GameSwitchSetting", "canShowSilverDiamondGame----> entSwitch = " + configAble);

        if (configAble) {
            boolean isDomestic = isDomestic();
            Logger6.d("GameSwitchSetting", "canShowSilverDiamondGame----> isDomestic = " + isDomestic);
            if (isDomestic) {
                int flagSwitch = getEntSwitchFlag();
                Logger6.d("GameSwitchSetting", "canShowSilverDiamondGame----> entSwitchFlag = " + flagSwitch);
                return flagSwitch == 1;
            } else {
                return true;
            }
        }

        return false;
    }

    public static void setUserName(String userName) {
        UserSession.userName = userName;
        getSharedPrefs("preInfo").edit().putString("userName", UserSession.userName).apply();
    }

    /**
     * The entries show only when the mask is false: abroad they show at once, and in domestic mode
     * only when the stored flag is 1. The mask defaults to true, so they stay hidden until a false
     * is saved. funcName is used only for logging.
     */
    public static boolean canShowThirdOrSelfGame(String funcName) {
        boolean configEntry = getGameEntryMask();

        Logger6.d("GameSwitchSetting", "canShowThirdOrSelfGame----> gameEntryMask = " + configEntry + " ,callFrom = " + funcName);

        if (!configEntry) {
            boolean isDomestic = isDomestic();
            Logger6.d("GameSwitchSetting", "canShowThirdOrSelfGame----> isDomestic = " + isDomestic);
            if (isDomestic) {
                int flagEntry = getGameEntryMaskFlag();

                Logger6.d("GameSwitchSetting", "canShowThirdOrSelfGame----> gameEntryMaskFlag = " + flagEntry);

                return flagEntry == 1;
            } else {
                return true;
            }
        }

        return false;
    }

    /**
     * When nothing is stored the status is 0, which counts as off.
     */
    public static boolean isGameAuditSwitchOn() {
        if (gameAuditSwitchStatus != -1) {
            return gameAuditSwitchStatus == 1;
        } else {
            gameAuditSwitchStatus = getSharedPrefs(prefsFileName).getInt("gameAuditSwitchStatus", 0);
            return gameAuditSwitchStatus == 1;
        }
    }

    public static void setUserPass(String userPass) {
        UserSession.userPass = userPass;
        getDefaultPrefs().edit().putString("userpass", UserSession.userPass).apply();
    }

    public static void setUserToken(String userToken) {
        UserSession.userToken = userToken;
        getDefaultPrefs().edit().putString("userToken", UserSession.userToken).apply();
    }

    /**
     * True only when the stored config has its send switch on and the silver balance has reached
     * its limit; with limit 100, a balance of 150 passes and 80 does not. No stored config, or a
     * parse failure, gives false.
     */
    public static boolean isSilverTransferEnabled() {
        try {
            String silverTransferString = getSharedPrefs(prefsFileName).getString(SILVER_TRANSFER_KEY + getUserId(), null);
            if (!TextUtils.isEmpty(silverTransferString)) {
                SilverTransferConfig config = JsonUtils.getGson().fromJson(silverTransferString, SilverTransferConfig.class);
                if (config != null) {
                    return config.getSendSwitch() && (config.getBalanceLimit() <= getSliver());
                }
            }
        } catch (Exception e) {
            Logger6.printException(e);
        }

        return false;
    }

    /**
     * 判断是否受限制
     *
     * @return true:受限制
     */
    public static boolean isRestrictedUser() {
        // Domestic mode with a ready region is the one case that counts as unrestricted.
        return !isDomestic() || !RegionUtils2.isReady();
    }

    /**
     * 清除与用户相关的信息
     */
    public static void clearUserData() {
        // Field resets and preference writes interleave here, and their order matters. Clearing
        // userId first does not stop later per-user writes from using the old id, because
        // getUserId reloads it from preferences while the field is 0.
        userId = 0;
        userName = null;
        userAvatar = null;
        if (userAvatars != null) userAvatars = null;
        limitGrade = -1;
        gameCoins = -1;
        showUrl = null;
        userGender = -1;
        userPass = null;
        userPhone = null;
        upLiveCode = null;
        diamond = -1;
        luckyCoins = -1;
        sliver = -1;
        profileModel = null;
        countryCode = null;
        // Token and password are overwritten in storage, not only in memory; both keys are global.
        setUserToken("");
        setUserPass("");
        bindMobileSwitch = null;
        speakSwitchState = true;
        speakSwitchCached = false;
        attentionSwitchState = true;
        attentionSwitchCached = false;
        setUserSignUp(false);
        liveRoomAttentionLevel = 0;
        attentionSwitchStateLevel = 0;
        // The stored mask becomes true, but the field is reset to -1 further down, so the next
        // getGameEntryMask reads this stored value back.
        setGameEntryMask(true);
        familyInfo = null;
        recentCountryCode = null;
        // This is the first getUserId call after the reset, so the leisure switch is cleared under
        // the old user's key, and the old id is loaded back into the field as a side effect.
        setShowLeisure(false);
        gameAuditSwitchStatus = -1;
        hiddenUserIds = "";
        gameEntryMask = -1;
        // -1 and the 0 used for the other levels both count as not loaded for the <= 0 checks in
        // the level getters.
        speakSwitchLevel = -1;
        thirdFriendCommonFlag = -1;
        guestMode = -1;
        countryBlockList = "";
        // Must stay last: it writes 0 to storage and memory, undoing the old id that
        // setShowLeisure reloaded into the field.
        setUserId(0);
    }

    /**
     * Stored under a global key as 1 or 0, in the same form that isGameAuditSwitchOn reads back.
     */
    public static void setGameAuditSwitch(boolean gameAuditSwitch) {
        gameAuditSwitchStatus = gameAuditSwitch ? 1 : 0;
        getSharedPrefs(prefsFileName).edit().putInt("gameAuditSwitchStatus", gameAuditSwitchStatus).apply();
    }

    /**
     * Values of 0 or below reload from preferences, falling back to 50.
     */
    public static int getAttentionSwitchLevel() {
        if (attentionSwitchStateLevel <= 0) {
            attentionSwitchStateLevel = getSharedPrefs(prefsFileName).getInt("AttentionSwitchStateLevel" + getUserId(), 50);
        }

        return attentionSwitchStateLevel;
    }

    /**
     * Like isSpeakSwitchOn, this reads preferences until setAttentionSwitchState marks the value
     * as cached.
     */
    public static boolean isAttentionSwitchOn() {
        if (attentionSwitchCached) {
            return attentionSwitchState;
        } else {
            return getSharedPrefs(prefsFileName).getBoolean("AttentionSwitchState" + getUserId(), true);
        }
    }

    /**
     * Needs an API level above 21. Then either DebugConfig2 accepts every device, or, when it
     * makes the result depend on switches, the leisure or entertainment switch must be on; all
     * other cases give false.
     */
    public static boolean isCompatibleDevice() {
        if (Build.VERSION.SDK_INT > 21) {
            if (DebugConfig2.isAlwaysCompatible()) {
                return true;
            } else if (DebugConfig2.isSwitchDependent()) {
                return UserSession.isShowLeisure() || UserSession.isShowEntertainment();
            }
        }

        return false;
    }

    /**
     * Returns true when canShowAttention rejects the country. Otherwise it returns false only when
     * the switch (cached, or stored with on as the default) is on and the grade has reached the
     * level; with level 50, grade 60 gives false and grade 40 gives true.
     */
    public static boolean isAttentionAllowed(String countryCode) {
        if (canShowAttention(countryCode)) {
            if (attentionSwitchCached) {
                if (attentionSwitchState && getProfileModel().getGrade() >= getAttentionSwitchLevel()) {
                    return false;
                }
                return true;
            }

            boolean switchOpen = getSharedPrefs(prefsFileName).getBoolean("AttentionSwitchState" + getUserId(), true);
            if (switchOpen && getProfileModel().getGrade() >= getAttentionSwitchLevel()) {
                return false;
            } else {
                return true;
            }
        }

        return true;
    }

    /**
     * Per-user key with false as the default, read fresh from preferences on each call.
     */
    public static boolean isShowLeisure() {
        String key = LEISURE_SWITCH_KEY + getUserId();
        return getSharedPrefs(prefsFileName).getBoolean(key, false);
    }

    public static boolean isShowEntertainment() {
        String key = ENTERTAINMENT_SWITCH_KEY + getUserId();

        return getSharedPrefs(prefsFileName).getBoolean(key, false);
    }

    /**
     * Another name for checkLiveRoomAttention, with identical results.
     */
    public static boolean isLiveRoomAttentionEnabled(String countryCode) {
        return checkLiveRoomAttention(countryCode);
    }

    public static void setShowStringKey(boolean showStringKey) {
        getSharedPrefs(prefsFileName).edit().putBoolean("isShowStringKey", showStringKey).apply();
    }

    public static void setUserVipGrade(int vipGrade) {
        getDefaultPrefs().edit().putInt("userVipGrade", vipGrade).apply();
    }

    /**
     * Global flag in the prefsFileName file, off unless saved.
     */
    public static boolean isShowStringKey() {
        return getSharedPrefs(prefsFileName).getBoolean("isShowStringKey", false);
    }

    public static void setVipRemoveCheckSwitch(boolean vipRemoveCheckSwitch) {
        getSharedPrefs(prefsFileName).edit().putBoolean("vipRemoveCheckSwitch", vipRemoveCheckSwitch).apply();
    }

    public static boolean isShutUpAppealSwitch() {
        return getSharedPrefs(prefsFileName).getBoolean("shutUpAppealSwitch", false);
    }

    /**
     * Reads the stored flag, not the userSignUp field or the profile model's own sign-up state.
     */
    public static boolean isUserSignUp() {
        return getDefaultPrefs().getBoolean("userSignUp", false);
    }

    public static boolean isVipRemoveCheckSwitch() {
        return getSharedPrefs(prefsFileName).getBoolean("vipRemoveCheckSwitch", false);
    }

    /**
     * Passes View.GONE on to setViewVisibilityIfNeeded, which decides whether to apply it.
     */
    public static void hideViewIfNeeded(View view, String countryCode) {
        setViewVisibilityIfNeeded(view, countryCode, View.GONE);
    }

    /**
     * Returns "" when nothing is stored for the current user.
     */
    public static String getInvalidFamilyAvatar() {
        String key = INVALID_FAMILY_AVATAR_KEY + getUserId();
        return getSharedPrefs(prefsFileName).getString(key, "");
    }

    public static boolean isFirstIntoEnt() {
        return getSharedPrefs(prefsFileName).getBoolean("firstIntoEnt" + getUserId(), false);
    }

    /**
     * clearUserData sets -1 here, so the first call after a reset reads the new user's stored
     * limit.
     */
    public static int getLimitGrade() {
        if (limitGrade <= 0) {
            limitGrade = getSharedPrefs(prefsFileName).getInt("limitGrade" + getUserId(), 50);
        }
        return limitGrade;
    }

    /**
     * From this call on, isAttentionSwitchOn and isAttentionAllowed use the memory value instead
     * of reading preferences.
     */
    public static void setAttentionSwitchState(boolean attentionSwitchState) {
        UserSession.attentionSwitchState = attentionSwitchState;
        UserSession.attentionSwitchCached = true;
        getSharedPrefs(prefsFileName).edit().putBoolean("AttentionSwitchState" + getUserId(), attentionSwitchState).apply();
    }

    /**
     * Never returns null: when nothing is stored, or the JSON fails to parse, a new default
     * GreedyConfigInfo is returned and nothing is written back.
     */
    public static GreedyConfigInfo getGreedyConfig() {
        try {
            String key = GREEDY_CONFIG_KEY + getUserId();
            String greedyJsonConfig = getSharedPrefs(prefsFileName).getString(key, "");

            if (!TextUtils.isEmpty(greedyJsonConfig)) {
                GreedyConfigInfo config = JsonUtils.fromJson(greedyJsonConfig, GreedyConfigInfo.class);
                if (config != null) {
                    return config;
                }

            }

        } catch (Exception e) {
            Logger6.printException(e);
        }

        return new GreedyConfigInfo();
    }

    /**
     * Pairs with isSilverTransferEnabled, which parses this JSON with the same Gson instance.
     */
    public static void saveSilverTransferConfig(SilverTransferConfig config) {
        String configStr = JsonUtils.getGson().toJson(config);

        String key = SILVER_TRANSFER_KEY + getUserId();

        getSharedPrefs(prefsFileName).edit().putString(key, configStr).apply();
    }

    /**
     * Falls back to 50; setLiveRoomAttentionLevel writes the same key that this getter reads.
     */
    public static int getLiveRoomAttentionLevel() {
        if (liveRoomAttentionLevel <= 0) {
            liveRoomAttentionLevel = getSharedPrefs(prefsFileName).getInt("LiveRoomAttentionSwitchLevel" + getUserId(), 50);
        }

        return liveRoomAttentionLevel;
    }

    /**
     * Unlike setCountryCodeValue, null or empty values are stored too, and the key uses the
     * current user id.
     */
    public static void setCountryCode(String countryCode) {
        UserSession.countryCode = countryCode;
        SharedPreferences preferences = getDefaultPrefs();
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("countryCode" + getUserId(), UserSession.countryCode);
        editor.apply();
    }

    /**
     * Per-user flag; canShowSilverDiamondGame counts only the value 1 as on.
     */
    public static void setEntSwitchFlag(int entSwitchFlag) {
        getSharedPrefs(prefsFileName).edit().putInt("entSwitchFlag" + getUserId(), entSwitchFlag).apply();
    }

    /**
     * Returns 0 when nothing is stored for the current user.
     */
    public static long getNextChangeFamilyAvatarTime() {
        String key = NEXT_CHANGE_FAMILY_AVATAR_TIME_KEY + getUserId();
        return getSharedPrefs(prefsFileName).getLong(key, 0);
    }

    public static void setInvalidFamilyAvatar(String invalidFamilyAvatar) {
        String key = INVALID_FAMILY_AVATAR_KEY + getUserId();
        getSharedPrefs(prefsFileName).edit().putString(key, invalidFamilyAvatar).apply();
    }

    public static void setFirstIntoEnt(boolean firstIntoEnt) {
        getSharedPrefs(prefsFileName).edit().putBoolean("firstIntoEnt" + getUserId(), firstIntoEnt).apply();
    }

    /**
     * The shared "prefs" file holds the user id, credentials and balances, unlike the
     * prefsFileName file.
     */
    public static SharedPreferences getDefaultPrefs() {
        return getSharedPrefs("prefs");
    }

    /**
     * Every preference access in the class goes through here, using the application context from
     * AppContextProvider.
     */
    public static SharedPreferences getSharedPrefs(String name) {
        return PrefsManager.getInstance().getSharedPreferences(AppContextProvider.getContext(), name);
    }

    /**
     * Reads the stored "manorSwitch" JSON; {"roomDownShow":1} gives true and any other number
     * false. No try wraps the parse, so stored text that is not a JSON object throws to the
     * caller.
     */
    public static boolean isRoomDownShow() {
        String manorConfig = getSharedPrefs(prefsFileName).getString("manorSwitch", "");
        if (TextUtils.isEmpty(manorConfig)) {
            return false;
        }
        JsonParser jsonParser = new JsonParser();
        JsonObject manorObj = jsonParser.parse(manorConfig).getAsJsonObject();
        if (manorObj.has("roomDownShow")) {
            return manorObj.get("roomDownShow").getAsInt() == 1;
        }

        return false;
    }

    /**
     * Per-user flag; canShowThirdOrSelfGame counts only the value 1 as on.
     */
    public static void setGameEntryMaskFlag(int gameEntryMaskFlag) {
        getSharedPrefs(prefsFileName).edit().putInt("gameEntryMaskFlag" + getUserId(), gameEntryMaskFlag).apply();
    }


    public static int getEntSwitchFlag() {
        return getSharedPrefs(prefsFileName).getInt("entSwitchFlag" + getUserId(), 0);
    }

    /**
     * Global key with -1 when nothing is stored, so callers can tell "never saved" apart from
     * grade 0.
     */
    public static int getUserVipGrade() {
        return getDefaultPrefs().getInt("userVipGrade", -1);
    }

    /**
     * Writes only the stored level; a level already cached in speakSwitchLevel stays until it is
     * reset, since getSpeakSwitchLevel reloads only at 0 or below.
     */
    public static void setLiveRoomSpeakSwitchLevel(int liveRoomSpeakSwitchLevel) {
        getSharedPrefs(prefsFileName).edit().putInt("LiveRoomSpeakSwitchLevel" + getUserId(), liveRoomSpeakSwitchLevel).apply();
    }

    /**
     * Defaults to 0, which keeps entries hidden in domestic mode.
     */
    public static int getGameEntryMaskFlag() {
        return getSharedPrefs(prefsFileName).getInt("gameEntryMaskFlag" + getUserId(), 0);
    }

    public static void setNextChangeFamilyAvatarTime(long nextChangeFamilyAvatarTime) {
        String key = NEXT_CHANGE_FAMILY_AVATAR_TIME_KEY + getUserId();
        getSharedPrefs(prefsFileName).edit().putLong(key, nextChangeFamilyAvatarTime).apply();
    }

    public static void setShowEntertainment(boolean showEntertainment) {
        String key = ENTERTAINMENT_SWITCH_KEY + getUserId();
        getSharedPrefs(prefsFileName).edit().putBoolean(key, showEntertainment).apply();
    }

    /**
     * Removes the ",id," entry from hiddenUserIds when that list is non-empty, and for a non-zero
     * id also drops the id's cached name.
     */
    public static void hideHiddenUser(long userId) {
        if (!TextUtils.isEmpty(hiddenUserIds)) {
            hiddenUserIds = hiddenUserIds.replace("," + userId + ",", "");
        }

        if (userId != 0) {
            userIdNameMap.remove(userId);
        }
    }

    public static void setShowLeisure(boolean showLeisure) {
        String key = LEISURE_SWITCH_KEY + getUserId();
        getSharedPrefs(prefsFileName).edit().putBoolean(key, showLeisure).apply();
    }

    /**
     * Applies the visibility only when the user is unrestricted, the view exists and is visible
     * now, and canShowAttentionFilter agrees; exceptions are logged and the view is left as it
     * was.
     */
    public static void setViewVisibilityIfNeeded(View view, String countryCode, int visibility) {
        try {
            if (!isRestrictedUser() && view != null && view.getVisibility() == View.VISIBLE) {
                if (canShowAttentionFilter(countryCode)) {
                    view.setVisibility(visibility);
                }
            }
        } catch (Exception e) {
            Logger6.printException(e);
        }
    }

    public static void setShutUpAppealSwitch(boolean shutUpAppealSwitch) {
        getSharedPrefs(prefsFileName).edit().putBoolean("shutUpAppealSwitch", shutUpAppealSwitch).apply();
    }

    /**
     * Uses the profile model's sign-up flag rather than the stored one that isUserSignUp reads;
     * restricted users and errors give false.
     */
    public static boolean isNotSignedUp() {
        try {
            if (isRestrictedUser()) {
                return false;
            } else {
                boolean isSignUp = getProfileModel().isSignUP();
                return !isSignUp;
            }
        } catch (Exception e) {
            Logger6.printException(e);
            return false;
        }
    }

    /**
     * Applies the same checks as canShowAttention, then returns isAttentionAllowed, which runs
     * canShowAttention again before it looks at the switch and grade.
     */
    public static boolean canShowAttentionFilter(String countryCode) {
        try {
            if (isRestrictedUser()) {
                return false;
            } else if (countryCode.equalsIgnoreCase("CN")) {
                return false;
            } else if (isRestrictedUser()) {
                return false;
            } else {
                boolean isSignUp = isUserSignUp();
                boolean hasBlock = isUserInBlockList(getUserId());
                if (isSignUp) {
                    return false;
                } else if (hasBlock) {
                    return false;
                } else {
                    return isAttentionAllowed(countryCode);
                }
            }
        } catch (Exception e) {
            Logger6.printException(e);
            return false;
        }
    }

    /**
     * With no country code, the answer is "not signed up and grade below getLimitGrade" (grade 30
     * against the default 50 passes). Restricted regions, blocked ids and signed-up users give
     * false. Otherwise, with the attention switch on, it is true only while the grade is below the
     * attention level.
     */
    public static boolean canShowAttentionDialog(String countryCode) {
        try {
            if (isRestrictedUser()) {
                return false;
            }
            if (TextUtils.isEmpty(countryCode)) {
                boolean isSignUp = getProfileModel().isSignUP();
                int userGrade = getProfileModel().getGrade();
                return !isSignUp && userGrade < getLimitGrade();
            } else if (RegionUtils2.isRestrictedRegion(countryCode)) {
                return false;
            } else {
                boolean hasBlock = isUserInBlockList(getUserId());
                boolean isSignUp = isUserSignUp();
                if (hasBlock) {
                    return false;
                } else if (isSignUp) {
                    return false;
                } else if (isAttentionSwitchOn()) {
                    return !isAttentionGradeReached();
                }
                return true;
            }
        } catch (Exception e) {
            Logger6.printException(e);
            return false;
        }
    }

    /**
     * Normalises null to "" so that isUserInHiddenList can call contains without a null check.
     */
    public static String getHiddenUserIds() {
        if (TextUtils.isEmpty(hiddenUserIds)) {
            hiddenUserIds = "";
        }

        return hiddenUserIds;
    }

    /**
     * Missing storage counts as true (masked), and the boxed result is never null.
     */
    public static Boolean getGameEntryMask() {
        if (gameEntryMask == -1) {
            gameEntryMask = getDefaultPrefs().getBoolean("gameEntryMask", true) ? 1 : 0;
        }
        return gameEntryMask == 1;
    }

    /**
     * Replaces the whole label table: mapped rows are inserted in a transaction after deleteAll,
     * while a null or empty input just empties the table.
     */
    public static void saveLabelConfigs(List<LabelDetailInfo> labelList) {
        LabelConfigInfoDao dao = DaoSessionProvider.getUpDaoSession(AppContextProvider.getContext()).getLabelConfigInfoDao();
        if (CommonUtils.isListNotEmpty(labelList)) {
            List<LabelConfigInfo> labelConfigInfoList = new ArrayList<>();
            for (LabelDetailInfo labelDetailInfo : labelList) {
                LabelConfigInfo labelConfigInfo = new LabelConfigInfo();
                labelConfigInfo.setIcon(labelDetailInfo.getIcon());
                labelConfigInfo.setIconSize(labelDetailInfo.getIconSize());
                labelConfigInfo.setLabel(labelDetailInfo.getLabel());
                labelConfigInfo.setName(labelDetailInfo.getName());
                labelConfigInfoList.add(labelConfigInfo);
            }

            if (CommonUtils.isListNotEmpty(labelConfigInfoList)) {
                dao.deleteAll();
                dao.insertOrReplaceInTx(labelConfigInfoList);
            }
        } else {
            dao.deleteAll();
        }
    }

    public static void setAttentionSwitchStateLevel(int attentionSwitchStateLevel) {
        UserSession.attentionSwitchStateLevel = attentionSwitchStateLevel;
        getSharedPrefs(prefsFileName).edit().putInt("AttentionSwitchStateLevel" + getUserId(), attentionSwitchStateLevel).apply();
    }

    // The forms under which UserConfigs and the screens read the session.
    public static String legacyToken;
    /**
     * Neither field is assigned here; getFriendUids returns whatever a caller stored, null by
     * default.
     */
    public static String extraInfo;
    public static String friendUids;

    public static long getUid() {
        return getUserId();
    }

    public static ProfileModel getProfile() {
        return getProfileModel();
    }

    public static String getCountry() {
        return getCountryCode();
    }

    public static int getGender() {
        return getUserGender();
    }

    public static String getAvatar() {
        return getUserAvatar();
    }

    public static void setAvatar(String avatar) {
        setUserAvatar(avatar);
    }

    public static String getUsername() {
        return getUserName();
    }

    public static void setUsername(String username) {
        setUserName(username);
    }

    public static String getPassword() {
        return getUserPass();
    }

    public static int getVip() {
        return getUserVipGrade();
    }

    public static void reset() {
        clearUserData();
    }

    public static String getFriendUids() {
        return friendUids;
    }

    /**
     * Signed-in state rests only on a non-zero user id, which getUserId may load from preferences.
     */
    public static boolean isNotLoggedIn() {
        return getUserId() == 0;
    }

    public static boolean hasGuestSession() {
        return isGuestMode();
    }

    public static boolean isGuest() {
        return isGuestMode();
    }

    public static boolean isVisitor() {
        return isGuestMode();
    }

    public static boolean isLogin() {
        return !isNotLoggedIn();
    }

    /** A session is the signed-in user's: a new sign-in gives a new session. */
    public static long getSessionId() {
        return getUserId();
    }

    public static int getVipLevel() {
        return getUserVipGrade();
    }

    /**
     * Compares the decimal id with the given text, so a null uid gives false and "0" matches while
     * no one is signed in.
     */
    public static boolean isCurrentUser(String uid) {
        return String.valueOf(getUserId()).equals(uid);
    }

    /**
     * True only for the current user's own id and a positive officialAuth on the profile;
     * getProfileModel creates a model when needed, so the null check does not fail.
     */
    public static boolean isOfficialAccount(long uid) {
        return uid == getUserId() && getProfileModel() != null && getProfileModel().getOfficialAuth() > 0;
    }

    public static boolean isAssistant(long uid) {
        return isOfficialAccount(uid);
    }

    /**
     * Checks the current user's own id against the ",id," hidden list.
     */
    public static boolean isSpecialUser() {
        return isUserInHiddenList(getUserId());
    }

    public static boolean isInternalUser() {
        return DebugConfig2.isInternalBuild();
    }

    /**
     * getLimitGrade turns an unset field into the stored value or 50, so this is false only when a
     * stored limit is 0 or below.
     */
    public static boolean isGradeLimitEnabled() {
        return getLimitGrade() > 0;
    }

    public static int getGuideGrade() {
        return DEFAULT_GRADE_LIMIT;
    }

    /**
     * True when a bind switch was received and its actions text is non-empty; clearUserData drops
     * the switch.
     */
    public static boolean needBindPhone() {
        return bindMobileSwitch != null && !TextUtils.isEmpty(bindMobileSwitch.getActions());
    }

    // More names that callers of other versions use for the members above.
    public static long getMyUserId() { return getUserId(); }
    public static ProfileModel getUserProfile() { return getProfile(); }
    public static String getNickname() { return getUserName(); }
    public static String getUserNickname() { return getUserName(); }
    public static String getAvatarUrl() { return getUserAvatar(); }
    public static void updateDiamond(long diamond, String from) { setDiamond(diamond, from); }
    public static void updateCoin(long coin) { setGameCoins(coin); }
    /**
     * The name passed in is used only for logging inside canShowThirdOrSelfGame.
     */
    public static boolean isSwitchOn(String funcName) { return canShowThirdOrSelfGame(funcName); }
    public static void setCountryCodeBlocked(View view, String countryCode) { hideViewIfNeeded(view, countryCode); }
    public static String getToken() { return getUserToken(); }
    // The beans are the lucky coins that the bean reward screens show.
    public static void setBeans(long beans) { setLuckyCoins(beans); }
    /**
     * The boxed id is unboxed on the call, so a null argument throws NullPointerException.
     */
    public static void removeHiddenUser(Long userId) { hideHiddenUser(userId); }
    // The game entries (the dynamic page's game tab) follow the game switch.
    public static boolean isShowGame() { return canShowThirdOrSelfGame("isShowGame"); }
    // A switch that the feed reads and nothing in this build sets: a plain default.
    public static boolean isBannerEnabled() { return false; }
}
