/*
 * Callbacks for pager scrolling, page selection and scroll-state changes, matching ViewPager's
 * page change events.
 */
package com.ixdevex.widgets.indicator.wrapper

interface OnPagerScrollListener {
    fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    )
    fun onPageSelected(position: Int)
    fun onPageScrollStateChanged(state: Int)
}
