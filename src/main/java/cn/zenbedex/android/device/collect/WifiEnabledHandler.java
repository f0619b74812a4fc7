/*
 * InvokeHandler that reports whether Wi-Fi is switched on for the given WifiManager. The primitive
 * result of isWifiEnabled() is autoboxed to Boolean so invoke() can return it as an Object.
 */
package cn.zenbedex.android.device.collect;

import android.net.wifi.WifiManager;

import cn.zenbedex.android.shell.inter.InvokeHandler;

class WifiEnabledHandler implements InvokeHandler {

    public final WifiManager wifiManager;

    public WifiEnabledHandler(WifiManager wifiManager) {
        super();
        this.wifiManager = wifiManager;
    }

    public Boolean isWifiEnabled() {
        return this.wifiManager.isWifiEnabled();
    }

    @Override  // cn.zenbedex.android.shell.inter.InvokeHandler
    public Object invoke() {
        return this.isWifiEnabled();
    }
}
