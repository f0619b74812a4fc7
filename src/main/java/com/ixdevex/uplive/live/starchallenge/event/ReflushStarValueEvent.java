package com.ixdevex.uplive.live.starchallenge.event;

/**
 * 刷新星光值列表事件
 *
 */
public final class ReflushStarValueEvent {
}
