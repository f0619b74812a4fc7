/*
 * A ViewPager2 page change callback that wraps another callback. It turns the pager's adapter
 * positions into real list positions before passing scroll and selection events on. Scroll state
 * changes are passed on unchanged.
 */
package com.ixdevex.widget.viewpager2.listeners;

import androidx.viewpager2.widget.ViewPager2;

import com.ixdevex.widget.viewpager2.adapter.BaseCycleAdapter;

import unnamed.CyclePositionUtils;

public class OnPageChangeCallback extends ViewPager2.OnPageChangeCallback {

    public BaseCycleAdapter adapter;

    public OnPageChangeCallback(BaseCycleAdapter adapter, ViewPager2.OnPageChangeCallback pageCallback) {
        this.adapter = adapter;
        this.pageCallback = pageCallback;
    }

    public ViewPager2.OnPageChangeCallback pageCallback;

    @Override
    public void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
        if (pageCallback != null) {
            pageCallback.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        // A null adapter counts as an empty list. With no items the event is dropped, so the
        // wrapped callback only gets positions from a non-empty list. Offsets pass through
        // unchanged.
        int len = adapter != null ? adapter.getListSize() : 0;
        position = CyclePositionUtils.getRealPosition(position, len);
        if (len > 0 && pageCallback != null) {
            pageCallback.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        int len = adapter != null ? adapter.getListSize() : 0;
        position = CyclePositionUtils.getRealPosition(position, len);
        if (len > 0 && pageCallback != null) {
            pageCallback.onPageSelected(position);
        }
    }
}
