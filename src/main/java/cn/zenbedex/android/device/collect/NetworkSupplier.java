package cn.zenbedex.android.device.collect;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import cn.zenbedex.android.device.collect.ValueCollector.Supplier;

final class NetworkSupplier implements Supplier {
    private final ConnectivityManager connectivityManager;
    private final Context context;
    private final TelephonyManager telephonyManager;
    private final WifiManager wifiManager;

    private NetworkSupplier(Context context2, WifiManager manager, ConnectivityManager conn, TelephonyManager telephon) {
        this.context = context2;
        this.wifiManager = manager;
        this.connectivityManager = conn;
        this.telephonyManager = telephon;
    }

    public static NetworkSupplier of(Context context2, WifiManager manager, ConnectivityManager conn, TelephonyManager telephon) {
        return new NetworkSupplier(context2, manager, conn, telephon);
    }

    @Override
    public Object get() {
        return DeviceInfo.collectNetworkInfo(this.context, this.wifiManager, this.connectivityManager, this.telephonyManager);
    }
}
