/*
 * An event pairing a live type code with a voice flag; both fields are public and mutable.
 */
package com.ixdevex.uplive.live.model;

/**
 * 用于处理conf 音视频不同消息通知
 */

public class LiveTypeSwitchEvent {
    public int liveType;
    public boolean isVoiceLive;

    public LiveTypeSwitchEvent(int liveType, boolean isVoiceLive) {
        this.liveType = liveType;
        this.isVoiceLive = isVoiceLive;
    }
}
