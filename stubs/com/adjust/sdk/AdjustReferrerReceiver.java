package com.adjust.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the Adjust SDK's install referrer receiver (the SDK could not be had here): it keeps
 * the "referrer" extra of the latest install broadcast; nothing is sent.
 */
public class AdjustReferrerReceiver extends BroadcastReceiver {
    private static volatile String referrer;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && intent.getStringExtra("referrer") != null) {
            referrer = intent.getStringExtra("referrer");
        }
    }
}
