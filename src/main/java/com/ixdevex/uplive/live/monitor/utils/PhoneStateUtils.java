/*
 * Reads device and app state on demand for monitoring: network type, battery, memory, storage,
 * cache size and CPU usage. Every method is static and fetches system services through
 * AppContextProvider's context on each call. The only stored state is the batteryIntent field,
 * which is rewritten on every battery read. Failures mostly turn into sentinel values rather than
 * exceptions: 0 for sizes and memory, -1 for battery level and unmounted external storage, and an
 * empty string for the operator name. The storage totals combine the external and data partitions
 * through the per-path StatFs helpers, and all the battery getters share getBatteryIntent.
 */
package com.ixdevex.uplive.live.monitor.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Debug;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.ixdevex.uplive.common.StorageUtils;
import com.ixdevex.uplive.common.AppConfig;

import java.io.File;

import unnamed.AppContextProvider;
import unnamed.FileUtils;
import androidx.annotation.RequiresApi;
import unnamed.Logger6;
import unnamed.DebugConfig2;

public class PhoneStateUtils {

    /**
     * Categories returned by getNetworkType; NETWORK_NO means no active or available network, and
     * NETWORK_UNKNOWN means a connection whose type or cellular subtype is not mapped.
     */
    public enum NetworkType {
        NETWORK_ETHERNET,
        NETWORK_WIFI,
        NETWORK_5G,
        NETWORK_4G,
        NETWORK_3G,
        NETWORK_2G,
        NETWORK_UNKNOWN,
        NETWORK_NO
    }

