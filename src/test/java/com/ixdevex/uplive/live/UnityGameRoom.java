/*
 * Shared set-up for the room game tests. The constructor starts a MockWebServer that records every
 * request path in asked and answers five paths with success results wrapping protobuf payloads. It
 * then points both domain switches at that server, turns off request encryption, saves a signed-in
 * profile and makes the device report a 64-bit ABI and 4 GB of memory. A test calls enterRoom
 * before openGame, because openGame reads the bottom field that enterRoom sets, and calls stop in
 * teardown. Every step that depends on network answers or posted work goes through waitFor, which
 * keeps the main looper running until a condition holds.
 */
package com.ixdevex.uplive.live;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.protobuf.Any;
import com.google.protobuf.Message;
import com.ixdevex.game.source.proto.GameUnitySource;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.live.dc.holder.LiveBottomHolder;
import com.ixdevex.uplive.live.dc.holder.LiveUnityGameHolder;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.live.ui.fragment.LiveWatchItemFragment;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.ChatRoomProfileGet;
import com.ixdevex.uplive.proto.ChatRoomProfileInfoOuterClass.ChatRoomProfileInfo;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.UserConfigInfo;
import com.ixdevex.uplive.proto.feed.FeedEntGameInfo;
import com.ixdevex.uplive.proto.feed.FeedLiveGameList;
import com.ixdevex.uplive.proto.oauth.OauthV1Authorize;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.EncryptUtils;
import unnamed.LiveJumpHelper;

/**
 * The set-up of a room's Unity game tests, on the Unity stand-ins (the host shadows of
 * GameCenterBridge, SceneBridge and UpAvatarBridge, and stubs/' UnityPlayer): a signed-in user on a
 * 64-bit device with 4 GB, whose home's start takes the user config's entertainment switch; entering
 * a room loads the game data (/feed/live_game/list, then each game's Unity resources,
 * /game/unity/source); the bottom bar's game icon opens the game choice, and the chosen game opens
 * in the room's half-screen game area. The local server also answers the sign-in code
 * (/oauth/v1/authorize) and the room profile of the user whose game id is open-5103
 * (/chat/room/profile/get).
 */
final class UnityGameRoom {

    /**
     * The dispatcher appends to this list on the server's thread while the test thread streams
     * over it in waitFor conditions, so it is a copy-on-write list that can be read while it
     * grows.
     */
    final List<String> asked = new CopyOnWriteArrayList<>();
    final MockWebServer server = new MockWebServer();
    /**
     * Set by enterRoom and null before it; openGame's screenshot and the tests' screenshots read
     * its window.
     */
    LiveWatchActivity watch;
    /**
     * Set by enterRoom; openGame reads its icon map and its game holder, so openGame needs
     * enterRoom to have run first.
     */
    LiveBottomHolder bottom;

    /**
     * Builds the envelope the app parses: a ResultResponse.Result with the success code and the
     * payload packed into an Any, written to the body as raw protobuf bytes.
     */
    private static MockResponse answer(Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }

    /**
     * Polls until the supplier returns non-null or 60 s pass. Each round advances the paused main
     * looper by 10 ms and sleeps 10 ms, so posted UI work and the OkHttp threads both make
     * progress. On timeout the last null fails assertNotNull. Callers turn a boolean into this
     * contract with "condition ? true : null".
     */
    static <T> T waitFor(Supplier<T> found) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 60_000;
        T value;
        // The supplier runs before any idling, so a condition that already holds returns at once;
        // the deadline is checked only after a null.
        while ((value = found.get()) == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertNotNull(value);
        return value;
    }

