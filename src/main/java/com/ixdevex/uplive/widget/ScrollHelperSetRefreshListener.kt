package com.ixdevex.uplive.widget

import android.view.ViewParent
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.jvm.internal.Ref

/**
 * The refresh listener of [setRefreshListener] as a class, for callers that look up the pager
 * ancestor themselves: runs the caller's refresh, then scrolls the pager held in [target] back to
 * its top when [view] is already at its own top.
 */
class ScrollHelperSetRefreshListener(
    private val listener: SwipeRefreshLayout.OnRefreshListener,
    private val target: Ref.ObjectRef<ViewParent>,
    private val view: RecyclerView?
) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        listener.onRefresh()
        val scrollTarget = target.element as? OnViewPagerScrollListener
        if (scrollTarget != null && view != null && !view.canScrollVertically(-1)) {
            scrollTarget.scroll(-999999)
        }
    }
}
