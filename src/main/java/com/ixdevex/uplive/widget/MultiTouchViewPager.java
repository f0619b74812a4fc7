/*
 * ViewPager that still lets its own paging logic see multi-finger touches after a child has asked
 * it not to intercept. It also keeps running when the base intercept check throws. The override of
 * requestDisallowInterceptTouchEvent records the latest requested value, so dispatchTouchEvent can
 * tell when to lift it.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import unnamed.Logger6;

public class MultiTouchViewPager extends ViewPager {
    private boolean mIsDisallowIntercept = false;

    public MultiTouchViewPager(@NonNull Context context) {
        super(context);
    }

    public MultiTouchViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(@NonNull final MotionEvent motionEvent) {
        // With two or more pointers while interception is disallowed, the flag is cleared for this
        // one dispatch and then set back, which also restores mIsDisallowIntercept to true.
        if (motionEvent.getPointerCount() > 1 && mIsDisallowIntercept) {
            requestDisallowInterceptTouchEvent(false);
            boolean handled = super.dispatchTouchEvent(motionEvent);
            requestDisallowInterceptTouchEvent(true);
            return handled;
        } else {
            return super.dispatchTouchEvent(motionEvent);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            // Any exception from the base check is logged through Logger6 and treated as no
            // intercept, so the event goes on to the children.
            return super.onInterceptTouchEvent(ev);
        } catch (Exception e) {
            Logger6.logException(e);
            return false;
        }
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        mIsDisallowIntercept = disallowIntercept;
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }
}
