/*
 * A broadcast receiver whose only work is reporting each received broadcast to the GrowingIO
 * agent; it makes no WeChat calls.
 */
package com.ixdevex.weixin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.growingio.android.sdk.autoburry.VdsAgent;

@Deprecated
public class AppRegister extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        VdsAgent.onBroadcastReceiver(this, context, intent);
    }
}
