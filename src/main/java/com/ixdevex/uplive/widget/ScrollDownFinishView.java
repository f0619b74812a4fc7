/*
 * Intercepts a mainly downward drag from its children once canScrollDown is set, then moves and
 * shrinks the target view with the finger. The target is childView, else the first child, else
 * this frame. Both touch paths feed the gesture detector first, so long presses are reported only
 * while no drag is in progress. The listener is told when a drag starts, at each move and at
 * release. A height given through setWidthAndHeight replaces the measured height in both the
 * shrink and the percentage.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * The frame of a full-screen preview that is closed by dragging it down: the child follows the
 * finger and shrinks as it goes; on release the listener learns how far it went (and the screen
 * either closes or calls reset to put the child back).
 */
public class ScrollDownFinishView extends FrameLayout {

    /**
     * A drag must go further down than this distance before it is taken from the children.
     */
    private final int touchSlop;
    private final GestureDetector gestureDetector;
    private View childView;
    /**
     * When false, onTouchEvent behaves like a plain FrameLayout, and intercept never claims
     * ACTION_MOVE.
     */
    private boolean canScrollDown;
    private int viewWidth;
    private int viewHeight;
    private float downX;
    private float downY;
    /**
     * Set on the first handled ACTION_MOVE and cleared on release, cancel or reset. It gates
     * onMoveFinish and suppresses long presses.
     */
    private boolean moving;
    private OnScrollDownListener listener;

    public ScrollDownFinishView(Context context) {
        this(context, null);
    }

    public ScrollDownFinishView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                // A long press that fires after dragging has begun is ignored.
                if (!moving && listener != null) {
                    listener.onLongPress(e);
                }
            }
        });
    }

    public void setChildView(View childView) {
        this.childView = childView;
    }

    public void setCanScrollDown(boolean canScrollDown) {
        this.canScrollDown = canScrollDown;
    }

    public void setWidthAndHeight(int width, int height) {
        this.viewWidth = width;
        this.viewHeight = height;
    }

    public void setOnScrollDownListener(OnScrollDownListener listener) {
        this.listener = listener;
    }

    /** Puts the child back where and as large as it was. */
    public void reset() {
        moving = false;
        View child = target();
        child.setTranslationX(0f);
        child.setTranslationY(0f);
        child.setScaleX(1f);
        child.setScaleY(1f);
    }

    private View target() {
        return childView != null ? childView : (getChildCount() > 0 ? getChildAt(0) : this);
    }

    private int height() {
        // The floor of 1 keeps the divisions in the scale and highPercent steps off zero before
        // layout, when no height was set.
        return viewHeight > 0 ? viewHeight : Math.max(1, getHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The detector also sees events that children end up handling, so long presses are caught
        // anywhere in the frame.
        gestureDetector.onTouchEvent(ev);
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Raw screen coordinates are used, so moving the child does not shift the reference
            // point.
            downX = ev.getRawX();
            downY = ev.getRawY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && canScrollDown) {
            float dy = ev.getRawY() - downY;
            // Only a mainly downward drag is taken from the children.
            return dy > touchSlop && dy > Math.abs(ev.getRawX() - downX);
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        if (!canScrollDown) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                // Claiming DOWN keeps the following MOVE and UP events coming here when no child
                // consumes them.
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dy = event.getRawY() - downY;
                if (!moving) {
                    moving = true;
                    if (listener != null) {
                        listener.onMoveStart(event);
                    }
                }
                View child = target();
                // With a height of 1000, dy 400 gives a scale of 0.6, and dy 800 gives 0.2, which
                // is raised to the 0.3 floor. An upward drag keeps full size.
                float scale = dy > 0 ? Math.max(0.3f, 1f - dy / height()) : 1f;
                // Sideways movement follows the finger without being scaled.
                child.setTranslationX(event.getRawX() - downX);
                child.setTranslationY(dy);
                child.setScaleX(scale);
                child.setScaleY(scale);
                if (listener != null) {
                    listener.onMoving(event);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (moving) {
                    // A release above the start point counts as no drag.
                    float dy = Math.max(0f, event.getRawY() - downY);
                    // With a height of 1000, dy 250 gives 75. dy 1200 gives -20, which the clamp
                    // below turns into 0.
                    int highPercent = (int) (100f * (height() - dy) / height());
                    moving = false;
                    if (listener != null) {
                        listener.onMoveFinish(event, Math.max(0, highPercent));
                    } else {
                        // Without a listener the child snaps back at once. With one, the listener
                        // decides whether to call reset.
                        reset();
                    }
                }
                // Any UP or CANCEL is consumed, whether or not a drag happened.
                return true;
            default:
                return true;
        }
    }
}
