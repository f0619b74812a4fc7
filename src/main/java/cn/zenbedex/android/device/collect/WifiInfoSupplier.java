/*
 * Supplies basic Wi-Fi data by passing its stored Context and WifiManager to
 * DeviceInfo.getWifiInfo on each get. The fields are final and set only through the of factory, so
 * each instance keeps its manager.
 */
package cn.zenbedex.android.device.collect;

import android.content.Context;
import android.net.wifi.WifiManager;

import cn.zenbedex.android.device.collect.supplier.Supplier;

final class WifiInfoSupplier implements Supplier {
    private final Context context;
    private final WifiManager wifiManager;

    private WifiInfoSupplier(Context context, WifiManager wifiManager) {
        this.context = context;
        this.wifiManager = wifiManager;
    }

    public static WifiInfoSupplier of(Context context, WifiManager wifiManager) {
        return new WifiInfoSupplier(context, wifiManager);
    }

    @Override
    public Object get() {
        return DeviceInfo.getWifiInfo(context, wifiManager);
    }
}
