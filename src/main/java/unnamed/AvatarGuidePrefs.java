/*
 * Persists per-user avatar guide flags and two int settings in one SharedPreferences file named by
 * PREF_NAME. Every key is a fixed prefix followed directly by the current user id, so each user
 * gets a separate value. A setter and getter pair up only when their prefixes match character for
 * character, case included. Writes go through apply(), which updates memory at once and writes to
 * disk asynchronously. Every access goes through getPrefs, which fills in the application context
 * if it is still unset before asking PrefsManager for the file.
 */
package unnamed;

import android.content.SharedPreferences;

import com.ixdevex.uplive.common.AppConfig;

/**
 * 形象引导 SharedPreferences
 */

public class AvatarGuidePrefs {

    /**
     * Not final: every method reads this at call time, so reassigning it sends all later reads and
     * writes to another file, while values already stored stay in the old one.
     */
    public static String PREF_NAME = "s_name";

    /**
     * Returns the avatar value from UserSession unchanged; none of the keys in this class is built
     * from it, since they all use the numeric user id.
     */
    public static String getAccountKey() {
        return UserSession.getUserAvatar();
    }

    /**
     * 多形象引导
     */
    public static void setAvatarMulitiGuide(boolean isFirstShow) {
        // The key has no separator, so user 123 stores under "avatarMulitiGuide123". The prefix
        // must stay spelled exactly as in getAvatarMulitiGuide, or the stored flag is never read
        // back.
        getPrefs(PREF_NAME).edit().putBoolean("avatarMulitiGuide" + getUserId(), isFirstShow).apply();
    }

    public static void setAvatarCustomGuide(boolean isFirstShow) {
        // Builds the key from UserSession.getUserId() directly; getUserId() returns the same
        // value, so setters and getters that mix the two calls still address one key.
        getPrefs(PREF_NAME).edit().putBoolean("avatarCustomGuide" + UserSession.getUserId(), isFirstShow).apply();
    }

    public static void setAvatarLongClickGuide(boolean isFirstShow) {
        getPrefs(PREF_NAME).edit().putBoolean("avatarLongClickGuide" + UserSession.getUserId(), isFirstShow).apply();
    }

    public static void setAvatarSaveGuide(boolean isFirstShow) {
        getPrefs(PREF_NAME).edit().putBoolean("avatarSaveGuide" + UserSession.getUserId(), isFirstShow).apply();
    }

    public static void setAvatarStartLiveGuide(boolean isFirstShow) {
        getPrefs(PREF_NAME).edit().putBoolean("avatarStartLiveGuide" + UserSession.getUserId(), isFirstShow).apply();
    }

    public static void setAvatarBodyColorGuide(boolean isFirstShow) {
        getPrefs(PREF_NAME).edit().putBoolean("avatarBodyColorGuide" + UserSession.getUserId(), isFirstShow).apply();
    }

    public static void setAvatarClassfyTypeGuide(boolean isFirstShow) {
        getPrefs(PREF_NAME).edit().putBoolean("avatarClassfyTypeGuide" + UserSession.getUserId(), isFirstShow).apply();
    }

    public static void setAvatarAdjustHeightGuide(boolean isFirstShow) {
        getPrefs(PREF_NAME).edit().putBoolean("avatarAdjustHeightGuide" + UserSession.getUserId(), isFirstShow).apply();
    }

    public static void setAvatarHeightGuide(boolean isFirstShow) {
        getPrefs(PREF_NAME).edit().putBoolean("avatarHeightGuide" + UserSession.getUserId(), isFirstShow).apply();
    }

    public static void setAvatarDressUpGuideDialog(boolean isFirstShow) {
        getPrefs(PREF_NAME).edit().putBoolean("avatarDressUpGuideDialog" + UserSession.getUserId(), isFirstShow).apply();
    }

    public static void setAvatarGoToDressUpGuide(boolean isFirstShow) {
        getPrefs(PREF_NAME).edit().putBoolean("avatarGoToDressUpGuide" + UserSession.getUserId(), isFirstShow).apply();
    }

    public static void setAvatarDressUpTabGuide(boolean isFirstShow) {
        getPrefs(PREF_NAME).edit().putBoolean("avatarDressUpTabGuide" + UserSession.getUserId(), isFirstShow).apply();
    }

    public static void setAvatarDressUpPropsGuide(boolean isFirstShow) {
        getPrefs(PREF_NAME).edit().putBoolean("avatarDressUpPropsGuide" + UserSession.getUserId(), isFirstShow).apply();
    }

    public static void setAvatarGoToDressUpGuideDialog(boolean isFirstShow) {
        getPrefs(PREF_NAME).edit().putBoolean("avatarGoToDressUpGuideDialog" + UserSession.getUserId(), isFirstShow).apply();
    }

