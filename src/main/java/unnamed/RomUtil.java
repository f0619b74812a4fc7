package unnamed;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.Locale;

/**
 * Tells which vendor system the device runs (MIUI, Flyme, EMUI, 360), whose own settings pages
 * grant the floating window permission.
 */
public class RomUtil {

    public static boolean isMiui() {
        return !TextUtils.isEmpty(getProp("ro.miui.ui.version.name"));
    }

    public static boolean isMeizu() {
        String display = Build.DISPLAY;
        return (display != null && display.toLowerCase(Locale.ROOT).contains("flyme"))
                || "meizu".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isHuawei() {
        String manufacturer = Build.MANUFACTURER;
        return manufacturer != null && manufacturer.toLowerCase(Locale.ROOT).contains("huawei");
    }

    public static boolean is360() {
        String manufacturer = Build.MANUFACTURER;
        return manufacturer != null
                && (manufacturer.toUpperCase(Locale.ROOT).contains("QIKU") || manufacturer.contains("360"));
    }

    /**
     * A system property through the hidden android.os.SystemProperties; "" when it is unset or
     * cannot be read.
     */
    public static String getProp(String name) {
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            Method get = cls.getMethod("get", String.class, String.class);
            return (String) get.invoke(null, name, "");
        } catch (Exception e) {
            return "";
        }
    }
}
