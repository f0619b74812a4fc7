package com.ixdevex.uplive.main.oneclickfollow;

/**
 * 刷新推荐关注页事件通知
 *
 */
public final class RefreshRecommendListEvent {
}
