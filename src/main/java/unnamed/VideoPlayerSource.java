/*
 * Base for video sources that keep one FrameCallback, set and cleared here, while subclasses
 * implement enabling and player creation.
 */
package unnamed;

import android.content.Context;

import com.ixdevex.pplive.common.WebRtcPlayer;

/**
 * 视频回调源
 */
public abstract class VideoPlayerSource {

    /**
     * Null until setCallback and again after clearCallback, so code that delivers frames has to
     * check it first.
     */
    public FrameCallback callback;

    public abstract boolean setEnabled(boolean enabled);

    public abstract WebRtcPlayer createPlayer(Context context);

    public void setCallback(FrameCallback callback) {
        this.callback = callback;
    }

    public void clearCallback() {
        this.callback = null;
    }

    public interface FrameCallback {

        void onFrame(int width, int height, byte[] image, int length);
    }
}
