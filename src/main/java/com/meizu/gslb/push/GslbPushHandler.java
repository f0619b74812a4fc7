package com.meizu.gslb.push;

import android.content.Context;
import android.content.Intent;

import com.meizu.gslb.core.GslbManager;
import com.meizu.gslb.util.GslbLog;

/**
 * The GSLB server pushes when its answers change: every cached domain is asked for again.
 */
public class GslbPushHandler {
    public static void handlePush(Context context, Intent intent) {
        GslbLog.trace("gslb data refresh push: " + intent.getAction());
        GslbManager.getInstance(context).refresh();
    }
}
