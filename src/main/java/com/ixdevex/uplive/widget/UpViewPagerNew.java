/*
 * A ViewPager that takes over a gesture once the finger has moved horizontally at least mTouchSlop
 * pixels from its down point, whatever the vertical movement. From then on, children stop getting
 * that gesture.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import unnamed.Logger6;

public class UpViewPagerNew extends ViewPager {
    public UpViewPagerNew(Context context) {
        super(context);
    }

    public UpViewPagerNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private float mDownX;
    private float mDownY;
    private float mTouchSlop = 10f;// 手指滑动距离

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            Logger6.debug("ViewPager", "downx " + ev.getX());

            mDownX = ev.getX();
            mDownY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            Logger6.debug("ViewPager", "downx " + ev.getX() + " " + (ev.getX() - mDownX));

            // Example: a down at x 100 followed by a move to x 108 is left to ViewPager, while a
            // move to x 111 is intercepted.
            if (Math.abs(ev.getX() - mDownX) >= mTouchSlop) {
                return true;
            }
        }

        return super.onInterceptTouchEvent(ev);
    }

}
