package com.ixdevex.uplive.live.balloon.model;

/**
 * 热气球弹窗关闭事件
 */

public final class BalloonDialogCloseEvent {
}
