/*
 * In list mode, reaching the end of the list sets the view's loading flag, asks the host for the
 * current page with message 100 and turns on the refresh spinner. Grid mode has no paging.
 */
package com.ixdevex.uplive.profile.dc;

import androidx.recyclerview.widget.LinearLayoutManager;

import unnamed.DebugConfig2;

public class LoadMoreListener extends WatchHistoryDC.OnLoadMoreScrollListener {
    public final WatchHistoryDC historyDC;

    public LoadMoreListener(WatchHistoryDC historyDC, LinearLayoutManager layoutManager) {
        // The qualified super call binds the inner base class to historyDC, so its loading check
        // reads that view.
        historyDC.super(layoutManager);
        this.historyDC = historyDC;
    }

    @Override
    public void onLoadMore() {
        if (DebugConfig2.isGridMode()) {
            // grid模式 没有分页
            return;
        }

        if (!WatchHistoryDC.isLoading(this.historyDC)) {
            WatchHistoryDC.setLoading(this.historyDC, true);
            WatchHistoryDC.getHost(this.historyDC).sendMessage(WatchHistoryDC.getRelay(this.historyDC).obtainMessage(100, WatchHistoryDC.getPage(this.historyDC)));
            WatchHistoryDC.getSwipeRefreshLayout(this.historyDC).post(new RefreshRunnable(this));
        }
    }
}
