/*
 * Stand-in for Tencent Mars' com.tencent.mars.BaseEvent (a native library that no registry
 * reachable here serves): the app tells the long link about foreground switches and network
 * changes. A network change retries a link that is down at once; the foreground flag is kept.
 */
package com.tencent.mars;

import com.tencent.mars.stn.StnLogic;

public class BaseEvent {

    private static volatile boolean foreground = true;

    public static void onForeground(boolean isForeground) {
        foreground = isForeground;
    }


    public static void onNetworkChange() {
        StnLogic.onNetworkChange();
    }
}
