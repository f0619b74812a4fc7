/*
 * Covers a user's stories: a profile answer with newsStorySwitch 1 shows the news entry, the entry
 * opens NewsListActivity for that user, and a story row opens NewsDetailActivity. The dispatcher
 * parses each request body and records what the pages sent: the vuid of each story-list request,
 * the personalClick flags, "nid:watched" pairs and the vuid of each author request. The test reads
 * these back after each step. Each activity is built by hand from the intent the one before it
 * recorded, with idleUntil pumping the main looper until the server's answers are on screen.
 */
package com.ixdevex.uplive.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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
import com.ixdevex.uplive.profile.ui.ProfileActivity;
import com.ixdevex.uplive.proto.ProfileGet;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.news.NewsActionReport;
import com.ixdevex.uplive.proto.news.NewsActionStoryReport;
import com.ixdevex.uplive.proto.news.NewsAnchorDetail;
import com.ixdevex.uplive.proto.news.NewsInfoList;
import com.ixdevex.uplive.proto.news.NewsStoryList;

import com.google.protobuf.Any;
import com.google.protobuf.Message;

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
import unnamed.AppJumper;
import unnamed.EncryptUtils;

/**
 * A signed-in user opens another user's page; with that user's stories switched on, the news entry
 * opens the user's story list, and a story's row opens its page with the author's header.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UPApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewsStoryPageTest {

    /**
     * Logs out after the test, so the saved account is gone before the next test class runs.
     */
    @After
    public void tearDown() {
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    /**
     * Packs a payload as protobuf Any inside a SC_SUCCESS result and writes its bytes as the
     * response body.
     */
    private static MockResponse success(Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }

    /**
     * Pumps the main looper in 10 ms steps for up to 15 s of real time. It does not fail on
     * timeout, so the following checks do.
     */
    private static void idleUntil(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    @Test
    public void theNewsEntryOfAUsersPageListsTheirStoriesAndOpensOne() throws Exception {
        // The four lists are written on server threads and read on the test thread, hence
        // CopyOnWriteArrayList.
        List<Long> storyListsAsked = new CopyOnWriteArrayList<>();
        List<Integer> personalClicks = new CopyOnWriteArrayList<>();
        List<String> watched = new CopyOnWriteArrayList<>();
        List<Long> anchorsAsked = new CopyOnWriteArrayList<>();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                // One try covers every body parse below. Any request whose body fails to parse
                // gets 400 instead of an answer.
                try {
                    if (path.startsWith("/service/profile/get")) {
                        return success(ProfileGet.Response.newBuilder().setNewsStorySwitch(1).setProfile(ProfileInfoOuterClass.ProfileInfo
                                .newBuilder().setUid(7202L).setUsername("Other")).build());
                    }
                    if (path.endsWith("/app_web/news/story/list")) {
                        // Records the vuid the list asked for, which the test later expects to be
                        // 7202, the profile's user.
                        storyListsAsked.add(NewsStoryList.Request.parseFrom(request.getBody().readByteArray()).getVuid());
                        return success(NewsStoryList.Response.newBuilder()
                                .addNewsInfos(NewsInfoList.NewsInfo.newBuilder().setNid("n1").setTitle("Harbour lights").setLabel("Travel"))
                                .addNewsInfos(NewsInfoList.NewsInfo.newBuilder().setNid("n2").setTitle("Night market").setLabel("Food"))
                                .build());
                    }
                    if (path.endsWith("/news_web/news/action/story/report")) {
                        personalClicks.add(NewsActionStoryReport.Request.parseFrom(request.getBody().readByteArray()).getPersonalClick());
                        return success(NewsActionStoryReport.Response.getDefaultInstance());
                    }
                    if (path.endsWith("/news_web/news/action/report")) {
                        NewsActionReport.Request report = NewsActionReport.Request.parseFrom(request.getBody().readByteArray());
                        // Joins nid and watched as "n1:1", so the test can check one story and its
                        // watched flag with a single string.
                        watched.add(report.getNid() + ":" + report.getWatched());
                        return success(NewsActionReport.Response.getDefaultInstance());
                    }
                    if (path.endsWith("/app_web/news/anchor/detail")) {
                        NewsAnchorDetail.Request asked = NewsAnchorDetail.Request.parseFrom(request.getBody().readByteArray());
                        anchorsAsked.add(asked.getVuid());
                        // Echoes the asked vuid back as the author's uid, so the header belongs to
                        // whichever user the detail page asked for.
                        return success(NewsAnchorDetail.Response.newBuilder().setUid(asked.getVuid())
                                .setUsername("Story Teller").setFansCount(12).build());
                    }
                } catch (Exception e) {
                    return new MockResponse().setResponseCode(400);
                }
                // Paths no branch matches get 404.
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        try {
            // The base URL is the server's root without its trailing slash, given to both DNS
            // switchers.
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            EncryptUtils.setEncryEnabled(false);
            Application app = RuntimeEnvironment.getApplication();
            ProfileModel account = new ProfileModel();
            // Signed in as 7201, so the profile of 7202 is another user's page.
            account.setUid(7201L);
            account.setUserToken("token-7201");
            UserConfigs.saveProfile(account);
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 7201);

            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // Clears the intents from home start-up, so the next intent read is the profile opened
            // for 7202.
            shadowOf(app).clearNextStartedActivities();
            AppJumper.openUserInfo(home, 7202L, 0);
            ProfileActivity user = Robolectric.buildActivity(ProfileActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
            // The profile answer's newsStorySwitch 1 shows the news entry.
            idleUntil(() -> user.findViewById(R.id.sdNews) != null && user.findViewById(R.id.sdNews).isShown());
            View entry = user.findViewById(R.id.sdNews);
            PageDrawing.draw(user, "profile-news-entry");
            PageDrawing.assertOnScreen(entry);
            entry.performClick();

            // The entry's click records the list intent, and building from it passes on the user
            // the list is for.
            Intent toList = shadowOf(app).getNextStartedActivity();
            assertEquals(NewsListActivity.class.getName(), toList.getComponent().getClassName());
            NewsListActivity list = Robolectric.buildActivity(NewsListActivity.class, toList).setup().get();
            // Waits for three rows. The answer holds two stories, so the list has one row besides
            // the stories.
            idleUntil(() -> list.findViewById(R.id.recyclerInfo) != null
                    && ((RecyclerView) list.findViewById(R.id.recyclerInfo)).getChildCount() == 3);
            RecyclerView rows = list.findViewById(R.id.recyclerInfo);
            // The first story-list request asked for 7202, the user whose page was opened, not the
            // signed-in 7201.
            assertEquals(7202L, (long) storyListsAsked.get(0));
            // Opened from a user's page, the list reports a personal-page click.
            assertTrue(personalClicks.contains(1));
            PageDrawing.draw(list, "profile-news-story-list");
            PageDrawing.assertTextOnScreen(list.getWindow().getDecorView(), "Harbour lights");
            PageDrawing.assertRowsOnScreen(rows, 3);

            // Clears the recorded intents again, so the next one read is the detail intent from
            // the row click.
            shadowOf(app).clearNextStartedActivities();
            rows.getChildAt(0).performClick();
            Intent toDetail = shadowOf(app).getNextStartedActivity();
            assertEquals(NewsDetailActivity.class.getName(), toDetail.getComponent().getClassName());
            NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class, toDetail).setup().get();
            // Waits until the author's name from the anchor answer appears anywhere in the detail
            // window.
            idleUntil(() -> PageDrawing.findText(detail.getWindow().getDecorView(), "Story Teller") != null);
            // The story is counted as watched, and its author (the list's user) is asked for.
            assertTrue(watched.contains("n1:1"));
            // The detail page asked for the author 7202, the user whose story list was opened.
            assertEquals(7202L, (long) anchorsAsked.get(0));
            PageDrawing.draw(detail, "profile-news-story-detail");
            PageDrawing.assertTextOnScreen(detail.getWindow().getDecorView(), "Harbour lights");
            PageDrawing.assertTextOnScreen(detail.getWindow().getDecorView(), "Story Teller");
        } finally {
            // In finally, so the server shuts down whether or not the assertions pass.
            server.shutdown();
        }
    }
}