    UnityGameRoom() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The path is recorded before any matching, so waitFor can also see requests that
                // end in a 404.
                asked.add(request.getPath());
                // Matching is by path suffix, so any prefix in front of the path does not matter;
                // a query string after the path would not match.
                if (request.getPath().endsWith("/user/config/info/env1")) {
                    return answer(UserConfigInfo.Response.newBuilder().setEntSwitch(true).build());
                }
                if (request.getPath().endsWith("/feed/live_game/list")) {
                    // Game ids 7 and 9 are the keys of the source map in the next answer. That map
                    // pairs Horse race with HorseEntry and Dice with DiceEntry, which the tests
                    // see as PPC_Horse/HorseEntry and PPC_Dice/DiceEntry.
                    return answer(FeedLiveGameList.Response.newBuilder()
                            .addGameInfos(FeedEntGameInfo.EntGameInfo.newBuilder().setGameId(7).setGameName("Horse race"))
                            .addGameInfos(FeedEntGameInfo.EntGameInfo.newBuilder().setGameId(9).setGameName("Dice"))
                            .build());
                }
                if (request.getPath().endsWith("/game/unity/source")) {
                    return answer(GameUnitySource.Response.newBuilder()
                            .putGameSourceMap(7, GameUnitySource.GameSourceInfo.newBuilder().setGameScene("HorseEntry")
                                    .setCatelogUrl("https://cdn.example/horse/catalog.json").setAppVersion("1").setGameVersion("3").build())
                            .putGameSourceMap(9, GameUnitySource.GameSourceInfo.newBuilder().setGameScene("DiceEntry")
                                    .setCatelogUrl("https://cdn.example/dice/catalog.json").setAppVersion("1").setGameVersion("2").build())
                            .build());
                }
                // readUtf8 consumes the buffer it reads, so a clone is read and the recorded body
                // stays intact. Only a body that contains open-5103 gets a profile (uid 5103); any
                // other profile request falls through to 404.
                if (request.getPath().endsWith("/chat/room/profile/get/env1") && request.getBody().clone().readUtf8().contains("open-5103")) {
                    return answer(ChatRoomProfileGet.Response.newBuilder().setChatRoomProfileInfo(ChatRoomProfileInfo.newBuilder().setUid(5103L)).build());
                }
                if (request.getPath().endsWith("/oauth/v1/authorize")) {
                    return answer(OauthV1Authorize.Response.newBuilder().setAuthCode("code-41").build());
                }
                // Any other path gets a 404, so a request nobody answers fails at once instead of
                // waiting.
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        String local = server.url("/").toString().replaceAll("/$", "");
        // Both switch classes get the same base, so requests built through either one reach the
        // local server.
        DNSSwitcher.Companion.setCurrentDNS(local);
        UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
        // With encryption off the dispatcher can read bodies as plain text, which the open-5103
        // check depends on.
        EncryptUtils.setEncryEnabled(false);
        ProfileModel account = new ProfileModel();
        account.setUid(5101L);
        account.setUserToken("token-5101");
        UserConfigs.saveProfile(account);
        // The token expires 3,600,000 ms (one hour) from now, so it stays valid for the whole
        // test.
        UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 5101);
        // A 64-bit device with 4 GB of memory, which Unity's check (DeviceUtils2) accepts.
        ReflectionHelpers.setStaticField(Build.class, "SUPPORTED_64_BIT_ABIS", new String[]{"arm64-v8a"});
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 4096 × 1024 × 1024 = 4,294,967,296 bytes.
        memory.totalMem = 4096L * 1024 * 1024;
        // The memory info is set on the shadow of the application's ActivityManager, so memory
        // queries made through that service return it.
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
    }

    void stop() throws Exception {
        // Logging out clears the saved profile, so the next test starts without this account.
        UserCenter.logout(RuntimeEnvironment.getApplication());
        server.shutdown();
    }

    /** From the home into a room, whose game data has loaded. */
    void enterRoom() throws Exception {
        // setup() runs create, start and resume on the home activity.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home asks for the user config when it starts; waiting for that request means the
        // entertainment switch has been asked before the room opens.
        waitFor(() -> asked.stream().anyMatch(p -> p.endsWith("/user/config/info/env1")) ? true : null);
        // Gives the main thread 100 ms to handle the config answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        LiveListModel room = new LiveListModel();
        room.setUid(5102L);
        room.setRoomId(7102L);
        // Robolectric records the started intent instead of launching it, so the next line builds
        // the watch activity from that recorded intent.
        LiveJumpHelper.jumpLiveWatchDefault(home, room);
        watch = Robolectric.buildActivity(LiveWatchActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // The room list adds the room's page shortly after the watch activity starts; 60 ms of
        // idling lets that happen before the fragment is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
        LiveWatchItemFragment page = watch.liveRoomListManager.getLiveRoomListDC().getItemFragment();
        bottom = page.watchManager.watchDC.getBottomHolder();
        // Returns once the Unity resources have been asked for; that request goes out after the
        // game list is answered.
        waitFor(() -> asked.stream().anyMatch(p -> p.endsWith("/game/unity/source")) ? true : null);
    }

    /** The bottom bar's game icon opens the game choice; the chosen game's area opens in the room. */
    View openGame(String game) throws Exception {
        // Waits until the bottom bar has an entry under key 29, then takes that entry's view as
        // the game icon.
        View icon = waitFor(() -> bottom.bottomIconMap.get(29) != null ? bottom.bottomIconMap.get(29).getView() : null);
        assertTrue(icon.performClick());
        LiveUnityGameHolder games = bottom.baseLiveDC.getUnityGameHolder();
        // Waits until the game holder's room dialog exists and is showing, then takes its decor
        // view.
        View choice = waitFor(() -> games.getGameRoomDialog() != null && games.getGameRoomDialog().isShowing()
                ? games.getGameRoomDialog().getWindow().getDecorView() : null);
        RecyclerView list = choice.findViewById(R.id.rvGames);
        // RoomScreen.shownText finds the text view that shows the game's name; its parent is taken
        // as the game's row.
        View row = waitFor(() -> RoomScreen.shownText(list, game) != null ? (View) RoomScreen.shownText(list, game).getParent() : null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RoomScreen.draw("room-unity-choice", watch.getWindow().getDecorView(), choice);
        assertTrue(RoomScreen.onScreen(RoomScreen.shownText(list, game)));
        assertTrue(row.findViewById(R.id.ivGameIcon).performClick());
        assertTrue(choice.findViewById(R.id.tvConfirm).performClick());
        // isShown is true only when the area view and all its ancestors are visible, so this waits
        // until the area has actually opened on screen.
        return waitFor(() -> games.getVideoDialogGameView() != null && games.getVideoDialogGameView().isShown()
                ? games.getVideoDialogGameView() : null);
    }

    static String getString(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /**
     * Returns the area's loading text view, which the tests use for the progress text and the
     * on-screen check.
     */
    static TextView loading(View area) {
        return area.findViewById(R.id.tvGameLoading);
    }
}
