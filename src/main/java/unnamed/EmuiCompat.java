/*
 * Gives two static helpers: a device check that reads an installed package's version and a system
 * property, and startup that registers push modules with fy5. initPlatform chooses modules from
 * the DEBUG flags, adds them through fy5.a, and then calls fy5.e with the application context and
 * a new PushMessageHandler.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.ixdevex.uplive.common.AppConfig;

/**
 * Huawei华为
 **/
public class EmuiCompat {

    /**
     * Returns true only when com.huawei.hwid is installed with versionCode at least 30000000 and
     * the API-level property parses to more than 9; a missing package, an unparsable property or a
     * reflection failure is caught and gives false. Example: versionCode 40000000 with level 11
     * gives true, with level 9 false.
     */
    public static boolean isHuaweiEmui(Context context) {
        boolean hwid;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo("com.huawei.hwid", 0);
            // SystemProperties is not part of the public SDK, so its get method is reached through
            // reflection.
            Class<?> cls = Class.forName("android.os.SystemProperties");
            int parseInt = Integer.parseInt((String) cls.getDeclaredMethod("get", String.class).invoke(cls, "ro.build.hw_emui_api_level"));
            if (packageInfo == null || packageInfo.versionCode < 30000000) {
                hwid = false;
            } else {
                hwid = true;
            }
            if (!hwid || parseInt <= 9) {
                return false;
            }
            return true;
        } catch (Throwable unused) {
            return false;
        }
    }

    /**
     * When the extended or sticker flag is on, video, music, sticker, secondary and primary
     * modules are added; with only the no-op flag, just secondary and primary. Otherwise the
     * secondary flag adds secondary alone, and every other case adds primary alone.
     */
    public static void initPlatform() {
        if (DEBUG.isExtendedEnabled() || DEBUG.isNoopEnabled() || DEBUG.isStickerEnabled()) {
            if (DEBUG.isExtendedEnabled() || DEBUG.isStickerEnabled()) {
                addVideoModule();
                addMusicModule();
                addStickerModule();
            }
            addSecondaryModule();
            addPrimaryModule();
            addNoopModule();
        } else if (DEBUG.isSecondaryEnabled()) {
            addSecondaryModule();
            addNoopModule();
        } else if (DEBUG.isPrimaryEnabled()) {
            addPrimaryModule();
        } else {
            addPrimaryModule();
            addNoopModule();
        }
        // Runs after whichever branch ran, so all chosen modules are already added.
        fy5.e(AppConfig.appContext, PushMessageHandler.newInstance());
    }

    public static void addMusicModule() {
        fy5.a(new OppoNoopPushInstance());
    }

    public static void addNoopModule() {
    }

    public static void addPrimaryModule() {
        fy5.a(new PrimaryModule());
    }

    public static void addSecondaryModule() {
        fy5.a(new SecondaryModule());
    }

    public static void addStickerModule() {
        fy5.a(new VivoPushInstance());
    }

    public static void addVideoModule() {
        fy5.a(new VideoModule());
    }
}
