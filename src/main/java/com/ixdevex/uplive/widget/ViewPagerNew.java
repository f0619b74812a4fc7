package com.ixdevex.uplive.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import unnamed.Logger6;

/**
 * The screens' pager: ViewPager's touch handling throws "pointerIndex out of range" on some
 * multi-touch sequences; those events are logged and dropped.
 */
public class ViewPagerNew extends ViewPager {

    public ViewPagerNew(Context context) {
        super(context);
    }

    public ViewPagerNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            Logger6.logException(e);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            Logger6.logException(e);
        }
        return false;
    }
}
