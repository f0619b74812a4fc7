package com.ixdevex.uplive.live.model;

/**
 * Description:通知直播间元宝变化的事件
 */
public class GiftoChangeEvent {
}
