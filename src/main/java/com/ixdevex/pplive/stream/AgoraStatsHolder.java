/*
 * Holds Agora RTC call statistics and a last-mile probe result as a stream log model; both start
 * null until assigned.
 */
package com.ixdevex.pplive.stream;

import io.agora.rtc2.IRtcEngineEventHandler;

public class AgoraStatsHolder extends StreamLogListener.StreamLogModel {
    public IRtcEngineEventHandler.LastmileProbeResult lastmileProbeResult;
    public IRtcEngineEventHandler.RtcStats rtcStats;

    public AgoraStatsHolder() {
        this.rtcStats = null;
        this.lastmileProbeResult = null;
    }
}
