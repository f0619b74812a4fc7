/*
 * Makes a child of a FrameLayout draggable by touch and optionally slides it to a parent edge
 * after release or fling. onTouchEvent feeds every event to a GestureDetector first. Taps and
 * flings that the detector reports as handled end there, and everything else falls through to
 * manual handling. That manual path tracks the pointer relative to the parent's screen position
 * and moves the view with clamped setX/setY. snapToEdge then animates to an edge chosen by
 * snapMode and velocity. The parent must be a FrameLayout because getParentFrame casts to it.
 */
package com.ixdevex.uplive.live.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.ixdevex.uplive.live.R;

/**
 * 可拖拽/可吸附到边缘的布局
 */

public class DraggableLayout extends FrameLayout implements GestureDetector.OnGestureListener {

    // 位置
    public float pointerX;
    public float pointerY;

    /**
     * Raw screen coordinates of ACTION_DOWN, compared against later moves to decide whether the
     * touch slop was crossed.
     */
    public float downRawX;
    public float downRawY;

    /**
     * Touch point inside the view at ACTION_DOWN; subtracting it keeps the grabbed spot under the
     * finger while moving.
     */
    public float touchDownX;
    public float touchDownY;

    /**
     * Parent's screen position, read once and cached until resetParentLocation sets
     * needsParentLocation again.
     */
    public int[] parentLocation = new int[2];
    // 是否需要去重新获取容器的location
    public boolean needsParentLocation = true;

    public GestureDetector gestureDetector;
    public int touchSlop;
    public float minFlingVelocity;
    /**
     * Set once a move exceeds touchSlop; onSingleTapUp uses it to suppress the click after a drag.
     */
    public boolean isDragging = false;

    public View.OnClickListener clickListener;
    public static final int SNAP_NONE = 0;
    public static final int SNAP_VERTICAL = 1;
    public static final int SNAP_HORIZONTAL = 2;
    public static final int SNAP_NEAREST = 3;

    // 边缘吸附模式
    public int snapMode = SNAP_NONE;

    public DraggableLayout(@NonNull Context context) {
        this(context, null);
    }

