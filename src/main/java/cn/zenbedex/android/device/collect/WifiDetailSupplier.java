/*
 * Supplies detailed Wi-Fi data by passing its stored Context and WifiManager to
 * DeviceInfo.getWifiDetailInfo on each get. Both fields are final and set once through the of
 * factory, so one instance always queries the same manager.
 */
package cn.zenbedex.android.device.collect;

import android.content.Context;
import android.net.wifi.WifiManager;

import cn.zenbedex.android.device.collect.supplier.Supplier;

final class WifiDetailSupplier implements Supplier {
    private final WifiManager wifiManager;
    private final Context context;

    private WifiDetailSupplier(Context context, WifiManager wifiManager) {
        this.wifiManager = wifiManager;
        this.context = context;
    }

    public static WifiDetailSupplier of(Context context, WifiManager wifiManager) {
        return new WifiDetailSupplier(context, wifiManager);
    }

    @Override
    public Object get() {
        return DeviceInfo.getWifiDetailInfo(context, wifiManager);
    }
}
