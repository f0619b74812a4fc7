package com.ixdevex.uplive.live.model;

/**
 * 功能描述：直播间聊天框隐藏事件
 */
public final class ChatRoomHideEvent {
}
