/*
 * collect sets the static appContext, starts a side thread on the same instance and runs
 * collectAll on the calling thread; both feed the one InfoCollector, whose values it returns after
 * waiting for the side thread. collectAll fetches the system managers once and hands each supplier
 * its key, and DeviceProbe.probe adds further keys to the same collector. The static methods below
 * each read one value from the device, several of them returning null where a permission or
 * service is missing.
 */
package cn.zenbedex.android.device.collect;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Debug;
import android.os.Process;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Collects the device information: the OS, CPU, screen, locale, time, network, Wi-Fi, telephony,
 * sensors, location, package, settings, boot and process values, each through its supplier and
 * read from the device at the time of the call. A value that needs a permission the app lacks comes
 * back null; a supplier that throws leaves only its own value out.
 */
public final class DeviceInfo {
    /**
     * Static so collectUuid, which gets no context, can reach one; it holds the latest collect's
     * application context and is null before the first.
     */
    private static volatile Context appContext;

    private final Context context;
    private final InfoCollector collector = new InfoCollector();

    private DeviceInfo(Context context) {
        this.context = context;
    }

    /**
     * Collects every value once and returns them by name. The installer lookup runs beside the
     * others and is waited for up to waitMillis.
     */
    public static Map<String, Object> collect(Context context, long waitMillis) {
        // Set before any supplier runs, so collectUuid during this run sees this call's context.
        appContext = context.getApplicationContext();
        DeviceInfo info = new DeviceInfo(context);
        Thread side = new Thread(new DeviceInfoRunnable(info), "device-info");
        side.start();
        info.collectAll();
        try {
            // A waitMillis of 0 waits without limit; when the wait runs out the values are
            // returned without the side thread's value.
            side.join(waitMillis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return info.collector.getValues();
    }

    /** The errors of the suppliers that threw during the last collect of this instance. */
    static List<String> errorsOf(DeviceInfo info) {
        return info.collector.getErrors();
    }

    private void collectAll() {
        Context c = context;
        ActivityManager am = (ActivityManager) c.getSystemService(Context.ACTIVITY_SERVICE);
        ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        TelephonyManager tm = (TelephonyManager) c.getSystemService(Context.TELEPHONY_SERVICE);
        // Taken from the application context so the manager does not hold a shorter-lived one.
        WifiManager wm = (WifiManager) c.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        LocationManager lm = (LocationManager) c.getSystemService(Context.LOCATION_SERVICE);
        SensorManager sm = (SensorManager) c.getSystemService(Context.SENSOR_SERVICE);
        WindowManager win = (WindowManager) c.getSystemService(Context.WINDOW_SERVICE);
        InfoCollector k = collector;
        k.collect("os", OsInfoSupplier.getInstance());
        k.collect("model", FinalSupplier.getInstance());
        k.collect("brand", SingletonSupplier2.getInstance());
        k.collect("manufacturer", StaticInfoSupplier.create());
        k.collect("device", StaticSupplier.getInstance());
        k.collect("hardware", SingletonSupplier.getInstance());
        k.collect("fingerprint", SingletonSupplier.StaticInfo.getInstance());
        k.collect("display", SystemInfoSupplier.of());
        k.collect("kernel", TypedStringSupplier.of(c, 308));
        k.collect("cpu", CpuInfoSupplier.getInstance());
        k.collect("bootTime", BootInfoSupplier.getInstance());
        k.collect("pid", ProcessInfoSupplier.getInstance());
        k.collect("timeZone", TimeInfoSupplier.getInstance());
        k.collect("locale", LocaleInfoSupplier.of(c));
        k.collect("screen", ContextDerivedSupplier.of(c));
        k.collect("totalMemory", ContextLongSupplier.of(c));
        k.collect("androidId", ContextValueSupplier.create(c));
        k.collect("appLabel", AppContextSupplier.of(c));
        k.collect("battery", ContextualSupplier.of(c));
        k.collect("adbEnabled", SettingsInfoSupplier.of(c));
        k.collect("debugger", ThrowingSupplier.getInstance());
        k.collect("runningProcesses", RunningInfoSupplier.of(c, am));
        k.collect("sensorCount", SensorInfoSupplier.of(c));
        k.collect("sensors", SensorWindowSupplier.create(c, sm, win));
        k.collect("connected", NetworkInfoSupplier.of(c));
        k.collect("network", NetworkSupplier.of(c, wm, cm, tm));
        k.collect("simOperator", TelephonyManagerSupplier.of(c, tm));
        // Without a telephony service phoneCount is not collected at all, so the key is absent
        // rather than null.
        if (tm != null) {
            k.collect("phoneCount", HandlerSupplier.create(new PhoneCountHandler(tm)::invoke));
        }
        k.collect("wifi", WifiInfoSupplier.of(c, wm));
        k.collect("gateway", WifiDetailSupplier.of(c, wm));
        k.collect("location", LocationSupplier.create(c, lm));
        DeviceProbe.probe(c, k);
        k.collect("deviceId", UuidSupplier.create());
        k.collect("storedIds", CachedSupplier.getInstance());
    }

    static InfoCollector getCollector(DeviceInfo info) {
        return info.collector;
    }

    static Context getContext(DeviceInfo info) {
        return info.context;
    }

    static Object getOsInfo() {
        return "Android " + Build.VERSION.RELEASE;
    }

    static Object getDefaultInfo() {
        return Build.MODEL;
    }

    static Object getGlobalInfo() {
        return Build.BRAND;
    }

    static Object getStaticInfo() {
        return Build.MANUFACTURER;
    }

    static Object getStaticValue() {
        return Build.DEVICE;
    }

    static Object collectCommonInfo() {
        return Build.HARDWARE;
    }

    static Object collectStaticInfo() {
        return Build.FINGERPRINT;
    }

    static Object getSystemInfo() {
        return Build.DISPLAY;
    }

    static String getSystemString() {
        return System.getProperty("os.version");
    }

    static Object getCpuInfo() {
        // e.g. "arm64-v8a,armeabi-v7a/8" for two ABIs and eight cores.
        return String.join(",", Build.SUPPORTED_ABIS) + "/" + Runtime.getRuntime().availableProcessors();
    }

    /** When the device booted, in ms since the epoch. */
    static Object getBootInfo() {
        // Wall-clock now minus time since boot: at 1000000 ms with 400000 ms elapsed the boot time
        // is 600000; changing the clock shifts the result.
        return System.currentTimeMillis() - SystemClock.elapsedRealtime();
    }

    static Object getProcessInfo() {
        return Process.myPid();
    }

    static Object getTimeInfo() {
        return TimeZone.getDefault().getID();
    }

    static Object getLocaleInfo(Context context) {
        // The first of the user's locales as a language tag, such as "en-US".
        return context.getResources().getConfiguration().getLocales().get(0).toLanguageTag();
    }

    static Object getContextDerivedInfo(Context context) {
        DisplayMetrics m = context.getResources().getDisplayMetrics();
        // e.g. "1080x2400@420" for width, height and density in dpi.
        return m.widthPixels + "x" + m.heightPixels + "@" + m.densityDpi;
    }

    static Long getContextLong(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        // Total memory in bytes; a null ActivityManager throws here.
        return info.totalMem;
    }

    static Object collectContextInfo(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    static Object collectAppContextInfo(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /** The battery level in percent, from the last battery broadcast; null when there was none. */
    static Object getContextualInfo(Context context) {
        // A null receiver registers nothing and returns the last sticky battery intent, or null if
        // there is none.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return null;
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // Missing or zero extras give null; integer division truncates, so level 45 of scale 50
        // gives 90 and level 1 of 3 gives 33.
        return level < 0 || scale <= 0 ? null : level * 100 / scale;
    }

    static Object getSettingsInfo(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0);
    }

    static Object collectCheckedInfo() throws Throwable {
        return Debug.isDebuggerConnected();
    }

    static String getContextString(Context context) {
        // Null when the system records no installer for the app.
        return context.getPackageManager().getInstallerPackageName(context.getPackageName());
    }

    static Object getRunningInfo(Context context, ActivityManager activityManager) {
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        // A null list counts as 0, so no list and no processes look the same.
        return processes == null ? 0 : processes.size();
    }

    static Object getSensorInfo(Context context) {
        SensorManager sm = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        return sm == null ? null : sm.getSensorList(Sensor.TYPE_ALL).size();
    }

    /** The display's rotation and whether the device has an accelerometer. */
    static Object collectSensorInfo(Context context, SensorManager sensorManager, WindowManager windowManager) {
        // No sensor manager counts as no accelerometer.
        boolean accelerometer = sensorManager != null
                && sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null;
        // getRotation gives the Surface rotation constant 0 to 3, e.g.
        // "rotation=1,accelerometer=true"; a null windowManager throws, so this value is left out.
        return "rotation=" + windowManager.getDefaultDisplay().getRotation() + ",accelerometer=" + accelerometer;
    }

    /** Whether the device has a connected network; null without ACCESS_NETWORK_STATE. */
    static Boolean getNetworkInfo(Context context) {
        if (!DeviceProbe.granted(context, Manifest.permission.ACCESS_NETWORK_STATE)) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The active network's type, with the network operator (MCC and MNC) on a mobile network. */
    static Object collectNetworkInfo(Context context, WifiManager wifiManager, ConnectivityManager connectivityManager,
                                     TelephonyManager telephonyManager) {
        // networkState returns null without permission or manager, and "none" without an active
        // network, which then gets no operator appended.
        Object type = DeviceProbe.networkState(context, connectivityManager);
        if (type == null) {
            return null;
        }
        // The operator is added only on a mobile network and with a telephony service, giving the
        // type name, a colon and the operator digits.
        if (connectivityManager.getActiveNetworkInfo() != null
                && connectivityManager.getActiveNetworkInfo().getType() == ConnectivityManager.TYPE_MOBILE
                && telephonyManager != null) {
            return type + ":" + telephonyManager.getNetworkOperator();
        }
        return type;
    }

    static Object getTelephonyInfo(Context context, TelephonyManager telephonyManager) {
        return telephonyManager.getSimOperatorName();
    }

    static Object collectHandlerInfo(cn.zenbedex.android.handler.CollectHandler handler) throws Throwable {
        return handler.invoke();
    }

    /** The BSSID of the Wi-Fi connection; null without ACCESS_WIFI_STATE or without Wi-Fi. */
    static Object getWifiInfo(Context context, WifiManager wifiManager) {
        if (wifiManager == null || !DeviceProbe.granted(context, Manifest.permission.ACCESS_WIFI_STATE)) {
            return null;
        }
        WifiInfo info = (WifiInfo) new WifiConnectionInfoHandler(wifiManager).invoke();
        return info == null ? null : info.getBSSID();
    }

    /** The gateway that DHCP gave the Wi-Fi connection; null without ACCESS_WIFI_STATE. */
    static Object getWifiDetailInfo(Context context, WifiManager wifiManager) {
        if (wifiManager == null || !DeviceProbe.granted(context, Manifest.permission.ACCESS_WIFI_STATE)) {
            return null;
        }
        DhcpInfo dhcp = (DhcpInfo) new WifiDhcpInfoHandler(wifiManager).invoke();
        if (dhcp == null) {
            return null;
        }
        int g = dhcp.gateway;
        // The int holds the address low byte first: 0x0101A8C0 gives 192.168.1.1. Masking with
        // 0xff drops the sign bits that >> carries in.
        return (g & 0xff) + "." + ((g >> 8) & 0xff) + "." + ((g >> 16) & 0xff) + "." + ((g >> 24) & 0xff);
    }

    /** The last known position of any enabled provider; null without a location permission. */
    static Object collectLocationInfo(Context context, LocationManager locationManager) {
        if (locationManager == null
                || (!DeviceProbe.granted(context, Manifest.permission.ACCESS_FINE_LOCATION)
                && !DeviceProbe.granted(context, Manifest.permission.ACCESS_COARSE_LOCATION))) {
            return null;
        }
        // Only enabled providers are tried, in the order returned, and the first with a cached fix
        // wins; no new fix is requested, so a device with none yields null.
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null) {
                return location.getLatitude() + "," + location.getLongitude();
            }
        }
        return null;
    }

    /** This device's id: the one already known in this process, else the stored or a new one. */
    static Object collectUuid() {
        Context context = appContext;
        DeviceIdManager manager = DeviceIdManager.getInstance();
        String id = manager.getDeviceId(context);
        // An empty id counts as missing too; a new one is obtained, set and reported, then read
        // back, so the result is whatever the manager now holds.
        if (id == null || id.isEmpty()) {
            manager.setDeviceId(DeviceIdProvider.getDeviceId(context));
            manager.reportDeviceId(context);
            id = manager.getDeviceId(context);
        }
        return id;
    }

    /** The ids that were found stored (in preferences and in the files) the last time. */
    static Object getCachedInfo() {
        return DeviceIdProvider.getCachedId();
    }
}
