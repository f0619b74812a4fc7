/*
 * Carries two flags for a live-list refresh event: whether refreshing is allowed, set by the
 * constructor, and whether the event came from scrolling, which stays false until setScroll is
 * called.
 */
package com.ixdevex.uplive.live.model;

/**
 * 直播list_刷新事件结构分装
 */
public class LiveListRefreshModel {
    private boolean canRefresh;// 可不可以刷新
    private boolean isScroll; // 是不是滚动

    public LiveListRefreshModel(boolean can) {
        this.canRefresh = can;
    }

    public boolean isCanRefresh() {
        return canRefresh;
    }

    public void setCanRefresh(boolean canRefresh) {
        this.canRefresh = canRefresh;
    }

    public boolean isScroll() {
        return isScroll;
    }

    public void setScroll(boolean scroll) {
        isScroll = scroll;
    }
}
