/*
 * Turns touch events into drag, fling and pinch-scale callbacks on a ScaleListener. onTouchEvent
 * gives each event to the ScaleGestureDetector first. updatePointer then picks the pointer that
 * drives dragging, and onDragTouch compares movement with the touch slop and release speed with
 * the minimum fling velocity. lastX, lastY, activePointerIndex, dragging and the VelocityTracker
 * carry state from one event to the next.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import androidx.core.view.MotionEventCompat;

public class ScaleTouchHandler implements ScaleGestureDetector.OnScaleGestureListener {
    public static final int INVALID_POINTER_ID = -1;
    public final ScaleGestureDetector scaleDetector;
    public final ScaleListener listener;
    /**
     * Both thresholds come from ViewConfiguration, already scaled for the device.
     */
    public final float touchSlop;
    public final float minFlingVelocity;

    public int activePointerId = INVALID_POINTER_ID;
    public int activePointerIndex = 0;
    public float lastX;
    public float lastY;
    public boolean dragging;
    public VelocityTracker velocityTracker;

    public ScaleTouchHandler(Context context, ScaleListener listener) {
        scaleDetector = new ScaleGestureDetector(context, this);
        this.listener = listener;
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        touchSlop = configuration.getScaledTouchSlop();
    }

    /**
     * If activePointerIndex is not valid for this event, the call throws and the first pointer's X
     * is used instead.
     */
    public final float getEventX(MotionEvent event) {
        try {
            return MotionEventCompat.getX(event, activePointerIndex);
        } catch (Exception e) {
            return event.getX();
        }
    }

    public final float getEventY(MotionEvent event) {
        try {
            return MotionEventCompat.getY(event, activePointerIndex);
        } catch (Exception e) {
            return event.getY();
        }
    }
    public final void updatePointer(int action, MotionEvent event) {
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activePointerId = INVALID_POINTER_ID;
                break;
            case MotionEventCompat.ACTION_POINTER_UP:
                final int pointerIndex = MotionEventCompat.getActionIndex(event);
                final int pointerId = event.getPointerId(pointerIndex);
                if (pointerId == activePointerId) {
                    // When the driving finger lifts, the other of the first two pointers takes
                    // over and the last position moves to it, so the next delta does not include
                    // the gap between the fingers.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = event.getPointerId(newPointerIndex);
                    lastX = event.getX(newPointerIndex);
                    lastY = event.getY(newPointerIndex);
                }
                break;
        }
        // The index is recomputed on every event because indices shift as fingers go down and up.
        // With no active pointer it uses id 0, and an unknown id gives -1, which the getEventX
        // fallback handles.
        activePointerIndex = MotionEventCompat.findPointerIndex(event,
                activePointerId != INVALID_POINTER_ID ? activePointerId : 0);
    }

    public final void onDragTouch(int action, MotionEvent event) {
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Each gesture starts with a fresh tracker and dragging turned off.
                velocityTracker = VelocityTracker.obtain();
                if (velocityTracker != null) {
                    velocityTracker.addMovement(event);
                }
                lastX = getEventX(event);
                lastY = getEventY(event);
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                final float x = getEventX(event);
                final float y = getEventY(event);
                final float dx = x - lastX;
                final float dy = y - lastY;
                // Until dragging starts, the last position stays at the down point, so small moves
                // add up. With a slop of 8, a move of (3, 4) has length 5 and is ignored; a later
                // total of (6, 8) has length 10 and is delivered whole as the first drag.
                if (!dragging) {
                    dragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
                }
                if (dragging) {
                    listener.onDrag(dx, dy);
                    lastX = x;
                    lastY = y;
                    if (velocityTracker != null) {
                        velocityTracker.addMovement(event);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging && velocityTracker != null) {
                    lastX = getEventX(event);
                    lastY = getEventY(event);
                    velocityTracker.addMovement(event);
                    // 1000 gives velocities in pixels per second, and the larger component
                    // decides. vX -1200 and vY 300 against a minimum of 150 fling with (1200,
                    // -300), since both signs are flipped.
                    velocityTracker.computeCurrentVelocity(1000);
                    final float vX = velocityTracker.getXVelocity();
                    final float vY = velocityTracker.getYVelocity();
                    if ((Math.max(Math.abs(vX), Math.abs(vY)) >= minFlingVelocity)) {
                        listener.onFling(lastX, lastY, -vX,
                                -vY);
                    }
                }
                // The tracker is recycled on both up and cancel, whether or not a drag happened.
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
        }
    }

    public boolean onTouchEvent(MotionEvent event) {
        // Every event reaches the scale detector before the drag logic, and returning true keeps
        // the rest of the gesture coming here.
        scaleDetector.onTouchEvent(event);
        final int action = MotionEventCompat.getActionMasked(event);
        updatePointer(action, event);
        onDragTouch(action, event);
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        final float scale = detector.getScaleFactor();
        // A NaN or infinite factor is skipped and false is returned, so the detector keeps
        // accumulating the span change for later events.
        final boolean inProgress = !Float.isNaN(scale) && !Float.isInfinite(scale);
        if (inProgress) {
            listener.onScale(scale, detector.getFocusX(), detector.getFocusY());
        }
        return inProgress;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        listener.onScaleEnd();
    }

    public boolean isDragging() {
        return dragging;
    }
    public boolean isScaling() {
        return scaleDetector.isInProgress();
    }
}
