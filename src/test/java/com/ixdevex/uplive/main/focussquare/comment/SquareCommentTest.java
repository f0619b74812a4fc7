/*
 * Drives the home screen to the first square post, opens its comment panel, sends a comment and
 * checks it shows above the earlier one. A MockWebServer dispatcher serves one post, one earlier
 * comment for the comment list and a new rid for the add, queueing the list and add requests so
 * the test can read what the app sent; any other path gets a system-error result. After saving a
 * logged-in profile and clicking through home, the follow page and the square tab, waitFor
 * advances the main looper until the post row, the listed comment and the sent comment each
 * appear. rows reads the comment texts the panel currently lays out, in screen order.
 */
package com.ixdevex.uplive.main.focussquare.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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
import com.ixdevex.uplive.proto.DynamicAdd;
import com.ixdevex.uplive.proto.DynamicCommentRootOuterClass.DynamicCommentRoot;
import com.ixdevex.uplive.proto.DynamicContentOuterClass.DynamicContent;
import com.ixdevex.uplive.proto.DynamicInfoOuterClass.DynamicInfo;
import com.ixdevex.uplive.proto.DynamicNewCommentList;
import com.ixdevex.uplive.proto.DynamicSquareList;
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
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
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
 * Commenting on a post in the feed square: home's follow button, the square tab, a tap on the
 * shown post's text opens its comment panel (SquareCommentListHolder), which loads the comments
 * from /dynamic/comment/new/list; the user writes a comment in SquareCommentDialog and sends it
 * (/dynamic/add/encry, a type-3 add under the post), and the new comment shows in the panel.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w1080dp-h1920dp")
public class SquareCommentTest {

