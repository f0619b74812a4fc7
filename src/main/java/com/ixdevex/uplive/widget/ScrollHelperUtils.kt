/*
 * Wires scroll and refresh events from a RecyclerView or NestedScrollView to the nearest ancestor
 * that implements OnViewPagerScrollListener, such as ScrollViewPager. Each helper first registers
 * the caller's listener. It goes further only when the view carries the tag R.id.tag_nest_scroll
 * set to Boolean true. It then walks up at most eight parents, stops at the first
 * OnViewPagerScrollListener, and captures it in an added listener that calls scroll with a
 * vertical distance. Any exception during setup is caught and logged, so a failure leaves only
 * what was registered before it.
 */
@file:JvmName("ScrollHelperUtils")

package com.ixdevex.uplive.widget

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixdevex.uplive.R
import unnamed.Logger6 as Logger

/**
 * 添加滑动事件监听
 */
fun RecyclerView.addScrollListener(listener: RecyclerView.OnScrollListener?) {
    try {
        // The caller's listener is added before any check, and a null listener adds nothing; every
        // call adds listeners rather than replacing earlier ones.
        listener?.let { this.addOnScrollListener(it) }

        // getTag returns an Object, so a missing tag (null) or any value other than Boolean true
        // ends the setup here.
        if (this.getTag(R.id.tag_nest_scroll) != true) {
            return
        }

        var scrollTarget: OnViewPagerScrollListener? = null
        //向上最多查找8层parent
        var parent = this.parent
        var i = 0
        // The loop starts at the direct parent, and i runs from 0 to 7, so it inspects at most
        // eight ancestors; a null parent, as on a detached view, ends the search early.
        while (i < 8) {
            if (parent == null) break
            if (parent is OnViewPagerScrollListener) {
                scrollTarget = parent
                break
            }

            parent = parent.parent
            i++
        }

        // With no matching ancestor within reach, only the caller's listener stays registered.
        if (scrollTarget == null) return

        //转换接口
        this.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // Lets through one forward per drag: the first large delta sets it, and only the start
            // of a new drag clears it.
            private var isStart = false

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isStart = false
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only a step larger than 10 pixels either way counts; for example, deltas of 4
                // then 12 in one drag forward 12 once, and a later -30 in the same drag is
                // ignored.
                if (!isStart && (dy > 10 || dy < -10)) {
                    isStart = true
                    scrollTarget.scroll(dy)
                }
            }
        })

    } catch (ex: Exception) {
        Logger.logError(ex)
    }
}

fun NestedScrollView.setOnScrollListener(listener: NestedScrollView.OnScrollChangeListener?) {
    try {
        // The caller's listener takes NestedScrollView's own slot before any check; the forwarding
        // below takes View's, so the two do not replace each other.
        if (listener != null) this.setOnScrollChangeListener(listener)
        if (this.getTag(R.id.tag_nest_scroll) != true) {
            return
        }

        var scrollTarget: OnViewPagerScrollListener? = null
        //向上最多查找8层parent
        var parent = this.parent
        var i = 0
        while (i < 8) {
            if (parent == null) break
            if (parent is OnViewPagerScrollListener) {
                scrollTarget = parent
                break
            }

            parent = parent.parent
            i++
        }

        if (scrollTarget == null) return

        // Unlike the RecyclerView version, this has no per-drag latch: every change whose step
        // exceeds 10 pixels is forwarded, so scrollY going from 130 to 150 sends 20.
        this.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            val dy = scrollY - oldScrollY
            if (dy > 10 || dy < -10) scrollTarget.scroll(dy)
        }
    } catch (ex: Exception) {
        Logger.log("setOnScrollListener load Exception -----> $ex")
    }
}

/**
 * RecyclerView
 * 使用SwipeRefreshLayout刷新后，回顶部。
 */
fun SwipeRefreshLayout.setRefreshListener(listener: SwipeRefreshLayout.OnRefreshListener, view: RecyclerView?) {
    try {
        // Without a view, or with an untagged one, the caller's listener is set unchanged and no
        // ancestor lookup happens.
        if (view == null || view.getTag(R.id.tag_nest_scroll) != true) {
            this.setOnRefreshListener(listener)
            return
        }

        var scrollTarget: OnViewPagerScrollListener? = null
        if (scrollTarget == null) {
            //向上最多查找8层parent
            var parent = this.parent
            // The search starts from this SwipeRefreshLayout's parent, not from the scrolling
            // view, and runs once here, so the target is fixed for all later refreshes.
            var i = 0
            while (i < 8) {
                if (parent == null) break
                if (parent is OnViewPagerScrollListener) {
                    scrollTarget = parent
                    break
                }

                parent = parent.parent
                i++
            }
        }

        this.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // The caller's refresh runs first; then, only if a target was found and the view
                // cannot scroll further up (canScrollVertically(-1) is false), the target gets a
                // fixed large negative distance.
                listener.onRefresh()
                if (scrollTarget != null && !view.canScrollVertically(-1)) {
                    scrollTarget.scroll(-999999)
                }
            }
        })
    } catch (ex: Exception) {
        Logger.logError(ex)
    }
}

/**
 * NestedScrollView
 * 使用SwipeRefreshLayout刷新后，回顶部。
 */
fun SwipeRefreshLayout.setRefreshListener(listener: SwipeRefreshLayout.OnRefreshListener, view: NestedScrollView?) {
    try {
        if (view == null || view.getTag(R.id.tag_nest_scroll) != true) {
            this.setOnRefreshListener(listener)
            return
        }

        var scrollTarget: OnViewPagerScrollListener? = null
        if (scrollTarget == null) {
            //向上最多查找8层parent
            var parent = this.parent
            var i = 0
            while (i < 8) {
                if (parent == null) break
                if (parent is OnViewPagerScrollListener) {
                    scrollTarget = parent
                    break
                }

                parent = parent.parent
                i++
            }
        }

        this.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // Same order as the RecyclerView overload: the caller's refresh, then the forward
                // only when the view is already at its top edge.
                listener.onRefresh()
                if (scrollTarget != null && !view.canScrollVertically(-1)) {
                    scrollTarget.scroll(-999999)
                }
            }
        })
    } catch (ex: Exception) {
        Logger.log("setRefreshListener reflush Exception -----> $ex")
    }
}
