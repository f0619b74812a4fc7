/*
 * Turns Tencent TRTC and V2TXLive statistics into the play and publish log models through one
 * shared instance. Remote stats report stall time as a delta since the previous sample, kept in
 * AnchorStreamInfo. Local stats add a capture frame rate taken from FpsMonitor.
 */
package com.ixdevex.pplive.stream;

import com.tencent.live2.V2TXLiveDef;
import com.tencent.trtc.TRTCStatistics;

import unnamed.AnchorStreamInfo;
import unnamed.FpsMonitor;

/**
 * 将腾讯 TRTC / V2TXLive 的统计数据转换为推流、播放日志模型的单例
 */

public class StreamStatsConverter {

    /**
     * A mutable public static field, so the instance returned by getInstance can be replaced.
     */
    public static StreamStatsConverter instance = new StreamStatsConverter();

    /**
     * Every call mutates streamInfo's last block times, so calling it twice for the same sample
     * reports a stall time of zero the second time.
     */
    public StreamLogListener.StreamLogPlayModel convertRemoteStats(TRTCStatistics tlvStat, TRTCStatistics.TRTCRemoteStatistics remoteStatistics, AnchorStreamInfo streamInfo) {
        StreamLogListener.StreamLogPlayModel tencentPlayModel = new StreamLogListener.StreamLogPlayModel();
        tencentPlayModel.setReceiveVideoDpiW(remoteStatistics.width);
        tencentPlayModel.setReceiveVideoDpiH(remoteStatistics.height);
        tencentPlayModel.setReceiveVideoFPS(remoteStatistics.frameRate);
        tencentPlayModel.setReceiveVideoBitrate(remoteStatistics.videoBitrate);
        tencentPlayModel.setReceiveAudioBitrate(remoteStatistics.audioBitrate);
        // The combined bitrate is the sum of the audio and video bitrates, for example 64 + 800 =
        // 864.
        tencentPlayModel.setReceiveAVBitrate(remoteStatistics.audioBitrate + remoteStatistics.videoBitrate);
        tencentPlayModel.setRtt(tlvStat.rtt);
        tencentPlayModel.setReceiveVideoLostRate(remoteStatistics.videoPacketLoss);
        tencentPlayModel.setReceiveAudioLostRate(remoteStatistics.audioPacketLoss);

        // 卡顿时长取累计值相对上次的增量，累计值变小时直接取当前累计值
        if (streamInfo.lastVideoBlockTime > remoteStatistics.videoTotalBlockTime) {
                tencentPlayModel.setVideoBreakTime(remoteStatistics.videoTotalBlockTime);
        } else {
                tencentPlayModel.setVideoBreakTime(remoteStatistics.videoTotalBlockTime - streamInfo.lastVideoBlockTime);
        }
        // Only a negative input total can reach this point, and it is reported as -1.
        if (tencentPlayModel.getVideoBreakTime() < 0) {
            tencentPlayModel.setVideoBreakTime(-1);
        }

        if (streamInfo.lastAudioBlockTime > remoteStatistics.audioTotalBlockTime) {
                tencentPlayModel.setAudioBreakTime(remoteStatistics.audioTotalBlockTime);
            } else
        {
                tencentPlayModel.setAudioBreakTime(remoteStatistics.audioTotalBlockTime - streamInfo.lastAudioBlockTime);
        }
        if (tencentPlayModel.getAudioBreakTime() < 0) {
            tencentPlayModel.setAudioBreakTime(-1);
        }


        // All three flags are set even though the V2TXLive path fills neither RTT nor loss.
        tencentPlayModel.setAudioSetted(true);
        tencentPlayModel.setVideoSetted(true);
        tencentPlayModel.setRttSetted(true);

        // The baseline is only updated after both deltas are computed, because they depend on the
        // old values.
        streamInfo.lastVideoBlockTime = remoteStatistics.videoTotalBlockTime;
        streamInfo.lastAudioBlockTime = remoteStatistics.audioTotalBlockTime;
        return tencentPlayModel;
    }

    /**
     * Copies only resolution, frame rate and bitrates. RTT, loss and stall time are left at the
     * model's defaults.
     */
    public StreamLogListener.StreamLogPlayModel convertPlayerStats(V2TXLiveDef.V2TXLivePlayerStatistics v2tnet) {
        StreamLogListener.StreamLogPlayModel tencentPlayModel = new StreamLogListener.StreamLogPlayModel();
        tencentPlayModel.setReceiveVideoDpiW(v2tnet.width);
        tencentPlayModel.setReceiveVideoDpiH(v2tnet.height);
        tencentPlayModel.setReceiveVideoFPS(v2tnet.fps);
        tencentPlayModel.setReceiveVideoBitrate(v2tnet.videoBitrate);
        tencentPlayModel.setReceiveAudioBitrate(v2tnet.audioBitrate);
        tencentPlayModel.setAudioSetted(true);
        tencentPlayModel.setVideoSetted(true);
        tencentPlayModel.setRttSetted(true);
        return tencentPlayModel;
    }

    public StreamLogListener.StreamLogPublishModel convertLocalStats(TRTCStatistics trtcStats) {
        // Uses only the first local stream's entry, so an empty localArray throws here.
        TRTCStatistics.TRTCLocalStatistics localStatistics = trtcStats.localArray.get(0);
        StreamLogListener.StreamLogPublishModel tencentPublishModel = new StreamLogListener.StreamLogPublishModel();

        tencentPublishModel.setRtt(trtcStats.rtt);
        tencentPublishModel.setSendAudioBitrate(localStatistics.audioBitrate);
        tencentPublishModel.setSendVideoBitrate(localStatistics.videoBitrate);
        // A single uplink loss figure is reported for both audio and video.
        tencentPublishModel.setSendAudioLostRate(trtcStats.upLoss);
        tencentPublishModel.setSendVideoLostRate(trtcStats.upLoss);
        tencentPublishModel.setSendVideoDpiH(localStatistics.height);
        tencentPublishModel.setSendVideoDpiW(localStatistics.width);
        tencentPublishModel.setSendVideoFPS(localStatistics.frameRate);
        // The capture rate comes from FpsMonitor's count of rendered frames, not from TRTC. The
        // encode rate reuses TRTC's send frame rate.
        tencentPublishModel.setCaptureVideoFPS(FpsMonitor.getInstance().computeFps());
        tencentPublishModel.setEncodeVideoFPS(localStatistics.frameRate);

        tencentPublishModel.setVideoSetted(true);
        tencentPublishModel.setAudioSetted(true);
        tencentPublishModel.setRttSetted(true);
        return tencentPublishModel;
    }

    public static StreamStatsConverter getInstance() {
        return instance;
    }
}
