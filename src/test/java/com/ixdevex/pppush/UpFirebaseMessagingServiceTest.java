/*
 * Checks that the messaging service hands each incoming message and each new token to the
 * PushNotifier held in the static EventBus.notifier field, and drops both when that field is null.
 * The recorder turns each call into one string, so a single list comparison checks the type, body,
 * flag and time. unregister clears the static field after every test so a recorder never carries
 * over into the next test.
 */
package com.ixdevex.pppush;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import unnamed.EventBus;
import unnamed.PushNotifier;

@RunWith(RobolectricTestRunner.class)
public class UpFirebaseMessagingServiceTest {
    private final List<String> calls = new ArrayList<>();

    /**
     * showPush is recorded with a "show" prefix and dismissPush with a "token" prefix; the token
     * test expects the new token to arrive through dismissPush.
     */
    private final PushNotifier recorder = new PushNotifier() {
        @Override
        public void showPush(Context context, PP_PUSH_TYPE type, String pushBody, boolean isForceNotify, long tips) {
            calls.add("show " + type + " " + pushBody + " " + isForceNotify + " " + tips);
        }

        @Override
        public void dismissPush(Context context, PP_PUSH_TYPE type, String pushBody) {
            calls.add("token " + type + " " + pushBody);
        }
    };

    @After
    public void unregister() {
        EventBus.notifier = null;
    }

    /**
     * Carries notification keys next to "data", but only the data JSON is expected to reach the
     * notifier.
     */
    private static RemoteMessage message() {
        Bundle bundle = new Bundle();
        bundle.putString("from", "1234567890");
        bundle.putString("google.message_id", "0:1500000000000000%abc");
        bundle.putLong("google.sent_time", 1700000000000L);
        bundle.putString("data", "{\"type\":1,\"uid\":42}");
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.n.title", "Live now");
        return new RemoteMessage(bundle);
    }

    @Test
    public void messageDataIsHandedToTheAppsNotifier() {
        EventBus.notifier = recorder;
        UpFirebaseMessagingService service = Robolectric.buildService(UpFirebaseMessagingService.class).create().get();

        service.onMessageReceived(message());

        // Type FCM, the data JSON unchanged, isForceNotify false, and tips equal to
        // google.sent_time, 1700000000000.
        assertEquals(List.of("show FCM {\"type\":1,\"uid\":42} false 1700000000000"), calls);
    }

    @Test
    public void newTokenIsHandedToTheAppsNotifier() {
        EventBus.notifier = recorder;
        UpFirebaseMessagingService service = Robolectric.buildService(UpFirebaseMessagingService.class).create().get();

        service.onNewToken("fcm-token-1");

        assertEquals(List.of("token FCM fcm-token-1"), calls);
    }

    @Test
    public void withoutNotifierTheMessageIsDropped() {
        UpFirebaseMessagingService service = Robolectric.buildService(UpFirebaseMessagingService.class).create().get();

        service.onMessageReceived(message());
        service.onNewToken("fcm-token-1");

        // With no notifier, both calls return without throwing and nothing is recorded.
        assertEquals(List.of(), calls);
    }
}
