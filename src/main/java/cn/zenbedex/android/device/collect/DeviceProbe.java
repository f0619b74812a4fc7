/*
 * probe fetches the activity and connectivity managers once and registers each key with the
 * caller's collector, in the order listed. The static methods below each read one value when
 * called, and granted is the permission check that DeviceInfo and this class run before reading
 * network and Wi-Fi values, and that DeviceInfo also runs before location.
 */
package cn.zenbedex.android.device.collect;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Process;
import android.os.SystemClock;
import android.provider.Settings;

import java.security.MessageDigest;
import java.util.List;

/**
 * The app and runtime values that the Suppliers.Supplier classes read, each read anew on every
 * call. A value that needs a permission the app lacks comes back null.
 */
final class DeviceProbe {
    private DeviceProbe() {
    }

    /** Collects each of this probe's values through its supplier. */
    static void probe(Context context, InfoCollector collector) {
        // Either manager may be null; the values that need it then fail or come back null.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        collector.collect("foreground", ActivityStateSupplier.create(context, am));
        collector.collect("packageName", ContextSupplierA.create(context));
        collector.collect("firstInstallTime", ContextSupplierB.create(context));
        collector.collect("signature", ContextSupplierC.create(context));
        collector.collect("dataDir", ContextSupplierD.create(context));
        collector.collect("targetSdk", ContextSupplierE.create(context));
        collector.collect("brightness", ContextSupplierF.create(context));
        collector.collect("wifiEnabled", ContextSupplierG.create(context));
        collector.collect("versionName", ContextSupplierH.create(context));
        collector.collect("networkType", NetworkStateSupplier.create(context, cm));
        collector.collect("sdkInt", SimpleSupplier.create());
        collector.collect("board", SimpleSupplierB.create());
        collector.collect("bootloader", SimpleSupplierC.create());
        collector.collect("maxMemory", SingletonSupplierA.getSingleton());
        collector.collect("uptime", SingletonSupplierB.getInstance());
        collector.collect("radio", SingletonSupplierC.getInstance());
        collector.collect("vmVersion", SingletonSupplierD.getInstance());
    }

    /**
     * Checks this app's own pid and uid, so it reports what this app was granted, whatever thread
     * calls it.
     */
    static boolean granted(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid())
                == PackageManager.PERMISSION_GRANTED;
    }

    /** Whether this app's process runs in the foreground. */
    static Object activityState(Context context, ActivityManager activityManager) {
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        // Null when the list is unavailable, false when this process is missing from it.
        if (processes == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.pid == Process.myPid()) {
                // Only exact foreground importance counts; a process that is merely visible or
                // runs a service gives false.
                return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    static Object contextValueA(Context context) {
        return context.getPackageName();
    }

    static Object contextValueB(Context context) {
        PackageInfo info = (PackageInfo) new PackageInfoHandler2(context).invoke();
        // Install time in ms since the epoch; null when the package info could not be read.
        return info == null ? null : info.firstInstallTime;
    }

    /** SHA-256 of the app's first signing certificate, in hex. */
    static Object contextValueC(Context context) {
        PackageInfo info = (PackageInfo) new PackageInfoHandler(context, context.getPackageName()).invoke();
        // Package info without signatures gives null rather than a digest.
        if (info == null || info.signatures == null || info.signatures.length == 0) {
            return null;
        }
        byte[] digest;
        try {
            digest = MessageDigest.getInstance("SHA-256").digest(info.signatures[0].toByteArray());
        } catch (java.security.NoSuchAlgorithmException e) {
            return null;
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            // %02x prints each byte as two lowercase hex digits, negative bytes as 80 to ff, so
            // the 32-byte digest gives 64 characters.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    static Object contextValueD(Context context) {
        return context.getApplicationInfo().dataDir;
    }

    static Object contextValueE(Context context) {
        return context.getApplicationInfo().targetSdkVersion;
    }

    /** The screen brightness setting; null while it is unset. */
    static Object contextValueF(Context context) {
        int value = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, -1);
        // Any negative value, including the -1 default for an unset key, maps to null.
        return value < 0 ? null : value;
    }

    /** Whether Wi-Fi is on; null without ACCESS_WIFI_STATE. */
    static Boolean isEnabled(Context context) {
        if (!granted(context, Manifest.permission.ACCESS_WIFI_STATE)) {
            return null;
        }
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Without a Wi-Fi service the answer is null, the same as without permission.
        return wifi == null ? null : (Boolean) new WifiEnabledHandler(wifi).invoke();
    }

    static Object contextValueH(Context context) {
        PackageInfo info = (PackageInfo) new PackageInfoByNameHandler(context, context.getPackageName()).invoke();
        return info == null ? null : info.versionName;
    }

    /** The active network's type name; null without ACCESS_NETWORK_STATE. */
    static Object networkState(Context context, ConnectivityManager connectivityManager) {
        if (connectivityManager == null || !granted(context, Manifest.permission.ACCESS_NETWORK_STATE)) {
            return null;
        }
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        // "none" means permission and manager are present but no network is active, which keeps it
        // apart from null; type names look like "WIFI" or "MOBILE".
        return info == null ? "none" : info.getTypeName();
    }

    static Object simpleValue() {
        return Build.VERSION.SDK_INT;
    }

    static Object simpleValueB() {
        return Build.BOARD;
    }

    static Object simpleValueC() {
        return Build.BOOTLOADER;
    }

    static Object singletonValueA() {
        // The most bytes the VM may use for its heap.
        return Runtime.getRuntime().maxMemory();
    }

    static Object singletonValueB() {
        // Ms since boot, counting deep sleep.
        return SystemClock.elapsedRealtime();
    }

    static Object singletonValueC() {
        return Build.getRadioVersion();
    }

    static Object singletonValueD() {
        return System.getProperty("java.vm.version");
    }
}
