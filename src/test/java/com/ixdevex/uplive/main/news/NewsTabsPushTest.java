/*
 * Follows a news push from its arrival to the news list and the story's detail page, with a
 * MockWebServer answering three news paths. The list path records the requested category and
 * answers two categories plus one story whose title depends on that category. The report path
 * records the nid and watched flag. The detail path echoes the asked author id with a fixed name.
 * Bodies that fail to parse get a 400, and unmatched paths get a 404. The test delivers the push
 * straight to the messaging service and waits for the notification. It then fires the
 * notification's intent and builds each started activity from its recorded intent before polling
 * its window for the expected texts.
 */
package com.ixdevex.uplive.main.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.protobuf.Any;
import com.google.protobuf.Message;
import com.ixdevex.pppush.UpFirebaseMessagingService;
import com.ixdevex.uplive.PageDrawing;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.main.news.detail.NewsDetailActivity;
import com.ixdevex.uplive.main.news.list.NewsListActivity;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.news.NewsActionReport;
import com.ixdevex.uplive.proto.news.NewsAnchorDetail;
import com.ixdevex.uplive.proto.news.NewsCategoryInfoOuterClass.NewsCategoryInfo;
import com.ixdevex.uplive.proto.news.NewsInfoList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.EncryptUtils;

/**
 * The news tabs: a news push (type 540) reaches a signed-in user on the home page as a
 * notification; its tap opens NewsListActivity, which asks the news categories and shows them as
 * tabs over the first category's rows, and opens the pushed story's detail page with its author.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UPApplication.class, qualifiers = "w1080dp-h1920dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewsTabsPushTest {

    @After
    public void tearDown() {
        // Signs the account out so later tests do not start signed in as uid 7301.
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    /**
     * Wraps any message in Any inside a success Result and sends the result's bytes as the raw
     * body.
     */
    private static MockResponse success(Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }

    /**
     * Waits up to 60 seconds of wall-clock time, advancing the main looper 10 ms per pass, and
     * asserts the condition afterwards so a timeout fails the test.
     */
    private static void idleUntil(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 60_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void aNewsPushOpensTheNewsTabsAndThePushedStory() throws Exception {
        // Copy-on-write lists because the dispatcher thread appends while the test thread reads.
        List<Integer> categoriesAsked = new CopyOnWriteArrayList<>();
        List<String> watched = new CopyOnWriteArrayList<>();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                try {
                    if (path.endsWith("/app_web/news/info/list")) {
                        // A proto3 int field reads 0 when the request leaves it unset.
                        int category = NewsInfoList.Request.parseFrom(request.getBody().readByteArray()).getCategory();
                        categoriesAsked.add(category);
                        return success(NewsInfoList.Response.newBuilder()
                                .addNewsCategories(NewsCategoryInfo.newBuilder().setCategory("1").setCname("World"))
                                .addNewsCategories(NewsCategoryInfo.newBuilder().setCategory("2").setCname("Sports"))
                                .addNewsInfos(NewsInfoList.NewsInfo.newBuilder().setNid("w" + category)
                                        .setTitle(category == 2 ? "Cup final tonight" : "Harbour reopens").setLabel("News"))
                                .setTotalCount(1).build());
                    }
                    if (path.endsWith("/news_web/news/action/report")) {
                        NewsActionReport.Request report = NewsActionReport.Request.parseFrom(request.getBody().readByteArray());
                        // Stored as "nid:watched", so a report for story n7 with watched 1 becomes
                        // "n7:1".
                        watched.add(report.getNid() + ":" + report.getWatched());
                        return success(NewsActionReport.Response.getDefaultInstance());
                    }
                    if (path.endsWith("/app_web/news/anchor/detail")) {
                        NewsAnchorDetail.Request asked = NewsAnchorDetail.Request.parseFrom(request.getBody().readByteArray());
                        // The uid echoes the asked vuid, so whatever author is asked for comes
                        // back named "Port Reporter" with 40 fans.
                        return success(NewsAnchorDetail.Response.newBuilder().setUid(asked.getVuid())
                                .setUsername("Port Reporter").setFansCount(40).build());
                    }
                } catch (Exception e) {
                    // Any parse failure on a matched path answers 400 instead of throwing on the
                    // dispatcher thread.
                    return new MockResponse().setResponseCode(400);
                }
                // Reached only by paths none of the three branches matched.
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        try {
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            EncryptUtils.setEncryEnabled(false);
            Application app = RuntimeEnvironment.getApplication();
            ProfileModel account = new ProfileModel();
            account.setUid(7301L);
            account.setUserToken("token-7301");
            UserConfigs.saveProfile(account);
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 7301);
            Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();

            Bundle payload = new Bundle();
            // The push's fields travel as JSON under the "data" key; exp carries the story's nid
            // n7 and author id 7302, which the detail steps check later.
            payload.putString("data", "{\"aps\":{\"alert\":{\"t\":540,\"title\":\"Harbour reopens\",\"exp\":{\"title\":\"Harbour reopens\","
                    + "\"nid\":\"n7\",\"vuid\":7302,\"label\":\"News\",\"h5url\":\"https://news.test/n7\"}}}}");
            payload.putLong("google.sent_time", System.currentTimeMillis());
            // The service is created through Robolectric and handed the message directly, with no
            // messaging connection involved.
            Robolectric.buildService(UpFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(payload));
            NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            // Polled rather than checked once, since the notification may be posted only after
            // queued work has run.
            idleUntil(() -> !shadowOf(notifications).getAllNotifications().isEmpty());
            Notification notification = shadowOf(notifications).getAllNotifications().get(0);

            // Empties the start queue so that the next recorded start is the one caused by the
            // notification tap.
            shadowOf(app).clearNextStartedActivities();
            notification.contentIntent.send();
            shadowOf(Looper.getMainLooper()).idle();
            // Robolectric records started activities without launching them, so the test builds
            // NewsListActivity from this intent itself.
            Intent toList = shadowOf(app).getNextStartedActivity();
            assertEquals(NewsListActivity.class.getName(), toList.getComponent().getClassName());
            NewsListActivity list = Robolectric.buildActivity(NewsListActivity.class, toList).setup().get();
            View listRoot = list.getWindow().getDecorView();
            // Waits for both a tab title and a row title, which come from the same list answer.
            idleUntil(() -> PageDrawing.findText(listRoot, "Sports") != null
                    && PageDrawing.findText(listRoot, "Harbour reopens") != null);
            // The tabs come from the categories' answer (asked with no category).
            assertEquals(0, (int) categoriesAsked.get(0));
            PageDrawing.draw(list, "news-tabs");
            PageDrawing.assertTextOnScreen(listRoot, "World");
            PageDrawing.assertTextOnScreen(listRoot, "Sports");
            PageDrawing.assertTextOnScreen(listRoot, "Harbour reopens");

            // The pushed story opens over the tabs.
            Intent toDetail = shadowOf(app).getNextStartedActivity();
            assertEquals(NewsDetailActivity.class.getName(), toDetail.getComponent().getClassName());
            NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class, toDetail).setup().get();
            View detailRoot = detail.getWindow().getDecorView();
            // The author's name appears only after the detail answer arrives, so the wait covers
            // that request.
            idleUntil(() -> PageDrawing.findText(detailRoot, "Port Reporter") != null);
            // "n7:1" is present only if a report for the pushed story, with watched set to 1,
            // reached the server.
            assertTrue(watched.contains("n7:1"));
            PageDrawing.draw(detail, "news-push-detail");
            PageDrawing.assertTextOnScreen(detailRoot, "Harbour reopens");
            PageDrawing.assertTextOnScreen(detailRoot, "Port Reporter");
        } finally {
            server.shutdown();
        }
    }
}
