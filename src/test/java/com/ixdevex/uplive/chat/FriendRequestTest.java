package com.ixdevex.uplive.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.protobuf.Any;
import com.ixdevex.uplive.PageDrawing;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.chat.friendrequest.FriendRequestActivity;
import com.ixdevex.uplive.chat.nc.NotificationCenterActivity;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.BatchUserinfoGet;
import com.ixdevex.uplive.proto.DataEncry;
import com.ixdevex.uplive.proto.FollowUserAdd;
import com.ixdevex.uplive.proto.ProfileUserCoreInfoOuterClass.ProfileUserCoreInfo;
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
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.EncryptUtils;
import unnamed.FriendManager;

/**
 * Friend requests: a request stored as the IM's friend-apply notice stores it (FriendManager.
 * saveFriendApply) shows as the message list's friend-request entry; the entry opens the requests
 * page, which asks the server for the requester's profile and lists the name and the greeting;
 * the row's follow button sends the follow, and the row turns to followed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w1080dp-h1920dp")
public class FriendRequestTest {

    private static final long USER = 3301;
    private static final long PEER = 3302;

    private MockWebServer http;

    @After
    public void tearDown() throws Exception {
        UserCenter.logout(RuntimeEnvironment.getApplication());
        http.shutdown();
    }

    @Test
    public void theMessageListsRequestEntryListsTheRequestAndItsFollowTurnsTheRowFollowed() throws Exception {
        BlockingQueue<RecordedRequest> follows = new LinkedBlockingQueue<>();
        http = new MockWebServer();
        http.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                ResultResponse.Result.Builder result = ResultResponse.Result.newBuilder().setCode(ResultResponse.Code.SC_SUCCESS);
                if (request.getPath().contains("/batch/userinfo/get")) {
                    result.setData(Any.pack(BatchUserinfoGet.Response.newBuilder()
                            .addProfileUserCoreInfos(ProfileUserCoreInfo.newBuilder().setUid(PEER).setUsername("Olive Finch"))
                            .build()));
                } else if (request.getPath().endsWith("/follow/user/add/encry")) {
                    follows.add(request);
                    result.setData(Any.pack(FollowUserAdd.Response.newBuilder().setFollowType(3).build()));
                } else {
                    result.setCode(ResultResponse.Code.SC_SYSTEM_ERROR);
                }
                return new MockResponse().setBody(new Buffer().write(result.build().toByteArray()));
            }
        });
        http.start();
        String local = http.url("/").toString().replaceAll("/$", "");
        DNSSwitcher.Companion.setCurrentDNS(local);
        UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
        EncryptUtils.setEncryEnabled(false);
        Application app = RuntimeEnvironment.getApplication();
        ProfileModel account = new ProfileModel();
        account.setUid(USER);
        account.setUserToken("token-3301");
        UserConfigs.saveProfile(account);
        UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, USER);

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The peer's friend request, kept as the IM's friend-apply notice (257) keeps it.
        FriendManager.saveFriendApply(PEER, System.currentTimeMillis(), "Hello, add me");

        // The home's message icon opens the message center; its friend-request entry opens the page.
        home.findViewById(R.id.ivIM).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(NotificationCenterActivity.class.getName(), opened.getComponent().getClassName());
        NotificationCenterActivity center = Robolectric.buildActivity(NotificationCenterActivity.class, opened).setup().get();
        RecyclerView chats = center.findViewById(R.id.recyclerView);
        String entryTitle = app.getString(R.string.friend_request);
        waitFor(() -> row(chats, entryTitle) != null);
        PageDrawing.draw(center, "friend-request-entry");
        View entry = row(chats, entryTitle);
        PageDrawing.assertOnScreen(entry);
        shadowOf(app).clearNextStartedActivities();
        entry.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent toRequests = shadowOf(app).getNextStartedActivity();
        assertEquals(FriendRequestActivity.class.getName(), toRequests.getComponent().getClassName());

        // The page asks for the requester's profile and lists the name with the request's greeting.
        FriendRequestActivity page = Robolectric.buildActivity(FriendRequestActivity.class, toRequests).setup().get();
        RecyclerView list = page.findViewById(R.id.recyclerCommon);
        waitFor(() -> row(list, "Olive Finch") != null);
        PageDrawing.draw(page, "friend-requests");
        PageDrawing.assertRowsOnScreen(list, 1);
        View request = row(list, "Olive Finch");
        PageDrawing.assertTextOnScreen(request, "Hello, add me");
        View follow = request.findViewById(R.id.llAttention);
        PageDrawing.assertOnScreen(follow);

        // Accepting: the follow button sends the follow of the requester; the row turns followed.
        follow.performClick();
        RecordedRequest sent = null;
        long deadline = System.currentTimeMillis() + 10_000;
        while (sent == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            sent = follows.poll();
        }
        assertNotNull(sent);
        assertEquals(PEER, FollowUserAdd.Request.parseFrom(
                DataEncry.Request.parseFrom(sent.getBody().readByteArray()).getEncryData()).getFuid());
        waitFor(() -> row(list, "Olive Finch") != null
                && row(list, "Olive Finch").findViewById(R.id.llHasAttention).isShown());
        PageDrawing.draw(page, "friend-request-accepted");
        View accepted = row(list, "Olive Finch");
        PageDrawing.assertOnScreen(accepted.findViewById(R.id.llHasAttention));
        assertTrue(accepted.findViewById(R.id.llAttention).getVisibility() != View.VISIBLE);
    }

    /** The list's row that shows text, or null. */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (PageDrawing.findText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }
}
