package com.ixdevex.pag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UpPagPlayerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final List<Integer> states = new CopyOnWriteArrayList<>();
    private final List<String> errors = new CopyOnWriteArrayList<>();
    private UpPagView view;

    @Before
    public void attachView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new UpPagView(activity);
        activity.setContentView(view);
    }

    /** Prepares the file the way the app's gift player does: listener, view, source, prepare. */
    private UpPagPlayer prepare(byte[] content, int repeat, boolean playWhenReady) throws Exception {
        File file = folder.newFile("gift.pag");
        Files.write(file.toPath(), content);
        UpPagPlayer player = new UpPagPlayer();
        player.setErrorReportListener(errors::add);
        player.setPlayWhenReady(playWhenReady);
        player.setRepeatMode(repeat);
        player.setListener((ready, state) -> states.add(state));
        player.setView(view);
        player.setDataSource(file.getPath());
        player.prepareAsync();
        return player;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void playsAPagFileToItsEnd() throws Exception {
        prepare("PAG\u0001\u0000\u0000\u0000\u0000".getBytes(StandardCharsets.ISO_8859_1), 1, true);
        await(() -> states.contains(UpPagPlayer.STATE_ENDED));
        assertEquals(List.of(UpPagPlayer.STATE_BUFFERING, UpPagPlayer.STATE_READY, UpPagPlayer.STATE_ENDED), states);
    }

    @Test
    public void stopCancelsAnEndlessAnimation() throws Exception {
        UpPagPlayer player = prepare("PAG\u0001".getBytes(StandardCharsets.ISO_8859_1), 0, true);
        await(() -> states.contains(UpPagPlayer.STATE_READY));
        player.stop();
        assertEquals(List.of(UpPagPlayer.STATE_BUFFERING, UpPagPlayer.STATE_READY, UpPagPlayer.STATE_CANCEL), states);
    }

    @Test
    public void aFileThatIsNoPagGoesIdleAndIsReported() throws Exception {
        prepare("GIF89a".getBytes(StandardCharsets.ISO_8859_1), 1, true);
        await(() -> !states.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(UpPagPlayer.STATE_IDLE), states);
        assertTrue(errors.get(0).startsWith("UpPagPlayer.onVideoPrepared"));
    }
}
