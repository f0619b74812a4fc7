/*
 * Broadcast receiver that extends Adjust's referrer receiver and hands every received intent,
 * unchanged, to the parent implementation.
 */
package com.ixdevex.uplive.utils;

import android.content.Context;
import android.content.Intent;

import com.adjust.sdk.AdjustReferrerReceiver;

public class InstallReceiver extends AdjustReferrerReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
    }
}
