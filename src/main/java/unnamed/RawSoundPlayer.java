/*
 * A single player for raw sound resources. play releases any current player before creating a new
 * one from the app context, and a finished sound releases itself, so at most one MediaPlayer is
 * held.
 */
package unnamed;

import android.media.MediaPlayer;

import com.ixdevex.uplive.common.AppConfig;

/**
 * Plays one of the app's raw sounds at a time: a new play stops the sound before it.
 */
public class RawSoundPlayer {
    private static final RawSoundPlayer INSTANCE = new RawSoundPlayer();

    private MediaPlayer player;

    public static RawSoundPlayer getInstance() {
        return INSTANCE;
    }

    public synchronized void play(int rawResId) {
        stop();
        if (AppConfig.appContext == null) {
            return;
        }
        player = MediaPlayer.create(AppConfig.appContext, rawResId);
        if (player != null) {
            player.setOnCompletionListener(mp -> stop());
            player.start();
        }
    }

    public synchronized void stop() {
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException e) {
                Logger6.b(e);
            }
            player.release();
            player = null;
        }
    }
}