    /**
     * Runs after each test, even a failed one, so the saved profile does not leave later tests
     * logged in.
     */
    @After
    public void tearDown() {
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aCommentIsSentAndShowsUnderThePost() throws Exception {
        // Both queues are filled on the server's dispatch thread and read on the test thread, so
        // they are thread-safe blocking queues.
        BlockingQueue<RecordedRequest> listed = new LinkedBlockingQueue<>();
        BlockingQueue<RecordedRequest> adds = new LinkedBlockingQueue<>();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Every answer starts as success; only an unmatched path turns it into an error.
                ResultResponse.Result.Builder result = ResultResponse.Result.newBuilder().setCode(ResultResponse.Code.SC_SUCCESS);
                String path = request.getPath();
                if (path.endsWith("/dynamic/square/list")) {
                    result.setData(Any.pack(DynamicSquareList.Response.newBuilder()
                            .addDynamicInfos(DynamicInfo.newBuilder().setDynamicId(9301).setRid(9301).setDynamicType(1).setOfficial(1)
                                    .setContent(DynamicContent.newBuilder().setText("a square post")))
                            .build()));
                } else if (path.endsWith("/dynamic/comment/new/list")) {
                    listed.add(request);
                    // The earlier comment has rid and pid 9301, tying it to the served post, and
                    // its own dynamicId 9401.
                    result.setData(Any.pack(DynamicNewCommentList.Response.newBuilder()
                            .addDynamicCommentRoots(DynamicCommentRoot.newBuilder().setDynamicId(9401).setRid(9301).setPid(9301)
                                    .setContent(DynamicContent.newBuilder().setText("an earlier comment"))
                                    .setUserInfo(DynamicUserInfo.newBuilder().setUid(4100).setUserName("Ann")))
                            .build()));
                } else if (path.endsWith("/dynamic/add/encry")) {
                    adds.add(request);
                    // The answer gives the new comment rid 9402.
                    result.setData(Any.pack(DynamicAdd.Response.newBuilder().setRid(9402).build()));
                } else {
                    result.setCode(ResultResponse.Code.SC_SYSTEM_ERROR);
                }
                // The body is the raw protobuf bytes of the Result, its data field packing the
                // endpoint's response.
                return new MockResponse().setBody(new Buffer().write(result.build().toByteArray()));
            }
        });
        server.start();
        try {
            // Drops the trailing slash that url("/") ends with, leaving a base that stops at the
            // port.
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            // The add request is later parsed from encryData as a plain DynamicAdd.Request, so
            // this is set before the activity starts.
            EncryptUtils.setEncryEnabled(false);
            ProfileModel account = new ProfileModel();
            account.setUid(4005L);
            account.setUserToken("token-4005");
            // As the server's profile fills them (unset proto strings come as "").
            account.setIpAreaCode("");
            account.setFixedAvatarFrameInfo("");
            account.setPremiumInfo("");
            UserConfigs.saveProfile(account);
            // One hour (3,600,000 ms) ahead for uid 4005, the same uid as the saved profile.
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 4005);

            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            home.findViewById(R.id.layoutFocus).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ViewPager pager = home.findViewById(R.id.containerMain);
            // Index 2 of the home pager is the page that holds the square tabs; tab 1 below is the
            // square.
            Fragment feedPage = ((HomePageAdapter) pager.getAdapter()).getFragment(2);
            TabLayout tabs = feedPage.getView().findViewById(R.id.tabFocusSquare);
            tabs.getTabAt(1).getCustomView().findViewById(android.R.id.text1).performClick();

            // The square shows the post; the user taps its text.
            RecyclerView square = waitFor(() -> {
                for (Fragment page : feedPage.getChildFragmentManager().getFragments()) {
                    // Only the resumed square page is used, and only once its first row exists, so
                    // waitFor keeps polling until the post is laid out.
                    if (page instanceof UpSquareFragment && page.isResumed()) {
                        RecyclerView list = page.getView().findViewById(R.id.videoListPager);
                        if (list.findViewHolderForAdapterPosition(0) != null) {
                            return list;
                        }
                    }
                }
                return null;
            });
            assertNotNull(square);
            // tvContent is the post's text; tapping it opens the comment panel.
            square.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvContent).performClick();

            // The comment panel shows the post and lists the comments the server answered for it.
            Dialog panel = ShadowDialog.getLatestDialog();
            RecyclerView comments = panel.findViewById(R.id.recyclerCommon);
            // waitFor stops on any non-null value, so false is mapped to null; returning false
            // would end the wait on the first pass.
            assertNotNull(waitFor(() -> rows(comments).contains("an earlier comment") ? true : null));
            // Child 0 is the panel's post row, above the comments.
            TextView post = comments.getChildAt(0).findViewById(R.id.tvContent);
            assertEquals("a square post", post.getText().toString());
            // The list request is read as a plain DynamicNewCommentList.Request, not wrapped in
            // DataEncry, and must name the post's rid 9301.
            assertEquals(9301, DynamicNewCommentList.Request.parseFrom(listed.poll().getBody().readByteArray()).getRid());

            // The panel's comment bar opens the input; the user writes and sends.
            panel.findViewById(R.id.tvComment).performClick();
            // Gives the input dialog 300 ms of virtual time to show before it is looked up.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            // Now the latest dialog is the input opened from the panel, not the panel itself.
            Dialog input = ShadowDialog.getLatestDialog();
            ((EditText) input.findViewById(R.id.etComment)).setText("nice post");
            input.findViewById(R.id.btnSendComment).performClick();

            // Waits for the panel to show the sent text; the add queue is read only afterwards.
            assertNotNull(waitFor(() -> rows(comments).contains("nice post") ? true : null));
            // The add body is a DataEncry.Request whose encryData holds the DynamicAdd.Request.
            DynamicAdd.Request sent = DynamicAdd.Request.parseFrom(
                    DataEncry.Request.parseFrom(adds.poll().getBody().readByteArray()).getEncryData());
            assertEquals("nice post", sent.getDynamicContent().getText());
            // Type 3 with pid 9301 marks the add as a comment under the served post.
            assertEquals(3, sent.getDynamicType());
            assertEquals(9301, sent.getPid());
            List<String> shown = rows(comments);
            // The new comment must come before the earlier one in screen order, so it is listed
            // above it.
            assertTrue(shown.indexOf("nice post") < shown.indexOf("an earlier comment"));
            // Drawn as the user sees it (target/square-comment.png): the panel lists the post and both comments.
            PageDrawing.draw(panel.getWindow().getDecorView(), "square-comment");
            // Three rows: the post and the two comments.
            PageDrawing.assertRowsOnScreen(comments, 3);
            PageDrawing.assertTextOnScreen(comments, "a square post");
            PageDrawing.assertTextOnScreen(comments, "nice post");
            PageDrawing.assertTextOnScreen(comments, "an earlier comment");
        } finally {
            server.shutdown();
        }
    }

    /**
     * Reads tvCommentContent from each child the list has laid out, in screen order; children
     * without that view are skipped, and rows not currently laid out are not included.
     */
    private static List<String> rows(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView content = list.getChildAt(i).findViewById(R.id.tvCommentContent);
            if (content != null) {
                texts.add(content.getText().toString());
            }
        }
        return texts;
    }

    /**
     * Polls check until it returns non-null or 20 seconds of real time pass, returning null on
     * timeout so the caller's assertion fails. Each pass advances the main looper 100 ms of
     * virtual time, then sleeps 20 ms so the server and network threads can run before check is
     * called again.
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