    /**
     * Returns null when the connectivity service is missing, and otherwise whatever the manager
     * reports, which is null when there is no default network.
     */
    public static NetworkInfo getActiveNetworkInfo() {
        final ConnectivityManager cm = (ConnectivityManager)
                AppContextProvider.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return null;
        }
        return cm.getActiveNetworkInfo();
    }

    /**
     * Sums the sizes of the app root directory, the game folder under the cache directory and,
     * only when isAndroidQ is false, PENGPENG_DIR, then integer-divides the sum by 1024.
     */
    public static long getCacheSizeKb() {
        long cacheSize = 0;
        try {
            long pengpengSize = StorageUtils.INSTANCE.isAndroidQ()
                    ? 0 : FileUtils.getFileSize(new File(StorageUtils.Configs.PENGPENG_DIR));
            cacheSize = (FileUtils.getFileSize(new File(AppConfig.rootDirPath))
                    + FileUtils.getFileSize(new File(AppContextProvider.getContext().getCacheDir(), "game"))
                    + pengpengSize) / 1024;
        } catch (Exception e) {
            // cacheSize is assigned only after the whole sum succeeds, so any failure returns 0.
            e.printStackTrace();
        }
        return cacheSize;
    }

    /**
     * Adds eight summary.* memory stats, which Android reports as kilobyte strings, and returns
     * the total in megabytes; getMemoryStat needs API 23, hence the annotation.
     */
    @RequiresApi(23)
    public static int getAppUsedMemory() {
        int appUsedMemory = 0;
        try {
            final Debug.MemoryInfo memoryInfo = new Debug.MemoryInfo();
            Debug.getMemoryInfo(memoryInfo);
            String javaHeapMem = memoryInfo.getMemoryStat("summary.java-heap");
            // stringToInt turns a missing or unparsable stat into 0, so one bad entry lowers the
            // total instead of aborting the sum.
            appUsedMemory += stringToInt(javaHeapMem);
            String nativeHeapMem = memoryInfo.getMemoryStat("summary.native-heap");
            appUsedMemory += stringToInt(nativeHeapMem);
            String codeMem = memoryInfo.getMemoryStat("summary.code");
            appUsedMemory += stringToInt(codeMem);
            String stackMem = memoryInfo.getMemoryStat("summary.stack");
            appUsedMemory += stringToInt(stackMem);
            String graphicsMem = memoryInfo.getMemoryStat("summary.graphics");
            appUsedMemory += stringToInt(graphicsMem);
            String privateOtherMem = memoryInfo.getMemoryStat("summary.private-other");
            appUsedMemory += stringToInt(privateOtherMem);
            String systemMem = memoryInfo.getMemoryStat("summary.system");
            appUsedMemory += stringToInt(systemMem);
            String totalSwapMem = memoryInfo.getMemoryStat("summary.total-swap");
            appUsedMemory += stringToInt(totalSwapMem);
            if (DebugConfig2.isDebug()) {
                Logger6.d("PhoneStateUtils", "getAppUsedMemory----> appUsedMemory = " + appUsedMemory +
                        " ,totalPss = " + memoryInfo.getTotalPss() +
                        " ,javaHeap = " + javaHeapMem + " ,nativeHeap = " + nativeHeapMem + " ,code = " + codeMem
                        + " ,stack = " + stackMem + " ,graphics = " + graphicsMem + " ,privateOther = " + privateOtherMem
                        + " ,system = " + systemMem + " ,totalSwap = " + totalSwapMem);
            }
        } catch (Exception e) {
            // An exception partway through keeps whatever was summed so far, because the running
            // total is never reset.
            Logger6.d("PhoneStateUtils", "getAppUsedMemory----> error: " + e);
        }
        // Integer division truncates: a total of 150000 kB becomes 146 MB.
        return appUsedMemory / 1024;
    }

    public static int getBatteryLevel() {
        final Intent batteryInfo = getBatteryIntent();
        // Returns the raw EXTRA_LEVEL value without dividing by EXTRA_SCALE, or -1 when there is
        // no battery broadcast or the extra is absent.
        return batteryInfo != null ? batteryInfo.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) : -1;
    }

    public static double getBatteryTemperature() {
        final Intent batteryInfo = getBatteryIntent();
        // EXTRA_TEMPERATURE is in tenths of a degree Celsius, so 315 becomes 31.5; a missing
        // intent or a missing extra both yield 0.
        return batteryInfo != null ? (double) batteryInfo.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10 : 0;
    }

    public static long getExternalStorageAvailableMb() {
        // Returns -1 when external storage is not mounted; getTotalAvailableStorage treats that as
        // 0.
        if (isExternalStorageMounted()) {
            return getStorageAvailableMb(Environment.getExternalStorageDirectory().getPath());
        }
        return -1;
    }

    public static long getExternalStorageTotalMb() {
        // Uses the same -1 convention as the available-space getter, and getTotalStorageCapacity
        // clamps it to 0.
        if (isExternalStorageMounted()) {
            return getStorageTotalMb(Environment.getExternalStorageDirectory().getPath());
        }
        return -1;
    }

    public static long getDataAvailableMb() {
        // The data partition is queried directly, with no mount check.
        return getStorageAvailableMb(Environment.getDataDirectory().getPath());
    }

    public static long getDataTotalMb() {
        return getStorageTotalMb(Environment.getDataDirectory().getPath());
    }

    /**
     * Returns the heap in use in MiB as total heap minus free heap, with each byte count divided
     * by 1.048576E06 (1024 × 1024); for example 48 MiB total and 12 MiB free give 36.0, and any
     * exception leaves 0.
     */
    public static float getJvmMemoryUsage() {
        float result = 0F;
        try {
            ActivityManager am = (ActivityManager) AppContextProvider.getContext().getSystemService(Context.ACTIVITY_SERVICE);
            int memoryClass = am.getMemoryClass();

            final long maxMemory = Runtime.getRuntime().maxMemory();

            final long totalMemory = Runtime.getRuntime().totalMemory();
            final float max = (float) (totalMemory * 1.0 / 1.048576E06);

            final long freeMemory = Runtime.getRuntime().freeMemory();
            final float free = (float) (freeMemory * 1.0 / 1.048576E06);
            result = max - free;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Returns an empty string when the telephony service is missing or the call throws.
     */
    public static String getNetworkOperatorName() {
        String networkOperatorName = "";
        try {
            final TelephonyManager tm = (TelephonyManager) AppContextProvider.getContext()
                    .getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                networkOperatorName = tm.getNetworkOperatorName();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return networkOperatorName;
    }

    /**
     * Ethernet is checked first and wins whenever it is connected or connecting, even if another
     * network is active. Otherwise a missing or unavailable active network gives NETWORK_NO, Wi-Fi
     * gives NETWORK_WIFI, and mobile networks are mapped by their subtype.
     */
    public static NetworkType getNetworkType() {
        NetworkType netType;
        if (isEthernetConnected()) {
            return NetworkType.NETWORK_ETHERNET;
        }
        final NetworkInfo activeNetInfo = getActiveNetworkInfo();
        if (activeNetInfo == null || !activeNetInfo.isAvailable()) {
            netType = NetworkType.NETWORK_NO;
        } else {
            if (activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                netType = NetworkType.NETWORK_WIFI;
            } else if (activeNetInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                switch (activeNetInfo.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_NR:
                        netType = NetworkType.NETWORK_5G;
                        break;
                    case TelephonyManager.NETWORK_TYPE_LTE:
                    // IWLAN, cellular service carried over Wi-Fi, is grouped with LTE as 4G.
                    case TelephonyManager.NETWORK_TYPE_IWLAN:
                        netType = NetworkType.NETWORK_4G;
                        break;
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                    case TelephonyManager.NETWORK_TYPE_GSM:
                        netType = NetworkType.NETWORK_2G;
                        break;
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                        netType = NetworkType.NETWORK_3G;
                        break;
                    default:
                        // Unlisted subtypes fall back to the reported subtype name: TD-SCDMA,
                        // WCDMA and CDMA2000 match case-insensitively as 3G, and any other name
                        // gives NETWORK_UNKNOWN.
                        final String subtypeName = activeNetInfo.getSubtypeName();
                        if (subtypeName.equalsIgnoreCase("TD-SCDMA") || subtypeName.equalsIgnoreCase("WCDMA")
                                || subtypeName.equalsIgnoreCase("CDMA2000")) {
                            netType = NetworkType.NETWORK_3G;
                        } else {
                            netType = NetworkType.NETWORK_UNKNOWN;
                        }
                }
            } else {
                // Connection types other than Wi-Fi and mobile are reported as unknown.
                netType = NetworkType.NETWORK_UNKNOWN;
            }
        }
        return netType;
    }

    /**
     * Converts ActivityManager's availMem from bytes to whole MiB through two truncating
     * divisions.
     */
    public static long getAvailableMemory() {
        final ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        final ActivityManager activityManager = (ActivityManager)
                AppContextProvider.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        activityManager.getMemoryInfo(mi);
        return mi.availMem / 1024 / 1024;
    }

    /**
     * Example: unmounted external storage (-1) plus 20000 MB free on data gives 20000, while a
     * mounted card with 5000 MB free gives 25000.
     */
    public static long getTotalAvailableStorage() {
        final long externalMemSize = getExternalStorageAvailableMb();
        return (externalMemSize < 0 ? 0 : externalMemSize) + getDataAvailableMb();
    }

    public static long getTotalStorageCapacity() {
        final long externalMemSize = getExternalStorageTotalMb();
        return (externalMemSize < 0 ? 0 : externalMemSize) + getDataTotalMb();
    }

    /**
     * Total device RAM in whole MiB, from the same MemoryInfo query that getAvailableMemory uses.
     */
    public static long getTotalMemory() {
        final ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        final ActivityManager activityManager = (ActivityManager)
                AppContextProvider.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        activityManager.getMemoryInfo(mi);
        return mi.totalMem / 1024 / 1024;
    }

    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * StatFs byte counts are truncated to whole MiB; StatFs throws if the path is not a valid
     * filesystem path.
     */
    public static long getStorageAvailableMb(final String path) {
        return new StatFs(path).getAvailableBytes() / 1024 / 1024;
    }

    public static long getStorageTotalMb(final String path) {
        return new StatFs(path).getTotalBytes() / 1024 / 1024;
    }

    /**
     * Only BATTERY_STATUS_CHARGING counts, so a full battery still on the charger or an unknown
     * status returns false.
     */
    public static boolean isCharging() {
        final Intent batteryInfo = getBatteryIntent();
        return batteryInfo != null && batteryInfo.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
                == BatteryManager.BATTERY_STATUS_CHARGING;
    }

    /**
     * CONNECTING counts as connected, so getNetworkType can report Ethernet before the link is
     * fully up.
     */
    public static boolean isEthernetConnected() {
        final ConnectivityManager mng = (ConnectivityManager)
                AppContextProvider.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (mng == null) {
            return false;
        }
        final NetworkInfo mWifi = mng.getNetworkInfo(ConnectivityManager.TYPE_ETHERNET);
        if (mWifi == null) {
            return false;
        }
        final NetworkInfo.State state = mWifi.getState();
        if (state == null) {
            return false;
        }
        return state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING;
    }

    /**
     * Holds the sticky battery intent from the most recent getBatteryIntent call and may be null;
     * every battery read overwrites it, and the getters never read it back.
     */
    public static Intent batteryIntent;

    /**
     * registerReceiver with a null receiver returns the current sticky ACTION_BATTERY_CHANGED
     * broadcast. It is read again on every call, so each battery read sees the current state.
     */
    public static Intent getBatteryIntent() {
        final IntentFilter batteryLevelFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        batteryIntent = AppContextProvider.getContext().registerReceiver(null, batteryLevelFilter);
        return batteryIntent;
    }

    /**
     * Null or empty input and non-integer text such as "12.5" all return 0; parse errors are
     * logged rather than thrown.
     */
    public static int stringToInt(String str) {
        int value = 0;
        try {
            if (!TextUtils.isEmpty(str)) {
                value = Integer.parseInt(str);
            }
        } catch (Exception e) {
            Logger6.d("PhoneStateUtils", "stringToInt----> parse error: " + e);
        }
        return value;
    }

    /**
     * Delegates to the CpuUtils singleton's total CPU usage.
     */
    public static int getCpuUsage() {
        CpuUtils cpuUtils = CpuUtils.INSTANCE;
        return cpuUtils.getCpuTotalUsage();
    }
}
