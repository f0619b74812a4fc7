package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;

import com.ixdevex.uplive.live.dc.holder.LiveBottomHolder;

import java.io.File;

/**
 * The sound of a webp/gif animation: its audio file, played alongside as a child of the
 * WebpOrGifComponent (it draws nothing). Its volume follows the room's sound switches the way
 * PagComponent's does: none with the sound off, else the gift switch for gifts and the car switch
 * for the rest.
 */
public class FileAnimation extends AnimationNode<Drawable> {
    public final File file;
    public final boolean isMountGift;
    public MediaPlayer player;

    public FileAnimation(Context context, File file, boolean isMountGift) {
        super(context);
        this.file = file;
        this.isMountGift = isMountGift;
    }

    /** Plays the file from its start (a loop of the animation plays it again). */
    public void play() {
        try {
            if (player == null) {
                player = new MediaPlayer();
                player.setDataSource(file.getAbsolutePath());
                player.prepare();
            }
            updateSound();
            player.seekTo(0);
            player.start();
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    public void pause() {
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    /** Moves to the given fraction (0 to 1) of the sound. */
    public void seekTo(float progress) {
        if (player != null) {
            player.seekTo((int) (progress * player.getDuration()));
        }
    }

    public void updateSound() {
        if (player != null) {
            float volume = computeVolume();
            player.setVolume(volume, volume);
        }
    }

    public float computeVolume() {
        if (!LiveBottomHolder.showDefaultFlag) {
            return 0f;
        }
        boolean enabled = isMountGift ? LiveRoomUtils.isPlayGiftSound : LiveRoomUtils.isPlayCarSound;
        return enabled ? 1f : 0f;
    }

    @Override
    public void destroy() {
        super.destroy();
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public Drawable createDrawable() {
        return null;
    }

    @Override
    public Rect getBounds() {
        return new Rect();
    }
}
