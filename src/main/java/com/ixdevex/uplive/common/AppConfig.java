/*
 * Keeps process-wide static state: directory paths, user-agent pieces, feature flags and the list
 * of open activities, plus helpers that read them. Setup runs in order. initBasePaths fills the
 * files and visible root paths. Then initEnvironment records the context and start time, picks the
 * API environment (from a saved preference in debug builds, otherwise by a background DNS refresh)
 * and calls initCachePaths. initCachePaths builds the remaining paths on top of the base ones and
 * the chosen environment. Many helpers simply forward to DebugConfig2 or to the callbacks held by
 * GlobalInstanceHolder.
 */
package com.ixdevex.uplive.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ixdevex.base.BaseActivity;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.DNSUtils;
import com.ixdevex.uplive.utils.SPUtils;
import com.ixdevex.uplive.utils.callback.UtilsCallback;
import com.ixdevex.uplive.utils.callback.UtilsUserConfigsCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.DebugConfig;
import unnamed.DebugConfig2;
import unnamed.GlobalInstanceHolder;
import unnamed.Logger6;
import unnamed.TaskExecutor;

public class AppConfig {

    public static String agoraDir;
    /**
     * getTopActivity treats the last element as the top activity, and
     * LiveConstantImpl.hasMainActivity scans the whole list; no method in this class adds or
     * removes entries.
     */
    public static List<BaseActivity> activityStack = new ArrayList<>();
    /** The same list, under the name other callers use. */
    public static final List<BaseActivity> activities = activityStack;
    public static boolean flagN = false;
    public static boolean flagO = true;
    public static boolean flagP = true;
    public static boolean flagR = false;
    public static boolean flagY = false;
    public static boolean flagZ = false;
    public static boolean initialized = true;
    public static boolean flagF0 = false;
    /** Set once the IM long link has logged in, cleared by the IM logout. */
    public static boolean isImLogin = false;
    /**
     * Set by initEnvironment; initCachePaths dereferences it, so it must be set before that runs.
     */
    public static Context appContext;
    /**
     * cacheDir sits under rootDirPath, while cacheDirPath is the app's own cache directory with a
     * trailing separator.
     */
    public static String cacheDir;
    public static String cacheDirPath;
    public static String coverCacheDir;
    public static String cacheRecordDir;
    public static String cameraDir;
    public static String resourcesDir;
    public static String imagesDir;
    /**
     * A relative fragment, "images" plus separator, that is joined onto resourcesDir to form
     * imagesDir.
     */
    public static String imagesSubDir;
    public static String visibleDir;
    public static String voicesDir;
    public static String videosDir;
    public static String imAutoDir;
    public static String rootDir;
    public static String rootDirPath;
    public static String filesDirPath;
    public static String pplogDir;
    public static String zegoDir;
    public static String trtcDir;
    public static String logDir;
    /**
     * Replaced in initEnvironment by a string resource whose id comes from the utils callback.
     */
    public static String uaParam = "";
    /**
     * Doubles as the init marker: it is zero until initEnvironment runs, and ensureInitialized
     * relies on that.
     */
    public static long startTimeMillis;
    public static final String signingKey = "YOUR_SIGNING_KEY";
    public static String userAgentBase;
    public static String uaSeparator = "";
    public static String uaSuffix = "";
    public static String welcomeVideoName = "welcome_flash_bg.mp4";
    public static String videoCacheDir;
    public static boolean flagC0 = false;
    /**
     * isArabicLocale tests this for exactly "ar-EG"; any other tag counts as not Arabic.
     */
    public static String defaultLanguage = "zh-CN";
    public static final String ARABIC_LOCALE_TAG = "ar-EG";
    public static String extraInfo;
    /** Extra text sent when registering with the chat room; none is set in this build. */
    public static String registerExtra = "";
    /** The live room's recommendation entry: compact in the compact style; its list is shown. */
    public static boolean recommendEntryCompact = DebugConfig2.isCompactStyle();
    public static boolean recommendListEnabled = true;
    public static List<String> extraList;
    public static String defaultPathPrefix = "p";
    public static final String appName = "uplive";
    public static final String appNamePadded = "  uplive";
    public static final String preloadDbName = "preload.db";
    public static final String localDevelopMarker = "localDevelop";
    public static final String appTag = AppConfig.appName;
    public static String uaPrefix = "";
    public static String uaTail = "";
    /**
     * Volatile because it is written and read on different threads without a lock; null means not
     * built yet and makes getUserCenterUa ask the callback.
     */
    public static volatile String userCenterUa = null;
    public static volatile String primaryUaParam = "";
    public static volatile String secondaryUaParam = "";
    public static int maxImageSize = 256;
    public static int thumbnailSize = 96;
    public static int mediumImageSize = 192;
    public static boolean flagG = true;
    /**
     * Sent as the feature parameter of share links.
     */
    public static String feature = "";
    /**
     * While false, the language follows the system locale and the saved setting is not used.
     */
    public static boolean multiLanguageEnabled = true;
    /**
     * Suffix of the guest-login preference key.
     */
    public static String guestKey = "";
    public static boolean networkEnabled = true;
    /** Set when a sign-out sends the user back to the login screen (settings, account cancel, age check, guest bind). */
    public static boolean forceLogout;
    /** The own profile's bind-mobile hint was closed in this process. */
    public static boolean bindMobileHintDismissed;
    /** Push dialogs show; no setting in this build turns them off. */
    public static boolean pushDialogEnabled = true;
    // Switches that callers read and nothing in this build sets: plain defaults.
    public static boolean needFlushLog;
    public static final boolean IM_INIT_ARG = false;

