package com.ixdevex.uplive.widget

import android.view.ViewParent
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

/**
 * The scroll forwarding of [addScrollListener] as a class, for callers that look up the pager
 * ancestor themselves: the first step above 10px of each drag is passed to the
 * [OnViewPagerScrollListener] held in [target].
 */
class ScrollHelperAddScrollListener(private val target: Ref.ObjectRef<ViewParent>) : RecyclerView.OnScrollListener() {

    // Cleared at each drag start, so each drag forwards at most one dy.
    private var isStart = false

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            isStart = false
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (!isStart && (dy > 10 || dy < -10)) {
            isStart = true
            (target.element as? OnViewPagerScrollListener)?.scroll(dy)
        }
    }
}
