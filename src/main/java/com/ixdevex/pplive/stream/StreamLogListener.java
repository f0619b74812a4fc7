/*
 * Reporting interface for live streaming. Implementations receive a StreamLog stage together with
 * a StreamLogModel snapshot, and supply two int timing values, one for publishing and one for
 * playing. StreamLogModel gathers quality figures, one StreamLogPublishModel for the sending side
 * and a Long-keyed HashMap of StreamLogPlayModel entries for the receiving side; that map is
 * unsynchronized, so concurrent writers need outside locking. The nested models are plain mutable
 * holders: every field is public and also reachable through getters and setters, and the maximum
 * fields start at -1 rather than 0.
 */
package com.ixdevex.pplive.stream;

import com.ixdevex.pplive.stream.conference.SdkParams;

import java.util.HashMap;

public interface StreamLogListener {

    /**
     * Stages are grouped as login, publish, play and logout. Login, publish and play each have a
     * _FAIL constant beside their success constant, while logout has only the single
     * LOGOUT_RESULT.
     */
    enum StreamLog {
        LOGIN_START,             //开始登录SDK
        CAPTURE_FIRST,           //获取到第一帧
        LOGIN_SUCCESS,           //SDK登录成功
        LOGIN_FAIL,
        PUBLISH_START,           //SDK开始推流
        PUBLISH_SUCCESS,         //推流成功
        PUBLISH_FAIL,
        PUBLISH_FIRST_VIDEO,     //上行首个视频包时间
        PUBLISH_FIRST_AUDIO,     //上行首个音频包
        PUBLISH_ING,             //上行视频
        PUBLISH_END,             //结束推流
        PLAY_START,              //开始拉流
        PLAY_SUCCESS,            //拉流成功
        PLAY_FAIL,
        PLAY_ING,                //下行开始视频流
        PLAY_FIRST_FRAME,        //下行视频首帧渲染
        PLAY_END,                //结束拉流
        LOGOUT_START,            //开始登出SDK
        LOGOUT_RESULT            //SDK登出结果
    }

    @Deprecated
    void onStreamState(StreamLog logType, SdkParams sdkParams, int broadcastId, long upStreamSeq, String logLevel, String publishUrl, String audenceUrl, StreamLogModel data);

    void onStreamState(StreamLog logType, StreamLogModel data);

    /**
     * Both values come from the implementation, so each listener can give the publishing and
     * playing sides different settings.
     */
    int getPublishLogSpTime();

    int getPlayLogSpTime();

    /**
     * 上报日志结构模型
     */
    class StreamLogModel {
        /**
         * Two per-direction quality ints followed by three flags. The flags start false and are
         * independent of one another; nothing here stops more than one from being true.
         */
        public int zegoTxQuality;
        public int zegoRxQuality;
        public boolean zego = false;
        public boolean trtc = false;
        public boolean agora = false;
        //网络质量相关的数据
        public int quality;
        /**
         * Direction-specific companions to quality; all three are plain ints that start at 0.
         */
        public int txQuality;
        public int rxQuality;
        //拉流类型 (枚举值)
        public int pull_stream_type = 0;
        /**
         * Starts at 0 like pull_stream_type. Both are plain ints, so no check limits them to
         * defined values.
         */
        public int push_cdn_type = 0;
        //时间柱
        public int usedTime;

        /**
         * 主播上行日志模型
         */
        public StreamLogPublishModel pushStreamModel;

        /**
         * 听课侧拉流日志表
         */
        public HashMap<Long, StreamLogPlayModel> pullStreamModelList;

        /**
         * Nested values use their own toString. pushStreamModel and pullStreamModelList are never
         * created here, so each prints "null" until assigned; a filled map prints as {key=value,
         * ...} with each play model's text as the value.
         */
        @Override
        public String toString() {
            return "StreamLogModel{" +
                    "zegoTxQuality=" + zegoTxQuality +
                    ", zegoRxQuality=" + zegoRxQuality +
                    ", zego=" + zego +
                    ", trtc=" + trtc +
                    ", agora=" + agora +
                    ", quality=" + quality +
                    ", txQuality=" + txQuality +
                    ", rxQuality=" + rxQuality +
                    ", pull_stream_type=" + pull_stream_type +
                    ", push_cdn_type=" + push_cdn_type +
                    ", usedTime=" + usedTime +
                    ", pushStreamModel=" + pushStreamModel +
                    ", pullStreamModelList=" + pullStreamModelList +
                    '}';
        }
    }

