package com.ixdevex.uplive.live;

import static com.ixdevex.uplive.live.UnityGameRoom.loading;
import static com.ixdevex.uplive.live.UnityGameRoom.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.ixdevex.uplive.GameCenterBridgeHostShadow;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserConfigs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/**
 * A room's Unity game (UnityGameRoom) calls the app through the game center's bridge: a protocol
 * call reaches GameHandleProtocol's processor, which sends its request (the sign-in code,
 * /oauth/v1/authorize; a player's uid for whether the player is a friend, /chat/room/profile/get),
 * and the answer reaches the game (nativeGameProtocol); the game's
 * dismissLoading takes the loading view away (target/room-unity-bridge.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w360dp-h640dp-xxhdpi")
public class RoomUnityGameBridgeTest {

    private UnityGameRoom room;

    @Before
    public void setUp() throws Exception {
        room = new UnityGameRoom();
    }

    @After
    public void tearDown() throws Exception {
        room.stop();
    }

    @Test
    public void aGamesProtocolCallReachesItsProcessorAndTheAnswerReachesTheGame() throws Exception {
        room.enterRoom();
        View area = room.openGame("Dice");
        waitFor(() -> GameCenterBridgeHostShadow.protocolListener);
        // The game asks for the user's sign-in code: the app asks the server and hands the game its answer.
        GameCenterBridgeHostShadow.protocolListener.onGameProtocolCallback("getCode", "onCode", "{}");
        String[] answer = waitFor(() -> GameCenterBridgeHostShadow.sent.stream().filter(m -> "onCode".equals(m[0])).findFirst().orElse(null));
        assertEquals("{\"code\":\"code-41\"}", answer[1]);
        assertTrue(room.asked.stream().anyMatch(p -> p.endsWith("/oauth/v1/authorize")));
        // The game asks whether its player open-5103 is a friend: the app finds the user (5103) and
        // answers from the signed-in user's friends, as the server's friend list leaves them.
        UserConfigs.setFriendUids(",,5103,");
        GameCenterBridgeHostShadow.protocolListener.onGameProtocolCallback("isMyFriend", "onFriend", "{\"openId\":\"open-5103\"}");
        String[] friend = waitFor(() -> GameCenterBridgeHostShadow.sent.stream().filter(m -> "onFriend".equals(m[0])).findFirst().orElse(null));
        assertEquals("{\"result\":true}", friend[1]);
        // The game has drawn its first frame: its dismissLoading takes the loading view away.
        waitFor(() -> loading(area).getText().length() > 0 ? true : null);
        GameCenterBridgeHostShadow.protocolListener.onGameProtocolCallback("dismissLoading", "onShown", "{}");
        String[] shown = waitFor(() -> GameCenterBridgeHostShadow.sent.stream().filter(m -> "onShown".equals(m[0])).findFirst().orElse(null));
        assertEquals("{\"result\":true}", shown[1]);
        waitFor(() -> loading(area).isShown() ? null : true);
        RoomScreen.draw("room-unity-bridge", room.watch.getWindow().getDecorView());
    }
}
