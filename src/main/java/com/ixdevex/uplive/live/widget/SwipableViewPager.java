/*
 * ViewPager whose touch paging can be switched off through the isSwipable XML attribute, true when
 * absent, or through setSwipable.
 */
package com.ixdevex.uplive.live.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.ixdevex.uplive.live.R;

public class SwipableViewPager extends ViewPager {
    public boolean swipable;


    public SwipableViewPager(Context context) {
        this(context, null);
    }

    public SwipableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray titledArray = context.obtainStyledAttributes(attrs, R.styleable.SwipableViewPager);
        swipable = titledArray.getBoolean(R.styleable.SwipableViewPager_isSwipable, true);
        titledArray.recycle();

    }

    public boolean isSwipable() {
        return swipable;
    }

    public void setSwipable(boolean swipable) {
        this.swipable = swipable;
    }

    /**
     * When disabled, false is returned before ViewPager sees the event, so it neither takes
     * touches from children nor starts a drag.
     */
    @Override public boolean onInterceptTouchEvent(MotionEvent ev) {
        return this.swipable && super.onInterceptTouchEvent(ev);
    }

    /**
     * When disabled, touches reaching the pager itself are not consumed and never scroll it.
     */
    @Override public boolean onTouchEvent(MotionEvent ev) {
        return this.swipable && super.onTouchEvent(ev);
    }
}
