package unnamed;

import android.graphics.Rect;

import androidx.annotation.NonNull;

/**
 * The frame geometry of a voice-only stream: no picture, so no size and empty frames.
 */
public class AudioOnlyLayout implements FrameGeometry {
    @Override
    public int getWidth() {
        return 0;
    }

    @Override
    public int getHeight() {
        return 0;
    }

    @NonNull
    @Override
    public Rect getFrameBounds(int index) {
        return new Rect();
    }
}
