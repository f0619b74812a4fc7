/*
 * Ties image loading to a list's scroll state. attach installs a scroll listener that pauses the
 * given loader when the list starts a fling, and resumes it once scrolling stops.
 */
package com.belderia.image.core.strategy

import android.widget.AbsListView

import com.belderia.image.core.ILoader

/**
 * ListView 图片加载策略
 */
class ListViewLoadStrategy : IListLoadStrategy<AbsListView> {

    override fun attach(listView: AbsListView, loader: ILoader) {
        // An AbsListView keeps a single scroll listener, so this replaces any listener set
        // earlier.
        listView.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
                when (scrollState) {
                    AbsListView.OnScrollListener.SCROLL_STATE_IDLE -> {
                        loader.resume()
                    }
                    // The touch-scroll state matches neither branch, so dragging with a finger
                    // leaves the loader as it was.
                    AbsListView.OnScrollListener.SCROLL_STATE_FLING -> {
                        loader.pause()
                    }
                }
            }

            override fun onScroll(
                view: AbsListView,
                firstVisibleItem: Int,
                visibleItemCount: Int,
                totalItemCount: Int
            ) {

            }
        })
    }
}
