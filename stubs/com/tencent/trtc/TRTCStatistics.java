/*
 * Nothing fills these fields in this stub, unlike the SDK, whose engine sets them before handing
 * the object to onStatistics.
 */
package com.tencent.trtc;

import java.util.ArrayList;

/**
 * Stand-in for the TRTC SDK's statistics (com.tencent.liteav:LiteAVSDK_TRTC, native engine): the
 * fields that the app reads.
 */
public class TRTCStatistics {
    public int appCpu;
    public int systemCpu;
    public int upLoss;
    public int downLoss;
    public int rtt;
    public long sendBytes;
    public long receiveBytes;
    public ArrayList<TRTCLocalStatistics> localArray = new ArrayList<>();
    public ArrayList<TRTCRemoteStatistics> remoteArray = new ArrayList<>();

    public static class TRTCLocalStatistics {
        public int width;
        public int height;
        public int frameRate;
        public int videoBitrate;
        public int audioBitrate;
        public int audioSampleRate;
        public int audioCaptureState;
        public int streamType;
    }

    public static class TRTCRemoteStatistics {
        public String userId;
        public int audioPacketLoss;
        public int videoPacketLoss;
        public int width;
        public int height;
        public int frameRate;
        public int videoBitrate;
        public int audioBitrate;
        public int audioTotalBlockTime;
        public int videoTotalBlockTime;
        public int finalLoss;
        public int jitterBufferDelay;
    }
}
