/*
 * Static accessors for short-video screen settings. Most are boolean flags in the "videoConstant"
 * preferences file that read as true until set. A position value lives in the default preferences.
 * Management rights come from a JSON string in UserConfigs. In debug mode, DebugConfig2 forces the
 * position and the list-tips flag, whatever is stored.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.ixdevex.uplive.common.UserConfigs;

/**
 * 小视频界面的常量设置
 */
public class VideoSettings {

    /**
     * "动态"管理权限
     */
    public static final String DEL_DYNAMIC = "delDynamic";
    /**
     * "评论"管理权限
     */
    public static final String DEL_COMMENT = "delComment";
    /**
     * "热门视频"管理权限
     */
    public static final String HOT_VIDEO_MANAGE = "hotVideoManage";

    /**
     * In debug mode this returns 0 and ignores anything setDynamicPosition stored. Otherwise the
     * stored value is returned, or 1 when unset.
     */
    public static int getDynamicPosition() {
        if (DebugConfig2.isDebug()) {
            return 0;
        } else {
            return UserConfigs.getDefaultPrefs().getInt("DynamicPosition", 1);
        }
    }

    public static void setDynamicPosition(int dynamicPosition) {
        // apply updates the in-memory preferences at once and writes them to disk asynchronously,
        // so a following get sees the new value.
        UserConfigs.getDefaultPrefs().edit().putInt("DynamicPosition", dynamicPosition).apply();
    }

    /**
     * True only when the stored JSON object has key set to the integer 1. For example,
     * {"delComment":1} gives true for DEL_COMMENT, while {"delComment":0} or a missing key gives
     * false. An empty string returns false early. Malformed JSON, a non-object root or a
     * non-numeric value throws; the exception is swallowed and the result stays false.
     */
    public static boolean isEnabled(String key) {
        boolean enabled = false;
        try {
            String jsonString = UserConfigs.getDynamicManageRights();
            if (TextUtils.isEmpty(jsonString)) return false;
            JsonObject jsonObject = new JsonParser().parse(jsonString).getAsJsonObject();
            enabled = (jsonObject.has(key)) && (jsonObject.get(key).getAsInt() == 1);
        } catch (Exception ignore) {
        }
        return enabled;
    }

    public static boolean isFirstOpenVideo() {
        // The default of true means a flag that has never been set reads as a first open.
        return UserConfigs.getSharedPrefs("videoConstant").getBoolean("isFirstOpenVideo", true);
    }

    public static void setFirstOpenVideo(boolean isFirstOpen) {
        UserConfigs.getSharedPrefs("videoConstant").edit().putBoolean("isFirstOpenVideo", isFirstOpen).apply();
    }

    public static boolean isFirstOpenWithoutWifi() {
        return UserConfigs.getSharedPrefs("videoConstant").getBoolean("isFirstOpenWithoutWifi", true);
    }

    public static void setFirstOpenWithoutWifi(boolean firstOpenWithoutWifi) {
        UserConfigs.getSharedPrefs("videoConstant").edit().putBoolean("isFirstOpenWithoutWifi", firstOpenWithoutWifi).apply();
    }

    public static boolean isShowFocusTips() {
        return UserConfigs.getSharedPrefs("videoConstant").getBoolean("isShowFocusTips", true);
    }

    public static void setShowFocusTips(boolean isShowFocusTips) {
        UserConfigs.getSharedPrefs("videoConstant").edit().putBoolean("isShowFocusTips", isShowFocusTips).apply();
    }

    public static boolean isShowLikeGuide() {
        return UserConfigs.getSharedPrefs("videoConstant").getBoolean("isShowLikeGuide", true);
    }

    public static void setShowLikeGuide(boolean isShowLikeGuide) {
        UserConfigs.getSharedPrefs("videoConstant").edit().putBoolean("isShowLikeGuide", isShowLikeGuide).apply();
    }

    public static boolean isShowRecordTips() {
        return UserConfigs.getSharedPrefs("videoConstant").getBoolean("isShowRecordTips", true);
    }

    public static void setShowRecordTips(boolean isShowRecordTips) {
        UserConfigs.getSharedPrefs("videoConstant").edit().putBoolean("isShowRecordTips", isShowRecordTips).apply();
    }

    public static boolean isShowVideoListBackTopTips() {
        return UserConfigs.getSharedPrefs("videoConstant").getBoolean("isShowVideoListBackTopTips", true);
    }

    public static void setShowVideoListBackTopTips(boolean isShowVideoListBackTopTips) {
        UserConfigs.getSharedPrefs("videoConstant").edit().putBoolean("isShowVideoListBackTopTips", isShowVideoListBackTopTips).apply();
    }

    public static boolean isShowVideoListTips() {
        // In debug mode the tips read as hidden, whatever value was stored.
        if (DebugConfig2.isDebug()) {
            return false;
        } else {
            return UserConfigs.getSharedPrefs("videoConstant").getBoolean("isShowVideoListTips", true);
        }
    }

    public static void setShowVideoListTips(boolean isShowVideoListTips) {
        UserConfigs.getSharedPrefs("videoConstant").edit().putBoolean("isShowVideoListTips", isShowVideoListTips).apply();
    }
}
