/*
 * Each test starts its own MockWebServer, points both DNS switchers at it, and saves a signed-in
 * account whose token expires an hour later. It then builds the messaging service and passes it a
 * RemoteMessage made from a Bundle whose "data" entry holds the push JSON. The test polls the
 * shadow NotificationManager for up to 60 s, checks the single notification, and sends its
 * contentIntent. The started activity is read from the application shadow and built from that
 * intent. The saved account is app-wide state; tearDown logs out and shuts the server after every
 * test.
 */
package com.ixdevex.pppush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.protobuf.Any;
import com.ixdevex.uplive.PageDrawing;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.profile.ui.ProfileActivity;
import com.ixdevex.uplive.proto.DataEncry;
import com.ixdevex.uplive.proto.ProfileGet;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.webview.ComWebViewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.EncryptUtils;

/**
 * A push message from FCM reaches UpFirebaseMessagingService, which hands it to the app's push
 * handler (PushMessageHandler): its title and body show as a notification, and the notification's
 * tap opens the user page that the message's jump names, which asks the server for that user and
 * shows their name. A utility push whose alert lacks its details still shows its body, under the
 * app's name; one whose details name an event page opens that page at its link when tapped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UPApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FirebasePushTest {

    /**
     * Null if a test fails before creating it, which is why tearDown checks it.
     */
    private MockWebServer server;

    @After
    public void tearDown() throws Exception {
        UserCenter.logout(RuntimeEnvironment.getApplication());
        if (server != null) {
            server.shutdown();
        }
    }

    @Test
    public void aPushShowsItsNotificationWhoseTapOpensTheNamedUsersPage() throws Exception {
        // The dispatcher runs on the server's thread while the test thread reads, so a thread-safe
        // queue holds the recorded requests.
        BlockingQueue<RecordedRequest> profileAsks = new LinkedBlockingQueue<>();
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Only the profile-get path is answered; every other request gets 404.
                if (request.getPath().startsWith("/service/profile/get")) {
                    profileAsks.add(request);
                    // A success Result wrapping a profile response packed into an Any, for uid
                    // 8202, the uid named in the push's jump.
                    ResultResponse.Result result = ResultResponse.Result.newBuilder()
                            .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(ProfileGet.Response.newBuilder()
                                    .setProfile(ProfileInfoOuterClass.ProfileInfo.newBuilder()
                                            .setUid(8202L).setUsername("Dana Friend")).build())).build();
                    // Raw protobuf bytes; encryption is switched off further down before the app
                    // sends any request.
                    return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        // Drops the trailing slash, so the app's paths such as /service/profile/get join the base
        // with a single slash.
        String local = server.url("/").toString().replaceAll("/$", "");
        DNSSwitcher.Companion.setCurrentDNS(local);
        UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
        EncryptUtils.setEncryEnabled(false);
        Application app = RuntimeEnvironment.getApplication();
        ProfileModel account = new ProfileModel();
        account.setUid(8201L);
        account.setUserToken("token-8201");
        UserConfigs.saveProfile(account);
        // 3,600,000 ms is one hour, so uid 8201's token counts as unexpired throughout the test.
        UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 8201);
        // A signed-in user on the home page.
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        Bundle payload = new Bundle();
        // An alert with type t 515, a title, a body, and a jump with jt 1 whose tpl carries uid
        // 8202.
        payload.putString("data", "{\"aps\":{\"alert\":{\"t\":515,\"title\":\"Come back\",\"body\":\"Your friend is here\","
                + "\"jump\":{\"jt\":1,\"tpl\":{\"uid\":8202}}}}}");
        payload.putLong("google.sent_time", System.currentTimeMillis());
        // create() runs the service's onCreate. The message is then delivered by a direct call.
        UpFirebaseMessagingService service = Robolectric.buildService(UpFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(payload));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // idleFor advances the looper clock 10 ms per round, so delayed posts run as well as
        // immediate ones.
        long deadline = System.currentTimeMillis() + 60_000;
        while (shadowOf(manager).getAllNotifications().isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        assertEquals("Come back", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Your friend is here", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // Clears earlier starts, so the next started activity is the one the tap opens.
        shadowOf(app).clearNextStartedActivities();
        // Sending the PendingIntent starts its activity, which the application shadow records.
        notification.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), opened.getComponent().getClassName());
        // The uid extra carries the jump's 8202.
        assertEquals(8202L, opened.getLongExtra("uid", 0));

        // The opened page asks the server for that user and shows the name it answers.
        ProfileActivity page = Robolectric.buildActivity(ProfileActivity.class, opened).setup().get();
        deadline = System.currentTimeMillis() + 60_000;
        // Keeps looping until the request for 8202 has been recorded and the answered name is on
        // screen. The short sleep gives the network threads time to run.
        while ((!askedFor(profileAsks, 8202L) || PageDrawing.findText(page.getWindow().getDecorView(), "Dana Friend") == null)
                && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(5);
        }
        assertTrue(askedFor(profileAsks, 8202L));
        PageDrawing.draw(page, "push-opened-profile");
        PageDrawing.assertTextOnScreen(page.getWindow().getDecorView(), "Dana Friend");
    }

    @Test
    public void aUtilityPushWithoutItsDetailsShowsItsBodyUnderTheAppsName() throws Exception {
        // Every request gets 404; this case depends on no server answer.
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        String local = server.url("/").toString().replaceAll("/$", "");
        DNSSwitcher.Companion.setCurrentDNS(local);
        UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
        Application app = RuntimeEnvironment.getApplication();
        ProfileModel account = new ProfileModel();
        account.setUid(8201L);
        account.setUserToken("token-8201");
        UserConfigs.saveProfile(account);
        UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 8201);

        // A signed-in user with no page open gets a utility push (t 502) that carries only its body.
        // (JUnit's fixed order runs this case after the event push's case, which closes its page, and
        // before the other case opens the app's pages.)
        Bundle payload = new Bundle();
        // Type t 502 with only a body: no title and no details.
        payload.putString("data", "{\"aps\":{\"alert\":{\"t\":502,\"body\":\"Your weekly reward is waiting\"}}}");
        payload.putLong("google.sent_time", System.currentTimeMillis());
        UpFirebaseMessagingService service = Robolectric.buildService(UpFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(payload));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        long deadline = System.currentTimeMillis() + 60_000;
        while (shadowOf(manager).getAllNotifications().isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        // With no title in the alert, the title is the app name string.
        assertEquals(app.getString(org.libpag.R.string.app_name),
                notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Your weekly reward is waiting", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void anEventPushsTapOpensItsWebPage() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        String local = server.url("/").toString().replaceAll("/$", "");
        DNSSwitcher.Companion.setCurrentDNS(local);
        UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
        Application app = RuntimeEnvironment.getApplication();
        ProfileModel account = new ProfileModel();
        account.setUid(8201L);
        account.setUserToken("token-8201");
        account.setPassword("pass-8201");
        UserConfigs.saveProfile(account);
        UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 8201);

        // A utility push (t 502) whose details open an event page (type 3) at its link.
        Bundle payload = new Bundle();
        // det is JSON inside a JSON string, so its quotes are escaped twice: once for Java and
        // once for the outer JSON. Its c value becomes the notification text.
        payload.putString("data", "{\"aps\":{\"alert\":{\"t\":502,\"aps\":{\"t\":\"Weekend event\",\"c\":\"Join the party\","
                + "\"det\":\"{\\\"type\\\":3,\\\"param1\\\":\\\"https://events.example/weekend\\\"}\"}}}}");
        payload.putLong("google.sent_time", System.currentTimeMillis());
        UpFirebaseMessagingService service = Robolectric.buildService(UpFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(payload));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        long deadline = System.currentTimeMillis() + 60_000;
        while (shadowOf(manager).getAllNotifications().isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Join the party", shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        shadowOf(app).clearNextStartedActivities();
        shown.get(0).contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(ComWebViewActivity.class.getName(), opened.getComponent().getClassName());
        // Built from the started intent; the looper is then idled so the page can load its URL.
        ActivityController<ComWebViewActivity> page = Robolectric.buildActivity(ComWebViewActivity.class, opened).setup();
        shadowOf(Looper.getMainLooper()).idle();
        WebView webView = findWebView(page.get().getWindow().getDecorView());
        // The shadow records the last URL passed to the WebView.
        assertEquals("https://events.example/weekend", shadowOf(webView).getLastLoadedUrl());
        // Closed again, with the app's UI hidden as Android reports it, so that the next push finds
        // the app in the background.
        page.pause().stop().destroy();
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
    }

    /**
     * Depth-first search in child order. It returns the first WebView found, or null if there is
     * none.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Each body is cloned because readByteArray consumes the buffer, so the polling loop can read
     * the same request again. The body is parsed as the outer DataEncry.Request, its encryData is
     * parsed as the profile request, and vuid is compared with uid.
     */
    private static boolean askedFor(BlockingQueue<RecordedRequest> asks, long uid) throws Exception {
        for (RecordedRequest ask : asks) {
            if (ProfileGet.Request.parseFrom(DataEncry.Request.parseFrom(ask.getBody().clone().readByteArray())
                    .getEncryData()).getVuid() == uid) {
                return true;
            }
        }
        return false;
    }
}
