/*
 * Holds one snapshot of push-stream statistics as mutable int fields with plain getters and
 * setters. None of the accessors validates, clamps or converts a value. The four packet-loss
 * fields and rtt start at -1, so a value that was never set can be told apart from a measured
 * zero. Every other field starts at 0. The class has no synchronization, so a writer and a reader
 * on different threads need their own coordination.
 */
package com.ixdevex.uplive.live.monitor.model;

import org.jetbrains.annotations.NotNull;

public final class LiveMonitorPushStreamModel {
    /**
     * SDK type of the pushing engine; it stays 0 until setSdkType is called, and any int is
     * accepted.
     */
    private int sdkType;
    /**
     * 推流 CDN 的类型
     */
    private int pushCdnType;
    /**
     * 推流时，往对方发送的视频 fps
     */
    private int sendVideoFPS;
    /**
     * 推流时，往对方发送的视频宽
     */
    private int sendVideoDpiW;
    /**
     * 推流时，往对方发送的视频高
     */
    private int sendVideoDpiH;
    /**
     * 推流时，往对方发送视频的码率，单位：kbps
     */
    private int sendVideoBitrate;
    /**
     * 推流时，往对方发送音频的码率，单位：kbps
     */
    private int sendAudioBitrate;
    /**
     * 推流时，往对方发送的视频发送丢包，单位：%
     */
    private int sendVideoLostRate = -1;
    /**
     * 推流时，往对方发送的音频发送丢包，单位：%
     */
    private int sendAudioLostRate = -1;
    /**
     * 推流时，往对方发送的视频最大发送丢包，单位：%
     */
    private int sendVideoLostRateMax = -1;
    /**
     * 推流时，往对方发送的音频最大发送丢包，单位：%
     */
    private int sendAudioLostRateMax = -1;
    /**
     * 推流时，往对方发送视频的最大码率，单位：kbps
     */
    private int sendVideoBitrateMax;
    /**
     * 推流时，往对方发送音频的最大码率，单位：kbps。
     */
    private int sendAudioBitrateMax;
    /**
     * RTT
     */
    private int rtt = -1;
    /**
     * 采集视频FPS
     */
    private int captureVideoFPS;
    /**
     * 编码视频FPS
     */
    private int encodeVideoFPS;
    /**
     * liveModel
     */
    private int liveModel;

    /**
     * 推流时，往对方发送的视频 fps
     */
    public final int getSendVideoFPS() {
        return this.sendVideoFPS;
    }

    /**
     * 推流时，往对方发送的视频 fps
     */
    public final void setSendVideoFPS(int sendVideoFPS) {
        this.sendVideoFPS = sendVideoFPS;
    }

    /**
     * 推流时，往对方发送的视频宽
     */
    public final int getSendVideoDpiW() {
        return this.sendVideoDpiW;
    }

    /**
     * 推流时，往对方发送的视频宽
     */
    public final void setSendVideoDpiW(int sendVideoDpiW) {
        this.sendVideoDpiW = sendVideoDpiW;
    }

    /**
     * 推流时，往对方发送的视频高
     */
    public final int getSendVideoDpiH() {
        return this.sendVideoDpiH;
    }

    /**
     * 推流时，往对方发送的视频高
     */
    public final void setSendVideoDpiH(int sendVideoDpiH) {
        this.sendVideoDpiH = sendVideoDpiH;
    }

    /**
     * 推流时，往对方发送视频的码率，单位：kbps
     */
    public final int getSendVideoBitrate() {
        return this.sendVideoBitrate;
    }

    /**
     * 推流时，往对方发送视频的码率，单位：kbps
     */
    public final void setSendVideoBitrate(int sendVideoBitrate) {
        this.sendVideoBitrate = sendVideoBitrate;
    }

    /**
     * 推流时，往对方发送音频的码率，单位：kbps
     */
    public final int getSendAudioBitrate() {
        return this.sendAudioBitrate;
    }

    /**
     * 推流时，往对方发送音频的码率，单位：kbps
     */
    public final void setSendAudioBitrate(int sendAudioBitrate) {
        this.sendAudioBitrate = sendAudioBitrate;
    }

    /**
     * 推流时，往对方发送的视频发送丢包，单位：%
     */
    public final int getSendVideoLostRate() {
        // Returns -1 until a rate has been set, so a reader should treat negative values as "not
        // measured" rather than as a loss percentage.
        return this.sendVideoLostRate;
    }

    /**
     * 推流时，往对方发送的视频发送丢包，单位：%
     */
    public final void setSendVideoLostRate(int sendVideoLostRate) {
        this.sendVideoLostRate = sendVideoLostRate;
    }

    /**
     * 推流时，往对方发送的音频发送丢包，单位：%
     */
    public final int getSendAudioLostRate() {
        return this.sendAudioLostRate;
    }

    /**
     * 推流时，往对方发送的音频发送丢包，单位：%
     */
    public final void setSendAudioLostRate(int sendAudioLostRate) {
        this.sendAudioLostRate = sendAudioLostRate;
    }

