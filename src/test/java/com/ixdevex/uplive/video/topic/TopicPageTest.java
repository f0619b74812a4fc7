/*
 * Two Robolectric tests of how a post's topic is shown, each backed by a local MockWebServer whose
 * dispatcher answers profile/get, /dynamic/list and, in the first test, /dynamic/topic/hots with
 * protobuf Results and sends an error for any other path. Each test saves a signed-in profile,
 * opens another user's profile through AppJumper and waits for that user's one post to be bound in
 * the feed. The first test taps the post's topic span, builds TopicActivity from the captured
 * intent, checks the topic id in the hots request and finds both answered posts in the hot grid.
 * The second test checks that a one-character topic is shown between its marks along with the
 * post's text. The shared waitFor helper advances the main looper until a check returns something
 * other than null.
 */
package com.ixdevex.uplive.video.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.protobuf.Any;
import com.ixdevex.uplive.PageDrawing;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.profile.ui.ProfileActivity;
import com.ixdevex.uplive.proto.DynamicContentOuterClass.DynamicContent;
import com.ixdevex.uplive.proto.DynamicInfoOuterClass.DynamicInfo;
import com.ixdevex.uplive.proto.DynamicList;
import com.ixdevex.uplive.proto.DynamicTopicHots;
import com.ixdevex.uplive.proto.DynamicUserInfoOuterClass.DynamicUserInfo;
import com.ixdevex.uplive.proto.ProfileGet;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.video.videolist.VideoListFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.AppJumper;
import unnamed.EncryptUtils;

