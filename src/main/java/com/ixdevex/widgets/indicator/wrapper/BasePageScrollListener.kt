/*
 * Holds a page count and one optional, replaceable listener that receives forwarded pager scroll
 * events.
 */
package com.ixdevex.widgets.indicator.wrapper

abstract class BasePageScrollListener {
    abstract val pagerCount: Int

    var listener: OnPagerScrollListener? = null

    fun setPageScrollListener(listener: OnPagerScrollListener) {
        this.listener = listener
    }
}
