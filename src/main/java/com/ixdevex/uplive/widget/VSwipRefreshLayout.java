/*
 * A SwipeRefreshLayout that decides which view owns a drag: itself, its parent or its child.
 * dispatchTouchEvent runs on each event before interception and tells the parent whether it may
 * intercept, based on whether the move so far is more horizontal or more vertical. When
 * reWriteOnIntercept is true, onInterceptTouchEvent stops this layout from intercepting once a
 * drag turns horizontal, leaving the drag to the child. Each method keeps its own start point,
 * reset on ACTION_DOWN.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class VSwipRefreshLayout extends SwipeRefreshLayout {

    private float startX = 0;
    /**
     * Set once a move is vertical or evenly split, and kept until ACTION_UP or ACTION_CANCEL, so
     * later horizontal drift in the same gesture no longer frees the parent.
     */
    private boolean beginScrolll = false;
    private float startY = 0;
    private float mPrevX;
    private float mPrevY;
    private boolean mIsViewDrag;
    private int mTouchSlop;
    /**
     * When false, onInterceptTouchEvent falls straight through to SwipeRefreshLayout.
     */
    private boolean reWriteOnIntercept = true;

    public boolean isReWriteOnIntercept() {
        return reWriteOnIntercept;
    }

    public void setReWriteOnIntercept(boolean reWriteOnIntercept) {
        this.reWriteOnIntercept = reWriteOnIntercept;
    }

    public VSwipRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();

                // Blocking the parent at the start keeps it from claiming the gesture before its
                // direction is known; getParent must not be null here.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE://用户滑动页面
                //获取当前的滑动
                float moveX = event.getX();
                float moveY = event.getY();

                //获取偏移量
                int distanX = (int) Math.abs(moveX - startX);
                int distanY = (int) Math.abs(moveY - startY);
                // Distances are measured from the down point. From (0,0), a move to (30,10) lets
                // the parent intercept unless a vertical move came first, while a move to (10,30)
                // locks the gesture here.
                if (distanX > distanY) {

                    if (!beginScrolll) {
                        getParent().requestDisallowInterceptTouchEvent(false); //允许父布局拦截
                    }
                } else {
                    beginScrolll = true;
                    getParent().requestDisallowInterceptTouchEvent(true); //不允许父布局拦截
                }
                // 此处 break，不执行 ACTION_UP 的处理
                break;

            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                beginScrolll = false;

                break;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                beginScrolll = false;

                break;
            default:
                break;

        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isReWriteOnIntercept()) {
            return super.onInterceptTouchEvent(ev);
        }
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mPrevX = ev.getX();
                mPrevY = ev.getY();
                mIsViewDrag = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once a horizontal drag is seen, the layout declines to intercept for the rest of
                // the gesture, until the next ACTION_DOWN clears the flag.
                if (mIsViewDrag) {
                    return false;
                }
                final float eventX = ev.getX();
                final float eventY = ev.getY();
                float xDiff = Math.abs(eventX - mPrevX);
                float yDiff = Math.abs(eventY - mPrevY);
                // A move must pass the scaled system touch slop and beat the vertical distance; a
                // mostly vertical move goes to super, so pull-to-refresh still works.
                if (xDiff > mTouchSlop && xDiff > yDiff) {
                    mIsViewDrag = true;
                    return false;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
