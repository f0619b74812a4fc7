/*
 * Adapts a ViewPager to BasePageScrollListener by reporting the adapter's page count and passing
 * every page change callback on, unchanged, to the current listener.
 */
package com.ixdevex.widgets.indicator.wrapper

import androidx.viewpager.widget.ViewPager

class ViewPagerScrollListenerWrapper(val viewPager: ViewPager) : BasePageScrollListener() {

    init {
        // Registered once during construction. The listener is read again at each event, so it can
        // be set or replaced later, and events are dropped while it is null.
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                listener?.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                listener?.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                listener?.onPageScrollStateChanged(state)
            }
        })
    }


    /**
     * Zero when the pager has no adapter.
     */
    override val pagerCount: Int
        get() = viewPager.adapter?.count ?: 0

}
