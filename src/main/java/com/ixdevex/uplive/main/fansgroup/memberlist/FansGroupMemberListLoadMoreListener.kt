/*
 * Creates the member list's scroll listener, which asks the dc's manager for the next page.
 */
package com.ixdevex.uplive.main.fansgroup.memberlist

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixdevex.uplive.main.fansgroup.memberlist.FansGroupMemberListDC.LoadMoreOnScrollListener

fun createLoadMoreListener(dc: FansGroupMemberListDC, manager: RecyclerView.LayoutManager): LoadMoreOnScrollListener =
    // The listener is an inner class, so the data controller serves as its enclosing instance.
    with(dc) {
        // The layout manager must be a LinearLayoutManager, since any other type makes this cast
        // throw.
        object : LoadMoreOnScrollListener(manager as LinearLayoutManager) {

            override fun onLoadMore() {
                // isLoading is set before sending, so later scroll callbacks do not queue
                // duplicate requests; for example, page 1 sends message 1001 with arg1 2 and
                // leaves page at 2.
                if (dc.hasMoreData && !dc.isLoading) {
                    dc.isLoading = true
                    dc.manager.sendMessage(dc.manager.obtainMessage(1001, ++dc.page, 0))
                }
            }
        }
    }
