/*
 * Drives publishing a text post against a MockWebServer that records and answers
 * /dynamic/add/encry and /dynamic/list and gives every other path a system error code. The test
 * signs a user in, opens the publish page from the home feed tab, types the text and taps release,
 * then reads the recorded add request out of its DataEncry envelope. It waits for the publish page
 * to finish and for the success toast, then builds the feed list activity from the intent the
 * publish started and waits until its first row is bound with the listed post.
 */
package com.ixdevex.uplive.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.protobuf.Any;
import com.ixdevex.uplive.PageDrawing;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.feed.list.FeedListActivity;
import com.ixdevex.uplive.feed.publish.FeedPublishActivity;
import com.ixdevex.uplive.main.home.HomePageAdapter;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.DataEncry;
import com.ixdevex.uplive.proto.DynamicAdd;
import com.ixdevex.uplive.proto.DynamicContentOuterClass.DynamicContent;
import com.ixdevex.uplive.proto.DynamicInfoOuterClass.DynamicInfo;
import com.ixdevex.uplive.proto.DynamicList;
import com.ixdevex.uplive.proto.DynamicUserInfoOuterClass.DynamicUserInfo;
import com.ixdevex.uplive.proto.ResultResponse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.EncryptUtils;

/**
 * A signed-in user on the home's feed page taps the publish button (FocusSquareDC opens
 * FeedPublishActivity), writes a text and taps release: FeedPublishController sends
 * /dynamic/add/encry with that text, opens the user's own feed list page (FeedListActivity),
 * which lists the posts of /dynamic/list, and, on the server's success, shows the success toast
 * and closes the publish page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w1080dp-h1920dp")
public class FeedPublishTest {

    @After
    public void tearDown() {
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aTextPostIsSentAndThePageCloses() throws Exception {
        // Recorded requests are passed from the server's thread to the test through blocking
        // queues and parsed on the test thread.
        BlockingQueue<RecordedRequest> adds = new LinkedBlockingQueue<>();
        BlockingQueue<RecordedRequest> lists = new LinkedBlockingQueue<>();
        // This single post is what /dynamic/list returns; it has the typed text and uid 4004, the
        // signed-in user, so the list page can show it as the user's own.
        DynamicInfo post = DynamicInfo.newBuilder().setDynamicId(9201).setRid(9201).setDynamicType(1)
                .setContent(DynamicContent.newBuilder().setText("hello square"))
                .setUserInfo(DynamicUserInfo.newBuilder().setUid(4004).setUserName("Me")).build();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                ResultResponse.Result.Builder result = ResultResponse.Result.newBuilder();
                // Routes are matched on how the path ends.
                if (request.getPath().endsWith("/dynamic/add/encry")) {
                    adds.add(request);
                    result.setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(
                            DynamicAdd.Response.newBuilder().setRid(9201).setReviewStatus(0).build()));
                } else if (request.getPath().endsWith("/dynamic/list")) {
                    lists.add(request);
                    result.setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(
                            DynamicList.Response.newBuilder().addDynamicInfos(post).setTotalCount(1).build()));
                } else {
                    // Any other path still gets HTTP 200, but with SC_SYSTEM_ERROR as the result
                    // code, so the app sees a failed call rather than a transport error.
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
            // Encryption is turned off, yet the add request is still read through a DataEncry
            // envelope below: its encryData holds the DynamicAdd.Request.
            EncryptUtils.setEncryEnabled(false);
            ProfileModel account = new ProfileModel();
            account.setUid(4004L);
            account.setUserToken("token-4004");
            UserConfigs.saveProfile(account);
            // The token stays valid for one hour past the start.
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 4004);

            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            home.findViewById(R.id.layoutFocus).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ViewPager pager = home.findViewById(R.id.containerMain);
            // The feed page is index 2 of the home adapter, the page the focus tab shows.
            Fragment feedPage = ((HomePageAdapter) pager.getAdapter()).getFragment(2);
            feedPage.getView().findViewById(R.id.ivSquarePublish).performClick();
            // The publish button's start is recorded on the home activity rather than launched,
            // and the test builds the page itself from that intent.
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(FeedPublishActivity.class.getName(), next.getComponent().getClassName());

            FeedPublishActivity publish = Robolectric.buildActivity(FeedPublishActivity.class, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            ((EditText) publish.findViewById(R.id.editContent)).setText("hello square");
            // Drawn as the user sees it (target/feed-publish.png): the typed text and the post button.
            PageDrawing.draw(publish, "feed-publish");
            PageDrawing.assertTextOnScreen(publish.findViewById(R.id.editContent), "hello square");
            PageDrawing.assertOnScreen(publish.findViewById(R.id.tv_right));
            // Clearing app-wide started activities means the next read returns the list page that
            // the publish opens, not an older intent.
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            publish.findViewById(R.id.tv_right).performClick();

            RecordedRequest sent = null;
            long deadline = System.currentTimeMillis() + 10_000;
            // Each round advances the main looper 10 ms and then waits up to 10 ms on the queue,
            // until the add request arrives or 10 seconds pass.
            while (sent == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                sent = adds.poll(10, TimeUnit.MILLISECONDS);
            }
            assertNotNull(sent);
            // The body is parsed as a DataEncry.Request first, and the DynamicAdd.Request is
            // parsed from its encryData bytes.
            DynamicAdd.Request request = DynamicAdd.Request.parseFrom(
                    DataEncry.Request.parseFrom(sent.getBody().readByteArray()).getEncryData());
            assertEquals("hello square", request.getDynamicContent().getText());

            deadline = System.currentTimeMillis() + 10_000;
            // Idling moves only the looper's clock, so the short real sleep in each round gives
            // the network call time to finish before the page closes.
            while (!publish.isFinishing() && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(10);
            }
            assertTrue(publish.isFinishing());
            assertEquals(publish.getString(R.string.feed_publish_success), ShadowToast.getTextOfLatestToast());

            // Beside the post, the user's own feed list page opens, listing the posts of
            // /dynamic/list (drawn: target/feed-list.png).
            Intent toList = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(FeedListActivity.class.getName(), toList.getComponent().getClassName());
            FeedListActivity feedList = Robolectric.buildActivity(FeedListActivity.class, toList).setup().get();
            RecyclerView rows = null;
            // The list gets 20 seconds, and each round waits until row 0 has a bound view holder,
            // not just until the RecyclerView exists.
            long listDeadline = System.currentTimeMillis() + 20_000;
            while (rows == null && System.currentTimeMillis() < listDeadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
                RecyclerView list = feedList.findViewById(R.id.rvFeed);
                rows = list != null && list.findViewHolderForAdapterPosition(0) != null ? list : null;
            }
            assertNotNull(rows);
            // The first recorded list request asks for vuid 4004, the signed-in user's own feed.
            assertEquals(4004L, DynamicList.Request.parseFrom(lists.poll().getBody().readByteArray()).getVuid());
            PageDrawing.draw(feedList, "feed-list");
            // One row is expected, for the single post the server returns.
            PageDrawing.assertRowsOnScreen(rows, 1);
            PageDrawing.assertTextOnScreen(rows, "hello square");
        } finally {
            // The server is shut down in finally, so it stops even when an assertion fails.
            server.shutdown();
        }
    }
}
