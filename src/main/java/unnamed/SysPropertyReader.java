package unnamed;

import android.content.Context;

/**
 * Reads the system properties that tell an emulator (RomUtil.getProp), hands them to the listener
 * and says whether they name one.
 */
public final class SysPropertyReader {

    public static final class Holder {
        public static final SysPropertyReader INSTANCE = new SysPropertyReader();
    }

    public boolean readSysProperty(Context context, EmulatorInfoListener listener) {
        String qemu = RomUtil.getProp("ro.kernel.qemu");
        String hardware = RomUtil.getProp("ro.hardware");
        String board = RomUtil.getProp("ro.product.board");
        if (listener != null) {
            listener.onEmulatorInfo("ro.kernel.qemu=" + qemu + ",ro.hardware=" + hardware + ",ro.product.board=" + board);
        }
        return "1".equals(qemu) || hardware.contains("goldfish") || hardware.contains("ranchu") || hardware.contains("vbox86");
    }
}
