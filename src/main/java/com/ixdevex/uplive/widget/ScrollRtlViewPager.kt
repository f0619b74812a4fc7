/*
 * A right-to-left view pager that decides, on every down and move event, whether its parent may
 * intercept the touch, and then hands the event to the pager. It is also its own scroll listener:
 * scroll calls go on to an optional listener set through the chainable setter, and are dropped
 * when none is set.
 */
package com.ixdevex.uplive.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.ixdevex.uplive.base.viewpager.RtlViewPager

class ScrollRtlViewPager(context: Context, attrs: AttributeSet?) : RtlViewPager(context, attrs), OnViewPagerScrollListener {
    private var scrollListener: OnViewPagerScrollListener? = null
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            // On an inner page the parent is kept from intercepting, so the swipe pages here. On
            // the first or last page, or with one page, the parent may take the gesture.
            MotionEvent.ACTION_DOWN ->
                if ((this.adapter?.count ?: 0) > 1 && this.currentItem != 0 && this.currentItem != ((this.adapter?.count ?: 0) - 1)) {
                    // With no adapter the count is taken as 0, so the parent is allowed to
                    // intercept.
                    this.parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    this.parent.requestDisallowInterceptTouchEvent(false)
                }
            // The same check runs again on each move, so the decision is made anew for every move
            // event.
            MotionEvent.ACTION_MOVE ->
                if ((this.adapter?.count ?: 0) > 1 && this.currentItem != 0 && this.currentItem != ((this.adapter?.count ?: 0) - 1)) {
                    this.parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    this.parent.requestDisallowInterceptTouchEvent(false)
                }
        }
        // The event always reaches the pager, whatever was decided for the parent.
        return super.onTouchEvent(event)
    }

    override fun scroll(position: Int) {
        if (scrollListener != null) {
            scrollListener!!.scroll(position)
        }
    }

    /**
     * This returns the pager so calls can be chained; passing null stops the forwarding.
     */
    fun setOnViewPagerScrollListener(scrollListener: OnViewPagerScrollListener?): ScrollRtlViewPager {
        this.scrollListener = scrollListener
        return this
    }
}