    /**
     * 主播上行模型
     */
    class StreamLogPublishModel {
        //当前推流帧率
        public int sendVideoFPS;
        //当前推流分辨率W
        public int sendVideoDpiW;
        //当前推流分辨率H
        public int sendVideoDpiH;
        //当前视频码率
        public int sendVideoBitrate;
        //当前音频码率
        public int sendAudioBitrate;
        //当前视频带宽
        public int sendVideoBitrateMax = -1;
        //当前音频带宽
        public int sendAudioBitrateMax = -1;
        //当前视频发送丢包率
        public int sendVideoLostRate;
        //当前音频发送丢包率
        public int sendAudioLostRate;
        //当前视频发送丢包率最大值
        public int sendVideoLostRateMaxDefault = -1;
        //当前音频发送丢包率最大值
        public int sendAudioLostRateMax = -1;
        //当前推流总往返时延
        public int rtt;
        //当前摄像头采集帧率
        public int captureVideoFPS;
        //当前视频编码帧率
        public int encodeVideoFPS;
        /**
         * These flags start false and are separate from the data fields. setRtt, for example, does
         * not set rttSetted, so code that fills in values must also set the matching flag itself.
         */
        public boolean videoSetted;
        public boolean audioSetted;
        public boolean rttSetted;

        /**
         * The accessors and the public fields share the same storage, so a value written one way
         * is read back the other way.
         */
        public boolean isVideoSetted() {
            return videoSetted;
        }

        public void setVideoSetted(boolean videoSetted) {
            this.videoSetted = videoSetted;
        }

        public boolean isAudioSetted() {
            return audioSetted;
        }

        public void setAudioSetted(boolean audioSetted) {
            this.audioSetted = audioSetted;
        }

        public boolean isRttSetted() {
            return rttSetted;
        }

        public void setRttSetted(boolean rttSetted) {
            this.rttSetted = rttSetted;
        }


        public int getCaptureVideoFPS() {
            return captureVideoFPS;
        }

        public void setCaptureVideoFPS(int captureVideoFPS) {
            this.captureVideoFPS = captureVideoFPS;
        }

        public int getEncodeVideoFPS() {
            return encodeVideoFPS;
        }

        public void setEncodeVideoFPS(int encodeVideoFPS) {
            this.encodeVideoFPS = encodeVideoFPS;
        }

        public int getRtt() {
            return rtt;
        }

        public void setRtt(int rtt) {
            this.rtt = rtt;
        }

        public int getSendVideoFPS() {
            return sendVideoFPS;
        }

        public void setSendVideoFPS(int sendVideoFPS) {
            this.sendVideoFPS = sendVideoFPS;
        }

        public int getSendVideoDpiW() {
            return sendVideoDpiW;
        }

        public void setSendVideoDpiW(int sendVideoDpiW) {
            this.sendVideoDpiW = sendVideoDpiW;
        }

        public int getSendVideoDpiH() {
            return sendVideoDpiH;
        }

        public void setSendVideoDpiH(int sendVideoDpiH) {
            this.sendVideoDpiH = sendVideoDpiH;
        }

        public int getSendVideoBitrate() {
            return sendVideoBitrate;
        }

        public void setSendVideoBitrate(int sendVideoBitrate) {
            this.sendVideoBitrate = sendVideoBitrate;
        }

        public int getSendAudioBitrate() {
            return sendAudioBitrate;
        }

        public void setSendAudioBitrate(int sendAudioBitrate) {
            this.sendAudioBitrate = sendAudioBitrate;
        }

        /**
         * Returns -1 until a value is stored. sendAudioBitrateMax and both lost-rate maxima also
         * start at -1, while every other int in this class starts at 0. A stored -1 cannot be told
         * apart from a value that was never set.
         */
        public int getSendVideoBitrateMax() {
            return sendVideoBitrateMax;
        }

        public void setSendVideoBitrateMax(int sendVideoBitrateMax) {
            this.sendVideoBitrateMax = sendVideoBitrateMax;
        }

        public int getSendAudioBitrateMax() {
            return sendAudioBitrateMax;
        }

        public void setSendAudioBitrateMax(int sendAudioBitrateMax) {
            this.sendAudioBitrateMax = sendAudioBitrateMax;
        }

        public int getSendVideoLostRate() {
            return sendVideoLostRate;
        }

        public void setSendVideoLostRate(int sendVideoLostRate) {
            this.sendVideoLostRate = sendVideoLostRate;
        }

