/*
 * Holds the signed-in user's local settings, one-shot flags and cached counters behind static
 * getters and setters over Android SharedPreferences files and the key-value store that
 * PrefsManager returns from getMmkv. Many keys append UserSession's uid, and some values live in a
 * file named prefsFileName plus the user id, so each account on the device keeps separate values.
 * Several getters first check a static field against a sentinel such as -1, 0, null or an empty
 * string, and read the file only while it is unset; the matching setter writes the field and the
 * file together, and clearUserData puts those fields back to their sentinels. Daily prompts store
 * today's date as formatted text or as a yyyyMMdd number and compare it with the current day.
 * saveProfile and updateUserInfoKeepToken copy a server ProfileModel into UserSession, these
 * fields and the "prefs" file in one pass.
 */
package com.ixdevex.uplive.common;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;

import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.chat.model.FriendListModel;
import com.ixdevex.uplive.chat.model.VipUserInfo;
import com.ixdevex.uplive.family.model.FamilyOptEvent;
import com.ixdevex.uplive.live.model.UserRoomStatus;
import com.ixdevex.uplive.live.monitor.LiveMonitorReportManager;
import com.ixdevex.uplive.main.livelist.entertainment.EntPopupModel;
import com.ixdevex.uplive.model.AppStartConfigModel;
import com.ixdevex.uplive.model.CacheBlackboxModel;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.PopupModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.event.LuckUserEvent;
import com.ixdevex.uplive.model.json.LevelUpModel;
import com.ixdevex.uplive.model.json.ProfileSettingsModel;
import com.ixdevex.uplive.model.json.TaskReward;
import com.ixdevex.uplive.model.mall.MallPointsConfigInfoKt;
import com.ixdevex.uplive.profile.autoresponse.AutoResponseConstant;
import com.ixdevex.uplive.proto.CheckinMultiDiamondSwitch;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.proto.UserBalanceInfoOuterClass;
import com.ixdevex.uplive.proto.UserNearbyGet;
import com.ixdevex.uplive.utils.AbTestUtils;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.DNSUtils;
import com.ixdevex.uplive.utils.NetworkUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import unnamed.ContextHolder;
import unnamed.DaoManager3;
import unnamed.DaoSessionProvider;
import unnamed.DebugConfig;
import unnamed.FlashChatMatchManager;
import unnamed.JsonObject2;
import unnamed.JsonUtils;
import unnamed.LintSuppress;
import unnamed.LiveConfigs;
import unnamed.LocationCache;
import unnamed.Logger6;
import unnamed.PrefsManager;
import unnamed.RankPresenter;
import unnamed.ReferenceUtil;
import unnamed.RegionUtils2;
import unnamed.StatisticsManager;
import unnamed.TaskExecutor;
import unnamed.TaskReportManager;
import unnamed.TimeUtils2;
import unnamed.UpUnityManager;
import unnamed.UserInfoCache;
import unnamed.UserSession;

/**
 * User local configuration
 */
public class UserConfigs {
    public static LuckUserEvent luckUserEvent;
    public static String lastSource;
    public static String bindSource;
    public static LiveListModel liveListModel;
    public static final String IM_EMOJI_SWITCH = "IMEmojiSwitch";
    public static final String IM_CHAT_VOICE_CALL_SWITCH = "IM_CHAT_VOICE_CALL_SWITCH";
    public static final String IM_AUDIO_SWITCH = "IMAudioSwitch";
    /**
     * Name of the main preferences file that most methods here use. The per-user file name appends
     * UserSession.userId to it, and setUploadCount adds a caller prefix after that, so user 42
     * with prefix p gives a file name of this value followed by 42p.
     */
    public static String prefsFileName = "s_name";
    /**
     * Starts true, and clearUserData sets it back to true on each call; no other method in this
     * class reads or writes it.
     */
    public static boolean resetFlag = true;
    public static boolean canShowFav;
    public static final String FOCUS_SQUARE_MUTE_SWITCH = "FOCUS_SQUARE_MUTE_SWITCH";
    public static final String ZENBEDEX_BLACKBOX_KEY = "ZENBEDEX_BLACKBOX_KEY";
    /**
     * Cached copy of the profile's setting string. getSetting rereads the "prefs" file on every
     * call and overwrites it, saveProfile and updateUserInfoKeepToken assign it from the model,
     * and clearUserData sets it to null.
     */
    public static String setting;
    public static final String TKID_KEY = "TKID_KEY";
    /**
     * Lazily loaded cache of the stored blackbox model. It is keyed in the getMmkv store by
     * "cacheBlackboxModel" plus APIConfigs.environment, so each environment keeps its own entry.
     * getBlackboxToken and isBlackboxFailure load it while it is null, and saveBlackbox creates it
     * when nothing is stored.
     */
    public static CacheBlackboxModel blackboxModel;
    public static final String IS_FIRST_INTO_ENT = "IS_FIRST_INTO_ENT";
    public static final String SHOW_ENTERTAINMENT_REWARD_NOTE = "SHOW_ENTERTAINMENT_REWARD_NOTE";
    public static final String SEND_FAMILY_REQ = "sendFamilyReq";
    public static final String LEISURE_USER_CENTER = "LeisureUserCenter";
    public static final String ENT_GAME_LIST_NOTE = "ENT_GAME_LIST_NOTE";
    public static final String ENT_ACTIVITY_POPUP = "ENT_ACTIVITY_POPUP";
    public static final String ENT_REWARD_POPUP = "ENT_REWARD_POPUP";
    public static String inviteParam;
    public static String dynamicManageRights;
    /**
     * One mutable set shared by reference. blockList, blackUids and blackUidList near the end of
     * the class are this same instance, so the clear in clearUserData empties all four names at
     * once.
     */
    public static final HashSet<Long> uidSet = new HashSet<>();
    public static Uri sourceUri = null;
    public static Uri shareUri = null;
    public static String signature = null;
    /**
     * -1 means not loaded. getFollowTotal then reads the "followTotal" key of the "prefs" file
     * without caching the result back. saveProfile, updateUserInfoKeepToken and setFollowTotal
     * fill it, and clearUserData restores -1.
     */
    public static int followTotal = -1;
    /**
     * Same -1 sentinel scheme as followTotal, backed by the "fanTotal" key of the "prefs" file and
     * read through getFanTotal.
     */
    public static int fanTotal = -1;
    /**
     * Same -1 sentinel scheme, backed by "feedTotal". Only setFeedTotal and
     * updateUserInfoKeepToken assign it in this class, and clearUserData does not reset it.
     */
    public static int feedTotal = -1;
    /**
     * null means not loaded. getCountryCodeMapping then reads the uid-suffixed key and caches the
     * result, so an empty string from the file is cached too and is not read again.
     */
    public static String countryCodeMapping = null;
    /**
     * getCountryName falls back to the uid-suffixed "countryName" key of the "prefs" file while
     * this field is empty; setCountryName writes only that file key.
     */
    public static String countryName = null;
    /**
     * Balance caches with -1 as not loaded. getBill, getInBill and getOutDiamond read the
     * uid-suffixed keys bill, inbill and outdiamond of the "prefs" file while the field is -1,
     * with 0 as the default, and do not cache what they read.
     */
    public static long bill = -1L;
    public static long inBill = -1L;
    public static long outDiamond = -1L;
    /**
     * -1 means not loaded; isUpliveCodeStatusNormal then reads the file, where a missing key
     * counts as 0, the normal status.
     */
    public static int upliveCodeStatus = -1;
    /**
     * -1 until setUpliveCodeCardStatus runs; getUpliveCodeCardStatus then returns the stored
     * value, or 0 when none is stored.
     */
    public static int upliveCodeCardStatus = -1;
    /**
     * A value of -1 or 0 makes isOfficialAuth reload it from the "prefs" file; only the value 2
     * counts as authenticated there.
     */
    public static int officialAuth = -1;
    /**
     * null until first read; isShowNews then loads the stored flag, default false, once and keeps
     * it.
     */
    public static Boolean showNews = null;
    /**
     * Negative means not loaded; getMemberShip reads the "member" key, default 0, and caches it.
     */
    public static int memberShip = -1;
    /**
     * Empty or null makes getSelectLanguage read the stored "selectLanguage" value on each call
     * without caching it; setSelectLanguage writes both copies.
     */
    public static String selectLanguage = null;
    /**
     * isSavedPhoneContact loads this from the file only while UserSession.legacyToken is empty;
     * otherwise that method returns the field as it stands.
     */
    public static boolean savedPhoneContact = false;
    /**
     * null means not loaded, and isFeedUnReview then reads the per-user flag. clearUserData sets
     * it to FALSE rather than null, so after that the file is not read until setFeedUnReviewFlag
     * runs.
     */
    public static Boolean feedUnReviewFlag = null;
    public static boolean pendingFlag = false;
    public static PopupModel popupModel = null;
    /**
     * clearUserData sets this to -1, not back to its starting value of 0.
     */
    public static int callState = 0;
    public static int dialogCount = 0;
    public static boolean tokenRefreshed = false;
    public static long serverTime = 0L;
    /**
     * Empty means no server value: isFissionUrl then matches the fixed text "user-fission" instead
     * of this URL's path. clearUserData empties it again.
     */
    public static String fissionUrl = "";
    /**
     * 0 or less means not loaded; getDynamicSwitchLevel then reads the per-user value, default 50,
     * and caches it. clearUserData resets it to 0, so the next account reloads its own level.
     */
    public static int dynamicSwitchLevel = 0;
    /**
     * Same scheme as dynamicSwitchLevel for the chat switch; getChatSwitchStateLevel fills it and
     * isChatSwitchOn compares it with the profile grade.
     */
    public static int chatSwitchLevel = 0;
    public static String shareChannel = "";
    public static CheckinMultiDiamondSwitch.Response checkinSwitchResponse = null;
    /**
     * In-memory copy of the "haya_match_is_mute" flag of the "prefs" file; setHayaMatchMute writes
     * both copies and loadHayaMatchMute refreshes this one from the file.
     */
    public static boolean hayaMatchMute = false;
    /**
     * While empty, isInviteUrlMatch returns false for every URL; clearUserData empties it.
     */
    public static String inviteUrl = "";
    public static boolean userStateFlag = false;
    /**
     * Held only in memory: setLiveStatus does not persist it, so it starts at 0 with each process.
     * isStartLive treats exactly 1 as started.
     */
    public static int liveStatus = 0;
    public static EntPopupModel entActivityPopupModel = null;
    public static EntPopupModel entRewardPopupModel = null;
    /**
     * Set by loadFriendsFromDb after its first database read, so later calls skip the database
     * even when that first read found no rows.
     */
    public static boolean friendsLoaded = false;
    /**
     * -1 means not loaded; getMainGameBadgeShowTime reads the per-user value, default 0, and
     * caches it, and clearUserData restores -1.
     */
    public static long mainGameBadgeTime = -1L;
    /**
     * -1 means unknown; isMallKgFlagOn loads it and treats only 1 as on. The stored key is shared
     * by all users of the device.
     */
    public static int mallKgFlag = -1;
    /**
     * Three states: 0 unknown, so the file is read; 1 supported; 2 not supported. setSupportGoogle
     * never moves it away from 1.
     */
    public static int supportGoogle = 0;
    /**
     * -1 means not loaded; getShumeiRate rereads the file while it is -1, which is also the file's
     * default.
     */
    public static int shumeiRate = -1;
    /**
     * Empty or null makes getOpenId read the uid-suffixed stored value on each call without
     * caching it; clearUserData sets it to null.
     */
    public static String openId = null;
    /**
     * Cache for isInviteCodeUser: -1 unresolved, 0 no invite code, any other value is the uid that
     * has one.
     */
    public static long inviteCodeUid = -1L;
    /**
     * Lazily loaded from the getMmkv store under "AppStartConfigModel" plus
     * APIConfigs.environment; getAppStartConfig fills it and setAppStartConfig replaces both
     * copies.
     */
    public static AppStartConfigModel appStartConfigModel = null;

    /**
     * Returns the cached blackbox key, or null when no model is stored or its key is empty. It
     * loads the model from the store on first use but does not look at the expire time;
     * isBlackboxFailure makes that check.
     */
    public static String getBlackboxToken() {
        if (blackboxModel == null) {
            blackboxModel = PrefsManager.getInstance().getMmkv().decodeParcelable("cacheBlackboxModel" + APIConfigs.environment, CacheBlackboxModel.class);
        }
        CacheBlackboxModel model = blackboxModel;
        return model != null && !TextUtils.isEmpty(model.getCacheKey()) ? blackboxModel.getCacheKey() : null;
    }

    public static long getYouthAntiAddictionTime() {
        // Reads the time saved by saveYouthAntiAddiction for the current uid; 0 when it was never
        // saved.
        String key = "youthAntiAddiction" + UserSession.getUid();
        return getSharedPrefs(prefsFileName).getLong(key, 0L);
    }

    /**
     * Keeps the field and the "prefs" file in step, so loadHayaMatchMute returns the same value
     * after a restart.
     */
    public static void setHayaMatchMute(boolean mute) {
        hayaMatchMute = mute;
        getDefaultPrefs().edit().putBoolean("haya_match_is_mute", mute).apply();
    }

    /**
     * The key itself is plain because the file name already carries the user id; getLiveStartGrade
     * reads it back with -1 as the not-set value.
     */
    public static void setLiveStartGrade(int grade) {
        getSharedPrefs(prefsFileName + UserSession.userId).edit().putInt("live_start_grade", grade).apply();
    }

    /**
     * Falls back to the stored value, default 0, only while the field holds the -1 sentinel; the
     * value read from the file is not cached.
     */
    public static int getFollowTotal() {
        int total = followTotal;
        return total == -1 ? getDefaultPrefs().getInt("followTotal", 0) : total;
    }

    public static String getOpenId() {
        if (TextUtils.isEmpty(openId)) {
            return getSharedPrefs(prefsFileName).getString("openId" + UserSession.getUid(), "");
        }
        return openId;
    }

    /**
     * Uses contains, not equals, so any country code string with one of these five codes inside it
     * matches. isBroadcastHd uses the result as its default when no choice is stored.
     */
    public static boolean isHighDefaultRegion() {
        return UserSession.getCountryCode().contains("CN") || UserSession.getCountryCode().contains("US") || UserSession.getCountryCode().contains("KR") || UserSession.getCountryCode().contains("MY")
                || UserSession.getCountryCode().contains("ID");
    }