    /**
     * Constant true; no state affects it.
     */
    public static boolean isAlwaysEnabled() {
        return true;
    }

    /**
     * A null value is replaced by the empty string, so callers never get null; a non-empty value
     * is returned as is.
     */
    public static String getPrimaryUaParam() {
        if (TextUtils.isEmpty(primaryUaParam)) {
            primaryUaParam = "";
        }
        return primaryUaParam;
    }

    public static String getSecondaryUaParam() {
        if (TextUtils.isEmpty(secondaryUaParam)) {
            secondaryUaParam = "";
        }
        return secondaryUaParam;
    }

    /**
     * After the callback runs, the field is returned as it then stands, so the result is null if
     * the callback did not fill it.
     */
    public static String getUserCenterUa() {
        if (userCenterUa == null) {
            getUtilsCallback().userCenterInitUA(false);
        }
        return userCenterUa;
    }

    /** Sets up the environment once, from the application context, if nothing has yet. */
    public static void ensureInitialized() {
        // A second call does nothing because startTimeMillis is then nonzero; with no appContext
        // yet, the call also does nothing.
        if (startTimeMillis == 0 && appContext != null) {
            initEnvironment(appContext);
        }
    }

    public static void initEnvironment(Context context) {
        String string;
        appContext = context;
        startTimeMillis = System.currentTimeMillis();
        // The resource id comes from the utils callback, so GlobalInstanceHolder must already hold
        // its callback when this runs.
        string = context.getString(getUtilsCallback().getPlaceUaParamId());
        uaParam = string;
        boolean z = false;
        if (DebugConfig2.isDebug()) {
            SharedPreferences sharedPreferences = SPUtils.getSharedPreferences(getUserConfigsCallback().getNoClearCacheName());
            // A missing preference defaults to 1, which means production; a saved value outside 0
            // to 3 leaves the environment as it was.
            int environment = sharedPreferences.getInt("environment", 1);
            if (environment == 1) {
                APIConfigs.setEnvironment(APIConfigs.Environment.PRODUCT);
                // Production in a debug build also applies the DNS setting read from the same
                // preferences.
                APIConfigs.changeDomain(DNSUtils.getDNS(sharedPreferences), DNSUtils.getLOCAL_DNS());
            } else if (environment == 0) {
                APIConfigs.setEnvironment(APIConfigs.Environment.STAGE);
            } else if (environment == 3) {
                APIConfigs.setEnvironment(APIConfigs.Environment.STAGE_GW);
            } else if (environment == 2) {
                APIConfigs.setEnvironment(APIConfigs.Environment.DEV);
            }
        } else {
            // Outside debug builds the environment is not set here, and the domain change runs on
            // a background thread, so initCachePaths below can run before it finishes.
            TaskExecutor.getInstance().executeOnBackgroundThread(new Runnable() {
                @Override
                public void run() {
                    APIConfigs.changeDomain(DNSUtils.getDNS(), DNSUtils.getLOCAL_DNS());
                }
            });
        }
        try {
            // Logging is on for every build that is not release, debug builds included.
            if (!DebugConfig2.isRelease()) {
                z = true;
            }
            Logger6.setLogEnabled(z);
            // Runs after the environment is chosen because resourcesDir contains its lowercased
            // name; any exception here is printed and swallowed, leaving later paths unset.
            initCachePaths();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run before initCachePaths, which appends to filesDirPath and rootDirPath. For example,
     * with rootDir "/r", app name "uplive" and "/" as the separator, visibleDir is "/r/uplive/",
     * and pplogDir and logDir are both "/r/uplive/pplog/".
     */
    public static void initBasePaths(Context context) {
        String filesDir = String.valueOf(context.getFilesDir());
        String separator = File.separator;
        filesDirPath = filesDir + separator;
        rootDir = CommonUtils.getFilesDirPath(context);
        rootDirPath = rootDir + separator;
        visibleDir = rootDir + separator + CommonUtils.getAppName(context) + separator;
        pplogDir = visibleDir + "pplog" + separator;
        zegoDir = visibleDir + "zego" + separator;
        trtcDir = visibleDir + "trtc" + separator;
        agoraDir = visibleDir + "agora" + separator;
        logDir = visibleDir + "pplog" + separator;
        // debug message is built but never printed
        new StringBuilder().append("PENGPENG_VISIBLE_DIR ").append(visibleDir).append(" ,PENGPENG_LOG = ").append(pplogDir);
    }

    public static void initCachePaths() {
        String appCacheDir = String.valueOf(appContext.getCacheDir());
        String separator = File.separator;
        cacheDirPath = appCacheDir + separator;
        // For example, with filesDirPath "/f/" and an environment whose toString is "PRODUCT",
        // resourcesDir is "/f/resources/product/"; images, voices, videos and covercache all nest
        // under it.
        resourcesDir = filesDirPath + "resources" + separator + APIConfigs.environment.toString().toLowerCase() + separator;
        cacheDir = rootDirPath + "cache" + separator;
        imagesSubDir = "images" + separator;
        imagesDir = resourcesDir + imagesSubDir;
        voicesDir = resourcesDir + "voices" + separator;
        videosDir = resourcesDir + "videos" + separator;
        coverCacheDir = resourcesDir + "covercache" + separator;
        // Lives under the app cache directory, not under cacheDir, which hangs off rootDirPath.
        cacheRecordDir = appContext.getCacheDir().getAbsolutePath() + separator + "cache_record" + separator;
        // Points at the Camera folder inside the shared public DCIM directory, not at app storage.
        cameraDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera")
                .getAbsolutePath() + separator;
        videoCacheDir = cacheDir + "videocache/";
        imAutoDir = rootDirPath + "imauto" + separator;
        // Runs last, after every path field in this method has been assigned.
        StorageUtils utils = StorageUtils.INSTANCE;
        utils.initCommon(appContext);
        utils.initPath();
    }

    /**
     * Returns null for an empty list; otherwise it returns the most recently added entry.
     */
    public static BaseActivity getTopActivity() {
        if (CommonUtils.isListEmpty(activityStack)) {
            return null;
        }
        return activityStack.get(activityStack.size() - 1);
    }

    /**
     * Reads the holder on each call, so the result reflects whichever callback is installed at
     * that moment.
     */
    public static UtilsCallback getUtilsCallback() {
        return GlobalInstanceHolder.getInstance().getUtilsCallback();
    }

    public static UtilsUserConfigsCallback getUserConfigsCallback() {
        return GlobalInstanceHolder.getInstance().getUserConfigsCallback();
    }

    /**
     * Compares against the same text as ARABIC_LOCALE_TAG.
     */
    public static boolean isArabicLocale() {
        return "ar-EG".equals(defaultLanguage);
    }

    /** Debug-only branches stay off in this build. */
    public static final boolean isDebug = DebugConfig2.DEBUG;

    /**
     * Returns a value fixed when the class loads, while isDebugLog asks DebugConfig2 on every
     * call.
     */
    public static boolean isDebug() {
        return isDebug;
    }

    public static boolean isDebugLog() {
        return DebugConfig2.isDebugLog();
    }

    public static boolean isLudo() {
        return DebugConfig2.isLudo();
    }

    public static boolean isStatisticsEnabled() {
        return DebugConfig.isStatisticsEnabled();
    }

    /**
     * Same result as getTopActivity, under another name.
     */
    public static BaseActivity topActivity() {
        return getTopActivity();
    }

    /**
     * Any view that is not a TextView is ignored; TextView subclasses such as buttons and edit
     * fields do receive the text.
     */
    public static void setHintText(View view, String text) {
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    public static boolean needStoragePermission() {
        return !DebugConfig2.skipStoragePermission();
    }

    /**
     * isCompactMode and isCompactTitleBar give the same answer from the same source.
     */
    public static boolean isCompactMode() {
        return DebugConfig2.isCompactStyle();
    }

    public static boolean isCompactTitleBar() {
        return DebugConfig2.isCompactStyle();
    }

    /**
     * The context is not used; the answer comes only from DebugConfig2.
     */
    public static boolean isPaymentHidden(Context context) {
        return DebugConfig2.isMoneyChannelHidden();
    }

    /** A room entry that can be opened: it names a host and a room. */
    public static boolean isValid(LiveListModel model) {
        // The roomId null check comes before the comparison, so a null id returns false instead of
        // failing on unboxing. For example, uid 5 with room 0 gives false, and uid 5 with room 12
        // gives true.
        return model != null && model.getUid() > 0 && model.getRoomId() != null && model.getRoomId() > 0;
    }
}
