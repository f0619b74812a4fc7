package com.ixdevex.uplive.live;

import static com.ixdevex.uplive.live.UnityGameRoom.loading;
import static com.ixdevex.uplive.live.UnityGameRoom.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdevex.uplive.SceneBridgeHostShadow;
import com.ixdevex.uplive.UPApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/**
 * A room's Unity game (UnityGameRoom): the bottom bar's game icon opens the game choice
 * (target/room-unity-choice.png); the chosen game opens in the room's half-screen game area, whose
 * scene Unity loads (target/room-unity-game.png); the area's game row switches the game, and the
 * mask above it closes the area (target/room-unity-closed.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w360dp-h640dp-xxhdpi")
public class RoomUnityGameTest {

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
    public void theGameIconOpensTheChosenGameInTheRoomAndItsSwitchAndCloseAct() throws Exception {
        room.enterRoom();
        View area = room.openGame("Dice");
        waitFor(() -> "PPC_Dice/DiceEntry".equals(SceneBridgeHostShadow.scene) ? true : null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RoomScreen.draw("room-unity-game", room.watch.getWindow().getDecorView());
        assertTrue(RoomScreen.onScreen(loading(area)));

        // The game row above the area switches the game (three seconds after the area opened).
        RecyclerView row = area.findViewById(R.id.rvGameList);
        long opened = System.currentTimeMillis();
        waitFor(() -> System.currentTimeMillis() - opened > 3_100 && row.getChildCount() == 2 ? true : null);
        // The row starts with the room's first game (Horse race), then the chosen one.
        assertTrue(row.getChildAt(0).performClick());
        waitFor(() -> "PPC_Horse/HorseEntry".equals(SceneBridgeHostShadow.scene) ? true : null);

        // The mask above the area closes it.
        assertTrue(area.findViewById(R.id.videoGameMask).performClick());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RoomScreen.draw("room-unity-closed", room.watch.getWindow().getDecorView());
        assertEquals(View.GONE, area.getVisibility());
    }
}
