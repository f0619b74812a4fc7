/*
 * InvokeHandler that returns WifiManager.getDhcpInfo() for the stored manager on each invoke().
 * The result holds the address, gateway, netmask and DNS values from the last DHCP exchange.
 */
package cn.zenbedex.android.device.collect;

import android.net.DhcpInfo;
import android.net.wifi.WifiManager;

import cn.zenbedex.android.shell.inter.InvokeHandler;

class WifiDhcpInfoHandler implements InvokeHandler {

    public final WifiManager wifiManager;

    public WifiDhcpInfoHandler(WifiManager wifiManager) {
        super();
        this.wifiManager = wifiManager;
    }

    public DhcpInfo getDhcpInfo() {
        return this.wifiManager.getDhcpInfo();
    }

    @Override  // cn.zenbedex.android.shell.inter.InvokeHandler
    public Object invoke() {
        return this.getDhcpInfo();
    }
}