    /**
     * 推流时，往对方发送视频最大发送丢包，单位：%
     */
    public final int getSendVideoLostRateMax() {
        // Holds the peak video loss rate only as far as callers store it; nothing here compares it
        // against sendVideoLostRate, and it starts at -1.
        return this.sendVideoLostRateMax;
    }

    /**
     * 推流时，往对方发送视频最大发送丢包，单位：%
     */
    public final void setSendVideoLostRateMax(int sendVideoLostRateMax) {
        this.sendVideoLostRateMax = sendVideoLostRateMax;
    }

    /**
     * 推流时，往对方发送的音频发送最大丢包，单位：%
     */
    public final int getSendAudioLostRateMax() {
        // Like the video maximum, this starts at -1 and is never derived from sendAudioLostRate
        // inside this class.
        return this.sendAudioLostRateMax;
    }

    /**
     * 推流时，往对方发送的音频发送最大丢包，单位：%
     */
    public final void setSendAudioLostRateMax(int sendAudioLostRateMax) {
        this.sendAudioLostRateMax = sendAudioLostRateMax;
    }

    /**
     * 推流时，往对方发送视频的最大码率，单位：kbps
     */
    public final int getSendVideoBitrateMax() {
        // Starts at 0 rather than -1, so an unset maximum video bitrate reads the same as a
        // measured 0 kbps.
        return this.sendVideoBitrateMax;
    }

    /**
     * 推流时，往对方发送视频的最大码率，单位：kbps
     */
    public final void setSendVideoBitrateMax(int sendVideoBitrateMax) {
        this.sendVideoBitrateMax = sendVideoBitrateMax;
    }

    /**
     * 推流时，往对方发送音频的最大码率，单位：kbps
     */
    public final int getSendAudioBitrateMax() {
        return this.sendAudioBitrateMax;
    }

    /**
     * 推流时，往对方发送音频的最大码率，单位：kbps。
     */
    public final void setSendAudioBitrateMax(int bitrateMBToKB) {
        // The argument is stored exactly as given, with no unit conversion, so the caller must
        // already pass kbps despite the parameter name.
        this.sendAudioBitrateMax = bitrateMBToKB;
    }

    /**
     * return rtt
     */
    public final int getRtt() {
        // Returns -1 until setRtt is called, which keeps "no round-trip sample yet" distinct from
        // a 0 ms sample.
        return this.rtt;
    }

    /**
     * set rtt
     */
    public final void setRtt(int rtt) {
        this.rtt = rtt;
    }

    /**
     * Capture frame rate starts at 0; comparing it with encodeVideoFPS is left to the caller.
     */
    public final int getCaptureVideoFPS() {
        return captureVideoFPS;
    }

    public final void setCaptureVideoFPS(int captureVideoFPS) {
        this.captureVideoFPS = captureVideoFPS;
    }

    /**
     * Encode frame rate also defaults to 0, so a 0 here may simply mean the value was never filled
     * in.
     */
    public final int getEncodeVideoFPS() {
        return encodeVideoFPS;
    }

    public final void setEncodeVideoFPS(int encodeVideoFPS) {
        this.encodeVideoFPS = encodeVideoFPS;
    }

    /**
     * Stored independently of any room information object; keeping the two consistent is up to
     * whoever fills this model.
     */
    public final int getLiveModel() {
        return liveModel;
    }

    public final void setLiveModel(int liveModel) {
        this.liveModel = liveModel;
    }

    /**
     * Push CDN type defaults to 0 and has no range check.
     */
    public final int getPushCdnType() {
        return pushCdnType;
    }

    public final void setPushCdnType(int pushCdnType) {
        this.pushCdnType = pushCdnType;
    }

    public final int getSdkType() {
        return sdkType;
    }

    public final void setSdkType(int sdkType) {
        this.sdkType = sdkType;
    }

    @NotNull
    @Override
    public String toString() {
        // Builds a single line of " ,name = value" pairs that starts with "sdkType = ". An unset
        // model prints, for example, "sendVideoLostRate = -1" and "rtt = -1". The two
        // maximum-bitrate fields are not part of the output, so log readers will not see them.
        return "sdkType = " + this.sdkType
                + " ,pushCdnType = " + this.pushCdnType
                + " ,sendVideoFPS = " + this.sendVideoFPS
                + " ,sendVideoDpiW = " + this.sendVideoDpiW
                + " ,sendVideoDpiH = " + this.sendVideoDpiH
                + " ,sendVideoBitrate = " + this.sendVideoBitrate
                + " ,sendAudioBitrate = " + this.sendAudioBitrate
                + " ,sendVideoLostRate = " + this.sendVideoLostRate
                + " ,sendAudioLostRate = " + this.sendAudioLostRate
                + " ,sendVideoLostRateMax = " + this.sendVideoLostRateMax
                + " ,sendAudioLostRateMax = " + this.sendAudioLostRateMax
                + " ,rtt = " + this.rtt

                + " ,captureVideoFPS = " + this.captureVideoFPS
                + " ,encodeVideoFPS = " + this.encodeVideoFPS
                + " ,liveModel = " + this.liveModel;
    }
}
