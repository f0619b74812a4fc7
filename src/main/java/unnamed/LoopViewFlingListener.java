/*
 * Passes a fling's vertical velocity to the LoopView and ignores the horizontal one; returning
 * true marks the fling as handled.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.ixdevex.uplive.live.widget.loopview.LoopView;

public final class LoopViewFlingListener extends GestureDetector.SimpleOnGestureListener {

    public final LoopView loopView;

    public LoopViewFlingListener(LoopView loopView) {
        this.loopView = loopView;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        loopView.fling(velocityY);
        return true;
    }
}
