package com.ixdevex.uplive.live;

import static com.ixdevex.uplive.live.UnityGameRoom.loading;
import static com.ixdevex.uplive.live.UnityGameRoom.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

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
 * A room's Unity game (UnityGameRoom) loads: the game area's loading view follows the progress
 * that Unity reports for the scene that UnityScenesLoadManager loads (target/room-unity-loading.png),
 * then its completion, when the game's player shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w360dp-h640dp-xxhdpi")
public class RoomUnityGameLoadTest {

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
    public void theGameAreasLoadingViewFollowsTheScenesLoad() throws Exception {
        room.enterRoom();
        View area = room.openGame("Horse race");
        TextView text = loading(area);
        View bar = area.findViewById(R.id.ivGameLoadingForeground);
        View track = area.findViewById(R.id.ivGameLoadingBackground);
        // Unity reports the scene half loaded: the bar and the percent follow.
        waitFor(() -> text.getText().toString().endsWith(" 50") ? true : null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        RoomScreen.draw("room-unity-loading", room.watch.getWindow().getDecorView());
        assertEquals("PPC_Horse/HorseEntry", SceneBridgeHostShadow.scene);
        assertTrue(RoomScreen.onScreen(text));
        assertEquals(track.getWidth() / 2, bar.getWidth(), 2);
        // Then loaded: the loading view says so, and the game's player shows.
        waitFor(() -> UnityGameRoom.getString(R.string.uuplive_game_loading_860).contentEquals(text.getText()) ? true : null);
        assertEquals(track.getWidth(), bar.getWidth());
        assertEquals(1f, unnamed.UpUnityManager.getInstance().getUnityPlayer().getChildAt(0).getAlpha(), 0f);
    }
}
