/*
 * Forwards the GSLB refresh push broadcast to GslbPushHandler.
 */
package com.meizu.gslb.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.meizu.platform.util.Utility;

public class GslbDataRefreshReceiver extends BroadcastReceiver {

    private static final String GSLB_ACTION = "com.meizu.flyme.gslb.push.broadcast";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Intents are ignored unless Utility.isBrandMeizu returns true and the action matches
        // exactly; a null action fails the equals check.
        if (Utility.isBrandMeizu() && GSLB_ACTION.equals(intent.getAction())) {
            GslbPushHandler.handlePush(context, intent);
        }
    }

}
