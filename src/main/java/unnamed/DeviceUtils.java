/*
 * Static helpers that collect device details for identification and environment checks: a device
 * id, build fields, CPU data, signs of an emulator or a su binary, and developer settings. Most
 * build-field getters turn null into an empty string. The probes that can fail catch their errors
 * and return a fallback such as "", 0 or false. generateUdid both stores the id it builds in the
 * static udid field and persists it to shared preferences. isEmulator runs its checks in a fixed
 * order and stops at the first positive one.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.UUID;

public final class DeviceUtils {

    /**
     * A stateless filter, so one shared instance serves every call to getCpuCoreCount.
     */
    public static final CpuCoreFileFilter CPU_CORE_FILTER = new CpuCoreFileFilter();

    /**
     * Holds the last id built by generateUdid; volatile so other threads see the newest value.
     */
    public static volatile String udid;

    /**
     * An empty androidId gives the type plus a random UUID, which differs on every call. Otherwise
     * the UUID is name-based, built from the id's bytes, so the same androidId always gives the
     * same id. Dashes are removed, giving the prefix plus 32 hex digits. A null androidId would
     * throw.
     */
    public static String generateUdid(String type, String androidId) {
        // 如果androidId为空，则改用随机字符串，且生成的udid为随机字符串
        udid = androidId.equals("") ? type + UUID.randomUUID().toString().replace("-", "") :
                type + UUID.nameUUIDFromBytes(androidId.getBytes()).toString().replace("-", "");
        AppContextProvider.getContext().getSharedPreferences("Utils", Context.MODE_PRIVATE).edit().putString("KEY_UDID", udid).apply();
        return udid;
    }
    /**
     * is files dir had suspicious
     *
     * @param context
     * @return
     */
    public static boolean isFilesDirSuspicious(Context context) {
        String filesDirPath = context.getFilesDir().getAbsolutePath();
        Logger6.d("PP_EVENT_LOG", "setWindControl pathCheck " + filesDirPath);
        String packageName = context.getPackageName();
        String defaultAppExGang = "/data/data/" + packageName + "/files";
        String mainAppExGang = "/data/user/0/" + packageName + "/files";
        boolean mainRedEx = !defaultAppExGang.equals(filesDirPath) && !mainAppExGang.equals(filesDirPath);
        if (mainRedEx) {
            return true;
        }
        if (Build.VERSION.SDK_INT >= 26) {
            String filesDir2 = context.getDataDir().getPath();
            boolean isDualAppEx = true;
            FileOutputStream fos = null;
            try {
                // Creates a file in the data dir, reads its raw descriptor number through
                // reflection, and resolves /proc/self/fd/N to get the kernel's real path of the
                // open file.
                String savePath = filesDir2 + File.separator + "wtf_jack";
                fos = new FileOutputStream(savePath);
                FileDescriptor fd = fos.getFD();
                Class<?> fdClass = fd.getClass();
                Field field = fdClass.getDeclaredField("descriptor");
                field.setAccessible(true);
                int descriptor = (int) field.get(fd);
                Path symbolicLinkPath = Paths.get(String.format("/proc/self/fd/%d", descriptor));
                Path resultPath = Files.readSymbolicLink(symbolicLinkPath);
                String realPath = resultPath.toString();
                Logger6.d("PP_EVENT_LOG", "setWindControl pathCheck isDualAppEx check realPath = " + realPath);
                int separatorIndex = realPath.lastIndexOf(File.separator);
                String fileName = realPath.substring(separatorIndex);
                String fileTempName = File.separator + "wtf_jack";
                if (fileName.equals(fileTempName)) {
                    // Swaps the file name for ".." to get the parent dir, then records whether
                    // that dir is readable. If an exception occurs or the name does not match, the
                    // flag keeps its initial true.
                    String fatherDirPath = realPath.replace("wtf_jack", "..");
                    String logsdf = "setWindControl isDualAppEx: " + "fatherDirPath " + fatherDirPath;
                    File fatherDir = new File(fatherDirPath);
                    isDualAppEx = fatherDir.canRead();
                }

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                IoUtils.closeQuietly(fos);
            }
            Logger6.d("PP_EVENT_LOG", "setWindControl pathCheck isDualAppEx " + isDualAppEx + ",filesDir2 = " + filesDir2);
        }
        return false;
    }

    /**
     * Throws so the class cannot be created even through reflection.
     */
    public DeviceUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 获取ABI指令集
     *
     * @return String
     */
    public static String getSupportedAbis() {
        StringBuilder supportedAbis = new StringBuilder();
        for (String abi : Build.SUPPORTED_ABIS) {
            supportedAbis.append(abi).append(" ");
        }
        return supportedAbis.toString();
    }

    /**
     * 获取用户androidId
     *
     * @return String
     */
    @SuppressLint("HardwareIds")
    public static String getAndroidId() {
        String ANDROID_ID = Settings.Secure.getString(AppContextProvider.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        // Maps this one specific id value to empty, so getDeviceId treats it as no id.
        if ("9774d56d682e549c".equals(ANDROID_ID)) {
            return "";
        }
        return ANDROID_ID == null ? "" : ANDROID_ID;
    }

    /**
     * 获取基带版本号
     *
     * @return String
     */
    public static String getBasebandVersion() {
        String basebandVersion = "";
        try {
            // Calls the hidden SystemProperties.get(key, default) through reflection. A missing
            // property gives "no message", and any reflection failure gives "".
            Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Object systemPropertiesInstance = systemPropertiesClass.newInstance();

            Method getMethod = systemPropertiesClass.getMethod("get", String.class, String.class);

            Object result = getMethod.invoke(systemPropertiesInstance, "gsm.version.baseband", "no message");

            return (String) result;
        } catch (Exception e) {
            return basebandVersion;
        }
    }

    /**
     * 获取开发代号
     *
     * @return String
     */
    public static String getCodename() {
        String codename = Build.VERSION.CODENAME;
        return codename == null ? "" : codename;
    }

    /**
     * 获取显示器版本
     *
     * @return String
     */
    public static String getDisplayVersion() {
        String version = Build.DISPLAY;
        return version == null ? "" : version;
    }

    /**
     * 获取CPU硬件信息
     *
     * @return String
     */
    public static String getHardware() {
        String hardware = Build.HARDWARE;
        return hardware == null ? "" : hardware;
    }

    public static void getManufacturer() {
        String manufacturer = Build.MANUFACTURER;
    }

    /**
     * 获取CPU最大频率（单位GHZ）
     *
     * @return double
     */
    public static double getMaxCpuFreq() {
        String result = "";
        try {
            String[] args = {"/system/bin/cat", "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq"};
            ProcessBuilder cmd = new ProcessBuilder(args);
            Process process = cmd.start();
            InputStream in = process.getInputStream();
            byte[] re = new byte[24];
            while (in.read(re) != -1) {
                result = result + new String(re);
            }
            in.close();
        } catch (IOException ex) {
            ex.printStackTrace();
            result = "N/A";
        }
        double freq;
        try {
            freq = Integer.parseInt(result.trim()) / 1E06;
        } catch (NumberFormatException ex) {
            return 0;
        }
        BigDecimal bd = new BigDecimal(freq);
        BigDecimal bd2 = bd.setScale(1, BigDecimal.ROUND_HALF_UP);
        return bd2.doubleValue();
    }

    /**
     * 获取CPU核数
     *
     * @return int
     */
    public static int getCpuCoreCount() {
        // Counts entries such as "cpu0" and "cpu7" but not "cpufreq". If the directory cannot be
        // listed, listFiles returns null and the NPE path falls through to 9.
        try {
            return new File("/sys/devices/system/cpu/").listFiles(CPU_CORE_FILTER).length;
        } catch (SecurityException e) {
        } catch (NullPointerException e) {
        }
        return 9;
    }

    /**
     * Returns the comma-separated indices of the listed paths that exist, in array order. For
     * example, if only entries 1 and 4 exist the result is "1,4"; if none exist it is "". A failed
     * check on one path is logged and the rest are still checked.
     */
    public static String getEmulatorFileIndices() {
        String result = "";
        try {
            String[] emulatorArray = {
                    "/system/lib/libc_malloc_debug_qemu.so",
                    "/sys/qemu_trace",
                    "/system/bin/qemu-props",
                    "/dev/socket/qemud",
                    "/dev/qemu_pipe",
                    "/dev/socket/genyd",
                    "/dev/socket/baseband_genyd",
                    "/system/bin/androVM-prop",
                    "/system/bin/microvirt-prop",
                    "/system/lib/libdroid4x.so",
                    "/system/bin/windroyed",
                    "/system/bin/microvirtd",
                    "/system/bin/nox-prop",
                    "/system/bin/ttVM-prop",
                    "/system/bin/droid4x-prop",
                    "/data/.bluestacks.prop",
                    "/data/local/tmp/tc/mobileagent",
                    "/sdcard/.f22",
                    "/sdcard/.f22/PhoneInfo.f22",
                    "/sdcard/.f22/wxpic",
                    "/dev/vboxuser",
                    "/dev/vboxguest",
                    "/system/bin/genybaseband"
            };
            for (int i = 0; i < emulatorArray.length; i++) {
                try {
                    if (new File(emulatorArray[i]).exists()) {
                        if (result.isEmpty()) {
                            result = i + "";
                        } else {
                            result = result + "," + i;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Logger6.d("PP_EVENT_LOG", "getP112 result " + result);
        return result;
    }

    public static void noOp() {
    }

    /**
     * 获取序列号
     *
     * @return String
     */
    public static String getSerial() {
        String serial = Build.SERIAL;
        if (serial == null || "UNKNOWN".equalsIgnoreCase(serial)) {
            serial = "";
        }
        return serial;
    }

    /**
     * 获取设备标识 UDID
     * 有ANDROID_ID时前缀为2，否则前缀为9并使用随机值
     *
     * @return String udid
     */
    public static String getDeviceId() {
        try {
            String androidId = getAndroidId();
            if (!TextUtils.isEmpty(androidId)) {
                return generateUdid(2 + "", androidId);
            }
        } catch (Exception e) {
        }
        return generateUdid(9 + "", "");
    }

    @RequiresApi(api = 17)
    public static boolean isAdbEnabled() {
        return Settings.Secure.getInt(AppContextProvider.getContext().getContentResolver(),
                Settings.Global.ADB_ENABLED, 0) > 0;
    }

    @RequiresApi(api = 17)
    public static boolean isDevelopmentSettingsEnabled() {
        return Settings.Global.getInt(AppContextProvider.getContext().getContentResolver(),
                Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) > 0;
    }

    public static boolean hasSuBinary() {
        String[] paths = {
                "/system/bin/",
                "/system/xbin/",
                "/sbin/",
                "/system/sd/xbin/",
                "/system/bin/failsafe/",
                "/data/local/xbin/",
                "/data/local/bin/",
                "/data/local/",
                "/system/sbin/",
                "/usr/bin/",
                "/vendor/bin/"
        };

        for (String path : paths) {
            File su = new File(path + "su");
            if (su.exists()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each stage has its own try, so a stage that throws is logged and the next one still runs.
     * The stages are build fields, an operator name of "android", no app handling a dial intent,
     * and then the two external checkers. Only when every stage is negative does it return false.
     */
    public static boolean isEmulator() {
        boolean result = false;

        try {
            String finger = Build.FINGERPRINT;
            if (finger.startsWith("generic") || finger.toLowerCase().contains("vbox")
                    || finger.toLowerCase().contains("test-keys")) {
                result = true;
            } else {
                String modle = Build.MODEL;
                // result is always false inside this chain, so each branch decides on its build
                // field alone.
                if (result || modle.contains("google_sdk") || modle.contains("Emulator") || modle.contains("Android SDK built for x86")) {
                    result = true;
                } else {
                    String man = Build.MANUFACTURER;
                    if (result || man.contains("Genymotion")) {
                        result = true;
                    } else {
                        String brand = Build.BRAND;
                        if (result || (brand.startsWith("generic") && Build.DEVICE.startsWith("generic"))) {
                            result = true;
                        } else {
                            String product = Build.PRODUCT;
                            if (result || "google_sdk".equals(product)) {
                                result = true;
                            }
                        }
                    }
                }
            }
            if (!result) {

            } else {
                Logger6.d("PP_EVENT_LOG", "isEmulator checkProperty is true ");
                return result;
            }
        } catch (Throwable e) {
            Logger6.d("PP_EVENT_LOG", "isEmulator error1 " + e);
        }
        try {
            TelephonyManager tm = (TelephonyManager) AppContextProvider.getContext().getSystemService(Context.TELEPHONY_SERVICE);
            String packageName;
            if (tm != null) {
                String basebandVersion = tm.getNetworkOperatorName();
                if (basebandVersion != null) {
                    packageName = basebandVersion;
                } else {
                    packageName = "";
                }
            } else {
                packageName = "";
            }

            boolean isAndroidOperator;
            if (packageName.equalsIgnoreCase("android")) {
                isAndroidOperator = true;
            } else {
                isAndroidOperator = false;
            }

            if (isAndroidOperator) {
                Logger6.d("PP_EVENT_LOG", "isEmulator checkOperatorName is true ");
                return isAndroidOperator;
            }
        } catch (Throwable e) {
            Logger6.d("PP_EVENT_LOG", "isEmulator error2 " + e);
        }

        try {
            Intent intent = new Intent();
            intent.setData(Uri.parse("tel:123456"));
            intent.setAction(Intent.ACTION_DIAL);
            // A device with no activity that can handle a dial intent counts as an emulator.
            boolean noDialer = intent.resolveActivity(AppContextProvider.getContext().getPackageManager()) == null;
            if (noDialer) {
                Logger6.d("PP_EVENT_LOG", "isEmulator checkDial is true ");
                return noDialer;
            }
        } catch (Throwable e) {
            Logger6.d("PP_EVENT_LOG", "isEmulator error3 " + e);
        }

        try {
            boolean runOnEmulator = EmulatorChecker.isRunOnEmulator();
            if (runOnEmulator) {
                Logger6.d("PP_EVENT_LOG", "isEmulator isRunOnEmulator is true ");

                return runOnEmulator;
            }
        } catch (Throwable e) {
            Logger6.d("PP_EVENT_LOG", "isEmulator error5 " + e);
        }


        try {
            if (SysPropertyReader.Holder.INSTANCE.readSysProperty(AppContextProvider.getContext(), new EmulatorInfoListener() {

                @Override
                public final void onEmulatorInfo(String emulatorInfo) {
                    Logger6.d("PP_EVENT_LOG", "isEmulator emulatorInfo = " + emulatorInfo);
                }
            })) {
                Logger6.d("PP_EVENT_LOG", "isEmulator readSysProperty is true ");
                return true;
            }
        } catch (Throwable e) {
            Logger6.d("PP_EVENT_LOG", "isEmulator error6 " + e);
        }
        return false;
    }

    /**
     * 是否是大屏设备
     *
     * @return boolean
     */
    public static boolean isLargeScreen() {
        // Masks out the size bits, so both large and xlarge screens return true.
        return (Resources.getSystem().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static class CpuCoreFileFilter implements FileFilter {
        @Override
        public final boolean accept(File pathname) {
            String path = pathname.getName();
            if (path.startsWith("cpu")) {
                // Every character after the "cpu" prefix must be a digit.
                for (int i = 3; i < path.length(); i++) {
                    if (path.charAt(i) < '0' || path.charAt(i) > '9') {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
    }
}
