package com.tencent.trtc;

/**
 * Stand-in for the TRTC SDK's older API (com.tencent.liteav:LiteAVSDK_TRTC, native engine), which
 * TRTCCloud extends: the two members that the app calls through it.
 */
public abstract class DeprecatedTRTCCloud {
    public abstract void enableAudioVolumeEvaluation(int intervalMs);

    public abstract void setSystemVolumeType(int type);
}
