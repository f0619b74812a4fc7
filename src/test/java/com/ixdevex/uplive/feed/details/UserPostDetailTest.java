/*
 * Takes a signed-in user (7001) from the home to another user's (7002) profile page and on to a
 * post's detail page, under Robolectric against a MockWebServer. The dispatcher answers the
 * profile, post list, detail and comment-list routes, queues each list, detail and comment request
 * so the test can later parse what the app sent, and gives other paths SC_SYSTEM_ERROR.
 * Robolectric records each started activity without creating it, so the test takes every intent
 * the app started and builds that activity from it. waitFor steps the main looper until a list's
 * first row is bound, and then the test checks the request ids and the shown text.
 */
package com.ixdevex.uplive.feed.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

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
import com.ixdevex.uplive.proto.DynamicDetail;
import com.ixdevex.uplive.proto.DynamicInfoOuterClass.DynamicInfo;
import com.ixdevex.uplive.proto.DynamicList;
import com.ixdevex.uplive.proto.DynamicNewCommentList;
import com.ixdevex.uplive.proto.DynamicUserInfoOuterClass.DynamicUserInfo;
import com.ixdevex.uplive.proto.ProfileGet;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;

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
 * Another user's page lists that user's posts from /dynamic/list; a tap on a post opens its detail
 * page, which asks /dynamic/detail for it and shows the post.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w1080dp-h1920dp")
public class UserPostDetailTest {

    /**
     * Runs after each test, pass or fail, so the account saved in the test does not carry into the
     * next one.
     */
    @After
    public void tearDown() {
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aUsersPostOpensItsDetailPage() throws Exception {
        // The three queues are filled on the server's thread and read on the test thread;
        // LinkedBlockingQueue hands requests safely between the two.
        BlockingQueue<RecordedRequest> lists = new LinkedBlockingQueue<>();
        BlockingQueue<RecordedRequest> details = new LinkedBlockingQueue<>();
        BlockingQueue<RecordedRequest> comments = new LinkedBlockingQueue<>();
        // One post serves as the list's only item and as the detail answer, so both pages show the
        // same text; its id and rid are both 8301, which ties the later rid checks to this post.
        DynamicInfo post = DynamicInfo.newBuilder().setDynamicId(8301).setRid(8301).setDynamicType(1)
                .setContent(DynamicContent.newBuilder().setText("my morning run"))
                .setUserInfo(DynamicUserInfo.newBuilder().setUid(7002).setUserName("Other")).build();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Success is the default, and only unknown routes overwrite it with an error.
                ResultResponse.Result.Builder result = ResultResponse.Result.newBuilder().setCode(ResultResponse.Code.SC_SUCCESS);
                String path = request.getPath();
                // The profile route is matched by prefix and the others by suffix; it answers with
                // user 7002 and a dynamic count of 1, matching the one post in the list.
                if (path.startsWith("/service/profile/get")) {
                    result.setData(Any.pack(ProfileGet.Response.newBuilder().setProfile(ProfileInfoOuterClass.ProfileInfo
                            .newBuilder().setUid(7002L).setUsername("Other").setDynamicCount(1)).build()));
                } else if (path.endsWith("/dynamic/list")) {
                    // The request is queued before the answer is sent, so once the row it produced
                    // shows, poll() finds it without waiting.
                    lists.add(request);
                    result.setData(Any.pack(DynamicList.Response.newBuilder().addDynamicInfos(post).setTotalCount(1).build()));
                } else if (path.endsWith("/dynamic/detail")) {
                    details.add(request);
                    result.setData(Any.pack(DynamicDetail.Response.newBuilder().setDynamicInfo(post).build()));
                } else if (path.endsWith("/dynamic/comment/new/list")) {
                    comments.add(request);
                    result.setData(Any.pack(DynamicNewCommentList.Response.newBuilder().build()));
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
            account.setUid(7001L);
            account.setUserToken("token-7001");
            UserConfigs.saveProfile(account);
            // 3_600_000 ms is one hour, so the token stays unexpired for the whole test.
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 7001);

            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // Drops intents left over from building the home, so the next read returns the one
            // openUserInfo starts.
            shadowOf(app).clearNextStartedActivities();
            AppJumper.openUserInfo(home, 7002L, 0);
            Intent toUser = shadowOf(app).getNextStartedActivity();
            // The profile page is built from the exact intent the app started, extras included.
            ProfileActivity user = Robolectric.buildActivity(ProfileActivity.class, toUser).setup().get();

            // The user's page lists the user's posts.
            RecyclerView feed = waitFor(() -> {
                RecyclerView list = user.findViewById(R.id.rvFeed);
                // Returns null until rvFeed exists and row 0 has a view holder, which keeps
                // waitFor polling.
                return list != null && list.findViewHolderForAdapterPosition(0) != null ? list : null;
            });
            assertNotNull(feed);
            // Parses the queued list request's body; its vuid must be the viewed user, 7002, not
            // the signed-in 7001.
            assertEquals(7002L, DynamicList.Request.parseFrom(lists.poll().getBody().readByteArray()).getVuid());
            TextView text = feed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvContent);
            assertEquals("my morning run", text.getText().toString());
            // Cleared again so the next intent read is the one the tap starts.
            shadowOf(app).clearNextStartedActivities();
            feed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llRoot).performClick();

            // The tap opens the post's detail page, which asks for the post and shows it.
            Intent toDetail = shadowOf(app).getNextStartedActivity();
            // Checks that the tap targeted the detail activity before building it from the same
            // intent.
            assertEquals(NewFeedDetailsActivity.class.getName(), toDetail.getComponent().getClassName());
            NewFeedDetailsActivity detail = Robolectric.buildActivity(NewFeedDetailsActivity.class, toDetail).setup().get();
            RecyclerView page = waitFor(() -> {
                RecyclerView list = detail.findViewById(R.id.recyclerCommon);
                return list != null && list.findViewHolderForAdapterPosition(0) != null ? list : null;
            });
            assertNotNull(page);
            // The detail request must ask for the tapped post by its rid, 8301.
            assertEquals(8301L, DynamicDetail.Request.parseFrom(details.poll().getBody().readByteArray()).getRid());
            // The comment list can arrive after the first row is drawn, so this poll waits up to 5
            // seconds; on timeout it returns null and the next assertion fails.
            RecordedRequest commentList = comments.poll(5, TimeUnit.SECONDS);
            assertNotNull(commentList);
            assertEquals(8301L, DynamicNewCommentList.Request.parseFrom(commentList.getBody().readByteArray()).getRid());
            TextView shown = page.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvContent);
            assertEquals("my morning run", shown.getText().toString());
            // Drawn as the user sees it (target/feed-detail.png): the post's row with its text.
            PageDrawing.draw(detail, "feed-detail");
            // Only the post's own row is on screen, since the comment list is answered empty.
            PageDrawing.assertRowsOnScreen(page, 1);
            PageDrawing.assertTextOnScreen(page, "my morning run");
        } finally {
            // In finally, so the server's port and threads are freed even when an assertion fails.
            server.shutdown();
        }
    }

    /**
     * Polls for up to 20 seconds. Each pass moves the main looper on by 100 ms, sleeps 20 ms of
     * real time for the network threads, and then asks check again. Returns the first non-null
     * value, or null on timeout, which the caller's assertNotNull reports.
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
