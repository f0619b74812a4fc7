package com.ixdevex.uplive.live.model.event;

/**
 * 移除一角标
 */
public final class FloatWindowBadgeDismiss {
}
