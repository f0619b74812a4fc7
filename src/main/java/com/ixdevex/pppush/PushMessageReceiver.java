package com.ixdevex.pppush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.EventBus;
import unnamed.Logger6;
import unnamed.PushNotifier;

/**
 * Receiver for push messages delivered as broadcasts. Like UpFirebaseMessagingService, it hands the
 * message's "data" entry to the registered notifier; with no notifier the message is dropped after
 * logging.
 */
public class PushMessageReceiver extends BroadcastReceiver {
    public static String TAG = "PushMessageReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger6.debug(TAG, "onReceive.intent=" + intent);
        if (intent == null) return;
        PushNotifier notifier = EventBus.notifier;
        if (notifier == null) return;
        notifier.showPush(context.getApplicationContext(), PP_PUSH_TYPE.UNDEFINED, intent.getStringExtra("data"), false, System.currentTimeMillis());
    }
}
