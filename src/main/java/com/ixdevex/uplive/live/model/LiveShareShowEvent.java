package com.ixdevex.uplive.live.model;

/**
 * 直播间显示分享奖励
 */

public final class LiveShareShowEvent {

}
