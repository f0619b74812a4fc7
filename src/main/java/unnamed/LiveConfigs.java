/*
 * Gathers the live module's small settings and session lookups behind static methods: most read or
 * write one SharedPreferences key, a few keep in-memory caches, and the rest pass straight through
 * to UserSession. Three preference files are used: getPrefs(prefsName) for the main file,
 * getPrefs(prefsName + uid) for a per-user file, and getDefaultPrefs() for the file named "prefs".
 * Many keys in the main and default files also end with getCurrentUid(), so each signed-in user
 * gets separate values, and the first-recharge model sits in PrefsManager's key-value store under
 * a uid-suffixed key. Caches such as pkResourceCache, guardianResourceCache, pkRankCache and the
 * GPT flag caches are static fields shared by the whole process and filled on first read. The
 * buildUserInfo methods assemble the protobuf Constant.UserInfo for the current user from the
 * session profile and, when given, a room model.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import com.ixdevex.game.utils.EnterGameLevelType;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.base.BaseActivity;
import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.common.UIStyle;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.httpgift.LiveGiftAntiLostManager;
import com.ixdevex.uplive.live.model.FirstRechargeModel;
import com.ixdevex.uplive.live.model.GameInfoModel;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.live.model.UserRoomStatus;
import com.ixdevex.uplive.model.db.BindMobileSwitchModel;
import com.ixdevex.uplive.model.db.GuardianResourceConfigs;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.PkResourceModel;
import com.ixdevex.uplive.model.db.PopupModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.event.CoinsChangeEvent;
import com.ixdevex.uplive.model.user.GreedyConfigInfo;
import com.ixdevex.uplive.proto.ConfiginfoGet;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.proto.fans.FansGroupInfo;
import com.ixdevex.uplive.utils.AbTestUtils;
import com.ixdevex.uplive.utils.CommonUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Every member is static, so all callers in the process share one copy of each field and cache.
 */
public class LiveConfigs {
    /**
     * Prefixes, not whole keys: getCurrentUid() is appended, so for uid 42 the greedy switch lives
     * under "GREEDY_SWITCH42" in the main file.
     */
    public static final String GREEDY_SWITCH_KEY = "GREEDY_SWITCH";
    /**
     * Also a prefix; getEnableGameList, saveGameInfoList and getEnableGameString all append the
     * uid, so they share one key per user.
     */
    public static final String ENABLE_GAME_KEY = "ENABLE_GAME";
    /**
     * Name of the main preferences file; appending a uid to it names the per-user file used by the
     * speaker, danmu, conference and screen-capture settings.
     */
    public static String prefsName = "s_name";
    /**
     * When empty, isAcceptAgreement returns true without looking at the profile; when set, the
     * profile's accept-agreement string must contain it.
     */
    public static String acceptAgreementKey = "";
    public static int designWidth = 720;
    public static int designHeight = 1280;
    /**
     * Filled lazily by getScreenCaptureCountries from the per-user file and parsed again whenever
     * it is null or empty; setScreenCaptureCountryList replaces it without touching storage.
     */
    public static List<String> screenCaptureCountries;
    /**
     * JSON array of country codes that getScreenCaptureCountryPref returns when the per-user file
     * holds no list; isCountryAllowed returns false for any country in it.
     */
    public static String defaultScreenCaptureCountries = "[\"AF\",\"DZ\",\"BH\",\"KM\",\"CY\",\"DJ\",\"EG\",\"IR\",\"IQ\",\"IL\",\"JO\",\"KW\",\"LB\",\"LY\",\"MR\",\"MA\",\"OM\",\"PS\",\"QA\",\"SA\",\"SO\",\"SS\",\"SD\",\"SY\",\"TN\",\"TR\",\"AE\",\"YE\"]";
    public static List<LiveListModel> liveList;
    public static List<LiveListModel> liveListB;
    public static List<LiveListModel> liveListC;
    public static boolean initialized;
    /**
     * Chat limit config read by isChatBlock; while it is null no chat is blocked.
     */
    public static ConfiginfoGet.ImLiveBlockConfig imLiveBlockConfig;
    /**
     * Reset to null by clearRoomState when the user leaves a room.
     */
    public static UserRoomStatus userRoomStatus;
    /**
     * Memory copy of the "pkrank" + uid flag: -1 means not read yet, 0 false, 1 true. isPkRank
     * reads storage once, and setPkRank writes memory and storage together.
     */
    public static int pkRankCache = -1;
    public static boolean cachedFlag;
    /**
     * PK resources keyed by their int key; getPkResource fills it from the per-user database on a
     * miss, and cachePkResource fills it directly.
     */
    public static SparseArray<PkResourceModel> pkResourceCache;
    /**
     * Guardian configs keyed by guard level, filled by updateGuardianResource from the database or
     * by cacheGuardianResource; each accessor creates it when null, so callers of these methods
     * get an empty array rather than null.
     */
    public static SparseArray<GuardianResourceConfigs> guardianResourceCache;
    /**
     * Memory mirror of the "giftMallChestMagicIds" JSON; getGiftMallChestMagicIds reloads it from
     * the main file whenever it is null or empty.
     */
    public static List<Integer> giftMallChestMagicIds;
    /**
     * Held only in memory through setFansGroupInfo and getFansGroupInfo; it is not written to
     * preferences, so it starts as null in each new process.
     */
    public static FansGroupInfo.GroupInfo fansGroupInfo;
    /**
     * Raised by one on each increasePendingClickCount call.
     */
    public static int pendingClickCount;
    /**
     * The three GPT caches are tri-state: null means storage has not been read yet; after the
     * first read each holds the stored value, the matching setter puts true, and refresh() sets
     * them back to null.
     */
    public static Boolean gptQuickChatGuideCache = null;
    public static Boolean gptAudioInputTipCache = null;
    public static Boolean gptAudioInputLangCache = null;
    // My rank and the gap to the one above in the lucky gift ranking; -2 means not loaded yet.
    public static int cachedRangeA = -2;
    public static int cachedRangeB = -2;
    // The CDN choice (secondType) of the user config for sdkType 3 (Zego), 2 and 1 (TRTC).
    public static int unusedIntA;
    public static int unusedIntB;
    public static int unusedIntC;
    // End of the current live-room speech ban: -1 for a ban without end, 0 for none.
    public static long forbiddenExpireTime;
    public static long lastRemoteResourceRequestTime;
    public static boolean needRemoteResourceRefresh;
    // The config's switch that lets this user start an AR (BC) live.
    public static boolean unusedFlag;


    public LiveConfigs() {
    }

    /**
     * Returns the named preferences file through PrefsManager; when AppConfig.appContext is still
     * null it is filled from AppContextProvider first, so callers need not pass a context. Every
     * preference-backed method here goes through this.
     */
    public static SharedPreferences getPrefs(String name) {
        if(AppConfig.appContext == null){
            AppConfig.appContext = AppContextProvider.getAppContext();
        }
        return PrefsManager.getInstance().getPreferences(AppConfig.appContext, name);
    }

    /**
     * Reads the main file (prefsName), unlike getBooleanPref, which reads the default "prefs"
     * file, so a key must be read back through the same file it was written to. The Boolean
     * default is unboxed, so a null default is not accepted.
     */
    public static boolean getBooleanPrefWithDefault(String key, Boolean defaultValue) {
        return getPrefs(prefsName).getBoolean(key, defaultValue);
    }

    /**
     * Missing keys read as 0, so the time getters built on it return 0 until a value is stored.
     */
    public static long getLongPref(String key) {
        return getPrefs(prefsName).getLong(key, 0l);
    }

    /**
     * The suffix for per-user keys and the per-user file name; when the session user changes,
     * every uid-keyed read switches to that user's values.
     */
    public static long getCurrentUid() {
        return UserSession.getUserId();
    }

    /**
     * Per-user int in the main file; 0 until setAsyncPkState stores a value.
     */
    public static int getAsyncPkState() {
        return getPrefs(prefsName).getInt("AsyncPkState" + getCurrentUid(), 0);
    }

    public static void setAsyncPkState(int asyncPkState) {
        getPrefs(prefsName).edit().putInt("AsyncPkState" + getCurrentUid(), asyncPkState).apply();
    }

    /**
     * False until setAvatarChangeCoverGuideShowed stores true for this uid.
     */
    public static boolean isShowAvatarChangeCoverGuide() {
        return getPrefs(prefsName).getBoolean("ShowAvatarChangeCoverGuide" + getCurrentUid(), false);
    }

    public static void setAvatarChangeCoverGuideShowed(boolean isShow) {
        getPrefs(prefsName).edit().putBoolean("ShowAvatarChangeCoverGuide" + getCurrentUid(), isShow).apply();
    }

    /**
     * The key ends with today's date from TimeUtils2.formatDateLatinDigits, so the flag holds only
     * for the day it was set and reads false again the next day; it lives in the default file
     * through getBooleanPref.
     */
    public static boolean isStoragePermissHintReceive() {
        return getBooleanPref("storage_permiss_hint_receive" + TimeUtils2.formatDateLatinDigits(System.currentTimeMillis()), Boolean.FALSE);
    }

    /**
     * Writes the key for today only; entries for earlier days stay in the file.
     */
    public static void setStoragePermissHintReceive() {
        putDefaultBoolean("storage_permiss_hint_receive" + TimeUtils2.formatDateLatinDigits(System.currentTimeMillis()), Boolean.TRUE);
    }

    /**
     * Same daily scheme as isStoragePermissHintReceive under its own prefix, so the two hints are
     * tracked separately.
     */
    public static boolean isStoragePermissHintForShow() {
        return getBooleanPref("storage_permiss_hint_for_show" + TimeUtils2.formatDateLatinDigits(System.currentTimeMillis()), Boolean.FALSE);
    }

    public static void setStoragePermissHintForShow() {
        putDefaultBoolean("storage_permiss_hint_for_show" + TimeUtils2.formatDateLatinDigits(System.currentTimeMillis()), Boolean.TRUE);
    }

    /**
     * No date or uid suffix: once setStoragePermissHintFirst runs, this reads true in the default
     * file for everyone who signs in on the device.
     */
    public static boolean isStoragePermissHintFirst() {
        return getBooleanPref("storage_permiss_hint_first", Boolean.FALSE);
    }

    public static void setStoragePermissHintFirst() {
        putDefaultBoolean("storage_permiss_hint_first", Boolean.TRUE);
    }

    /**
     * Reads the per-user file rather than a uid-suffixed key in the main file; both schemes
     * separate users, but a value stored under one scheme is not found through the other.
     */
    public static boolean isMsgAvoidLoudSpeak() {
        return getPrefs(prefsName + getCurrentUid()).getBoolean("MsgAvoidLoudSpeak", false);
    }

    public static void setMsgAvoidLoudSpeak(boolean isAvoid) {
        getPrefs(prefsName + getCurrentUid()).edit().putBoolean("MsgAvoidLoudSpeak", isAvoid).apply();
    }

    public static boolean isMsgAvoidGift() {
        return getPrefs(prefsName + getCurrentUid()).getBoolean("MsgAvoidGift", false);
    }

    public static void setMsgAvoidGift(boolean isAvoid) {
        getPrefs(prefsName + getCurrentUid()).edit().putBoolean("MsgAvoidGift", isAvoid).apply();
    }

    public static boolean isAvoidAll() {
        return getPrefs(prefsName + getCurrentUid()).getBoolean("AvoidAll", false);
    }

    public static void setAvoidAll(boolean isAvoid) {
        getPrefs(prefsName + getCurrentUid()).edit().putBoolean("AvoidAll", isAvoid).apply();
    }

    /**
     * Empty string when no country has been stored for this user.
     */
    public static String getLiveStartCountry() {
        return getPrefs(prefsName + getCurrentUid()).getString("live_start_country", "");
    }

    public static void setLiveStartCountry(String country) {
        getPrefs(prefsName + getCurrentUid()).edit().putString("live_start_country", country).apply();
    }

    /**
     * -1 marks that no grade is stored, distinct from a stored 0.
     */
    public static int getLiveStartGrade() {
        return getPrefs(prefsName + getCurrentUid()).getInt("live_start_grade", -1);
    }

    public static void setLiveStartGrade(int grade) {
        getPrefs(prefsName + getCurrentUid()).edit().putInt("live_start_grade", grade).apply();
    }

    /**
     * Not per user: one value in the main file shared by everyone who signs in on the device.
     */
    public static int getLiveStartPer() {
        return getPrefs(prefsName).getInt("LiveStartPer", 0);
    }

    public static void setLiveStartPer(int per) {
        getPrefs(prefsName).edit().putInt("LiveStartPer", per).apply();
    }

    /**
     * Loads every guardian config row from the current user's database session and puts each under
     * its guard level; entries for the same level are replaced, and levels absent from the
     * database keep what was cached before. Any exception is logged, and the rows already added
     * stay in the cache.
     */
    public static void updateGuardianResource() {
        try {
            Logger6.logInfo("LiveConfigs.updateGuardResource");
            if (null == guardianResourceCache) {
                guardianResourceCache = new SparseArray<>();
            }
            List<GuardianResourceConfigs> list = DaoSessionProvider.getMyDaoSession(AppContextProvider.getAppContext(), UserSession.getUserId()).getGuardianResourceConfigsDao().loadAll();
            if (CommonUtils.isListNotEmpty(list)) {
                for (GuardianResourceConfigs model : list) {
                    guardianResourceCache.put(model.getGuardLevel().intValue(), model);
                }
            }
        } catch (Exception e) {
            Logger6.logError(e);
        }
    }

    /**
     * Looks in memory only, with no database access; returns null when neither
     * updateGuardianResource nor cacheGuardianResource has stored that level.
     */
    public static GuardianResourceConfigs getGuardianResource(int key) {
        try {
            if (null == guardianResourceCache) {
                guardianResourceCache = new SparseArray<>();
            }
            GuardianResourceConfigs model = guardianResourceCache.get(key);
            return model;
        } catch (Exception e) {
            Logger6.logError(e);
        }
        return null;
    }

    /**
     * Returns the cached array itself, so changes made through it show in later lookups.
     */
    public static SparseArray<GuardianResourceConfigs> getGuardianResourceCache() {
        if (null == guardianResourceCache) {
            guardianResourceCache = new SparseArray<>();
        }
        return guardianResourceCache;
    }

    /**
     * Stores under model.getGuardLevel(), replacing any config already held for that level.
     */
    public static void cacheGuardianResource(GuardianResourceConfigs model) {
        if (null == guardianResourceCache) {
            guardianResourceCache = new SparseArray<>();
        }
        guardianResourceCache.put(model.getGuardLevel().intValue(), model);
    }

