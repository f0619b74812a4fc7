/*
 * Claims every touch in its subtree and reads it as a press-and-slide voice gesture. On a press it
 * asks the move listener whether to go on, and if so it finds the first child implementing
 * TouchEventForwarder. A horizontal drag past the threshold is classed as left, right or centre,
 * stored in mark and reported to the wave listener. Release or cancel reports the final mark. Any
 * event that reaches the end of onTouchEvent is also handed to the child that was found.
 */
package com.ixdevex.uplive.chat.chat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.TouchEventForwarder;
import unnamed.VoiceReleaseListener;
import unnamed.VoiceViewMoveListener;
import unnamed.VoiceWaveListener;

public class VoiceConstraintLayout extends ConstraintLayout {


    /**
     * Touch position at ACTION_DOWN, used as the origin for move deltas.
     */
    public float downX;
    public float downY;
    /**
     * Minimum absolute horizontal drag from the press before mark is recomputed; set through
     * configure.
     */
    public float moveThreshold;

    /**
     * Horizontal half-span around the layout's centre. A value of -1 means it is taken from the
     * forwarding child's half width on the next press, and once it is non-negative it is kept
     * until configure changes it.
     */
    public int centerX = -1;
    public int centerY = -1;

    /**
     * Stays -1 until a drag in the current gesture passes the threshold, then holds 0 for centre,
     * 1 for left or 2 for right; it is reset on each press.
     */
    public int mark = -1;

    public TouchEventForwarder touchTarget;
    public VoiceViewMoveListener viewMoveListener;
    public VoiceWaveListener waveListener;
    public VoiceReleaseListener releaseListener;

    public VoiceConstraintLayout(@NonNull Context context) {
        super(context);
    }

    public VoiceConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VoiceConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns the first child implementing TouchEventForwarder, or null if there is none. As a
     * side effect it fills any negative centre value from that child's measured size, so a child
     * 120 wide gives centerX 60.
     */
    private TouchEventForwarder getOnTouchEventListener() {
        TouchEventForwarder onTouchEventListener = null;
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            if (null == childAt) {
                continue;
            }
            if (!(childAt instanceof TouchEventForwarder)) {
                continue;
            }
            if (centerX < 0) {
                centerX = childAt.getWidth() / 2;
            }
            if (centerY < 0) {
                centerY = childAt.getHeight() / 2;
            }
            onTouchEventListener = (TouchEventForwarder) childAt;
            return onTouchEventListener;

        }
        return onTouchEventListener;
    }


    public VoiceViewMoveListener getVoiceViewMoveListener() {
        return viewMoveListener;
    }

    public VoiceReleaseListener getVoiceReleaseListener() {
        return releaseListener;
    }

    public void setVoiceViewMoveListener(VoiceViewMoveListener viewMoveListener) {
        this.viewMoveListener = viewMoveListener;
    }

    public void setVoiceReleaseListener(VoiceReleaseListener releaseListener) {
        this.releaseListener = releaseListener;
    }

    /**
     * Stores viewWidth directly as the half-span without halving it; passing -1 defers to the
     * value derived from the child.
     */
    public void configure(int viewWidth, int viewHeight, float threshold, VoiceWaveListener listener) {
        centerX = viewWidth;
        centerY = viewHeight;
        this.moveThreshold = threshold;
        waveListener = listener;
    }

    public void configureDefault(float threshold, VoiceWaveListener listener) {
        configure(-1, -1, threshold, listener);
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing touchTarget drops the child reference until the next press looks it up again.
        if (releaseListener != null) {
            releaseListener.onRelease();
        }
        touchTarget = null;
    }


    public int getMark() {
        return mark;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Because every event is claimed, children never receive touches directly and only see
        // what onTouchEvent forwards.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        // When disabled, the base class result is returned and no listener or child sees the
        // event.
        if (!isEnabled()) {
            return super.onTouchEvent(event);
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mark = -1;
                downX = event.getX();
                downY = event.getY();
                // Returning false on a press declines the gesture, so no later events of it arrive
                // here and nothing is forwarded.
                if (viewMoveListener != null && !viewMoveListener.onPreProgress(event)) {
                    return false;
                }

                if (viewMoveListener != null) {
                    viewMoveListener.onActionStartWaveAnimal();
                }
                // Goes on only when onPermissionDenied returns true; false declines the gesture
                // after the start animation was already requested.
                if (viewMoveListener != null && !viewMoveListener.onPermissionDenied()) {
                    return false;
                }
                touchTarget = getOnTouchEventListener();
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = event.getX() - downX;
                float moveY = event.getY() - downY;

                // A move with no change on either axis skips classification but is still forwarded
                // below.
                if (moveX == 0 || moveY == 0) {
                    break;
                }
                int left = getLeft();
                int right = getRight();
                int top = getTop();
                int bottom = getBottom();
                // Shadows the field. The layout's own centre, in the same coordinates as
                // event.getX(). Example: left 100, right 500, field 50 gives 200, so mark is 1
                // below x=150 and 2 above x=250.
                float centerX = (right - left) / 2;
                int halfHeight = (bottom - top) / 2;
                float targetX = event.getX();
                // Only horizontal distance counts: with a threshold of 20, a drag of 15 leaves
                // mark unchanged.
                if (Math.abs(moveX) > moveThreshold) {
                    // 超出左侧边界标记为 1，超出右侧边界标记为 2，否则为 0
                    if (targetX < (centerX - this.centerX)) {
                        mark = 1;
                        if (waveListener != null) {
                            waveListener.onActionMoveOutViewAnimal(1);
                        }
                    } else if (targetX > (centerX + this.centerX)) {
                        mark = 2;
                        if (waveListener != null) {
                            waveListener.onActionMoveOutViewAnimal(2);
                        }
                    } else {
                        mark = 0;
                        if (waveListener != null) {
                            waveListener.onActionMoveToViewAnimal();
                        }
                    }

                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (viewMoveListener != null) {
                    // Receives -1 if no drag passed the threshold during the gesture.
                    viewMoveListener.onActionEndWaveAnimal(mark);
                }
                break;
            default:
                break;


        }

        // The same event object is passed on, so the child sees coordinates relative to this
        // layout.
        if (null != touchTarget) {
            touchTarget.onTouchEvent(event);
        }
        return true;
    }


}