    public static void setShowAvatarActionGuide(boolean isFirstShow) {
        // This prefix starts with a capital S, unlike the lowercase avatar prefixes above; keys
        // are case-sensitive, so only getShowAvatarActionGuide reads this value.
        getPrefs(PREF_NAME).edit().putBoolean("ShowAvatarActionGuide" + getUserId(), isFirstShow).apply();
    }

    public static boolean getShowAvatarActionGuide() {
        // Returns false for a user who has never had the flag set, including after the id in
        // UserSession changes, because the key then names a different entry.
        return getPrefs(PREF_NAME).getBoolean("ShowAvatarActionGuide" + getUserId(), false);
    }


    public static void setShowCreateAvatarGuide(boolean isFirstShow) {
        getPrefs(PREF_NAME).edit().putBoolean("ShowCreateAvatarGuide" + UserSession.getUserId(), isFirstShow).apply();
    }

    public static boolean getShowCreateAvatarGuide() {
        return getPrefs(PREF_NAME).getBoolean("ShowCreateAvatarGuide" + UserSession.getUserId(), false);
    }

    public static void setAudienceAvatarQuality(int quality) {
        // Stores any int as given, with no range check; getAudienceAvatarQuality returns it
        // unchanged for the same user id.
        getPrefs(PREF_NAME).edit().putInt("AudienceAvatarQuality" + getUserId(), quality).apply();
    }

    public static int getAudienceAvatarQuality() {
        // Yields -1 when this user has no stored quality, so a stored -1 cannot be told apart from
        // never having stored anything.
        return getPrefs(PREF_NAME).getInt("AudienceAvatarQuality" + getUserId(), -1);
    }

    public static boolean getAudienceAvatarFingerGuide() {
        return getPrefs(PREF_NAME).getBoolean("AudienceAvatarFingerGuide" + getUserId(), false);
    }

    public static void setAudienceAvatarFingerGuide(boolean isFirstShow) {
        getPrefs(PREF_NAME).edit().putBoolean("AudienceAvatarFingerGuide" + getUserId(), isFirstShow).apply();
    }

    public static void setAvatarLiveStarZoomGuide(boolean isFirstShow) {
        // The AvatarLiveStar and AudienceAvatar prefixes start with a capital letter, so they can
        // only ever match their own getters, never a lowercase avatar key.
        getPrefs(PREF_NAME).edit().putBoolean("AvatarLiveStarZoomGuide" + getUserId(), isFirstShow).apply();
    }

    public static boolean getAvatarLiveStarZoomGuide() {
        return getPrefs(PREF_NAME).getBoolean("AvatarLiveStarZoomGuide" + getUserId(), false);
    }

    public static void setAvatarLiveStarPanGuide(boolean isFirstShow) {
        getPrefs(PREF_NAME).edit().putBoolean("AvatarLiveStarPanGuide" + getUserId(), isFirstShow).apply();
    }

    public static boolean getAvatarLiveStarPanGuide() {
        return getPrefs(PREF_NAME).getBoolean("AvatarLiveStarPanGuide" + getUserId(), false);
    }

    public static void setAvatarLiveStarFingerGuide(boolean isFirstShow) {
        getPrefs(PREF_NAME).edit().putBoolean("AvatarLiveStarFingerGuide" + getUserId(), isFirstShow).apply();
    }

    public static boolean getAvatarLiveStarFingerGuide() {
        return getPrefs(PREF_NAME).getBoolean("AvatarLiveStarFingerGuide" + getUserId(), false);
    }

    public static void setAudienceAvatarZoomGuide(boolean isFirstShow) {
        getPrefs(PREF_NAME).edit().putBoolean("AudienceAvatarZoomGuide" + getUserId(), isFirstShow).apply();
    }

    public static boolean getAudienceAvatarZoomGuide() {
        return getPrefs(PREF_NAME).getBoolean("AudienceAvatarZoomGuide" + getUserId(), false);
    }

    public static void setAudienceAvatarClickGuide(boolean isFirstShow) {
        getPrefs(PREF_NAME).edit().putBoolean("AudienceAvatarClickGuide" + getUserId(), isFirstShow).apply();
    }

    public static boolean getAudienceAvatarClickGuide() {
        return getPrefs(PREF_NAME).getBoolean("AudienceAvatarClickGuide" + getUserId(), false);
    }

    /**
     * 观众形象引导 - 送礼物
     */
    public static void setAudienceAvatarSendGiftGuide(boolean isFirstShow) {
        getPrefs(PREF_NAME).edit().putBoolean("AudienceAvatarSendGiftGuide" + getUserId(), isFirstShow).apply();
    }

