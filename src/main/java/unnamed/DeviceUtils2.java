package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;

import cn.zenbedex.android.device.collect.DeviceIdManager;

/**
 * Device facts the app's requests and feature gates use that neither DeviceUtils nor
 * AppDeviceUtils holds: the device-info SDK's id, the request signature, total memory, the
 * fastest core's clock and whether the device can run the Unity scene.
 */
public final class DeviceUtils2 {

    private DeviceUtils2() {
    }

    /**
     * The id the device-info SDK keeps for this device; null with no context or before the SDK
     * has one (callers then send "").
     */
    public static String getDeviceId3(Context context) {
        return DeviceIdManager.getInstance().getDeviceId(context);
    }

    /** The same id, "" where the SDK has none yet: for request fields that take no null. */
    public static String getDeviceId(Context context) {
        String id = getDeviceId3(context);
        return id == null ? "" : id;
    }

    /**
     * Signature sent with account requests: SHA-256 (hex) over the user-center UA and the app's
     * signing certificate, so the server can tell this build's requests.
     */
    public static String buildSignature(Context context, String ua) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update((ua == null ? "" : ua).getBytes(StandardCharsets.UTF_8));
            if (context != null) {
                Signature[] signatures = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
                if (signatures != null && signatures.length > 0) {
                    md.update(signatures[0].toByteArray());
                }
            }
            byte[] digest = md.digest();
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(Integer.toHexString((b & 0xff) | 0x100).substring(1));
            }
            return hex.toString();
        } catch (Exception e) {
            Logger6.error(e);
            return "";
        }
    }

    /** Total RAM in bytes (0 without a context). */
    public static long getTotalMemory(Context context) {
        if (context == null) {
            return 0;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return 0;
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        return info.totalMem;
    }

    /** Highest cpuinfo_max_freq over all cores, in kHz; 0 where none can be read. */
    public static int getMaxCpuFreq() {
        File[] cpus = new File("/sys/devices/system/cpu/").listFiles(new FileFilter() {
            @Override
            public boolean accept(File file) {
                return file.getName().matches("cpu\\d+");
            }
        });
        int max = 0;
        if (cpus == null) {
            return max;
        }
        for (File cpu : cpus) {
            try {
                String value = new String(Files.readAllBytes(new File(cpu, "cpufreq/cpuinfo_max_freq").toPath()),
                        StandardCharsets.US_ASCII).trim();
                max = Math.max(max, Integer.parseInt(value));
            } catch (IOException | NumberFormatException | SecurityException e) {
                // this core has no readable frequency
            }
        }
        return max;
    }

    /**
     * Whether the Unity scene may run: a 64-bit ABI and at least the 2000 MB that AvatarManager's
     * lowest quality tier starts from.
     */
    public static boolean isDeviceCapable(Context context) {
        return Build.SUPPORTED_64_BIT_ABIS.length > 0 && getTotalMemory(context) / 1024 / 1024 >= 2000;
    }
}
