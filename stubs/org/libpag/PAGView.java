/*
 * Stand-in for org.libpag.PAGView (libpag's native renderer, which does not run on the JVM). It
 * keeps the composition and the play state and tells its listeners when an animation starts,
 * ends after its repeats, or is cancelled; it draws nothing.
 */
package org.libpag;

import android.content.Context;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.TextureView;

import java.util.ArrayList;
import java.util.List;

public class PAGView extends TextureView {
    public interface PAGViewListener {
        void onAnimationStart(PAGView view);

        void onAnimationEnd(PAGView view);

        void onAnimationCancel(PAGView view);

        void onAnimationRepeat(PAGView view);

        void onAnimationUpdate(PAGView view);
    }

    private final List<PAGViewListener> listeners = new ArrayList<>();
    private PAGFile composition;
    private int repeatCount = 1;
    private int scaleMode;
    private final Matrix matrix = new Matrix();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean playing;
    private final Runnable end = () -> {
        playing = false;
        for (PAGViewListener l : new ArrayList<>(listeners)) {
            l.onAnimationEnd(this);
        }
    };

    public PAGView(Context context) {
        this(context, null);
    }

    public PAGView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setComposition(PAGFile composition) {
        this.composition = composition;
    }

    /** 0 or less repeats for ever. */
    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public void setScaleMode(int scaleMode) {
        this.scaleMode = scaleMode;
    }

    public void setMatrix(Matrix matrix) {
        this.matrix.set(matrix);
    }

    public void addListener(PAGViewListener listener) {
        listeners.add(listener);
    }

    public void removeListener(PAGViewListener listener) {
        listeners.remove(listener);
    }

    /** Ends after duration × repeat count; a composition repeated for ever ends only on stop. */
    public void play() {
        if (composition == null || playing) {
            return;
        }
        playing = true;
        for (PAGViewListener l : new ArrayList<>(listeners)) {
            l.onAnimationStart(this);
        }
        if (repeatCount > 0) {
            handler.postDelayed(end, composition.duration() / 1000 * repeatCount);
        }
    }

    public void stop() {
        if (!playing) {
            return;
        }
        handler.removeCallbacks(end);
        playing = false;
        for (PAGViewListener l : new ArrayList<>(listeners)) {
            l.onAnimationCancel(this);
        }
    }

    /** The stand-in renders nothing, so it holds no cache to free. */
    public void freeCache() {
    }
}