    public static boolean getAudienceAvatarSendGiftGuide() {
        return getPrefs(PREF_NAME).getBoolean("AudienceAvatarSendGiftGuide" + getUserId(), false);
    }

    public static void setAvatarSwitchStatus(int status) {
        getPrefs(PREF_NAME).edit().putInt("AvatarSwitchStatus" + UserSession.getUserId(), status).apply();
    }

    public static int getAvatarSwitchStatus() {
        // Defaults to 0 when nothing is stored for this user, so an explicitly stored 0 reads the
        // same as an unset status.
        return getPrefs(PREF_NAME).getInt("AvatarSwitchStatus" + UserSession.getUserId(), 0);
    }

    public static void setAvatarGuideDialogSwitch(boolean isFirstShow) {
        getPrefs(PREF_NAME).edit().putBoolean("avatarGuideDialogSwitch" + UserSession.getUserId(), isFirstShow).apply();
    }

    public static boolean getAvatarGuideDialogSwitch() {
        return getPrefs(PREF_NAME).getBoolean("avatarGuideDialogSwitch" + UserSession.getUserId(), false);
    }


    public static boolean getAvatarAdjustHeightGuide() {
        // Reads avatarAdjustHeightGuide, a different key from avatarHeightGuide read by
        // getAvatarHeightGuide, so the two flags are set and read independently.
        return getPrefs(PREF_NAME).getBoolean("avatarAdjustHeightGuide" + UserSession.getUserId(), false);
    }

    public static boolean getAvatarBodyColorGuide() {
        return getPrefs(PREF_NAME).getBoolean("avatarBodyColorGuide" + UserSession.getUserId(), false);
    }

    public static boolean getAvatarClassfyTypeGuide() {
        return getPrefs(PREF_NAME).getBoolean("avatarClassfyTypeGuide" + UserSession.getUserId(), false);
    }

    public static boolean getAvatarCustomGuide() {
        return getPrefs(PREF_NAME).getBoolean("avatarCustomGuide" + UserSession.getUserId(), false);
    }

    public static boolean getAvatarDressUpGuideDialog() {
        // Unlike every other boolean getter here, this one defaults to true, so it reports true
        // for a user until setAvatarDressUpGuideDialog stores false.
        return getPrefs(PREF_NAME).getBoolean("avatarDressUpGuideDialog" + UserSession.getUserId(), true);
    }

    public static boolean getAvatarDressUpPropsGuide() {
        return getPrefs(PREF_NAME).getBoolean("avatarDressUpPropsGuide" + UserSession.getUserId(), false);
    }

    public static boolean getAvatarDressUpTabGuide() {
        return getPrefs(PREF_NAME).getBoolean("avatarDressUpTabGuide" + UserSession.getUserId(), false);
    }

    public static boolean getAvatarGoToDressUpGuide() {
        return getPrefs(PREF_NAME).getBoolean("avatarGoToDressUpGuide" + UserSession.getUserId(), false);
    }

    public static boolean getAvatarGoToDressUpGuideDialog() {
        return getPrefs(PREF_NAME).getBoolean("avatarGoToDressUpGuideDialog" + UserSession.getUserId(), false);
    }

    public static boolean getAvatarHeightGuide() {
        return getPrefs(PREF_NAME).getBoolean("avatarHeightGuide" + UserSession.getUserId(), false);
    }

    public static boolean getAvatarLongClickGuide() {
        return getPrefs(PREF_NAME).getBoolean("avatarLongClickGuide" + UserSession.getUserId(), false);
    }

    public static boolean getAvatarMulitiGuide() {
        return getPrefs(PREF_NAME).getBoolean("avatarMulitiGuide" + getUserId(), false);
    }

    public static boolean getAvatarSaveGuide() {
        return getPrefs(PREF_NAME).getBoolean("avatarSaveGuide" + UserSession.getUserId(), false);
    }

    public static boolean getAvatarStartLiveGuide() {
        return getPrefs(PREF_NAME).getBoolean("avatarStartLiveGuide" + UserSession.getUserId(), false);
    }


    public static SharedPreferences getPrefs(String name) {
        // Fills the shared AppConfig.appContext from AppContextProvider only while it is null, so
        // a context that is already set is kept, and the provider is asked again on each call
        // until it yields one.
        if (AppConfig.appContext == null) {
            AppConfig.appContext = AppContextProvider.getContext();
        }
        return PrefsManager.getInstance().getSharedPreferences(AppConfig.appContext, name);
    }

    /**
     * Delegates to UserSession.getUserId() on every call without caching, so keys always use the
     * id UserSession reports at call time.
     */
    public static long getUserId() {
        return UserSession.getUserId();
    }
}
