package com.ixdevex.uplive.live.model.event;

/**
 * 关闭直播间顶部逻辑
 */
public final class CloseLiveTopLabelDialogEvent {
}
