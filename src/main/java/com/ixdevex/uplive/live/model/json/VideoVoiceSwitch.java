/*
 * Holds two switch flags as ints and exposes each both as its raw value and as a boolean.
 */
package com.ixdevex.uplive.live.model.json;

public class VideoVoiceSwitch {
    /** 是否开启视频聊天 1:开 */
    public int videoFlag;
    /** 是否开启语音聊天 1:开 */
    public int voiceFlag;

    public int getVideoFlag() {
        return videoFlag;
    }

    public int getVoiceFlag() {
        return voiceFlag;
    }

    /**
     * Only the exact value 1 counts as on; 0, 2 or any other value reads as off, and isVoice
     * follows the same rule.
     */
    public boolean isVideo() {
        return videoFlag == 1;
    }

    public boolean isVoice() {
        return voiceFlag == 1;
    }

    public void setVideoFlag(int videoFlag) {
        this.videoFlag = videoFlag;
    }

    public void setVoiceFlag(int voiceFlag) {
        this.voiceFlag = voiceFlag;
    }

    @Override
    public String toString() {
        return "videoFlag " + videoFlag + " voiceFlag " + voiceFlag;
    }
}
