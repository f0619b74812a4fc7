/*
 * Slows the automatic page turns of a banner's ViewPager2 to the banner's scroll time.
 * reflectLayoutManager puts a ScrollSpeedManger in place of the layout manager of the inner
 * RecyclerView, and writes it into the private fields that still hold the old one. Each later
 * smoothScrollToPosition then builds a scroller timed by getScrollTime. The 100 ms check runs only
 * once, at that call, while the time itself is read anew on every scroll.
 */
package com.ixdevex.uplive.widget.bannernew.util;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ixdevex.uplive.widget.bannernew.BannerNewLayout;

import java.lang.reflect.Field;

import unnamed.Logger6;

/**
 * Makes a banner's automatic page turns take the banner's scroll time: ViewPager2 keeps its
 * layout manager in private fields, so the slower one is put in each of them by reflection.
 */
public class ScrollSpeedManger extends LinearLayoutManager {

    private final BannerNewLayout banner;

    public ScrollSpeedManger(BannerNewLayout banner, LinearLayoutManager linearLayoutManager) {
        // Copies only the orientation of the replaced manager, and never lays out in reverse.
        super(banner.getContext(), linearLayoutManager.getOrientation(), false);
        this.banner = banner;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            // LinearSmoothScroller uses this time for the move it makes once the target page is
            // laid out, so that leg lasts the scroll time whatever the distance dx.
            @Override
            protected int calculateTimeForDeceleration(int dx) {
                return banner.getScrollTime();
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    public static void reflectLayoutManager(BannerNewLayout banner) {
        // Shorter times than 100 ms are left to ViewPager2's own scroller.
        if (banner.getScrollTime() < 100) {
            return;
        }
        try {
            ViewPager2 viewPager2 = banner.getViewPager2();
            // ViewPager2 holds its RecyclerView as its first child.
            RecyclerView recyclerView = (RecyclerView) viewPager2.getChildAt(0);
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            ScrollSpeedManger speedManger = new ScrollSpeedManger(banner, (LinearLayoutManager) recyclerView.getLayoutManager());
            recyclerView.setLayoutManager(speedManger);

            // ViewPager2, its transformer adapter and its scroll-event adapter each keep their own
            // reference to the layout manager, so all three are pointed at the new one.
            Field layoutManagerField = ViewPager2.class.getDeclaredField("mLayoutManager");
            layoutManagerField.setAccessible(true);
            layoutManagerField.set(viewPager2, speedManger);

            Field transformerAdapterField = ViewPager2.class.getDeclaredField("mPageTransformerAdapter");
            transformerAdapterField.setAccessible(true);
            Object transformerAdapter = transformerAdapterField.get(viewPager2);
            if (transformerAdapter != null) {
                Field field = transformerAdapter.getClass().getDeclaredField("mLayoutManager");
                field.setAccessible(true);
                field.set(transformerAdapter, speedManger);
            }

            Field scrollEventAdapterField = ViewPager2.class.getDeclaredField("mScrollEventAdapter");
            scrollEventAdapterField.setAccessible(true);
            Object scrollEventAdapter = scrollEventAdapterField.get(viewPager2);
            if (scrollEventAdapter != null) {
                Field field = scrollEventAdapter.getClass().getDeclaredField("mLayoutManager");
                field.setAccessible(true);
                field.set(scrollEventAdapter, speedManger);
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // A missing field stops the swap at that step, and the RecyclerView and any fields
            // already written keep the new manager.
            Logger6.logException(e);
        }
    }
}