/**
 * A post's topic: a user's post with a topic shows it before its text (FeedGeneralHolder's topic
 * span); a tap on it opens TopicActivity, whose TopicDetailFragment shows the topic in its header
 * and whose hot tab asks /dynamic/topic/hots for that topic's posts and shows them in its grid.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w1080dp-h1920dp")
public class TopicPageTest {

    @After
    public void tearDown() {
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aPostsTopicOpensTheTopicPage() throws Exception {
        // Hots requests are handed from the dispatcher thread to the test thread through this
        // queue; the test peeks at it while waiting, then takes the request and reads its body.
        BlockingQueue<RecordedRequest> hots = new LinkedBlockingQueue<>();
        // The single post belongs to user 7102 and carries topic 55 named "sunrise"; the hots
        // request is later expected to ask for topic 55.
        DynamicInfo post = DynamicInfo.newBuilder().setDynamicId(8401).setRid(8401).setDynamicType(1)
                .setTopicId(55).setTopicName("sunrise")
                .setContent(DynamicContent.newBuilder().setText("up early"))
                .setUserInfo(DynamicUserInfo.newBuilder().setUid(7102).setUserName("Other")).build();
        MockWebServer server = new MockWebServer();
        // Unlike the short-video test, the dispatcher is set before start(), and the post is built
        // before it so both the list answer and the later checks use the same topic.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                ResultResponse.Result.Builder result = ResultResponse.Result.newBuilder().setCode(ResultResponse.Code.SC_SUCCESS);
                String path = request.getPath();
                // Profile requests are matched by their path prefix and the other endpoints by
                // their path suffix.
                if (path.startsWith("/service/profile/get")) {
                    // The profile says the user has one post, and the list below returns exactly
                    // that one post with a total count of 1.
                    result.setData(Any.pack(ProfileGet.Response.newBuilder().setProfile(ProfileInfoOuterClass.ProfileInfo
                            .newBuilder().setUid(7102L).setUsername("Other").setDynamicCount(1)).build()));
                } else if (path.endsWith("/dynamic/list")) {
                    result.setData(Any.pack(DynamicList.Response.newBuilder().addDynamicInfos(post).setTotalCount(1).build()));
                } else if (path.endsWith("/dynamic/topic/hots")) {
                    hots.add(request);
                    // The hot answer holds two type-2 posts, 8411 and 8412; the grid is later
                    // expected to show both of their texts.
                    result.setData(Any.pack(DynamicTopicHots.Response.newBuilder()
                            .addHotDynamicList(DynamicInfo.newBuilder().setDynamicId(8411).setDynamicType(2)
                                    .setContent(DynamicContent.newBuilder().setText("first sunrise")))
                            .addHotDynamicList(DynamicInfo.newBuilder().setDynamicId(8412).setDynamicType(2)
                                    .setContent(DynamicContent.newBuilder().setText("second sunrise")))
                            .build()));
                } else {
                    // Any other path gets SC_SYSTEM_ERROR inside an otherwise normal 200 reply.
                    result.setCode(ResultResponse.Code.SC_SYSTEM_ERROR);
                }
                return new MockResponse().setBody(new Buffer().write(result.build().toByteArray()));
            }
        });
        server.start();
        try {
            // A trailing slash is stripped so the base URL ends at the port.
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            EncryptUtils.setEncryEnabled(false);
            Application app = RuntimeEnvironment.getApplication();
            ProfileModel account = new ProfileModel();
            account.setUid(7101L);
            account.setUserToken("token-7101");
            UserConfigs.saveProfile(account);
            // The signed-in account is 7101, a different user from 7102, whose profile is opened.
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 7101);

            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // Earlier started intents are cleared so that the next intent taken from the
            // application's shadow is the one openUserInfo starts.
            shadowOf(app).clearNextStartedActivities();
            AppJumper.openUserInfo(home, 7102L, 0);
            // The profile activity is built from the intent openUserInfo started, because
            // Robolectric only records started activities.
            ProfileActivity user = Robolectric.buildActivity(ProfileActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
            // The list is returned only once position 0 has a view holder, which means the post
            // has been fetched and bound. Otherwise the helper keeps polling and returns null at
            // its deadline.
            RecyclerView feed = waitFor(() -> {
                RecyclerView list = user.findViewById(R.id.rvFeed);
                return list != null && list.findViewHolderForAdapterPosition(0) != null ? list : null;
            });
            assertNotNull(feed);

            // The post's text starts with its topic; the topic's span is what a tap on it runs.
            TextView text = feed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvContent);
            Spanned shown = (Spanned) text.getText();
            // The text must hold exactly one clickable span, and the characters it covers must
            // include the topic name.
            ClickableSpan[] topic = shown.getSpans(0, shown.length(), ClickableSpan.class);
            assertEquals(1, topic.length);
            assertEquals(true, shown.subSequence(shown.getSpanStart(topic[0]), shown.getSpanEnd(topic[0])).toString().contains("sunrise"));
            // The intent list is cleared again so the intent checked next is the one the span's
            // click starts.
            shadowOf(app).clearNextStartedActivities();
            // Calling onClick directly runs the span's action without needing a touch event mapped
            // to its characters.
            topic[0].onClick(text);

            Intent toTopic = shadowOf(app).getNextStartedActivity();
            assertEquals(TopicActivity.class.getName(), toTopic.getComponent().getClassName());
            TopicActivity page = Robolectric.buildActivity(TopicActivity.class, toTopic).setup().get();
            // peek waits for a hots request without removing it; poll then takes it, with a
            // 1-second limit. The body is read once as a plain DynamicTopicHots.Request because
            // encryption is off, and it must ask for topic 55.
            RecordedRequest asked = waitFor(() -> hots.peek());
            assertNotNull(asked);
            assertEquals(55L, DynamicTopicHots.Request.parseFrom(hots.poll(1, TimeUnit.SECONDS).getBody().readByteArray()).getTopicId());
            // Half a second of looper time lets the hots answer reach the grid before the page is
            // drawn.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            // Drawn as the user sees it (target/topic.png): the topic's name in the page's header.
            PageDrawing.draw(page, "topic");
            PageDrawing.assertTextOnScreen(page.findViewById(R.id.appBarLayout), "sunrise");
            // The hot tab's grid (the first VideoListFragment; the new tab follows it) shows the
            // answered posts.
            RecyclerView grid = null;
            // The search walks the activity's fragments and each one's child fragments and keeps
            // the first VideoListFragment it finds, which is the hot tab because the new tab comes
            // after it.
            for (Fragment topicPage : page.getSupportFragmentManager().getFragments()) {
                for (Fragment tab : topicPage.getChildFragmentManager().getFragments()) {
                    if (grid == null && tab instanceof VideoListFragment) {
                        grid = tab.getView().findViewById(R.id.recyclerCommon);
                    }
                }
            }
            assertNotNull(grid);
            // Both hot posts must be laid out as visible rows, each showing its text.
            PageDrawing.assertRowsOnScreen(grid, 2);
            PageDrawing.assertTextOnScreen(grid, "first sunrise");
            PageDrawing.assertTextOnScreen(grid, "second sunrise");
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void aOneCharacterTopicShowsWithThePostsText() throws Exception {
        // A one-character, non-Latin topic name (56) is used to check that the marks around a
        // short topic still show and the post's text still follows it.
        DynamicInfo post = DynamicInfo.newBuilder().setDynamicId(8501).setRid(8501).setDynamicType(1)
                .setTopicId(56).setTopicName("猫")
                .setContent(DynamicContent.newBuilder().setText("cat nap"))
                .setUserInfo(DynamicUserInfo.newBuilder().setUid(7202).setUserName("Other")).build();
        MockWebServer server = new MockWebServer();
        // This dispatcher has no hots branch because this test never opens the topic page.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                ResultResponse.Result.Builder result = ResultResponse.Result.newBuilder().setCode(ResultResponse.Code.SC_SUCCESS);
                String path = request.getPath();
                if (path.startsWith("/service/profile/get")) {
                    result.setData(Any.pack(ProfileGet.Response.newBuilder().setProfile(ProfileInfoOuterClass.ProfileInfo
                            .newBuilder().setUid(7202L).setUsername("Other").setDynamicCount(1)).build()));
                } else if (path.endsWith("/dynamic/list")) {
                    result.setData(Any.pack(DynamicList.Response.newBuilder().addDynamicInfos(post).setTotalCount(1).build()));
                } else {
                    result.setCode(ResultResponse.Code.SC_SYSTEM_ERROR);
                }
                return new MockResponse().setBody(new Buffer().write(result.build().toByteArray()));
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
            account.setUid(7201L);
            account.setUserToken("token-7201");
            UserConfigs.saveProfile(account);
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 7201);

            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // Earlier intents are cleared so the next one taken is the profile intent.
            shadowOf(app).clearNextStartedActivities();
            AppJumper.openUserInfo(home, 7202L, 0);
            ProfileActivity user = Robolectric.buildActivity(ProfileActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
            RecyclerView feed = waitFor(() -> {
                RecyclerView list = user.findViewById(R.id.rvFeed);
                return list != null && list.findViewHolderForAdapterPosition(0) != null ? list : null;
            });
            assertNotNull(feed);

            // The topic's name between its marks, then the post's text.
            TextView text = feed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvContent);
            // The page is drawn before the text view is checked for visibility on screen.
            PageDrawing.draw(user, "topic-one-character");
            PageDrawing.assertOnScreen(text);
            // The topic appears between two "#" marks, and the post's own text is also present in
            // the same view.
            assertEquals(true, text.getText().toString().contains("#猫#"));
            assertEquals(true, text.getText().toString().contains("cat nap"));
        } finally {
            server.shutdown();
        }
    }

    /**
     * Polls for up to 20 seconds of wall-clock time. Each pass advances the main looper by 100 ms
     * and sleeps 20 ms so the server threads can answer, then runs the check. It returns the first
     * value other than null, or null at the deadline, which is why callers assert not-null.
     */
    private static <T> T waitFor(Supplier<T> check) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        T found = null;
        while (found == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            found = check.get();
        }
        return found;
    }
}
