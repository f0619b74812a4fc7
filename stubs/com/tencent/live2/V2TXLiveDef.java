package com.tencent.live2;

/**
 * Stand-in for Tencent LiteAV's definitions (see V2TXLivePlayer): the player statistics and the
 * fill modes that the app reads.
 */
public class V2TXLiveDef {

    public enum V2TXLiveFillMode {
        V2TXLiveFillModeFill,
        V2TXLiveFillModeFit
    }

    public static final class V2TXLivePlayerStatistics {
        public int width;
        public int height;
        public int fps;
        /** kbit/s */
        public int videoBitrate;
        /** kbit/s */
        public int audioBitrate;
    }
}
