package unnamed;

import android.view.MotionEvent;

/**
 * A child view that takes the touch events its parent layout intercepted and hands on.
 */
public interface TouchEventForwarder {
    boolean onTouchEvent(MotionEvent event);
}
