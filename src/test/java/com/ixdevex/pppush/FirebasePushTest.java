package com.ixdevex.pppush;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.profile.ui.ProfileActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

/**
 * A push message from FCM reaches UpFirebaseMessagingService, which hands it to the app's push
 * handler (PushMessageHandler): its title and body show as a notification, and the notification's
 * tap opens the user page that the message's jump names.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UPApplication.class)
public class FirebasePushTest {

    @After
    public void tearDown() {
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aPushShowsItsNotificationWhoseTapOpensTheNamedUser() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ProfileModel account = new ProfileModel();
        account.setUid(8201L);
        account.setUserToken("token-8201");
        UserConfigs.saveProfile(account);
        UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 8201);

        Bundle payload = new Bundle();
        payload.putString("data", "{\"aps\":{\"alert\":{\"t\":515,\"title\":\"Come back\",\"body\":\"Your friend is here\","
                + "\"jump\":{\"jt\":1,\"tpl\":{\"uid\":8202}}}}}");
        payload.putLong("google.sent_time", System.currentTimeMillis());
        UpFirebaseMessagingService service = Robolectric.buildService(UpFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(payload));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        long deadline = System.currentTimeMillis() + 10_000;
        while (shadowOf(manager).getAllNotifications().isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        assertEquals("Come back", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Your friend is here", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        shadowOf(app).clearNextStartedActivities();
        notification.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(8202L, opened.getLongExtra("uid", 0));
    }
}