    public DraggableLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DraggableLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gestureDetector = new GestureDetector(context, this);
        ViewConfiguration configuration = ViewConfiguration.get(getContext());
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.DraggableLayout);
        // The attribute is stored as given; the 0–3 range check applies only in setSnapToEdge.
        snapMode = array.getInt(R.styleable.DraggableLayout_snapMode, 0);
        array.recycle();
        initLayoutParams();
    }

    public final void initLayoutParams() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();
    }

    /**
     * 该方法用来对变更了parent位置的后续设置
     */
    public void resetParentLocation() {
        this.needsParentLocation = true;
    }

    public void setGestureListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public final FrameLayout getParentFrame() {
        return (FrameLayout) getParent();
    }

    // 移动完的释放回弹
    public final void settleAfterRelease() {
        snapToEdge(0, 0);
    }

    /**
     * A zero velocity (on release) snaps to the nearer edge on the axis. A velocity above
     * minFlingVelocity picks the edge by its sign, and a positive value sends the view to the far edge.
     */
    public final void snapToEdge(float velocityX, float velocityY) {
        // SNAP_VERTICAL and SNAP_HORIZONTAL use velocity only on their own axis, and SNAP_NEAREST
        // ignores velocity. Example: parent height 1000, view height 200, y 300, no fling, so top
        // is 300 and bottom is 500 and the view snaps to y 0.
        if (snapMode == SNAP_NONE) {
            return;
        }
        float endX = getX();
        float endY = getY();
        if (snapMode == SNAP_VERTICAL) {
            float top = getY();
            // 距离底部
            float bottom = (getParentFrame().getHeight() - getY()) - getHeight();
            if (Math.abs(velocityY) > minFlingVelocity) {
                endY = velocityY > 0 ? (getParentFrame().getHeight() - getHeight()) : 0;
            } else {
                endY = top < bottom ? 0 : (getParentFrame().getHeight() - getHeight());
            }
        } else if (snapMode == SNAP_HORIZONTAL) {
            // 当前x
            float curX = getX();
            // 距离右边距离
            float rightDis = (getParentFrame().getWidth() - getX()) - getWidth();

            if (Math.abs(velocityX) > minFlingVelocity) {
                endX = velocityX > 0 ? (getParentFrame().getWidth() - getWidth()) : 0;
            } else {
                endX = curX < rightDis ? 0 : (getParentFrame().getWidth() - getWidth());
            }
        } else if (snapMode == SNAP_NEAREST) {
            // 距离左上右下
            float[] disArray = new float[4];
            disArray[0] = getY();
            disArray[1] = getParentFrame().getHeight() - getY() - getHeight();
            disArray[2] = getX();
            disArray[3] = getParentFrame().getWidth() - getX() - getWidth();
            int minIndex = 0;
            // Strict less-than means ties keep the earlier index, so the order of preference is
            // top, bottom, left, right.
            for (int i = 1; i < disArray.length; i++) {
                if (disArray[i] < disArray[minIndex]) {
                    minIndex = i;
                }
            }
            if (minIndex == 0) {
                endY = 0;
            } else if (minIndex == 1) {
                endY = getParentFrame().getHeight() - getHeight();
            } else if (minIndex == 2) {
                endX = 0;
            } else if (minIndex == 3) {
                endX = getParentFrame().getWidth() - getWidth();
            }
        }
        animate().x(endX).y(endY).setDuration(150).setInterpolator(new FastOutSlowInInterpolator()).start();
    }

    /**
     * Example: parent at screen (0,100), raw touch (250,400), grab offset (50,30) gives pointer
     * (250,300) and view position (200,270). The result is then clamped to 0 through parent size
     * minus view size on each axis.
     */
    public final void moveWithTouch() {
        float moveX = pointerX - touchDownX;
        float moveY = pointerY - touchDownY;
        moveX = Math.min(Math.max(moveX, 0), getParentFrame().getWidth() - getWidth());
        moveY = Math.min(Math.max(moveY, 0), getParentFrame().getHeight() - getHeight());
        setX(moveX);
        setY(moveY);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // On ACTION_UP the detector returns true when onSingleTapUp or onFling handled it; those
        // paths snap on their own, so the manual release below is skipped.
        boolean gesture = gestureDetector.onTouchEvent(event);
        if (gesture) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                isDragging = false;
                requestDisallowInterceptTouchEvent(false);
            }
            return true;
        }
        // Only refreshes on the first touch, or after resetParentLocation, so a parent moved on
        // screen without that call yields offset positions.
        if (needsParentLocation) {
            getParentFrame().getLocationOnScreen(parentLocation);
            needsParentLocation = false;
        }
        pointerX = event.getRawX() - parentLocation[0];
        pointerY = event.getRawY() - parentLocation[1];
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true keeps the view receiving the rest of the gesture, since the
                // detector's onDown returns false.
                touchDownX = event.getX();
                touchDownY = event.getY();
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                new StringBuilder().append("startX").append(touchDownX).append("====startY").append(touchDownY);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getRawX() - downRawX) > touchSlop || Math.abs(event.getRawY() - downRawY) > touchSlop) {
                    isDragging = true;
                }
                // Stops ancestors such as scrolling containers from taking over the gesture while
                // the view is being dragged.
                requestDisallowInterceptTouchEvent(true);
                moveWithTouch();
                return true;
            case MotionEvent.ACTION_UP:
                isDragging = false;
                requestDisallowInterceptTouchEvent(false);
                // Applies the final pointer position before snapping, so the animation starts from
                // where the finger lifted.
                moveWithTouch();
                touchDownX = touchDownY = 0;
                settleAfterRelease();
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // A tap after a drag beyond touchSlop is ignored here, and the event then falls through to
        // the manual ACTION_UP path.
        if (isDragging) {
            return false;
        }
        performClick();
        if (clickListener != null) {
            clickListener.onClick(this);
        }
        isDragging = false;
        settleAfterRelease();
        return true;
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
        // Either axis passing the threshold triggers snapToEdge, which checks its own axis again;
        // a fast horizontal fling in vertical mode therefore snaps to the nearer edge.
        if (Math.abs(velocityX) > minFlingVelocity || Math.abs(velocityY) > minFlingVelocity) {
            snapToEdge(velocityX, velocityY);
            return true;
        }
        return false;
    }

    /**
     * 设置贴边模式
     */
    public void setSnapToEdge(int snapMode) {
        // Only the SNAP_ values 0–3 are accepted; anything else throws.
        if (snapMode < 0 || snapMode > 3) {
            throw new IllegalArgumentException("不允许的吸附模式");
        }
        this.snapMode = snapMode;
    }
}
