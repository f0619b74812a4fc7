/*
 * Checks the balloon game in a live room against a MockWebServer. The server answers room enter,
 * the game-open query with isOpen 1, and the game rule query with two prizes, two poke options and
 * one win message. After entering room 7002, the test waits for the balloon entry to be shown,
 * draws it, taps it, and checks that the captured rule request asks for host uid 5002. It then
 * waits for the watch logic's balloonDialog to show and for the answered numbers to appear in it,
 * and draws room and dialog together.
 */
package com.ixdevex.uplive.live;

import static org.junit.Assert.assertEquals;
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
import com.ixdevex.uplive.live.balloon.BalloonMainDialog;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.live.ui.fragment.LiveWatchItemFragment;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomNormalInto;
import com.ixdevex.uplive.proto.game.GameConfig;
import com.ixdevex.uplive.proto.game.GameOpen;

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
import unnamed.LiveJumpHelper;

/**
 * A signed-in viewer enters a room whose balloon game the server reports open
 * (/game/upGame/config/open, 4147): the room shows the balloon's float entry
 * (target/room-balloon-entry.png); its tap (4148) asks the host's balloon config, and the balloon
 * dialog (4149 → BalloonMainDialog) shows the answered prizes and poke buttons
 * (target/room-balloon.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w360dp-h640dp-xxhdpi")
public class LiveRoomBalloonTest {

    /**
     * Logs the viewer out after each test.
     */
    @After
    public void tearDown() {
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    /**
     * Wraps the message as an Any in a Result whose code is SC_SUCCESS and serves the Result's
     * bytes.
     */
    private static MockResponse answer(Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }

    /**
     * Idles the looper in 100 ms steps with a short real sleep, and fails after ten seconds.
     */
    private static void idleUntil(Supplier<Boolean> condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.get()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    @Test
    public void theBalloonEntryOpensTheHostsBalloonGame() throws Exception {
        // Raw bodies of the rule requests, kept so the test can parse the uid that the app asked
        // about.
        BlockingQueue<byte[]> configAsked = new LinkedBlockingQueue<>();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.endsWith("/room/room/normal/into/env1")) {
                    return answer(RoomNormalInto.Response.newBuilder().setUid(5002).build());
                }
                if (path.endsWith("/game/upGame/config/open")) {
                    // isOpen 1 reports the game as open, which the test expects to make the room
                    // show the entry.
                    return answer(GameOpen.Response.newBuilder().setIsOpen(1).build());
                }
                if (path.endsWith("/game/upGame/config/rule")) {
                    // The body is read here on the server thread and parsed later on the test
                    // thread.
                    configAsked.add(request.getBody().readByteArray());
                    // Prices 50 and 520 and the poke count 90 are the texts the test later looks
                    // for in the dialog; the second gift is flagged special.
                    return answer(GameConfig.Response.newBuilder()
                            .addGiftInfo(GameConfig.GiftInfo.newBuilder().setName("Rose").setPrice(50))
                            .addGiftInfo(GameConfig.GiftInfo.newBuilder().setName("Crown").setPrice(520).setIspecial(true))
                            .addPokeTimesConfig(GameConfig.PokeTimesConfig.newBuilder().setTimes(1).setCount(10))
                            .addPokeTimesConfig(GameConfig.PokeTimesConfig.newBuilder().setTimes(10).setCount(90))
                            .addWinmessage("Lucky won a Crown").build());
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
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 5001);

            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            LiveListModel room = new LiveListModel();
            room.setUid(5002L);
            room.setRoomId(7002L);
            LiveJumpHelper.jumpLiveWatchDefault(home, room);
            Intent next = shadowOf(home).getNextStartedActivity();
            LiveWatchActivity watch = Robolectric.buildActivity(LiveWatchActivity.class, next).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
            LiveWatchItemFragment page = watch.liveRoomListManager.getLiveRoomListDC().getItemFragment();
            View window = watch.getWindow().getDecorView();

            // The open balloon game shows its float entry in the room.
            idleUntil(() -> window.findViewById(R.id.liveBalloonEnter) != null && window.findViewById(R.id.liveBalloonEnter).isShown());
            View entry = window.findViewById(R.id.liveBalloonEnter);
            RoomScreen.draw("room-balloon-entry", window);
            assertTrue(RoomScreen.onScreen(entry));

            // Its tap asks the host's balloon config, and the dialog shows the prizes and pokes.
            entry.performClick();
            idleUntil(() -> !configAsked.isEmpty());
            // take() does not block here, because the wait above saw an item. The first rule
            // request must ask about the host, uid 5002.
            assertEquals(5002L, GameConfig.Request.parseFrom(configAsked.take()).getUid());
            // The dialog is read from the watch logic's balloonDialog field once it is set and
            // showing.
            idleUntil(() -> page.watchManager.watchDC.balloonDialog != null && page.watchManager.watchDC.balloonDialog.isShowing());
            BalloonMainDialog balloon = page.watchManager.watchDC.balloonDialog;
            View dialog = balloon.getWindow().getDecorView();
            // The wait lasts until the price 520 from the rule answer is shown. The other price
            // and the poke count are then checked as well.
            idleUntil(() -> RoomScreen.shownText(dialog, "520") != null);
            // The room window and the dialog window are drawn together into one image.
            RoomScreen.draw("room-balloon", window, dialog);
            assertTrue(RoomScreen.onScreen(RoomScreen.shownText(dialog, "50")));
            assertTrue(RoomScreen.onScreen(RoomScreen.shownText(dialog, "520")));
            assertTrue(RoomScreen.onScreen(RoomScreen.shownText(dialog, "90")));
        } finally {
            // The server is shut down whether or not the test passed.
            server.shutdown();
        }
    }
}
