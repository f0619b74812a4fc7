/*
 * A ViewPager that is itself an OnViewPagerScrollListener, so the ancestor search in the scroll
 * helpers can find it, and it relays each distance to a listener set through
 * setOnViewPagerScrollListener. Its touch handling lets the parent intercept only on the first or
 * last page, or when there is at most one page. Exceptions from ViewPager's own touch handling are
 * logged and turned into false.
 */
package com.ixdevex.uplive.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import unnamed.Logger6 as Logger

@SuppressLint("ClickableViewAccessibility")
class ScrollViewPager(context: Context, attr: AttributeSet?) : ViewPager(context, attr), OnViewPagerScrollListener {

    private var scrollListener: OnViewPagerScrollListener? = null

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        try {
            return super.onInterceptTouchEvent(ev)
        } catch (e: Exception) {
            // Returning false after a caught exception means this pager neither intercepts nor
            // consumes that event.
            Logger.log(e.message)
        }
        return false
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        try {
            when (ev?.action) {
                // The adapter's item count stands for the page count. On a middle
                // page the parent may not intercept. On the first or last page, or with one page,
                // it may.
                MotionEvent.ACTION_DOWN -> {
                    // 处于中间页时禁止父容器拦截，首页或末页时允许
                    if ((adapter?.count ?: 0) > 1 && 0 != currentItem && currentItem != (adapter?.count ?: 0) - 1) {
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
                // The same page check runs again on every move event.
                MotionEvent.ACTION_MOVE -> {
                    if ((adapter?.count ?: 0) > 1 && 0 != currentItem && currentItem != (adapter?.count ?: 0) - 1) {
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }

            }
            return super.onTouchEvent(ev)
        } catch (e: Exception) {
            Logger.log(e.message)
        }
        return false

    }

    override fun scroll(distance: Int) {
        // With no listener set, the distance is simply dropped.
        scrollListener?.scroll(distance)
    }

    /**
     * Returns this pager so calls can be chained; passing null removes the relay.
     */
    fun setOnViewPagerScrollListener(listener: OnViewPagerScrollListener?): ScrollViewPager {
        scrollListener = listener
        return this
    }
}
