package com.ixdevex.uplive.live.starchallenge.data.event;

/**
 * 刷新星光值列表事件
 */
public final class RefreshStarValueEvent {

}
