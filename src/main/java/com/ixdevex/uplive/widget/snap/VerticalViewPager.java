/*
 * Tracks which full-height page is current and reports it through ViewPager listeners. Scroll
 * state changes are passed on unchanged. Each scroll becomes a page index with a fraction and a
 * pixel offset taken from the first laid-out child. When scrolling goes idle, the child whose top
 * is nearest the list's top becomes the current page. A non-smooth setCurrentItem selects the page
 * at once, while a smooth one waits for that idle state. The touch switcher is asked before
 * RecyclerView sees any touch.
 */
package com.ixdevex.uplive.widget.snap;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical list used as a pager of full-height pages (snapped by GravityPagerSnapHelper): it
 * keeps the current page and tells ViewPager's page listeners about scrolls and page changes. A
 * touch switcher may stop the user from swiping to another page.
 */
public class VerticalViewPager extends RecyclerView {

    /** Asked at each touch whether the pages may be swiped now. */
    public interface onTouchSwitcher {
        boolean canScroll();
    }

    /**
     * Listeners are called over a copy of this list, so a listener may add or remove listeners
     * from inside its own callback.
     */
    private final List<ViewPager.OnPageChangeListener> pageListeners = new ArrayList<>();
    private onTouchSwitcher touchSwitcher;
    /**
     * Starts at 0, so reaching page 0 for the first time fires no onPageSelected.
     */
    private int currentItem;

    public VerticalViewPager(@NonNull Context context) {
        super(context);
    }

    public VerticalViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTouchSwitcher(onTouchSwitcher switcher) {
        this.touchSwitcher = switcher;
    }

    public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageListeners.add(listener);
    }

    public void removeOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageListeners.remove(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        if (smoothScroll) {
            // Selection comes later, when this smooth scroll ends in the idle state.
            smoothScrollToPosition(item);
        } else {
            scrollToPosition(item);
            select(item);
        }
    }

    private void select(int item) {
        // NO_POSITION comes from settledPage when no child is laid out, and it never replaces the
        // current page.
        if (item == currentItem || item == NO_POSITION) {
            return;
        }
        currentItem = item;
        for (ViewPager.OnPageChangeListener listener : new ArrayList<>(pageListeners)) {
            listener.onPageSelected(item);
        }
    }

    /** The page whose top is nearest the top of the list. */
    private int settledPage() {
        View best = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Ties keep the earlier child. For example, tops of -300 and 1620 pick the first
            // child, since 300 < 1620.
            if (best == null || Math.abs(child.getTop()) < Math.abs(best.getTop())) {
                best = child;
            }
        }
        return best == null ? NO_POSITION : getChildAdapterPosition(best);
    }

    private boolean blocked() {
        return touchSwitcher != null && !touchSwitcher.canScroll();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // When blocked, super is not called, so RecyclerView gets none of the gesture and neither
        // intercepts nor scrolls.
        return !blocked() && super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return !blocked() && super.onTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // RecyclerView's idle, dragging and settling states have ViewPager's values.
        for (ViewPager.OnPageChangeListener listener : new ArrayList<>(pageListeners)) {
            listener.onPageScrollStateChanged(state);
        }
        if (state == SCROLL_STATE_IDLE) {
            select(settledPage());
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        View first = getChildCount() > 0 ? getChildAt(0) : null;
        // A zero height would make the float offset infinite or NaN.
        if (first == null || first.getHeight() == 0) {
            return;
        }
        int position = getChildAdapterPosition(first);
        // For example, a first child at top -450 with height 1920 gives an offset of 450 px and a
        // fraction of 450/1920 ≈ 0.234.
        int offsetPixels = -first.getTop();
        for (ViewPager.OnPageChangeListener listener : new ArrayList<>(pageListeners)) {
            listener.onPageScrolled(position, offsetPixels / (float) first.getHeight(), offsetPixels);
        }
    }
}
