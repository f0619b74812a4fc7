package com.ixdevex.uplive.widget;

import android.view.MotionEvent;

/**
 * Gestures of a ScrollDownFinishView. highPercent is how much of the view's height the dragged
 * child still covers when the finger lifts: 100 where it started, less the further it went down.
 */
public interface OnScrollDownListener {
    void onLongPress(MotionEvent event);

    void onMoveStart(MotionEvent event);

    void onMoving(MotionEvent event);

    void onMoveFinish(MotionEvent event, int highPercent);
}