        public int getSendAudioLostRate() {
            return sendAudioLostRate;
        }

        public void setSendAudioLostRate(int sendAudioLostRate) {
            this.sendAudioLostRate = sendAudioLostRate;
        }

        /**
         * The getter and setter drop the Default suffix of the field they wrap, and toString also
         * labels it sendVideoLostRateMax.
         */
        public int getSendVideoLostRateMax() {
            return sendVideoLostRateMaxDefault;
        }

        public void setSendVideoLostRateMax(int sendVideoLostRateMax) {
            this.sendVideoLostRateMaxDefault = sendVideoLostRateMax;
        }

        public int getSendAudioLostRateMax() {
            return sendAudioLostRateMax;
        }

        public void setSendAudioLostRateMax(int sendAudioLostRateMax) {
            this.sendAudioLostRateMax = sendAudioLostRateMax;
        }

        /**
         * Single-line dump of every field, including the three flags.
         */
        @Override
        public String toString() {
            return "StreamLogPublishModel{" +
                    "sendVideoFPS=" + sendVideoFPS +
                    ", sendVideoDpiW=" + sendVideoDpiW +
                    ", sendVideoDpiH=" + sendVideoDpiH +
                    ", sendVideoBitrate=" + sendVideoBitrate +
                    ", sendAudioBitrate=" + sendAudioBitrate +
                    ", sendVideoBitrateMax=" + sendVideoBitrateMax +
                    ", sendAudioBitrateMax=" + sendAudioBitrateMax +
                    ", sendVideoLostRate=" + sendVideoLostRate +
                    ", sendAudioLostRate=" + sendAudioLostRate +
                    ", sendVideoLostRateMax=" + sendVideoLostRateMaxDefault +
                    ", sendAudioLostRateMax=" + sendAudioLostRateMax +
                    ", rtt=" + rtt +
                    ", captureVideoFPS=" + captureVideoFPS +
                    ", encodeVideoFPS=" + encodeVideoFPS +
                    ", videoSetted=" + videoSetted +
                    ", audioSetted=" + audioSetted +
                    ", rttSetted=" + rttSetted +
                    '}';
        }
    }


    /**
     * 拉流日志模型
     */
    class StreamLogPlayModel {
        //当前拉流帧率
        public int receiveVideoFPS;
        //当前拉流码率
        public int receiveVideoBitrate;

        public int receiveAudioBitrate;
        //当前视频带宽
        public int receiveVideoBitrateMax = -1;
        //当前音频带宽
        public int receiveAudioBitrateMax = -1;
        //当前音视频码率
        public int receiveAVBitrate;
        public int receiveVideoDpiW;
        public int receiveVideoDpiH;
        //当前视频静止时长
        public int videoBreakTime;
        //当前视频接收丢包率
        public int receiveVideoLostRate;
        //当前音频接收丢包率
        public int receiveAudioLostRate;
        /**
         * These two, like receiveVideoBitrateMax and receiveAudioBitrateMax, start at -1; these
         * four are the only int fields in this class that do not start at 0.
         */
        public int receiveVideoLostRateMax = -1;
        public int receiveAudioLostRateMax = -1;
        //当前音频静止时长
        public int audioBreakTime;
        //当前拉流总往返时延
        public int rtt;
        /**
         * These flags work as in the publish model: the rtt and bitrate setters leave them
         * unchanged, so callers must set them separately.
         */
        public boolean videoSetted;
        public boolean audioSetted;
        public boolean rttSetted;

        public boolean isVideoSetted() {
            return videoSetted;
        }

        public void setVideoSetted(boolean videoSetted) {
            this.videoSetted = videoSetted;
        }

        public boolean isAudioSetted() {
            return audioSetted;
        }

        public void setAudioSetted(boolean audioSetted) {
            this.audioSetted = audioSetted;
        }

        public boolean isRttSetted() {
            return rttSetted;
        }

        public void setRttSetted(boolean rttSetted) {
            this.rttSetted = rttSetted;
        }

        /**
         * Each play model in StreamLogModel's map carries its own rtt, independent of the publish
         * model's rtt.
         */
        public int getRtt() {
            return rtt;
        }

        public void setRtt(int rtt) {
            this.rtt = rtt;
        }

        public int getReceiveVideoFPS() {
            return receiveVideoFPS;
        }

        public void setReceiveVideoFPS(int receiveVideoFPS) {
            this.receiveVideoFPS = receiveVideoFPS;
        }

