package com.tencent.trtc;

/**
 * Stand-in for the TRTC SDK's definitions (see TRTCStatistics): the network quality that the app
 * keeps.
 */
public class TRTCCloudDef {

    public static class TRTCQuality {
        public String userId;
        public int quality;
    }
}
