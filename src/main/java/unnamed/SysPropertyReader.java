package unnamed;

import android.content.Context;

import java.lang.reflect.Method;

/**
 * Reads the system properties that tell an emulator (through the hidden SystemProperties, by
 * reflection, as DeviceUtils does), hands them to the listener and says whether they name one.
 */
public final class SysPropertyReader {

    public static final class Holder {
        public static final SysPropertyReader INSTANCE = new SysPropertyReader();
    }

    public boolean readSysProperty(Context context, EmulatorInfoListener listener) {
        String qemu = get("ro.kernel.qemu");
        String hardware = get("ro.hardware");
        String board = get("ro.product.board");
        if (listener != null) {
            listener.onEmulatorInfo("ro.kernel.qemu=" + qemu + ",ro.hardware=" + hardware + ",ro.product.board=" + board);
        }
        return "1".equals(qemu) || hardware.contains("goldfish") || hardware.contains("ranchu") || hardware.contains("vbox86");
    }

    private static String get(String key) {
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method getMethod = systemProperties.getMethod("get", String.class, String.class);
            return (String) getMethod.invoke(null, key, "");
        } catch (Exception e) {
            return "";
        }
    }
}