        public int getReceiveVideoBitrate() {
            return receiveVideoBitrate;
        }

        public void setReceiveVideoBitrate(int receiveVideoBitrate) {
            this.receiveVideoBitrate = receiveVideoBitrate;
        }

        public int getReceiveAudioBitrate() {
            return receiveAudioBitrate;
        }

        public void setReceiveAudioBitrate(int receiveAudioBitrate) {
            this.receiveAudioBitrate = receiveAudioBitrate;
        }

        public int getReceiveVideoBitrateMax() {
            return receiveVideoBitrateMax;
        }

        public void setReceiveVideoBitrateMax(int receiveVideoBitrateMax) {
            this.receiveVideoBitrateMax = receiveVideoBitrateMax;
        }

        public int getReceiveAudioBitrateMax() {
            return receiveAudioBitrateMax;
        }

        public void setReceiveAudioBitrateMax(int receiveAudioBitrateMax) {
            this.receiveAudioBitrateMax = receiveAudioBitrateMax;
        }

        public int getReceiveAVBitrate() {
            return receiveAVBitrate;
        }

        public void setReceiveAVBitrate(int receiveAVBitrate) {
            this.receiveAVBitrate = receiveAVBitrate;
        }

        public int getReceiveVideoDpiW() {
            return receiveVideoDpiW;
        }

        public void setReceiveVideoDpiW(int receiveVideoDpiW) {
            this.receiveVideoDpiW = receiveVideoDpiW;
        }

        public int getReceiveVideoDpiH() {
            return receiveVideoDpiH;
        }

        public void setReceiveVideoDpiH(int receiveVideoDpiH) {
            this.receiveVideoDpiH = receiveVideoDpiH;
        }

        public int getVideoBreakTime() {
            return videoBreakTime;
        }

        public void setVideoBreakTime(int videoBreakTime) {
            this.videoBreakTime = videoBreakTime;
        }

        public int getReceiveVideoLostRate() {
            return receiveVideoLostRate;
        }

        public void setReceiveVideoLostRate(int receiveVideoLostRate) {
            this.receiveVideoLostRate = receiveVideoLostRate;
        }

        public int getReceiveAudioLostRate() {
            return receiveAudioLostRate;
        }

        public void setReceiveAudioLostRate(int receiveAudioLostRate) {
            this.receiveAudioLostRate = receiveAudioLostRate;
        }

        public int getReceiveVideoLostRateMax() {
            return receiveVideoLostRateMax;
        }

        public void setReceiveVideoLostRateMax(int receiveVideoLostRateMax) {
            this.receiveVideoLostRateMax = receiveVideoLostRateMax;
        }

        public int getReceiveAudioLostRateMax() {
            return receiveAudioLostRateMax;
        }

        public void setReceiveAudioLostRateMax(int receiveAudioLostRateMax) {
            this.receiveAudioLostRateMax = receiveAudioLostRateMax;
        }


        public int getAudioBreakTime() {
            return audioBreakTime;
        }

        public void setAudioBreakTime(int audioBreakTime) {
            this.audioBreakTime = audioBreakTime;
        }

        /**
         * Lists every field on one line, with labels that match the field names exactly.
         */
        @Override
        public String toString() {
            return "StreamLogPlayModel{" +
                    "receiveVideoFPS=" + receiveVideoFPS +
                    ", receiveVideoBitrate=" + receiveVideoBitrate +
                    ", receiveAudioBitrate=" + receiveAudioBitrate +
                    ", receiveVideoBitrateMax=" + receiveVideoBitrateMax +
                    ", receiveAudioBitrateMax=" + receiveAudioBitrateMax +
                    ", receiveAVBitrate=" + receiveAVBitrate +
                    ", receiveVideoDpiW=" + receiveVideoDpiW +
                    ", receiveVideoDpiH=" + receiveVideoDpiH +
                    ", videoBreakTime=" + videoBreakTime +
                    ", receiveVideoLostRate=" + receiveVideoLostRate +
                    ", receiveAudioLostRate=" + receiveAudioLostRate +
                    ", receiveVideoLostRateMax=" + receiveVideoLostRateMax +
                    ", receiveAudioLostRateMax=" + receiveAudioLostRateMax +
                    ", audioBreakTime=" + audioBreakTime +
                    ", rtt=" + rtt +
                    ", videoSetted=" + videoSetted +
                    ", audioSetted=" + audioSetted +
                    ", rttSetted=" + rttSetted +
                    '}';
        }
    }
}
