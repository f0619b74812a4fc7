/*
 * Makes a ViewPager page vertically. Each touch event has its axes swapped and rescaled before
 * ViewPager handles it, and a page transformer cancels the horizontal slide and moves pages by
 * pageHeight instead. onSizeChanged keeps pageHeight equal to the view height and reapplies the
 * transforms when it changes. Interception requires interceptEnabled, an itemCount above one and,
 * when a guard is set, its approval.
 */
package com.ixdevex.uplive.live.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import unnamed.Logger6;

public class VerticalViewPager extends ViewPager {
    public float lastX;
    public float lastY;
    public float transformedX;
    public float transformedY;
    /**
     * Scales drag distance: a 300 px vertical drag reaches ViewPager as 210 px.
     */
    public float touchScale = .7f;
    public boolean interceptEnabled = true;
    public int pageHeight;
    public int oldViewHeight;
    public int viewHeight;
    /**
     * Set by the caller; at the default 0 the pager never intercepts.
     */
    public int itemCount;


    public VerticalViewPager(Context context) {
        super(context);
        init();
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final void init() {
        setPageTransformer(false, new VerticalPageTransformer());
        setOverScrollMode(OVER_SCROLL_NEVER);
    }


    /**
     * The names follow MotionEvent action codes: ACTION_DOWN is 0, ACTION_UP 1 and ACTION_MOVE 2.
     */
    public String getDirectionName(int direction) {
        switch (direction) {
            case 0:
                return "down";
            case 1:
                return "up";
            case 2:
                return "move";
            default:
                return "none";

        }
    }

    public class VerticalPageTransformer implements PageTransformer {

        @Override
        public void transformPage(View page, float position) {

            // Pages more than one page away are hidden.
            if (position < -1) {
                page.setAlpha(0);

            } else if (position <= 1) {
                page.setAlpha(1);
                // Cancels ViewPager's horizontal offset of width·position and moves the page
                // vertically instead; at position 0.5 it sits half a page below.
                page.setTranslationX(page.getWidth() * -position);
                page.setTranslationY(position * pageHeight);

            } else {
                page.setAlpha(0);
            }
        }
    }

    public final MotionEvent transformEvent(MotionEvent ev){
        float width = getWidth();
        float height = getHeight();

        float newX = 0;
        float newY = 0;

        // Moves take the raw delta from the recorded start, swap axes, scale by touchScale and add
        // it to the mapped start point.
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            newX= (ev.getY() - lastY) * touchScale + transformedX;
            newY= (ev.getX() - lastX) * touchScale + transformedY;
        } else {
            // Other actions map proportionally and record the start: on 1080×1920 a touch at y 480
            // becomes x 270.
            newX = (ev.getY() / height) * width;
            newY = (ev.getX() / width) * height;
            lastX = ev.getX();
            lastY = ev.getY();
            transformedX = newX;
            transformedY = newY;
        }
        // This rewrites the caller's event in place.
        ev.setLocation(newX, newY);

        MotionEvent returnedEvent = ev;
        // On Android 9 a copy is handed on and recycled by the caller; elsewhere the same event
        // object is used.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            returnedEvent = MotionEvent.obtain(ev);
        }
        return returnedEvent;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!interceptEnabled) {
            return false;
        }
        if (itemCount  <= 1){
            return false;
        }

        // A guard, when set, can veto interception; with none there is no check.
        if (null != interceptChecker && !interceptChecker.canInterceptTouchEvent()){
            return false;
        }

        boolean bValue = false;

        // Saved so children receive the original coordinates after the in-place rewrite.
        float x = ev.getX();
        float y = ev.getY();

        try {
            MotionEvent transformedEvent = transformEvent(ev);
            bValue = super.onInterceptTouchEvent(transformedEvent);
            if (transformedEvent != ev) {
                transformedEvent.recycle();
            }
            Logger6.d("vviewpager", "intercepted " + bValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ev.setLocation(x, y);
        return bValue;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        oldViewHeight = oldh;
        viewHeight = h;
        // pageHeight drives the vertical offsets in VerticalPageTransformer.
        pageHeight = h;
        if (h != oldh) {
            // Reapplies the transforms at the new height.
            refreshPage();
        }
    }

    /**
     * Runs ViewPager's size handling for a width change, reusing the last recorded heights.
     */
    public void notifySizeChanged(int w, int oldw){
        super.onSizeChanged(w, viewHeight, oldw, oldViewHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean bValue = false;
        try {
            // Unlike interception, the rewritten coordinates are not restored here.
            MotionEvent transformedEvent = transformEvent(ev);
            bValue = super.onTouchEvent(transformedEvent);
            if (transformedEvent != ev) {
                transformedEvent.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bValue;
    }

    public void refreshPage(){
        // A scroll callback at offset 0 makes ViewPager run the page transformer again for the
        // current position.
        onPageScrolled(getCurrentItem(),0f,0);
    }


    public void setCanInterceptOntouch(boolean canInterceptTouch) {
        interceptEnabled = canInterceptTouch;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

   public interface InterceptGuard {
        boolean canInterceptTouchEvent();
    }

    public InterceptGuard interceptChecker;

    public void setOnTouchSwitcher(InterceptGuard checker) {
       interceptChecker = checker;
    }


}
