/*
 * Base for live-list pages that installs the swipe-refresh listener and the recycler scroll
 * listeners. When the recycler carries tag_nest_scroll set to true, each method walks at most
 * eight ancestors looking for an OnViewPagerScrollListener. Both methods run inside try/catch and
 * pass any exception to Logger6.b, so a failure here leaves listeners partly or not installed
 * instead of throwing.
 */
package com.ixdevex.uplive.main.livelist

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewParent

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ixdevex.uplive.R
import com.ixdevex.uplive.live.model.LanguageLabelModel
import com.ixdevex.uplive.widget.OnViewPagerScrollListener
import com.ixdevex.uplive.widget.VSwipRefreshLayout

import unnamed.BaseView
import unnamed.LiveListPageView
import unnamed.Logger6

abstract class LiveListBaseNewDC :LiveListPageView {

    /**
     * The listener is read once into a local, so the wrapper below keeps calling the listener
     * present at setup time.
     */
    override fun setOnRefreshListener() {
        val swipeRefresh: VSwipRefreshLayout = swipeRefreshLayout
        val listener: SwipeRefreshLayout.OnRefreshListener = onRefreshListener
        val recyclerView: RecyclerView? = recyclerFocusLive
        //放到try-catch中 防止异常crash
        try {
            // The tag must be exactly Boolean true; a missing tag or a null recycler takes the
            // plain path.
            if (recyclerView != null && recyclerView.getTag(R.id.tag_nest_scroll) == true) {
                //向上查找父ViewPager（最多8层）
                var viewPager: OnViewPagerScrollListener? = null
                // If there is no parent, or the parent chain ends within eight levels, the
                // search stops and the refresh listener is still installed.
                var parent: ViewParent? = swipeRefresh.parent
                for (i in 0 until 8) {
                    if (parent == null) break
                    if (parent is OnViewPagerScrollListener) {
                        viewPager = parent
                        break
                    }
                    parent = parent.parent
                }
                // On the nested path, refresh is forwarded through a wrapper that calls the
                // captured listener's onRefresh.
                swipeRefresh.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                    override fun onRefresh() {
                        listener.onRefresh()
                    }
                })
            } else {
                swipeRefresh.setOnRefreshListener(listener)
            }
        } catch (e: Exception) {
            Logger6.b(e)
        }
    }

    /**
     * scrollListener is added only when non-null; the nested-scroll check below runs either way.
     */
    override fun setRecyclerScrollListener() {
        val recyclerView: RecyclerView = recyclerFocusLive
        val localScrollListener = scrollListener

        try {
            if (localScrollListener != null)
                recyclerView.addOnScrollListener(localScrollListener)

            if (recyclerView.getTag(R.id.tag_nest_scroll) == true) {
                //向上查找父ViewPager（最多8层）
                var topViewPager: OnViewPagerScrollListener? = null
                var parent: ViewParent? = recyclerView.parent
                for (i in 0 until 8) {
                    // Unlike the refresh search, a chain ending within eight levels exits the
                    // whole method, so no extra listener is added.
                    if (parent == null) return
                    if (parent is OnViewPagerScrollListener) {
                        topViewPager = parent
                        break
                    }
                    parent = parent.parent
                }
                // The extra scroll listener is added only when a matching ancestor was found
                // within the eight levels.
                if (topViewPager != null) {
                    recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {})
                }
            }
        } catch (e: Exception) {
            Logger6.b(e)
        }

    }

    constructor(manager: BaseView, inflater: LayoutInflater, parent: ViewGroup?) : super(
        manager,
        inflater,
        parent
    )

    constructor(
        manager: BaseView,
        inflater: LayoutInflater,
        parent: ViewGroup?,
        labelModel: LanguageLabelModel?
    ) : super(manager, inflater, parent, labelModel)

}
