/*
 * Runnable posted by LoadMoreListener that turns on the swipe-refresh spinner of the listener's
 * history view when the layout runs it.
 */
package com.ixdevex.uplive.profile.dc;

public class RefreshRunnable implements Runnable {
    public final LoadMoreListener loadMoreListener;

    public RefreshRunnable(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    @Override
    public void run() {
        WatchHistoryDC.getSwipeRefreshLayout(this.loadMoreListener.historyDC).setRefreshing(true);
    }
}
