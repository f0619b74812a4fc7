/*
 * Runs a signed-in watcher's tap on the host's avatar against a local MockWebServer that answers
 * room entry and room profile requests with success-wrapped protobufs, and anything else with 404.
 * Profile requests are queued so the test thread can take the one the tap made, unwrap its
 * DataEncry envelope and check the host and room ids. The test then waits for the card's name to
 * change and compares the card's fields with the served profile. Finally it draws the card over
 * the room with RoomScreen to check its views lie on screen.
 */
package com.ixdevex.uplive.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.protobuf.Any;
import com.google.protobuf.Message;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.live.ui.fragment.LiveWatchItemFragment;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.ChatRoomProfileGet;
import com.ixdevex.uplive.proto.ChatRoomProfileInfoOuterClass;
import com.ixdevex.uplive.proto.DataEncry;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomNormalInto;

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

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.EncryptUtils;
import unnamed.LiveJumpHelper;
import unnamed.ProfilePopup;

/**
 * A signed-in user watching a room taps the host's avatar in the host bar (LiveTopHolder,
 * message 4080 to the watch manager): the room's profile card opens, asks the server for the
 * host's room profile, and shows the answered name, signature and counts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w360dp-h640dp-xxhdpi")
public class RoomProfileCardTest {

    @After
    public void tearDown() {
        // Undoes the sign-in that the test stores through UserConfigs.
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theHostAvatarOpensTheHostsCard() throws Exception {
        // Hands requests from the server's thread to the test's thread; poll with a timeout lets
        // the wait loop keep advancing the main looper.
        BlockingQueue<RecordedRequest> profiles = new LinkedBlockingQueue<>();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().endsWith("/room/room/normal/into/env1")) {
                    // Room entry answers with uid 5002, the same host uid as the room model the
                    // test enters.
                    return answer(RoomNormalInto.Response.newBuilder().setUid(5002L).build());
                }
                if (request.getPath().endsWith("/chat/room/profile/get/env1")) {
                    // Queued before the answer is returned, so the request is already in the queue
                    // by the time the card can show the answer.
                    profiles.add(request);
                    return answer(ChatRoomProfileGet.Response.newBuilder()
                            .setChatRoomProfileInfo(ChatRoomProfileInfoOuterClass.ChatRoomProfileInfo.newBuilder()
                                    .setUid(5002L).setUsername("Host Five").setSignature("Singing tonight")
                                    .setFanTotal(321).setFollowTotal(12)
                                    .setFansInfo("{\"name\":\"Five Fans\",\"fansNumber\":30,\"groupStatus\":1,\"fansLevel\":3}"))
                            .build());
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        try {
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            EncryptUtils.setEncryEnabled(false);
            ProfileModel account = new ProfileModel();
            account.setUid(5001L);
            account.setUserToken("token-5001");
            UserConfigs.saveProfile(account);
            // The expiry is an hour ahead in milliseconds, for uid 5001, the same uid as the saved
            // profile.
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 5001);

            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            LiveListModel room = new LiveListModel();
            room.setUid(5002L);
            room.setRoomId(7002L);
            LiveJumpHelper.jumpLiveWatchDefault(home, room);
            Intent next = shadowOf(home).getNextStartedActivity();
            // Built from the intent started by the jump, so the watch activity gets the room's uid
            // 5002 and room id 7002.
            LiveWatchActivity watch = Robolectric.buildActivity(LiveWatchActivity.class, next).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
            LiveWatchItemFragment page = watch.liveRoomListManager.getLiveRoomListDC().getItemFragment();

            long deadline = System.currentTimeMillis() + 10_000;
            // Advances only the main looper, with no sleep; on timeout the loop falls through, and
            // the isShown assertion below fails instead.
            while (page.watchManager.watchDC.getLiveTopHolder().getRoomInfo() == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            }
            View avatar = page.watchManager.watchDC.view.findViewById(R.id.sdTopAvatar);
            assertTrue(avatar.isShown());
            // The room asks for its host's profile on entry, with no card; only the tap's request counts.
            profiles.clear();
            avatar.performClick();

            RecordedRequest sent = null;
            deadline = System.currentTimeMillis() + 10_000;
            while (sent == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                // Each round runs 10 ms of UI work and then waits up to 10 ms on the queue, so a
                // request is picked up soon after the server receives it.
                sent = profiles.poll(10, TimeUnit.MILLISECONDS);
            }
            assertNotNull(sent);
            // The body is a DataEncry.Request whose encryData holds the serialized
            // ChatRoomProfileGet.Request, which is parsed here directly.
            ChatRoomProfileGet.Request request = ChatRoomProfileGet.Request.parseFrom(
                    DataEncry.Request.parseFrom(sent.getBody().readByteArray()).getEncryData());
            // vuid carries the host 5002, and roomId carries the room model's 7002.
            assertEquals(5002L, request.getVuid());
            assertEquals(7002L, request.getRoomId());

            ProfilePopup card = page.watchManager.watchDC.getProfilePopup();
            deadline = System.currentTimeMillis() + 10_000;
            // The card fills only after the answer returns, so this loop advances the looper until
            // the served name appears or 10 seconds pass; contentEquals compares the CharSequence
            // as it is.
            while (!"Host Five".contentEquals(card.tvName.getText()) && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            }
            assertTrue(card.popupWindow.isShowing());
            assertTrue(card.tvName.isShown());
            assertEquals("Host Five", card.tvName.getText().toString());
            assertEquals("Singing tonight", card.tvSign.getText().toString());
            // The counts show as plain numbers: fanTotal 321 as "321" and followTotal 12 as "12".
            assertEquals("321", card.tvFans.getText().toString());
            assertEquals("12", card.tvAttentionNum.getText().toString());
            // Drawn over the room (target/room-profile-card.png), the card shows the name, the counts
            // and its buttons on screen.
            View content = card.popupWindow.getContentView();
            RoomScreen.draw("room-profile-card", watch.getWindow().getDecorView(), content);
            // Each listed view must have a size and a visible part inside the drawn screen.
            for (int id : new int[] {R.id.tvName, R.id.tvFans, R.id.tvAttentionNum, R.id.llAttention, R.id.flSendGift}) {
                assertTrue(RoomScreen.onScreen(content.findViewById(id)));
            }
        } finally {
            // Shutting down in finally frees the server's port and threads even when an assertion
            // fails.
            server.shutdown();
        }
    }

    /**
     * Packs the payload into an Any inside a SC_SUCCESS Result and returns its bytes as a default
     * 200 body.
     */
    private static MockResponse answer(Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }
}
