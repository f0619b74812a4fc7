/*
 * Forwards a CycleViewPager's page callbacks to the listener inherited from
 * BasePageScrollListener. Along the way, each pager position is turned into a real item index by
 * CyclePositionUtils, using pagerCount. The callback is registered in init, so events flow from
 * construction on. The listener is read on each event, so it can be set later, and nothing is
 * forwarded while it is null.
 */
package com.ixdevex.uplive.medal.listeners

import androidx.viewpager2.widget.ViewPager2
import com.ixdevex.widget.viewpager2.CycleViewPager
import com.ixdevex.widgets.indicator.wrapper.BasePageScrollListener
import unnamed.CyclePositionUtils

/**
 * 轮播图 indicator 监听
 */
class CycleViewPagerScrollListenerWrapper(
    val cycleViewPager: CycleViewPager
) :
    BasePageScrollListener() {

    init {
        cycleViewPager.registerOnPageChangeCallback(
            object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    // Scroll state carries no position, so it passes through unchanged.
                    listener?.onPageScrollStateChanged(state)
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    // Only the position is mapped; the offset and pixel values stay as the pager
                    // reported them.
                    val realIndex = CyclePositionUtils.getRealPosition(position, pagerCount)
                    listener?.onPageScrolled(realIndex, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    val realIndex = CyclePositionUtils.getRealPosition(position, pagerCount)
                    listener?.onPageSelected(realIndex)
                }
            })
    }

    /**
     * The real item count comes from the adapter's listSize and is 0 while no adapter is attached.
     */
    override val pagerCount: Int
        get() = cycleViewPager.adapter?.listSize ?: 0
}