    /**
     * Reads the JSON list saved by saveGameInfoList for this uid; a missing or empty string and a
     * parse failure, which is logged, each give a new empty ArrayList.
     */
    public static List<GameInfoModel> getEnableGameList() {
        String list = getPrefs(prefsName).getString(ENABLE_GAME_KEY + getCurrentUid(), null);
        if (!TextUtils.isEmpty(list)) {
            try {
                List<GameInfoModel> localList = JsonUtils.getGson().fromJson(list, new TypeToken<List<GameInfoModel>>() {
                }.getType());
                return localList;
            } catch (Exception e) {
                Logger6.logInfo("getGameInfoListError: " + e.getMessage());
            }
        }
        return new ArrayList();
    }

    /**
     * Serialises with the shared Gson from JsonUtils and stores under ENABLE_GAME_KEY + uid; an
     * error is logged and nothing is written.
     */
    public static void saveGameInfoList(List<GameInfoModel> gameInfoList) {
        try {
            String json = JsonUtils.getGson().toJson(gameInfoList);
            getPrefs(prefsName).edit().putString(ENABLE_GAME_KEY + getCurrentUid(), json).apply();
        } catch (Exception e) {
            Logger6.logInfo("saveGameInfoListError: " + e.getMessage());
        }
    }

    /**
     * Same key as getEnableGameList but returned raw, with "" rather than null when missing.
     */
    public static String getEnableGameString() {
        return getPrefs(prefsName).getString(ENABLE_GAME_KEY + getCurrentUid(), "");
    }

    /**
     * Returns the stored language only if it equals an entry of LanguageUtils.SUPPORTED_LANGUAGES;
     * an unknown or missing value, and any exception, fall back to "auto".
     */
    public static String getLanguage() {
        try {
            String lan = getPrefs(prefsName).getString("language", "auto");
            for (String item : LanguageUtils.SUPPORTED_LANGUAGES) {
                if (item.equals(lan)) {
                    return item;
                }
            }
        } catch (Exception e) {
            Logger6.logError(e);
        }
        return "auto";
    }

    public static boolean isCanScrollRoom() {
        return getPrefs(prefsName).getBoolean("isCanScrollRoom" + getCurrentUid(), true);
    }

    public static void setCanScrollRoom(boolean isCanScrollLive) {
        getPrefs(prefsName).edit().putBoolean("isCanScrollRoom" + getCurrentUid(), isCanScrollLive).apply();
    }

    /**
     * Raw value in the form language:version, as setGiftAllVersion writes it.
     */
    public static String getGiftAllVersion() {
        return getPrefs(prefsName).getString("gift_all_version", "");
    }

    /**
     * Prefixes the version with AppConfig.defaultLanguage, so language "en" and version 57 store
     * "en:57"; after a change of app language getGiftAllLastVersion returns 0 for it.
     */
    public static void setGiftAllVersion(long version) {
        getPrefs(prefsName).edit().putString("gift_all_version", AppConfig.defaultLanguage + ":" + version).apply();
    }