    public static void saveRefType(int type) {
        // A yyyyMMdd day parsed as a long is an eight-digit number that grows from day to day, so
        // stored days can later be compared with > or <=. The key is shared by all users.
        long time = Long.parseLong(new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()));
        getSharedPrefs(prefsFileName).edit().putLong("RefType" + type, time).apply();
    }

    public static boolean isOpenLiveGuideToday() {
        // Compares today's yyyy-MM-dd text with the day that saveOpenLiveGuideDay stored for this
        // uid. Both sides must use the same pattern and Locale.US for the texts to match; any
        // exception gives false.
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date())
                    .equals(getSharedPrefs(prefsFileName).getString("OpenLiveGuideDay" + UserSession.getUid(), ""));
        } catch (Exception e) {
            Logger6.printException(e);
            return false;
        }
    }

    public static int getChatSwitchStateLevel() {
        // 0 or less means not loaded, so a stored level of 0 is read again on each call; 50 is the
        // level used when the user has no stored value.
        if (chatSwitchLevel <= 0) {
            chatSwitchLevel = getSharedPrefs(prefsFileName).getInt("ChatSwitchStateLevel" + UserSession.getUid(), 50);
        }
        return chatSwitchLevel;
    }

    public static boolean shouldShowSignUpGuide() {
        boolean signUp;
        try {
            // Logged-out users never get the guide, and any exception while reading the profile
            // also counts as no guide; otherwise the guide shows only to users whose profile is
            // not signed up.
            if (UserSession.isNotLoggedIn()) {
                return false;
            }
            signUp = UserSession.getProfile().isSignUP();
        } catch (Exception e) {
            Logger6.printException(e);
            return false;
        }
        return !signUp;
    }

    public static void setBill(long value) {
        // Assigns the field first, then writes the uid-suffixed key that getBill reads while the
        // field is -1.
        bill = value;
        getDefaultPrefs().edit().putLong("bill" + UserSession.getUid(), value).apply();
    }

    public static void setFanTotal(int total) {
        fanTotal = total;
        getDefaultPrefs().edit().putInt("fanTotal", total).apply();
    }

    public static void setInBill(long value) {
        inBill = value;
        getDefaultPrefs().edit().putLong("inbill" + UserSession.getUid(), value).apply();
    }

    public static void setMallKgFlag(int flag) {
        // Writes the field value just assigned; the key is shared by all users of the device.
        mallKgFlag = flag;
        getSharedPrefs(prefsFileName).edit().putInt("mallKgFlag", mallKgFlag).apply();
    }

    public static void setUnityGameSwitchStatus(int status) {
        getSharedPrefs(prefsFileName).edit().putInt("UnityGameSwitchStatus" + UserSession.getUid(), status).apply();
    }

    /**
     * Stores today's yyyyMMdd number times ten plus 1, so the last digit works as a set flag and
     * the rest keeps the day; a day number D is saved as D*10+1. getLiveRoomGiftStatus returns
     * that raw value for the same uid and room, or 0 when unset.
     */
    public static void setLiveRoomGiftStatus(long roomId) {
        getSharedPrefs(prefsFileName).edit()
                .putLong("LiveRoomGiftStatus" + UserSession.getUid() + roomId,
                        Long.parseLong(new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date())) * 10L + 1L).apply();
    }

    /**
     * Another user's chat always counts as on. For the current user the stored switch, default on,
     * must be set and the profile grade must reach getChatSwitchStateLevel: with the default level
     * 50, grade 30 gives false and grade 50 gives true.
     */
    public static boolean isChatSwitchOn(String uid) {
        if (UserSession.isCurrentUser(uid)) {
            if (getSharedPrefs(prefsFileName).getBoolean("ChatSwitchState" + UserSession.getUid(), true)) {
                return UserSession.getProfile().getGrade() >= getChatSwitchStateLevel();
            }
            return false;
        }
        return true;
    }

    /**
     * Wraps each uid in its own pair of commas, so uids 5 and 7 give ",5,,7,"; isFriend then
     * searches for ",uid," and cannot match part of a longer id. An empty table or any database
     * error gives an empty string.
     */
    public static String loadFriendUidsFromDb() {
        try {
            List<FriendListModel> list = DaoManager3.getSession(UPApplication.Companion.getContext()).getFriendListModelDao().loadAll();
            if (CommonUtils.isListEmpty(list)) {
                return "";
            }
            StringBuilder builder = new StringBuilder();
            for (FriendListModel model : list) {
                builder.append(",");
                builder.append(model.getUid());
                builder.append(",");
            }
            return builder.toString();
        } catch (Exception e) {
            Logger6.printException(e);
            return "";
        }
    }

    public static long getOutDiamond() {
        long value = outDiamond;
        // -1 triggers a read of the uid-suffixed "outdiamond" key, default 0; the value read is
        // not cached.
        return value == -1L ? getDefaultPrefs().getLong("outdiamond" + UserSession.getUid(), 0L) : value;
    }

    public static List<TaskReward> getTaskRewardList() {
        // Reads the JSON that saveTaskRewardList stored for this uid and rebuilds the list through
        // a Gson TypeToken. Missing or empty text, or text Gson cannot parse, ends in a new empty
        // list, the parse error only logged.
        Gson gson = new Gson();
        String json = getSharedPrefs(prefsFileName).getString("taskReward" + UserSession.getUid(), null);
        if (!TextUtils.isEmpty(json)) {
            try {
                return gson.fromJson(json, new TypeToken<List<TaskReward>>() {}.getType());
            } catch (Exception e) {
                Logger6.info("getTaskRewardListError: " + e.getMessage());
            }
        }
        return new ArrayList<>();
    }

    /**
     * Checks run in order: logged out gives false; an empty type shows the guide to users who have
     * not signed up and are below the guide grade; a hidden channel, an official account or a
     * special user gives false; then, when the grade limit is on, users at or above the limit are
     * spared. Any exception gives false.
     */
    public static boolean shouldShowGuideDialog(String type) {
        try {
            if (UserSession.isNotLoggedIn()) {
                return false;
            }
            if (TextUtils.isEmpty(type)) {
                return !UserSession.getProfile().isSignUP() && UserSession.getProfile().getGrade() < UserSession.getGuideGrade();
            }
            if (RegionUtils2.isHiddenChannel(type)) {
                return false;
            }
            boolean isOfficial = UserSession.isOfficialAccount(UserSession.getUid());
            boolean isSpecial = UserSession.isSpecialUser();
            if (isOfficial) {
                return false;
            }
            if (isSpecial) {
                return false;
            }
            if (UserSession.isGradeLimitEnabled()) {
                // With the limit on, a grade of 20 against a limit of 20 counts as above the
                // limit, so the guide is not shown.
                return !isGradeAboveLimit();
            }
            return true;
        } catch (Exception e) {
            Logger6.printException(e);
            return false;
        }
    }

    public static void setBindSource(String source) {
        bindSource = source;
        getDefaultPrefs().edit().putString("bindSource", bindSource).apply();
    }

    public static HashSet<Long> getChatting1v1Uids() {
        // Converts the stored decimal strings back to Longs, and a missing set gives an empty
        // result. The set from getStringSet is only read here, because Android preferences require
        // that instance to stay unchanged.
        Set<String> stringSet = getSharedPrefs(prefsFileName).getStringSet("Chatting1V1Uids", null);
        HashSet<Long> set = new HashSet<>();
        if (stringSet != null) {
            for (String s : stringSet) {
                set.add(Long.valueOf(s));
            }
        }
        return set;
    }

    /**
     * Matches when the given URL contains the path part of inviteUrl, so a stored URL with path
     * /a/b matches any text containing /a/b. An empty argument, an empty inviteUrl or one that
     * java.net.URL cannot parse gives false.
     */
    public static boolean isInviteUrlMatch(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (!TextUtils.isEmpty(inviteUrl)) {
            try {
                return url.contains(new URL(inviteUrl).getPath());
            } catch (MalformedURLException e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

    public static void loadFriendsFromDb() {
        // The friend list is checked twice, before the database read and again after it, so a list
        // that setFriendUids stored while the read ran is not replaced by the database copy.
        if (!friendsLoaded && TextUtils.isEmpty(UserSession.getFriendUids())) {
            String uids = loadFriendUidsFromDb();
            friendsLoaded = true;
            if (TextUtils.isEmpty(UserSession.getFriendUids())) {
                setFriendUids(uids);
                Logger6.debug("PPIM.loadFriendsFromDb", "update friends");
                // The full uid string is logged only in debug builds.
                if (DebugConfig.isDebug()) {
                    Logger6.debug("PPIM.loadFriendsFromDb", "update friends uidStr = " + uids);
                }
            }
        }
    }

    public static void setFeedTotal(int total) {
        feedTotal = total;
        getDefaultPrefs().edit().putInt("feedTotal", total).apply();
    }

    /**
     * Stores the manor switch JSON as raw text; isIndividualCardEnabled, isMyPageEnabled,
     * isIndividualHomeEnabled, isRoomSideShowEnabled and getManorGameImage each parse it again on
     * every call.
     */
    public static void setManorSwitch(String manorSwitch) {
        Logger6.warn("manorSwitch=" + manorSwitch);
        getSharedPrefs(prefsFileName).edit().putString("manorSwitch", manorSwitch).apply();
    }

    public static void setUpliveCodeCardStatus(int status) {
        upliveCodeCardStatus = status;
        getDefaultPrefs().edit().putInt("upliveCodeCardStatus", status).apply();
    }

    public static boolean isExitYouthWatchedToday() {
        // The key holds the uid and today's yyyyMMdd, so saveExitYouthWatched counts only for the
        // day it ran and each new day starts as false.
        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        String key = "exitYouthWatchTime" + UserSession.getUid() + today;
        return getSharedPrefs(prefsFileName).getBoolean(key, false);
    }

    public static void loadFriendsFromDbAsync() {
        // Only schedules the background load while the in-memory list is empty and the database
        // has not been read yet; loadFriendsFromDb repeats these checks on the worker thread.
        if (!friendsLoaded && TextUtils.isEmpty(UserSession.getFriendUids())) {
            TaskExecutor.getInstance().executeOnBackgroundThread(() -> loadFriendsFromDbBackground());
        }
    }

    public static void setCountryCodeMapping(String mapping) {
        // Writes the field and the uid-suffixed key that getCountryCodeMapping falls back to.
        countryCodeMapping = mapping;
        getDefaultPrefs().edit().putString("countryCodeMapping" + UserSession.getUid(), mapping).apply();
    }

    public static void setUpliveCodeStatus(int status) {
        upliveCodeStatus = status;
        getDefaultPrefs().edit().putInt("upliveCodeStatus", status).apply();
    }

    /**
     * Stores today as the last evaluation day and tells whether it already was today.
     */
    public static boolean isEvaluatedToday() {
        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        String last = getSharedPrefs(prefsFileName).getString("LastEvaluationTime", "");
        // The previous value has to be read before this write. Because the write runs on every
        // call, a second call on the same day returns true.
        getSharedPrefs(prefsFileName).edit().putString("LastEvaluationTime", today).apply();
        return today.equals(last);
    }

    public static boolean isIndividualCardEnabled() {
        // An empty stored switch means the feature is off; otherwise the value under
        // "individualCard" must be exactly 1.
        String manorSwitch = getSharedPrefs(prefsFileName).getString("manorSwitch", "");
        if (TextUtils.isEmpty(manorSwitch)) {
            return false;
        }
        JsonObject object = new JsonParser().parse(manorSwitch).getAsJsonObject();
        return object.has("individualCard") && object.get("individualCard").getAsInt() == 1;
    }

    public static void setFeedUnReviewFlag(boolean flag) {
        feedUnReviewFlag = flag;
        getSharedPrefs(prefsFileName).edit().putBoolean("feedUnReviewFlag" + UserSession.getUid(), flag).apply();
    }

    public static void setUploadCount(String prefix, int count) {
        // Each prefix gets its own file, prefsFileName plus userId plus prefix, holding one
        // upload_count key; getUploadCount reads it with 0 as default.
        getSharedPrefs(prefsFileName + UserSession.userId + prefix).edit().putInt("upload_count", count).apply();
    }

    /**
     * Returns false only when the start config gives a non-zero cache time and a stored model has
     * a non-empty key whose expire time has not passed. Every other case, any exception included,
     * returns true, which is what lets saveBlackbox store a new key.
     */
    public static boolean isBlackboxFailure() {
        try {
            AppStartConfigModel config = getAppStartConfig();
            if (config != null && config.getBlackboxCacheSeconds() != 0) {
                if (blackboxModel == null) {
                    blackboxModel = PrefsManager.getInstance().getMmkv()
                            .decodeParcelable("cacheBlackboxModel" + APIConfigs.environment, CacheBlackboxModel.class);
                }
                CacheBlackboxModel model = blackboxModel;
                // A current time equal to the expire time still counts as valid, because the check
                // is <=.
                if (model != null && !TextUtils.isEmpty(model.getCacheKey()) && System.currentTimeMillis() <= blackboxModel.getExpireTime()) {
                    return false;
                }
                Logger6.debug("ZENBEDEX_CACAHE", "isFailureTime-----isFailureTime\uff1a2");
                return true;
            }
            Logger6.debug("ZENBEDEX_CACAHE", "isFailureTime-----isFailureTime\uff1a1");
            return true;
        } catch (Exception e) {
            Logger6.info("ZENBEDEX_CACAHE---" + e);
            return true;
        }
    }

    public static boolean isQualityAuth() {
        // Only the value 1 counts as quality authenticated; no profile gives false.
        return UserSession.getProfile() != null && UserSession.getProfile().getQualityAuth() == 1;
    }

    public static boolean isMyPageEnabled() {
        // Same stored switch as isIndividualCardEnabled; here the "myPage" value must be exactly
        // 1.
        String manorSwitch = getSharedPrefs(prefsFileName).getString("manorSwitch", "");
        if (TextUtils.isEmpty(manorSwitch)) {
            return false;
        }
        JsonObject object = new JsonParser().parse(manorSwitch).getAsJsonObject();
        return object.has("myPage") && object.get("myPage").getAsInt() == 1;
    }

    public static void setAllProductIds(String allProductIds) {
        getSharedPrefs(prefsFileName).edit().putString("allProductIds" + UserSession.getUid(), allProductIds).apply();
    }

    public static void setFirstEnterMain(boolean isFirst, long uid) {
        // Keyed by the uid passed in rather than the session uid; isFirstEnterMain reads the same
        // key and defaults to true.
        getSharedPrefs(prefsFileName).edit().putBoolean("isFirstEnterMain" + uid, isFirst).apply();
    }

    public static void setAdjustFirebaseGradeUpdate(boolean updated) {
        getSharedPrefs(prefsFileName).edit().putBoolean("AdjustFirebaseGradeUpdate" + UserSession.getUid(), updated).apply();
    }

    public static void setMainGameBadgeShowTime(long timestamp) {
        // Updates the cache that getMainGameBadgeShowTime returns along with the per-user key.
        mainGameBadgeTime = timestamp;
        getSharedPrefs(prefsFileName).edit().putLong("mainGameBadgeShowTime" + UserSession.getUid(), timestamp).apply();
    }

    public static boolean isIndividualHomeEnabled() {
        // Same stored switch; the "individualHome" value must be exactly 1.
        String manorSwitch = getSharedPrefs(prefsFileName).getString("manorSwitch", "");
        if (TextUtils.isEmpty(manorSwitch)) {
            return false;
        }
        JsonObject object = new JsonParser().parse(manorSwitch).getAsJsonObject();
        return object.has("individualHome") && object.get("individualHome").getAsInt() == 1;
    }

    public static void setCacheChangeBeautifyConfig(String config) {
        getSharedPrefs(prefsFileName).edit().putString("CacheChangeBeautifyCongigKey" + UserSession.getUid(), config).apply();
    }

    public static void setMemberShip(int value) {
        memberShip = value;
        getDefaultPrefs().edit().putInt("member", value).apply();
    }

    public static void setMainHappyShowTime() {
        // Stores today's yyyyMMdd number; shouldShowMainHappy returns true only on a later day,
        // whose number is greater, so the item stays hidden for the rest of the day it was shown.
        long today = Long.parseLong(new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()));
        getSharedPrefs(prefsFileName).edit().putLong("mainHappyShowTime" + UserSession.getUid(), today).apply();
    }

    /**
     * Looks the game id up as a string key in the stored JSON object, so a stored {"12":false}
     * turns game 12 off. An absent key, a value that is not a JSON object, or any parse or type
     * error leaves the game on.
     */
    public static boolean isGameSwitchOn(int gameId) {
        Logger6.info("getGameSwitch gameId " + gameId);
        String gameSwitch = getSharedPrefs(prefsFileName).getString("GameSwitch" + UserSession.getUid(), "");
        if (gameSwitch == null) {
            return true;
        }
        try {
            JsonElement element = JsonParser.parseString(gameSwitch);
            if (element == null) {
                return true;
            }
            Logger6.info("getGameSwitch gameId " + gameId + ", GameSwitch = " + gameSwitch);
            if (element.isJsonObject()) {
                JsonObject object = element.getAsJsonObject();
                if (object.has("" + gameId)) {
                    boolean asBoolean = object.get("" + gameId).getAsBoolean();
                    Logger6.info("getGameSwitch gameId " + gameId + " , asBoolean = " + asBoolean);
                    return asBoolean;
                }
            }
        } catch (Exception e) {
            Logger6.printException(e);
        }
        return true;
    }

    public static boolean isSavedPhoneContact() {
        // The file is read only while UserSession.legacyToken is empty; with a token present, the
        // field keeps whatever it held, false at start.
        if (TextUtils.isEmpty(UserSession.legacyToken)) {
            savedPhoneContact = getDefaultPrefs().getBoolean("isSavedPhoneContact", false);
        }
        return savedPhoneContact;
    }

    public static boolean isRoomSideShowEnabled() {
        // Same stored switch; the "roomSideShow" value must be exactly 1.
        String manorSwitch = getSharedPrefs(prefsFileName).getString("manorSwitch", "");
        if (TextUtils.isEmpty(manorSwitch)) {
            return false;
        }
        JsonObject object = new JsonParser().parse(manorSwitch).getAsJsonObject();
        return object.has("roomSideShow") && object.get("roomSideShow").getAsInt() == 1;
    }

    public static void setCacheClickMall(String used) {
        getSharedPrefs(prefsFileName).edit().putString("CacheClickMallKey" + UserSession.getUid(), used).apply();
    }

    public static void setFirstEnter(boolean isFirst) {
        getSharedPrefs(prefsFileName).edit().putBoolean("isFirstEnter" + UserSession.getUid(), isFirst).apply();
    }

    /**
     * Sets UserSession.userAvatars first, then flattens each avatar with a non-empty URL into URL
     * + "identityStatus=" + status + ";;;", so two avatars give
     * u1identityStatus=1;;;u2identityStatus=0;;;. The text goes to the "preInfo" file under a
     * uid-suffixed key; any exception, such as a null list, is logged and dropped.
     */
    public static void saveUserAvatars(List<ProfileInfoOuterClass.UserAvatarInfo> userAvatarInfos) {
        try {
            UserSession.userAvatars = userAvatarInfos;
            StringBuilder sb = new StringBuilder();
            for (ProfileInfoOuterClass.UserAvatarInfo userAvatarInfo : userAvatarInfos) {
                if (!TextUtils.isEmpty(userAvatarInfo.getUrl())) {
                    sb.append(userAvatarInfo.getUrl() + "identityStatus=" + userAvatarInfo.getIdentityStatus() + ";;;");
                }
            }
            getSharedPrefs("preInfo").edit().putString("userAvatars2" + UserSession.getUid(), sb.toString()).apply();
        } catch (Exception e) {
            Logger6.printException(e);
        }
    }

    public static boolean isSendFamilyReq(long familyId) {
        // True means a request may be sent: the family id must be positive, and the day that
        // setSendFamilyReq saved for this family and uid must differ from today's yyyyMMdd.
        if (familyId <= 0L) {
            return false;
        }
        return !new SimpleDateFormat("yyyyMMdd", Locale.US).format(Long.valueOf(System.currentTimeMillis()))
                .equals(getSharedPrefs("family").getString("sendFamilyReq" + familyId + UserSession.getUid(), ""));
    }

    public static String getManorGameImage() {
        // Returns the "gameImage" text of the stored manor switch, or an empty string when the
        // switch is empty, lacks the key or fails to parse.
        try {
            String manorSwitch = getSharedPrefs(prefsFileName).getString("manorSwitch", "");
            if (TextUtils.isEmpty(manorSwitch)) {
                return "";
            }
            JsonObject object = new JsonParser().parse(manorSwitch).getAsJsonObject();
            if (object.has("gameImage")) {
                return object.get("gameImage").getAsString();
            }
            return "";
        } catch (Exception e) {
            Logger6.printException(e);
            return "";
        }
    }

    public static void setCacheFeedPublishText(String text) {
        getSharedPrefs(prefsFileName).edit().putString("CacheFeedPublishTextKey" + UserSession.getUid(), text).apply();
    }

    public static void setProfileModel(ProfileModel model) {
        // A null model is allowed and logged as "null"; the session profile is assigned before
        // StatisticsManager.updateUserProperties runs.
        Logger6.debug("setProfileModel",
                "profileModel value = " + (model == null ? "null" : String.valueOf(model.getUidLong())));
        UserSession.profileModel = model;
        StatisticsManager.updateUserProperties();
        if (DebugConfig.isDebug() && model != null) {
            Logger6.debug("setProfileModel", "StatisticsManager profile model firebase id = " + model.getFirebaseId());
        }
    }

    public static String getGiftoIdList() {
        return getSharedPrefs(prefsFileName).getString("gifto_id_list", "");
    }

    public static int getUnityGameSwitchStatus() {
        return getSharedPrefs(prefsFileName).getInt("UnityGameSwitchStatus" + UserSession.getUid(), 0);
    }

    public static void setCanLoginGuest(boolean canLoginGuest, String from) {
        // The key carries AppConfig.guestKey, so each guest key has its own flag; canLoginGuest
        // reads it with true as default.
        getSharedPrefs(prefsFileName).edit().putBoolean("canLoginGuest" + AppConfig.guestKey, canLoginGuest).apply();
        Logger6.debug("guest", "setCanLoginGuest canLoginGuest = " + canLoginGuest + " ,from = " + from);
    }

    public static void saveProfile(ProfileModel model) {
        // A null model changes nothing.
        if (model == null) {
            return;
        }
        SharedPreferences.Editor editor = getDefaultPrefs().edit();
        // Session credentials are replaced first, including user id, password and token;
        // updateUserInfoKeepToken is the variant that leaves those three alone.
        UserSession.userId = model.getUidLong();
        UserSession.userPass = model.getPassword();
        UserSession.userPhone = model.getMobilePhone();
        UserSession.userToken = model.getUserToken();
        UserSession.userGender = model.getGender();
        UserCenter.setHttpLogin(true);
        setting = model.getSetting();
        UserSession.upLiveCode = model.getUpliveCode();
        signature = model.getSignature();
        followTotal = model.getFollowTotal();
        fanTotal = model.getFanTotal();
        UserBalanceInfoOuterClass.UserBalanceInfo balanceInfo = model.getModel();
        // A profile without balance info resets the bill to 0 rather than keeping the old value.
        bill = balanceInfo == null ? 0L : model.getModel().getBill();
        upliveCodeStatus = model.getUpliveCodeStatus();
        officialAuth = model.getOfficialAuth();
        showNews = model.isShowNews();
        memberShip = model.getMemberShip();
        // Keeps a copy of the token in the main file under the account's uid, readable later
        // through getTempToken.
        saveTempToken(model.getUid(), model.getUserToken());
        // The "prefs" file gets the same values as the fields above; all these puts share one
        // editor and one apply.
        editor.putLong("userId", model.getUidLong());
        editor.putString("userpass", model.getPassword());
        editor.putString("userPhone", model.getMobilePhone());
        editor.putString("userToken", model.getUserToken());
        editor.putInt("userGender", model.getGender());
        editor.putString("setting", model.getSetting());
        editor.putString("upLiveCode", model.getUpliveCode());
        editor.putString("signature", model.getSignature());
        editor.putInt("followTotal", model.getFollowTotal());
        editor.putInt("fanTotal", model.getFanTotal());
        editor.putInt("upliveCodeStatus", model.getUpliveCodeStatus());
        editor.putInt("officialAuth", model.getOfficialAuth());
        editor.putBoolean("showNews", model.isShowNews());
        editor.putInt("member", model.getMemberShip());
        editor.putLong("bill", model.getModel() != null ? model.getModel().getBill() : 0L);
        // A missing source is saved as an empty string, so getBindSource later finds text rather
        // than null.
        editor.putString("bindSource", TextUtils.isEmpty(model.getSources()) ? "" : model.getSources());
        editor.apply();
        // Avatar and user name fall back to empty strings; the avatar list is saved only when it
        // has entries.
        UserSession.setAvatar(model.getAvatar() == null ? "" : model.getAvatar());
        if (CommonUtils.isListNotEmpty(model.avatars)) {
            saveUserAvatars(model.avatars);
        }
        UserSession.setUsername(model.getUsername() != null ? model.getUsername() : "");
        if (model.getModel() != null) {
            // The incoming amount goes through setInBill, so it lands in the field and under the
            // uid-suffixed inbill key.
            setInBill(model.getModel().getInBill());
        }
        // setProfileModel runs after the session fields above are set and before the country code
        // is stored.
        setProfileModel(model);
        UserSession.setCountryCode(model.getCountryCode());
        if (!TextUtils.isEmpty(model.getCountryCodeValue())) {
            UserSession.setCountryCodeValue(model.getCountryCodeValue());
        }
        setUserCountry(model.getCountryCode());
        // Records now as the token refresh time under the "tk8h" key for this uid.
        setTokenRefreshTime(System.currentTimeMillis());
        setDynamicManageRights(model.getDynamicManageRights());
        ProfileSettingsModel profileSettingsModel = model.getProfileSettingsModel();
        // Only a present settings block changes the greet notification flag; the value 1 turns it
        // on, any other value off.
        if (profileSettingsModel != null) {
            setGreetNotification(profileSettingsModel.getMsgChatWithStrangersNotif() == 1);
        }
    }

    /**
     * Returns whether the multi avatar page is entered for the first time and marks it as done.
     */
    public static boolean isFirstMultiAvatar() {
        boolean isFirst = getSharedPrefs(prefsFileName).getBoolean("isFirstMutiAvatar" + UserSession.getUid(), true);
        // The stored flag is read before markFirstMultiAvatarDone writes false, so only the first
        // call per uid returns true; calling this only to look already uses up that first time.
        markFirstMultiAvatarDone();
        return isFirst;
    }

    public static boolean hasUserRight(int busType) {
        try {
            // The key joins uid and business type, so uid 42 and type 3 read
            // "userRight42busType3"; only a stored 1 grants the right, and any exception gives
            // false.
            return getSharedPrefs(prefsFileName).getInt("userRight" + UserSession.getUid() + "busType" + busType, 0) == 1;
        } catch (Exception e) {
            Logger6.printException(e);
            return false;
        }
    }

    public static void setChatSwitchStateLevel(int level) {
        chatSwitchLevel = level;
        getSharedPrefs(prefsFileName).edit().putInt("ChatSwitchStateLevel" + UserSession.getUid(), level).apply();
    }

    public static void setAvoidAll(boolean block) {
        // Stored in the per-user file named prefsFileName plus UserSession.userId; isAvoidAll
        // reads it back with false as default.
        getSharedPrefs(prefsFileName + UserSession.userId).edit().putBoolean("AvoidAll", block).apply();
    }

    /**
     * Refreshes profile fields from the server without touching the user id, password or token. It
     * returns false for a null model or one rejected by the check below; once that check passes it
     * returns true, even when a later step throws and is only logged.
     */
    public static boolean updateUserInfoKeepToken(ProfileModel model) {
        if (model == null) {
            return false;
        }
        try {
            Logger6.debug("setUserInfoNotUpdateUserToken", "response  = " + model.toString());
            long userId = model.getUidLong();
            // && binds tighter than ||: the model is rejected when its uid is 0, or when country
            // code and user name are both empty. A model with only a country code passes.
            if (userId == 0L || TextUtils.isEmpty(model.getCountryCode()) && TextUtils.isEmpty(model.getUsername())) {
                return false;
            }
            SharedPreferences.Editor editor = getDefaultPrefs().edit();
            UserSession.userPhone = model.getMobilePhone();
            UserSession.userGender = model.getGender();
            setting = model.getSetting();
            UserSession.upLiveCode = model.getUpliveCode();
            signature = model.getSignature();
            followTotal = model.getFollowTotal();
            fanTotal = model.getFanTotal();
            // Unlike saveProfile, this also refreshes the feed count and the country code mapping.
            feedTotal = model.getDynamicCount();
            bill = model.getModel() == null ? 0L : model.getModel().getBill();
            officialAuth = model.getOfficialAuth();
            showNews = model.isShowNews();
            memberShip = model.getMemberShip();
            countryCodeMapping = model.getRicherMappingCountry();
            editor.putString("userPhone", model.getMobilePhone());
            editor.putInt("userGender", model.getGender());
            editor.putString("setting", model.getSetting());
            editor.putString("upLiveCode", model.getUpliveCode());
            editor.putString("signature", model.getSignature());
            editor.putInt("followTotal", model.getFollowTotal());
            editor.putInt("fanTotal", model.getFanTotal());
            editor.putInt("feedTotal", model.getDynamicCount());
            editor.putInt("officialAuth", model.getOfficialAuth());
            editor.putBoolean("showNews", model.isShowNews());
            editor.putInt("member", model.getMemberShip());
            editor.putLong("bill", model.getModel() != null ? model.getModel().getBill() : 0L);
            editor.apply();
            UserSession.setAvatar(model.getAvatar() == null ? "" : model.getAvatar());
            if (CommonUtils.isListNotEmpty(model.avatars)) {
                // On the main thread the avatar text is built and saved on a background thread; on
                // any other thread it is saved directly.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    TaskExecutor.getInstance().executeOnBackgroundThread(new Runnable() {
                        @Override
                        public void run() {
                            UserConfigs.saveUserAvatars(model.avatars);
                        }
                    });
                } else {
                    saveUserAvatars(model.avatars);
                }
            }
            UserSession.setUsername(model.getUsername() != null ? model.getUsername() : "");
            if (model.getModel() != null) {
                setInBill(model.getModel().getInBill());
            }
            setProfileModel(model);
            UserSession.setCountryCode(model.getCountryCode());
            if (!TextUtils.isEmpty(model.getCountryCodeValue())) {
                UserSession.setCountryCodeValue(model.getCountryCodeValue());
            }
            // setCountryCodeMapping repeats the field assignment above and also writes the
            // uid-suffixed file key.
            setCountryCodeMapping(model.getRicherMappingCountry());
            setUserCountry(model.getCountryCode());
            setDynamicManageRights(model.getDynamicManageRights());
            ProfileSettingsModel profileSettingsModel = model.getProfileSettingsModel();
            if (profileSettingsModel != null) {
                setGreetNotification(profileSettingsModel.getMsgChatWithStrangersNotif() == 1);
            }
        } catch (Exception e) {
            Logger6.printException(e);
        }
        return true;
    }

    public static int getUpliveCodeCardStatus() {
        // -1 means not set in memory; the stored value, default 0, is returned but not cached.
        if (upliveCodeCardStatus == -1) {
            return getDefaultPrefs().getInt("upliveCodeCardStatus", 0);
        }
        return upliveCodeCardStatus;
    }

    public static boolean isFirstEnterMain(long uid) {
        return getSharedPrefs(prefsFileName).getBoolean("isFirstEnterMain" + uid, true);
    }

    public static boolean shouldShowFollowedAnchorNotification() {
        // Only the main and lite flavors can show this notification; every other flavor gets
        // false.
        if (!DebugConfig.isMainFlavor() && !DebugConfig.isLiteFlavor()) {
            return false;
        }
        // Compares today's yyyy/MM/dd text, formatted in the default locale, with the day saved by
        // saveFollowedAnchorNotificationDay, so it stays true each day until that save runs.
        return !new SimpleDateFormat("yyyy/MM/dd").format(new Date(System.currentTimeMillis()))
                .equals(getSharedPrefs(prefsFileName).getString("LastShowFollowedAnchorNotification" + UserSession.getUid(), ""));
    }

    public static void saveRequestPermissionDate() {
        // requestPermissionDate is shared by all users; shouldRequestPermission compares it with
        // today.
        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        getSharedPrefs(prefsFileName).edit().putString("requestPermissionDate", today).apply();
    }

    public static void setMsgAvoidGift(boolean block) {
        getSharedPrefs(prefsFileName + UserSession.userId).edit().putBoolean("MsgAvoidGift", block).apply();
    }

    public static void setUserPhone(String phone) {
        // Updates the session phone and the "userPhone" key that saveProfile also writes.
        UserSession.userPhone = phone;
        getDefaultPrefs().edit().putString("userPhone", UserSession.userPhone).apply();
    }

    public static String getCountryName() {
        if (TextUtils.isEmpty(countryName)) {
            return getDefaultPrefs().getString("countryName" + UserSession.getUid(), "");
        }
        return countryName;
    }

    public static boolean isUpliveCodeStatusNormal() {
        // Status 0 is the normal state; the -1 sentinel falls back to the stored value, where a
        // missing key also counts as 0.
        int status = upliveCodeStatus;
        if (status == -1) {
            return getDefaultPrefs().getInt("upliveCodeStatus", 0) == 0;
        }
        return status == 0;
    }

    public static void setMsgAvoidLoudSpeak(boolean block) {
        getSharedPrefs(prefsFileName + UserSession.userId).edit().putBoolean("MsgAvoidLoudSpeak", block).apply();
    }

    public static int getCreateGroupIndex() {
        // The index counts groups created today: if the last update was not on the same day, it
        // starts over at 1. incrementCreateGroupIndex stores index + 1 with the current time, so
        // after two increments today this returns 3, and on the next day 1 again.
        if (TimeUtils2.isSameDay(getDefaultPrefs().getLong("createGroupIndexUpdateTime", 0L))) {
            return getDefaultPrefs().getInt("createGroupIndex", 1);
        }
        return 1;
    }

    public static int getUploadCount(String prefix) {
        return getSharedPrefs(prefsFileName + UserSession.userId + prefix).getInt("upload_count", 0);
    }

    public static boolean shouldShowEntGameListNote() {
        // Uses the device's default locale for yyyyMMdd, as saveEntGameListNote does; the two
        // formats must match or the note shows on every call.
        return !new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Long.valueOf(System.currentTimeMillis()))
                .equals(getDefaultPrefs().getString("ENT_GAME_LIST_NOTE" + UserSession.getUid(), ""));
    }

    public static void setShowSquarePicGuide(boolean show) {
        getSharedPrefs(prefsFileName).edit().putBoolean("ShowSquarePicGuide" + UserSession.getUid(), show).apply();
    }

    /**
     * Index 1, 2 and 3 map to the keys multi_auto_invite, multi_auto_invite1 and
     * multi_auto_invite2; any other index writes nothing.
     */
    public static void setMultiAutoInvite(int index, boolean multiAutoInvite) {
        if (index == 3) {
            getDefaultPrefs().edit().putBoolean("multi_auto_invite2", multiAutoInvite).apply();
        } else if (index == 2) {
            getDefaultPrefs().edit().putBoolean("multi_auto_invite1", multiAutoInvite).apply();
        } else if (index == 1) {
            getDefaultPrefs().edit().putBoolean("multi_auto_invite", multiAutoInvite).apply();
        }
    }

    public static String getLiveStartCountry() {
        return getSharedPrefs(prefsFileName + UserSession.userId).getString("live_start_country", "");
    }

    public static boolean shouldShowEntRewardNote() {
        // True until saveShowEntRewardNote stores today's yyyyMMdd for this uid; both sides use
        // the default locale.
        return !new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Long.valueOf(System.currentTimeMillis()))
                .equals(getSharedPrefs(prefsFileName).getString("SHOW_ENTERTAINMENT_REWARD_NOTE" + UserSession.getUid(), ""));
    }

    public static void setShowSquareVideoGuide(boolean show) {
        getSharedPrefs(prefsFileName).edit().putBoolean("ShowSquareVideoGuide" + UserSession.getUid(), show).apply();
    }

    /**
     * Same index mapping as setMultiAutoInvite: 1, 2 and 3 map to multi_autoNormal,
     * multi_autoNormal1 and multi_autoNormal2, and other indexes are ignored.
     */
    public static void setMultiAutoNormal(int index, boolean multiAutoNormal) {
        if (index == 3) {
            getDefaultPrefs().edit().putBoolean("multi_autoNormal2", multiAutoNormal).apply();
        } else if (index == 2) {
            getDefaultPrefs().edit().putBoolean("multi_autoNormal1", multiAutoNormal).apply();
        } else if (index == 1) {
            getDefaultPrefs().edit().putBoolean("multi_autoNormal", multiAutoNormal).apply();
        }
    }

    /**
     * Applies a level-up message to the session profile in place; nothing is written to a file,
     * and a missing profile or message changes nothing.
     */
    public static void updateProfileLevelInfo(LevelUpModel upModel) {
        try {
            if (UserSession.profileModel != null && upModel != null) {
                Logger6.info("updateProfileLevelInfoByIM upModel " + upModel);
                // a grade of 0 or below the local grade is ignored
                if (upModel.getGrade() == 0 || upModel.getGrade() < UserSession.profileModel.getGrade()) {
                    return;
                }
                // Grade and the three experience values are copied together so the progress
                // numbers fit the grade; an equal grade passes the check above and still refreshes
                // the experience.
                UserSession.profileModel.setGrade(upModel.getGrade());
                UserSession.profileModel.setExp(upModel.getExp());
                UserSession.profileModel.setCurrentExp(upModel.getCurrentExp());
                UserSession.profileModel.setNextExp(upModel.getNextExp());
            }
        } catch (Exception e) {
            Logger6.printException(e);
        }
    }

    public static int getUserFirstStart() {
        try {
            // 0 means the counter was never started; incrementUserFirstStart moves it to 1 and
            // then to 2, where it stays. Any exception reads as 0.
            return getSharedPrefs(prefsFileName).getInt("UserFirstStart" + getUidSuffix(), 0);
        } catch (Exception e) {
            Logger6.printException(e);
            return 0;
        }
    }

    public static boolean isShowFirstChargeToday() {
        try {
            // True only when saveShowFirstChargeToday stored today's yyyy-MM-dd for this uid; an
            // empty or older day, or any exception, gives false.
            String day = getSharedPrefs(prefsFileName).getString("isShowFirstChargeToday" + getUidSuffix(), "");
            if (TextUtils.isEmpty(day)) {
                return false;
            }
            return day.equals(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
        } catch (Exception e) {
            Logger6.printException(e);
            return false;
        }
    }

    public static void setMultiAutoVip(int index, boolean multiAutoVip) {
        // Only index 3 has its own key; every other index, 1 and 2 included, shares multi_autoVip.
        if (index == 3) {
            getDefaultPrefs().edit().putBoolean("multi_autoVip2", multiAutoVip).apply();
        } else {
            getDefaultPrefs().edit().putBoolean("multi_autoVip", multiAutoVip).apply();
        }
    }

    public static void saveRewardTime() {
        // Stores today's yyyyMMdd number; shouldGiveReward compares later days against it with >.
        long today = Long.parseLong(new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()));
        getSharedPrefs(prefsFileName).edit().putLong("RewardTime" + UserSession.getUid(), today).apply();
    }

    public static String getDns(SharedPreferences preferences) {
        // Reads the preferences passed in, under the key DNSUtils.getDNS returns, with a built-in
        // host as default; the result is only logged and returned.
        String domain = preferences.getString(DNSUtils.getDNS(), "https://api.host.example");
        Logger6.debug("DNSSwitcher", "getDNS=" + domain);
        return domain;
    }

    public static int getLiveStartGrade() {
        return getSharedPrefs(prefsFileName + UserSession.userId).getInt("live_start_grade", -1);
    }

    public static void setFollowTotal(int total) {
        // Negative totals are ignored, so the -1 sentinel is never stored through this setter.
        if (total < 0) {
            return;
        }
        followTotal = total;
        getDefaultPrefs().edit().putInt("followTotal", total).apply();
    }

    public static void setSelectLanguage(String language) {
        selectLanguage = language;
        getSharedPrefs(prefsFileName).edit().putString("selectLanguage", selectLanguage).apply();
    }

    /**
     * Counts language selections, up to three.
     */
    public static void incrementSelectLanguageCount() {
        // Nothing is counted while the language is locked or the region is China;
        // getSelectLanguageCount returns -1 in that case.
        if (!RegionUtils2.isLanguageLocked() && !RegionUtils2.isChinaRegion()) {
            int count = getSelectLanguageCount();
            // A count of 3 or more stops here, so the stored count goes 0, 1, 2, 3 and then stays
            // at 3.
            if (count > 2) {
                return;
            }
            SharedPreferences.Editor editor = getSharedPrefs(prefsFileName).edit();
            String key = "selLang" + UserSession.getUid();
            count++;
            editor.putInt(key, count).apply();
        }
    }

    public static int getDanmuTextAlpha() {
        return getSharedPrefs(prefsFileName + UserSession.userId).getInt("danmu_txt_alpha", 0);
    }

    /**
     * Fills the chat protocol's user info from the session: an empty user name becomes "", a null
     * profile at those points gives no labels, grade 1 and mount 0, empty frame and premium texts
     * become "", and the user type is NORMAL.
     */
    public static Constant.UserInfo buildChatUserInfo() {
        return Constant.UserInfo.newBuilder().setUserName(TextUtils.isEmpty(UserSession.getUsername()) ? "" : UserSession.getUsername())
                .addAllUserLabels(UserSession.getProfile() != null ? UserSession.getProfile().getLabelList() : new ArrayList<>())
                .setOfficialAuth(UserSession.getProfile().getOfficialAuth()).setUserSex(UserSession.getGender()).setUserIcon(UserSession.getAvatar())
                .setUserGrade(UserSession.getProfile() == null ? 1 : UserSession.getProfile().getGrade())
                .setMountId(UserSession.getProfile() == null ? 0 : UserSession.getProfile().getMountId()).setUId(UserSession.getUid())
                .setFixedAvartarFramInfo(TextUtils.isEmpty(UserSession.getProfile().getFixedAvatarFrameInfo()) ? ""
                        : UserSession.getProfile().getFixedAvatarFrameInfo())
                .setPremiumInfo(!TextUtils.isEmpty(UserSession.getProfile().getPremiumInfo()) ? UserSession.getProfile().getPremiumInfo() : "")
                .setVip(UserSession.getVip()).setUType(Constant.UserType.NORMAL)
                .setRechargeOfficialAuthInfo(UserSession.getProfile().getRechargeOfficialAuthInfo()).build();
    }

    public static void setSendFamilyReq(long familyId) {
        // A family id of 0 is not recorded.
        if (familyId == 0L) {
            return;
        }
        // Saved in the separate "family" file under the family id plus uid, where isSendFamilyReq
        // reads it.
        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(Long.valueOf(System.currentTimeMillis()));
        getSharedPrefs("family").edit().putString("sendFamilyReq" + familyId + UserSession.getUid(), today).apply();
    }

    public static void setUserRight(int busType, int hasUserRight) {
        // Stores the value that hasUserRight reads, where 1 grants the right; write errors are
        // only logged.
        try {
            getSharedPrefs(prefsFileName).edit().putInt("userRight" + UserSession.getUid() + "busType" + busType, hasUserRight).apply();
        } catch (Exception e) {
            Logger6.printException(e);
        }
    }

    public static int getDanmuTextLocation() {
        return getSharedPrefs(prefsFileName + UserSession.userId).getInt("danmu_txt_location", -1);
    }

    public static boolean isLoginChecked() {
        // The debug switches override the stored state: with the login check disabled or in a
        // review build the answer is false whatever was saved.
        if (DebugConfig.isLoginCheckDisabled()) {
            return false;
        }
        if (DebugConfig.isReviewBuild()) {
            return false;
        }
        return getSharedPrefs(prefsFileName).getBoolean("loginCheckState", false);
    }

    public static boolean isFirstToday() {
        // Today's text comes from TimeUtils2.formatDateFromSeconds. The day is written only when
        // it differs, so the first call of each day returns true and later ones false.
        String today = TimeUtils2.formatDateFromSeconds(System.currentTimeMillis() / 1000L);
        boolean isFirst = !getSharedPrefs(prefsFileName).getString("isFirstToday" + getUidSuffix(), "").equals(today);
        if (isFirst) {
            getSharedPrefs(prefsFileName).edit().putString("isFirstToday" + getUidSuffix(), today).apply();
        }
        return isFirst;
    }

    public static boolean isShowLimitedToday() {
        // Same rule as isShowFirstChargeToday, applied to the day stored by saveShowLimitedToday.
        try {
            String day = getSharedPrefs(prefsFileName).getString("isShowLimitedToday" + getUidSuffix(), "");
            if (TextUtils.isEmpty(day)) {
                return false;
            }
            return day.equals(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
        } catch (Exception e) {
            Logger6.printException(e);
            return false;
        }
    }

    public static void saveFollowedAnchorNotificationDay() {
        // Stores the same yyyy/MM/dd default-locale pattern that
        // shouldShowFollowedAnchorNotification compares with.
        String today = new SimpleDateFormat("yyyy/MM/dd").format(new Date(System.currentTimeMillis()));
        getSharedPrefs(prefsFileName).edit().putString("LastShowFollowedAnchorNotification" + UserSession.getUid(), today).apply();
    }

    public static int getDanmuTextSpeed() {
        return getSharedPrefs(prefsFileName + UserSession.userId).getInt("danmu_txt_speed", 0);
    }

    public static void saveYouthWatchTime(long time) {
        // Each day gets its own key, so getYouthWatchTime starts from 0 on a new day; keys of
        // older days stay in the file.
        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        String key = "youthWatchTime" + UserSession.getUid() + today;
        getSharedPrefs(prefsFileName).edit().putLong(key, time).apply();
    }

    public static int getDanmuTextSize() {
        return getSharedPrefs(prefsFileName + UserSession.userId).getInt("danmu_txt_size", 0);
    }

    public static long getMainGameBadgeShowTime() {
        // Loads the per-user value while the field is -1; the default 0 is then cached, so a
        // missing key is not read again.
        if (mainGameBadgeTime == -1L) {
            mainGameBadgeTime = getSharedPrefs(prefsFileName).getLong("mainGameBadgeShowTime" + UserSession.getUid(), 0L);
        }
        return mainGameBadgeTime;
    }

    /**
     * Same comma-wrapped format as loadFriendUidsFromDb, read from the VIP user table; an empty
     * table or any error gives "".
     */
    public static String loadVipUidsFromDb() {
        try {
            List<VipUserInfo> list = DaoManager3.getSession(UPApplication.Companion.getContext()).getVipUserInfoDao().loadAll();
            if (CommonUtils.isListEmpty(list)) {
                return "";
            }
            StringBuilder builder = new StringBuilder();
            for (VipUserInfo info : list) {
                builder.append(",");
                builder.append(info.getUid());
                builder.append(",");
            }
            return builder.toString();
        } catch (Exception e) {
            Logger6.printException(e);
            return "";
        }
    }

    public static boolean isShowNews() {
        if (showNews == null) {
            showNews = getDefaultPrefs().getBoolean("showNews", false);
        }
        return showNews;
    }

    /**
     * Runs on a background thread and reports retention at most once per uid: on the day after
     * registration and on the seventh day, the registration day counting as the first. Errors
     * inside the task and while scheduling it are only logged.
     */
    public static void checkRegisterDateAsync() {
        try {
            TaskExecutor.getInstance().executeOnBackgroundThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // userRegisterTime is stored in seconds; 0 means no registration time is
                        // known and nothing is reported.
                        long time = UserConfigs.getDefaultPrefs().getLong("userRegisterTime", 0L);
                        if (time == 0L) {
                            if (DebugConfig.isDebug()) {
                                Logger6.info("注册时间:time=" + time);
                            }
                            return;
                        }
                        long ms = time * 1000L;
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                        long sysTime = System.currentTimeMillis();
                        String registerDate = sdf.format(Long.valueOf(ms));
                        String nowDate = sdf.format(Long.valueOf(sysTime));
                        // Formatting to yyyyMMdd and parsing back drops the time of day, so the
                        // difference below is a whole number of calendar days in milliseconds.
                        long registerTime = sdf.parse(registerDate).getTime();
                        long nowTime = sdf.parse(nowDate).getTime();
                        if (DebugConfig.isDebug()) {
                            Logger6.info("注册日期:registerDate=" + registerDate + ",nowDate=" + nowDate + ",registerTime="
                                    + registerTime + ",nowTime=" + nowTime + ",time=" + ms + ",sysTime=" + sysTime);
                        }
                        // diff is 86,400,000 on the day after registration and 518,400,000, six
                        // days, on the seventh day; any other gap reports nothing.
                        long diff = nowTime - registerTime;
                        if (diff == 86400000L) {
                            // second day after registration
                            if (!UserConfigs.isRegisterUserSecondDayOpen()) {
                                // Each report is guarded by its own stored flag, which is set
                                // right after reporting, so it is sent only once for this uid.
                                StatisticsManager.reportOneDayRetention();
                                UserConfigs.setRegisterUserSecondDayOpen(true);
                            }
                        } else if (diff == 518400000L && !UserConfigs.isRegisterUserSevenDayOpen()) {
                            // seventh day after registration
                            StatisticsManager.reportOneDayRetentionSeven();
                            UserConfigs.setRegisterUserSevenDayOpen(true);
                        }
                    } catch (Exception e) {
                        Logger6.info(e.toString());
                    }
                }
            });
        } catch (Exception e) {
            Logger6.info(e.toString());
        }
    }

    public static boolean isNotificationDue() {
        // 43,200,000 ms is 12 hours. Math.abs also lets a saved time in the future, such as after
        // the clock was turned back, count once it is 12 hours away; a time never saved is 0 and
        // therefore due.
        long notificationTime = getSharedPrefs(prefsFileName).getLong("notification_time" + UserSession.getUid(), 0L);
        return Math.abs(System.currentTimeMillis() - notificationTime) > 43200000L;
    }

    public static boolean isMallKgFlagOn() {
        if (mallKgFlag == -1) {
            // The field's own -1 is passed as the default, so a missing key keeps -1 and the file
            // is read again on the next call.
            mallKgFlag = getSharedPrefs(prefsFileName).getInt("mallKgFlag", mallKgFlag);
        }
        return mallKgFlag == 1;
    }

    public static boolean shouldShowYouthModeDialog() {
        // The key includes today's date: the first call of a day returns true and writes false, so
        // later calls that day return false.
        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        String key = "youthModeDialog" + UserSession.getUid() + today;
        boolean isShow = getSharedPrefs(prefsFileName).getBoolean(key, true);
        getSharedPrefs(prefsFileName).edit().putBoolean(key, false).apply();
        return isShow;
    }

    public static boolean shouldShowPopupDialog() {
        // Shows when the stored day number is at most today's. incrementPopupDialog saves today's
        // number N as N + 1, which today never reaches, while the next calendar day's number is N
        // + 1 or, after a month end, larger.
        return getSharedPrefs(prefsFileName).getLong("popupDialog" + UserSession.getUid(), 0L)
                <= Long.parseLong(new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()));
    }

    public static void setFocusSquareMute(boolean mute) {
        getSharedPrefs(prefsFileName).edit().putBoolean("FOCUS_SQUARE_MUTE_SWITCH" + UserSession.getUid(), mute).apply();
    }

    public static void incrementPopupDialog() {
        long today = Long.parseLong(new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()));
        getSharedPrefs(prefsFileName).edit().putLong("popupDialog" + UserSession.getUid(), today + 1L).apply();
    }

    public static void resetSwitchModel() {
        try {
            Logger6.info("UserConfigs.resetSwitchModel");
            // Off the main thread the database lookup runs directly; on the main thread it is
            // handed to the task executor through loadBindMobileSwitchModel. Either way the switch
            // is loaded by the session's country code.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                UserSession.bindMobileSwitch = DaoSessionProvider.getUpDaoSession(UPApplication.Companion.getContext()).getBindMobileSwitchModelDao().load(UserSession.getCountryCode());
            } else {
                TaskExecutor.getInstance().getExecutor().execute(() -> loadBindMobileSwitchModel());
            }
        } catch (Exception e) {
            Logger6.printException(e);
        }
    }

    public static void setDanmuTextAlpha(int alpha) {
        getSharedPrefs(prefsFileName + UserSession.userId).edit().putInt("danmu_txt_alpha", alpha).apply();
    }

    public static boolean shouldShowLevelGiftDialog() {
        // The last day is read before today is written, so the first call each day returns true;
        // the write happens on every call.
        String key = "showLevelGiftDialog" + UserSession.getUid();
        String now = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        String last = getSharedPrefs(prefsFileName).getString(key, "");
        getSharedPrefs(prefsFileName).edit().putString(key, now).apply();
        return !last.equals(now);
    }

    public static void addChatting1v1Uid(Long uid) {
        // Builds new sets instead of changing the one getStringSet returned, since Android
        // requires that instance to stay unchanged; adding a uid already present leaves the stored
        // set as it was.
        HashSet<Long> set = getChatting1v1Uids();
        set.add(uid);
        HashSet<String> stringSet = new HashSet<>();
        for (Long value : set) {
            stringSet.add(String.valueOf(value));
        }
        getSharedPrefs(prefsFileName).edit().putStringSet("Chatting1V1Uids", stringSet).apply();
    }

    public static long getYouthWatchTime() {
        // Reads the same per-day key that saveYouthWatchTime writes, so a new day starts at 0.
        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        String key = "youthWatchTime" + UserSession.getUid() + today;
        return getSharedPrefs(prefsFileName).getLong(key, 0L);
    }

    public static boolean shouldRequestPermission() {
        // True each day until saveRequestPermissionDate stores today's yyyyMMdd.
        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        return !getSharedPrefs(prefsFileName).getString("requestPermissionDate", "").equals(today);
    }

    public static boolean shouldGiveReward() {
        // The aReward flag must be set first; then a reward is due when today's yyyyMMdd number is
        // greater than the one saveRewardTime stored, so after that save it is not due again until
        // the next day.
        if (!hasAReward()) {
            return false;
        }
        long time = getSharedPrefs(prefsFileName).getLong("RewardTime" + UserSession.getUid(), 0L);
        return Long.parseLong(new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date())) > time;
    }

    public static void setDanmuTextLocation(int location) {
        getSharedPrefs(prefsFileName + UserSession.userId).edit().putInt("danmu_txt_location", location).apply();
    }

    public static void setLastStaySquareTab(int tab) {
        // Only tab 0 or 1 is stored; other values are dropped, and getLastStaySquareTab keeps
        // returning the previous one, 0 by default.
        if (tab <= 1 && tab >= 0) {
            getSharedPrefs(prefsFileName).edit().putInt("LastStaySquareTab" + UserSession.getUid(), tab).apply();
        }
    }

    public static void saveShowFirstChargeToday() {
        try {
            String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
            getSharedPrefs(prefsFileName).edit().putString("isShowFirstChargeToday" + getUidSuffix(), today).apply();
        } catch (Exception e) {
            Logger6.printException(e);
        }
    }

    public static String getImDeviceId() {
        return getSharedPrefs(prefsFileName).getString("im_device_id", "");
    }

    public static String getCountryCodeMapping() {
        if (countryCodeMapping == null) {
            countryCodeMapping = getDefaultPrefs().getString("countryCodeMapping" + UserSession.getUid(), "");
        }
        return countryCodeMapping;
    }

    public static void saveBlackbox(String blackbox) {
        // Writes only while isBlackboxFailure reports the cached key as missing, expired or not
        // configured; while a valid key is cached, the new one is discarded.
        if (isBlackboxFailure()) {
            if (blackboxModel == null) {
                // The existing model object is reused when present, so getBlackboxToken returns
                // the new key at once without reloading.
                blackboxModel = new CacheBlackboxModel();
            }
            blackboxModel.setCacheKey(blackbox);
            // The expire time comes from getBlackboxExpireTime, which is now plus the configured
            // cache seconds.
            blackboxModel.setExpireTime(getBlackboxExpireTime());
            PrefsManager.getInstance().getMmkv().encode("cacheBlackboxModel" + APIConfigs.environment, blackboxModel);
        }
    }

    public static void setDanmuTextSpeed(int speed) {
        getSharedPrefs(prefsFileName + UserSession.userId).edit().putInt("danmu_txt_speed", speed).apply();
    }

    public static void saveShowLimitedToday() {
        try {
            String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
            getSharedPrefs(prefsFileName).edit().putString("isShowLimitedToday" + getUidSuffix(), today).apply();
        } catch (Exception e) {
            Logger6.printException(e);
        }
    }

    public static boolean isInviteCodeUser() {
        // Resolves the stored flag for the current uid once and caches the answer as a uid, so
        // later calls are a single comparison. A value cached while another uid was current
        // compares unequal and reads as false.
        if (inviteCodeUid == -1L) {
            if (getSharedPrefs(prefsFileName).getBoolean("InviteCode" + UserSession.getUid(), false)) {
                inviteCodeUid = UserSession.getUid();
            } else {
                inviteCodeUid = 0L;
            }
        }
        return inviteCodeUid == UserSession.getUid();
    }

    public static void setDanmuTextSize(int size) {
        getSharedPrefs(prefsFileName + UserSession.userId).edit().putInt("danmu_txt_size", size).apply();
    }

    public static boolean canLoginGuest() {
        // A missing flag means guest login is allowed.
        return getSharedPrefs(prefsFileName).getBoolean("canLoginGuest" + AppConfig.guestKey, true);
    }

    public static long getImLinkBlackListVersion() {
        return getDefaultPrefs().getLong("im_link_black_list_version", 0L);
    }

    public static String getCpaId() {
        // Creates a random UUID the first time and keeps it in the main file, shared by all users,
        // so later calls return the same id.
        String cpaId = getSharedPrefs(prefsFileName).getString("cpaId", "");
        if (TextUtils.isEmpty(cpaId)) {
            cpaId = UUID.randomUUID().toString();
            getSharedPrefs(prefsFileName).edit().putString("cpaId", cpaId).apply();
        }
        return cpaId;
    }

    public static void saveYouthAntiAddiction() {
        String key = "youthAntiAddiction" + UserSession.getUid();
        long now = System.currentTimeMillis();
        getSharedPrefs(prefsFileName).edit().putLong(key, now).apply();
    }

    public static void setGiftoIdList(String ids) {
        getSharedPrefs(prefsFileName).edit().putString("gifto_id_list", ids).apply();
    }

    public static void saveNearbyConfig(UserNearbyGet.Request request) {
        // Saves only the gender and online filter as JSON for this uid; getNearbyConfig rebuilds
        // the request from it and adds the current location.
        JsonObject2 json = new JsonObject2();
        json.put("gender", request.getGender());
        json.put("isOnline", request.getIsOnline());
        Logger6.info("NearbyNewConfig = save:" + json);
        getSharedPrefs(prefsFileName).edit().putString("nearbyConfig" + UserSession.getUid(), json.toString()).apply();
    }

    public static boolean shouldShowEntActivityPopup() {
        // True until saveEntActivityPopupDay stores today's yyyyMMdd for this uid.
        return !new SimpleDateFormat("yyyyMMdd", Locale.US).format(Long.valueOf(System.currentTimeMillis()))
                .equals(getSharedPrefs(prefsFileName).getString("ENT_ACTIVITY_POPUP" + UserSession.getUid(), ""));
    }

    /**
     * Logged-out users, special users and official accounts give false. Otherwise, with the stored
     * switch on, its default, it shows while the grade is below getDynamicSwitchLevel, so grade 10
     * against the default 50 gives true and grade 50 false; with the switch off the answer is
     * true. Exceptions give false.
     */
    public static boolean shouldShowDynamicSwitch() {
        try {
            if (UserSession.isNotLoggedIn()) {
                return false;
            }
            if (!UserSession.isNotLoggedIn()) {
                boolean isSpecial = UserSession.isSpecialUser();
                boolean isOfficial = UserSession.isOfficialAccount(UserSession.getUid());
                int grade = UserSession.getProfile().getGrade();
                if (isSpecial) {
                    return false;
                }
                if (isOfficial) {
                    return false;
                }
                if (getSharedPrefs(prefsFileName).getBoolean("DynamicSwitch" + UserSession.getUid(), true)) {
                    return grade < getDynamicSwitchLevel();
                }
                return true;
            }
            return false;
        } catch (Exception e) {
            Logger6.printException(e);
            return false;
        }
    }

    public static int getMemberShip() {
        if (memberShip < 0) {
            memberShip = getDefaultPrefs().getInt("member", 0);
        }
        return memberShip;
    }

    public static String getNewCpaId() {
        // Same lazy creation as getCpaId under a separate key, so the two ids are generated
        // independently.
        String cpaId = getSharedPrefs(prefsFileName).getString("cpaId-new", "");
        if (TextUtils.isEmpty(cpaId)) {
            cpaId = UUID.randomUUID().toString();
            getSharedPrefs(prefsFileName).edit().putString("cpaId-new", cpaId).apply();
        }
        return cpaId;
    }

    public static boolean isFissionUrl(String url) {
        // An empty URL never matches. With a fissionUrl set, the given URL must contain its path;
        // without one, the literal marker "user-fission" is searched for.
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (!TextUtils.isEmpty(fissionUrl)) {
            try {
                return url.contains(new URL(fissionUrl).getPath());
            } catch (MalformedURLException e) {
                e.printStackTrace();
                return false;
            }
        }
        return url.contains("user-fission");
    }

    public static void setNewUser(boolean isNew, long uid) {
        getSharedPrefs(prefsFileName).edit().putBoolean("isNewUser" + uid, isNew).apply();
    }

    public static boolean shouldShowPointDiamondTip() {
        // Returns true only on the first call on this install, then stores false; the key is
        // shared by all users.
        boolean show = getSharedPrefs(prefsFileName).getBoolean("showPointDiamondTip", true);
        getSharedPrefs(prefsFileName).edit().putBoolean("showPointDiamondTip", false).apply();
        return show;
    }

    public static boolean shouldShowEntRewardPopup() {
        // True until saveEntRewardPopup stores today's yyyyMMdd for this uid.
        return !new SimpleDateFormat("yyyyMMdd", Locale.US).format(Long.valueOf(System.currentTimeMillis()))
                .equals(getSharedPrefs(prefsFileName).getString("ENT_REWARD_POPUP" + UserSession.getUid(), ""));
    }

    public static int getDynamicSwitchLevel() {
        if (dynamicSwitchLevel <= 0) {
            dynamicSwitchLevel = getSharedPrefs(prefsFileName).getInt("DynamicSwitchLevel" + UserSession.getUid(), 50);
        }
        return dynamicSwitchLevel;
    }

    public static long getInBill() {
        long value = inBill;
        return value == -1L ? getDefaultPrefs().getLong("inbill" + UserSession.getUid(), 0L) : value;
    }

    public static int getSelectLanguageCount() {
        // -1 marks that language selections are not counted at all, a case
        // incrementSelectLanguageCount also skips.
        if (!RegionUtils2.isLanguageLocked() && !RegionUtils2.isChinaRegion()) {
            return getSharedPrefs(prefsFileName).getInt("selLang" + UserSession.getUid(), 0);
        }
        return -1;
    }

    public static boolean isStartOrWatchingLive() {
        // True while a room status exists and either the user has started a live or a room id
        // above 0 is set.
        Logger6.info("isStartOrWatching roomStatus = " + LiveConfigs.userRoomStatus);
        UserRoomStatus roomStatus = LiveConfigs.userRoomStatus;
        return roomStatus != null && (roomStatus.isStartLive() || LiveConfigs.userRoomStatus.getRoomId() > 0L);
    }

    public static void saveOfficialHelperMessage(String message) {
        // Prefixes the message with today's yyyyMMdd in the default locale;
        // getOfficialHelperMessage strips that same day text again.
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
        String key = "showOfficialHelperMessageDialog" + UserSession.getUid();
        getSharedPrefs(prefsFileName).edit().putString(key, today + message).apply();
    }

    public static String getSelectLanguage() {
        if (TextUtils.isEmpty(selectLanguage)) {
            return getSharedPrefs(prefsFileName).getString("selectLanguage", "");
        }
        return selectLanguage;
    }

    public static boolean isSupportGoogle() {
        // A cached 1 or 2 is returned without reading the file; 0 means unknown and triggers a
        // read, where a stored 0 or a missing key counts as not supported.
        int value = supportGoogle;
        if (value > 0) {
            return value == 1;
        }
        return (supportGoogle = getSharedPrefs(prefsFileName).getInt("SupportGoogle", 0)) == 1;
    }

    public static void setImDeviceId(String imDeviceId) {
        getSharedPrefs(prefsFileName).edit().putString("im_device_id", imDeviceId).apply();
    }

    public static boolean isRecommendSwitchOn() {
        // A recommendSwitch of 0 means recommendations are on; without a settings block, or on any
        // exception, the DebugConfig default decides.
        try {
            if (UserSession.getProfile().getProfileSettingsModel() != null) {
                return UserSession.getProfile().getProfileSettingsModel().getRecommendSwitch() == 0;
            }
        } catch (Exception e) {
            Logger6.printException(e);
        }
        return DebugConfig.isRecommendDefaultOn();
    }

    public static boolean isAvoidAll() {
        return getSharedPrefs(prefsFileName + UserSession.userId).getBoolean("AvoidAll", false);
    }

    public static void setLimitGrade(int grade) {
        // Negative grades are ignored; a valid grade updates the session limit and the per-user
        // key together.
        if (grade >= 0) {
            UserSession.limitGrade = grade;
            getSharedPrefs(prefsFileName).edit().putInt("limitGrade" + UserSession.getUid(), grade).apply();
        }
    }

    public static boolean isAccountCancel() {
        // When no value is stored, a logged-in user reads as cancelled and a logged-out one as
        // not; setAccountCancel writes the stored state.
        boolean defaultValue = !UserSession.isNotLoggedIn();
        return getSharedPrefs(prefsFileName).getBoolean("accountCancel" + UserSession.getUid(), defaultValue);
    }

    /**
     * Resets the in-memory caches to their not-loaded sentinels plus some live-room and session
     * state; the only file write here is the immersive UI switch.
     */
    public static void clearUserData() {
        setting = null;
        signature = null;
        followTotal = -1;
        fanTotal = -1;
        bill = -1L;
        inBill = -1L;
        outDiamond = -1L;
        countryCodeMapping = null;
        LiveConfigs.pendingRoom = null;
        uidSet.clear();
        resetFlag = true;
        mainGameBadgeTime = -1L;
        LiveConfigs.userRoomStatus = null;
        checkinSwitchResponse = null;
        chatSwitchLevel = 0;
        dynamicSwitchLevel = 0;
        MallPointsConfigInfoKt.setTypeAllPointProduct(null);
        openId = null;
        fissionUrl = "";
        RankPresenter.clearCache();
        // Runs before UserSession.reset, so the uid used in its key is the one getUid returns
        // before the reset.
        setDynamicImmersiveUiSwitch(0);
        userStateFlag = false;
        LiveConfigs.inLiveRoom = false;
        inviteUrl = "";
        // FALSE, not null, so isFeedUnReview returns false without reading the file until
        // setFeedUnReviewFlag runs again.
        feedUnReviewFlag = Boolean.FALSE;
        callState = -1;
        UserSession.reset();
    }

    public static long getBlackboxExpireTime() {
        // Returns now plus the configured cache seconds in milliseconds, so 3600 seconds give now
        // + 3,600,000; a non-positive setting leaves 0, and any exception is logged and also gives
        // 0.
        long expireTime = 0L;
        try {
            AppStartConfigModel config = getAppStartConfig();
            if (config == null || config.getBlackboxCacheSeconds() > 0) {
                long now = System.currentTimeMillis();
                expireTime = config.getBlackboxCacheSeconds() * 1000L + now;
            }
        } catch (Exception e) {
            Logger6.info("ZENBEDEX_CACAHE---" + e);
        }
        return expireTime;
    }

    public static boolean isMsgAvoidGift() {
        return getSharedPrefs(prefsFileName + UserSession.userId).getBoolean("MsgAvoidGift", false);
    }

    public static void setShumeiRate(int rate) {
        shumeiRate = rate;
        getSharedPrefs(prefsFileName).edit().putInt("shumeiRate", rate).apply();
    }

    public static boolean consumeFirstFlag(String key) {
        // The key is the caller's name plus the uid: the first call returns true and stores false,
        // later calls return false.
        boolean isFirst = getSharedPrefs(prefsFileName).getBoolean(key + UserSession.getUid(), true);
        if (isFirst) {
            getSharedPrefs(prefsFileName).edit().putBoolean(key + UserSession.getUid(), false).apply();
        }
        return isFirst;
    }

    /**
     * Wipes the whole "prefs" file and then the in-memory user state; the main file, the per-user
     * files, "preInfo" and the getMmkv store keep their contents. Flash chat and live monitor
     * state are reset only when those features are enabled.
     */
    public static void clearAll() {
        getDefaultPrefs().edit().clear().apply();
        clearUserData();
        if (DebugConfig.isFlashChatEnabled()) {
            FlashChatMatchManager.getInstance().reset();
        }
        UpUnityManager.getInstance().clearUserUnityData();
        if (LiveMonitorReportManager.getInstance().isLiveMonitorEnabled()) {
            LiveMonitorReportManager.getInstance().onDestroy();
        }
        LiveConfigs.resetCachedFlags();
        TaskReportManager.getInstance().resetFlags();
    }

    public static boolean isMsgAvoidLoudSpeak() {
        return getSharedPrefs(prefsFileName + UserSession.userId).getBoolean("MsgAvoidLoudSpeak", false);
    }

    /**
     * Every file opened by name in this class comes through here, so none of the callers needs the
     * context set beforehand.
     */
    public static SharedPreferences getSharedPrefs(String name) {
        if (AppConfig.appContext == null) {
            // The context is filled in lazily, so prefs can be read before AppConfig.appContext is
            // set.
            AppConfig.appContext = UPApplication.Companion.getContext();
        }
        return PrefsManager.getInstance().getSharedPreferences(AppConfig.appContext, name);
    }

    public static void setImLinkBlackListVersion(long version) {
        getDefaultPrefs().edit().putLong("im_link_black_list_version", version).apply();
    }

    public static void setDynamicImmersiveUiSwitch(int value) {
        // Per-user int that getDynamicImmersiveUiSwitch reads with 0 as default; clearUserData
        // writes 0 here.
        getSharedPrefs(prefsFileName).edit().putInt("dynamicImmersiveUiSwitch" + UserSession.getUid(), value).apply();
    }

    public static void setSignature(String value) {
        signature = value;
        getDefaultPrefs().edit().putString("signature", value).apply();
    }

    public static boolean isMultiAutoInvite(int index, boolean defaultValue) {
        // Index 1, 2 and 3 read multi_auto_invite, multi_auto_invite1 and multi_auto_invite2. The
        // caller's default applies only outside the China region; there a missing key reads as
        // false. Any other index returns the default unchanged.
        if (index == 3) {
            return getDefaultPrefs().getBoolean("multi_auto_invite2", defaultValue && !RegionUtils2.isChinaRegion());
        }
        if (index == 2) {
            return getDefaultPrefs().getBoolean("multi_auto_invite1", defaultValue && !RegionUtils2.isChinaRegion());
        }
        if (index == 1) {
            return getDefaultPrefs().getBoolean("multi_auto_invite", defaultValue && !RegionUtils2.isChinaRegion());
        }
        return defaultValue;
    }

    public static boolean shouldShowMainHappy() {
        // Due when today's yyyyMMdd number is greater than the day saved by setMainHappyShowTime;
        // a day never saved is 0, so it is due.
        long showTime = getSharedPrefs(prefsFileName).getLong("mainHappyShowTime" + UserSession.getUid(), 0L);
        return Long.parseLong(new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date())) > showTime;
    }

    public static void setDynamicManageRights(String rights) {
        dynamicManageRights = rights;
        getDefaultPrefs().edit().putString("dynamicManageRights", rights).apply();
    }

    public static void setOpenId(String value) {
        openId = value;
        // Writes the field and the uid-suffixed key that getOpenId falls back to.
        getSharedPrefs(prefsFileName).edit().putString("openId" + UserSession.getUid(), value).apply();
    }

    /**
     * Bit 0: recommend show switch, bit 1: privacy dialog switch.
     */
    public static void saveComplianceSwitch(boolean recommendShow, boolean privacyDialogSwitch) {
        // The two flags use separate bits, so ^ gives the same result as |: both on store 3,
        // privacy only 2, recommend only 1, none 0. getCompSwitch reads it back with 0 as default.
        int switchFlag = (privacyDialogSwitch ? 2 : 0) ^ (recommendShow ? 1 : 0);
        Logger6.debug("config.ComplianceSwitch", "recommendShowSwitch " + recommendShow + " privacyDialogSwitch " + privacyDialogSwitch + " switchFlag " + switchFlag);
        getSharedPrefs(prefsFileName).edit().putInt("CompSwitch" + UserSession.getUid(), switchFlag).apply();
    }

    public static String getDynamicManageRights() {
        if (TextUtils.isEmpty(dynamicManageRights)) {
            dynamicManageRights = getDefaultPrefs().getString("dynamicManageRights", "");
        }
        return dynamicManageRights;
    }

    /**
     * Returns whether the hint was shown within the last day; otherwise records now as the show time.
     */
    public static boolean isFansGroupSendGiftHintShownRecently() {
        String key = "fansGroupSendGiftHintLastShownTime" + UserSession.getUid();
        long lastShown = getSharedPrefs(prefsFileName).getLong(key, 0L);
        boolean shown = false;
        // 86,400,000 ms is 24 hours; a stored 0 means never shown, and Math.abs treats a timestamp
        // in the future like one in the past.
        if (lastShown > 0L && Math.abs(System.currentTimeMillis() - lastShown) <= 86400000L) {
            shown = true;
        }
        // The time is recorded only when the answer is false, so a true result does not move the
        // 24-hour window forward.
        if (!shown) {
            getSharedPrefs(prefsFileName).edit().putLong(key, System.currentTimeMillis()).apply();
        }
        return shown;
    }

    public static boolean shouldShowFamilyTask() {
        // An empty day, which includes after onFamilyTaskUpdate removes the key, means show;
        // otherwise it shows only when the stored day differs from today's formatDateFromSeconds
        // text.
        String day = getSharedPrefs(prefsFileName).getString("familyTask" + UserSession.getUid(), "");
        if (TextUtils.isEmpty(day)) {
            return true;
        }
        return !day.equals(TimeUtils2.formatDateFromSeconds(System.currentTimeMillis() / 1000L));
    }

    public static void incrementCreateGroupIndex() {
        // Reads the index through getCreateGroupIndex, so a stale day restarts from 1 and stores
        // 2, and stamps the current time that the same-day check relies on.
        getDefaultPrefs().edit().putInt("createGroupIndex", getCreateGroupIndex() + 1)
                .putLong("createGroupIndexUpdateTime", System.currentTimeMillis()).apply();
    }

    public static boolean shouldShowUnreadMessage() {
        // Per-day key: true on the first call of a day, then false for the rest of that day.
        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        String key = "unReadMessage" + UserSession.getUid() + today;
        boolean show = getSharedPrefs(prefsFileName).getBoolean(key, true);
        getSharedPrefs(prefsFileName).edit().putBoolean(key, false).apply();
        return show;
    }

    public static void setDynamicSwitchLevel(int level) {
        dynamicSwitchLevel = level;
        getSharedPrefs(prefsFileName).edit().putInt("DynamicSwitchLevel" + UserSession.getUid(), level).apply();
    }

    @LintSuppress("CommitPrefEdits")
    public static void saveOpenLiveGuideDay() {
        try {
            // Uses the yyyy-MM-dd pattern that isOpenLiveGuideToday compares with; any exception
            // is only logged.
            String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
            getSharedPrefs(prefsFileName).edit().putString("OpenLiveGuideDay" + UserSession.getUid(), today).apply();
        } catch (Exception e) {
            Logger6.printException(e);
        }
    }

    public static void setInviteCodeState(long uid, boolean isInvite) {
        // The cache takes the given uid only when invited and 0 otherwise, so isInviteCodeUser
        // answers from memory afterwards; the file key also uses the given uid.
        if (isInvite) {
            inviteCodeUid = uid;
        } else {
            inviteCodeUid = 0L;
        }
        getSharedPrefs(prefsFileName).edit().putBoolean("InviteCode" + uid, isInvite).apply();
    }

    public static boolean isFirstStart() {
        try {
            // True only while the counter is exactly 1, after one incrementUserFirstStart; 0 and 2
            // both give false.
            return 1 == getUserFirstStart();
        } catch (Exception e) {
            Logger6.printException(e);
            return true;
        }
    }

    public static void saveEntActivityPopupDay() {
        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(Long.valueOf(System.currentTimeMillis()));
        getSharedPrefs(prefsFileName).edit().putString("ENT_ACTIVITY_POPUP" + UserSession.getUid(), today).apply();
    }

    public static String getOfficialHelperMessage() {
        String key = "showOfficialHelperMessageDialog" + UserSession.getUid();
        String message = getSharedPrefs(prefsFileName).getString(key, null);
        // Removes today's yyyyMMdd text wherever it appears in the message, so a message saved on
        // an earlier day keeps its date prefix. null comes back when nothing is stored.
        return !TextUtils.isEmpty(message) ? message.replace(new SimpleDateFormat("yyyyMMdd").format(new Date()), "")
                : message;
    }

    public static boolean isLoginSuccess() {
        boolean success = false;
        try {
            // Logged in means a non-zero uid plus a non-empty token and password; a guest session
            // alone does not count here, while isLoginTokenValid accepts it.
            if (UserSession.getUid() != 0L && !TextUtils.isEmpty(UserSession.getUserToken()) && !TextUtils.isEmpty(UserSession.getPassword())) {
                success = true;
            }
            return success;
        } catch (Exception e) {
            Logger6.printException(e);
            return false;
        }
    }

    public static void saveEntGameListNote() {
        String today = new SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                .format(Long.valueOf(System.currentTimeMillis()));
        // Writes to the "prefs" file in the default locale, the place and pattern
        // shouldShowEntGameListNote reads.
        getDefaultPrefs().edit().putString("ENT_GAME_LIST_NOTE" + UserSession.getUid(), today).apply();
    }

    public static void setOutDiamond(long value) {
        outDiamond = value;
        getDefaultPrefs().edit().putLong("outdiamond" + UserSession.getUid(), value).apply();
    }

    public static void updateFamilyId(long familyId) {
        // getFamilyId defaults to -1, so an unset id and a given 0 differ and 0 gets stored; only
        // a stored 0 with a new 0 returns early. Otherwise setFamilyId runs only on a change, so
        // the update event is posted once per change.
        if (getFamilyId() == 0L && familyId == 0L) {
            return;
        }
        if (getFamilyId() != familyId) {
            setFamilyId(familyId);
        }
    }

    public static AppStartConfigModel getAppStartConfig() {
        if (appStartConfigModel == null) {
            appStartConfigModel = PrefsManager.getInstance().getMmkv().decodeParcelable("AppStartConfigModel" + APIConfigs.environment, AppStartConfigModel.class);
        }
        return appStartConfigModel;
    }

    /**
     * Builds the nearby request from the saved filter. Start values are the opposite gender, 1 and
     * 2 swapped and others kept, with online filter 2; saved values override them, except a saved
     * online filter of 0. Any parse error falls back to gender 0 and online 0, and the cached
     * location is attached in both cases.
     */
    public static UserNearbyGet.Request getNearbyConfig() {
        String config = getSharedPrefs(prefsFileName).getString("nearbyConfig" + UserSession.getUid(), "");
        Logger6.info("NearbyNewConfig =  GET " + config);
        UserNearbyGet.Request request;
        try {
            JsonObject2 json = new JsonObject2(config);
            int gender = UserSession.getGender();
            int isOnline = 2;
            // default to the opposite gender
            if (gender == 1) {
                gender = 2;
            } else if (gender == 2) {
                gender = 1;
            }
            Logger6.info("Userconfigs.getNearbyNewConfig gender=" + gender);
            if (json.has("gender")) {
                gender = json.getInt("gender");
            }
            if (json.has("isOnline")) {
                int savedOnline = json.getInt("isOnline");
                if (savedOnline != 0) {
                    isOnline = savedOnline;
                }
            }
            UserNearbyGet.Request parsed = UserNearbyGet.Request.newBuilder().setGender(gender).setIsOnline(isOnline).build();
            Logger6.info("NearbyNewConfig =  parse=" + parsed.getGender() + "," + parsed.getIsOnline());
            // toBuilder keeps the parsed gender and online values and only adds the location.
            request = parsed.toBuilder().setLocation(LocationCache.getLocation()).build();
        } catch (Exception e) {
            Logger6.info("NearbyNewConfig =  错误=" + e);
            request = UserNearbyGet.Request.newBuilder().setGender(0).setIsOnline(0).setLocation(LocationCache.getLocation()).build();
        }
        return request;
    }

    public static void saveEntRewardPopup() {
        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(Long.valueOf(System.currentTimeMillis()));
        getSharedPrefs(prefsFileName).edit().putString("ENT_REWARD_POPUP" + UserSession.getUid(), today).apply();
    }

    public static int getFanTotal() {
        int total = fanTotal;
        return total == -1 ? getDefaultPrefs().getInt("fanTotal", 0) : total;
    }

    public static boolean isOfficialAuth() {
        // Both 0 and -1 trigger a read; the value read is cached, and 2 is the authenticated
        // value.
        if (officialAuth <= 0) {
            officialAuth = getDefaultPrefs().getInt("officialAuth", 0);
        }
        return officialAuth == 2;
    }

    public static void saveTaskRewardList(List<TaskReward> list) {
        // A null list is ignored and the old JSON stays; otherwise the list is stored as Gson JSON
        // for this uid.
        if (list != null) {
            String json = new Gson().toJson(list);
            getSharedPrefs(prefsFileName).edit().putString("taskReward" + UserSession.getUid(), json).apply();
        }
    }

    public static void saveShowEntRewardNote() {
        String today = new SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                .format(Long.valueOf(System.currentTimeMillis()));
        getSharedPrefs(prefsFileName).edit().putString("SHOW_ENTERTAINMENT_REWARD_NOTE" + UserSession.getUid(), today).apply();
    }

    public static int getShumeiRate() {
        int rate = shumeiRate;
        // A cached value of 0 or more is returned directly; otherwise the file is read, and -1 is
        // kept when nothing is stored.
        if (rate > -1) {
            return rate;
        }
        return shumeiRate = getSharedPrefs(prefsFileName).getInt("shumeiRate", -1);
    }

    public static String getSignature() {
        if (TextUtils.isEmpty(signature)) {
            return getDefaultPrefs().getString("signature", "");
        }
        return signature;
    }

    public static void incrementUserFirstStart() {
        try {
            int userFirstStart = getUserFirstStart();
            // Moves 0 to 1 and 1 to 2; at 2 nothing is written, so the counter stops there. Errors
            // are only logged.
            if (userFirstStart == 0) {
                getSharedPrefs(prefsFileName).edit().putInt("UserFirstStart" + getUidSuffix(), 1).apply();
            } else if (1 == userFirstStart) {
                getSharedPrefs(prefsFileName).edit().putInt("UserFirstStart" + getUidSuffix(), 2).apply();
            }
        } catch (Exception e) {
            Logger6.printException(e);
        }
    }

    public static int getFeedTotal() {
        int total = feedTotal;
        return total == -1 ? getDefaultPrefs().getInt("feedTotal", 0) : total;
    }

    public static boolean isGradeAboveLimit() {
        // Reaching the limit exactly counts as above it, because the test is >=.
        return UserSession.getProfile().getGrade() >= UserSession.getLimitGrade();
    }

    public static long getBill() {
        long value = bill;
        return value == -1L ? getDefaultPrefs().getLong("bill" + UserSession.getUid(), 0L) : value;
    }

    public static void saveExitYouthWatched() {
        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        String key = "exitYouthWatchTime" + UserSession.getUid() + today;
        getSharedPrefs(prefsFileName).edit().putBoolean(key, true).apply();
    }

    public static void setSupportGoogle(boolean support) {
        // Once supported is recorded, this setter never turns it off; otherwise true stores 1 and
        // false stores 2.
        if (supportGoogle == 1) {
            return;
        }
        supportGoogle = support ? 1 : 2;
        getSharedPrefs(prefsFileName).edit().putInt("SupportGoogle", supportGoogle).apply();
    }

    public static String getBindSource() {
        if (TextUtils.isEmpty(bindSource)) {
            bindSource = getDefaultPrefs().getString("bindSource", "");
        }
        return bindSource;
    }

    public static boolean isFeedUnReview() {
        if (feedUnReviewFlag == null) {
            feedUnReviewFlag = getSharedPrefs(prefsFileName).getBoolean("feedUnReviewFlag" + UserSession.getUid(), false);
        }
        return feedUnReviewFlag;
    }

    public static boolean isLoginTokenValid() {
        // Needs a full login or a guest session, and the expire time that saveTokenExpireTime
        // stored for this uid must still be in the future; a time never saved is 0, which makes it
        // false.
        return (isLoginSuccess() || UserSession.hasGuestSession()) && System.currentTimeMillis() < getTokenExpireTime();
    }

    public static void loadFriendsFromDbBackground() {
        // Runs on the executor's background thread from loadFriendsFromDbAsync; the checks inside
        // loadFriendsFromDb prevent a second database read.
        loadFriendsFromDb();
        Logger6.debug("loadFriendsFromDbBackGround", "load friends by db");
    }

    public static void loadBindMobileSwitchModel() {
        try {
            // Looks up the bind-mobile switch by the session's country code; database errors are
            // logged and the session value is left as it was.
            UserSession.bindMobileSwitch = DaoSessionProvider.getUpDaoSession(UPApplication.Companion.getContext()).getBindMobileSwitchModelDao().load(UserSession.getCountryCode());
        } catch (Exception e) {
            Logger6.printException(e);
        }
    }

    public static void setAppStartConfig(AppStartConfigModel model) {
        // Keeps memory and the environment-specific store entry in step, so getAppStartConfig
        // needs no reload.
        appStartConfigModel = model;
        PrefsManager.getInstance().getMmkv().encode("AppStartConfigModel" + APIConfigs.environment, model);
    }

    public static void setFamilyId(long familyId) {
        // Writes the id and then posts a family update event on every call; updateFamilyId calls
        // this only when the id differs.
        getSharedPrefs(prefsFileName).edit().putLong("family_id", familyId).apply();
        ReferenceUtil.post(new FamilyOptEvent(FamilyOptEvent.Type.UPDATE_EXIT, 0L, 0L, ""));
    }

    public static void setLiveStartCountry(String country) {
        getSharedPrefs(prefsFileName + UserSession.userId).edit().putString("live_start_country", country).apply();
    }

    public static boolean isFloatWindowDisableHint() {
        return getSharedPrefs(prefsFileName).getBoolean("FloatWindowDisableHint", true);
    }

    public static int getOfficialAuth() {
        // Reads the file on each call, unlike isOfficialAuth, which caches the value in
        // officialAuth.
        return getDefaultPrefs().getInt("officialAuth", 0);
    }

    public static String getSplashImage() {
        return getSharedPrefs(prefsFileName).getString("SplashImage2" + UserSession.getUid(), "");
    }

    public static boolean isCanScrollRoom() {
        return getSharedPrefs(prefsFileName).getBoolean("isCanScrollRoom" + UserSession.getUid(), true);
    }

    public static boolean isMultiGiftReceiveHintShownToday() {
        // Compares with TimeUtils2.getMonthDay of now, the same form that saveMultiGiftReceiveHint
        // stores.
        return getSharedPrefs(prefsFileName).getString("multi_gift_receive_hint_str", "").equals(TimeUtils2.getMonthDay(System.currentTimeMillis()));
    }

    public static long getLastReportTime() {
        return getDefaultPrefs().getLong("lastReportTime", 0L);
    }

    public static void setLiveStatus(int status) {
        liveStatus = status;
    }

    public static void setFamilyInvitedCount(int count) {
        getSharedPrefs(prefsFileName).edit().putInt("family_invited_count", count).apply();
    }

    public static void setPkResultLose(String value) {
        getSharedPrefs(prefsFileName).edit().putString("pkResultLose", value).apply();
    }

    public static void setTaskSwitch(int value) {
        getDefaultPrefs().edit().putInt("taskSwitch", value).apply();
    }

    public static void hideGameBadge() {
        getSharedPrefs(prefsFileName).edit().putBoolean("GameBadgeShow" + UserSession.getUid(), false).apply();
    }

    public static String getCacheChangeBeautifyConfig() {
        return getSharedPrefs(prefsFileName).getString("CacheChangeBeautifyCongigKey" + UserSession.getUid(), "");
    }

    public static String getLeisureUserCenterUrl() {
        // Falls back to APIConfigs' URL while the store has no entry.
        return PrefsManager.getInstance().getMmkv().decodeString("LeisureUserCenter", APIConfigs.getLeisureUserCenterUrl());
    }

    public static boolean isOpenGooglePointTest() {
        return getSharedPrefs(prefsFileName).getBoolean("OpenGooglePointTest", false);
    }

    public static long getStartLiveConfig() {
        return getSharedPrefs(prefsFileName).getLong("getStartLiveConfig" + UserSession.getUid(), 0L);
    }

    public static boolean isCompleteLiveTaskToday() {
        return getDefaultPrefs().getString("isCompleteLiveTask", "").equals(TimeUtils2.formatDateFromSeconds(System.currentTimeMillis() / 1000L));
    }

    public static boolean isMultiVideoNewUIHasShowGuide() {
        return getSharedPrefs(prefsFileName).getBoolean("isMultiVideoNewUIHasShowGuide", false);
    }

    public static void setLastReportTime(long time) {
        getDefaultPrefs().edit().putLong("lastReportTime", time).apply();
    }

    public static void setAvatarExamineOnFlag(int flag) {
        // The uid comes first in this key, unlike the keys that append it; getAvatarExamineOnFlag
        // uses the same order.
        getSharedPrefs(prefsFileName).edit().putInt(UserSession.getUid() + "avatarExamineONFlag", flag).apply();
    }

    public static void setFamilyInvitedCountLimit(int limit) {
        getSharedPrefs(prefsFileName).edit().putInt("family_invited_count_limit", limit).apply();
    }

    public static void setHayaStateHasHint(boolean isHint) {
        getSharedPrefs(prefsFileName).edit().putBoolean("haya_state_has_hint", isHint).apply();
    }

    public static void setLocationShowTime(long time) {
        // Same uid-first key order as getLocationShowTime.
        getDefaultPrefs().edit().putLong(UserSession.getUid() + "locationShowTime", time).apply();
    }

    public static void disablePkPunishDescPop() {
        getSharedPrefs(prefsFileName).edit().putBoolean("pk_punish_desc_pop", false).apply();
    }

    public static void saveTempToken(long uid, String token) {
        // saveProfile calls this for the account's uid; getTempToken reads it back with an empty
        // default.
        getSharedPrefs(prefsFileName).edit().putString("temp_token" + uid, token).apply();
    }

    public static void hideHotDialogTips() {
        getSharedPrefs(prefsFileName).edit().putBoolean("hotDialogTipsShow", false).apply();
    }

    public static String getCacheClickMall() {
        return getSharedPrefs(prefsFileName).getString("CacheClickMallKey" + UserSession.getUid(), "");
    }

    public static int getFolloCloakingCount() {
        return getSharedPrefs(prefsFileName).getInt("folloCloakingCount" + UserSession.getUid(), 0);
    }

    public static boolean getBooleanPref(String key) {
        // Reads the key as given, without a uid, with true as default.
        return getSharedPrefs(prefsFileName).getBoolean(key, true);
    }

    public static int getStartMultiMic() {
        // getDefaultUserInt appends the uid; 0 means never set, since setStartMultiMic stores 1
        // for on and 2 for off.
        return getDefaultUserInt("start_multi_mic", 0);
    }

    public static boolean isMultiVideoNewUIHasShowScreenControlGuide() {
        return getSharedPrefs(prefsFileName).getBoolean("isMultiVideoNewUIHasShowScreenControlGuide", false);
    }

    public static long getLastWriteTime() {
        return getDefaultPrefs().getLong("lastWriteTime", 0L);
    }

    public static void setAvatarFrame(String frameId, String json) {
        getSharedPrefs(prefsFileName).edit().putString("avatar_frame" + frameId + UserSession.getUid(), json).apply();
    }

    public static void setFamilyInvitedData(Set<String> data) {
        getSharedPrefs(prefsFileName).edit().putStringSet("family_invited_data", data).apply();
    }

    public static void setHeartTimeFirst(boolean isFirst) {
        getSharedPrefs(prefsFileName).edit().putBoolean("isHeartTimeFirst" + UserSession.getUid(), isFirst).apply();
    }

    public static void setLocationSwitchOpen(boolean isOpen) {
        getDefaultPrefs().edit().putBoolean("isLocationSwitchOpen", isOpen).apply();
    }

    public static void disablePkPunishIconClickHint() {
        getSharedPrefs(prefsFileName).edit().putBoolean("pk_punish_icon_click_hint", false).apply();
    }

    public static void setMoney(int money) {
        getDefaultPrefs().edit().putInt("money" + UserSession.getUid(), money).apply();
    }

    public static void setImageSdk(boolean imageSdk) {
        // Inverted storage: true stores 0 and false stores 1; getImageSdk returns the raw int with
        // 1 as default.
        getSharedPrefs(prefsFileName).edit().putInt("imageSdk", !imageSdk ? 1 : 0).apply();
    }

    public static String getCacheFeedPublishText() {
        return getSharedPrefs(prefsFileName).getString("CacheFeedPublishTextKey" + UserSession.getUid(), null);
    }

    public static long getFollowCheckTime() {
        return getSharedPrefs(prefsFileName).getLong("followcheck" + UserSession.getUid(), 0L);
    }

    public static boolean getBooleanPref(String key, Boolean defaultValue) {
        return getSharedPrefs(prefsFileName).getBoolean(key, defaultValue);
    }

    public static boolean isOpenLiveGuide() {
        return getSharedPrefs(prefsFileName).getBoolean("OpenLiveGuide" + UserSession.getUid(), false);
    }

    public static boolean isStickHint() {
        return getSharedPrefs(prefsFileName).getBoolean("stick_hint", true);
    }

    public static boolean isDeepLinkReceiveMessage() {
        return getDefaultPrefs().getBoolean("deep_link_receive_message", false);
    }

    public static boolean isMultiVoiceCanChangeSeat() {
        return getSharedPrefs(prefsFileName).getBoolean("isMultiVoiceCanChangeSeat" + UserSession.getUid(), false);
    }

    public static void setLastWriteTime(long time) {
        getDefaultPrefs().edit().putLong("lastWriteTime", time).apply();
    }

    public static void setBalloonDrawAnimUrl(String url) {
        getSharedPrefs(prefsFileName).edit().putString("balloonDrawAnimUrl", url).apply();
    }

    public static void setFamilyOpen(boolean open) {
        getSharedPrefs(prefsFileName).edit().putBoolean("isFamilyOpen", open).apply();
    }

    public static void markHomePageMatchGuideShown() {
        getSharedPrefs(prefsFileName).edit().putBoolean("HomePageMatchGuide" + UserSession.getUid(), true).apply();
    }

    public static void setPkRevengeFailWebp(String url) {
        getSharedPrefs(prefsFileName).edit().putString("pkRevengeFailWebp", url).apply();
    }

    public static void saveTokenExpireTime(long time, long userId) {
        // Kept in "preInfo" under the given user id; getTokenExpireTime reads it for the session
        // uid, and isLoginTokenValid compares it with now.
        getSharedPrefs("preInfo").edit().putLong("TokenExpireTime" + userId, time).apply();
    }

    public static void setIntegritySwitch(boolean onOff) {
        getSharedPrefs(prefsFileName).edit().putBoolean("integritySwitch" + UserSession.getUid(), onOff).apply();
    }

    public static int getCancelCalmDay() {
        return getSharedPrefs(prefsFileName).getInt("cancelCalmDay" + UserSession.getUid(), 0);
    }

    public static boolean isFootballLotteryShow() {
        return getDefaultPrefs().getBoolean("getFootballLotteryShow", true);
    }

    public static boolean getDefaultUserBoolean(String key) {
        // Appends the uid and reads the "prefs" file with true as default;
        // disableDefaultUserBoolean writes false under the same key.
        return getDefaultPrefs().getBoolean(key + UserSession.getUid(), true);
    }

    public static String getRoomStickers() {
        return getDefaultPrefs().getString("roomStickers", "");
    }

    public static boolean isDiamondNewLayout() {
        return getSharedPrefs(prefsFileName).getBoolean("diamondNewLayout", false);
    }

    public static boolean isUserRegisteredWithinDay() {
        // The register time is in seconds, so 86,400 adds one day: registered 3,600 seconds ago
        // gives true, registered 90,000 seconds ago false.
        return getDefaultPrefs().getLong("userRegisterTime", 0L) + 86400L > System.currentTimeMillis() / 1000L;
    }

    public static boolean shouldShowDynamic() {
        return shouldShowDynamicSwitch();
    }

    public static void setBalloonHomeAnimUrl(String url) {
        getSharedPrefs(prefsFileName).edit().putString("balloonHomeAnimUrl", url).apply();
    }

    public static void setFamilyParentId(long parentId) {
        getSharedPrefs(prefsFileName).edit().putLong("family_parent_id", parentId).apply();
    }

    public static void setImApiSwitch(boolean imApi) {
        getSharedPrefs(prefsFileName).edit().putBoolean("im_api_switch", imApi).apply();
    }

    public static void setMainDialogCheckSwitch(boolean check) {
        getSharedPrefs(prefsFileName).edit().putBoolean("MainDialogCheckSwitch", check).apply();
    }

    public static void setPkRevengeSuccessWebp(String url) {
        getSharedPrefs(prefsFileName).edit().putString("pkRevengeSuccessWebp", url).apply();
    }

    public static void setTokenRefreshTime(long time) {
        // The key that getTokenRefreshTime reads; saveProfile sets it to the current time.
        getDefaultPrefs().edit().putLong("tk8h" + UserSession.getUid(), time).apply();
    }

    public static void setLiveStartPer(int value) {
        getSharedPrefs(prefsFileName).edit().putInt("LiveStartPer", value).apply();
    }

    public static int getAccountForbidder() {
        return getSharedPrefs(prefsFileName).getInt("accountForbidder" + UserSession.getUid(), 0);
    }

    public static boolean getUserBooleanPref(String key) {
        // Appends the uid to the key, with true as the default when nothing is stored.
        return getSharedPrefs(prefsFileName).getBoolean(key + UserSession.getUid(), true);
    }

    public static boolean isOpenPreload() {
        return getSharedPrefs(prefsFileName).getBoolean("openPreload", true);
    }

    public static String getGoogleSubsInfo() {
        return getSharedPrefs(prefsFileName).getString("GoogleSubsInfo", "");
    }

    public static boolean isDiscoverMultiLiveSwitchOpen() {
        return getDefaultPrefs().getBoolean("isDiscoverMultiLiveSwitchOpen", false);
    }

    public static boolean isTrueByDefaultValue() {
        return true;
    }

    public static void setPkShow(boolean show) {
        getDefaultPrefs().edit().putBoolean("getPkShow", show).apply();
    }

    public static boolean getUserBooleanPref(String key, boolean defaultValue) {
        return getSharedPrefs(prefsFileName).getBoolean(key + UserSession.getUid(), defaultValue);
    }

    public static boolean isDynamicMusicEnable() {
        return getSharedPrefs(prefsFileName).getBoolean("isDynamicMusic" + UserSession.getUid(), true);
    }

    public static boolean isNewUser() {
        return getSharedPrefs(prefsFileName).getBoolean("isNewUser" + UserSession.getUid(), true);
    }

    public static void setFansGroupAvailable(boolean available) {
        getSharedPrefs(prefsFileName).edit().putBoolean("isFansGroupAvailable", available).apply();
    }

    public static void setInteractionNotification(boolean enabled) {
        getDefaultPrefs().edit().putBoolean("InteracionNotification", enabled).apply();
    }

    public static void clearManorNew(long uid) {
        getSharedPrefs(prefsFileName).edit().putBoolean("getManorNew" + uid, false).apply();
    }

    public static void disablePkThemeDescPop() {
        getSharedPrefs(prefsFileName).edit().putBoolean("pk_theme_desc_pop", false).apply();
    }

    public static void setUpGradeUrl(String url) {
        getSharedPrefs(prefsFileName).edit().putString("upGradeUrl", url).apply();
    }

    public static void setLiveRoomLoudSpeakTipsTime(int time) {
        getSharedPrefs(prefsFileName).edit().putInt("liveRoomLoudSpeakTipsTime" + UserSession.getUid(), time).apply();
    }

    public static boolean isFocusSquareMute() {
        return getSharedPrefs(prefsFileName).getBoolean("FOCUS_SQUARE_MUTE_SWITCH" + UserSession.getUid(), false);
    }

    public static int getDefaultUserInt(String key, int defaultValue) {
        // Per-user int in the "prefs" file: the uid is appended to the caller's key.
        return getDefaultPrefs().getInt(key + UserSession.getUid(), defaultValue);
    }

    public static boolean isPayPass() {
        return getSharedPrefs(prefsFileName).getBoolean("paypass" + UserSession.getUid(), false);
    }

    public static String getRewardTake() {
        return getSharedPrefs(prefsFileName).getString("reward_take", "");
    }

    public static boolean isOccidentStyle() {
        // Needs both the main flavor and the A/B test's occident UI style.
        return DebugConfig.isMainFlavor() && AbTestUtils.getUIStyle() == UIStyle.OCCIDENT;
    }

    public static void putDefaultBoolean(String key, boolean value) {
        getDefaultPrefs().edit().putBoolean(key, value).apply();
    }

    public static void setInviteCodeSwitch(int value) {
        getSharedPrefs(prefsFileName).edit().putInt("inviteCodeSwitch" + UserSession.getUid(), value).apply();
    }

    public static void disablePkThemeIconClickHint() {
        getSharedPrefs(prefsFileName).edit().putBoolean("pk_theme_icon_click_hint", false).apply();
    }

    public static void setLiveStartGuideFlag(boolean flag) {
        getSharedPrefs(prefsFileName).edit().putBoolean("LiveStartGuideFlag" + UserSession.getUid(), flag).apply();
    }

    public static boolean isMainDialogCloseHint() {
        return getSharedPrefs(prefsFileName).getBoolean("MainDialogCloseHint", false);
    }

    public static int getGptGuide() {
        return getSharedPrefs(prefsFileName).getInt("gptguide" + UserSession.getUid(), 0);
    }

    public static int getDefaultInt(String key, int defaultValue) {
        return getDefaultPrefs().getInt(key, defaultValue);
    }

    public static String getPkCountDown() {
        return getSharedPrefs(prefsFileName).getString("pkCountDown", "");
    }

    public static int getTaskSwitch() {
        return getDefaultPrefs().getInt("taskSwitch", -1);
    }

    public static boolean isPayLimitSwitch() {
        return getSharedPrefs(prefsFileName).getBoolean("payLimitSwitch" + UserSession.getUid(), false);
    }

    public static void setBroadcastHd(boolean hd) {
        getSharedPrefs(prefsFileName).edit().putBoolean("isBroadcastHD", hd).apply();
    }

    public static void setFeedRoomRecommendFlag(boolean flag) {
        saveDefaultBoolean("feed_room_recommend_flag", flag);
    }

    public static void setInviteFriendCode(String code) {
        getSharedPrefs(prefsFileName).edit().putString("inviteFriendCode", code).apply();
    }

    public static void setPkResultVictorySound(String url) {
        getSharedPrefs(prefsFileName).edit().putString("pkResultVictorySound", url).apply();
    }

    public static void setLoginChecked(boolean open) {
        getSharedPrefs(prefsFileName).edit().putBoolean("loginCheckState", open).apply();
    }

    public static boolean isMainDialogOpenHint() {
        return getSharedPrefs(prefsFileName).getBoolean("MainDialogOpenHint", false);
    }

    public static boolean isGptGuides() {
        return getSharedPrefs(prefsFileName).getBoolean("gptguides" + UserSession.getUid(), false);
    }

    public static long getLongPref(String key) {
        return getSharedPrefs(prefsFileName).getLong(key, 0L);
    }

    public static String getPkResultDrawSound() {
        return getSharedPrefs(prefsFileName).getString("pkResultDrawSound", "");
    }

    public static String getTempToken(long uid) {
        return getSharedPrefs(prefsFileName).getString("temp_token" + uid, "");
    }

    public static boolean isPersonalized() {
        return getSharedPrefs(prefsFileName).getBoolean("Personalized" + UserSession.getUid(), true);
    }

    public static void setBroadcastUsingHardware(boolean broadcastHardware) {
        getSharedPrefs(prefsFileName).edit().putBoolean("isBroadcastUsingHardware", broadcastHardware).apply();
    }

    public static void setInviteParam(String param) {
        inviteParam = param;
    }

    public static void setMaxMoney(int money) {
        getDefaultPrefs().edit().putInt("maxMoney" + UserSession.getUid(), money).apply();
    }

    public static void setPkResultVictory(String url) {
        getSharedPrefs(prefsFileName).edit().putString("pkResultVictory", url).apply();
    }

    public static void setLuckyGift680RankSwitch(boolean canSee) {
        getSharedPrefs(prefsFileName).edit().putBoolean("luckyGift680RankSwitch" + UserSession.getUid(), canSee).apply();
    }

    public static boolean isCloseReport() {
        return getSharedPrefs(prefsFileName).getBoolean("CloseReport", false);
    }

    public static long getGvpMemberStr() {
        return getDefaultPrefs().getLong("GVPMemberStr", 0L);
    }

    public static String getDefaultString(String key) {
        return getDefaultPrefs().getString(key, "");
    }

    public static boolean isPkIntroClickHint() {
        return getSharedPrefs(prefsFileName).getBoolean("pk_intro_click_hint", true);
    }

    public static int getMoney() {
        return getDefaultPrefs().getInt("money" + UserSession.getUid(), 0);
    }

    public static void setMedalNew(long uid, boolean isNew) {
        getSharedPrefs(prefsFileName).edit().putBoolean("getMedalNew" + uid, isNew).apply();
    }

    public static void setUserAccount(String account) {
        getSharedPrefs("preInfo").edit().putString("userAccount", account).apply();
    }

    public static void saveUploadedAvatar() {
        getSharedPrefs(prefsFileName).edit().putString("uploadPhoto1" + UserSession.getUid(), UserSession.getAvatar()).apply();
    }

    public static boolean getDefaultBoolean(String key, Boolean defaultValue) {
        return getDefaultPrefs().getBoolean(key, defaultValue);
    }

    public static boolean isGameBadgeShow() {
        return getSharedPrefs(prefsFileName).getBoolean("GameBadgeShow" + UserSession.getUid(), true);
    }

    public static long getLiveFirstChargeTreasureChest() {
        return getSharedPrefs(prefsFileName).getLong("liveFirstChargeTreasureChest" + UserSession.getUid(), 0L);
    }

    public static String getPkRevengeFailWebp() {
        return getSharedPrefs(prefsFileName).getString("pkRevengeFailWebp", "");
    }

    public static long getTokenExpireTime() {
        // Read from "preInfo" for the session uid; 0 when never saved.
        return getSharedPrefs("preInfo").getLong("TokenExpireTime" + UserSession.getUid(), 0L);
    }

    public static boolean isFamilyOpen() {
        return getSharedPrefs(prefsFileName).getBoolean("isFamilyOpen", true);
    }

    @Deprecated
    public static void setSavedPhoneContact(boolean saved) {
        getDefaultPrefs().edit().putBoolean("isSavedPhoneContact", saved).apply();
    }

    public static void setFirstEnterFerrariMall(boolean isFirst) {
        getSharedPrefs(prefsFileName).edit().putBoolean("isFirstEnterFerrariMall", isFirst).apply();
    }

    public static void setBackgroundMusic(boolean backgroundMusic) {
        getSharedPrefs(prefsFileName).edit().putBoolean("isBackgroundMusic" + UserSession.getUid(), backgroundMusic).apply();
    }

    public static void setUserCountry(String country) {
        getSharedPrefs("preInfo").edit().putString("userCountry", country).apply();
    }

    public static void setAccountCancel(boolean cancel) {
        getSharedPrefs(prefsFileName).edit().putBoolean("accountCancel" + UserSession.getUid(), cancel).apply();
    }

    public static int getCompSwitch() {
        return getSharedPrefs(prefsFileName).getInt("CompSwitch" + UserSession.getUid(), 0);
    }

    public static boolean isLiveFirstChargeTreasureFlag() {
        return getSharedPrefs(prefsFileName).getBoolean("liveFirstChargeTreasureFlag" + UserSession.getUid(), false);
    }

    public static String getPkRevengeSuccessWebp() {
        return getSharedPrefs(prefsFileName).getString("pkRevengeSuccessWebp", "");
    }

    public static long getTokenRefreshTime() {
        return getDefaultPrefs().getLong("tk8h" + UserSession.getUid(), 0L);
    }

    public static boolean isFansGroupAvailable() {
        return getSharedPrefs(prefsFileName).getBoolean("isFansGroupAvailable", true);
    }

    public static void setCanScrollRoom(boolean canScroll) {
        getSharedPrefs(prefsFileName).edit().putBoolean("isCanScrollRoom" + UserSession.getUid(), canScroll).apply();
    }

    public static void setMemberTime(long time) {
        getDefaultPrefs().edit().putLong("membertime", time).apply();
    }

    public static void setProfileFansGroupShowTime(long time) {
        getSharedPrefs(prefsFileName).edit().putLong("ProfileFansGroupShowTime" + UserSession.getUid(), time).apply();
    }

    public static void setMasterS(boolean show) {
        getSharedPrefs(prefsFileName).edit().putBoolean("MasterS", show).apply();
    }

    public static long getConfigInfo() {
        // Stored through putLongPref in the main file, with 0 as default.
        return getLongPref("config_info");
    }

    public static String getGameConfig(String type) {
        // Keyed by "game" plus the type text and shared by all users of the device.
        return getSharedPrefs(prefsFileName).getString("game" + type, "");
    }

    public static boolean isLiveFirstRechargeHint() {
        return getSharedPrefs(prefsFileName).getBoolean("live_first_recharge_hint", true);
    }

    public static boolean isPkPunishDescPop() {
        return getSharedPrefs(prefsFileName).getBoolean("pk_punish_desc_pop", true);
    }

    public static UIStyle getUIStyle() {
        // Returns DEFAULT without consulting any stored value.
        return UIStyle.DEFAULT;
    }

    public static boolean isFirstRun() {
        // The int flag is 0 until markFirstRunDone stores 1 for this uid.
        return getDefaultPrefs().getInt("isFirst" + UserSession.getUid(), 0) == 0;
    }

    public static void setIsFirstIntoEnt(boolean isFirstIntoEnt) {
        // The key also carries UserCenter's version name, so the flag starts over as true once the
        // version name changes.
        getSharedPrefs(prefsFileName).edit().putBoolean("IS_FIRST_INTO_ENT" + UserSession.getUid() + UserCenter.INSTANCE.getVersionName(), isFirstIntoEnt).apply();
    }

    public static void setClickedAutoReply(boolean clicked) {
        getSharedPrefs(prefsFileName).edit().putBoolean("isClickedAutoReply", clicked).apply();
    }

    public static void setMemberWx(String key, boolean value) {
        // The key joins uid and the caller's key, so uid 42 and key k give memberwx42k; isMemberWx
        // reads the same form.
        getSharedPrefs(prefsFileName).edit().putBoolean("memberwx" + UserSession.getUid() + key, value).apply();
    }

    public static void setUserBackOpenDialogShown(long uid, boolean shown) {
        getSharedPrefs(prefsFileName).edit().putBoolean("showUserBackOpenDialogConfigs" + uid, shown).apply();
    }

    public static void setNewPersonPosition(int position) {
        getSharedPrefs(prefsFileName).edit().putInt("newPersonPosition" + UserSession.getUid(), position).apply();
    }

    public static int getContactGetListUtime() {
        return getDefaultPrefs().getInt("ContactGetListUtime", 0);
    }

    public static boolean isLiveGameEnable() {
        return getSharedPrefs(prefsFileName).getBoolean("LiveGameEnable", true);
    }

    public static boolean isPkPunishIconClickHint() {
        return getSharedPrefs(prefsFileName).getBoolean("pk_punish_icon_click_hint", true);
    }

    public static boolean isBuyTicket() {
        return getSharedPrefs(prefsFileName).getBoolean("buyticket" + UserSession.getUid(), true);
    }

    public static boolean isSendGift() {
        return getSharedPrefs(prefsFileName).getBoolean("SendGift", false);
    }

    public static boolean isNeedAuth() {
        return getSharedPrefs(prefsFileName).getBoolean("needAuth" + UserSession.getUid(), false);
    }

    public static void setFirstOpenApp(boolean isFirstOpen) {
        getSharedPrefs(prefsFileName).edit().putBoolean("isFirstOpenApp", isFirstOpen).apply();
    }

    public static void setClickedFamilyMine(boolean clicked) {
        getSharedPrefs(prefsFileName).edit().putBoolean("isClickedFamilyMine", clicked).apply();
    }

    public static void setMinMoney(int money) {
        getDefaultPrefs().edit().putInt("minMoney" + UserSession.getUid(), money).apply();
    }

    public static void setPublishRight(boolean right) {
        getDefaultPrefs().edit().putBoolean("publishRight" + UserSession.getUid(), right).apply();
    }

    public static void setOnlineSignSwitch(boolean onlineSignSwitch) {
        getSharedPrefs(prefsFileName).edit().putBoolean("onlineSignSwitch" + UserSession.getUid(), onlineSignSwitch).apply();
    }

    public static String getConVersion() {
        return getSharedPrefs(prefsFileName).getString("ConVersion" + getUidSuffix(), "");
    }

    public static boolean isGiftStartDownload() {
        return getDefaultBoolean("gift_start_download", Boolean.FALSE);
    }

    public static boolean isLiveScrollSwitch() {
        return getSharedPrefs(prefsFileName).getBoolean("live_scroll_switch", true);
    }

    public static String getPkPunishHistory() {
        return getSharedPrefs(prefsFileName).getString("pk_punish_history", "");
    }

    public static String getUpGradeUrl() {
        return getSharedPrefs(prefsFileName).getString("upGradeUrl", "");
    }

    public static boolean isNeedRefreshFeedList() {
        return getDefaultPrefs().getBoolean("needRefreshFeedList" + UserSession.getUid(), false);
    }

    public static void setFirstPartakeTopic(boolean isFirst) {
        getSharedPrefs(prefsFileName).edit().putBoolean("isFirstPartakeTopic", isFirst).apply();
    }

    public static void setDynamicMusicEnable(boolean dynamicMusic) {
        getSharedPrefs(prefsFileName).edit().putBoolean("isDynamicMusic" + UserSession.getUid(), dynamicMusic).apply();
    }

    public static void setRate(float rate) {
        getDefaultPrefs().edit().putFloat("rate" + UserSession.getUid(), rate).apply();
    }

    public static void setPayPass(boolean payPass) {
        getSharedPrefs(prefsFileName).edit().putBoolean("paypass" + UserSession.getUid(), payPass).apply();
    }

    public static boolean isCountryFlagShow() {
        // Stored as an int: 0, also the default, shows the flag and any other value hides it.
        return getSharedPrefs(prefsFileName).getInt("CountryFlagShow", 0) == 0;
    }

    public static boolean isGreetNotification() {
        return getDefaultPrefs().getBoolean("GreetNotification", true);
    }

    public static int getLiveStartPer() {
        return getSharedPrefs(prefsFileName).getInt("LiveStartPer", 0);
    }

    /** Whether chat is open with users of the given country: any valid country. */
    public static boolean isChatEnabled(String countryCode) {
        return RegionUtils2.isAllowedCountry(countryCode);
    }

    public static boolean isPkShow() {
        return getDefaultPrefs().getBoolean("getPkShow", false);
    }

    public static boolean isSharkRewardShown() {
        return getSharedPrefs(prefsFileName).getBoolean("isSharkRewardShown" + getUidSuffix(), false);
    }

    public static void setChatSwitchState(boolean state) {
        getSharedPrefs(prefsFileName).edit().putBoolean("ChatSwitchState" + UserSession.getUid(), state).apply();
    }

    public static void setSendGift(boolean hasSendGift) {
        getSharedPrefs(prefsFileName).edit().putBoolean("SendGift", hasSendGift).apply();
    }

    public static void setNeedRefreshFeedList(boolean needRefresh) {
        getDefaultPrefs().edit().putBoolean("needRefreshFeedList" + UserSession.getUid(), needRefresh).apply();
    }

    /**
     * Stores the three flags as decimal digits: hundreds, tens and ones.
     */
    public static void savePhoneNotice(boolean first, boolean second, boolean third) {
        int value;
        if (first) {
            value = 100;
        } else {
            value = 0;
        }
        if (second) {
            value += 10;
        }
        // Ones digit: first on, second off and third on give 100 + 1 = 101, and all three on give
        // 111.
        int result = third ? value + 1 : value;
        getSharedPrefs(prefsFileName).edit().putInt("PhoneNoticeA", result).apply();
    }

    public static String getGroupPermissionResponse() {
        return getDefaultPrefs().getString("groupPermissionResponse", "");
    }

    public static long getLiveRoomGiftStatus(long roomId) {
        // Returns the raw day*10+1 value that setLiveRoomGiftStatus stored for this uid and room,
        // or 0.
        return getSharedPrefs(prefsFileName).getLong("LiveRoomGiftStatus" + UserSession.getUid() + roomId, 0L);
    }

    public static boolean isPkThemeDescPop() {
        return getSharedPrefs(prefsFileName).getBoolean("pk_theme_desc_pop", true);
    }

    public static boolean isFirstEnterFerrariMall() {
        return getSharedPrefs(prefsFileName).getBoolean("isFirstEnterFerrariMall", true);
    }

    public static boolean isShortcutAdded() {
        return getSharedPrefs(prefsFileName).getBoolean("isShortcutAdded", false);
    }

    public static int getShowPrivilege() {
        return getSharedPrefs(prefsFileName).getInt("showPrivilege", -1);
    }

    public static void setCloseReport(boolean isCloseReport) {
        getSharedPrefs(prefsFileName).edit().putBoolean("CloseReport", isCloseReport).apply();
    }

    public static void setFirstShowNewVideoList(boolean isFirst) {
        getSharedPrefs(prefsFileName).edit().putBoolean("isFirstShowNewVideoList", isFirst).apply();
    }

    public static void setShowGoogleDialog(boolean show) {
        getSharedPrefs(prefsFileName).edit().putBoolean("ShowGoogleDialog", show).apply();
    }

    public static void setUserRegisterTime(long time) {
        getDefaultPrefs().edit().putLong("userRegisterTime", time).apply();
    }

    public static void setVipBadgeCount(int count) {
        getSharedPrefs(prefsFileName).edit().putInt("vipBadgeCount" + UserSession.getUid(), count).apply();
    }

    public static void setPotentialPosition(int position) {
        getSharedPrefs(prefsFileName).edit().putInt("PotentialPosition" + UserSession.getUid(), position).apply();
    }

    public static boolean isGuardRankShowBadge() {
        return getSharedPrefs(prefsFileName).getBoolean("getGuardRankShowBadge", true);
    }

    public static int getLiveRoomLoudSpeakTipsTime() {
        // 11 when nothing is stored for this uid.
        return getSharedPrefs(prefsFileName).getInt("liveRoomLoudSpeakTipsTime" + UserSession.getUid(), 11);
    }

    public static boolean isPkThemeIconClickHint() {
        return getSharedPrefs(prefsFileName).getBoolean("pk_theme_icon_click_hint", true);
    }

    public static void setFirstEnterLudo(boolean isFirst) {
        getSharedPrefs(prefsFileName).edit().putBoolean("isFirstEnterLudo" + UserSession.getUid(), isFirst).apply();
    }

    public static boolean isAvatarChanged() {
        // Compares the avatar saved by saveUploadedAvatar with the session's current one; with
        // nothing saved, any non-empty avatar counts as changed.
        return !getSharedPrefs(prefsFileName).getString("uploadPhoto1" + UserSession.getUid(), "").equals(UserSession.getAvatar());
    }

    public static void saveDefaultBoolean(String key, Boolean value) {
        getDefaultPrefs().edit().putBoolean(key, value).apply();
    }

    public static void setFirstWhisperClick(boolean isFirst) {
        getDefaultPrefs().edit().putBoolean("isFirstWhisperClick", isFirst).apply();
    }

    public static void setZenbedexBlackboxKey(String key) {
        getSharedPrefs(prefsFileName).edit().putString("ZENBEDEX_BLACKBOX_KEY" + UserSession.getUid(), key).apply();
    }

    public static void setExtraInfo(String info) {
        UserSession.extraInfo = info;
    }

    public static void setProtocolSwitch(boolean on) {
        getSharedPrefs(prefsFileName).edit().putBoolean("protocolSwitch", on).apply();
    }

    public static String getCurrency() {
        return getDefaultPrefs().getString("currency" + UserSession.getUid(), "");
    }

    public static long getGuestWatchTime() {
        return getSharedPrefs(prefsFileName).getLong("guestWatchTime", 0L);
    }

    public static int getPotentialPosition() {
        return getSharedPrefs(prefsFileName).getInt("PotentialPosition" + UserSession.getUid(), 8);
    }

    public static boolean isUserBackOpenDialogShown(long uid) {
        return getSharedPrefs(prefsFileName).getBoolean("showUserBackOpenDialogConfigs" + uid, false);
    }

    public static boolean isFirstEnterLudo() {
        return getSharedPrefs(prefsFileName).getBoolean("isFirstEnterLudo" + UserSession.getUid(), true);
    }

    public static boolean isAvatarChanged(String avatar) {
        // Same comparison for a given URL instead of the session avatar; needCheckPhoto relies on
        // it.
        return !getSharedPrefs(prefsFileName).getString("uploadPhoto1" + UserSession.getUid(), "").equals(avatar);
    }

    public static void saveCompleteLiveTask() {
        getDefaultPrefs().edit().putString("isCompleteLiveTask", TimeUtils2.formatDateFromSeconds(System.currentTimeMillis() / 1000L)).apply();
    }

    public static void setFloatWindowDisableHint(boolean hint) {
        getSharedPrefs(prefsFileName).edit().putBoolean("FloatWindowDisableHint", hint).apply();
    }

    public static void setTkid(String tkid) {
        getSharedPrefs(prefsFileName).edit().putString("TKID_KEY" + UserSession.getUid(), tkid).apply();
    }

    public static void setVoicePkShow(boolean show) {
        getDefaultPrefs().edit().putBoolean("VoicePkShow", show).apply();
    }

    public static String getSelectLanguageStr() {
        return getSharedPrefs(prefsFileName).getString("selLangStr" + UserSession.getUid(), "");
    }

    public static boolean hasEverLive() {
        return getSharedPrefs(prefsFileName).getBoolean("HasEverLive", false);
    }

    public static boolean getLiveStartGuideFlag() {
        return getSharedPrefs(prefsFileName).getBoolean("LiveStartGuideFlag" + UserSession.getUid(), false);
    }

    public static String getUserAccount() {
        return getSharedPrefs("preInfo").getString("userAccount", "");
    }

    public static boolean isFirstEnter() {
        return getSharedPrefs(prefsFileName).getBoolean("isFirstEnter" + UserSession.getUid(), false);
    }

    public static boolean isFollowedAnchorNotificationSupported() {
        return DebugConfig.isMainFlavor() || DebugConfig.isLiteFlavor();
    }

    public static void setConfigInfo(long configInfo) {
        putLongPref("config_info", configInfo);
    }

    public static void setFloatWindowShow(boolean show) {
        getSharedPrefs(prefsFileName).edit().putBoolean("FloatWindowShow", show).apply();
    }

    public static void setUseNewUI(boolean useNewUI) {
        getSharedPrefs(prefsFileName).edit().putBoolean("isUseNewUI" + UserSession.getUid(), useNewUI).apply();
    }

    public static void setRoomWebGameUrl(String url) {
        getDefaultPrefs().edit().putString("roomWebGameUrl", url).apply();
    }

    public static void setWarningSwitchN(boolean warning) {
        getSharedPrefs(prefsFileName).edit().putBoolean("WarningSwitchN", warning).apply();
    }

    public static String getHiAutoReply() {
        return getDefaultPrefs().getString(AutoResponseConstant.SWITCHTYPE_HI_AUTO + UserSession.getUid(), "");
    }

    public static String getUserCountry() {
        return getSharedPrefs("preInfo").getString("userCountry", "");
    }

    public static String getUidSuffix() {
        // The uid as a decimal string, appended to keys by the methods that call this.
        return "" + UserSession.getUid();
    }

    public static boolean isFirstIntoEnt() {
        return getSharedPrefs(prefsFileName).getBoolean("IS_FIRST_INTO_ENT" + UserSession.getUid() + UserCenter.INSTANCE.getVersionName(), true);
    }

    public static boolean isShowGoogleDialog() {
        return getSharedPrefs(prefsFileName).getBoolean("ShowGoogleDialog", false);
    }

    public static void setRegisterUserSecondDayOpen(boolean open) {
        getSharedPrefs(prefsFileName).edit().putBoolean("registerUserSecondDayOpen" + UserSession.getUid(), open).apply();
    }

    public static void setContactGetListUtime(int time) {
        getDefaultPrefs().edit().putInt("ContactGetListUtime", time).apply();
    }

    public static void setKeyboardException(boolean exception) {
        getDefaultPrefs().edit().putBoolean("keyboardexception", exception).apply();
    }

    public static void saveMultiGiftReceiveHint() {
        getSharedPrefs(prefsFileName).edit().putString("multi_gift_receive_hint_str", TimeUtils2.getMonthDay(System.currentTimeMillis())).apply();
    }

    public static void setWithdraw(boolean withdraw) {
        getSharedPrefs(prefsFileName).edit().putBoolean("withdraw" + UserSession.getUid(), withdraw).apply();
    }

    public static boolean isHayaStateHasHint() {
        return getSharedPrefs(prefsFileName).getBoolean("haya_state_has_hint", false);
    }

    public static long getLocationShowTime() {
        return getDefaultPrefs().getLong(UserSession.getUid() + "locationShowTime", 0L);
    }

    public static boolean isProtocolSwitch() {
        return getSharedPrefs(prefsFileName).getBoolean("protocolSwitch", false);
    }

    public static boolean isFirstLoudSpeakClick() {
        return getDefaultPrefs().getBoolean("isFirstLoudSpeakClick", true);
    }

    public static boolean isShowInLang() {
        return getSharedPrefs(prefsFileName).getBoolean("ShowInLang", true);
    }

    public static boolean isRegisterUserSecondDayOpen() {
        return getSharedPrefs(prefsFileName).getBoolean("registerUserSecondDayOpen" + UserSession.getUid(), false);
    }

    public static void setConVersion(String version) {
        getSharedPrefs(prefsFileName).edit().putString("ConVersion" + getUidSuffix(), version).apply();
    }

    public static void setFolloCloakingCount(int count) {
        getSharedPrefs(prefsFileName).edit().putInt("folloCloakingCount" + UserSession.getUid(), count).apply();
    }

    public static void setLastAutoExpandCarouselTime(long time) {
        getDefaultPrefs().edit().putLong("LastAutoExpandCarouselTime", time).apply();
    }

    public static void disableMultiHintForShow() {
        getSharedPrefs(prefsFileName).edit().putBoolean("multi_hint_for_show", false).apply();
    }

    public static void setYouthHasSetPwd(boolean isSet) {
        getSharedPrefs(prefsFileName).edit().putBoolean("isYouthHasSetPwd", isSet).apply();
    }

    public static long getPhonePermissionRequest() {
        return getLongPref("phone_permission_request");
    }

    public static long getProfileFansGroupShowTime() {
        return getSharedPrefs(prefsFileName).getLong("ProfileFansGroupShowTime" + UserSession.getUid(), 0L);
    }

    public static int getVipBadgeCount() {
        return getSharedPrefs(prefsFileName).getInt("vipBadgeCount" + UserSession.getUid(), 0);
    }

    public static void setRegisterUserSevenDayOpen(boolean open) {
        getSharedPrefs(prefsFileName).edit().putBoolean("registerUserSevenDayOpen" + UserSession.getUid(), open).apply();
    }

    public static void setCountryFlagShow(int show) {
        getSharedPrefs(prefsFileName).edit().putInt("CountryFlagShow", show).apply();
    }

    public static void setFootballLotteryShow(boolean show) {
        getDefaultPrefs().edit().putBoolean("getFootballLotteryShow", show).apply();
    }

    public static void setLastFeedMessageTime(long time) {
        getDefaultPrefs().edit().putLong("LastFeedMessageTime", time).apply();
    }

    public static void disableMultiHintVideo() {
        getSharedPrefs(prefsFileName).edit().putBoolean("multi_hint_video", false).apply();
    }

    public static void setServiceSayHiTime(long time) {
        getDefaultPrefs().edit().putLong("service_say_hi_time", time).apply();
    }

    public static void setYouthModeOpen(boolean open) {
        getSharedPrefs(prefsFileName).edit().putBoolean("isYouthModeOpen", open).apply();
    }

    public static boolean isHomePageMatchGuideShown() {
        return getSharedPrefs(prefsFileName).getBoolean("HomePageMatchGuide" + UserSession.getUid(), false);
    }

    public static boolean isMainDialogCheckSwitch() {
        return getSharedPrefs(prefsFileName).getBoolean("MainDialogCheckSwitch", true);
    }

    public static void noop() {}

    public static boolean isShowVipBadge() {
        return getSharedPrefs(prefsFileName).getBoolean("showVipBadge" + UserSession.getUid(), true);
    }

    public static boolean isFirstMarqueeClick() {
        return getDefaultPrefs().getBoolean("isFirstMarqueeClick", true);
    }

    public static boolean isShowLiveGuideTips() {
        return getSharedPrefs(prefsFileName).getBoolean("isShowLiveGuideTips" + UserSession.getUid(), true);
    }

    public static boolean isRegisterUserSevenDayOpen() {
        return getSharedPrefs(prefsFileName).getBoolean("registerUserSevenDayOpen" + UserSession.getUid(), false);
    }

    public static void setCountryName(String name) {
        getDefaultPrefs().edit().putString("countryName" + UserSession.getUid(), name).apply();
    }

    public static void setAccountForbidder(int value) {
        getSharedPrefs(prefsFileName).edit().putInt("accountForbidder" + UserSession.getUid(), value).apply();
    }

    public static void setLastFriendRequestTime(long time) {
        getDefaultPrefs().edit().putLong("LastFriendRequestTime", time).apply();
    }

    public static void disableMultiHintVoice() {
        getSharedPrefs(prefsFileName).edit().putBoolean("multi_hint_voice", false).apply();
    }

    public static void setSetting(String value) {
        getDefaultPrefs().edit().putString("setting", value).apply();
    }

    public static void hideShowInLang() {
        getSharedPrefs(prefsFileName).edit().putBoolean("ShowInLang", false).apply();
    }

    public static boolean isHotDialogTipsShow() {
        return getSharedPrefs(prefsFileName).getBoolean("hotDialogTipsShow", true);
    }

    public static float getRate() {
        return getDefaultPrefs().getFloat("rate" + UserSession.getUid(), 0.0F);
    }

    public static boolean isFirstOpenApp() {
        return getSharedPrefs(prefsFileName).getBoolean("isFirstOpenApp", true);
    }

    public static void setCurrency(String currency) {
        getDefaultPrefs().edit().putString("currency" + UserSession.getUid(), currency).apply();
    }

    public static void setFriendUids(String uids) {
        UserSession.friendUids = uids;
    }

    public static void setLastHotRefreshTime(long time) {
        getSharedPrefs(prefsFileName).edit().putLong("LastHotRefreshTime" + UserSession.getUid(), time).apply();
    }

    public static void setMultiSwitchAutoHintTimes(int times) {
        getSharedPrefs(prefsFileName).edit().putInt("multi_switch_auto_hint_times", times).apply();
    }

    public static void setSharkRewardShown(boolean shown) {
        getSharedPrefs(prefsFileName).edit().putBoolean("isSharkRewardShown" + getUidSuffix(), shown).apply();
    }

    public static void hideLiveGuideTips() {
        getSharedPrefs(prefsFileName).edit().putBoolean("isShowLiveGuideTips" + UserSession.getUid(), false).apply();
    }

    public static String getDeepLinkAidByReceive() {
        return getSharedPrefs(prefsFileName).getString("deep_link_aid_by_receive", null);
    }

    public static boolean isImApiSwitchOn() {
        return getSharedPrefs(prefsFileName).getBoolean("im_api_switch", true);
    }

    public static String getZenbedexBlackboxKey() {
        return getSharedPrefs(prefsFileName).getString("ZENBEDEX_BLACKBOX_KEY" + UserSession.getUid(), "");
    }

    public static boolean isVoicePkShow() {
        return getDefaultPrefs().getBoolean("VoicePkShow", false);
    }

    public static void clearCompleteLiveTask() {
        getDefaultPrefs().edit().putString("isCompleteLiveTask", "").apply();
    }

    public static void setSelectLanguageStr(String language) {
        getSharedPrefs(prefsFileName).edit().putString("selLangStr" + UserSession.getUid(), language).apply();
    }

    public static void setLastLiveType(int type) {
        getSharedPrefs(prefsFileName).edit().putInt("last_live_type" + UserSession.getUid(), type).apply();
    }

    public static void setMultiVideoNewUIHasShowGuide(boolean shown) {
        getSharedPrefs(prefsFileName).edit().putBoolean("isMultiVideoNewUIHasShowGuide", shown).apply();
    }

    public static void markShortcutAdded() {
        getSharedPrefs(prefsFileName).edit().putBoolean("isShortcutAdded", true).apply();
    }

    public static boolean isFirstTimeLiveGiftDialog() {
        return getSharedPrefs(prefsFileName).getBoolean("firstTimeLiveGiftDialog" + UserSession.getUid(), true);
    }

    public static String getDeepLinkAidByShow() {
        return getSharedPrefs(prefsFileName).getString("deep_link_aid_by_show", null);
    }

    public static boolean isImAudioSwitchOn() {
        return getDefaultBoolean("IMAudioSwitch", Boolean.FALSE);
    }

    public static boolean isManorNew(long uid) {
        return getSharedPrefs(prefsFileName).getBoolean("getManorNew" + uid, true);
    }

    public static String getTkid() {
        return getSharedPrefs(prefsFileName).getString("TKID_KEY" + UserSession.getUid(), "");
    }

    public static boolean isWarningSwitchN() {
        return getSharedPrefs(prefsFileName).getBoolean("WarningSwitchN", false);
    }

    public static boolean isFirstPartakeTopic() {
        return getSharedPrefs(prefsFileName).getBoolean("isFirstPartakeTopic", true);
    }

    public static boolean isProfileRewardNew() {
        return getSharedPrefs(prefsFileName).getBoolean("profileRewardNew" + UserSession.getUid(), true);
    }

    public static void setGRatingPopupFlag(boolean flag) {
        getSharedPrefs(prefsFileName).edit().putBoolean("gRatingPopupFlag" + UserSession.getUid(), flag).apply();
    }

    public static void saveLastNearbyConfigTime() {
        getSharedPrefs(prefsFileName).edit().putLong("LastNearbyConfigTime" + UserSession.getUid(), System.currentTimeMillis()).apply();
    }

    public static void setMultiVideoNewUIHasShowScreenControlGuide(boolean shown) {
        getSharedPrefs(prefsFileName).edit().putBoolean("isMultiVideoNewUIHasShowScreenControlGuide", shown).apply();
    }

    public static void setHasShowDecorTipsDialog(boolean shown) {
        getDefaultPrefs().edit().putBoolean("hasShowDecorTipsDialog" + UserSession.getUid(), shown).apply();
    }

    public static void setShowPrivilege(int value) {
        getSharedPrefs(prefsFileName).edit().putInt("showPrivilege", value).apply();
    }

    public static String getDeepLinkUrlByNoLogin() {
        return getSharedPrefs(prefsFileName).getString("deepLinkUrlByNoLogin", null);
    }

    public static boolean isImChatVoiceCallSwitchOn() {
        return getDefaultBoolean("IM_CHAT_VOICE_CALL_SWITCH", Boolean.FALSE);
    }

    public static String getManorUrl(long uid, boolean isHalfBrowser) {
        return isHalfBrowser ? APIConfigs.getHalfScreenManorUrl() : APIConfigs.getManorUrl();
    }

    public static int getRomType() {
        return getSharedPrefs(prefsFileName).getInt("rom_type", -1);
    }

    public static void setAppNameMap(Map<String, String> appNameMap) {
        // The map is stored as JSON text through JsonUtils; getAppNameMap returns that text
        // without parsing it.
        getSharedPrefs(prefsFileName).edit().putString("app_name_map", JsonUtils.toJson(appNameMap)).apply();
    }

    public static void setGvpMemberStr(long value) {
        getDefaultPrefs().edit().putLong("GVPMemberStr", value).apply();
    }

    public static void setMultiVoiceCanChangeSeat(boolean canChange) {
        getSharedPrefs(prefsFileName).edit().putBoolean("isMultiVoiceCanChangeSeat" + UserSession.getUid(), canChange).apply();
    }

    public static boolean isLiveCountDown() {
        return getUserBooleanPref("live_count_down");
    }

    public static void setProfileRewardNew(boolean isNew) {
        getSharedPrefs(prefsFileName).edit().putBoolean("profileRewardNew" + UserSession.getUid(), isNew).apply();
    }

    public static void setAddDevHeader(boolean addDevHeader) {
        getSharedPrefs(prefsFileName).edit().putBoolean("addDevHeader", addDevHeader).apply();
    }

    public static boolean isImCountrySwitchOn() {
        return getDefaultBoolean("IMCountrySwitch", Boolean.FALSE);
    }

    public static String getRoomWebGameUrl() {
        return getDefaultPrefs().getString("roomWebGameUrl", "");
    }

    public static boolean isLuckyGift680RankSwitch() {
        return getSharedPrefs(prefsFileName).getBoolean("luckyGift680RankSwitch" + UserSession.getUid(), false);
    }

    public static boolean isFirstSendPackMultiAll() {
        return getBooleanPref("first_send_pack_multi_all", Boolean.TRUE);
    }

    public static boolean isShowSquarePicGuide() {
        return getSharedPrefs(prefsFileName).getBoolean("ShowSquarePicGuide" + UserSession.getUid(), false);
    }

    public static void setGameSwitch(String gameSwitch) {
        // The raw JSON object that isGameSwitchOn parses, stored per uid.
        getSharedPrefs(prefsFileName).edit().putString("GameSwitch" + UserSession.getUid(), gameSwitch).apply();
    }

    public static void setLeisureUserCenterUrl(String url) {
        // Kept in the getMmkv store, not in a preferences file, so clearAll does not remove it.
        PrefsManager.getInstance().getMmkv().encode("LeisureUserCenter", url);
    }

    public static void setMultiliveFree(int value) {
        getDefaultPrefs().edit().putInt("multiliveFree", value).apply();
    }

    public static boolean isMasterS() {
        return getSharedPrefs(prefsFileName).getBoolean("MasterS", true);
    }

    public static void markShowRewardHelper() {
        getSharedPrefs(prefsFileName).edit().putBoolean("ShowRewardHelper", true).apply();
    }

    public static boolean isDiamondPackageShow() {
        return getDefaultPrefs().getBoolean("DiamondPackageShowSwitch" + UserSession.getUid(), true);
    }

    public static boolean isImEmojiSwitchOn() {
        return getDefaultBoolean("IMEmojiSwitch", Boolean.FALSE);
    }

    public static int getMaxMoney() {
        return getDefaultPrefs().getInt("maxMoney" + UserSession.getUid(), 0);
    }

    public static String getCdnRouteList() {
        return getSharedPrefs(prefsFileName).getString("cdn_route_list" + UserSession.getUid(), "");
    }

    public static boolean isOnlineSignSwitch() {
        return getSharedPrefs(prefsFileName).getBoolean("onlineSignSwitch" + UserSession.getUid(), true);
    }

    public static boolean isFirstShowNewVideoList() {
        return getSharedPrefs(prefsFileName).getBoolean("isFirstShowNewVideoList", true);
    }

    public static boolean isShowSquareVideoGuide() {
        return getSharedPrefs(prefsFileName).getBoolean("ShowSquareVideoGuide" + UserSession.getUid(), false);
    }

    public static void setCancelCalmDay(int day) {
        getSharedPrefs(prefsFileName).edit().putInt("cancelCalmDay" + UserSession.getUid(), day).apply();
    }

    public static void setGameConfig(String type, String config) {
        getSharedPrefs(prefsFileName).edit().putString("game" + type, config).apply();
    }

    public static void setLimitFps(boolean limit) {
        getSharedPrefs(prefsFileName).edit().putBoolean("limitFps", limit).apply();
    }

    public static void setMultilivePrice(int price) {
        getDefaultPrefs().edit().putInt("multiliveprice", price).apply();
    }

    public static void setShowLuckyGiftToast(boolean show) {
        getSharedPrefs(prefsFileName + UserSession.userId).edit().putBoolean("ShowLuckyGiftToast", show).apply();
    }

    public static boolean isNewUserH() {
        return getSharedPrefs(prefsFileName).getBoolean("newUserH" + UserSession.getUid(), false);
    }

    public static void hideSocialDialog() {
        getSharedPrefs(prefsFileName).edit().putBoolean("socialDialogShow" + UserSession.getUid(), false).apply();
    }

    public static int getDynamicImmersiveUiSwitch() {
        return getSharedPrefs(prefsFileName).getInt("dynamicImmersiveUiSwitch" + UserSession.getUid(), 0);
    }

    public static boolean isMedalNew(long uid) {
        return getSharedPrefs(prefsFileName).getBoolean("getMedalNew" + uid, false);
    }

    public static boolean hasPublishRight() {
        return getDefaultPrefs().getBoolean("publishRight" + UserSession.getUid(), false);
    }

    public static boolean isFirstWhisperClick() {
        return getDefaultPrefs().getBoolean("isFirstWhisperClick", true);
    }

    public static boolean isShownSwitchVideoWindowHint() {
        return getSharedPrefs(prefsFileName).getBoolean("isShownSwitchVideoWindowHint" + UserSession.getUid(), false);
    }

    public static void setDeepLinkAidByReceive(String aid) {
        getSharedPrefs(prefsFileName).edit().putString("deep_link_aid_by_receive", aid).apply();
    }

    public static void setLimitManualFps(boolean limit) {
        getSharedPrefs(prefsFileName).edit().putBoolean("limitManualFps", limit).apply();
    }

    public static void markShowMatchGuide() {
        getSharedPrefs(prefsFileName).edit().putBoolean("ShowMatchGuide" + UserSession.getUid(), true).apply();
    }

    public static boolean isShowPkBadge() {
        return getSharedPrefs(prefsFileName).getBoolean("showPkBadge", true);
    }

    public static void setTabHidden(int index) {
        getSharedPrefs(prefsFileName).edit().putBoolean("tab_" + index, false).apply();
    }

    public static int getImageSdk() {
        return getSharedPrefs(prefsFileName).getInt("imageSdk", 1);
    }

    public static boolean isClickHideHint() {
        return getBooleanPref("click_hide_hint", Boolean.FALSE);
    }

    public static boolean isSquareOpen() {
        return getSharedPrefs(prefsFileName).getBoolean("isSquareOpen", true);
    }

    public static void setFirebaseInstanceId(String installationsId) {
        getSharedPrefs(prefsFileName).edit().putString("firebaseInstanceId", installationsId).apply();
    }

    public static void setDeepLinkAidByShow(String aid) {
        getSharedPrefs(prefsFileName).edit().putString("deep_link_aid_by_show", aid).apply();
    }

    public static void setGiftShow(boolean show) {
        getDefaultPrefs().edit().putBoolean("gift_show", show).apply();
    }

    public static void disableBooleanPref(String key) {
        // Writes false under the key as given, without a uid.
        getSharedPrefs(prefsFileName).edit().putBoolean(key, false).apply();
    }

    public static void saveShowMedalDialogTime(long uid) {
        getSharedPrefs(prefsFileName).edit().putLong("showMedalDailog" + uid, System.currentTimeMillis()).apply();
    }

    public static void markTaskNew() {
        getSharedPrefs(prefsFileName).edit().putBoolean("taskNew" + UserSession.getUid(), false).apply();
    }

    public static long getMemberTime() {
        return getDefaultPrefs().getLong("membertime", 0L);
    }

    public static void setHasEverLive(boolean hasEverLive) {
        getSharedPrefs(prefsFileName).edit().putBoolean("HasEverLive", hasEverLive).apply();
    }

    public static boolean isUserPrivileged(long uid) {
        return UserSession.isAssistant(uid) || isVipUserById(uid);
    }

    public static void setGiftStartDownload(boolean isDown) {
        saveDefaultBoolean("gift_start_download", isDown);
    }

    public static void setDeepLinkReceiveMessage(boolean receive) {
        getDefaultPrefs().edit().putBoolean("deep_link_receive_message", receive).apply();
    }

    public static void setGiftShowByMe(boolean show) {
        getDefaultPrefs().edit().putBoolean("gift_show_by_me", show).apply();
    }

    public static void setBooleanPref(String key, Boolean value) {
        getSharedPrefs(prefsFileName).edit().putBoolean(key, value).apply();
    }

    public static void setNextCheckinTime(long time) {
        getDefaultPrefs().edit().putLong("nextCheckinTime", time).apply();
    }

    public static int getPhoneNotice() {
        return getSharedPrefs(prefsFileName).getInt("PhoneNoticeA", 0);
    }

    public static void setViolationReportFlag(boolean flag) {
        getDefaultPrefs().edit().putBoolean("violationReportFlag", flag).apply();
    }

    public static boolean isPhoneBound() {
        // Counts as bound unless all three hold: binding is required, the region is China, and the
        // profile has no mobile phone.
        return !UserSession.needBindPhone() || !RegionUtils2.isChinaRegion() || !TextUtils.isEmpty(UserSession.getProfile().getMobilePhone());
    }

    public static int getEventBodySize() {
        return getSharedPrefs(prefsFileName).getInt("event_bodySize", 50);
    }

    public static boolean isIntegritySwitchOn() {
        return getSharedPrefs(prefsFileName).getBoolean("integritySwitch" + UserSession.getUid(), false);
    }

    public static boolean isMemberWx(String key) {
        return getSharedPrefs(prefsFileName).getBoolean("memberwx" + UserSession.getUid() + key, false);
    }

    /**
     * The stored value is the request time multiplied by ten plus a flag digit.
     */
    public static boolean isPhonePermissionRecent() {
        // Dividing by 10 drops the flag digit and leaves the request time in milliseconds, and
        // 172,800,000 ms is 48 hours. A request stored as t*10+1 counts as recent until t plus 48
        // hours; nothing stored gives 0, long past.
        return System.currentTimeMillis() - getLongPref("phone_permission_request") / 10L < 172800000L;
    }

    public static boolean isGRatingPopupFlag() {
        return getSharedPrefs(prefsFileName).getBoolean("gRatingPopupFlag" + UserSession.getUid(), false);
    }

    public static boolean isStorageRejectForever() {
        return getDefaultBoolean("isStorageRejectForever", Boolean.FALSE);
    }

    public static void setImAudioSwitch(boolean audioSwitch) {
        saveDefaultBoolean("IMAudioSwitch", audioSwitch);
    }

    public static void setDeepLinkUrlByNoLogin(String url) {
        getSharedPrefs(prefsFileName).edit().putString("deepLinkUrlByNoLogin", url).apply();
    }

    public static void setGiftShowNotice(boolean show) {
        getDefaultPrefs().edit().putBoolean("gift_show_notice", show).apply();
    }

    public static void disableDefaultUserBoolean(String key) {
        getDefaultPrefs().edit().putBoolean(key + UserSession.getUid(), false).apply();
    }

    public static void setNextRechargeTime(long time) {
        getSharedPrefs(prefsFileName).edit().putLong("nextRechargeTime" + UserSession.getUid(), time).apply();
    }

    public static void setShowPkBadge(boolean show) {
        getSharedPrefs(prefsFileName).edit().putBoolean("showPkBadge", show).apply();
    }

    public static boolean isPotentialH() {
        return getSharedPrefs(prefsFileName).getBoolean("PotentialH" + UserSession.getUid(), false);
    }

    public static void setShowVipBadge(boolean show) {
        getSharedPrefs(prefsFileName).edit().putBoolean("showVipBadge" + UserSession.getUid(), show).apply();
    }

    public static void markFirstMultiAvatarDone() {
        getSharedPrefs(prefsFileName).edit().putBoolean("isFirstMutiAvatar" + UserSession.getUid(), false).apply();
    }

    public static int getEventClientPointInterval() {
        return getSharedPrefs(prefsFileName).getInt("event_clientPointInterval", 8);
    }

    public static boolean isInteractionNotification() {
        return getDefaultPrefs().getBoolean("InteracionNotification", true);
    }

    public static int getMinMoney() {
        return getDefaultPrefs().getInt("minMoney" + UserSession.getUid(), 0);
    }

    public static long getServiceSayHiTime() {
        return getDefaultPrefs().getLong("service_say_hi_time", 0L);
    }

    public static boolean isStoragePermissionHintFirst() {
        return getDefaultBoolean("storage_permiss_hint_first", Boolean.FALSE);
    }

    public static boolean isGiftShow() {
        return getDefaultPrefs().getBoolean("gift_show", true);
    }

    public static void setImChatVoiceCallSwitch(boolean chatVoiceCall) {
        saveDefaultBoolean("IM_CHAT_VOICE_CALL_SWITCH", chatVoiceCall);
    }

    public static void setGiftShowNoticeByMe(boolean show) {
        getDefaultPrefs().edit().putBoolean("gift_show_notice_by_me", show).apply();
    }

    public static void disableUserBooleanPref(String key) {
        // Writes false under key plus uid, the key that getUserBooleanPref reads with true as
        // default.
        getSharedPrefs(prefsFileName).edit().putBoolean(key + UserSession.getUid(), false).apply();
    }

    public static void saveNotificationTime() {
        getSharedPrefs(prefsFileName).edit().putLong("notification_time" + UserSession.getUid(), System.currentTimeMillis()).apply();
    }

    public static void setShowTreasureBuyHint(boolean show) {
        getDefaultPrefs().edit().putBoolean("showTreasureBuyHint", show).apply();
    }

    public static void setWatchTimeReport(long time) {
        getSharedPrefs(prefsFileName).edit().putLong("watchTimeReport" + UserSession.getUid(), time).apply();
    }

    public static void clearPreInfo() {
        getSharedPrefs("preInfo").edit().clear().apply();
    }

    public static int getEventInterval() {
        return getSharedPrefs(prefsFileName).getInt("event_interval", 15);
    }

    public static int getInviteCodeSwitch() {
        return getSharedPrefs(prefsFileName).getInt("inviteCodeSwitch" + UserSession.getUid(), 0);
    }

    public static String getSetting() {
        // Rereads the file on every call and overwrites the field with the result.
        return setting = getDefaultPrefs().getString("setting", "");
    }

    public static boolean isStoragePermissionHintShownToday() {
        // The key ends with the current month-day text, so each day has its own flag.
        return getDefaultBoolean("storage_permiss_hint_for_show" + TimeUtils2.getMonthDay(System.currentTimeMillis()), Boolean.FALSE);
    }

    public static boolean isGiftShowByMe() {
        return getDefaultPrefs().getBoolean("gift_show_by_me", true);
    }

    public static boolean isInternalOrTest() {
        return UserSession.isInternalUser() || DebugConfig.isTestAccountMode();
    }

    public static void setImCountrySwitch(boolean countrySwitch) {
        saveDefaultBoolean("IMCountrySwitch", countrySwitch);
    }

    public static void setDiamondNewLayout(boolean isNew) {
        getSharedPrefs(prefsFileName).edit().putBoolean("diamondNewLayout", isNew).apply();
    }

    public static void setUserBooleanPref(String key, boolean value) {
        // Writes under key plus uid; setLiveCountDown and isLiveCountDown use this pair.
        getSharedPrefs(prefsFileName).edit().putBoolean(key + UserSession.getUid(), value).apply();
    }

    public static void setNovelLiveSwitch(boolean on) {
        getSharedPrefs(prefsFileName).edit().putBoolean("KEY_NOVEL_LIVE_SWITCH" + UserSession.getUid(), on).apply();
    }

    public static void setShowTreasureHint(boolean show) {
        getDefaultPrefs().edit().putBoolean("showTreasureHint", show).apply();
    }

    public static void setNewUserH(boolean isNew) {
        getSharedPrefs(prefsFileName).edit().putBoolean("newUserH" + UserSession.getUid(), isNew).apply();
    }

    public static String getInviteFriendCode() {
        return getSharedPrefs(prefsFileName).getString("inviteFriendCode", null);
    }

    public static SharedPreferences getDefaultPrefs() {
        // The shared "prefs" file; clearAll wipes it completely, unlike the other files.
        return getSharedPrefs("prefs");
    }

    public static void markFirstRunDone() {
        getDefaultPrefs().edit().putInt("isFirst" + UserSession.getUid(), 1).apply();
    }

    public static boolean isGiftShowNotice() {
        return getDefaultPrefs().getBoolean("gift_show_notice", true);
    }

    public static boolean isSupportQQ() {
        return getSharedPrefs(prefsFileName).getBoolean("isSupportQQ", false);
    }

    public static void setImEmojiSwitch(boolean emojiSwitch) {
        saveDefaultBoolean("IMEmojiSwitch", emojiSwitch);
    }

    public static void setDiscoverMultiLiveSwitchOpen(boolean open) {
        getDefaultPrefs().edit().putBoolean("isDiscoverMultiLiveSwitchOpen", open).apply();
    }

    public static void setGreetNotification(boolean isGreetNotification) {
        getDefaultPrefs().edit().putBoolean("GreetNotification", isGreetNotification).apply();
    }

    public static void setDefaultUserInt(String key, int value) {
        getDefaultPrefs().edit().putInt(key + UserSession.getUid(), value).apply();
    }

    public static void setNovelTitleName(String name) {
        getSharedPrefs(prefsFileName).edit().putString("novelTitleName" + UserSession.getUid(), name).apply();
    }

    public static void setPotentialH(boolean potential) {
        getSharedPrefs(prefsFileName).edit().putBoolean("PotentialH" + UserSession.getUid(), potential).apply();
    }

    public static int getExploreFilter() {
        return getSharedPrefs(prefsFileName).getInt("exploreFilter", 0);
    }

    public static String getInviteParam() {
        return inviteParam;
    }

    public static boolean hasShowDecorTipsDialog() {
        return getDefaultPrefs().getBoolean("hasShowDecorTipsDialog" + UserSession.getUid(), false);
    }

    public static boolean isGiftShowNoticeByMe() {
        return getDefaultPrefs().getBoolean("gift_show_notice_by_me", true);
    }

    public static boolean isVipUserById(long uid) {
        // VIP status here is membership in UserInfoCache; nothing is read from a file.
        return UserInfoCache.contains(uid);
    }

    public static void setGroupPermissionResponse(String response) {
        getDefaultPrefs().edit().putString("groupPermissionResponse", response).apply();
    }

    public static void setDefaultInt(String key, int value) {
        getDefaultPrefs().edit().putInt(key, value).apply();
    }

    public static void setOpenGooglePointTest(boolean isOpen) {
        getSharedPrefs(prefsFileName).edit().putBoolean("OpenGooglePointTest", isOpen).apply();
    }

    public static void setNeedAuth(boolean needAuth) {
        getSharedPrefs(prefsFileName).edit().putBoolean("needAuth" + UserSession.getUid(), needAuth).apply();
    }

    public static void clearExtraInfo() {
        UserSession.extraInfo = "";
    }

    public static String getFamilyCountryCode() {
        return getSharedPrefs(prefsFileName).getString("family_country_code", UserSession.getCountryCode());
    }

    public static boolean isRealNameAuthed() {
        return UserSession.getProfile().getUserRealNameAuth() == 1;
    }

    public static long getRefType(int type) {
        return getSharedPrefs(prefsFileName).getLong("RefType" + type, 0L);
    }

    public static boolean isShowRewardHelper() {
        return getSharedPrefs(prefsFileName).getBoolean("ShowRewardHelper", false);
    }

    public static boolean isTabVisible(int index) {
        return getSharedPrefs(prefsFileName).getBoolean("tab_" + index, true);
    }

    public static void setLevelSaveSuccess(long time) {
        putLongPref("lavel_save_success", time);
    }

    public static void setGuardRankShowBadge(boolean show) {
        getSharedPrefs(prefsFileName).edit().putBoolean("getGuardRankShowBadge", show).apply();
    }

    public static void putLongPref(String key, long value) {
        // Writes to the main file under the key as given, without a uid; getLongPref reads it with
        // 0 as default.
        getSharedPrefs(prefsFileName).edit().putLong(key, value).apply();
    }

    public static void setSilverDiamondToUCoin(boolean switcher) {
        getSharedPrefs(prefsFileName).edit().putBoolean("SilverDiamondToUCoin" + UserSession.getUid(), switcher).apply();
    }

    public static long getFamilyId() {
        // -1 when no family id has been stored; updateFamilyId relies on this differing from 0.
        return getSharedPrefs(prefsFileName).getLong("family_id", -1L);
    }

    public static boolean isClickedAutoReply() {
        return getSharedPrefs(prefsFileName).getBoolean("isClickedAutoReply", false);
    }

    public static boolean isMultiHintForShow() {
        return getSharedPrefs(prefsFileName).getBoolean("multi_hint_for_show", true);
    }

    public static boolean isShowLuckyGiftToast() {
        return getSharedPrefs(prefsFileName + UserSession.userId).getBoolean("ShowLuckyGiftToast", true);
    }

    public static boolean isHaveShowPublishGuide() {
        return getSharedPrefs(prefsFileName).getBoolean("isHaveShowPublishGuide", false);
    }

    public static boolean isTaskNew() {
        return getSharedPrefs(prefsFileName).getBoolean("taskNew" + UserSession.getUid(), true);
    }

    public static void disableLiveScrollSwitch() {
        getSharedPrefs(prefsFileName).edit().putBoolean("live_scroll_switch", false).apply();
    }

    public static void setDynamicSwitch(boolean state) {
        getSharedPrefs(prefsFileName).edit().putBoolean("DynamicSwitch" + UserSession.getUid(), state).apply();
    }

    public static void setGuestWatchTime(long time) {
        getSharedPrefs(prefsFileName).edit().putLong("guestWatchTime", time).apply();
    }

    public static void putStringPref(String key, String value) {
        // Main file, key as given, without a uid.
        getSharedPrefs(prefsFileName).edit().putString(key, value).apply();
    }

    public static void markOpenLiveGuide() {
        getSharedPrefs(prefsFileName).edit().putBoolean("OpenLiveGuide" + UserSession.getUid(), true).apply();
    }

    public static void setSocialShowSwitch(int value) {
        getSharedPrefs(prefsFileName).edit().putInt("SocialShowSwitch" + UserSession.getUid(), value).apply();
    }

    public static void hideDiamondPackage() {
        getDefaultPrefs().edit().putBoolean("DiamondPackageShowSwitch" + UserSession.getUid(), false).apply();
    }

    public static int getFamilyInvitedCount() {
        // 20 when nothing is stored.
        return getSharedPrefs(prefsFileName).getInt("family_invited_count", 20);
    }

    public static boolean isClickedFamilyMine() {
        return getSharedPrefs(prefsFileName).getBoolean("isClickedFamilyMine", false);
    }

    public static boolean isMultiHintVideo() {
        return getSharedPrefs(prefsFileName).getBoolean("multi_hint_video", true);
    }

    public static boolean isShowMatchGuide() {
        return getSharedPrefs(prefsFileName).getBoolean("ShowMatchGuide" + UserSession.getUid(), false);
    }

    public static boolean loadHayaMatchMute() {
        // Refreshes the field from the file and returns it.
        return hayaMatchMute = getDefaultPrefs().getBoolean("haya_match_is_mute", false);
    }

    public static void setObsSwitch(boolean on) {
        saveDefaultBoolean("obs_switch", on);
    }

    public static void markClickHideHint() {
        setBooleanPref("click_hide_hint", Boolean.TRUE);
    }

    public static void putDefaultString(String key, String value) {
        getDefaultPrefs().edit().putString(key, value).apply();
    }

    public static void setSourceRefuse(String source) {
        getSharedPrefs(prefsFileName).edit().putString("SourceRefuse", source).apply();
    }

    public static void saveFamilyTaskDay() {
        getSharedPrefs(prefsFileName).edit().putString("familyTask" + UserSession.getUid(), TimeUtils2.formatDateFromSeconds(System.currentTimeMillis() / 1000L)).apply();
    }

    public static int getFamilyInvitedCountLimit() {
        return getSharedPrefs(prefsFileName).getInt("family_invited_count_limit", 0);
    }

    public static boolean isKeyboardException() {
        return getDefaultPrefs().getBoolean("keyboardexception", false);
    }

    public static boolean isMultiHintVoice() {
        return getSharedPrefs(prefsFileName).getBoolean("multi_hint_voice", true);
    }

    public static long getShowMedalDialogTime(long uid) {
        return getSharedPrefs(prefsFileName).getLong("showMedalDailog" + uid, 0L);
    }

    public static boolean isAR() {
        return getDefaultPrefs().getBoolean("isAR" + UserSession.getUid(), false);
    }

    public static boolean isHeartTimeFirst() {
        return getSharedPrefs(prefsFileName).getBoolean("isHeartTimeFirst" + UserSession.getUid(), true);
    }

    public static void setRomType(int type) {
        getSharedPrefs(prefsFileName).edit().putInt("rom_type", type).apply();
    }

    public static void markMainDialogCloseHint() {
        getSharedPrefs(prefsFileName).edit().putBoolean("MainDialogCloseHint", true).apply();
    }

    public static void setLiveCountDown(boolean on) {
        setUserBooleanPref("live_count_down", on);
    }

    public static void setOpenPreload(boolean open) {
        getSharedPrefs(prefsFileName).edit().putBoolean("openPreload", open).apply();
    }

    public static void setSquareOpen(boolean open) {
        getSharedPrefs(prefsFileName).edit().putBoolean("isSquareOpen", open).apply();
    }

    public static void setExploreFilter(int filter) {
        getSharedPrefs(prefsFileName).edit().putInt("exploreFilter", filter).apply();
    }

    public static String getAppNameMap() {
        return getSharedPrefs(prefsFileName).getString("app_name_map", "");
    }

    public static Set<String> getFamilyInvitedData() {
        // Returns null when nothing is stored; the set belongs to the preferences, and Android
        // requires callers to leave it unchanged.
        return getSharedPrefs(prefsFileName).getStringSet("family_invited_data", null);
    }

    public static long getLevelSaveSuccess() {
        return getLongPref("lavel_save_success");
    }

    public static int getMultiSwitchAutoHintTimes() {
        return getSharedPrefs(prefsFileName).getInt("multi_switch_auto_hint_times", 0);
    }

    public static boolean hasAReward() {
        return getSharedPrefs(prefsFileName).getBoolean("aReward" + UserSession.getUid(), false);
    }

    public static boolean isNetworkAvailable() {
        // Both the app-wide network flag and NetworkUtils' availability flag must be true.
        return AppConfig.networkEnabled && NetworkUtils.networkIsValiable;
    }

    public static void setCdnRouteList(String list) {
        getSharedPrefs(prefsFileName).edit().putString("cdn_route_list" + UserSession.getUid(), list).apply();
    }

    public static void markMainDialogOpenHint() {
        getSharedPrefs(prefsFileName).edit().putBoolean("MainDialogOpenHint", true).apply();
    }

    public static void setLiveFirstChargeTreasureChest(long value) {
        getSharedPrefs(prefsFileName).edit().putLong("liveFirstChargeTreasureChest" + UserSession.getUid(), value).apply();
    }

    public static void setBroadcastHdStart(boolean start) {
        getSharedPrefs(prefsFileName).edit().putBoolean("isBroadcastHDstart", start).apply();
    }

    public static long getFamilyParentId() {
        // -1 when no parent family id is stored.
        return getSharedPrefs(prefsFileName).getLong("family_parent_id", -1L);
    }

    public static long getLastAutoExpandCarouselTime() {
        return getDefaultPrefs().getLong("LastAutoExpandCarouselTime", 0L);
    }

    public static boolean isShowTreasureBuyHint() {
        return getDefaultPrefs().getBoolean("showTreasureBuyHint", true);
    }

    public static boolean isAddDevHeader() {
        return getSharedPrefs(prefsFileName).getBoolean("addDevHeader", false);
    }

    public static boolean isLimitFps() {
        return getSharedPrefs(prefsFileName).getBoolean("limitFps", false);
    }

    public static boolean isViolationReportFlag() {
        return getDefaultPrefs().getBoolean("violationReportFlag", false);
    }

    public static void setRoomStickers(String stickers) {
        getDefaultPrefs().edit().putString("roomStickers", stickers).apply();
    }

    /**
     * Stores the request time multiplied by ten plus the flag as last digit.
     */
    public static void savePhonePermissionRequest(boolean flag) {
        // A time t with flag true stores t*10+1 and with flag false t*10; isPhonePermissionRecent
        // divides by 10 to get t back.
        putLongPref("phone_permission_request", System.currentTimeMillis() * 10L + (long) (flag ? 1 : 0));
    }

    public static void setLiveFirstChargeTreasureFlag(boolean flag) {
        getSharedPrefs(prefsFileName).edit().putBoolean("liveFirstChargeTreasureFlag" + UserSession.getUid(), flag).apply();
    }

    public static void setPkPunishHistory(String history) {
        getSharedPrefs(prefsFileName).edit().putString("pk_punish_history", history).apply();
    }

    public static void setStartLiveConfig(long time) {
        getSharedPrefs(prefsFileName).edit().putLong("getStartLiveConfig" + UserSession.getUid(), time).apply();
    }

    public static void setFansPopularRankMax(int max) {
        getSharedPrefs(prefsFileName).edit().putInt("FansPopularRankMax" + UserSession.getUid(), max).apply();
    }

    public static int getLiveStatus() {
        return liveStatus;
    }

    public static long getLastFeedMessageTime() {
        return getDefaultPrefs().getLong("LastFeedMessageTime", 0L);
    }

    public static int getNewPersonPosition() {
        return getSharedPrefs(prefsFileName).getInt("newPersonPosition" + UserSession.getUid(), 3);
    }

    public static boolean isShowTreasureHint() {
        return getDefaultPrefs().getBoolean("showTreasureHint", true);
    }

    public static boolean isAdjustFirebaseGradeUpdate() {
        return getSharedPrefs(prefsFileName).getBoolean("AdjustFirebaseGradeUpdate" + UserSession.getUid(), false);
    }

    public static boolean isNeedRequestContactPermission() {
        return false;
    }

    public static void markStoragePermissionHintFirst() {
        saveDefaultBoolean("storage_permiss_hint_first", Boolean.TRUE);
    }

    public static void disableLiveFirstRechargeHint() {
        getSharedPrefs(prefsFileName).edit().putBoolean("live_first_recharge_hint", false).apply();
    }

    public static void setPayLimitSwitch(boolean on) {
        getSharedPrefs(prefsFileName).edit().putBoolean("payLimitSwitch" + UserSession.getUid(), on).apply();
    }

    public static void setStartMultiMic(boolean start) {
        // 1 means on and 2 off, so the 0 that getStartMultiMic returns by default still means
        // never chosen.
        setDefaultUserInt("start_multi_mic", start ? 1 : 2);
    }

    public static void setFansPopularSwitch(boolean on) {
        getSharedPrefs(prefsFileName).edit().putBoolean("FansPopularSwitch" + UserSession.getUid(), on).apply();
    }

    public static int getAvatarExamineOnFlag() {
        return getSharedPrefs(prefsFileName).getInt(UserSession.getUid() + "avatarExamineONFlag", 0);
    }

    public static int getFansPopularRankMax() {
        // 100 when nothing is stored for this uid.
        return getSharedPrefs(prefsFileName).getInt("FansPopularRankMax" + UserSession.getUid(), 100);
    }

    public static long getLastFriendRequestTime() {
        return getDefaultPrefs().getLong("LastFriendRequestTime", 0L);
    }

    public static long getNextCheckinTime() {
        return getDefaultPrefs().getLong("nextCheckinTime", 0L);
    }

    public static boolean isAnchorTranslateAuth() {
        return getSharedPrefs(prefsFileName).getBoolean("isAnchorTranslateAuth" + UserSession.getUid(), false);
    }

    public static boolean isLimitManualFps() {
        return getSharedPrefs(prefsFileName).getBoolean("limitManualFps", false);
    }

    public static boolean isWithdraw() {
        return getSharedPrefs(prefsFileName).getBoolean("withdraw" + UserSession.getUid(), false);
    }

    public static int getFriSysCount(int type) {
        // The key holds type and uid separated by underscores, so type 2 for uid 42 is
        // friSys_2_42; setFriSysCount writes the same form.
        return getSharedPrefs(prefsFileName).getInt("friSys_" + type + "_" + UserSession.getUid(), 0);
    }

    public static void setEventBodySize(int size) {
        getSharedPrefs(prefsFileName).edit().putInt("event_bodySize", size).apply();
    }

    public static void markStoragePermissionHintShownToday() {
        saveDefaultBoolean("storage_permiss_hint_for_show" + TimeUtils2.getMonthDay(System.currentTimeMillis()), Boolean.TRUE);
    }

    public static void setLiveGameEnable(boolean liveGameEnable) {
        getSharedPrefs(prefsFileName).edit().putBoolean("LiveGameEnable", liveGameEnable).apply();
    }

    public static void setPersonalized(boolean personalized) {
        getSharedPrefs(prefsFileName).edit().putBoolean("Personalized" + UserSession.getUid(), personalized).apply();
    }

    public static void disableStickHint() {
        getSharedPrefs(prefsFileName).edit().putBoolean("stick_hint", false).apply();
    }

    public static void disableBuyTicket() {
        getSharedPrefs(prefsFileName).edit().putBoolean("buyticket" + UserSession.getUid(), false).apply();
    }

    public static String getAvatarFrame(String frameId) {
        // The key joins frame id and uid, so frame f for uid 42 is avatar_framef42, as
        // setAvatarFrame writes it.
        return getSharedPrefs(prefsFileName).getString("avatar_frame" + frameId + UserSession.getUid(), "");
    }

    public static boolean isFansPopularSwitch() {
        return getSharedPrefs(prefsFileName).getBoolean("FansPopularSwitch" + UserSession.getUid(), false);
    }

    public static long getLastHotRefreshTime() {
        return getSharedPrefs(prefsFileName).getLong("LastHotRefreshTime" + UserSession.getUid(), 0L);
    }

    public static long getNextRechargeTime() {
        return getSharedPrefs(prefsFileName).getLong("nextRechargeTime" + UserSession.getUid(), 0L);
    }

    public static boolean isStartLive() {
        // True only while the in-memory live status is exactly 1.
        return liveStatus == 1;
    }

    public static boolean isGiftAnimContent() {
        return getSharedPrefs(prefsFileName).getBoolean("giftAnimContent" + UserSession.getUid(), false);
    }

    public static boolean isYouthHasSetPwd() {
        return getSharedPrefs(prefsFileName).getBoolean("isYouthHasSetPwd", false);
    }

    public static void setEventClientPointInterval(int interval) {
        getSharedPrefs(prefsFileName).edit().putInt("event_clientPointInterval", interval).apply();
    }

    public static void markStoragePermissionHintReceive() {
        saveDefaultBoolean("storage_permiss_hint_receive" + TimeUtils2.getMonthDay(System.currentTimeMillis()), Boolean.TRUE);
    }

    public static void setGiftAnimContent(boolean on) {
        getSharedPrefs(prefsFileName).edit().putBoolean("giftAnimContent" + UserSession.getUid(), on).apply();
    }

    public static void setPkCountDown(String countDown) {
        getSharedPrefs(prefsFileName).edit().putString("pkCountDown", countDown).apply();
    }

    public static void markStorageRejectForever() {
        saveDefaultBoolean("isStorageRejectForever", Boolean.TRUE);
    }

    public static void setFirstTimeLiveGiftDialog(boolean firstTime) {
        getSharedPrefs(prefsFileName).edit().putBoolean("firstTimeLiveGiftDialog" + UserSession.getUid(), firstTime).apply();
    }

    public static String getBalloonHomeAnimUrl() {
        return getSharedPrefs(prefsFileName).getString("balloonHomeAnimUrl", "");
    }

    public static int getLastLiveType() {
        return getSharedPrefs(prefsFileName).getInt("last_live_type" + UserSession.getUid(), 1);
    }

    public static boolean isNovelLiveSwitch() {
        return getSharedPrefs(prefsFileName).getBoolean("KEY_NOVEL_LIVE_SWITCH" + UserSession.getUid(), false);
    }

    public static boolean isSilverDiamondToUCoin() {
        return getSharedPrefs(prefsFileName).getBoolean("SilverDiamondToUCoin" + UserSession.getUid(), false);
    }

    public static boolean isGiftAnim() {
        return getSharedPrefs(prefsFileName).getBoolean("giftAnim" + UserSession.getUid(), false);
    }

    public static boolean isYouthModeRestricted() {
        // Only logged-in users are restricted, and only while the stored youth-mode flag is on.
        return !UserSession.isNotLoggedIn() && isYouthModeOpen();
    }

    public static void setIsAR(boolean isAR) {
        getDefaultPrefs().edit().putBoolean("isAR" + UserSession.getUid(), isAR).apply();
    }

    public static void setEventInterval(int interval) {
        getSharedPrefs(prefsFileName).edit().putInt("event_interval", interval).apply();
    }

    public static void disableFirstSendPackMultiAll() {
        setBooleanPref("first_send_pack_multi_all", Boolean.FALSE);
    }

    public static void setGiftAnim(boolean on) {
        getSharedPrefs(prefsFileName).edit().putBoolean("giftAnim" + UserSession.getUid(), on).apply();
    }

    public static void setPkResultDrawSound(String url) {
        getSharedPrefs(prefsFileName).edit().putString("pkResultDrawSound", url).apply();
    }

    public static void setGoogleSubsInfo(String info) {
        getSharedPrefs(prefsFileName).edit().putString("GoogleSubsInfo", info).apply();
    }

    public static void saveFollowCheckTime() {
        getSharedPrefs(prefsFileName).edit().putLong("followcheck" + UserSession.getUid(), System.currentTimeMillis()).apply();
    }

    public static boolean isFeedRoomRecommendFlag() {
        return getDefaultBoolean("feed_room_recommend_flag", Boolean.FALSE);
    }

    public static long getLastNearbyConfigTime() {
        return getSharedPrefs(prefsFileName).getLong("LastNearbyConfigTime" + UserSession.getUid(), 0L);
    }

    public static String getDefaultNovelTitleName() {
        // Default title from the app's string resources, used by getNovelTitleName when no title
        // is stored.
        return ContextHolder.getContext().getString(com.ixdevex.uplive.R.string.fontpage_novel_750);
    }

    public static boolean isSocialDialogShown() {
        return getSharedPrefs(prefsFileName).getBoolean("socialDialogShow" + UserSession.getUid(), true);
    }

    public static boolean isBackgroundMusicOn() {
        return getSharedPrefs(prefsFileName).getBoolean("isBackgroundMusic" + UserSession.getUid(), true);
    }

    public static boolean isLocationSwitchOpen() {
        return getDefaultPrefs().getBoolean("isLocationSwitchOpen", true);
    }

    public static boolean isYouthModeOpen() {
        return getSharedPrefs(prefsFileName).getBoolean("isYouthModeOpen", false);
    }

    public static void setAReward(boolean reward) {
        getSharedPrefs(prefsFileName).edit().putBoolean("aReward" + UserSession.getUid(), reward).apply();
    }

    public static void setShownSwitchVideoWindowHint(boolean shown) {
        getSharedPrefs(prefsFileName).edit().putBoolean("isShownSwitchVideoWindowHint" + UserSession.getUid(), shown).apply();
    }

    public static void setLiveQuality(int quality) {
        getSharedPrefs(prefsFileName).edit().putInt("liveQuality", quality).apply();
    }

    public static void setPkResultDraw(String url) {
        getSharedPrefs(prefsFileName).edit().putString("pkResultDraw", url).apply();
    }

    public static void setFriSysCount(int type, int count) {
        getSharedPrefs(prefsFileName).edit().putInt("friSys_" + type + "_" + UserSession.getUid(), count).apply();
    }

    public static long getLastPopWindowRefreshTime() {
        return getSharedPrefs(prefsFileName).getLong("LastPopWindowRefreshTime" + UserSession.getUid(), 0L);
    }

    public static String getNovelTitleName() {
        // The default is passed as an argument, so the resource string is looked up on every call
        // even when a stored title exists.
        return getSharedPrefs(prefsFileName).getString("novelTitleName" + UserSession.getUid(), getDefaultNovelTitleName());
    }

    public static int getSocialShowSwitch() {
        return getSharedPrefs(prefsFileName).getInt("SocialShowSwitch" + UserSession.getUid(), -1);
    }

    public static boolean isBroadcastHd() {
        // The region default from isHighDefaultRegion applies only while no choice is stored.
        return getSharedPrefs(prefsFileName).getBoolean("isBroadcastHD", isHighDefaultRegion());
    }

    public static void setAnchorTranslateAuth(boolean isAnchorTranslateAuth) {
        getSharedPrefs(prefsFileName).edit().putBoolean("isAnchorTranslateAuth" + UserSession.getUid(), isAnchorTranslateAuth).apply();
    }

    public static void setFamilyCountryCode(String countryCode) {
        getSharedPrefs(prefsFileName).edit().putString("family_country_code", countryCode).apply();
    }

    public static void setHaveShowPublishGuide(boolean isShow) {
        getSharedPrefs(prefsFileName).edit().putBoolean("isHaveShowPublishGuide", isShow).apply();
    }

    public static void setLiveRoomAttentionSwitch(boolean isOpen) {
        getSharedPrefs(prefsFileName).edit().putBoolean("LiveRoomAttentionSwitch" + UserSession.getUid(), isOpen).apply();
    }

    public static void disablePkIntroClickHint() {
        getSharedPrefs(prefsFileName).edit().putBoolean("pk_intro_click_hint", false).apply();
    }

    public static void setSupportQQ(boolean support) {
        getSharedPrefs(prefsFileName).edit().putBoolean("isSupportQQ", support).apply();
    }

    public static void resetGptGuide() {
        // Stores -1, which differs from the 0 that getGptGuide returns when nothing was saved.
        getSharedPrefs(prefsFileName).edit().putInt("gptguide" + UserSession.getUid(), -1).apply();
    }

    public static String getAllProductIds() {
        return getSharedPrefs(prefsFileName).getString("allProductIds" + UserSession.getUid(), "");
    }

    public static String getFirebaseInstanceId() {
        return getSharedPrefs(prefsFileName).getString("firebaseInstanceId", "");
    }

    public static int getLastStaySquareTab() {
        // 0 is the default tab; setLastStaySquareTab only ever stores 0 or 1.
        return getSharedPrefs(prefsFileName).getInt("LastStaySquareTab" + UserSession.getUid(), 0);
    }

    public static boolean isObsSwitch() {
        return getDefaultBoolean("obs_switch", Boolean.FALSE);
    }

    public static String getSourceRefuse() {
        return getSharedPrefs(prefsFileName).getString("SourceRefuse", "");
    }

    public static boolean isBroadcastUsingHardware() {
        return getSharedPrefs(prefsFileName).getBoolean("isBroadcastUsingHardware", true);
    }

    public static boolean isFemale() {
        // Gender value 2 is the one treated as female.
        return UserSession.getGender() == 2;
    }

    public static void setHiAutoReply(String value) {
        getDefaultPrefs().edit().putString(AutoResponseConstant.SWITCHTYPE_HI_AUTO + UserSession.getUid(), value).apply();
    }

    public static void setPkResultLoseSound(String url) {
        getSharedPrefs(prefsFileName).edit().putString("pkResultLoseSound", url).apply();
    }

    public static void setRewardTake(String value) {
        getSharedPrefs(prefsFileName).edit().putString("reward_take", value).apply();
    }

    public static void setGptGuides(boolean shown) {
        getSharedPrefs(prefsFileName).edit().putBoolean("gptguides" + UserSession.getUid(), shown).apply();
    }

    // Names that callers of other versions use for the members above.
    public static boolean isLoggedIn() { return isLoginSuccess(); }
    /**
     * The main preferences file named by prefsFileName, not the "prefs" default file.
     */
    public static SharedPreferences getPreferences() { return getSharedPrefs(prefsFileName); }
    public static boolean isMainDialogCheckSwitchOn() { return isMainDialogCheckSwitch(); }
    public static boolean isNovelLiveSwitchOn() { return isNovelLiveSwitch(); }
    public static void setSelLangStr(String language) { setSelectLanguageStr(language); }
    public static String getSubsInfo() { return getGoogleSubsInfo(); }
    public static int getFollowCount() { return getFollowTotal(); }
    public static int getFansCount() { return getFanTotal(); }
    public static int getFeedCount() { return getFeedTotal(); }
    public static boolean isPublishRight() { return hasPublishRight(); }
    public static boolean isFansGroupEnabled() { return isFansGroupAvailable(); }
    public static void setFriendsUids(String uids) { setFriendUids(uids); }
    public static boolean isGreetNotificationOn() { return isGreetNotification(); }
    public static boolean isInteractionNotificationOn() { return isInteractionNotification(); }
    public static void setFamilyCountry(String countryCode) { setFamilyCountryCode(countryCode); }
    public static void addChatting1V1Uid(Long uid) { addChatting1v1Uid(uid); }
    /**
     * Negation of isUpliveCodeStatusNormal, so any status other than 0 counts as off.
     */
    public static boolean isUpliveCodeOff() { return !isUpliveCodeStatusNormal(); }
    /**
     * Negation of isCountryFlagShow: any stored value other than 0 hides the flag.
     */
    public static boolean isCountryFlagHidden() { return !isCountryFlagShow(); }
    // Friends' uids are kept wrapped in commas (",5,,7,"), so a whole id is looked up.
    public static boolean isFriend(long uid) {
        String uids = UserSession.getFriendUids();
        return !TextUtils.isEmpty(uids) && uids.contains("," + uid + ",");
    }
    // The uid strings that UserInfoRepository refreshes from the server, in the comma-wrapped form
    // above: friends into the session's friend list (which isFriend reads), VIP users into vipUids
    // (null until loaded).
    public static String vipUids;
    /**
     * Stores the comma-wrapped uid string as the session friend list, exactly as setFriendUids
     * does.
     */
    public static void setShardId(String uids) { setFriendUids(uids); }
    /**
     * Kept only in memory; clearUserLabel sets it back to null, and clearUserData does not touch
     * it.
     */
    public static void setUserLabel(String uids) { vipUids = uids; }
    // The users this user has blocked (uidSet), under the names other versions use; one set.
    public static final HashSet<Long> blockList = uidSet, blackUids = uidSet, blackUidList = uidSet;
    // Set by the config's BC live switch; the main tabs show the BC live tab while it is on.
    public static boolean livePopupShown;
    // Set once the user has been matched for a chat; the auto-response screen reads it.
    public static boolean chatOnline;
    public static HashSet<Long> getChattingList() { return getChatting1v1Uids(); }
    public static boolean isProtocolSwitchOn() { return isProtocolSwitch(); }
    /**
     * The agreement state is the stored login-check flag, with the same debug overrides as
     * isLoginChecked.
     */
    public static boolean isAgreementChecked() { return isLoginChecked(); }
    /**
     * The stored protocol switch decides whether the agreement starts checked.
     */
    public static boolean isAgreementCheckedByDefault() { return isProtocolSwitch(); }
    public static boolean isGRatingPopupShown() { return isGRatingPopupFlag(); }
    public static void setMemberShipStatus(int value) { setMemberShip(value); }
    /**
     * A null time is stored as 0.
     */
    public static void setMemberShipTime(Long time) { setMemberTime(time == null ? 0L : time); }
    public static void setPositionSwitchOn(boolean on) { setLocationSwitchOpen(on); }
    public static void setUserAvatars(List<ProfileInfoOuterClass.UserAvatarInfo> avatars) { saveUserAvatars(avatars); }
    public static void setBindSources(String source) { setBindSource(source); }
    public static void setFollowHideCount(int count) { setFolloCloakingCount(count); }
    public static String getVipUserUids() { return loadVipUidsFromDb(); }
    public static void loadFriendsAsync() { loadFriendsFromDbAsync(); }
    public static void recordSelectLanguagePrompt() { incrementSelectLanguageCount(); }
    /**
     * Reads the same first-run int flag as isFirstRun.
     */
    public static boolean isFirstStartLive() { return isFirstRun(); }
    public static long getPhonePermissionRequestTime() { return getPhonePermissionRequest(); }
    /**
     * True once 48 hours have passed since the stored request, or when none is stored.
     */
    public static boolean shouldRequestPhonePermission() { return !isPhonePermissionRecent(); }
    /**
     * Records the current time with the flag digit 1.
     */
    public static void setPhonePermissionRequested() { savePhonePermissionRequest(true); }
    public static int getPhoneNoticeA() { return getPhoneNotice(); }
    /**
     * True means a request may be sent today.
     */
    public static boolean canSendFamilyReq(long familyId) { return isSendFamilyReq(familyId); }
    public static void saveSendFamilyReq(long familyId) { setSendFamilyReq(familyId); }
    public static boolean isFamilyTaskDue() { return shouldShowFamilyTask(); }
    public static void saveFamilyTask() { saveFamilyTaskDay(); }
    public static void saveOfficialHelperMessageDialog(String message) { saveOfficialHelperMessage(message); }
    public static String getShowOfficialHelperMessageDialog() { return getOfficialHelperMessage(); }
    /**
     * Both names write false to the same per-uid manor key.
     */
    public static void disableManorNew(long uid) { clearManorNew(uid); }
    public static void markManorVisited(long uid) { clearManorNew(uid); }
    public static boolean hasNewMedal(long uid) { return isMedalNew(uid); }
    public static String getLocalProductIds() { return getAllProductIds(); }
    public static void saveLocalProductIds(String ids) { setAllProductIds(ids); }
    public static String getMallClickCache() { return getCacheClickMall(); }
    public static void setMallClickCache(String used) { setCacheClickMall(used); }
    public static boolean isFeedUnreviewed() { return isFeedUnReview(); }
    public static void setFeedUnreviewed(boolean flag) { setFeedUnReviewFlag(flag); }
    public static int getInvitationCodeSwitch() { return getInviteCodeSwitch(); }
    public static void setDiscoverMultiLiveSwitch(boolean open) { setDiscoverMultiLiveSwitchOpen(open); }
    public static void disableDiamondPackageShow() { hideDiamondPackage(); }
    public static boolean checkEvaluationToday() { return isEvaluatedToday(); }
    public static boolean isOfficialAccount(long uid) { return UserSession.isOfficialAccount(uid); }
    public static void saveConfigValue(String key, String value) { putStringPref(key, value); }
    public static boolean consumeFlag(String key) { return consumeFirstFlag(key); }
    public static boolean getIsOccidentStyle() { return isOccidentStyle(); }
    public static boolean getIsSupportQQ() { return isSupportQQ(); }
    public static String getSelLangStr() { return getSelectLanguageStr(); }
    public static boolean isSocialDialogShow() { return isSocialDialogShown(); }
    public static boolean isDynamicMusicEnabled() { return isDynamicMusicEnable(); }
    public static void setDynamicMusic(boolean enabled) { setDynamicMusicEnable(enabled); }
    public static void setTkidKey(String tkid) { setTkid(tkid); }
    // Constant switches of other versions (AppConfig keeps the one that stayed on).
    public static boolean isAlwaysEnabled() { return AppConfig.isAlwaysEnabled(); }
    /**
     * Negation of AppConfig.isAlwaysEnabled.
     */
    public static boolean isAlwaysDisabled() { return !AppConfig.isAlwaysEnabled(); }
    // The profile's manor entry, as the manor switch's myPage gives it.
    public static boolean isManorEnabled() { return isMyPageEnabled(); }
    public static boolean isFamilyEnabled() { return isFamilyOpen(); }
    public static boolean isOccProfileLayout() { return isOccidentStyle(); }
    public static boolean canShowMallEntry() { return isMallKgFlagOn(); }
    public static void saveUserProfile(ProfileModel model) { saveProfile(model); }
    // The badges of stranger (greet) and interaction messages follow their notification settings.
    public static boolean isStrangerMsgBadgeEnabled() { return isGreetNotification(); }
    public static boolean isInteractMsgBadgeEnabled() { return isInteractionNotification(); }
    // The "new" tips of the own profile page: shown until the user opens the item.
    public static boolean isFamilyNewShown() { return getSharedPrefs(prefsFileName).getBoolean("familyNewShown" + UserSession.getUid(), false); }
    public static void setFamilyNewShown(boolean shown) { getSharedPrefs(prefsFileName).edit().putBoolean("familyNewShown" + UserSession.getUid(), shown).apply(); }
    /**
     * Defaults to true, so a new uid starts with the bag marked as holding new items.
     */
    public static boolean hasNewBagItems() { return getSharedPrefs(prefsFileName).getBoolean("hasNewBagItems" + UserSession.getUid(), true); }
    public static void setHasNewBagItems(boolean hasNew) { getSharedPrefs(prefsFileName).edit().putBoolean("hasNewBagItems" + UserSession.getUid(), hasNew).apply(); }
    public static boolean isVipNewBadgeEnabled() { return getSharedPrefs(prefsFileName).getBoolean("vipNewBadge" + UserSession.getUid(), true); }
    public static void setVipNewBadgeEnabled(boolean enabled) { getSharedPrefs(prefsFileName).edit().putBoolean("vipNewBadge" + UserSession.getUid(), enabled).apply(); }
    public static boolean shouldShowTopicGuide() { return getSharedPrefs(prefsFileName).getBoolean("ShowTopicGuide" + UserSession.getUid(), true); }
    public static void setShowTopicGuide(boolean show) { getSharedPrefs(prefsFileName).edit().putBoolean("ShowTopicGuide" + UserSession.getUid(), show).apply(); }
    // Per-user one-time flags (a badge, the first pull of an offline message type): set until cleared.
    public static boolean getFlag(String key) { return getSharedPrefs(prefsFileName).getBoolean(key + UserSession.getUid(), true); }
    /**
     * Stores false under the same uid-suffixed key that getFlag reads with true as default.
     */
    public static void clearFlag(String key) { getSharedPrefs(prefsFileName).edit().putBoolean(key + UserSession.getUid(), false).apply(); }
    /**
     * Same key scheme: a first pull counts as pending until markFirstPullDone clears it.
     */
    public static boolean isFirstPull(String key) { return getFlag(key); }
    public static void markFirstPullDone(String key) { clearFlag(key); }
    /**
     * Stores false in the per-user gptguides flag.
     */
    public static void disableGptGuide() { setGptGuides(false); }
    // The IM's system senders are the VIP users, as the IM processor's isSystemUser has it.
    public static boolean isSystemUid(long uid) { return isVipUserById(uid); }
    public static void logout() { UserCenter.logout(AppConfig.appContext); }
    /**
     * Drops the in-memory VIP uid string, so vipUids reads null until set again.
     */
    public static void clearUserLabel() { vipUids = null; }

    // Names that other callers use for the state above.
    public static boolean isPaypassSet() { return isPayPass(); }
    public static void setPaypass(boolean payPass) { setPayPass(payPass); }

    /** Read where setDynamicSwitch stores it; off until the server's config turns it on. */
    public static boolean isDynamicSwitchEnabled() {
        // Default false here, while shouldShowDynamicSwitch reads the same key with true as
        // default.
        return getSharedPrefs(prefsFileName).getBoolean("DynamicSwitch" + UserSession.getUid(), false);
    }

    /** The family's task changed: show it again today. */
    public static void onFamilyTaskUpdate() {
        // Removing the key makes shouldShowFamilyTask see an empty day and return true.
        getSharedPrefs(prefsFileName).edit().remove("familyTask" + UserSession.getUid()).apply();
    }

    // Values that the server's messages and the profile hand over, kept for the signed-in user.
    public static void setHotTopLanguages(String languages) {
        getSharedPrefs(prefsFileName).edit().putString("hotTopLanguages" + UserSession.getUid(), languages).apply();
    }

    public static void setGvpValidTime(long time) {
        getSharedPrefs(prefsFileName).edit().putLong("gvpValidTime" + UserSession.getUid(), time).apply();
    }

    public static void setTaskUrl(String url) {
        getSharedPrefs(prefsFileName).edit().putString("taskUrl" + UserSession.getUid(), url).apply();
    }

    public static void setVipExpireTips(boolean show) {
        getSharedPrefs(prefsFileName).edit().putBoolean("vipExpireTips" + UserSession.getUid(), show).apply();
    }

    public static void setReCallRedDot(boolean show) {
        getSharedPrefs(prefsFileName).edit().putBoolean("reCallRedDot" + UserSession.getUid(), show).apply();
    }

    public static void setFamilyExtraId(long id) {
        getSharedPrefs(prefsFileName).edit().putLong("familyExtraId" + UserSession.getUid(), id).apply();
    }

    /** A push's target tab is followed when the app opens from the push. */
    public static boolean isPushJumpMainEnabled() { return true; }
    /**
     * Returns isPushJumpMainEnabled, which is a constant true.
     */
    public static boolean isAnyYzFlagSet() { return isPushJumpMainEnabled(); }

    /** Virtual users are the official accounts. */
    public static boolean isVirtualUser(long uid) { return UserSession.isOfficialAccount(uid); }

    /** The friend-request text stays editable; no config locks it. */
    public static boolean isFriendRequestLocked() { return false; }

    /** The status of the user's first avatar, as saveUserAvatars keeps it. */
    public static int getIdentityStatus() {
        List<ProfileInfoOuterClass.UserAvatarInfo> avatars = UserSession.getUserAvatars();
        // 0 when the session has no avatars; only the first avatar's status is used.
        return avatars == null || avatars.isEmpty() ? 0 : avatars.get(0).getIdentityStatus();
    }

    /** The server allows this user to fill in an invite code. */
    public static boolean canEditInviteCode() { return isInviteCodeUser(); }

    /** A photo is checked when it is not the one already uploaded. */
    public static boolean needCheckPhoto(String url) { return isAvatarChanged(url); }

    /** The follow list was refreshed: the next check is a day away. */
    public static void onRefreshFollowSuccess() { saveFollowCheckTime(); }

    public static boolean shouldReportRegisterData() { return true; }

    public static boolean isLiveLabelEnabled() { return true; }

    /** The account's risk-control tip; no message of this build sets one. */
    public static String riskControlTip;

    /** An offline-message pull starts; this build keeps nothing for it. */
    public static void onPullOfflineMsgStart() {
    }

    /** The IP country of the signed-in user's profile, kept as the server hands it over. */
    public static void setTempKey(String ipCountry) {
        getSharedPrefs(prefsFileName).edit().putString("tempKey" + UserSession.getUid(), ipCountry).apply();
    }

    /** The third-party avatar just loaded is big enough and still has to be uploaded for the photo check. */
    public static void setPhotoNeedUpload() {
        getSharedPrefs(prefsFileName).edit().putBoolean("photoNeedUpload" + UserSession.getUid(), true).apply();
    }

    /** The recharge config reported this user's first recharge. */
    public static void markFirstRecharge() {
        getSharedPrefs(prefsFileName).edit().putBoolean("firstRecharge" + UserSession.getUid(), true).apply();
    }

    /** The day (yyyyMMdd) the own profile's fans-group dot was last seen; 0 before it ever was. */
    public static void setFansGroupPointDate(int date) {
        getSharedPrefs(prefsFileName).edit().putInt("fansGroupPointDate" + UserSession.getUid(), date).apply();
    }

    public static long getFansGroupPointDate() {
        // Stored as an int and widened to long; 0 when no day was saved.
        return getSharedPrefs(prefsFileName).getInt("fansGroupPointDate" + UserSession.getUid(), 0);
    }

    /** Pushes are shown unless they are turned off; nothing in this build turns them off. */
    public static boolean isPushDisabled() { return false; }
    /**
     * isPushDisabled is a constant false, so this is always true.
     */
    public static boolean isPushEnabled() { return !isPushDisabled(); }

    /** The login page's guest sign-in ("more") shows while the stored guest switch allows it. */
    public static boolean isMoreLoginEnabled() { return canLoginGuest(); }

    // Switches that callers read and nothing in this build sets: plain defaults.
    public static boolean isLoginBlocked() { return false; }
    public static boolean isPkHistoryEnabled() { return false; }
    public static boolean isCompetitionEnabled() { return false; }
    public static int getUBeansShowType() { return 0; }
    public static boolean isAnchorSignEnabled() { return false; }
    public static boolean isAppUserSearchEnabled() { return false; }
    public static boolean isCheckinStatisticsOn() { return false; }
    public static boolean isFollowRefreshEnabled() { return false; }
    public static boolean isRegisterRecommend() { return false; }
    public static boolean isDefaultPushEnabled() { return false; }
    public static boolean isShowHotGuide() { return false; }
}
