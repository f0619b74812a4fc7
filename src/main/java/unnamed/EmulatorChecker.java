package unnamed;

import android.os.Build;

/**
 * Tells from the build's own fields whether the app runs on an emulator (DeviceUtils.isEmulator).
 */
public final class EmulatorChecker {

    public static boolean isRunOnEmulator() {
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
                || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu");
    }
}