    /**
     * Splits the stored "language:version" string and returns the version only when the language
     * part equals the current AppConfig.defaultLanguage. With "en:57" stored, language "en" gives
     * 57 and any other language gives 0; empty, colon-less or unparsable values also give 0.
     */
    public static long getGiftAllLastVersion() {
        try {
            String gift_all_version = getGiftAllVersion();
            Logger6.logDebug(GiftEngine.TAG, "getGiftAllLastVersion getGiftALlList all_version lastVersion = " + gift_all_version + " ,current lan " + AppConfig.defaultLanguage);
            if (!TextUtils.isEmpty(gift_all_version) && gift_all_version.contains(":")) {
                String[] localVersion = gift_all_version.split(":");
                String lan = localVersion[0];
                String version = localVersion[1];
                if (lan.equals(AppConfig.defaultLanguage)) {
                    return Long.parseLong(version);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Time of the last gift-list request in ms, 0 when none is stored.
     */
    public static long getGiftAllRequest() {
        return getLongPref("gift_all_request");
    }

    public static void setGiftAllRequest(long time) {
        setLongPref("gift_all_request", time);
    }

    /**
     * Stamps the request time with the current clock.
     */
    public static void requestGiftAll() {
        setGiftAllRequest(System.currentTimeMillis());
    }

    /**
     * True when more than 12 hours (1000 * 3600 * 12 = 43,200,000 ms) have passed since
     * markNotificationTime stored this uid's timestamp, or when none is stored (0). Math.abs makes
     * a stored time more than 12 hours ahead of the clock count as expired too.
     */
    public static boolean isNotificationTimeExpired() {
        long NotificationTime = getPrefs(prefsName).getLong("notification_time" + getCurrentUid(), 0);
        if (Math.abs(System.currentTimeMillis() - NotificationTime) > 1000 * 3600 * 12) {
            return true;
        } else
            return false;
    }

    public static String getPayMallDecodeKey() {
        return getPrefs(prefsName).getString("paymalldecodekey", "");
    }

    public static int getLiveQuality() {
        return getPrefs(prefsName).getInt("liveQuality", 0);
    }

    public static void setLiveQuality(int quality) {
        getPrefs(prefsName).edit().putInt("liveQuality", quality).apply();
    }

    public static String getMonitorDns() {
        return getPrefs(prefsName).getString("monitor_dns", "");
    }

    public static void setMonitorDns(String monitorDns) {
        getPrefs(prefsName).edit().putString("monitor_dns", monitorDns).apply();
    }

    /**
     * Looks up "userRight" + uid + "busType" + busType, so uid 42 and busType 5 give
     * "userRight42busType5"; only the stored value 1 grants the right, and a missing key or an
     * error gives false.
     */
    public static boolean isUserRightBusType(int busType) {
        try {
            int userRight = getPrefs(prefsName).getInt("userRight" + getCurrentUid() + "busType" + busType, 0);
            if (userRight == 1) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            Logger6.logError(e);
        }
        return false;
    }

    public static String getDownloadDns() {
        return getPrefs(prefsName).getString("download_dns", "");
    }

    public static void setDownloadDns(String downloadDns) {
        getPrefs(prefsName).edit().putString("download_dns", downloadDns).apply();
    }

    /**
     * Per-user beauty config string under a uid-suffixed key in the main file;
     * getCacheBeautifyConfig returns "" when none is stored.
     */
    public static void setCacheBeautifyConfig(String beautyConfig) {
        getPrefs(prefsName).edit().putString("CacheChangeBeautifyCongigKey" + getCurrentUid(), beautyConfig).apply();

    }

    public static String getCacheBeautifyConfig() {
        return getPrefs(prefsName).getString("CacheChangeBeautifyCongigKey" + getCurrentUid(), "");
    }

    public static void setFirstTimeLiveGiftDialog(boolean flag) {
        getPrefs(prefsName).edit().putBoolean("firstTimeLiveGiftDialog" + getCurrentUid(), flag).apply();
    }

    /**
     * Defaults to true, so the dialog counts as first-time until setFirstTimeLiveGiftDialog(false)
     * is stored for this uid.
     */
    public static boolean isFirstTimeLiveGiftDialog() {
        return getPrefs(prefsName).getBoolean("firstTimeLiveGiftDialog" + getCurrentUid(), true);
    }

    /**
     * friendsSize picks the key: 3 reads "multi_auto_invite2", 2 reads "multi_auto_invite1", 1
     * reads "multi_auto_invite". With nothing stored the default is isLightMulti unless
     * RegionUtils2 reports a blocked region; any other size skips storage and returns
     * isLightMulti. Example: size 2, nothing stored, isLightMulti true and region not blocked give
     * true.
     */
    public static boolean isMultiAutoInvite(int friendsSize, boolean isLightMulti) {
        if (friendsSize == 3) {
            return getDefaultPrefs().getBoolean("multi_auto_invite2", isLightMulti && !RegionUtils2.isRegionBlocked());
        } else if (friendsSize == 2) {
            return getDefaultPrefs().getBoolean("multi_auto_invite1", isLightMulti && !RegionUtils2.isRegionBlocked());
        } else if (friendsSize == 1) {
            return getDefaultPrefs().getBoolean("multi_auto_invite", isLightMulti && !RegionUtils2.isRegionBlocked());
        }
        return isLightMulti;
    }

    /**
     * Uses the same size-to-key mapping as isMultiAutoInvite; sizes other than 1, 2 and 3 store
     * nothing.
     */
    public static void setMultiAutoInvite(int friendsSize, boolean isAutoInvite) {
        if (friendsSize == 3) {
            getDefaultPrefs().edit().putBoolean("multi_auto_invite2", isAutoInvite).apply();
        } else if (friendsSize == 2) {
            getDefaultPrefs().edit().putBoolean("multi_auto_invite1", isAutoInvite).apply();
        } else if (friendsSize == 1) {
            getDefaultPrefs().edit().putBoolean("multi_auto_invite", isAutoInvite).apply();
        }
    }

    /**
     * Only size 3 has its own key, "multi_autoVip2", defaulting to true; every other size shares
     * "multi_autoVip", defaulting to false.
     */
    public static boolean isMultiAutoVip(int friendsSize) {
        if (friendsSize == 3) {
            return getDefaultPrefs().getBoolean("multi_autoVip2", true);
        } else {
            return getDefaultPrefs().getBoolean("multi_autoVip", false);
        }
    }

    /**
     * Mirrors the split in isMultiAutoVip, so a value set for size 1 also applies to sizes 0 and
     * 2.
     */
    public static void setMultiAutoVip(int friendsSize, boolean isAutoVip) {
        if (friendsSize == 3) {
            getDefaultPrefs().edit().putBoolean("multi_autoVip2", isAutoVip).apply();
        } else {
            getDefaultPrefs().edit().putBoolean("multi_autoVip", isAutoVip).apply();
        }
    }

    /**
     * Same shape as isMultiAutoInvite under the multi_autoNormal keys: sizes 1 to 3 read storage
     * with a region-aware default, and other sizes return isDefLightMulti directly.
     */
    public static boolean isMultiAutoNormal(int friendsSize, boolean isDefLightMulti) {
        if (friendsSize == 3) {
            return getDefaultPrefs().getBoolean("multi_autoNormal2", isDefLightMulti && !RegionUtils2.isRegionBlocked());
        } else if (friendsSize == 2) {
            return getDefaultPrefs().getBoolean("multi_autoNormal1", isDefLightMulti && !RegionUtils2.isRegionBlocked());
        } else if (friendsSize == 1) {
            return getDefaultPrefs().getBoolean("multi_autoNormal", isDefLightMulti && !RegionUtils2.isRegionBlocked());
        }
        return isDefLightMulti;
    }

    /**
     * Sizes other than 1, 2 and 3 are ignored.
     */
    public static void setMultiAutoNormal(int friendsSize, boolean isAutoNormal) {
        if (friendsSize == 3) {
            getDefaultPrefs().edit().putBoolean("multi_autoNormal2", isAutoNormal).apply();
        } else if (friendsSize == 2) {
            getDefaultPrefs().edit().putBoolean("multi_autoNormal1", isAutoNormal).apply();
        } else if (friendsSize == 1) {
            getDefaultPrefs().edit().putBoolean("multi_autoNormal", isAutoNormal).apply();
        }
    }

    /**
     * The four gift-show flags live in the default file and default to true; this class only reads
     * them.
     */
    public static boolean isGiftShowNotice() {
        return getDefaultPrefs().getBoolean("gift_show_notice", true);
    }

    public static boolean isGiftShowNoticeByMe() {
        return getDefaultPrefs().getBoolean("gift_show_notice_by_me", true);
    }

    public static boolean isGiftShow() {
        return getDefaultPrefs().getBoolean("gift_show", true);
    }

    public static boolean isGiftShowByMe() {
        return getDefaultPrefs().getBoolean("gift_show_by_me", true);
    }

    /**
     * Default file; getMultiLiveFree returns 0 when nothing is stored.
     */
    public static void setMultiLiveFree(int Secs) {
        getDefaultPrefs().edit().putInt("multiliveFree", Secs).apply();
    }

    public static int getMultiLiveFree() {
        return getDefaultPrefs().getInt("multiliveFree", 0);
    }

    public static void setMultiLivePrice(int price) {
        getDefaultPrefs().edit().putInt("multiliveprice", price).apply();
    }

    /**
     * Defaults to 3 when no price is stored.
     */
    public static int getMultiLivePrice() {
        return getDefaultPrefs().getInt("multiliveprice", 3);
    }

    /**
     * The video-game settings are per user: each key ends with UserSession.getUserId(), the same
     * value getCurrentUid returns.
     */
    public static void setVideoGameType(int type) {
        getPrefs(prefsName).edit().putInt("video_game_type" + UserSession.getUserId(), type).apply();
    }

    public static int getVideoGameType() {
        return getPrefs(prefsName).getInt("video_game_type" + UserSession.getUserId(), 0);
    }

    public static void setVideoGameSliverGameType(int type) {
        getPrefs(prefsName).edit().putInt("video_game_sliver_game_type" + UserSession.getUserId(), type).apply();
    }

    public static int getVideoGameSliverGameType() {
        return getPrefs(prefsName).getInt("video_game_sliver_game_type" + UserSession.getUserId(), 0);
    }

    public static void setSliverGameVideo(boolean enabled) {
        getPrefs(prefsName).edit().putBoolean("sliver_game_video" + UserSession.getUserId(), enabled).apply();
    }

    public static boolean isSliverGameVideo() {
        return getPrefs(prefsName).getBoolean("sliver_game_video" + UserSession.getUserId(), false);
    }

    public static boolean isLuckyGift680RankSwitch() {
        return getPrefs(prefsName).getBoolean("luckyGift680RankSwitch" + getCurrentUid(), false);
    }

    public static int getCompSwitch() {
        return getPrefs(prefsName).getInt("CompSwitch" + getCurrentUid(), 0);
    }

    public static void setPkMuteOther(boolean isPkMuteOther) {
        getPrefs(prefsName).edit().putBoolean("pk_mute_other", isPkMuteOther).apply();
    }

    public static boolean isPkMuteOther() {
        return getPrefs(prefsName).getBoolean("pk_mute_other", false);
    }

    public static String getPkResultDraw() {
        return getPrefs(prefsName).getString("pkResultDraw", "");
    }

    public static String getPkResultDrawSound() {
        return getPrefs(prefsName).getString("pkResultDrawSound", "");
    }

    public static String getPkResultVictory() {
        return getPrefs(prefsName).getString("pkResultVictory", "");
    }

    public static String getPkResultVictorySound() {
        return getPrefs(prefsName).getString("pkResultVictorySound", "");
    }

    public static String getPkResultLose() {
        return getPrefs(prefsName).getString("pkResultLose", "");
    }

    public static String getPkResultLoseSound() {
        return getPrefs(prefsName).getString("pkResultLoseSound", "");
    }

    /**
     * Writes memory and storage together, so isPkRank does not read storage again.
     */
    public static void setPkRank(boolean flag) {
        pkRankCache = flag ? 1 : 0;
        getPrefs(prefsName).edit().putBoolean("pkrank" + getCurrentUid(), flag).apply();
    }

    /**
     * Reads storage only while pkRankCache is -1; after that the memory value is returned.
     */
    public static boolean isPkRank() {
        if (pkRankCache == -1) {
            pkRankCache = getPrefs(prefsName).getBoolean("pkrank" + getCurrentUid(), false) ? 1 : 0;
        }
        return pkRankCache == 1;
    }

    public static long getLavelSaveSuccess() {
        return getLongPref("lavel_save_success");
    }

    public static void saveLavelSaveSuccess(long time) {
        setLongPref("lavel_save_success", time);
    }

    /**
     * Defaults to true through isTrueForUid, so the countdown is on until false is stored for this
     * uid.
     */
    public static boolean isLiveCountDown() {
        return isTrueForUid("live_count_down");
    }

    /**
     * Decimal string of the uid, so 42 gives "42".
     */
    public static String getUidString() {
        return "" + getCurrentUid();
    }

    /**
     * -1 when no VIP grade has been stored in the default file; the buildUserInfo methods pass
     * this value on as it is.
     */
    public static int getUserVipGrade() {
        return getDefaultPrefs().getInt("userVipGrade", -1);
    }

    public static boolean isSendGift() {
        return getPrefs(prefsName).getBoolean("SendGift", false);
    }

    public static void setSendGift(boolean send) {
        getPrefs(prefsName).edit().putBoolean("SendGift", send).apply();
    }

    public static boolean isLiveScrollSwitch() {
        return getPrefs(prefsName).getBoolean("live_scroll_switch", true);
    }

    /**
     * Only ever switches the setting off; this class has no method that writes true back.
     */
    public static void disableLiveScroll() {
        getPrefs(prefsName).edit().putBoolean("live_scroll_switch", false).apply();
    }

    /**
     * The danmu settings live in the per-user file; speed, alpha and size default to 0 and
     * location to -1.
     */
    public static int getDanmuTxtSpeed() {
        return getPrefs(prefsName + getCurrentUid()).getInt("danmu_txt_speed", 0);
    }

    public static void setDanmuTxtSpeed(int speed) {
        getPrefs(prefsName + getCurrentUid()).edit().putInt("danmu_txt_speed", speed).apply();
    }

    public static int getDanmuTxtAlpha() {
        return getPrefs(prefsName + getCurrentUid()).getInt("danmu_txt_alpha", 0);
    }

    public static void setDanmuTxtAlpha(int alpha) {
        getPrefs(prefsName + getCurrentUid()).edit().putInt("danmu_txt_alpha", alpha).apply();
    }

    public static int getDanmuTxtSize() {
        return getPrefs(prefsName + getCurrentUid()).getInt("danmu_txt_size", 0);
    }

    public static void setDanmuTxtSize(int size) {
        getPrefs(prefsName + getCurrentUid()).edit().putInt("danmu_txt_size", size).apply();
    }

    public static int getDanmuTxtLocation() {
        return getPrefs(prefsName + getCurrentUid()).getInt("danmu_txt_location", -1);
    }

    public static void setDanmuTxtLocation(int location) {
        getPrefs(prefsName + getCurrentUid()).edit().putInt("danmu_txt_location", location).apply();
    }

    /**
     * Default file, not per user; true until setFirstWhisperClick(false).
     */
    public static boolean isFirstWhisperClick() {
        return getDefaultPrefs().getBoolean("isFirstWhisperClick", true);
    }

    public static void setFirstWhisperClick(boolean isFirstWhisperClick) {
        getDefaultPrefs().edit().putBoolean("isFirstWhisperClick", isFirstWhisperClick).apply();
    }

    /**
     * No setter for these two appears here; they read true until false is written.
     */
    public static boolean isFirstLoudSpeakClick() {
        return getDefaultPrefs().getBoolean("isFirstLoudSpeakClick", true);
    }

    public static boolean isFirstMarqueeClick() {
        return getDefaultPrefs().getBoolean("isFirstMarqueeClick", true);
    }

    /**
     * Reads the main file without a uid, matching setClickHideHint, which writes through
     * markFlagShown(key, Boolean) to that same file.
     */
    public static boolean isClickHideHint() {
        return getBooleanPrefWithDefault("click_hide_hint", Boolean.FALSE);
    }

    public static void setClickHideHint() {
        markFlagShown("click_hide_hint", Boolean.TRUE);
    }

    public static boolean isDoubleHideHint() {
        return getBooleanPrefWithDefault("click_double_hide_hint", Boolean.FALSE);
    }

    public static void setDoubleHideHint() {
        markFlagShown("click_double_hide_hint", Boolean.TRUE);
    }

    public static boolean isFansPopularSwitch() {
        return getPrefs(prefsName).getBoolean("FansPopularSwitch" + UserSession.getUserId(), false);
    }

    /**
     * Defaults to 100 when no limit is stored for this user.
     */
    public static int getFansPopularRankMax() {
        return getPrefs(prefsName).getInt("FansPopularRankMax" + UserSession.getUserId(), 100);
    }

    public static int getPhoneNoticeA() {
        return getPrefs(prefsName).getInt("PhoneNoticeA", 0);
    }

    /**
     * Raw history string, "" when nothing is stored.
     */
    public static String getPkPunishHistory() {
        return getPrefs(prefsName).getString("pk_punish_history", "");
    }

    public static void setPkPunishHistory(String punishHistory) {
        getPrefs(prefsName).edit().putString("pk_punish_history", punishHistory).apply();
    }

    /**
     * The PK hint and popup flags below start true and are switched off by their disable methods;
     * none of those methods turns them back on.
     */
    public static boolean isPkPunishDescPop() {
        return getPrefs(prefsName).getBoolean("pk_punish_desc_pop", true);
    }

    public static void disablePkPunishDescPop() {
        getPrefs(prefsName).edit().putBoolean("pk_punish_desc_pop", false).apply();
    }

    public static boolean isPkPunishIconClickHint() {
        return getPrefs(prefsName).getBoolean("pk_punish_icon_click_hint", true);
    }

    public static void disablePkPunishIconClickHint() {
        getPrefs(prefsName).edit().putBoolean("pk_punish_icon_click_hint", false).apply();
    }

    public static boolean isPkIntroClickHint() {
        return getPrefs(prefsName).getBoolean("pk_intro_click_hint", true);
    }

    public static void disablePkIntroClickHint() {
        getPrefs(prefsName).edit().putBoolean("pk_intro_click_hint", false).apply();
    }

    public static boolean isPkThemeIconClickHint() {
        return getPrefs(prefsName).getBoolean("pk_theme_icon_click_hint", true);
    }

    public static void disablePkThemeIconClickHint() {
        getPrefs(prefsName).edit().putBoolean("pk_theme_icon_click_hint", false).apply();
    }

    public static boolean isPkThemeDescPop() {
        return getPrefs(prefsName).getBoolean("pk_theme_desc_pop", true);
    }

    public static void disablePkThemeDescPop() {
        getPrefs(prefsName).edit().putBoolean("pk_theme_desc_pop", false).apply();
    }

    /**
     * Per-user file; 0 until a value is stored.
     */
    public static void setConferenceFreeTime(int month) {
        getPrefs(prefsName + getCurrentUid()).edit().putInt("shwownConferenceFreetime", month).apply();
    }

    public static int getConferenceFreeTime() {
        return getPrefs(prefsName + getCurrentUid()).getInt("shwownConferenceFreetime", 0);
    }

    public static void setShowLuckyGiftToast(boolean result) {
        getPrefs(prefsName + getCurrentUid()).edit().putBoolean("ShowLuckyGiftToast", result).apply();
    }

    /**
     * Defaults to true for each user until setShowLuckyGiftToast(false).
     */
    public static boolean isShowLuckyGiftToast() {
        return getPrefs(prefsName + getCurrentUid()).getBoolean("ShowLuckyGiftToast", true);
    }

    /**
     * Stored in the default file and shared by all users on the device.
     */
    public static void setRoomStickers(String stickers) {
        getDefaultPrefs().edit().putString("roomStickers", stickers).apply();
    }

    public static String getRoomStickers() {
        return getDefaultPrefs().getString("roomStickers", "");
    }

    /**
     * Writes true; isIncompatibleShowing reads false until then.
     */
    public static void setIncompatibleShowing() {
        getPrefs(prefsName).edit().putBoolean("isIncompatibleShowing" + UserSession.getUserId(), true).apply();
    }

    public static boolean isIncompatibleShowing() {
        return getPrefs(prefsName).getBoolean("isIncompatibleShowing" + UserSession.getUserId(), false);
    }

    /**
     * Per-user speech language, "" when none is chosen.
     */
    public static String getSpeechLang() {
        return getPrefs(prefsName).getString("speechLang" + getCurrentUid(), "");
    }

    public static void setSpeechLang(String speechLang) {
        getPrefs(prefsName).edit().putString("speechLang" + getCurrentUid(), speechLang).apply();
    }

    /**
     * Fixed false; it reads no setting.
     */
    public static boolean isDisabledFeature() {
        return false;
    }

    public static boolean isAnchorTranslateAuth() {
        return getPrefs(prefsName).getBoolean("isAnchorTranslateAuth" + getCurrentUid(), false);
    }

    public static void setAnchorTranslateAuth(boolean isAuth) {
        getPrefs(prefsName).edit().putBoolean("isAnchorTranslateAuth" + getCurrentUid(), isAuth).apply();
    }

    public static boolean isShownSwitchVideoWindowHint() {
        return getPrefs(prefsName).getBoolean("isShownSwitchVideoWindowHint" + getCurrentUid(), false);
    }

    public static void setShownSwitchVideoWindowHint(boolean isShownSwitchVideoWindowHint) {
        getPrefs(prefsName).edit().putBoolean("isShownSwitchVideoWindowHint" + getCurrentUid(), isShownSwitchVideoWindowHint).apply();
    }

    /**
     * limitManualFps defaults to false and limitFps to true when unset.
     */
    public static boolean isLimitManualFps() {
        return getPrefs(prefsName).getBoolean("limitManualFps", false);
    }

    public static boolean isLimitFps() {
        return getPrefs(prefsName).getBoolean("limitFps", true);
    }

    public static void setLimitFps(boolean limitFps) {
        getPrefs(prefsName).edit().putBoolean("limitFps", limitFps).apply();
    }

    /**
     * Uses AppDeviceUtils.getSafeActivityWidth; a width of 720 or less counts as small, so exactly
     * 720 px is small.
     */
    public static boolean isSmallScreen(Activity activity) {
        int width = AppDeviceUtils.getSafeActivityWidth(activity);
        return width <= 720;
    }

    /**
     * Chooses the contact email string resource through the DebugConfig2 flavour checks in the
     * order shown; when none matches, the last resource is used.
     */
    public static String getContactEmail(Context context) {
        if (DebugConfig2.isHayaApp())
            return context.getString(R.string.contact_email_haya);
        else if (DebugConfig2.isUpartyApp())
            return context.getString(R.string.contact_email_upartynew);
        else if (DebugConfig2.isSparkApp())
            return context.getString(R.string.contact_email_sparklive);
        else
            return context.getString(R.string.contact_email_uplive);
    }

    public static boolean isHayaEnterList() {
        return getPrefs(prefsName).getBoolean("hayaEnterList", false);
    }

    public static void setHayaEnterList(boolean enterList) {
        getPrefs(prefsName).edit().putBoolean("hayaEnterList", enterList).apply();
    }

    /**
     * Defaults to true; the HD setters below write their own keys and leave it unchanged.
     */
    public static boolean isBroadcastUsingHardware() {
        return getPrefs(prefsName).getBoolean("isBroadcastUsingHardware", true);
    }

    public static void setBroadcastHD(boolean is) {
        getPrefs(prefsName).edit().putBoolean("isBroadcastHD", is).apply();
    }

    public static void setBroadcastHDStart(boolean is) {
        getPrefs(prefsName).edit().putBoolean("isBroadcastHDstart", is).apply();
    }

    public static boolean isGiftAnim() {
        return getPrefs(prefsName).getBoolean("giftAnim" + getCurrentUid(), false);
    }

    /**
     * The RTMP flags live in the default file and default to false.
     */
    public static boolean isUseRtmp() {
        return getBooleanPref("use_rtmp", Boolean.FALSE);
    }

    public static void setUseRtmp(boolean value) {
        putDefaultBoolean("use_rtmp", value);
    }

    /**
     * Same effect as setUseRtmp(true).
     */
    public static void markUseRtmp() {
        putDefaultBoolean("use_rtmp", Boolean.TRUE);
    }

    public static boolean isUseRtmpYet() {
        return getBooleanPref("use_rtmp_yet", Boolean.FALSE);
    }

    public static void markUseRtmpYet() {
        putDefaultBoolean("use_rtmp_yet", Boolean.TRUE);
    }

    public static boolean isCompatibleDevice() {
        return UserSession.isCompatibleDevice();
    }

    public static void setCheckGiftResources(boolean checkGiftResources) {
        getPrefs(prefsName).edit().putBoolean("isCheckGiftResources", checkGiftResources).apply();
    }

    public static boolean isCheckGiftResources() {
        return getPrefs(prefsName).getBoolean("isCheckGiftResources", false);
    }

    /**
     * Both float-window flags default to true in the main file.
     */
    public static void setFloatWindowShow(boolean isShow) {
        getPrefs(prefsName).edit().putBoolean("FloatWindowShow", isShow).apply();
    }

    public static boolean isFloatWindowShow() {
        return getPrefs(prefsName).getBoolean("FloatWindowShow", true);
    }

    public static void setFloatWindowDisableHint(boolean isShow) {
        getPrefs(prefsName).edit().putBoolean("FloatWindowDisableHint", isShow).apply();
    }

    public static boolean isFloatWindowDisableHint() {
        return getPrefs(prefsName).getBoolean("FloatWindowDisableHint", true);
    }


    public static void setShowGoogleDialog(boolean isShowed) {
        getPrefs(prefsName).edit().putBoolean("ShowGoogleDialog", isShowed).apply();
    }

    public static boolean isShowGoogleDialog() {
        return getPrefs(prefsName).getBoolean("ShowGoogleDialog", false);
    }

    public static void setShowBalloonDrawAnim(boolean isShow) {
        getPrefs(prefsName).edit().putBoolean("isShowBalloonDrawAnim", isShow).apply();
    }

    public static boolean isShowBalloonDrawAnim() {
        return getPrefs(prefsName).getBoolean("isShowBalloonDrawAnim", true);
    }

    /**
     * Writes the session's lucky-coin count; getCoinsBalance and getGameCoins read the game-coin
     * count, which updateCoins sets.
     */
    public static void setUserCoins(long coinsCount) {
        UserSession.setLuckyCoins(coinsCount);
    }

    public static long getDiamond() {
        return UserSession.getDiamond();
    }

    /**
     * Same value as getGameCoins.
     */
    public static long getCoinsBalance() {
        return UserSession.getGameCoins();
    }

    public static long getLiveRoomAttentionLevel() {
        return UserSession.getLiveRoomAttentionLevel();
    }

    public static long getGameCoins() {
        return UserSession.getGameCoins();
    }

    public static String getShowUrl() {
        return UserSession.getShowUrl();
    }

    public static ProfileModel getCurrentProfile() {
        return UserSession.getProfileModel();
    }

    public static long getConfigInfoTime() {
        return getLongPref("config_info");
    }

    public static void setConfigInfoTime(long time) {
        setLongPref("config_info", time);
    }

    /**
     * Main file; getLongPref reads it back with 0 as the default.
     */
    public static void setLongPref(String key, long d) {
        getPrefs(prefsName).edit().putLong(key, d).apply();

    }

    /**
     * Main file; getStringPref reads it back with "" as the default.
     */
    public static void setStringPref(String key, String d) {
        getPrefs(prefsName).edit().putString(key, d).apply();

    }

    public static String getStringPref(String key) {
        return getPrefs(prefsName).getString(key, "");
    }

    /**
     * Default file, so read it back with getBooleanPref, not getBooleanPrefWithDefault.
     */
    public static void setDefaultBooleanPref(String key, boolean d) {
        getDefaultPrefs().edit().putBoolean(key, d).apply();
    }

    public static String getRegionCode() {
        return UserSession.getCountryCodeValue();
    }

    /**
     * Substring tests on the session region code, so any code containing one of the five values
     * matches; the code is fetched again for each test.
     */
    public static boolean isSupportedRegion() {
        return getRegionCode().contains("CN")
                || getRegionCode().contains("US")
                || getRegionCode().contains("KR")
                || getRegionCode().contains("MY")
                || getRegionCode().contains("ID");
    }

    /**
     * Chooses between the half-screen and full-screen manor URL from APIConfigs.
     */
    public static String getManorUrl(long liveRoomId, boolean isHalfScreen) {
        if (isHalfScreen) {
            return APIConfigs.getHalfScreenManorUrl();
        }
        return APIConfigs.getManorUrl();
    }

    public static String getCountry() {

        return UserSession.getCountryCode();

    }

    /**
     * Records the country in the session's recent-country list.
     */
    public static void applyProfileName(String country) {
        UserSession.addRecentCountry(country);
    }

    public static String getUserNickname() {
        return UserSession.getUserName();
    }

    public static String getUserIcon() {
        return UserSession.getUserAvatar();
    }

    /**
     * Defaults to false in the main file; no setter for it appears in this class.
     */
    public static boolean isFirstEnter() {
        return getPrefs(prefsName).getBoolean("isFirstEnter" + getCurrentUid(), false);
    }

    /**
     * Stores 1 in the default file under "isFirst" + uid; isFirstLaunch treats only 0, the
     * default, as a first launch.
     */
    public static void markFirstShown() {
        getDefaultPrefs().edit().putInt("isFirst" + getCurrentUid(), 1).apply();
    }

    public static boolean isFirstLaunch() {
        return getDefaultPrefs().getInt("isFirst" + getCurrentUid(), 0) == 0;
    }

    /**
     * Time in ms of the last start-live config fetch for this uid; 0 when none is stored.
     */
    public static void setStartLiveConfigTime(long millis) {
        getPrefs(prefsName).edit().putLong("getStartLiveConfig" + getCurrentUid(), millis).apply();
    }

    public static long getStartLiveConfigTime() {
        return getPrefs(prefsName).getLong("getStartLiveConfig" + getCurrentUid(), 0);
    }

    public static void setLiveFirstChargeTreasureFlag(boolean isFirst) {
        getPrefs(prefsName).edit().putBoolean("liveFirstChargeTreasureFlag" + getCurrentUid(), isFirst).apply();
    }

    public static boolean isLiveFirstChargeTreasureFlag() {
        return getPrefs(prefsName).getBoolean("liveFirstChargeTreasureFlag" + getCurrentUid(), false);
    }

    /**
     * Stores a millisecond time for this uid; getLiveFirstChargeTreasureChest gives 0 when unset.
     */
    public static void setLiveFirstChargeTreasureChest(long timeMillis) {
        getPrefs(prefsName).edit().putLong("liveFirstChargeTreasureChest" + getCurrentUid(), timeMillis).apply();
    }

    public static long getLiveFirstChargeTreasureChest() {
        return getPrefs(prefsName).getLong("liveFirstChargeTreasureChest" + getCurrentUid(), 0);
    }

    /**
     * These three read fields from getFirstRechargeModel(), which returns a new default model when
     * none is stored, so a missing model does not make them fail.
     */
    public static String getAdvancedAnimation2() {
        return getFirstRechargeModel().getAdvancedAnimation();
    }

    public static long getExpireTime2() {
        return getFirstRechargeModel().getExpireTime();
    }

    public static long getCostVal2() {
        return getFirstRechargeModel().getCostVal();
    }

    public static void disableStickHint() {
        getPrefs(prefsName).edit().putBoolean("stick_hint", false).apply();
    }

    public static boolean isStickHint() {
        return getPrefs(prefsName).getBoolean("stick_hint", true);
    }

    /**
     * Defaults to true until setGetGuardRankShowBadge(false).
     */
    public static boolean isGuardRankShowBadge() {
        return getPrefs(prefsName).getBoolean("getGuardRankShowBadge", true);
    }

    public static void setGetGuardRankShowBadge(boolean isShow) {
        getPrefs(prefsName).edit().putBoolean("getGuardRankShowBadge", isShow).apply();
    }

    // stores today's date as yyyyMMdd followed by a trailing 1
    public static void setLiveRoomGiftStatus(long roomId) {
        getPrefs(prefsName).edit().putLong("LiveRoomGiftStatus" + getCurrentUid() + roomId, Long.parseLong(new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date())) * 10 + 1).apply();
    }

    /**
     * The key joins uid and room id, so each user and room have their own mark; 0 means none is
     * stored. Integer division of the value by 10 recovers the yyyyMMdd day, and the remainder is
     * 1.
     */
    public static long getLiveRoomGiftStatus(long roomId) {
        return getPrefs(prefsName).getLong("LiveRoomGiftStatus" + getCurrentUid() + roomId, 0);
    }

    public static void setLiveRoomLoudSpeakTipsTime(int loudSpeak) {
        getPrefs(prefsName).edit().putInt("liveRoomLoudSpeakTipsTime" + getCurrentUid(), loudSpeak).apply();
    }

    /**
     * Defaults to 11 when nothing is stored for this uid.
     */
    public static int getLiveRoomLoudSpeakTipsTime() {
        return getPrefs(prefsName).getInt("liveRoomLoudSpeakTipsTime" + getCurrentUid(), 11);
    }

    public static String getGroupPermissionResponse() {
        return getDefaultPrefs().getString("groupPermissionResponse", "");
    }

    /**
     * Appends the uid and writes true to the main file; the markFlagShown(String, Boolean)
     * overload writes the key as given, without a uid, so the two reach different keys.
     */
    public static void markFlagShown(String key) {
        getPrefs(prefsName).edit().putBoolean(key + getCurrentUid(), true).apply();
    }

    /**
     * Uid-suffixed boolean in the main file; getBooleanForUid or isFlagSetForUid reads it back.
     */
    public static void setFlagForUid(String key, boolean d) {
        getPrefs(prefsName).edit().putBoolean(key + getCurrentUid(), d).apply();
    }

    /**
     * Writes the default file, unlike the uid-suffixed booleans, which use the main file;
     * getIntForUid reads it back.
     */
    public static void setIntPrefForUid(String key, int d) {
        getDefaultPrefs().edit().putInt(key + getCurrentUid(), d).apply();
    }

    public static void setDefaultStringPref(String key, String d) {
        getDefaultPrefs().edit().putString(key, d).apply();
    }


    public static int getDefaultIntPref(String key, int defaultValue) {
        return getDefaultPrefs().getInt(key, defaultValue);
    }

    public static String getStringByKey(String key) {
        return getDefaultPrefs().getString(key, "");
    }

    /**
     * Reads key + uid from the main file, the key shape written by setFlagForUid,
     * markFlagShown(key) and disableFlagForUid.
     */
    public static boolean getBooleanForUid(String key, boolean defaultVal) {
        return getPrefs(prefsName).getBoolean(key + getCurrentUid(), defaultVal);
    }

    /**
     * Defaults to 60 * 1000 = 60,000 ms, one minute.
     */
    public static long getWatchTimeReport() {
        return getPrefs(prefsName).getLong("watchTimeReport", 60 * 1000);
    }

    /**
     * Parses the stored or default JSON only while the cached list is null or empty; once it is
     * non-empty, later reads return the same list object until it is replaced.
     */
    public static List<String> getScreenCaptureCountries() {
        if (CommonUtils.isListEmpty(LiveConfigs.screenCaptureCountries)) {
            screenCaptureCountries = JsonUtils.parseList(getScreenCaptureCountryPref(), String.class);
        }
        return LiveConfigs.screenCaptureCountries;
    }

    /**
     * Replaces the cached list only; the stored JSON is unchanged, so an empty list here makes the
     * next read parse storage again.
     */
    public static void setScreenCaptureCountryList(List<String> list) {
        LiveConfigs.screenCaptureCountries = list;
    }

    /**
     * Per-user file under "screen_capture_countrys1"; when nothing is stored, the
     * defaultScreenCaptureCountries JSON is returned.
     */
    public static String getScreenCaptureCountryPref() {
        return getPrefs(prefsName + getCurrentUid()).getString("screen_capture_countrys1", defaultScreenCaptureCountries);
    }

    /**
     * False when the user's country code equals any listed entry; an empty list lets every country
     * through. getScreenCaptureCountries and getCountry are called again on each pass of the loop.
     */
    public static boolean isCountryAllowed() {
        if (CommonUtils.isListNotEmpty(getScreenCaptureCountries())) {
            for (String item : getScreenCaptureCountries()) {
                if (item.equals(getCountry())) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Writes storage only; an in-memory list that is already non-empty keeps serving reads until
     * setScreenCaptureCountryList replaces it.
     */
    public static void setScreenCaptureCountrysValue(String screen_capture_countrys) {
        getPrefs(prefsName + getCurrentUid()).edit().putString("screen_capture_countrys1", screen_capture_countrys).apply();
    }

    public static String getPkRevengeFailWebp() {
        return getPrefs(prefsName).getString("pkRevengeFailWebp", "");
    }

    public static void setPkRevengeFailWebp(String pkRevengeFailWebp) {
        getPrefs(prefsName).edit().putString("pkRevengeFailWebp", pkRevengeFailWebp).apply();
    }

    public static String getPkRevengeSuccessWebp() {
        return getPrefs(prefsName).getString("pkRevengeSuccessWebp", "");
    }

    /**
     * The shared file named "prefs"; its keys carry a uid only where the caller appends one.
     */
    public static SharedPreferences getDefaultPrefs() {
        return getPrefs("prefs");
    }

    /**
     * Writes the key as given, without the uid, to the main file, so getBooleanPrefWithDefault
     * reads it back, not getBooleanForUid.
     */
    public static void markFlagShown(String key, Boolean value) {
        getPrefs(prefsName).edit().putBoolean(key, value).apply();
    }


    /**
     * Main file, no uid, defaulting to true.
     */
    public static boolean isTrueByDefault(String key) {
        return getPrefs(prefsName).getBoolean(key, true);

    }

    /**
     * Main file with the uid suffix, defaulting to true; isLiveCountDown uses it.
     */
    public static boolean isTrueForUid(String key) {
        return getPrefs(prefsName).getBoolean(key + getCurrentUid(), true);

    }

    public static String getUserSignature() {
        return UserSession.getProfileModel().getSignature();
    }

    public static String getUserDisplayName() {
        return UserSession.getUserName();
    }

    public static String getUserExtraInfo() {
        return UserSession.extraInfo;
    }

    public static String getUserToken() {
        return UserSession.getUserToken();
    }


    public static int getLimitGrade() {
        return UserSession.getLimitGrade();
    }

    /**
     * Same key shape as setFlagForUid(key, false).
     */
    public static void disableFlagForUid(String key) {
        getPrefs(prefsName).edit().putBoolean(key + getCurrentUid(), false).apply();
    }

    /**
     * Key without uid; it pairs with markFlagShown(key, Boolean) and isTrueByDefault.
     */
    public static void disableFlagKey(String key) {
        getPrefs(prefsName).edit().putBoolean(key, false).apply();
    }

    /**
     * The AI voice switch defaults to true and its length to 10, both per user.
     */
    public static boolean isAiVoiceSwitch() {
        return getPrefs(prefsName).getBoolean("ai_voice_swtich" + UserSession.getUserId(), true);
    }

    public static void setAiVoiceSwitch(boolean enabled) {
        getPrefs(prefsName).edit().putBoolean("ai_voice_swtich" + UserSession.getUserId(), enabled).apply();
    }

    public static int getAiViceLength() {
        return getPrefs(prefsName).getInt("ai_vice_length" + UserSession.getUserId(), 10);
    }

    public static void setAiViceLength(int length) {
        getPrefs(prefsName).edit().putInt("ai_vice_length" + UserSession.getUserId(), length).apply();
    }

    public static boolean hasProfileKey(String key) {
        return UserSession.hasShownFlag(key);
    }

    /**
     * -1 means no ROM type is stored yet.
     */
    public static void setRomType(int romType) {
        getPrefs(prefsName).edit().putInt("rom_type", romType).apply();
    }

    public static int getRomType() {
        return getPrefs(prefsName).getInt("rom_type", -1);
    }

    /**
     * Defaults to true; no setter for it appears in this class.
     */
    public static boolean isNewUser2() {
        return getPrefs(prefsName).getBoolean("isNewUser" + getCurrentUid(), true);
    }

    /**
     * Defaults to true; setHttpGift logs the new value only when debug is enabled.
     */
    public static boolean isHttpGift() {
        return getPrefs(prefsName).getBoolean("isHttpGift", true);
    }

    public static void setHttpGift(boolean httpGift) {
        if (DebugConfig2.isDebugEnabled())
            Logger6.logDebug("setHttpGift", "GiftHttp.swich=" + httpGift);
        getPrefs(prefsName).edit().putBoolean("isHttpGift", httpGift).apply();
    }

    /**
     * The key joins key and the test-environment flag, so key 7 gives "GameConfigs7true" in a test
     * environment and "GameConfigs7false" otherwise, and the two configs never overwrite each
     * other.
     */
    public static void setGameConfigs(int key, String jsson) {
        boolean isTestEnv = DebugConfig2.isTestEnv();
        getPrefs(prefsName).edit().putString("GameConfigs" + key + isTestEnv, jsson).apply();
    }

    /**
     * Pushes the interval to LiveGiftAntiLostManager at once and then persists it;
     * getHttpGiftInterval only reads storage and pushes nothing.
     */
    public static void setHttpGiftInterval(long interval) {
        if (DebugConfig2.isDebugEnabled())
            Logger6.logDebug("setHttpGiftInterval", "GiftHttp.interval=" + interval);
        LiveGiftAntiLostManager.INSTANCE.setLIVE_GIFT_HTTP_INTERVAL(interval);
        getPrefs(prefsName).edit().putLong("httpGiftInterval", interval).apply();
    }

    public static long getHttpGiftInterval() {
        // 10 is the default when no interval has been stored.
        long httpInterval = getPrefs(prefsName).getLong("httpGiftInterval", 10);
        if (DebugConfig2.isDebugEnabled())
            Logger6.logDebug("readGiftIntervalFromSp", "GiftHttp.interval=" + httpInterval);
        return httpInterval;
    }

    /**
     * Stores {"date": today as yyyy-MM-dd, "index": index} as one JSON string, tying the index to
     * the day it was saved.
     */
    public static void saveFirstEnterUnityGameModeIndex(int index) {
        try {
            JsonObject object = new JsonObject();
            object.addProperty("date", formatDate(new Date()));
            object.addProperty("index", index);
            getPrefs(prefsName).edit().putString("FirstEnterUnityGameModeIndex", object.toString()).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns the saved index only when its date equals today's formatDate; an empty value,
     * another day, a missing date field or a parse error each give 0. Saving index 2 and reading
     * it the next day gives 0.
     */
    public static int getFirstEnterUnityGameModeIndex() {
        try {
            String first = getPrefs(prefsName).getString("FirstEnterUnityGameModeIndex", "");
            if (TextUtils.isEmpty(first)) return 0;
            JsonObject o = new JsonParser().parse(first).getAsJsonObject();
            if (o.has("date")) {
                String date = o.get("date").getAsString();
                if (!date.equals(formatDate(new Date()))) {
                    return 0;
                }
                return o.get("index").getAsInt();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static boolean isGreedySwitch() {
        return getPrefs(prefsName).getBoolean(GREEDY_SWITCH_KEY + getCurrentUid(), false);
    }

    public static void setGreedySwitch(boolean greedySwitch) {
        getPrefs(prefsName).edit().putBoolean(GREEDY_SWITCH_KEY + getCurrentUid(), greedySwitch).apply();
    }

    /**
     * Builds a new SimpleDateFormat on each call, so no formatter instance is shared between
     * threads; pattern yyyy-MM-dd in the default locale.
     */
    public static String formatDate(Date date) {
        SimpleDateFormat dataFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dataFormat.format(date);
    }


    /**
     * The key is "EnterGameLevelType" + key.value(); errors, such as a null key, are logged and
     * give 0.
     */
    public static int getEnterGameLevel(EnterGameLevelType key) {
        try {
            return getPrefs(prefsName).getInt("EnterGameLevelType" + key.value(), 0);
        } catch (Exception e) {
            Logger6.logError(e);
        }
        return 0;
    }

    /**
     * Errors are logged and nothing is stored.
     */
    public static void setEnterGameLevel(EnterGameLevelType key, int level) {
        try {
            getPrefs(prefsName).edit().putInt("EnterGameLevelType" + key.value(), level).apply();
        } catch (Exception e) {
            Logger6.logError(e);
        }
    }

    /**
     * Reads the same environment-tagged key that setGameConfigs writes; "" when none is stored.
     */
    public static String getGameConfigs(int key) {
        boolean isTestEnv = DebugConfig2.isTestEnv();
        return getPrefs(prefsName).getString("GameConfigs" + key + isTestEnv, "");
    }

    /**
     * -1 when no game id has been stored.
     */
    public static int getEnterUnityGameId() {
        return getPrefs(prefsName).getInt("EnterUnityGameId", -1);
    }

    public static void setEnterUnityGameId(int id) {
        getPrefs(prefsName).edit().putInt("EnterUnityGameId", id).apply();
    }

    /**
     * Default file with a uid suffix.
     */
    public static void setHasShowDecorTipsDialog(boolean hasShowDecorTipsDialog) {
        getDefaultPrefs().edit().putBoolean("hasShowDecorTipsDialog" + getCurrentUid(), hasShowDecorTipsDialog).apply();
    }

    public static boolean hasShowDecorTipsDialog() {
        return getDefaultPrefs().getBoolean("hasShowDecorTipsDialog" + getCurrentUid(), false);
    }

    /**
     * Default file, shared by all users on the device.
     */
    public static void setLastAutoExpandCarouselTime(long currentTime) {
        getDefaultPrefs().edit().putLong("LastAutoExpandCarouselTime", currentTime).apply();
    }

    public static long getLastAutoExpandCarouselTime() {
        return getDefaultPrefs().getLong("LastAutoExpandCarouselTime", 0);
    }

    public static void setLastPopWindowRefreshTime(long currentTime) {
        getPrefs(prefsName).edit().putLong("LastPopWindowRefreshTime" + UserSession.getUserId(), currentTime).apply();
    }

    public static void setConfigVersion(long version) {
        getPrefs(prefsName).edit().putLong("config_version", version).apply();
    }

    /** Whether the uid is the current user's. */
    public static boolean isProfileFlagLong(Long uid) {
        // uid is unboxed for the comparison, so numeric values are compared rather than Long
        // objects; a null uid gives false.
        return uid != null && uid == getCurrentUid();
    }

    public static void setLastLiveType(int liveType) {
        getPrefs(prefsName).edit().putInt("last_live_type" + getCurrentUid(), liveType).apply();
    }

    /**
     * Defaults to 1 when no live type is stored for this user.
     */
    public static int getLastLiveType() {
        return getPrefs(prefsName).getInt("last_live_type" + getCurrentUid(), 1);
    }

    /**
     * Only the value 1 counts as authenticated.
     */
    public static boolean isUserRealNameAuth() {
        return getCurrentProfile().getUserRealNameAuth() == 1;
    }


    // 支持清晰度设置
    public static boolean isQualityAuth() {
        // A null profile gives false; otherwise only the value 1 counts.
        return getCurrentProfile() != null ? getCurrentProfile().getQualityAuth() == 1 : false;
    }

    public static void setKeyboardException(boolean keyboardException) {
        getDefaultPrefs().edit().putBoolean("keyboardexception", keyboardException).apply();
    }

    public static boolean isKeyboardException() {
        return getDefaultPrefs().getBoolean("keyboardexception", false);
    }

    /**
     * Type and status come from the stored model, or from a default model when nothing is stored.
     */
    public static int getFirstRechargeType() {
        return getFirstRechargeModel().getType();
    }

    public static boolean isFirstRechargeTypeTwo() {
        return getFirstRechargeModel().getType() == 2;
    }

    /**
     * Requires both type 3 and the DebugConfig2 flavour check.
     */
    public static boolean isFirstRechargeTypeThree() {
        return getFirstRechargeModel().getType() == 3 && DebugConfig2.isHayaApp();
    }

    /**
     * Requires type 3, any non-zero status and the same flavour check.
     */
    public static boolean isFirstRechargeActive() {
        return getFirstRechargeModel().getType() == 3 && getFirstRechargeModel().getStatus() != 0 && DebugConfig2.isHayaApp();
    }

    /**
     * Decodes a parcelable under "FirstRechargeModel" + uid from PrefsManager's key-value store;
     * when it is absent a new model is returned but not stored, so changes must be written back
     * with saveFirstRechargeModel.
     */
    public static FirstRechargeModel getFirstRechargeModel() {
        FirstRechargeModel model = PrefsManager.getInstance().getKvStore().decodeParcelable("FirstRechargeModel" + UserSession.getUserId(), FirstRechargeModel.class);
        if (null == model) {
            model = new FirstRechargeModel();
        }
        return model;
    }

    /**
     * Overwrites the stored model for the current uid.
     */
    public static void saveFirstRechargeModel(FirstRechargeModel model) {
        PrefsManager.getInstance().getKvStore().encode("FirstRechargeModel" + UserSession.getUserId(), model);
    }

    /**
     * Read, change status, write back; fields other than status keep their stored values.
     */
    public static void setFirstRechargeStatus(int status) {
        FirstRechargeModel model = getFirstRechargeModel();
        model.setStatus(status);
        saveFirstRechargeModel(model);
    }

    /**
     * False whenever isFirstRechargeTypeThree holds; otherwise true only for status 1.
     */
    public static boolean shouldShowFirstRecharge() {
        if (isFirstRechargeTypeThree()) {
            return false;
        }
        if (getFirstRechargeModel().getStatus() == 1) {
            return true;
        }
        return false;
    }

    /**
     * Stores the day as yyyy-MM-dd under "FirstRechargeShowAnimation" + uid in the key-value
     * store.
     */
    public static void saveFirstRechargeAnimationDate(Date date) {
        PrefsManager.getInstance().getKvStore().encode("FirstRechargeShowAnimation" + UserSession.getUserId(), formatDate(date));
    }

    /**
     * With needSave true, this returns true at most once a day: the first call stores today, and
     * later calls that day find the match and return false. With needSave false it only checks and
     * stores nothing.
     */
    public static boolean shouldShowFirstRechargeAnimation(boolean needSave) {
        String showStr = PrefsManager.getInstance().getKvStore().decodeString("FirstRechargeShowAnimation" + UserSession.getUserId(), "");
        Date date = new Date();
        if (formatDate(date).equals(showStr)) {
            return false;
        }

        if (needSave) {
            saveFirstRechargeAnimationDate(date);
        }
        return true;
    }

    /**
     * The family brand comes from the profile first, then from UserSession.familyInfo; with
     * neither, "" is returned. The JSON holds brand and feature (AppConfig.uaParam, or "0" when
     * empty) and adds level only when familyInfo has a non-empty medal, e.g.
     * {"brand":"B","feature":"0","level":3}.
     */
    public static String buildFamilyInfoJson(ProfileModel model) {
        if (TextUtils.isEmpty(model.getFamilyBrand()) && (UserSession.familyInfo == null || TextUtils.isEmpty(UserSession.familyInfo.getFamilyBrand())))
            return "";
        String familyName = null;
        if (!TextUtils.isEmpty(model.getFamilyBrand())) {
            familyName = model.getFamilyBrand();
        } else if (UserSession.familyInfo != null && !TextUtils.isEmpty(UserSession.familyInfo.getFamilyBrand())) {
            familyName = UserSession.familyInfo.getFamilyBrand();
        }
        if (TextUtils.isEmpty(familyName)) {
            return "";
        }
        JsonObject object = new JsonObject();
        object.addProperty("brand", familyName);
        object.addProperty("feature", TextUtils.isEmpty(AppConfig.uaParam) ? "0" : AppConfig.uaParam);
        if (UserSession.familyInfo != null && !TextUtils.isEmpty(UserSession.familyInfo.getMedal())) {
            object.addProperty("level", UserSession.familyInfo.getFamilyLevel());
        }
        return object.toString();
    }

    /**
     * Builds the builder from buildUserInfoBuilder at once; a null room gives the profile-only
     * form.
     */
    public static Constant.UserInfo buildUserInfoFromRoom(RoomInfoModel liveInfo) {
        return buildUserInfoBuilder(liveInfo).build();
    }

    /**
     * Fills the message from the session profile and settings without room data; grade falls back
     * to 1 and mount id to 0 when the profile is null, and the user type is NORMAL.
     */
    public static Constant.UserInfo buildUserInfo() {
        Constant.UserInfo.Builder builder = Constant.UserInfo.newBuilder()
                .setUserName(TextUtils.isEmpty(getUserNickname()) ? "" : getUserNickname())
                .addAllUserLabels(getCurrentProfile() != null ? getCurrentProfile().getLabelList() : new ArrayList<>())
                .setOfficialAuth(getCurrentProfile().getOfficialAuth())
                .setUserSex(getUserSex())
                .setUserIcon(getUserIcon())
                .setUserGrade(getCurrentProfile() == null ? 1 : getCurrentProfile().getGrade())
                .setMountId(getCurrentProfile() == null ? 0 : getCurrentProfile().getMountId())
                .setUId(getCurrentUid())
                .setFixedAvartarFramInfo(TextUtils.isEmpty(getCurrentProfile().getFixedAvatarFrameInfo()) ? "" : getCurrentProfile().getFixedAvatarFrameInfo())
                .setPremiumInfo(!TextUtils.isEmpty(getCurrentProfile().getPremiumInfo()) ? getCurrentProfile().getPremiumInfo() : "")
                .setVip(getUserVipGrade())
                .setUType(Constant.UserType.NORMAL)
                .setRechargeOfficialAuthInfo(getCurrentProfile().getRechargeOfficialAuthInfo());
        return builder.build();
    }

    /**
     * Returns the builder unbuilt, so callers can set further fields. Mount id prefers the room's
     * positive value, then the profile's, then 0; labels prefer the room's non-empty list over the
     * profile's; fans and extra info are added as Gson JSON only when the room has them.
     */
    public static Constant.UserInfo.Builder buildUserInfoBuilder(RoomInfoModel model) {
        Constant.UserInfo.Builder builder = Constant.UserInfo.newBuilder()
                .setUserName(TextUtils.isEmpty(getUserNickname()) ? "" : getUserNickname())
                .setOfficialAuth(getCurrentProfile() != null ? getCurrentProfile().getOfficialAuth() : 0)
                .setUserSex(getUserSex())
                .setFamilyInfo(getCurrentProfile() != null ? buildFamilyInfoJson(getCurrentProfile()) : "")
                .setPremiumInfo(getCurrentProfile() != null && !TextUtils.isEmpty(getCurrentProfile().getPremiumInfo()) ? getCurrentProfile().getPremiumInfo() : "")
                .setMountId(model != null && model.getMountId() > 0 ? model.getMountId() : getCurrentProfile() != null ? getCurrentProfile().getMountId() : 0)
                .setUserIcon(getUserIcon())
                .setUserGrade(getCurrentProfile() == null ? 1 : getCurrentProfile().getGrade())
                .setUId(getCurrentUid())
                .setNewUserFlag(getCurrentProfile() != null && getCurrentProfile().isNewUser() ? 1 : 0)
                .setVip(getUserVipGrade())
                .setUType(Constant.UserType.NORMAL)
                .setFixedAvartarFramInfo(getCurrentProfile() != null && !TextUtils.isEmpty(getCurrentProfile().getFixedAvatarFrameInfo()) ? getCurrentProfile().getFixedAvatarFrameInfo() : "");
        // Set only when a profile is present, since the value comes from it.
        if (getCurrentProfile() != null) {
            builder.setRechargeOfficialAuthInfo(getCurrentProfile().getRechargeOfficialAuthInfo());
        }
        if (null != model && null != model.getFansGroupInfo()) {
            builder.setFansInfo(new Gson().toJson(model.getFansGroupInfo()));
        }
        List<String> labelList = null;
        if (getCurrentProfile() != null) {
            labelList = getCurrentProfile().getLabelList();
        }
        if (null != model) {
            if (CommonUtils.isListNotEmpty(model.getUserLabels())) {
                labelList = model.getUserLabels();
            }
            builder.setLabelHighest(model.getLabelHighest());
        }
        // A null or empty label list is replaced with a new empty list before it is handed to
        // addAllUserLabels.
        builder.addAllUserLabels(CommonUtils.isListEmpty(labelList) ? new ArrayList<>() : labelList);
        if (null != model && null != model.getExtroInfo()) {
            builder.setExtInfo(new Gson().toJson(model.getExtroInfo()));
        }
        return builder;
    }

    public static int getUserSex() {
        return UserSession.getUserGender();
    }

    /**
     * The GPT settings are per user in the main file.
     */
    public static boolean isGptWarningHasAgree() {
        return getPrefs(prefsName).getBoolean("gpt_warning_has_agree" + UserSession.getUserId(), false);
    }

    public static void setGptWarningHasAgree(boolean agree) {
        getPrefs(prefsName).edit().putBoolean("gpt_warning_has_agree" + UserSession.getUserId(), agree).apply();
    }

    public static String getGptWarningMsgHint() {
        return getPrefs(prefsName).getString("gpt_warning_msg_hint" + UserSession.getUserId(), "");
    }

    public static void setGptWarningMsgHint(String warningMsg) {
        getPrefs(prefsName).edit().putString("gpt_warning_msg_hint" + UserSession.getUserId(), warningMsg).apply();
    }


    public static int getGptBubbleStyle() {
        return getPrefs(prefsName).getInt("gpt_bubble_style" + UserSession.getUserId(), 0);
    }

    public static void setGptBubbleStyle(int style) {
        getPrefs(prefsName).edit().putInt("gpt_bubble_style" + UserSession.getUserId(), style).apply();
    }

    /**
     * Starts true; markGptBubbleFirstShowed stores false.
     */
    public static boolean isGptBubbleFirstShow() {
        return getPrefs(prefsName).getBoolean("gpt_bubble_first_show" + UserSession.getUserId(), true);
    }

    public static void markGptBubbleFirstShowed() {
        getPrefs(prefsName).edit().putBoolean("gpt_bubble_first_show" + UserSession.getUserId(), false).apply();
    }

    /**
     * Reads storage once and keeps the value in gptQuickChatGuideCache until refresh() clears it.
     */
    public static boolean isGptQuickChatGuideShown() {
        if (gptQuickChatGuideCache == null) {
            gptQuickChatGuideCache = getPrefs(prefsName).getBoolean("gpt_quick_chat_guide_list" + UserSession.getUserId(), false);
        }
        return gptQuickChatGuideCache;
    }

    /**
     * Sets the cache along with storage, so later reads skip storage.
     */
    public static void setGptQuickChatGuideShown() {
        gptQuickChatGuideCache = Boolean.TRUE;
        getPrefs(prefsName).edit().putBoolean("gpt_quick_chat_guide_list" + UserSession.getUserId(), true).apply();
    }

    /**
     * Same caching as isGptQuickChatGuideShown, through gptAudioInputLangCache.
     */
    public static boolean isGptAudioInputLangSelected() {
        if (gptAudioInputLangCache == null) {
            gptAudioInputLangCache = getPrefs(prefsName).getBoolean("gpt_audio_input_lang_selector" + UserSession.getUserId(), false);
        }
        return gptAudioInputLangCache;
    }

    public static void setGptAudioInputLangSelected() {
        gptAudioInputLangCache = Boolean.TRUE;
        getPrefs(prefsName).edit().putBoolean("gpt_audio_input_lang_selector" + UserSession.getUserId(), true).apply();
    }


    /**
     * Same caching again, through gptAudioInputTipCache.
     */
    public static boolean isGptAudioInputTipShown() {
        if (gptAudioInputTipCache == null) {
            gptAudioInputTipCache = getPrefs(prefsName).getBoolean("gpt_audio_input_tip" + UserSession.getUserId(), false);
        }
        return gptAudioInputTipCache;
    }

    public static void setGptAudioInputTipShown() {
        gptAudioInputTipCache = Boolean.TRUE;
        getPrefs(prefsName).edit().putBoolean("gpt_audio_input_tip" + UserSession.getUserId(), true).apply();
    }

    /**
     * Both checks return UserSession.isUserSignUp().
     */
    public static boolean isRealNameVerified() {
        return UserSession.isUserSignUp();
    }

    public static boolean isVerifiedUser() {
        return UserSession.isUserSignUp();
    }

    public static boolean isUserCountryAllowed() {
        return UserSession.isCountryAllowed();
    }

    public static boolean isNotSignedUp() {
        return UserSession.isNotSignedUp();
    }

    /**
     * Bound means the session phone number is non-empty.
     */
    public static boolean isBindMobile() {
        return !TextUtils.isEmpty(UserSession.getUserPhone());
    }

    public static boolean isGuestMode() {
        return UserSession.isGuestMode();
    }

    public static boolean isFamilyInfoEmpty() {
        return UserSession.familyInfo == null;
    }

    /**
     * Registered within the last 86,400 seconds, as isRegisteredWithinOneDay computes.
     */
    public static boolean isNewUserRegistered() {
        return isRegisteredWithinOneDay();
    }

    public static boolean isAttentionGradeReached() {
        return UserSession.isAttentionGradeReached();
    }

    public static boolean isShowEntertainment(String source) {
        return UserSession.isShowEntertainment();
    }

    public static boolean isRoomDownShow() {
        return UserSession.isRoomDownShow();
    }

    public static boolean isUserInHiddenList(long liveId) {
        return UserSession.isUserInHiddenList(liveId);
    }

    /**
     * True when the photo stored under "uploadPhoto1" + uid differs from the current avatar; with
     * nothing stored, any avatar other than "" counts as changed.
     */
    public static boolean isUploadPhotoChanged() {
        return !getPrefs(prefsName).getString("uploadPhoto1" + getCurrentUid(), "").equals(getUserIcon());
    }

    /**
     * Stamps the time that isNotificationTimeExpired measures from.
     */
    public static void markNotificationTime() {
        getPrefs(prefsName).edit().putLong("notification_time" + getCurrentUid(), System.currentTimeMillis()).apply();
    }

    /**
     * Restricted when either the session's country check or the RegionUtils2 region check fails.
     */
    public static boolean isLiveRestricted() {
        return !isUserCountryAllowed() || !RegionUtils2.isRegionAllowed();
    }

    public static List<ProfileInfoOuterClass.UserAvatarInfo> getUserAvatarList() {
        return UserSession.getUserAvatars();
    }

    public static void setMultiPkSearchHistory(String searchHistory) {
        getPrefs(prefsName).edit().putString("MultiPkSearchHistory", searchHistory).apply();
    }

    public static String getMultiPkSearchHistory() {
        return getPrefs(prefsName).getString("MultiPkSearchHistory", "");
    }


    /**
     * Parses the "manorSwitch" JSON from the main file; only roomSideShow equal to 1 gives true,
     * and an empty string or a missing field gives false.
     */
    public static boolean isManorRoomSideShow() {
        String manorSwitch = getPrefs(prefsName).getString("manorSwitch", "");
        if (TextUtils.isEmpty(manorSwitch)) {
            return false;
        } else {
            JsonObject object = new JsonParser().parse(manorSwitch).getAsJsonObject();
            if (object.has("roomSideShow")) {
                int roomSideShow = object.get("roomSideShow").getAsInt();
                if (roomSideShow == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same JSON as isManorRoomSideShow, reading the individualCard field instead.
     */
    public static boolean isManorIndividualCardEnabled() {
        String manorSwitch = getPrefs(prefsName).getString("manorSwitch", "");
        if (TextUtils.isEmpty(manorSwitch)) {
            return false;
        } else {
            JsonObject object = new JsonParser().parse(manorSwitch).getAsJsonObject();
            if (object.has("individualCard")) {
                int individualCard = object.get("individualCard").getAsInt();
                if (individualCard == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * -1 when no family id is stored.
     */
    public static long getFamilyId() {
        return getPrefs(prefsName).getLong("family_id", -1);
    }

    public static void setFirstEnterLudo(boolean firstEnterLudo) {
        getPrefs(prefsName).edit().putBoolean("isFirstEnterLudo" + getCurrentUid(), firstEnterLudo).apply();
    }

    /**
     * Defaults to true for each user.
     */
    public static boolean isFirstEnterLudo() {
        return getPrefs(prefsName).getBoolean("isFirstEnterLudo" + getCurrentUid(), true);
    }

    /**
     * With acceptAgreementKey empty the result is true. Otherwise the profile's accept-agreement
     * string must be non-empty and contain the key; errors are logged and count as accepted.
     */
    public static boolean isAcceptAgreement() {
        try {
            if (!TextUtils.isEmpty(acceptAgreementKey)) {
                if (TextUtils.isEmpty(UserSession.getProfileModel().getAcceptAgreement())) {
                    return false;
                }
                if (!UserSession.getProfileModel().getAcceptAgreement().contains(acceptAgreementKey)) {
                    return false;
                }
            }
            return true;
        } catch (Exception e) {
            Logger6.logError(e);
        }
        return true;
    }

    /**
     * The key is "multiPk_hint_" + type + uid, so type 2 and uid 7 give "multiPk_hint_27".
     */
    public static boolean isMultiPkHint(int type) {
        return getPrefs(prefsName).getBoolean("multiPk_hint_" + type + UserSession.getUserId(), false);
    }

    public static void setMultiPkHint(int type) {
        getPrefs(prefsName).edit().putBoolean("multiPk_hint_" + type + UserSession.getUserId(), true).apply();
    }

    /**
     * 0 means nothing has been chosen; setStartMultiMic stores 1 for invite-join and 2 otherwise.
     */
    public static int getStartMultiMic() {
        return getIntForUid("start_multi_mic", 0);
    }

    public static void setStartMultiMic(boolean isInviteJoin) {
        setIntPrefForUid("start_multi_mic", isInviteJoin ? 1 : 2);
    }

    /**
     * Reads key + uid from the default file, where setIntPrefForUid writes.
     */
    public static int getIntForUid(String key, int defaultValue) {
        return getDefaultPrefs().getInt(key + getCurrentUid(), defaultValue);
    }

    public static void disableMultiHintVideo() {
        getPrefs(prefsName).edit().putBoolean("multi_hint_video", false).apply();
    }

    public static void disableMultiHintVoice() {
        getPrefs(prefsName).edit().putBoolean("multi_hint_voice", false).apply();
    }

    public static boolean isMultiHintVideo() {
        return getPrefs(prefsName).getBoolean("multi_hint_video", true);
    }

    public static boolean isMultiHintVoice() {
        return getPrefs(prefsName).getBoolean("multi_hint_voice", true);
    }

    /**
     * Stores today's date string from TimeUtils2.formatDateCompactEnglish; isLiveTaskCompleteToday
     * compares with the same formatter, so the mark lapses when the date changes.
     */
    public static void markCompleteLiveTask() {
        getDefaultPrefs().edit().putString("isCompleteLiveTask", TimeUtils2.formatDateCompactEnglish(System.currentTimeMillis())).apply();
    }

    public static boolean isLiveTaskCompleteToday() {
        return getDefaultPrefs().getString("isCompleteLiveTask", "").equals(TimeUtils2.formatDateCompactEnglish(System.currentTimeMillis()));
    }

    /**
     * Both setters hand the value to UserSession and store nothing here.
     */
    public static void setBindMobileSwitch(BindMobileSwitchModel bindSwitch) {
        UserSession.bindMobileSwitch = bindSwitch;
    }

    public static void setThirdFriendShowFlag(ConfiginfoGet.ThirdFriendShowFlagInfo flag) {
        UserSession.setThirdFriendShowFlag(flag);
    }

    public static String getPkCountDown() {
        return getPrefs(prefsName).getString("pkCountDown", "");
    }

    public static void setViolationReportFlag(boolean isReport) {
        getDefaultPrefs().edit().putBoolean("violationReportFlag", isReport).apply();
    }

    public static boolean isViolationReported() {
        return getDefaultPrefs().getBoolean("violationReportFlag", false);
    }

    public static boolean isSilverDiamondGiftSwitch() {
        return getPrefs(prefsName).getBoolean("silverDiamondGiftSwitch", false);
    }

    public static void setSilverDiamondGiftSwitch(boolean silverDiamondGiftSwitch) {
        getPrefs(prefsName).edit().putBoolean("silverDiamondGiftSwitch", silverDiamondGiftSwitch).apply();
    }

    public static boolean isFansUISwitch() {
        return getPrefs(prefsName).getBoolean("fansUISwitch", false);
    }

    /**
     * The treasure hints live in the default file and default to true.
     */
    public static void setShowTreasureHint(boolean show) {
        getDefaultPrefs().edit().putBoolean("showTreasureHint", show).apply();
    }

    public static boolean isShowTreasureHint() {
        return getDefaultPrefs().getBoolean("showTreasureHint", true);
    }

    /**
     * Default file; the Boolean default is unboxed, so a null default is not accepted.
     */
    public static boolean getBooleanPref(String key, Boolean defValue) {
        return getDefaultPrefs().getBoolean(key, defValue);
    }

    /**
     * Default file; getBooleanPref reads back what this writes.
     */
    public static void putDefaultBoolean(String key, Boolean value) {
        getDefaultPrefs().edit().putBoolean(key, value).apply();
    }

    public static void setShowTreasureBuyHint(boolean show) {
        getDefaultPrefs().edit().putBoolean("showTreasureBuyHint", show).apply();
    }

    public static boolean isShowTreasureBuyHint() {
        return getDefaultPrefs().getBoolean("showTreasureBuyHint", true);
    }

    /**
     * Needs both the overseas flavour and the AbTestUtils switch.
     */
    public static boolean isAutoRechargeEnabled() {
        return DebugConfig2.isOverseasApp() && AbTestUtils.isAutoRecharge();
    }

    /**
     * Needs the overseas flavour and the OCCIDENT UI style from AbTestUtils.
     */
    public static boolean isOccidentStyle() {
        return DebugConfig2.isOverseasApp() && AbTestUtils.getUIStyle() == UIStyle.OCCIDENT;
    }

    public static void setGifePageOrder(int pageOrder) {
        getPrefs(prefsName).edit().putInt("gife_page_order", pageOrder).apply();
    }

    public static int getGifePageOrder() {
        return getPrefs(prefsName).getInt("gife_page_order", 0);
    }

    /**
     * Kept in the default file through putDefaultBoolean; reads false when unset.
     */
    public static void setObsSwitch(boolean obsSwitch) {
        putDefaultBoolean("obs_switch", obsSwitch);
    }

    public static boolean isObsSwitch() {
        return getBooleanPref("obs_switch", Boolean.FALSE);
    }

    public static void setMultiSwitchAutoHintTimes(int autoHintTimes) {
        getPrefs(prefsName).edit().putInt("multi_switch_auto_hint_times", autoHintTimes).apply();
    }

    public static int getMultiSwitchAutoHintTimes() {
        return getPrefs(prefsName).getInt("multi_switch_auto_hint_times", 0);
    }

    public static void setFansGroupInfo(FansGroupInfo.GroupInfo info) {
        LiveConfigs.fansGroupInfo = info;
    }

    public static FansGroupInfo.GroupInfo getFansGroupInfo() {
        return LiveConfigs.fansGroupInfo;
    }

    public static GreedyConfigInfo getGreedyConfigInfo() {
        return UserSession.getGreedyConfig();
    }

    /**
     * Only turns the hint off; it reads true until then.
     */
    public static void setLiveFirstRechargeHintFalse() {
        getPrefs(prefsName).edit().putBoolean("live_first_recharge_hint", false).apply();
    }

    public static boolean isLiveFirstRechargeHint() {
        return getPrefs(prefsName).getBoolean("live_first_recharge_hint", true);
    }

    public static boolean isFansGroupAvailable() {
        return getPrefs(prefsName).getBoolean("isFansGroupAvailable", true);
    }

    /**
     * The request time is keyed by the given userId alone, while the md5 key joins userId with the
     * current uid, so md5 values differ per signed-in user but request times do not.
     */
    public static void setMountMd5RequestTime(String userId) {
        getPrefs(prefsName).edit().putLong("mount_md5_lastRequest_time" + userId, System.currentTimeMillis()).apply();
    }

    public static long getMountMd5RequestTime(String userId) {
        return getPrefs(prefsName).getLong("mount_md5_lastRequest_time" + userId, 0);
    }

    public static void setMountMd5(String userId, String md5) {
        getPrefs(prefsName).edit().putString("mount_md5" + userId + UserSession.getUserId(), md5).apply();
    }

    public static String getMountMd5(String userId) {
        return getPrefs(prefsName).getString("mount_md5" + userId + UserSession.getUserId(), "");
    }

    public static void clearFloatSettingBadge() {
        getPrefs(prefsName).edit().putBoolean("float_setting_badge", false).apply();
    }

    public static boolean isFloatSettingBadge() {
        return getPrefs(prefsName).getBoolean("float_setting_badge", true);
    }

    /**
     * Sets the session's game coins, then hands a CoinsChangeEvent carrying the same amount to
     * ReferenceUtil.release.
     */
    public static void updateCoins(long coins) {
        UserSession.setGameCoins(coins);
        CoinsChangeEvent event = new CoinsChangeEvent(coins);
        ReferenceUtil.release(event);
    }

    /**
     * 0 when no switch value is stored for this user.
     */
    public static int getInviteCodeSwitch() {
        return getPrefs(prefsName).getInt("inviteCodeSwitch" + UserSession.getUserId(), 0);
    }

    /** Drops the values cached in memory, so that the next reads load them from storage again. */
    public static void refresh() {
        gptQuickChatGuideCache = null;
        gptAudioInputTipCache = null;
        gptAudioInputLangCache = null;
    }

    /** The user's live level and the page where a user without the right to go live applies for it (none: the right is there). */
    public static int liveLevel;
    public static String livePermissionUrl;

    /**
     * Permission is held when livePermissionUrl is null or empty.
     */
    public static boolean hasLivePermission() {
        return TextUtils.isEmpty(livePermissionUrl);
    }

    /**
     * setGiftAllVersion(0) stores the current language with version 0, so getGiftAllLastVersion
     * returns 0; refresh() then clears the GPT caches.
     */
    public static void resetCachedFlags() {
        setGiftAllVersion(0);
        refresh();
    }

    /**
     * 0 when no version is stored in the default file.
     */
    public static long getImLinkBlackListVersion() {
        return getDefaultPrefs().getLong("im_link_black_list_version", 0);
    }

    public static void setImLinkBlackListVersion(long version) {
        getDefaultPrefs().edit().putLong("im_link_black_list_version", version).apply();
    }

    /**
     * Case-insensitive match on one manufacturer and model pair from android.os.Build.
     */
    public static boolean isOppoCph1707() {
        return "OPPO".equalsIgnoreCase(Build.MANUFACTURER) && "CPH1707".equalsIgnoreCase(Build.MODEL);
    }

    /**
     * True for exactly three manufacturer and model pairs, each compared case-insensitively.
     */
    public static boolean isSpecialOppoDevice() {
        if ("OPPO".equalsIgnoreCase(Build.MANUFACTURER) && "CPH2127".equalsIgnoreCase(Build.MODEL)) {
            return true;
        } else if ("realme".equalsIgnoreCase(Build.MANUFACTURER) && "RMX2103".equalsIgnoreCase(Build.MODEL)) {
            return true;
        } else if ("OPPO".equalsIgnoreCase(Build.MANUFACTURER) && "CPH2219".equalsIgnoreCase(Build.MODEL)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Updates memory and the main file together; the ids are stored as JSON through JsonUtils.
     */
    public static void setGiftMallChestMagicIds(List<Integer> ids) {
        giftMallChestMagicIds = ids;
        String json = JsonUtils.toJsonString(ids);
        getPrefs(prefsName).edit().putString("giftMallChestMagicIds", json).apply();
    }

    /**
     * Memory first; a null or empty list triggers a parse of the stored JSON, which is "" when
     * nothing was saved.
     */
    public static List<Integer> getGiftMallChestMagicIds() {
        if (giftMallChestMagicIds == null || giftMallChestMagicIds.isEmpty()) {
            String json = getPrefs(prefsName).getString("giftMallChestMagicIds", "");
            giftMallChestMagicIds = JsonUtils.parseList(json, Integer.class);
        }
        return giftMallChestMagicIds;
    }

    // looks up the in-memory cache first, then falls back to the database
    public static PkResourceModel getPkResource(int key) {
        // Both branches look the key up in the current user's database as a long and cache any row
        // found, so a hit is read from the database only once; a miss returns null and is not
        // cached, so it is looked up again on the next call.
        try {
            SparseArray<PkResourceModel> cache = pkResourceCache;
            // First use creates the cache and goes straight to the database, since the new cache
            // is empty.
            if (null == cache) {
                pkResourceCache = new SparseArray<>();
                try {
                    PkResourceModel model = DaoSessionProvider.getMyDaoSession(AppContextProvider.getAppContext(), UserSession.getUserId()).getPkResourceModelDao().load((long) key);
                    if (model != null) {
                        pkResourceCache.put(key, model);
                        return model;
                    }
                } catch (Exception e) {
                    Logger6.logError(e);
                }
            } else {
                PkResourceModel model = cache.get(key);
                if (model != null) {
                    return model;
                }
                try {
                    PkResourceModel dbModel = DaoSessionProvider.getMyDaoSession(AppContextProvider.getAppContext(), UserSession.getUserId()).getPkResourceModelDao().load((long) key);
                    if (dbModel != null) {
                        pkResourceCache.put(key, dbModel);
                        return dbModel;
                    }
                } catch (Exception e) {
                    Logger6.logError(e);
                }
            }
        } catch (Exception e) {
            Logger6.logError(e);
        }
        return null;
    }

    /**
     * The cache key is model.getKey() parsed as an int, so a non-numeric key throws
     * NumberFormatException to the caller.
     */
    public static void cachePkResource(PkResourceModel model) {
        if (null == pkResourceCache) {
            pkResourceCache = new SparseArray<>();
        }
        pkResourceCache.put(Integer.parseInt(model.getKey()), model);
    }

    public static void setUnityGameSwitchStatus(int status) {
        getPrefs(prefsName).edit().putInt("UnityGameSwitchStatus" + UserSession.getUserId(), status).apply();
    }

    public static int getUnityGameSwitchStatus() {
        return getPrefs(prefsName).getInt("UnityGameSwitchStatus" + UserSession.getUserId(), 0);
    }

    /**
     * Rules apply only when a config is set and its range equals range or is 3. A sender not in
     * the payment list is not blocked. Otherwise checks run in order: payment required but
     * missing, grade below userLevel, VIP below vipLevel; the first failure shows one toast (live
     * tips for range 1, anchor tips otherwise) and returns true. Example: userLevel 10 and grade 7
     * show the level toast with "10".
     */
    public static boolean isChatBlock(long authorUid, boolean inPaymentList, int range, BaseView host) {
        ConfiginfoGet.ImLiveBlockConfig config = imLiveBlockConfig;
        if (config != null && (range == config.getRange() || imLiveBlockConfig.getRange() == 3)) {
            if (!inPaymentList) {
                Logger6.logDebug("chatBlack", "isChatBlock is not in payments list authorUid " + authorUid);
                return false;
            }
            // A config getIsPay of 1 means payment is required, and a profile pay value of 0 fails
            // it.
            if (imLiveBlockConfig.getIsPay() == 1 && getCurrentProfile().getIsPay() == 0) {
                Logger6.logDebug("chatBlack", "isChatBlock \u672a\u652f\u4ed8\u8fc7");
                host.showToastShort(range == 1 ? R.string.live_im_limited_tip1 : R.string.anchor_im_limited_tip1);
                return true;
            }
            int grade = UserSession.getProfileModel().getGrade();
            int userLevel = imLiveBlockConfig.getUserLevel();
            if (grade < userLevel) {
                Logger6.logDebug("chatBlack", "isChatBlock \u7b49\u7ea7\u9650\u5236 userLevel " + grade + " levelLimit " + userLevel);
                host.showToastShort(StringFormatter.format(host.getString(range == 1 ? R.string.live_im_limited_tip2 : R.string.anchor_im_limited_tip2), String.valueOf(userLevel)));
                return true;
            }
            int userVipLevel = UserSession.getVipLevel();
            int vipLevel = imLiveBlockConfig.getVipLevel();
            if (userVipLevel < vipLevel) {
                Logger6.logDebug("chatBlack", "isChatBlock vip\u7b49\u7ea7\u4e0d\u591f userVipLevel " + userVipLevel + " vipLimit " + vipLevel);
                host.showToastShort(StringFormatter.format(host.getString(range == 1 ? R.string.live_im_limited_tip3 : R.string.anchor_im_limited_tip3), String.valueOf(vipLevel)));
                return true;
            }
        }
        return false;
    }

    /**
     * The source is tagged "LiveConfigs_" + source in the call to UserSession.setDiamond.
     */
    public static void updateBalance(long value, String source) {
        UserSession.setDiamond(value, "LiveConfigs_" + source);
    }

    /**
     * Default file; reads false until this is called.
     */
    public static void setStorageRejectForever() {
        putDefaultBoolean("isStorageRejectForever", Boolean.TRUE);
    }

    public static boolean isStorageRejectForever() {
        return getBooleanPref("isStorageRejectForever", Boolean.FALSE);
    }

    public static void setSupportQQ(boolean supportQQ) {
        getPrefs(prefsName).edit().putBoolean("isSupportQQ", supportQQ).apply();
    }

    /**
     * Defaults to true; several members below (isProfileFlagF, isGameBannerEnabled,
     * isGameBannerOpen, isUnityGameEnable) return this same value.
     */
    public static boolean isLiveGameEnable() {
        return getPrefs(prefsName).getBoolean("LiveGameEnable", true);
    }

    public static void setVideoGameTapTipsShown() {
        getPrefs(prefsName).edit().putBoolean("VideoGameTapTips", true).apply();
    }

    public static boolean isVideoGameTapTipsShown() {
        return getPrefs(prefsName).getBoolean("VideoGameTapTips", false);
    }

    /**
     * 0 when no value is stored for this uid.
     */
    public static void setAccountForbidder(int forbidder) {
        getPrefs(prefsName).edit().putInt("accountForbidder" + getCurrentUid(), forbidder).apply();
    }

    public static int getAccountForbidder() {
        return getPrefs(prefsName).getInt("accountForbidder" + getCurrentUid(), 0);
    }

    public static void increasePendingClickCount() {
        pendingClickCount++;
    }

    /**
     * False until a value is stored for this uid.
     */
    public static boolean isLiveStartGuideFlag() {
        return getPrefs(prefsName).getBoolean("LiveStartGuideFlag" + getCurrentUid(), false);
    }

    // 8 is View.GONE
    public static void hideViewByKey(View view, String key) {
        UserSession.setViewVisibilityIfNeeded(view, key, 8);
    }

    /**
     * Stores today's date from TimeUtils2.formatDateCompact; isMultiGiftReceiveHintToday compares
     * with the same formatter, so the hint counts as shown for that day only.
     */
    public static void markMultiGiftReceiveHint() {
        getPrefs(prefsName).edit().putString("multi_gift_receive_hint_str", TimeUtils2.formatDateCompact(System.currentTimeMillis())).apply();
    }

    public static boolean isMultiGiftReceiveHintToday() {
        return getPrefs(prefsName).getString("multi_gift_receive_hint_str", "").equals(TimeUtils2.formatDateCompact(System.currentTimeMillis()));
    }

    public static void hideLiveGuideTips() {
        getPrefs(prefsName).edit().putBoolean("isShowLiveGuideTips" + getCurrentUid(), false).apply();
    }

    public static boolean isShowLiveGuideTips() {
        return getPrefs(prefsName).getBoolean("isShowLiveGuideTips" + getCurrentUid(), true);
    }

    public static void disableMultiHintForShow() {
        getPrefs(prefsName).edit().putBoolean("multi_hint_for_show", false).apply();
    }

    public static boolean isMultiHintForShow() {
        return getPrefs(prefsName).getBoolean("multi_hint_for_show", true);
    }

    /**
     * Starts true; markFirstSendPackMultiAllSent writes false through the no-uid overload, so
     * reads and writes both use the main file without a uid.
     */
    public static boolean isFirstSendPackMultiAll() {
        return getBooleanPrefWithDefault("first_send_pack_multi_all", Boolean.TRUE);
    }

    public static void markFirstSendPackMultiAllSent() {
        markFlagShown("first_send_pack_multi_all", Boolean.FALSE);
    }

    /**
     * A null model stores "", replacing the previous splash JSON for this user.
     */
    public static void saveSplashImage(PopupModel model) {
        getPrefs(prefsName).edit().putString("SplashImage2" + UserSession.getUserId(), model != null ? model.getSplashJson() : "").apply();
    }

    public static void setMultiPkZoomHint() {
        getPrefs(prefsName).edit().putBoolean("multiPk_hint_Zoom" + UserSession.getUserId(), true).apply();
    }

    public static boolean isMultiPkZoomHint() {
        return getPrefs(prefsName).getBoolean("multiPk_hint_Zoom" + UserSession.getUserId(), false);
    }

    public static long getGuestWatchTime() {
        return getPrefs(prefsName).getLong("guestWatchTime", 0);
    }

    public static void setRoomWebGameUrl(String url) {
        getDefaultPrefs().edit().putString("roomWebGameUrl", url).apply();
    }

    // registration time is stored in seconds
    public static boolean isRegisteredWithinOneDay() {
        // Stored seconds plus 86,400 (one day) must exceed the current time in seconds; registered
        // at T, this is true until T + 86,400. With nothing stored, 0 + 86,400 is far below now,
        // so the result is false.
        return getDefaultPrefs().getLong("userRegisterTime", 0) + 86400 > System.currentTimeMillis() / 1000;
    }

    /**
     * Defaults to false; same key shape as setFlagForUid.
     */
    public static boolean isFlagSetForUid(String key) {
        return getPrefs(prefsName).getBoolean(key + getCurrentUid(), false);
    }

    public static String getBalloonDrawAnimUrl() {
        return getPrefs(prefsName).getString("balloonDrawAnimUrl", "");
    }

    public static String getBalloonHomeAnimUrl() {
        return getPrefs(prefsName).getString("balloonHomeAnimUrl", "");
    }

    /**
     * Default file; getDefaultIntPref and getInt read it back.
     */
    public static void setDefaultIntPref(String key, int value) {
        getDefaultPrefs().edit().putInt(key, value).apply();
    }

    // The list screens fill liveListB before they open a room; these lists are kept by the screens
    // that set and read them.
    public static List<LiveListModel> liveListCache;
    public static List<LiveListModel> floatWindowLiveListModels;
    /** When the hot list last refilled liveListC (HotLiveListPage). */
    public static long cacheLiveListTime;
    // Set when the room is minimised by its button, so that the float window shows once.
    public static boolean showFloatWindowOnMinimizeClick;
    /** Set when the home key minimizes the room (LiveMorePop); FloatWindowManager consumes it. */
    public static boolean isClickedMinCache;

    // Names that callers of other versions use for the members above.
    public static long getMyUid() { return getCurrentUid(); }
    public static long getUid() { return getCurrentUid(); }
    public static long getUserId() { return getCurrentUid(); }
    public static long currentUid() { return getCurrentUid(); }
    public static String getUserName() { return getUserNickname(); }
    public static SharedPreferences getPreferences(String name) { return getPrefs(name); }
    public static SharedPreferences getDefaultPreferences() { return getDefaultPrefs(); }
    public static boolean getFloatWindowShow() { return isFloatWindowShow(); }
    public static void saveMonitorDns(String monitorDns) { setMonitorDns(monitorDns); }
    public static boolean isMultiPkHintShown(int type) { return isMultiPkHint(type); }
    public static boolean getBoolean(String key, Boolean defValue) { return getBooleanPref(key, defValue); }
    public static void putBoolean(String key, Boolean value) { putDefaultBoolean(key, value); }
    public static void setBooleanPref(String key, boolean value) { putDefaultBoolean(key, value); }
    public static boolean isGuest() { return isGuestMode(); }
    public static void markClickHideHint() { setClickHideHint(); }
    /**
     * Writes diamonds as updateBalance does, but passes from unchanged instead of prefixing it.
     */
    public static void cacheLiveConfig(long diamond, String from) { UserSession.setDiamond(diamond, from); }
    // The balances: diamonds, silver and the gold coins of gold gifts.
    public static long getProfileCoreLong() { return getDiamond(); }
    public static long getProfileLong() { return getProfileCoreLong(); }
    public static long getProfileLongL() { return UserSession.getSliver(); }
    public static long getProfileLongU() { return getGameCoins(); }
    public static void updateDiamond(long diamond, String from) { UserSession.setDiamond(diamond, from); }
    public static void updateDiamondNum(long diamond, String from) { UserSession.setDiamond(diamond, from); }
    public static String getProfileS() { return UserSession.getUpLiveCode(); }
    public static String getProfileT() { return UserSession.getUserPhone(); }
    public static int getProfileInt() { return getCurrentProfile().getGrade(); }
    public static boolean isProfileFlagD() { return isGuestMode(); }
    // The room's game entry and game banner follow the live game switch, as the game panel does.
    public static boolean isProfileFlagF() { return isLiveGameEnable(); }
    public static boolean isGameBannerEnabled() { return isLiveGameEnable(); }
    public static boolean isGameBannerOpen() { return isLiveGameEnable(); }
    public static boolean isProfileFlagZ() { return UserSession.isDomestic(); }
    public static boolean isChinaAuditOpen() { return UserSession.isDomestic(); }
    public static boolean isFitChMinVerifyGrade() { return UserSession.isGradeAboveLimit(); }
    public static Constant.UserInfo getUserInfo() { return buildUserInfo(); }
    /**
     * Overload that takes a room and uses the room-aware builder.
     */
    public static Constant.UserInfo buildUserInfo(RoomInfoModel room) { return buildUserInfoFromRoom(room); }
    public static int getVipGrade() { return getUserVipGrade(); }
    public static String getNickName() { return getUserNickname(); }
    public static String getCountryCode() { return getCountry(); }
    public static String getUserIdString() { return getUidString(); }
    public static String getCurrentUidString() { return getUidString(); }
    public static void markClickDoubleHideHint() { setDoubleHideHint(); }
    public static boolean isClickHideHintShown() { return isClickHideHint(); }
    public static void setQqShareEnabled(boolean enabled) { setSupportQQ(enabled); }
    public static List<Integer> getMagicHouseGiftIds() { return getGiftMallChestMagicIds(); }
    public static boolean shouldShowPackMultiAllHint() { return isFirstSendPackMultiAll(); }
    public static void setPackMultiAllHintShown() { markFirstSendPackMultiAllSent(); }
    public static boolean shouldShowLuckyGiftToast() { return isShowLuckyGiftToast(); }
    public static long getGuestWatchSeconds() { return getGuestWatchTime(); }
    public static boolean isManorRoomDownShow() { return isRoomDownShow(); }
    public static void setMultiGiftReceiveHint() { markMultiGiftReceiveHint(); }
    public static List<GameInfoModel> getUnityGameList() { return getEnableGameList(); }
    public static String getGameInfoStr() { return getEnableGameString(); }
    public static boolean isLiveStartGuideShown() { return isLiveStartGuideFlag(); }
    public static void markFirstStartLiveShown() { markFirstShown(); }
    public static boolean hasShownFlag(String key) { return isFlagSetForUid(key); }
    public static void setGiftListVersion(long version) { setGiftAllVersion(version); }
    public static boolean getAiVoiceSwitch() { return isAiVoiceSwitch(); }
    public static int getAiVoiceLength() { return getAiViceLength(); }
    public static void onStoragePermissionRejected() { setStorageRejectForever(); }
    public static void markStoragePermissHintReceive() { setStoragePermissHintReceive(); }
    public static int getInt(String key, int defValue) { return getDefaultIntPref(key, defValue); }
    public static void putInt(String key, int value) { setDefaultIntPref(key, value); }
    public static boolean isHardwareBroadcast() { return isBroadcastUsingHardware(); }
    public static String getMountMds(String key) { return getMountMd5(key); }
    public static GuardianResourceConfigs getGuardianConfig(int level) { return getGuardianResource(level); }
    public static void saveDownloadDns(String dns) { setDownloadDns(dns); }
    public static void saveGptBubbleStyle(int style) { setGptBubbleStyle(style); }
    public static void markGptBubbleShown() { markGptBubbleFirstShowed(); }
    public static int getLastVideoGameId() { return getEnterUnityGameId(); }
    public static void setLastVideoGameId(int id) { setEnterUnityGameId(id); }
    public static int getVideoGameIndex() { return getFirstEnterUnityGameModeIndex(); }
    public static void setVideoGameIndex(int index) { saveFirstEnterUnityGameModeIndex(index); }
    public static boolean isZoomVideoGuideShown() { return isMultiPkZoomHint(); }
    public static void setZoomVideoGuideShown() { setMultiPkZoomHint(); }
    // The follow buttons hide for the countries where the session's attention filter applies.
    public static void showViewHint(View view, String countryCode) { UserSession.hideViewIfNeeded(view, countryCode); }
    public static void updateFollowIcon(View view, String countryCode) { UserSession.hideViewIfNeeded(view, countryCode); }
    public static boolean isRestrictedCountry(String countryCode) { return UserSession.canShowAttentionFilter(countryCode); }
    // The manor entry of the room's more menu, as the manor switch's roomSideShow gives it.
    public static boolean isManorEnabled() { return isManorRoomSideShow(); }
    // The pack tab's first recharge grid is the type-3 first recharge.
    public static boolean isFirstRechargeEnabled() { return isFirstRechargeActive(); }

    // Names that the live room's callers use for the state above.
    /** Cleared when the user signs out; nothing reads it back. */
    public static Object pendingRoom;
    public static boolean inLiveRoom;

    /** Leaving a room: the user is no longer in one. */
    public static void clearRoomState() {
        userRoomStatus = null;
        inLiveRoom = false;
    }

    public static String getProfileU() { return UserSession.getUserToken(); }
    public static String getProfileSString() { return getProfileS(); }
    public static String getUserAvatar() { return getUserIcon(); }
    public static boolean isShowAll() { return isGiftShow(); }
    public static boolean isShowSelfOnly() { return isGiftShowByMe(); }
    public static boolean isPreloadEnabled() { return UserConfigs.isOpenPreload(); }
    public static boolean isArUnsupported() { return !UserConfigs.isAR(); }
    /**
     * Asks LiveRoomUtils about the top activity that AppConfig reports.
     */
    public static boolean isClickBlocked() { return LiveRoomUtils.isClickBlocked(AppConfig.getTopActivity()); }

    public static boolean isTurnTableEnabled() { return LiveRoomUtils.allowTurntableFlag; }
    public static boolean isUnityGameEnable() { return isLiveGameEnable(); }
    /** With no speech language chosen, the app's language. */
    public static String getDefaultSpeechLang() { return AppConfig.defaultLanguage; }

    /**
     * Default file with a uid suffix.
     */
    public static void setGiftGuideShown() { putDefaultBoolean("giftGuideShown" + getCurrentUid(), true); }

    // Room switches that no config in this build sets: each keeps the room's plain behaviour
    // (recording allowed, nothing closed, hidden, locked or turned on beyond the defaults).
    public static boolean isRecordAllowed(int type) { return true; }
    public static boolean isAttentionPopDisabled() { return false; }
    public static boolean isAutoJump() { return false; }
    public static boolean isCoinExchangeEnabled() { return false; }
    public static boolean isRefreshEnabled() { return false; }
    public static boolean isLowResolutionEnabled() { return false; }
    public static boolean isMultiLiveFullResolution() { return false; }
    public static boolean isQuickChatClosed() { return false; }
    public static boolean isSelfGiftEnabled() { return false; }
    public static boolean isTranslateHintClosed() { return false; }
    public static boolean isVideoTypeLocked() { return false; }
    public static boolean isVoiceStyleDisabled() { return false; }
    public static boolean isWatchIconHidden(BaseActivity activity) { return false; }
    public static boolean isBannerShowReportClosed() { return false; }
    public static boolean isPkMuteHintDisabled() { return false; }
    public static boolean isSkipIncompatibleDialog() { return false; }
    public static boolean isRegionFilterEnabled() { return false; }
    public static boolean isRegionFilterBypassed() { return false; }
    public static boolean isRegionFilterLimited() { return false; }
    public static boolean isRegionFilterLimitReached() { return false; }
    public static boolean isCustomPermissionDialogEnabled() { return false; }
    public static boolean isLiveSwitchOn() { return false; }
    public static boolean isLiveDisabled() { return false; }
    public static String getAnalyticsValue() { return ""; }
    // The room's refresh entry (the more menu in a game-mode room, the first-run guide) follows it.
    public static boolean isProfileFlagL() { return isRefreshEnabled(); }

    /** The charm-value toast of a guest or host who receives a gift shows once per user. */
    public static boolean isCharmToastShown() { return getPrefs(prefsName).getBoolean("charmToastShown" + getCurrentUid(), false); }
    public static void setCharmToastShown() { getPrefs(prefsName).edit().putBoolean("charmToastShown" + getCurrentUid(), true).apply(); }

    /** The viewer closed the room's video-game dialog: kept with its time. */
    public static void onVideoGameDialogClosed() {
        // Stores the close time in ms under a uid-suffixed key in the main file.
        getPrefs(prefsName).edit().putLong("videoGameDialogClosed" + getCurrentUid(), System.currentTimeMillis()).apply();
    }
}
