/*
 * Drives the home screen from login to a like on the first square post, with a MockWebServer
 * answering the app's requests in place of the backend. The anonymous Dispatcher serves one post
 * for the square list, records each like request into a queue and answers it as liked with a count
 * of 8; any other path gets a system-error result. The test points both DNS switchers at the
 * server, saves a logged-in profile, then clicks through home, the follow page and the square tab.
 * waitFor advances the main looper until the post row and then the recorded like appear, and the
 * assertions check the request's fields and the post's count and heart.
 */
package com.ixdevex.uplive.main.focussquare.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belderia.image.core.view.PPImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.protobuf.Any;
import com.ixdevex.uplive.PageDrawing;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.main.focussquare.square.UpSquareFragment;
import com.ixdevex.uplive.main.home.HomePageAdapter;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.DataEncry;
import com.ixdevex.uplive.proto.DynamicClickLike;
import com.ixdevex.uplive.proto.DynamicContentOuterClass.DynamicContent;
import com.ixdevex.uplive.proto.DynamicInfoOuterClass.DynamicInfo;
import com.ixdevex.uplive.proto.DynamicSquareList;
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
import java.util.function.Supplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.EncryptUtils;

/**
 * Liking a post in the feed square: home's follow button, the square tab, the shown post's like
 * button (BaseSquareHolder.feedLikeOrUnLike, message 9 -> FeedDetailsEngine.likeDynamic) sends the
 * like for that post to /dynamic/click/like/encry, and the post shows as liked (pressed heart,
 * count one up).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w1080dp-h1920dp")
public class SquareLikeTest {

    /**
     * Runs after each test, even a failed one, so the profile saved by the test does not stay
     * logged in for later tests in the same process.
     */
    @After
    public void tearDown() {
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theLikeIsSentAndThePostShowsLiked() throws Exception {
        // Filled on the server's dispatch thread and drained on the test thread, so the hand-off
        // goes through a thread-safe blocking queue.
        BlockingQueue<RecordedRequest> likes = new LinkedBlockingQueue<>();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Every reply starts as success; only an unmatched path changes it to an error
                // below.
                ResultResponse.Result.Builder result = ResultResponse.Result.newBuilder().setCode(ResultResponse.Code.SC_SUCCESS);
                String path = request.getPath();
                if (path.endsWith("/dynamic/square/list")) {
                    // The single post's rid 9301, ab "m1-9301" and likeNum 7 are what the
                    // assertions later expect back in the like request and in the shown count.
                    result.setData(Any.pack(DynamicSquareList.Response.newBuilder()
                            .addDynamicInfos(DynamicInfo.newBuilder().setDynamicId(9301).setRid(9301).setDynamicType(1).setOfficial(1)
                                    .setLikeNum(7).setAb("m1-9301")
                                    .setContent(DynamicContent.newBuilder().setText("a square post")))
                            .build()));
                } else if (path.endsWith("/dynamic/click/like/encry")) {
                    // Recorded before answering, so the test can read the exact body the app sent.
                    likes.add(request);
                    result.setData(Any.pack(DynamicClickLike.Response.newBuilder().setLiked(true).setLikeNum(8).build()));
                } else {
                    result.setCode(ResultResponse.Code.SC_SYSTEM_ERROR);
                }
                // The body is the raw protobuf bytes of the Result, with the endpoint's response
                // packed into its Any data field.
                return new MockResponse().setBody(new Buffer().write(result.build().toByteArray()));
            }
        });
        server.start();
        // The finally below shuts the server down even when an assertion fails, releasing its
        // port.
        try {
            // url("/") ends in a slash; the regex removes just that one, so the base ends at the
            // port.
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            // The later parse reads encryData straight as a plain DynamicClickLike.Request, so
            // this is set before the activity sends anything.
            EncryptUtils.setEncryEnabled(false);
            ProfileModel account = new ProfileModel();
            account.setUid(4005L);
            account.setUserToken("token-4005");
            // As the server's profile fills them (unset proto strings come as "").
            account.setIpAreaCode("");
            account.setFixedAvatarFrameInfo("");
            account.setPremiumInfo("");
            UserConfigs.saveProfile(account);
            // Expiry is one hour ahead (3,600,000 ms) for the same uid 4005 as the saved profile,
            // so the session stays live for the whole test.
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 4005);

            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Lets work posted during activity setup run before the follow button is clicked.
            shadowOf(Looper.getMainLooper()).idle();
            home.findViewById(R.id.layoutFocus).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ViewPager pager = home.findViewById(R.id.containerMain);
            // Index 2 of the home pager's adapter is the page that holds the square tabs.
            Fragment feedPage = ((HomePageAdapter) pager.getAdapter()).getFragment(2);
            TabLayout tabs = feedPage.getView().findViewById(R.id.tabFocusSquare);
            // Clicks the text view inside tab 1's custom view, as a finger on the tab label would.
            tabs.getTabAt(1).getCustomView().findViewById(android.R.id.text1).performClick();

            View post = waitFor(() -> {
                for (Fragment page : feedPage.getChildFragmentManager().getFragments()) {
                    // Only the resumed square page counts, so a page that exists in the child
                    // manager but isn't shown is skipped.
                    if (page instanceof UpSquareFragment && page.isResumed()) {
                        RecyclerView list = page.getView().findViewById(R.id.videoListPager);
                        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
                        // Null until the list has laid out its first row, which keeps waitFor
                        // polling.
                        return row == null ? null : row.itemView;
                    }
                }
                return null;
            });
            assertNotNull(post);
            TextView count = post.findViewById(R.id.txtLiked);
            // Matches the likeNum of 7 served for the post.
            assertEquals("7", count.getText().toString());

            post.findViewById(R.id.layoutLikeCount).performClick();

            // poll returns null on an empty queue, so waitFor keeps idling until the dispatcher
            // has recorded the like.
            RecordedRequest sent = waitFor(likes::poll);
            assertNotNull(sent);
            // The body is a DataEncry.Request whose encryData holds the serialized like request.
            DynamicClickLike.Request like = DynamicClickLike.Request.parseFrom(
                    DataEncry.Request.parseFrom(sent.getBody().readByteArray()).getEncryData());
            assertEquals(9301, like.getRid());
            assertEquals("m1-9301", like.getAb());
            // Gives the main looper half a second of virtual time to apply the server's answer to
            // the row.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            // The server's likeNum of 8 and the local 7 + 1 both give "8", so this check passes
            // whichever the row shows.
            assertEquals("8", count.getText().toString());
            // The heart is a PPImageView; the drawable sits on its inner ImageView.
            ImageView heart = (ImageView) ((PPImageView) post.findViewById(R.id.ivLike)).getImageView();
            // Robolectric records which resource a drawable was created from, so this proves the
            // pressed-heart mipmap is set.
            assertEquals(R.mipmap.video_heart_press_icon, shadowOf(heart.getDrawable()).getCreatedFromResId());
            // Drawn as the user sees it (target/square-like.png): the post with its liked count.
            PageDrawing.draw(home, "square-like");
            PageDrawing.assertTextOnScreen(post, "a square post");
            PageDrawing.assertOnScreen(count);
        } finally {
            server.shutdown();
        }
    }

    /**
     * Polls check until it returns non-null or 20 seconds of real time pass, returning null on
     * timeout so the caller's assertNotNull fails. Each pass moves the main looper 100 ms of
     * virtual time forward, then sleeps 20 ms so the server and network threads can run; with at
     * least 20 ms a pass there are at most about 1,000 passes.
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
