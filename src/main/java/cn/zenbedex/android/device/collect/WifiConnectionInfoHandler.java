/*
 * Adapts WifiManager.getConnectionInfo() to InvokeHandler and returns the WifiInfo for the current
 * Wi-Fi connection of the WifiManager passed in. The manager is queried fresh on each invoke().
 */
package cn.zenbedex.android.device.collect;

import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import cn.zenbedex.android.shell.inter.InvokeHandler;

class WifiConnectionInfoHandler implements InvokeHandler {

    public final WifiManager wifiManager;

    public WifiConnectionInfoHandler(WifiManager wifiManager) {
        super();
        this.wifiManager = wifiManager;
    }

    public WifiInfo getConnectionInfo() {
        return this.wifiManager.getConnectionInfo();
    }

    @Override  // cn.zenbedex.android.shell.inter.InvokeHandler
    public Object invoke() {
        return this.getConnectionInfo();
    }
}
