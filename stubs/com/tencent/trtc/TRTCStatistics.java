package com.tencent.trtc;

import java.util.ArrayList;

/**
 * Stand-in for the TRTC SDK's statistics (com.tencent.liteav:LiteAVSDK_TRTC, native engine): the
 * fields that the app reads.
 */
public class TRTCStatistics {
    public int upLoss;
    public int rtt;
    public ArrayList<TRTCLocalStatistics> localArray = new ArrayList<>();
    public ArrayList<TRTCRemoteStatistics> remoteArray = new ArrayList<>();

    public static class TRTCLocalStatistics {
        public int width;
        public int height;
        public int frameRate;
        public int videoBitrate;
        public int audioBitrate;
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
    }
}
