/*
 * ListView that watches touch gestures for horizontal swipes and reports them as left or right
 * through a LiveFrameLayout.OnGestureListener. onInterceptTouchEvent records where and when a
 * touch started, then hands move and up events to handleSwipe. handleSwipe first offers the event
 * to the listener's onMove and only checks distance, direction and speed when onMove returns
 * false. Returning true from interception takes the gesture away from the list's children.
 */
package com.ixdevex.uplive.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ListView;

import com.ixdevex.uplive.utils.PixelUtils;

import unnamed.Logger6;

public class LiveListView extends ListView {

    /**
     * These thresholds are static, so each new instance recomputes the values shared by every
     * instance.
     */
    public static int swipeDistanceLarge, swipeDistanceSmall;
    public static int verticalTolerance;
    public static int swipeVelocityLarge, swipeVelocitySmall;
    public LiveFrameLayout.OnGestureListener listener;
    public long downTime;
    public float downY;
    public float downX;
    public int state = 0;

    public LiveListView(Context context) {
        super(context);
        initThresholds(context);
    }

    public LiveListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initThresholds(context);
    }

    public LiveListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initThresholds(context);
    }

    /**
     * Converts dp thresholds to pixels for this context. The long-swipe velocity threshold (150dp)
     * is lower than the short-swipe one (300dp), so a shorter swipe must be faster.
     */
    public final void initThresholds(Context context) {
        swipeDistanceLarge = PixelUtils.dip2px(context, 150.0F);
        swipeDistanceSmall = PixelUtils.dip2px(context, 50.0F);
        verticalTolerance = PixelUtils.dip2px(context, 100.0F);
        swipeVelocityLarge = PixelUtils.dip2px(context, 150.0F);
        swipeVelocitySmall = PixelUtils.dip2px(context, 300.0F);
    }

    public void setListener(LiveFrameLayout.OnGestureListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        try {
            // Asked on every event, so parent views do not take the gesture away from this list.
            getParent().requestDisallowInterceptTouchEvent(true);

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // The down time and position are the reference for the distance and speed
                    // checks in handleSwipe.
                    downTime = System.currentTimeMillis();
                    this.downX = event.getX();
                    this.downY = event.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    if (handleSwipe(event, false)) {
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (handleSwipe(event, true)) {
                        return true;
                    }
                    break;
                default:
                    break;
            }

        } catch (Exception e) {
            Logger6.b(e);
        }
        // Exceptions are caught and handed to Logger6.b, and the event then falls through to
        // normal ListView interception.
        return super.onInterceptTouchEvent(event);
    }

    public GestureDetector.OnGestureListener detectorListener = new GestureDetector.OnGestureListener() {

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {

        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }
    };


    public boolean handleSwipe(MotionEvent event, boolean isMove) {
        getParent().requestDisallowInterceptTouchEvent(true);
        // Stays true when there is no listener, so no swipe is reported and onLeft or onRight are
        // never called on a null listener.
        boolean result = true;
        if (listener != null) {
            result = listener.onMove(event);
        }

        // Horizontal speed in pixels per second; for example, moving 300px in 500ms gives 300 *
        // 1000 / 500 = 600. If no time has elapsed, the float division gives an infinite or NaN
        // value instead of throwing.
        float velocity = Math.abs((downX - event.getX()) * 1000 / (System.currentTimeMillis() - downTime));

        // only swipe when the listener did not consume the move
        if (!result && Math.abs(downY - event.getY()) < verticalTolerance) {
            // The move must be more horizontal than vertical, and either long and moderately fast
            // or shorter and faster. At 1dp = 1px, a 300px move at 600px/s passes the long test
            // (300 > 150, 600 > 150).
            if (Math.abs(downX - event.getX()) > Math.abs(downY - event.getY()) &&
                    ((Math.abs(downX - event.getX()) > swipeDistanceLarge && velocity > swipeVelocityLarge) ||
                    (Math.abs(downX - event.getX()) > swipeDistanceSmall && velocity > swipeVelocitySmall))) {
                // A finger that ended left of where it started counts as a left swipe.
                if (downX > event.getX()) {
                    listener.onLeft();
                    return true;
                } else {
                    listener.onRight();
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        return super.dispatchGenericMotionEvent(event);
    }

    public void setState(int state) {
        this.state = state;
    }
}
