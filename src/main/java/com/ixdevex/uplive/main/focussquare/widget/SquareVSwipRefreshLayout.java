/*
 * Refresh layout that lets horizontal swipes reach its children. Once a move goes sideways past
 * the touch slop and farther sideways than vertically, interception is switched off for the rest
 * of that gesture. All other events use the parent class's interception.
 */
package com.ixdevex.uplive.main.focussquare.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * 上下刷新手势
 */
public class SquareVSwipRefreshLayout extends UpSquareSwipeRefreshLayout {
    public float downX, downY;
    public int touchSlop;
    public boolean hasDragged;

    public SquareVSwipRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                hasDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (hasDragged) {
                    return false;
                }
                float moveX = ev.getX();
                float moveY = ev.getY();
                float diffX = Math.abs(moveX - downX);
                float diffY = Math.abs(moveY - downY);

                //判断是否横向滑动
                if (diffX > touchSlop && diffX > diffY) {
                    //锁定是否拖动状态
                    hasDragged = true;
                    return false;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
