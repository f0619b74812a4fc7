/*
 * Drives a TRTC-based live stream. It enters and leaves rooms, publishes local audio and custom
 * texture video, and plays remote users either inside the room or through V2TXLivePlayer url
 * players (fast live or http-flv). It also reports login, first-frame and quality data to
 * listeners. The TRTCCloud obtained in setContext delivers room events to trtcListener, which
 * feeds them into handleStreamAdded, handleStreamDeleted, addPublishStreamUrl and
 * reportStreamState. Every known remote user lives in anchorModels keyed by uid, shared by the
 * room, url-player, PK and statistics paths, while currentChannel and loginChannel tell
 * joinConference whether to enter or switch rooms.
 */
package unnamed;

import android.content.Context;
import android.opengl.EGLContext;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.ixdevex.pplive.stream.AbstractStreamObject;
import com.ixdevex.pplive.stream.AudioProcessor;
import com.ixdevex.pplive.stream.ConferenceUsers;
import com.ixdevex.pplive.stream.StreamLogListener;
import com.ixdevex.pplive.stream.StreamLogListener.StreamLog;
import com.ixdevex.pplive.stream.StreamManager;
import com.ixdevex.pplive.stream.StreamParamsModel;
import com.ixdevex.pplive.stream.StreamQualityState;
import com.ixdevex.pplive.stream.StreamStatsConverter;
import com.ixdevex.pplive.stream.TextureProcessor;
import com.ixdevex.pplive.stream.conference.SdkParams;
import com.ixdevex.pplive.stream.conference.SdkTrtcParams;
import com.ixdevex.pplive.stream.conference.StreamInfoModel;
import com.ixdevex.pplive.stream.conference.StreamStateChangeEnum;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;
import com.tencent.live2.impl.V2TXLivePlayerImpl;
import com.tencent.rtmp.TXLiveBase;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.DeprecatedTRTCCloud;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;
import com.tencent.trtc.TRTCStatistics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

/**
 * Registered as the texture callback of both the texture processor and the StreamManager, so
 * processed frames arrive in onTextureProcess and process and are sent as custom video.
 */
public class TrtcStreamImpl extends AbstractStreamObject implements TextureProcessor.TextureProcessCallback {

    /**
     * Latest local stream stats, copied field by field in onStatistics. getTransportAudioBitrate
     * and getTransportVideoBitrate read from it, so they return the object's initial values until
     * the first statistics callback arrives.
     */
    public TRTCStatistics.TRTCLocalStatistics localStatistics = new TRTCStatistics.TRTCLocalStatistics();//音频、视频级别统计数据

    public StreamLogListener streamLogListener;

    /** Logs of frames, volumes and statistics come at most once per interval. */
    public long statsIntervalMillis = 5000;
    /**
     * Time of the last volume log line. The room volume callback and every url player's volume
     * callback share it, so together they log about once per interval, apart from the extra lines
     * that streamCountThird allows.
     */
    public long lastVolumeLogTime;
    /**
     * The caller's own mute choice from muteLocalAudio. onPause forces the microphone off for a
     * speaker, and onResume restores this value instead of simply unmuting.
     */
    public boolean localAudioMuted;
    /**
     * Set once every fast-live player has run out of retries and was moved to its http-flv url.
     * From then on handleStreamAdded no longer takes the fast-live branch, and updatePlayView
     * restarts players on the http-flv url.
     */
    public boolean webRtcForceToCdn;
    /**
     * Told of success in onSendFirstLocalAudioFrame, when the first local audio frame has gone
     * out.
     */
    public ResultCallback publishCallback;

    public AudioMixListener audioMixListener;

    /**
     * Obtained from TrtcHelper in setContext and set to null in onDestroy; many methods check it
     * for null before calling the SDK.
     */
    public TRTCCloud trtcCloud;

    /**
     * enterRoomCallback receives onSuccess or onError from onEnterRoom. exitRoomCallback is called
     * once from onExitRoom and then cleared.
     */
    public ResultCallback enterRoomCallback;//进房回调
    public ResultCallback exitRoomCallback;//退房回调

    /**
     * Parameters of the room this object joins. joinConference sets them and exitRoom clears them,
     * so null means no room is requested at present.
     */
    public SdkTrtcParams trtcParams;

    //房间内各主播的流信息
    public HashMap<Integer, AnchorStreamInfo> anchorModels = new HashMap<>();

    //播放器统计数据
    public HashMap<Integer, V2TXLiveDef.V2TXLivePlayerStatistics> playerStatistics = new HashMap<>();

    //当前房间
    public String currentChannel = "";
    //正在登录的房间
    public String loginChannel = "";

    /**
     * Describes this client's own stream. Its audio and video states are set by mute,
     * setStreamParams and setVideoProcessor, and generateStreamExtraInfo serialises it with Gson.
     */
    public final StreamInfoModel localStreamInfo = new StreamInfoModel();

    /**
     * JSON passed to ConnectOtherRoom for a cross-room PK. It is kept so a failed connect can be
     * retried from onConnectOtherRoom, and it is set to null on disconnect, stopPK and onDestroy,
     * which ends those retries.
     */
    public String connectOtherRoomParams;

    //1 主播，2 观众
    public int currentRole = 2;
    /**
     * Numeric room id read from the debug map in initTrtcSDK. When debug is on and the value is
     * above zero, joinConference enters by roomId instead of by the channel name.
     */
    public int joinRoomId = 0;

    /**
     * Quality model reused by most reports. Its usedTime carries login and first-frame durations,
     * and joinConference sets pull_stream_type to 1, 2 or 3 for the room, fast-live and CDN paths.
     */
    public StreamQualityState streamLogModel = new StreamQualityState();

    /**
     * Mute-all flag from setPlayerMute. applyRemoteAudioVolume reads it, so users added later also
     * start muted.
     */
    public boolean playerMute = false;

    /**
     * Milliseconds from the last login start to the first remote video frame, measured in
     * onFirstVideoFrame. A later successful onEnterRoom that finds no login timing in progress
     * reports it as usedTime and then clears it.
     */
    public long pendingWaitTime = 0;

    /**
     * Holds the elapsed value from the last onEnterRoom; onError returns early when an error code
     * equals it.
     */
    public long tokenRefreshErrorCode = 0;

    /**
     * Room listener registered on trtcCloud in setContext. Each callback reads and updates this
     * object's fields, so they run against the shared state above.
     */
    public TRTCCloudListener trtcListener = new TRTCCloudListener() {
        // Last warning code logged; a warning repeated with the same code in a row is not logged
        // again.
        private int lastWarningCode = 0;

        @Override
        public void onConnectOtherRoom(String userId, int err_code, String err_msg) {
            super.onConnectOtherRoom(userId, err_code, err_msg);
            Logger6.d(tag, "onConnectOtherRoom userId = " + userId + " errCode = " + err_code + ",errMsg =" + err_msg);
            // A failed cross-room connect is retried at once with the saved JSON. Each failure
            // repeats the retry until connectOtherRoomParams is cleared by onDisConnectOtherRoom,
            // stopPK or onDestroy.
            if (err_code != 0) {
                if (!TextUtils.isEmpty(connectOtherRoomParams)) {
                    trtcCloud.ConnectOtherRoom(connectOtherRoomParams);
                }
            }
        }

        @Override
        public void onConnectionLost() {
            Logger6.i(tag, "onConnectionLost");
            // Starts the base class's scheduled tasks while the connection is down;
            // onConnectionRecovery and a successful onEnterRoom cancel them.
            scheduleTasks();
        }

        @Override
        public void onConnectionRecovery() {
            Logger6.i(tag, "onConnectionRecovery");
            // On recovery the tasks are cancelled and addPublishStreamUrl runs again, so an
            // anchor's relay is requested anew after the outage.
            cancelTasks();
            addPublishStreamUrl();
        }

        @Override
        public void onDisConnectOtherRoom(int err_code, String err_msg) {
            super.onDisConnectOtherRoom(err_code, err_msg);
            // Clearing the params here stops onConnectOtherRoom from retrying after the cross-room
            // link has ended.
            connectOtherRoomParams = null;
            Logger6.i(tag, "onDisConnectOtherRoom errCode = " + err_code + ",errMsg =" + err_msg);
        }

        //加入房间的结果
        @Override
        public void onEnterRoom(long elapsed) {
            // An elapsed value above zero is treated as success; zero or below as failure. Login
            // time is the gap from lastPingTime, set in joinConference, to this callback. For
            // example, a ping at 10000 ms and this callback at 10350 ms gives usedTime 350.
            Logger6.i(tag, "on enter room, result:" + elapsed);
            if (videoFrameListener != null) {
                videoFrameListener.onStreamEvent(2, "" + elapsed);
            }
            SdkTrtcParams x = trtcParams;
            tokenRefreshErrorCode = elapsed;
            if (elapsed > 0) {
                // lastPingTime is zero when onFirstVideoFrame already used it, so the wait time
                // measured there is reported instead, if any.
                if (lastPingTime == 0) {
                    if (pendingWaitTime != 0) {
                        streamLogModel.usedTime = (int) pendingWaitTime;
                    }
                } else {
                    lastPongTime = System.currentTimeMillis();
                    long second = lastPongTime - lastPingTime;
                    streamLogModel.usedTime = (int) second;
                }
                pendingWaitTime = 0;
                // On success the channel becomes currentChannel, the caller is told, the retry
                // tasks are cancelled and, for an anchor, its own entry is added to anchorModels.
                reportStreamState(StreamLog.LOGIN_SUCCESS, streamLogModel);
                if (x != null && !TextUtils.isEmpty(x.getChannelName())) {
                    currentChannel = x.getChannelName();
                }
                if (enterRoomCallback != null) {
                    enterRoomCallback.onSuccess();
                }
                cancelTasks();
                addDefaultAnchorModel();

            } else {
                // On failure the room is left through exitRoomWhenChange, and the token listener
                // is asked for a new token for the local uid.
                reportStreamState(StreamLog.LOGIN_FAIL, streamLogModel);
                if (enterRoomCallback != null) {
                    enterRoomCallback.onError();
                }
                exitRoomWhenChange();

                if (tokenRefreshListener != null && x != null) {
                    tokenRefreshListener.onTokenNeedRefresh(x.getUid(), "");
                }
            }
            // loginChannel is cleared on both outcomes, so a later joinConference for the same
            // channel is no longer refused as a repeat.
            loginChannel = "";
        }

        //打印错误信息
        @Override
        public void onError(int errorCode, String errorMsg, Bundle extraInfo) {
            Logger6.i(tag, "onError: " + errorCode + ",errorMsg=" + errorMsg + " ，tokenRefreshErrorCode =" + tokenRefreshErrorCode + "，bundle=" + extraInfo);
            // Every error starts the scheduled tasks first, including errors that are ignored
            // below.
            scheduleTasks();

            // Returns when the error code equals the elapsed value that onEnterRoom stored.
            if (tokenRefreshErrorCode == errorCode) {
                return;
            }

            SdkTrtcParams x = trtcParams;
            // While a multi-PK is active, the PK room's params are the ones to rejoin or refresh.
            if (isMultiPking() && pkParams != null && pkParams instanceof SdkTrtcParams) {
                x = (SdkTrtcParams) pkParams;
            }

            // Either of these two codes is handled like a failed login: leave the room and ask for
            // a new token. No rejoin is tried here.
            if (errorCode == -3320 || errorCode == -100018) {
                Logger6.d(tag, "on enter room 过期.token=" + (x == null ? null : (TextUtils.isEmpty(x.getUserSig()) ? "" : "***")));
                exitRoomWhenChange();

                if (tokenRefreshListener != null && x != null) {
                    tokenRefreshListener.onTokenNeedRefresh(x.getUid(), "");
                }
                return;
            }

            // Other errors rejoin with the chosen params when stream params exist. Without them,
            // only code -8 produces a report, as a play failure.
            if (x != null && getStreamParams() != null) {
                joinConference(x);
            } else {
                if (errorCode == -8) {
                    reportStreamState(StreamLog.PLAY_FAIL, streamLogModel);
                }
            }
        }

        //退出房间的事件通知
        @Override
        public void onExitRoom(int reason) {
            // The logout result is reported with a fresh quality model, not the shared one.
            notifyStreamState(StreamLog.LOGOUT_RESULT, null, 8, 0L, null, null, null, new StreamQualityState());

            Logger6.i(tag, "on exit room.");
            // The exit callback is one-shot. It is cleared after use, so a later exit without a
            // callback does not call it again.
            if (exitRoomCallback != null) {
                exitRoomCallback.onSuccess();
                exitRoomCallback = null;
            }
        }

        @Override
        public void onFirstAudioFrame(String userId) {
            super.onFirstAudioFrame(userId);
            Logger6.i(tag, "onFirstAudioFrame.userId=" + userId);
        }

        @Override
        public void onFirstVideoFrame(String userId, int streamType, int width, int height) {
            super.onFirstVideoFrame(userId, streamType, width, height);
            // -1 remains the reported time when the user is unknown or parsing fails.
            long usedTime = -1L;
            try {
                // An empty user id marks the local first frame; the method returns before any
                // report.
                if (TextUtils.isEmpty(userId)) {
                    Logger6.d(tag, "本地视频首帧回调");
                    return;
                }

                // A non-numeric user id throws here. The catch logs it, and PLAY_SUCCESS is still
                // reported with -1.
                int uid = Integer.parseInt(userId);
                AnchorStreamInfo infoModel = anchorModels.get(uid);
                if (infoModel != null) {
                    infoModel.isPlaying = true;//已经开始播放远端视频
                    // Time to first frame runs from playStartTime, which is set when the remote
                    // view was started.
                    usedTime = System.currentTimeMillis() - infoModel.playStartTime;
                    if (videoFrameListener != null) {
                        FirstFrameInfo record = new FirstFrameInfo(uid, "rtc", usedTime);
                        record.setPullType("rtc");
                        // Only the first remote frame after a login measures login and wait time,
                        // because ping and pong are zeroed below and later frames skip this block.
                        // Example: ping at 1000, pong at 1300 and frame at 1800 give a login time
                        // of 300 and a wait time of 800.
                        if (lastPingTime > 0) {
                            pendingWaitTime = System.currentTimeMillis() - lastPingTime;
                            // When the enter-room callback has not arrived yet, pong is older than
                            // ping and only the wait time is known.
                            if (lastPongTime >= lastPingTime) {
                                record.setLoginTime(lastPongTime - lastPingTime).setWaitTime(pendingWaitTime);
                            } else {
                                record.setWaitTime(pendingWaitTime);
                            }
                            lastPingTime = 0;
                            lastPongTime = 0;
                        }
                        videoFrameListener.onRecordLoaded(record);
                    }

                }
            } catch (Exception e) {
                Logger6.printStackTrace(e);
            }
            streamLogModel.usedTime = (int) usedTime;
            reportStreamState(StreamLog.PLAY_SUCCESS, streamLogModel);
            Logger6.i(tag, "onFirstVideoFrame 首帧耗时=" + usedTime + ".userId=" + userId + ",streamType=" + streamType + ",width=" + width + ",height=" + height);
        }

        //网络质量数据
        @Override
        public void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality) {
            // Only lastNetworkTime is refreshed here, once per interval or whenever local quality
            // is above 2. The report below is sent on every callback.
            if (System.currentTimeMillis() - lastNetworkTime > statsIntervalMillis || localQuality.quality > 2) {
                lastNetworkTime = System.currentTimeMillis();
            }
            StreamQualityState qualityState = new StreamQualityState();
            qualityState.trtc = true;
            qualityState.quality = localQuality;
            qualityState.qualityHistory = remoteQuality;
            // A speaker reports as publishing and others as playing, with state 8 and the raw
            // local and remote quality values.
            if (speaker) {
                notifyStreamState(StreamLog.PUBLISH_ING, null, 8, 0L, "", "", "", qualityState);
            } else {
                notifyStreamState(StreamLog.PLAY_ING, null, 8, 0L, "", "", "", qualityState);
            }
        }


        @Override
        public void onRecvCustomCmdMsg(String userId, int cmdID, int seq, byte[] message) {
            super.onRecvCustomCmdMsg(userId, cmdID, seq, message);
            Logger6.d(tag, "onRecvCustomCmdMsg , userId = " + userId + " , cmdID =" + cmdID);
        }

        @Override
        public void onRemoteUserEnterRoom(String userId) {
            // A user is added when needCallbackUserJoined allows it, or when it is the PK peer and
            // not yet in anchorModels. The second case lets the PK peer play even when the role
            // rules say no.
            boolean needCallbackUserJoined = needCallbackUserJoined(userId);
            Logger6.i(tag, "onRemoteUserEnterRoom, userId= " + userId + " ,isAnchor = " + anchor + " ,needCallbackUserJoined = " + needCallbackUserJoined + " ,pkUid = " + pkPeerUid + " ,roomAnchors = " + anchorModels.keySet());
            try {
                // pkPeerUid is compared as text because TRTC user ids are strings.
                String pkUid = String.valueOf(pkPeerUid);
                if ((needCallbackUserJoined) || (pkUid.equals(userId) && !anchorModels.containsKey((int) pkPeerUid))) {
                    handleStreamAdded(userId, "onRemoteUserEnterRoom()");
                }
            } catch (Exception e) {
                Logger6.d(tag, "onRemoteUserEnterRoom , " + e.getMessage());
            }
        }

        @Override
        public void onRemoteUserLeaveRoom(String userId, int reason) {
            boolean needCallbackUserJoined = needCallbackUserJoined(userId);
            Logger6.i(tag, "onRemoteUser on user exit, user id:" + userId + ",i=" + reason + " 用户退出房间, needCallbackUserJoined = " + needCallbackUserJoined);
            // Leaves follow the same rules as joins, but without the PK-peer exception.
            if (needCallbackUserJoined) {
                try {
                    handleStreamDeleted(Long.parseLong(userId), "onRemoteUserLeaveRoom()");
                } catch (Exception e) {
                    Logger6.d(tag, "onRemoteUserLeaveRoom , " + e.getMessage());
                }
            }
        }

        @Override
        public void onSendFirstLocalAudioFrame() {
            super.onSendFirstLocalAudioFrame();
            Logger6.i(tag, "onSendFirstLocalAudioFrame");
            // publishCallback succeeds on the first sent audio frame, not on video, so audio-only
            // publishing also completes.
            if (publishCallback != null) {
                publishCallback.onSuccess();
            }
            reportStreamState(StreamLog.PUBLISH_FIRST_AUDIO, streamLogModel);
        }

        @Override
        public void onSendFirstLocalVideoFrame(int streamType) {
            super.onSendFirstLocalVideoFrame(streamType);
            Logger6.i(tag, "onSendFirstLocalVideoFrame.streamType=" + streamType);
            // The first sent video frame triggers the CDN relay request for an anchor.
            addPublishStreamUrl();
            reportStreamState(StreamLog.PUBLISH_FIRST_VIDEO, streamLogModel);
        }

        @Override
        public void onSetMixTranscodingConfig(int err, String errMsg) {
            super.onSetMixTranscodingConfig(err, errMsg);
            Logger6.i(tag, "on set mix transcoding, code:" + err + " msg:" + errMsg);
        }

        @Override
        public void onStartPublishCDNStream(int errCode, String errMsg) {
            super.onStartPublishCDNStream(errCode, errMsg);
            Logger6.d(tag, "onStartPublishCDNStream , errCode = " + errCode + " , errMsg =" + errMsg);
            // A failed CDN relay start is requested again at once, and each further failure
            // repeats this.
            if (errCode != 0) {
                addPublishStreamUrl();
            }
        }

        @Override
        public void onStatistics(TRTCStatistics statistics) {
            // Each local entry overwrites the same fields, so after the loop localStatistics holds
            // the values of the last entry in localArray.
            for (TRTCStatistics.TRTCLocalStatistics local : statistics.localArray) {
                localStatistics.audioCaptureState = local.audioCaptureState;
                localStatistics.audioBitrate = local.audioBitrate;
                localStatistics.frameRate = local.frameRate;
                localStatistics.width = local.width;
                localStatistics.height = local.height;
                localStatistics.videoBitrate = local.videoBitrate;
                localStatistics.audioSampleRate = local.audioSampleRate;
                localStatistics.streamType = local.streamType;
                // Logs when the interval has passed or round-trip time is above 200 ms.
                // lastStatsTime is only updated in the block below, so this test gives the same
                // answer for every local entry.
                if ((System.currentTimeMillis() - lastStatsTime) > statsIntervalMillis || statistics.rtt > 200) {
                    Logger6.d(tag, "onStatistics.localList.audioSampleRate=" + localStatistics.audioSampleRate + ", audioBitrate=" + localStatistics.audioBitrate + ", videoBitrate="
                            + localStatistics.videoBitrate + ", frameRate=" + localStatistics.frameRate + ", width=" + localStatistics.width + ", height=" + localStatistics.height
                            + ", audioCaptureState=" + localStatistics.audioCaptureState);
                }
            }

            // The same test gates the summary and the per-remote lines; updating lastStatsTime
            // here starts the next interval.
            if ((System.currentTimeMillis() - lastStatsTime) > statsIntervalMillis || statistics.rtt > 200) {
                Logger6.d(tag, "onStatistics.local.audioSampleRate=" + localStatistics.audioSampleRate + ",getLicenceInfo =  " + TXLiveBase.getInstance().getLicenceInfo(getContext()) + ", audioBitrate=" + localStatistics.audioBitrate + ", videoBitrate="
                        + localStatistics.videoBitrate + ", frameRate=" + localStatistics.frameRate + ", width=" + localStatistics.width + ", height=" + localStatistics.height
                        + ", audioCaptureState=" + localStatistics.audioCaptureState);
                lastStatsTime = System.currentTimeMillis();
                for (TRTCStatistics.TRTCRemoteStatistics statistics1 : statistics.remoteArray) {
                    Logger6.d(tag, "onStatistics.romote." + statistics1.userId + ". 播放延迟:[" + statistics1.jitterBufferDelay + "] 音频播放的累计卡顿时长:[" + statistics1.audioTotalBlockTime + "]  丢保率:[" + statistics1.finalLoss + "]"
                            + "  视频频播放的累计卡顿时长:[" + statistics1.videoTotalBlockTime + "] ");
                }
                Logger6.d(tag, "onStatistics. 从SDK到云端的往返延时:[" + statistics.rtt + "] 上行丢包率[" + statistics.upLoss + "] 下行丢包率[" + statistics.downLoss + "] 发送数据量["
                        + statistics.sendBytes + "] 接收数据量[" + statistics.receiveBytes + "] 应用CPU[" + statistics.appCpu + "] 系统CPU[" + statistics.systemCpu + "]");
            }

            // The shared model is reset and then given these statistics, so the reports below
            // carry only this callback's data.
            streamLogModel.reset();
            streamLogModel.statistics = statistics;
            // A speaker reports publishing stats, and any callback with remote entries also
            // reports playing stats, so a speaker with remote users sends both.
            if (speaker) {
                reportStreamState(StreamLog.PUBLISH_ING, streamLogModel);
            }
            ArrayList<TRTCStatistics.TRTCRemoteStatistics> remoteList = statistics.remoteArray;
            if (remoteList != null && remoteList.size() > 0) {
                reportStreamState(StreamLog.PLAY_ING, streamLogModel);
            }
        }

        @Override
        public void onStopPublishCDNStream(int errCode, String errMsg) {
            super.onStopPublishCDNStream(errCode, errMsg);
            Logger6.d(tag, "onStopPublishCDNStream , errCode = " + errCode + " , errMsg =" + errMsg);
        }

        @Override
        public void onSwitchRole(int errCode, String errMsg) {
            super.onSwitchRole(errCode, errMsg);
            Logger6.d(tag, "onSwitchRole , errCode = " + errCode + " , errMsg =" + errMsg);
            if (errCode != 0) {
                return;
            }
            try {
                addPublishStreamUrl();
            } catch (Exception e) {
                Logger6.d(tag, "onSwitchRole.startPublishCDN.error = " + e.getMessage());
                Logger6.printStackTrace(e);
            }
        }

        @Override
        public void onUserAudioAvailable(String userId, boolean available) {
            // The parsed uid serves only the log line and the lookup; the SDK calls below keep the
            // original string id.
            int uid = parseIntSafe(userId);
            Logger6.i(tag, "onUserAudioAvailable, user id:" + userId + " available:" + available + ",isAnchorSeatControl=" + isSeatControl() + " uid=" + uid + ",model=" + anchorModels.get(uid));
            try {
                AnchorStreamInfo infoModel = anchorModels.get(uid);
                if (infoModel != null) {
                    TRTCCloud mTRTCCloud = trtcCloud;
                    // Audio becoming available unmutes that user in the room and records
                    // audioState 1. Losing it only records 0.
                    if (available) {
                        infoModel.audioState = 1;//打开语音
                        if (mTRTCCloud != null) {
                            mTRTCCloud.muteRemoteAudio(userId, false);
                        }
                    } else {
                        infoModel.audioState = 0;//关闭语音
                    }

                    // Volume is reapplied afterwards, so a global or PK mute still silences this
                    // user even after the unmute above.
                    applyRemoteAudioVolume(infoModel);

                    // Only an anchor goes on to report the change, and only under seat control.
                    if (!anchor) {
                        return;
                    }
                    if (streamStateChangeListener != null && isSeatControl()) {
                        //主播端座位控制时回调子播的流状态
                        streamStateChangeListener.onStreamStateChange(Integer.parseInt(userId), StreamStateChangeEnum.valueOf(infoModel.videoState), StreamStateChangeEnum.valueOf(infoModel.audioState));
                    }
                }
            } catch (Exception e) {
                Logger6.d(tag, "onUserAudioAvailable , " + e.getMessage());
            }
        }


        @Override
        public void onUserVideoAvailable(String userId, boolean available) {
            Logger6.i(tag, "onUserVideoAvailable, user id:" + userId + " available:" + available + ",mConferenceListener=" + conferenceListener + ",isAnchorSeatControl=" + isSeatControl());
            try {
                // Integer.valueOf throws on a non-numeric id, and the catch only logs it.
                AnchorStreamInfo infoModel = anchorModels.get(Integer.valueOf(userId));

                Logger6.d(tag, "onUserVideoAvailable,userModel=" + infoModel + ",videoView=" + (infoModel == null ? "null" : infoModel.videoView) + ",isPlaying=" + (infoModel != null ? infoModel.isPlaying : "null"));
                if (infoModel != null) {
                    // The room view is started or stopped only when a view exists and playback is
                    // inside the room, not through fast-live or CDN url players.
                    if ((infoModel.videoView != null) && !isFastLiveMode() && !isCdnMode()) {
                        if (available) {
                            Logger6.d(tag, "onUserVideoAvailable,重新startRemoteView user id:" + userId);
                            // A restart resets playStartTime, so onFirstVideoFrame measures from
                            // this start.
                            infoModel.playStartTime = System.currentTimeMillis();
                            infoModel.videoView.setUserId(userId);
                            logViewState("onUserVideoAvailable.startRemoteView", infoModel.videoView);
                            trtcCloud.startRemoteView(userId, 0, infoModel.videoView);
                        } else {
                            Logger6.d(tag, "onUserVideoAvailable,stopRemoteView user id:" + userId);
                            trtcCloud.stopRemoteView(userId, 0);
                        }
                        infoModel.isPlaying = available;
                    }
                    // As with audio, only an anchor updates videoState and reports it.
                    if (!anchor) {
                        return;
                    }
                    TRTCCloud mTRTCCloud = trtcCloud;
                    if (available) {
                        infoModel.videoState = 1;//打开视频
                        if (mTRTCCloud != null) {
                            mTRTCCloud.muteRemoteVideoStream(userId, 0, false);
                        }
                    } else {
                        infoModel.videoState = 0;//关闭视频
                    }
                    if (streamStateChangeListener != null && isSeatControl()) {
                        //主播端座位控制时回调子播的流状态
                        streamStateChangeListener.onStreamStateChange(Integer.parseInt(userId), StreamStateChangeEnum.valueOf(infoModel.videoState), StreamStateChangeEnum.valueOf(infoModel.audioState));
                    }
                }

            } catch (Exception e) {
                Logger6.d(tag, "onUserVideoAvailable , " + e.getMessage());
            }
        }

        @Override
        public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
            // Logs once per interval. Inside the interval a callback may still log while
            // streamCountThird is positive, using one count each time. Example: with a count of 2,
            // the next two callbacks log even if they fall inside the interval.
            boolean log = (System.currentTimeMillis() - lastVolumeLogTime > statsIntervalMillis);
            if (!log) {
                if (streamCountThird > 0) {
                    log = true;
                    streamCountThird--;
                }
            }
            if (log) {
                lastVolumeLogTime = System.currentTimeMillis();
                Logger6.i(tag, "onUserVoiceVolume.totalVolume=" + totalVolume);
            }
            // An empty list leaves the volume listener unnotified for this callback.
            if (userVolumes.size() == 0) {
                return;
            }
            for (TRTCCloudDef.TRTCVolumeInfo info : userVolumes) {
                if (log) {
                    Logger6.i(tag, "onUserVoiceVolume.userId=" + info.userId + ",volume=" + info.volume);
                }
                // Each user's volume goes to the listener. A non-numeric id throws in parseInt,
                // and only that entry is skipped.
                if (volumeDetectListener != null) {
                    try {
                        volumeDetectListener.onVolumeDetect(Integer.parseInt(info.userId), info.volume);
                    } catch (Exception e) {
                        Logger6.printStackTrace(e);
                    }
                }
            }
        }

        @Override
        public void onWarning(int warningCode, String warningMsg, Bundle bundle) {
            super.onWarning(warningCode, warningMsg, bundle);
            if (warningCode != lastWarningCode) {
                lastWarningCode = warningCode;
                Logger6.d(tag, "onWarning.warningCod=" + warningCode + ",warningMsg=" + warningMsg + ",extraInfo=" + bundle);
            }
        }

        @Override
        public void onTryToReconnect() {
            Logger6.i(tag, "onTryToReconnect");
        }

    };

    /**
     * True while a playing report is pending. onStatisticsUpdate sets it and reportPlayingState
     * clears it, so many player updates produce one report.
     */
    public boolean statisticsScheduled = false;

    /**
     * Runs from TaskExecutor. It clears the pending flag first so the next statistics update can
     * schedule again, then reports playing stats from the reset model.
     */
    private void reportPlayingState() {
        statisticsScheduled = false;
        streamLogModel.reset();
        reportStreamState(StreamLog.PLAY_ING, streamLogModel);
    }

    /**
     * Kept as one final Runnable so TaskExecutor.remove can find and drop an earlier pending post
     * of the same task.
     */
    public final Runnable playingReportTask = this::reportPlayingState;

    //添加主播CDN推流地址
    public final void addPublishStreamUrl() {
        // Only an anchor (currentRole 1) relays its stream. Intranet params publish to the host
        // stream url; otherwise a CDN relay starts when a live publish url is set. appId and bizId
        // are parsed from text, so a non-numeric value throws and the catch only logs it. Several
        // callbacks and reAuthConference call this, so it can run many times per session.
        try {
            Logger6.d(tag, "addPublishStreamUrl , currentRole = " + (currentRole == 1 ? "主播" : "观众"));
            if (currentRole == 1) {
                TRTCCloud cloud = trtcCloud;
                SdkTrtcParams x = trtcParams;
                if (x != null) {
                    if (x.isIntranet()) {
                        Logger6.d(tag, "addPublishStreamUrl.内网转推.getStreamId = " + x.getHostStreamUrl());
                        //内网推流
                        cloud.startPublishing(x.getHostStreamUrl(), 0);
                    } else {
                        //外网CDN推流
                        if (!TextUtils.isEmpty(x.getLivePublishUrl())) {
                            TRTCCloudDef.TRTCPublishCDNParam cdnParam = new TRTCCloudDef.TRTCPublishCDNParam();
                            cdnParam.appId = Integer.parseInt(x.getLivePublishAppId());
                            cdnParam.bizId = Integer.parseInt(x.getLivePublishBizId());
                            cdnParam.url = x.getLivePublishUrl();
                            Logger6.d(tag, "addPublishStreamUrl.公网转推.getLivePublishURL = " + x.getLivePublishUrl());
                            cloud.startPublishCDNStream(cdnParam);
                        } else {
                            Logger6.d(tag, "addPublishStreamUrl.公网转推.getLivePublishURL 为空");
                        }
                    }
                }
            }

        } catch (Exception e) {
            Logger6.d(tag, "addPublishStreamUrl , " + e.getMessage());
        }
    }

    /**
     * Sets one user's audio from two flags, global player mute and PK mute. Both the url player
     * and the room are updated, so the result holds whichever path plays the user: volume 100 with
     * audio resumed, or volume 0 with audio paused.
     */
    public final void applyRemoteAudioVolume(AnchorStreamInfo infoModel) {
        if (infoModel == null) {
            return;
        }

        V2TXLivePlayer mPlayer = infoModel.player;
        TRTCCloud mTRTCCloud = trtcCloud;

        if (!playerMute && !isPkAudioMuted(infoModel.uid)) {
            if (mPlayer != null) {
                mPlayer.resumeAudio();
            }
            if (mTRTCCloud != null) {
                mTRTCCloud.setRemoteAudioVolume(String.valueOf(infoModel.uid), 100);
            }
        } else {
            if (mPlayer != null) {
                mPlayer.pauseAudio();
            }
            if (mTRTCCloud != null) {
                mTRTCCloud.setRemoteAudioVolume(String.valueOf(infoModel.uid), 0);
            }
        }
    }

    /**
     * Adds the anchor's own entry once after entering a room, with audio on and video on unless
     * the params are voice-only. An existing entry is left untouched, and a viewer adds nothing.
     */
    public final void addDefaultAnchorModel() {
        try {
            SdkTrtcParams trtcParams = this.trtcParams;
            if (anchor && trtcParams != null) {
                int uid = trtcParams.getUid();
                if (!anchorModels.containsKey(uid)) {

                    StreamInfoModel infoModel = createStreamInfoModel();
                    infoModel.uid = uid;
                    infoModel.audioState = 1;
                    infoModel.videoState = trtcParams.isVoice() ? 0 : 1;
                    infoModel.httpFlvPlayUrl = trtcParams.getHttpFlvPlayUrl();
                    // The cast holds because createStreamInfoModel returns an AnchorStreamInfo.
                    anchorModels.put(uid, (AnchorStreamInfo) infoModel);
                }
            }
        } catch (Exception e) {
            Logger6.d(tag, "defaultAddAnchorModel , " + e.getMessage());
        }
    }

    /**
     * Passes 1000 to turn volume evaluation on, which drives onUserVoiceVolume, and 0 to turn it
     * off.
     */
    public void enableAudioEvaluation(boolean enable) {
        Logger6.i(tag, "enableAudioEvaluation, enable:" + enable);
        DeprecatedTRTCCloud cloud = trtcCloud;
        if (cloud != null) {
            cloud.enableAudioVolumeEvaluation(enable ? 1000 : 0);
        }

    }

    /**
     * Full exit. It forgets the room params and the enter callback, stores the exit callback for
     * onExitRoom, clears both channel names and releases every anchor's resources before asking
     * the SDK to leave. The entries themselves stay in anchorModels, and LOGOUT_START is reported
     * only when a cloud exists.
     */
    public void exitRoom(ResultCallback callback) {
        Logger6.w(tag, "exit room.");
        this.trtcParams = null;
        this.enterRoomCallback = null;
        this.exitRoomCallback = callback;
        this.currentChannel = "";
        loginChannel = "";
        if (anchorModels != null) {
            Collection<AnchorStreamInfo> user = anchorModels.values();
            if (user.size() > 0) {
                for (AnchorStreamInfo userModel : user) {
                    userModel.release();
                }
            }
        }
        TRTCCloud cloud = this.trtcCloud;
        if (cloud != null) {
            cloud.exitRoom();
            notifyStreamState(StreamLog.LOGOUT_START, null, 8, 0L, null, null, null, new StreamQualityState());
        }

    }

    /**
     * Lighter exit used when changing paths or after a failed login. It keeps trtcParams, the
     * callbacks and anchorModels, and only clears the channel names and leaves the room.
     */
    public final void exitRoomWhenChange() {
        Logger6.w(tag, "exit room.exitRoomWhenChange");
        this.currentChannel = "";
        loginChannel = "";
        TRTCCloud cloud = this.trtcCloud;
        if (cloud != null) {
            cloud.exitRoom();
            notifyStreamState(StreamLog.LOGOUT_START, null, 8, 0L, null, null, null, new StreamQualityState());
        }
    }

    /**
     * Serialises localStreamInfo to JSON; the processor setters pass the result to
     * updateStreamExtraInfo.
     */
    public String generateStreamExtraInfo() {
        StreamInfoModel model = localStreamInfo;
        Gson gson = new Gson();
        String extra = gson.toJson(model);
        Logger6.d(tag, "generateStreamExtraInfo " + extra);
        return extra;
    }

    /**
     * Starts playback for one remote user by the first path that fits: fast-live url, http-flv
     * fallback in fast-live mode, http-flv in CDN mode, or the in-room view. The entry is created
     * in anchorModels first if missing, so it stays even when no path plays. Errors such as a
     * non-numeric user id are only logged.
     */
    public final void handleStreamAdded(String userId, String callSource) {
        boolean isCdnMode = isCdnMode();
        Logger6.w(tag, "handleStreamAdded userId = " + userId + " ,isCdnMode = " + isCdnMode + ",webRtcForceToCdn=" + webRtcForceToCdn + ",wasSpeaker()=" + wasSpeaker() + " ,callSource = " + callSource);
        try {
            Integer uid = Integer.valueOf(userId);
            AnchorStreamInfo streamInfoExModel;
            if (!anchorModels.containsKey(uid)) {
                streamInfoExModel = new AnchorStreamInfo();
                streamInfoExModel.uid = uid;
                anchorModels.put(uid, streamInfoExModel);
            } else {
                streamInfoExModel = anchorModels.get(uid);
            }
            // Fast live is chosen only for a pure viewer, not speaking now or before, whose entry
            // has a fast-live url, and only while no forced fallback to CDN has happened.
            if (!webRtcForceToCdn && !wasSpeaker() && !speaker && streamInfoExModel != null && streamInfoExModel.isFastLive && !TextUtils.isEmpty(streamInfoExModel.fastLiveUrl)) {
                Logger6.d(tag, "handleStreamAdded playWebRtcStream fastLiveUrl = " + streamInfoExModel.fastLiveUrl);
                playVideoUrlOnMainThread(uid, streamInfoExModel.fastLiveUrl, true);
            } else if (!wasSpeaker() && isFastLiveMode() && (streamInfoExModel != null && !TextUtils.isEmpty(streamInfoExModel.httpFlvPlayUrl))) {
                Logger6.d(tag, "handleStreamAdded 降级playRemoteStream httpFlvPlayUrl = " + streamInfoExModel.httpFlvPlayUrl);
                playRemoteStream(uid, "", streamInfoExModel.httpFlvPlayUrl);
            } else if (!wasSpeaker() && isCdnMode) {
                if (streamInfoExModel != null && !TextUtils.isEmpty(streamInfoExModel.httpFlvPlayUrl)) {
                    Logger6.d(tag, "handleStreamAdded playRemoteStream httpFlvPlayUrl = " + streamInfoExModel.httpFlvPlayUrl);
                    playRemoteStream(uid, "", streamInfoExModel.httpFlvPlayUrl);
                } else {
                    Logger6.d(tag, "handleStreamAdded cdnModel error streamInfoExModel = " + streamInfoExModel);
                }
            } else {
                // Otherwise the user is played inside the room; voice rooms get no view.
                SdkParams x = this.trtcParams;
                boolean voice = x != null && x.isVoice();
                // A destroyed object starts nothing more, although the entry above has already
                // been stored.
                if (destroyed || streamInfoExModel == null) {
                    Logger6.d(tag, "handleStreamAdded mConferenceListener= " + conferenceListener + ",streamInfoExModel=" + streamInfoExModel);
                    return;
                }
                Logger6.d(tag, "handleStreamAdded startRemoteView mTrtcParams.isVoice() = " + voice + ",isplaying=" + streamInfoExModel.isPlaying
                        + ",isAnchorSeatControl=" + isSeatControl() + ",isPlayerMute=" + playerMute
                        + ",isPK=" + pkEnabled + ",pkUidMute=" + pkPeerMuted + ",pkUid=" + pkPeerUid + ",multiPkUidMute=" + multiPkMuteMap);
                TRTCCloud trcloud = trtcCloud;
                AnchorStreamInfo model = streamInfoExModel;
                // Without seat control the user's audio and video are unmuted here. Under seat
                // control, receiving stays as seat control set it.
                if (trcloud != null && !isSeatControl()) {
                    trcloud.muteRemoteVideoStream(String.valueOf(uid), 0, false);
                    trcloud.muteRemoteAudio(String.valueOf(uid), false);
                }
                TXCloudVideoView textureView = null;
                if (!voice) {
                    // A view that is already playing is reused through updateRemoteView. Otherwise
                    // a new full-screen TXCloudVideoView wrapping a TextureView is built and
                    // started, and its start time recorded.
                    if (model.isPlaying && (textureView = model.videoView) != null) {
                        textureView.setUserId(userId);
                        logViewState("handleStreamAdded.updateRemoteView", textureView);
                        trcloud.updateRemoteView(userId, 0, textureView);
                    } else {
                        textureView = new TXCloudVideoView(context);
                        TextureView textureView2 = new TextureView(context);
                        setFullScreenLayout(textureView2);
                        textureView.addVideoView(textureView2);
                        model.videoView = textureView;
                        setFullScreenLayout(textureView);
                        textureView.setUserId(userId);
                        logViewState("handleStreamAdded.startRemoteView", textureView);
                        trcloud.startRemoteView(userId, 0, textureView);
                        model.isPlaying = true;
                        model.playStartTime = System.currentTimeMillis();
                    }
                } else {
                    // For voice the user counts as playing at once, and onUserJoin receives a null
                    // view.
                    model.isPlaying = true;
                }
                // Volume is applied after starting, so global or PK mute also holds for users
                // added now.
                applyRemoteAudioVolume(model);
                ConferenceListener listener = conferenceListener;
                if (listener != null) {
                    listener.onUserJoin(uid, textureView);
                }
            }
        } catch (Exception e) {
            Logger6.d(tag, "handleStreamAdded , " + e.getMessage());
        }
    }

    /**
     * Releases and removes one entry, then tells the conference listener. The long id becomes an
     * int through its decimal text, so a value outside int range throws NumberFormatException,
     * which is not caught here. onUserLeave is sent even when no entry existed.
     */
    public final void handleStreamDeleted(long userId, String callSource) {
        int parsedUserId = Integer.parseInt(String.valueOf(userId));
        if (anchorModels.containsKey(parsedUserId)) {
            AnchorStreamInfo currentInfoModel = anchorModels.get(parsedUserId);
            if (currentInfoModel != null) {
                currentInfoModel.release();
            }
        }
        anchorModels.remove(parsedUserId);

        Logger6.d(tag, "handleStreamDeleted userId = " + userId + " ,callSource = " + callSource);
        ConferenceListener listener = conferenceListener;
        if (listener != null) {
            try {
                listener.onUserLeave((int) userId);
            } catch (Exception e) {
                Logger6.d(tag, "handleStreamDeleted , " + e.getMessage());
            }
        }
    }

    /**
     * Sets the licence when both license values are present, selects the default global
     * environment and configures the encoder. With stream params, the experimental
     * setVideoEncodeParamEx API receives width, height, fps and bitrates divided by 1024; without
     * them a fixed encoder config is used.
     */
    public final void initTrtcSDK(StreamParamsModel streamParams) {
        if (streamParams != null && !TextUtils.isEmpty(streamParams.getLicenseParam1()) && !TextUtils.isEmpty(streamParams.getLicenseParam2())) {
            TXLiveBase.getInstance().setLicence(getContext(), streamParams.getLicenseParam1(), streamParams.getLicenseParam2());
        }
        int ret = TXLiveBase.setGlobalEnv("default");

        if (debugEnabled) {
            HashMap extras = streamParams.debugMap;
            Logger6.log("initTrtcSDK debugMap = " + extras);
            if (extras != null) {
                // roomIdInt must be stored as an Integer; any other type makes this cast throw.
                if (extras.containsKey("roomIdInt")) {
                    joinRoomId = (Integer) extras.get("roomIdInt");
                }
            }
            Logger6.log("initTrtcSDK joinRoomId = " + joinRoomId + " setGlobalEnv default " + (ret == 0 ? "成功" : "失败"));
        }

        Logger6.d(tag, "initTrtcSDK streamParams=" + streamParams);
        if (streamParams != null) {
            JsonObject jsonObject = new JsonObject();
            JsonObject jsonParams = new JsonObject();
            jsonParams.addProperty("videoWidth", streamParams.getWidth());
            jsonParams.addProperty("videoHeight", streamParams.getHeight());
            jsonParams.addProperty("videoFps", streamParams.getVideoFPS());
            // Bitrate is divided by 1024 before scaling. Example: 1228800 gives 1200, and a scale
            // of 0.5 gives a minimum of 600.
            jsonParams.addProperty("videoBitrate", streamParams.getVideoBitRate() / 1024);//videoBitrate
            jsonParams.addProperty("minVideoBitrate", (int) (streamParams.getVideoBitRate() / 1024 * streamParams.getMinVideoBitrateScale()));//minVideoBitrate
            jsonParams.addProperty("videoFps", streamParams.getVideoFPS());

            jsonObject.addProperty("api", "setVideoEncodeParamEx");
            jsonObject.add("params", jsonParams);
            Logger6.d(tag, "callExperimentalAPI=" + jsonObject.toString());
            trtcCloud.callExperimentalAPI(jsonObject.toString());
        } else {
            // Fallback encoder config: 15 fps, 1200 target and 800 minimum bitrate, with the
            // resolution and mode values set as shown.
            TRTCCloudDef.TRTCVideoEncParam videoEncParam = new TRTCCloudDef.TRTCVideoEncParam();
            videoEncParam.videoResolutionMode = 1;
            videoEncParam.videoFps = 15;
            videoEncParam.videoBitrate = 1200;
            videoEncParam.minVideoBitrate = 800;
            videoEncParam.videoResolution = 110;
            trtcCloud.setVideoEncoderParam(videoEncParam);
        }
    }

    /**
     * True only when the network is not reported as down and every entry passes isRetryTimeout. An
     * empty map gives true, since no entry clears the flag. No network or an exception gives
     * false, and the state of each entry is logged on every call.
     */
    public final boolean isAllRoomAnchorRetryTimeout() {
        //所有房间内的连麦用户都播放失败
        boolean allRetryTimeOut = false;
        try {
            if (null != netWorkStatusListener && !netWorkStatusListener.isEnabled()) {
                Logger6.d(tag, "isAllRoomAnchorRetryTimeout.当前无网络");
            } else {
                StringBuilder value = new StringBuilder();
                boolean allTimeout = true;
                for (AnchorStreamInfo infoModel : anchorModels.values()) {
                    if (infoModel.isRetryTimeout()) {
                        value.append("anchor已超时.")
                                .append("uid=").append(infoModel.uid)
                                .append(",fastLive=").append(infoModel.isFastLive)
                                .append(",retryCount=").append(infoModel.retryCount)
                                .append(",retryTime=").append(System.currentTimeMillis() - infoModel.retryTime).append("\n\t\t");
                    } else {
                        allTimeout = false;//有一个没超时就不算全部超时
                        value.append("anchor未超时.")
                                .append("uid=").append(infoModel.uid)
                                .append(",fastLive=").append(infoModel.isFastLive)
                                .append(",retryCount=").append(infoModel.retryCount)
                                .append(",retryTime=").append(System.currentTimeMillis() - infoModel.retryTime).append("\n\t\t");

                    }
                }
                Logger6.d(tag, "isAllRoomAnchorRetryTimeout=" + value);
                allRetryTimeOut = allTimeout;
            }
        } catch (Exception e) {
            Logger6.printStackTrace(e);
        }
        return allRetryTimeOut;
    }

    /**
     * During a PK or multi-PK the PK room's params decide fast-live mode; otherwise the room's own
     * params decide. Null params give false.
     */
    public final boolean isFastLiveMode() {
        if (pkEnabled || isMultiPking()) {
            return pkParams != null && pkParams.isFastLive();
        }
        return trtcParams != null && trtcParams.isFastLive();
    }

    /**
     * Mutes or unmutes the microphone, records the choice for onResume and updates the own entry's
     * audioState so listeners see the change.
     */
    public void muteLocalAudio(boolean mute) {
        Logger6.i(tag, "mute local audio, mute:" + mute);
        try {
            localAudioMuted = mute;
            TRTCCloud cloud = trtcCloud;
            if (cloud != null) {
                cloud.muteLocalAudio(mute);
            }
            // The local uid goes through its text to an int. Missing stream params throw here,
            // after the SDK mute has already been applied, and the catch only logs.
            int uid = Integer.parseInt(String.valueOf(streamParams.getUid()));
            AnchorStreamInfo infoModel = anchorModels.get(uid);
            if (infoModel != null) {
                if (mute) {
                    infoModel.audioState = 0;
                } else {
                    infoModel.audioState = 1;
                }
                HolderLifecycleListener listener = streamStateChangeListener;
                if (listener != null) {
                    listener.onStreamStateChange(uid, StreamStateChangeEnum.valueOf(infoModel.videoState), StreamStateChangeEnum.valueOf(infoModel.audioState));
                }
            }
        } catch (Exception e) {
            Logger6.d(tag, "muteLocalAudio , " + e.getMessage());
        }
    }

    /**
     * Configures the SDK from the current stream params and resets the fps counter used in frame
     * logs.
     */
    @Override
    public void onInit() {
        Logger6.d(tag, "onInit.version=" + TRTCCloud.getSDKVersion());
        initTrtcSDK(streamParams);
        FpsMonitor.getInstance().reset();
    }

    //是否需要回调用户加入
    public final boolean needCallbackUserJoined(String userId) {
        // Decides whether a remote user's join or leave is handled. An anchor handles all users,
        // but only under seat control. A viewer under seat control handles only the room anchor,
        // and only after entering the room in trtcParams. A viewer without seat control handles
        // only the anchor, and only during PK. Example: a viewer with no seat control and no PK
        // always gets false.
        int userIdInt = parseIntSafe(userId);
        boolean needCallback = false;
        if (anchor) {//主播
            needCallback = isSeatControl();
        } else {//观众
            if (isSeatControl()) {//座位控制
                SdkTrtcParams trtcParams = this.trtcParams;
                if (trtcParams != null && isCurrentChannel(trtcParams.getChannelName())) {//已进入座位控制的房间
                    needCallback = userIdInt == getAnchorUidInt();
                }
            } else {//普通模式、CDN模式
                if (pkEnabled && (userIdInt == getAnchorUidInt())) {
                    needCallback = true;
                }

            }
        }

        Logger6.d(tag, "needCallbackUserJoined.needCallback:" + needCallback + ",uid=" + userIdInt + ", isAnchor:" + anchor + ",AnchorUid:" + getAnchorUidString() + ",isAnchorSeatControl=" + isSeatControl());
        return needCallback;
    }

    /**
     * Routes a report by type. PUBLISH_ING converts the model's TRTC stats into a push model and
     * notifies only for a StreamQualityState. PLAY_ING builds a per-uid pull map, from TRTC remote
     * stats when present or else from url-player stats, and always notifies. Other types go
     * through notifyStreamState with state 8 and the model's usedTime. Nothing is sent without a
     * listener, and exceptions are only logged.
     */
    public final void reportStreamState(StreamLog type, StreamLogListener.StreamLogModel model) {
        try {
            if (streamLogListener != null) {
                if (type == StreamLog.PUBLISH_ING) {
                    if (model instanceof StreamQualityState) {
                        TRTCStatistics trtcLogStats = ((StreamQualityState) model).statistics;
                        model.pushStreamModel = StreamStatsConverter.getInstance().convertLocalStats(trtcLogStats);
                        streamLogListener.onStreamState(type, model);
                    }
                } else if (type == StreamLog.PLAY_ING) {
                    if (model instanceof StreamQualityState) {
                        StreamQualityState qualityState = (StreamQualityState) model;
                        HashMap<Long, StreamLogListener.StreamLogPlayModel> pullMap = new HashMap<>();
                        TRTCStatistics trtcLogStats = qualityState.statistics;
                        if (trtcLogStats != null) {
                            for (TRTCStatistics.TRTCRemoteStatistics remoteStatistics : trtcLogStats.remoteArray) {
                                // Remote users not in anchorModels are left out, and a non-numeric
                                // user id throws and drops the whole report.
                                AnchorStreamInfo remoteAnchorStreamInfo = anchorModels.get(Integer.valueOf(remoteStatistics.userId));
                                if (remoteAnchorStreamInfo != null) {
                                    pullMap.put(Long.valueOf(remoteStatistics.userId), StreamStatsConverter.getInstance().convertRemoteStats(trtcLogStats, remoteStatistics, remoteAnchorStreamInfo));
                                }
                            }
                        } else {
                            // Only uids with player stats appear, so users played inside the room
                            // are absent from this map.
                            for (Integer uid : anchorModels.keySet()) {
                                V2TXLiveDef.V2TXLivePlayerStatistics remoteStatistics = playerStatistics.get(uid);
                                if (remoteStatistics != null) {
                                    pullMap.put(uid.longValue(), StreamStatsConverter.getInstance().convertPlayerStats(remoteStatistics));
                                }
                            }
                        }
                        model.pullStreamModelList = pullMap;
                    }
                    streamLogListener.onStreamState(type, model);
                } else {
                    notifyStreamState(type, null, 8, model.usedTime, "", "", "", model);
                }
            }
        } catch (Exception e) {
            Logger6.d(tag, "onSteamState , " + e.getMessage());
        }

    }

    /**
     * Forwards to the listener only when one is set; all arguments pass through unchanged.
     */
    public final void notifyStreamState(StreamLog type, SdkTrtcParams params, int state, long usedTime, String msg1, String msg2,
            String msg3, StreamLogListener.StreamLogModel model) {
        StreamLogListener listener = streamLogListener;
        if (listener != null) {
            listener.onStreamState(type, params, state, usedTime, msg1, msg2, msg3, model);
        }
    }

    /**
     * isOpen true stops all remote video and hides the anchor's view; false restores both. The
     * anchor id goes from long to text to int, and missing stream params throw into the catch.
     */
    @Override
    public void audioMode(boolean isOpen) {
        super.audioMode(isOpen);
        try {
            String anchorId = String.valueOf(getStreamParams().getAnchorUid());
            Logger6.d(tag, "TrtcStopVideo.anchorUid = " + anchorId + " , open = " + isOpen);
            trtcCloud.muteAllRemoteVideoStreams(isOpen);
            AnchorStreamInfo infoModel = anchorModels.get(Integer.parseInt(anchorId));
            if (infoModel != null) {
                FrameLayout playView = infoModel.videoView;
                if (playView != null) {
                    if (isOpen) {
                        playView.setVisibility(View.GONE);
                    } else {
                        playView.setVisibility(View.VISIBLE);
                    }
                }
            }
        } catch (Exception e) {
            Logger6.d(tag, "audioMode , " + e.getMessage());
        }
    }

    /**
     * Frames from the StreamManager carry an EGL10 context and are sent only when the manager and
     * its context exist. Logging shares lastVideoTime with onTextureProcess.
     */
    @Override
    public void process(int eglTexId, float[] matrix, int width, int height) {
        StreamManager manager = videoProcessor;
        if (manager != null && manager.getEglContext() != null) {
            boolean log = false;
            if (System.currentTimeMillis() - lastVideoTime > statsIntervalMillis) {
                lastVideoTime = System.currentTimeMillis();
                Logger6.d(tag, "VideoProcessor.onTextureProcessed." + lastVideoTime + ".start\n\ttexId=" + eglTexId + ",width=" + width + ",height=" + height + ",eglContext=" + manager.getEglContext() + ",fps=" + FpsMonitor.getInstance().computeFps());
                log = true;
            }
            sendCameraTexture(manager.getEglContext(), eglTexId, width, height);
            if (log) {
                FrameTracer.trace(tag);
            }
        }
    }

    /**
     * 播放CDN直播连麦的webrtc流
     */
    public final void playAllAnchorsFastLiveUrlStream(final int anchorUid, SdkParams params) {
        // Plays the anchor from the params' fast url, then every other entry from its stored fast
        // url; the builder is used only for the log. Off the main thread each play is posted, so
        // the loop sees the map as it was before any of them ran.
        try {
            Logger6.d(tag, "playAllAnchorsFastLiveUrlStream , params = anchorUid:" + anchorUid);
            StringBuilder others = new StringBuilder();
            others.append(anchorUid + " , ");
            playVideoUrlOnMainThread(anchorUid, params.getFastLiveUrl(), true);
            if (anchorModels != null) {
                for (AnchorStreamInfo infoModel : anchorModels.values()) {
                    final long uid = infoModel.uid;
                    if (anchorUid != uid) {
                        others.append(uid + " , ");
                        playVideoUrlOnMainThread((int) uid, infoModel.fastLiveUrl, true);
                    }
                }
            }

            Logger6.d(tag, "playAllAnchorsFastLiveUrlStream run end, uids = " + others);
        } catch (Exception e) {
            Logger6.d(tag, "playAllAnchorsUrlStream , " + e.getMessage());
        }
    }

    @Override
    public TXCloudVideoView playRemoteStream(int uid, String userId, String url) {
        // Plain url playback always takes the http-flv path, never fast live.
        Logger6.d(tag, "playRemoteStream uid=" + uid + ", streamId=" + userId + " ,url=" + url);
        return playVideoUrlOnMainThread(uid, url, false);
    }

    @Override
    public void onTextureProcess(EGLContext eglContext, int eglTexId, int width, int height) {
        boolean log = false;
        // lastVideoTime is shared with process, so both paths together log at most once
        // per interval, even when the context is null.
        if (System.currentTimeMillis() - lastVideoTime > statsIntervalMillis) {
            lastVideoTime = System.currentTimeMillis();
            Logger6.d(tag, "TextureProcessor.onTextureProcessed." + lastVideoTime + ".start\n\ttexId=" + eglTexId + ",width=" + width + ",height=" + height + ",eglContext=" + eglContext + ",fps=" + FpsMonitor.getInstance().computeFps());
            log = true;
        }
        if (eglContext == null) {
            return;
        }
        // EGL14 frames go out through sendUnityTexture, and camera frames through
        // sendCameraTexture.
        sendUnityTexture(eglContext, eglTexId, width, height);
        if (log) {
            FrameTracer.trace(tag);
        }
    }

    /**
     * On the main thread this runs playVideoUrlStream directly and returns its view. From any
     * other thread it posts the call and returns null at once, so the view then reaches the caller
     * only through onUserJoin.
     */
    public final TXCloudVideoView playVideoUrlOnMainThread(int uid, String url, boolean isFastLive) {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            return playVideoUrlStream(uid, url, isFastLive);
        } else {
            Logger6.d(tag, "playVideoUrlStream 子线程调用，切换到主线程");
            mainHandler.post(() -> playVideoUrlStream(uid, url, isFastLive));
            return null;
        }
    }

    /**
     * Creates or reuses a url player for one uid. The url passes through playUrlConverter when
     * set, and null becomes empty. If the entry already has a player on the same url, its view is
     * detached, handed to onUserJoin and returned without a restart. Otherwise any old player is
     * released and a new one with a fresh view starts. Returns null for audio-only users, after
     * destroy or on an exception.
     */
    public final TXCloudVideoView playVideoUrlStream(int uid, String url, boolean isFastLive) {
        Logger6.d(tag, "playVideoUrlStream uid=" + uid + " ,url=" + url + " , fastLive=" + isFastLive);
        TXCloudVideoView view = null;
        try {
            String fileName = url;
            if (playUrlConverter != null) {
                fileName = playUrlConverter.convert(url);
            }
            if (fileName == null) {
                fileName = "";
            }
            Logger6.d(tag, "playVideoUrlStream.播放videoUrl地址：" + url + " 转换为" + fileName);
            AnchorStreamInfo infoModel = null;
            if (anchorModels.containsKey(uid)) {
                infoModel = anchorModels.get(uid);
                if (infoModel != null) {
                    String originUrl = isFastLive ? infoModel.fastLiveUrl : infoModel.httpFlvPlayUrl;
                    V2TXLivePlayer player = infoModel.player;
                    // The same-url check compares the converted url with the one stored for the
                    // chosen kind, so fast and http-flv urls are tracked separately.
                    if (player != null && fileName.equals(originUrl)) {
                        Logger6.d(tag, "playVideoUrlStream.uid=" + uid + ",url=" + url + ",正在播放，直接返回view=" + infoModel.videoView);
                        // The view is removed from its old parent so the listener can attach it
                        // elsewhere without the Android error about a child that already has a
                        // parent.
                        if (infoModel.videoView != null && infoModel.videoView.getParent() != null && infoModel.videoView.getParent() instanceof ViewGroup) {
                            ((ViewGroup) infoModel.videoView.getParent()).removeView(infoModel.videoView);
                        }
                        ConferenceListener listener = conferenceListener;
                        if (listener != null) {
                            listener.onUserJoin(uid, infoModel.videoView);
                        }
                        return infoModel.videoView;
                    } else {
                        if (player != null) {
                            Logger6.d(tag, "stop.old.fastLiveUrl=" + infoModel.fastLiveUrl + ",httpFlvPlayUrl=" + infoModel.httpFlvPlayUrl);
                            infoModel.release();
                        }
                    }
                }
            } else {
                infoModel = new AnchorStreamInfo();
                infoModel.uid = uid;
                anchorModels.put(uid, infoModel);
            }
            // Retry counters restart with every new play.
            infoModel.isFastLive = isFastLive;
            infoModel.retryTime = 0;//清一次
            infoModel.retryCount = 0;//清一次
            if (!destroyed) {
                Logger6.d(tag, "playVideoUrlStream.只有声音" + isAudioOnlyStream(String.valueOf(uid)));
                // Audio-only streams get no view, and the player then renders to null.
                if (!isAudioOnlyStream(String.valueOf(uid))) {
                    view = new TXCloudVideoView(context);
                    setFullScreenLayout(view);
                    TextureView textureView = new TextureView(context);
                    setFullScreenLayout(textureView);
                    view.addVideoView(textureView);
                    view.setUserId(String.valueOf(uid));
                }
                logViewState("playVideoUrlStream.setRenderView", view);
                V2TXLivePlayer player = new V2TXLivePlayerImpl(context);
                player.setRenderView(view);
                // Volume evaluation every 1000 ms feeds onPlayoutVolumeUpdate below.
                player.enableVolumeEvaluation(1000);
                player.setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFill);
                long playStartTime = System.currentTimeMillis();
                // startPlayTime is captured by the observer to time the first frame.
                long startPlayTime = playStartTime;
                player.setObserver(new V2TXLivePlayerObserver() {
                    @Override
                    public void onError(V2TXLivePlayer v2TXLivePlayer, int i, String s, Bundle bundle) {
                        Logger6.d(tag, "playVideoUrlStream.setPlayListener.uid=" + uid + ".onError.code=" + i + ",msg=" + s + ",extraInfo=" + bundle);
                        // Only codes -6 and -8 lead to retries. A fast-live stream retries at once
                        // on its first failure and after 500 ms on later ones; once it and all
                        // others report retry timeout, every player with an http-flv url switches
                        // to it and webRtcForceToCdn is set. An http-flv stream retries at once,
                        // then schedules another retry after 500 ms on each later error.
                        if (i == -6 || i == -8) {
                            reportStreamState(StreamLog.PLAY_FAIL, streamLogModel);
                            if (anchorModels.containsKey(uid)) {
                                AnchorStreamInfo infoModel = anchorModels.get(uid);
                                if (infoModel != null) {
                                    String retryUrl = infoModel.isFastLive ? infoModel.fastLiveUrl : infoModel.httpFlvPlayUrl;
                                    if (infoModel.isFastLive) {
                                        if (infoModel.retryCount == 0) {
                                            Logger6.d(tag, "playVideoUrlStream播放重试首次.fastLive.uid=" + uid + "，retryCount=" + infoModel.retryCount + ",url=" + retryUrl);
                                            v2TXLivePlayer.startLivePlay(retryUrl);
                                            infoModel.retryTime = System.currentTimeMillis();
                                            infoModel.retryCount += 1;
                                            //无网络时计次清零
                                            if (netWorkStatusListener != null && !netWorkStatusListener.isEnabled()) {
                                                infoModel.retryTime = 0;
                                                infoModel.retryCount = 0;
                                                Logger6.d(tag, "playVideoUrlStream 无网络，计次清零");
                                            }
                                        } else {
                                            if (infoModel.isRetryTimeout() && isAllRoomAnchorRetryTimeout()) {
                                                //全部超时后降级为cdn播放
                                                try {
                                                    for (AnchorStreamInfo infoModel1 : anchorModels.values()) {
                                                        if (infoModel1.player != null && !TextUtils.isEmpty(infoModel1.httpFlvPlayUrl)) {
                                                            Logger6.d(tag, "playVideoUrlStream播放重试降级。uid=" + infoModel1.uid + ",url=" + infoModel1.httpFlvPlayUrl);
                                                            infoModel1.isFastLive = false;
                                                            infoModel1.player.stopPlay();
                                                            infoModel1.player.startLivePlay(infoModel1.httpFlvPlayUrl);
                                                        } else {
                                                            Logger6.d(tag, "playVideoUrlStream播放重试失败.player为空。uid=" + infoModel1.uid + ",url=" + infoModel1.httpFlvPlayUrl);
                                                        }
                                                    }

                                                    webRtcForceToCdn = true;
                                                } catch (Exception e) {
                                                    Logger6.printStackTrace(e);
                                                }
                                            } else {
                                                // The delayed retry receives the entry found now and
                                                // checks only that the uid is still in the map.
                                                mainHandler.postDelayed(() -> retryFastLiveUrl(uid, infoModel, retryUrl, v2TXLivePlayer), 500);
                                            }
                                        }
                                    } else {
                                        if (infoModel.retryCount == 0) {
                                            Logger6.d(tag, "playVideoUrlStream播放重试首次.uid=" + uid + "，retryCount=" + infoModel.retryCount + ",url=" + retryUrl);
                                            v2TXLivePlayer.startLivePlay(retryUrl);
                                            infoModel.retryCount += 1;
                                        } else {
                                            mainHandler.postDelayed(() -> retryHttpFlvUrl(uid, infoModel, retryUrl, v2TXLivePlayer), 500);
                                        }
                                    }
                                }
                            } else {
                                Logger6.d(tag, "playVideoUrlStream播放重试失败.没有当前用户 ： " + uid);
                            }
                        }
                    }

                    // Restarts the player and counts the attempt. With no network the count is
                    // pinned to 1 and retryTime restarted, so the retry window begins again.
                    private void retryFastLiveUrl(int uid, AnchorStreamInfo infoModel, String retryUrl, V2TXLivePlayer v2TXLivePlayer) {
                        if (anchorModels.containsKey(uid)) {
                            Logger6.d(tag, "playVideoUrlStream播放重试.fastLive.uid=" + uid + "，retryCount=" + infoModel.retryCount + ",url=" + retryUrl);
                            v2TXLivePlayer.startLivePlay(retryUrl);
                            infoModel.retryCount += 1;
                            //无网络时计次置一
                            if (netWorkStatusListener != null && !netWorkStatusListener.isEnabled()) {
                                infoModel.retryTime = System.currentTimeMillis();
                                infoModel.retryCount = 1;
                                Logger6.d(tag, "playVideoUrlStream delay无网络，计次清一");
                            }
                        } else {
                            Logger6.d(tag, "playVideoUrlStream播放重试失败.fastLive.延迟后没有当前用户 ： " + uid);
                        }
                    }

                    // Restarts the player without touching the counters.
                    private void retryHttpFlvUrl(int uid, AnchorStreamInfo infoModel, String retryUrl, V2TXLivePlayer v2TXLivePlayer) {
                        if (anchorModels.containsKey(uid)) {
                            Logger6.d(tag, "playVideoUrlStream播放重试.uid=" + uid + "，retryCount=" + infoModel.retryCount + ",url=" + retryUrl);
                            v2TXLivePlayer.startLivePlay(retryUrl);
                        } else {
                            Logger6.d(tag, "playVideoUrlStream播放重试失败.延迟后没有当前用户 ： " + uid);
                        }
                    }

                    @Override
                    public void onPlayoutVolumeUpdate(V2TXLivePlayer v2TXLivePlayer, int i) {
                        // Same throttled logging as onUserVoiceVolume, sharing lastVolumeLogTime
                        // and streamCountThird with it.
                        boolean log = (System.currentTimeMillis() - lastVolumeLogTime > statsIntervalMillis);
                        if (!log) {
                            if (streamCountThird > 0) {
                                log = true;
                                streamCountThird--;
                            }
                        }
                        if (log) {
                            lastVolumeLogTime = System.currentTimeMillis();
                            Logger6.i(tag, "playVideoUrlStream.onPlayoutVolumeUpdate.userId=" + uid + ",volume=" + i);
                        }
                        if (volumeDetectListener != null) {
                            try {
                                volumeDetectListener.onVolumeDetect(uid, i);
                            } catch (Exception e) {
                                Logger6.printStackTrace(e);
                            }
                        }
                    }

                    @Override
                    public void onStatisticsUpdate(V2TXLivePlayer player, V2TXLiveDef.V2TXLivePlayerStatistics statistics) {
                        super.onStatisticsUpdate(player, statistics);
                        Logger6.i(tag, "onStatisticsUpdate fps=" + statistics.fps + " , width = " + statistics.width + " , height = " + statistics.height);
                        // Only viewers collect player stats. The first update schedules one
                        // PLAY_ING report: at once with a single entry, or after 1000 ms with
                        // several so other players can add their stats first. Later updates only
                        // overwrite stats until reportPlayingState clears the flag.
                        if (!speaker) {
                            playerStatistics.put(uid, statistics);
                            if (!statisticsScheduled) {
                                statisticsScheduled = true;
                                if (anchorModels.size() == 1) {
                                    TaskExecutor.getInstance().remove(playingReportTask);
                                    TaskExecutor.getInstance().post(playingReportTask);
                                } else {
                                    TaskExecutor.getInstance().remove(playingReportTask);
                                    TaskExecutor.getInstance().postDelayed(playingReportTask, 1000L);
                                }
                            }
                        }
                    }

                    @Override
                    public void onVideoPlaying(V2TXLivePlayer v2TXLivePlayer, boolean firstPlay, Bundle bundle) {
                        Logger6.d(tag, "onVideoPlaying.firstPlay=" + firstPlay + ",uid=" + uid);
                        long usedTime;
                        // The label starts from the isFastLive value this player was created with;
                        // the entry's current flag then picks the url checked for rapidhd, and a
                        // fallen-back entry is labelled cdn. Every playing event also resets the
                        // retry counters.
                        String pull_stream_type = isFastLive ? "webRtc" : "cdn";
                        if (anchorModels.containsKey(uid)) {
                            AnchorStreamInfo infoModel = anchorModels.get(uid);
                            if (infoModel != null) {
                                infoModel.retryCount = 0;
                                infoModel.retryTime = 0;
                                if (infoModel.isFastLive) {
                                    String url = infoModel.fastLiveUrl;
                                    if (url != null && url.toLowerCase().contains("rapidhd")) {
                                        pull_stream_type = pull_stream_type + "低码高清";
                                    }
                                } else {
                                    String url = infoModel.httpFlvPlayUrl;
                                    pull_stream_type = "cdn";
                                    if (url != null && url.toLowerCase().contains("rapidhd")) {
                                        pull_stream_type = "cdn" + "低码高清";
                                    }
                                }
                            }
                        }

                        // Only the first play reports first-frame time, measured from
                        // startPlayTime. Example: a start at 2000 ms and a first frame at 2600 ms
                        // give 600.
                        if (firstPlay) {
                            usedTime = System.currentTimeMillis() - startPlayTime;
                            Logger6.d(tag, "onVideoPlaying.首帧耗时=" + usedTime + "," + pull_stream_type + ",uid=" + uid);
                            if (videoFrameListener != null) {
                                videoFrameListener.onRecordLoaded(new FirstFrameInfo(uid, pull_stream_type, usedTime).setPullType(pull_stream_type));
                            }
                            streamLogModel.usedTime = (int) usedTime;
                            reportStreamState(StreamLog.PLAY_SUCCESS, streamLogModel);
                        }
                    }


                });
                // The player starts before its entry is updated, and onUserJoin receives the new
                // view afterwards.
                int ret = player.startLivePlay(fileName);
                Logger6.d(tag, "playVideoUrlStream.startPlay.ret=" + ret + ",isPlayerMute=" + playerMute + ",isPK=" + pkEnabled + ",pkUidMute=" + pkPeerMuted + ",pkUid=" + pkPeerUid + ",multiPkUidMute=" + multiPkMuteMap);
                NetworkRecordCallback recordCallback = videoFrameListener;
                if (recordCallback != null) {
                    recordCallback.onRecordUpdated(uid, "");
                }
                infoModel.videoView = view;
                infoModel.player = player;
                // Only the url of the kind being played is stored; the other kind keeps its
                // earlier value for fallback.
                if (isFastLive) {
                    infoModel.fastLiveUrl = fileName;
                } else {
                    infoModel.httpFlvPlayUrl = fileName;
                }
                infoModel.playStartTime = startPlayTime;
                infoModel.isPlaying = true;
                applyRemoteAudioVolume(infoModel);
                Logger6.d(tag, "playVideoUrlStream.onUserJoin");
                ConferenceListener listener = conferenceListener;
                if (listener != null) {
                    listener.onUserJoin(uid, view);
                }
            }

        } catch (Exception e) {
            Logger6.d(tag, "playVideoUrlStream , " + e.getMessage());
        }
        return view;
    }

    /**
     * 回调自定义音频
     */
    @Override
    public void enableAudioCallback(boolean enable) {
        Logger6.d(tag, "enableAudioCallback=" + enable);
        TRTCCloud cloud = trtcCloud;
        if (cloud != null) {
            // One listener serves both directions. Captured microphone frames go to
            // dispatchAudioFrame only while speaking, and mixed playback frames only while not
            // speaking.
            if (enable) {
                cloud.setAudioFrameListener(new TRTCCloudListener.TRTCAudioFrameListener() {
                    @Override
                    public void onCapturedAudioFrame(TRTCCloudDef.TRTCAudioFrame frame) {
                        if (speaker) {
                            try {
                                dispatchAudioFrame(frame.data, frame.data.length);
                                // Logs once per interval or while streamCountSecond is positive,
                                // and each logged frame lowers the count.
                                boolean log = (System.currentTimeMillis() - lastAudioTime > statsIntervalMillis) || (streamCountSecond > 0);
                                if (log) {
                                    lastAudioTime = System.currentTimeMillis();
                                    streamCountSecond--;
                                    Logger6.d(tag, "captrue.onAudioRecordCallback \n\tsampleRate=" + frame.sampleRate + ",channelCount=" + frame.channel + ",byteLen=" + frame.data.length + ",count=" + streamCountSecond);
                                }
                            } catch (Exception e) {
                                Logger6.printStackTrace(e);
                            }
                        }
                    }

                    @Override
                    public void onMixedPlayAudioFrame(TRTCCloudDef.TRTCAudioFrame frame) {
                        //音频裸数据
                        if (!speaker) {
                            try {
                                dispatchAudioFrame(frame.data, frame.data.length);
                                boolean log = (System.currentTimeMillis() - lastAudioTime > statsIntervalMillis) || (streamCountSecond > 0);
                                if (log) {
                                    lastAudioTime = System.currentTimeMillis();
                                    streamCountSecond--;
                                    Logger6.d(tag, "play.onAudioRecordCallback \n\tsampleRate=" + frame.sampleRate + ",channelCount=" + frame.channel + ",byteLen=" + frame.data.length + ",count=" + streamCountSecond);
                                }
                            } catch (Exception e) {
                                Logger6.printStackTrace(e);
                            }

                        }
                    }

                    @Override
                    public void onLocalProcessedAudioFrame(TRTCCloudDef.TRTCAudioFrame frame) {
                        //本地处理过的音频裸数据
                    }

                    @Override
                    public void onMixedAllAudioFrame(TRTCCloudDef.TRTCAudioFrame frame) {
                        //所有音频裸数据混合后的数据，包括本地音频
                    }

                    @Override
                    public void onRemoteUserAudioFrame(TRTCCloudDef.TRTCAudioFrame frame, String userId) {
                        //特定远端用户的音频裸数据
                    }

                    @Override
                    public void onVoiceEarMonitorAudioFrame(TRTCCloudDef.TRTCAudioFrame frame) {
                        //耳返监听音频裸数据
                    }
                });
            } else {
                // Passing null stops the audio frame callbacks.
                cloud.setAudioFrameListener(null);
            }
        }
    }

    /**
     * The tag parameter hides the field, so this.tag is the log tag and tag is the caller's label.
     */
    public final void logViewState(String tag, TXCloudVideoView view) {
        Logger6.d(this.tag, tag + "-->TXCloudVideoView-->" + view + (view == null ? "" : (" uid=" + view.getUserId() + " getVideoView=" + view.getVideoView() + " getSurfaceView=" + view.getSurfaceView())));
    }

    //移除主播以外的连麦用户
    public final void removeInactiveAnchors() {
        // Keeps only the anchor named in stream params and releases the rest; without stream
        // params, every entry is released and the map cleared. Uids are collected first and
        // removed after the loop, because removing from a HashMap while iterating its values
        // throws ConcurrentModificationException.
        if (getStreamParams() != null) {
            long anchorUid = getStreamParams().getAnchorUid();
            List<Integer> removes = new ArrayList<>();
            for (AnchorStreamInfo infoModel : anchorModels.values()) {
                long uid = infoModel.uid;
                if (uid != anchorUid) {
                    removes.add((int) uid);
                    infoModel.release();
                }
            }
            for (Integer uid : removes) {
                anchorModels.remove(uid);
            }
        } else {
            for (AnchorStreamInfo infoModel : anchorModels.values()) {
                infoModel.release();
            }
            anchorModels.clear();
        }
    }

    @Override
    public int currentRetryCount() {
        // Always 0 here.
        return 0;
    }

    @Override
    public Set<Integer> getConferenceUsers() {
        // Lists every known user except the local one; with no trtcParams the set is empty.
        Set<Integer> uids = new HashSet<>();
        SdkParams params = trtcParams;
        for (StreamInfoModel infoModel : anchorModels.values()) {
            if (params != null) {
                long localUid = params.getUid();
                if (localUid != infoModel.uid) {
                    uids.add((int) infoModel.uid);
                }
            }
        }
        return uids;
    }

    @Override
    public boolean getIsConferenceStarted() {
        // True only while speaking, and only if there are known users, a PK or a conference room.
        return (!anchorModels.isEmpty() || pkEnabled || isConferenceRoom()) && speaker;
    }

    /**
     * The log tag set in setContext doubles as the name.
     */
    @Override
    public String getSdkSteamName() {
        return tag;
    }

    @Override
    public int getTransportAudioBitrate() {
        return localStatistics.audioBitrate;
    }

    @Override
    public int getTransportVideoBitrate() {
        return localStatistics.videoBitrate;
    }

    /**
     * Logged in means the channel is the current room; a channel that is still logging in does not
     * count.
     */
    @Override
    public boolean isSdkLogin(String channel) {
        return isCurrentChannel(channel);
    }

    @Override
    public boolean isStreaming() {
        // Streaming means speaking while room params are set.
        return speaker && trtcParams != null;
    }

    /**
     * Wraps the raw bytes in a TRTC audio frame stamped with the current time in milliseconds and
     * hands it to the SDK; without a cloud the data is dropped.
     */
    public final void sendCustomAudioData(byte[] data, int sampleRate, int channel) {
        if (trtcCloud != null) {
            TRTCCloudDef.TRTCAudioFrame audioFrame = new TRTCCloudDef.TRTCAudioFrame();
            audioFrame.data = data;
            audioFrame.channel = channel;
            audioFrame.sampleRate = sampleRate;
            audioFrame.timestamp = System.currentTimeMillis();
            trtcCloud.sendCustomAudioData(audioFrame);
        }
    }

    @Override
    public void onAudioData(byte[] bytes, int sampleRate, int channelCount) {
    }

    /**
     * Time of the last video send log, shared by sendUnityTexture and sendCameraTexture.
     */
    public long lastSendTime;

    /**
     * Sends a 2D texture from an EGL14 context as custom video on stream type 0, logging at most
     * once per interval.
     */
    public final void sendUnityTexture(EGLContext eglContext14, int eglTexId, int width, int height) {
        TRTCCloudDef.TRTCVideoFrame videoFrame = new TRTCCloudDef.TRTCVideoFrame();
        TRTCCloudDef.TRTCTexture trtcTexture = new TRTCCloudDef.TRTCTexture();
        // EGL 14 上下文
        videoFrame.texture = trtcTexture;

        videoFrame.texture.textureId = eglTexId;
        videoFrame.texture.eglContext14 = eglContext14;
        videoFrame.width = width;
        videoFrame.height = height;
        // 纹理格式
        videoFrame.pixelFormat = TRTCCloudDef.TRTC_VIDEO_PIXEL_FORMAT_Texture_2D;
        // 纹理类型的数据
        videoFrame.bufferType = TRTCCloudDef.TRTC_VIDEO_BUFFER_TYPE_TEXTURE;

        if (trtcCloud != null) {
            boolean log = false;
            if (System.currentTimeMillis() - lastSendTime > statsIntervalMillis) {
                lastSendTime = System.currentTimeMillis();
                log = true;
            }
            if (log) {
                Logger6.d(tag, "sendCustomVideoDataUnity");
            }
            trtcCloud.sendCustomVideoData(0, videoFrame);
        }
    }

    /**
     * Same as sendUnityTexture, but for a texture from an EGL10 context.
     */
    public final void sendCameraTexture(javax.microedition.khronos.egl.EGLContext eglContext10, int eglTexId, int width, int height) {
        TRTCCloudDef.TRTCVideoFrame videoFrame = new TRTCCloudDef.TRTCVideoFrame();
        TRTCCloudDef.TRTCTexture trtcTexture = new TRTCCloudDef.TRTCTexture();
        // EGL 10 上下文
        videoFrame.texture = trtcTexture;
        videoFrame.texture.textureId = eglTexId;
        videoFrame.texture.eglContext10 = eglContext10;
        videoFrame.width = width;
        videoFrame.height = height;
        // 纹理格式
        videoFrame.pixelFormat = TRTCCloudDef.TRTC_VIDEO_PIXEL_FORMAT_Texture_2D;
        // 纹理类型的数据
        videoFrame.bufferType = TRTCCloudDef.TRTC_VIDEO_BUFFER_TYPE_TEXTURE;

        if (trtcCloud != null) {
            boolean log = false;
            if (System.currentTimeMillis() - lastSendTime > statsIntervalMillis) {
                lastSendTime = System.currentTimeMillis();
                log = true;
            }
            if (log) {
                Logger6.d(tag, "sendCustomVideoDataCamera");
            }
            trtcCloud.sendCustomVideoData(0, videoFrame);
        }

    }

    /**
     * Enters the room in params or takes a path without a room. A pure viewer with a fast-live url
     * plays it by url and leaves the room; a non-speaking anchor in CDN mode outside PK does
     * nothing; a viewer in CDN mode leaves the room. Otherwise appId, uid, channel and user sig
     * must be present, and the channel must not be the one already logging in.
     */
    @Override
    public void joinConference(@NonNull SdkParams params) {
        String conferenceTag = tag + "--joinConference()";
        Logger6.d(conferenceTag, "trtcParams = " + params);
        TRTCCloud cloud = trtcCloud;
        if (cloud != null) {
            // The audio format is applied first, even on the paths that do not enter a room.
            TrtcHelper.applyAudioFormat(cloud);

            if (params instanceof SdkTrtcParams) {
                // trtcParams is replaced before the early returns, so those paths also leave these
                // params as current.
                trtcParams = (SdkTrtcParams) params;
                if (!anchor && !params.isSpeaker() && params.isFastLive() && !TextUtils.isEmpty(params.getFastLiveUrl())) {
                    int anchorUid = getStreamParams() == null ? 0 : (int) getStreamParams().getAnchorUid();
                    Logger6.e(conferenceTag, "playWebRtcStream isAnchor = " + anchor + ",anchorUid=" + anchorUid + " , FastLive = " + params.isFastLive() + " , FastLiveUrl = " + params.getFastLiveUrl());
                    playAllAnchorsFastLiveUrlStream(anchorUid, params);
                    if (streamStateChangeListener != null) {
                        AnchorStreamInfo infoModel = anchorModels.get(anchorUid);
                        if (infoModel != null) {
                            infoModel.videoState = isAudioOnlyStream(String.valueOf(anchorUid)) ? 0 : 1;
                            infoModel.audioState = 1;
                            infoModel.httpFlvPlayUrl = params.getHttpFlvPlayUrl();
                            streamStateChangeListener.onStreamStateChange(anchorUid, StreamStateChangeEnum.valueOf(infoModel.videoState), StreamStateChangeEnum.valueOf(infoModel.audioState));
                        }
                    }
                    // pull_stream_type records the path taken: 2 here, 3 for CDN and 1 for the
                    // room.
                    streamLogModel.pull_stream_type = 2;
                    exitRoomWhenChange();// cdn fastlive模式exit
                    return;
                }

                if (anchor && !params.isSpeaker() && isCdnMode() && !isPking()) {
                    Logger6.d(conferenceTag, "常驻房已观众身份进入");
                    return;
                }
                if (!anchor && !params.isSpeaker() && isCdnMode()) {
                    Logger6.d(conferenceTag, "cdn 模式不进房");
                    streamLogModel.pull_stream_type = 3;
                    exitRoomWhenChange();// cdn
                    return;
                }

                SdkTrtcParams trtcParams = this.trtcParams;
                if (trtcParams == null || 0 == trtcParams.getAppId()) {
                    Logger6.e(conferenceTag, "enter room failed by appId = 0.");
                    return;
                }

                if (0 == trtcParams.getUid()) {
                    Logger6.e(conferenceTag, "enter room failed by uid = 0.");
                    return;
                }

                if (TextUtils.isEmpty(trtcParams.getChannelName())) {
                    Logger6.e(conferenceTag, "enter room failed by channelName is empty.");
                    return;
                }

                // A join for the channel already being entered is dropped, so repeated calls
                // before onEnterRoom do not enter twice.
                if (trtcParams.getChannelName().equals(loginChannel)) {
                    Logger6.e(conferenceTag, "enter room failed by repeat channel.");
                    return;
                }

                if (TextUtils.isEmpty(trtcParams.getUserSig())) {
                    Logger6.e(conferenceTag, "enter room failed by userSig is empty.");
                    return;
                }
                streamLogModel.pull_stream_type = 1;
                speaker = trtcParams.isSpeaker();
                String channelName = trtcParams.getChannelName();
                TRTCCloudDef.TRTCParams enterParams = new TRTCCloudDef.TRTCParams();
                enterParams.sdkAppId = this.trtcParams.getAppId();
                enterParams.userId = String.valueOf(this.trtcParams.getUid());
                enterParams.userSig = this.trtcParams.getUserSig();
                // Audio settings for the CDN relay go into businessInfo only when channel count,
                // sample rate and bitrate are all positive.
                if (getStreamParams() != null && getStreamParams().getAudioChannelCount() > 0 && getStreamParams().getAudioSampleRate() > 0 && getStreamParams().getAudioBitRate() > 0) {
                    enterParams.businessInfo = "{" +
                            "   " + "\"Str_uc_params\":{" +
                            "      " + "\"cdn_params\":{" +
                            "         " + "\"audio_channel\":" + getStreamParams().getAudioChannelCount() + "," +
                            "         " + "\"audio_samplerate\":" + getStreamParams().getAudioSampleRate() + "," +
                            "         " + "\"audio_bitrate\":" + getStreamParams().getAudioBitRate() +
                            "      }" +
                            "   }" +
                            "}";
                }

                // The role is switched before the params are built, so getTrtcRole already
                // reflects it.
                int role = this.trtcParams.isSpeaker() ? 1 : 2;
                switchRole(role);
                enterParams.role = getTrtcRole();

                // With debug on and a numeric room id, the room is entered by roomId; otherwise
                // the channel name is the string room id.
                if (debugEnabled && joinRoomId > 0) {
                    enterParams.roomId = joinRoomId;
                } else {
                    enterParams.strRoomId = channelName;
                }
                boolean isEnter = isCurrentChannel(channelName);
                Logger6.d(conferenceTag, "isEnterRoom = " + isEnter);
                // Not yet in this channel: a different channel still logging in is left first.
                // With no current room the SDK enters; with one it switches rooms, and
                // currentChannel is updated at once rather than in onEnterRoom.
                if (!isEnter) {
                    if (!TextUtils.isEmpty(loginChannel)) {
                        Logger6.d(conferenceTag, "enterRoom 正在登录Channel= " + loginChannel);
                        exitRoomWhenChange();
                    }
                    loginChannel = channelName;
                    // Remote audio and video are received automatically only under seat control.
                    cloud.setDefaultStreamRecvMode(isSeatControl(), isSeatControl());//设置拉流音视频

                    if (TextUtils.isEmpty(currentChannel)) {
                        // Voice params pass 3 as the scene value and video params pass 1.
                        if (trtcParams.isVoice()) {
                            cloud.enterRoom(enterParams, 3);
                        } else {
                            cloud.enterRoom(enterParams, 1);
                        }
                        Logger6.d(conferenceTag, "enterRoom strRoomId = " + enterParams.strRoomId);
                    } else {
                        switchRoom(channelName, this.trtcParams.getUserSig());
                        Logger6.d(conferenceTag, "switchRoom strRoomId = " + enterParams.strRoomId + " ,上次进入的房间 = " + currentChannel);
                        currentChannel = channelName;
                        loginChannel = "";
                    }
                } else {
                    // Already in this channel: it enters again and, when a PK or multi-PK is
                    // active, restarts it so its connection is rebuilt.
                    if (trtcParams.isVoice()) {
                        cloud.enterRoom(enterParams, 3);
                    } else {
                        cloud.enterRoom(enterParams, 1);
                    }

                    if (pkParams != null) {
                        if (pkEnabled) {
                            Logger6.d(conferenceTag, "joinConference.rePk");
                            startPK(pkParams, pkPeerUid);
                        } else if (multiPkEnabled) {
                            Logger6.d(tag, "joinConference.reMultiPK");
                            startMultiPK(pkParams);
                        }
                    } else {
                        Logger6.d(conferenceTag, "joinConference.pkSdkParams.isNull");
                    }
                }

                // With a video processor, custom capture is enabled and local video unmuted on
                // stream 0.
                if (videoProcessor != null) {
                    //设置自定义视频采集
                    cloud.enableCustomVideoCapture(0, true);
                    cloud.muteLocalVideo(0, false);
                }

                // Login timing starts here; onEnterRoom and onFirstVideoFrame measure from
                // lastPingTime.
                lastPingTime = System.currentTimeMillis();
                reportStreamState(StreamLog.LOGIN_START, streamLogModel);

                // The publish state follows the speaker flag in the params.
                if (speaker) {
                    startStreaming();
                } else {
                    stopStreaming();
                }
                // Volume evaluation is turned on at the end of every path that reaches this point.
                enableAudioEvaluation(true);
            } else {
                Logger6.d(conferenceTag, "trtcParams is error.");
            }
        }
    }

    /**
     * Moves to another room by string id with the given user sig, without leaving first.
     */
    public void switchRoom(String strRoomId, String userSig) {
        TRTCCloudDef.TRTCSwitchRoomConfig config = new TRTCCloudDef.TRTCSwitchRoomConfig();
        config.strRoomId = strRoomId;
        config.userSig = userSig;
        trtcCloud.switchRoom(config);
    }

    /**
     * Kicking the local user tells the listener it was kicked and stops publishing; any other uid
     * is dropped from playback. A null conferenceListener throws into the catch before
     * stopStreaming runs.
     */
    @Override
    public void kickOutUserFromConference(int userId) {
        Logger6.w(tag, "kickOutUserFromConference userId = " + userId);
        try {
            TRTCCloud cloud = trtcCloud;
            SdkParams x = trtcParams;
            if (cloud != null && x != null && (userId == x.getUid())) {
                conferenceListener.onKickedByHost();
                Logger6.d(tag, "kickOutUserFromConference.stop");
                stopStreaming();
            } else {
                Logger6.d(tag, "kickOutUserFromConference.handleStreamDeleted");
                handleStreamDeleted(userId, "kickOutUserFromConference()");
            }
        } catch (Exception e) {
            Logger6.d(tag, "kickOutUserFromConference.Exception e = " + e.getMessage());
            Logger6.d(tag, e.getMessage());
        }
    }

    /**
     * audioEnabled is the inverse of the local mute flag, and localStreamInfo records it as 1 or
     * 0.
     */
    @Override
    public void mute(boolean audioEnabled) {
        super.mute(audioEnabled);
        Logger6.d(tag, "mute()=" + audioEnabled);
        muteLocalAudio(!audioEnabled);
        localStreamInfo.audioState = audioEnabled ? 1 : 0;
    }

    @Override
    public void muteRemoteAudio(String uid, boolean isMute) {
        Logger6.d(tag, "muteRemoteAudio." + isMute + ",uid=" + uid + ",isPK=" + pkEnabled + ",pkUid=" + pkPeerUid + ",pkUidMute=" + pkPeerMuted + ",multiPkUidMute=" + multiPkMuteMap + ",anchors=" + anchorModels.keySet());
        // Unmuting is refused for a PK-muted uid, so PK mute wins over a per-user unmute; muting
        // always goes through.
        if (!isMute && isPkAudioMuted(parseLongSafe(uid))) {
            return;
        }
        try {
            TRTCCloud cloud = trtcCloud;
            if (cloud != null) {
                cloud.muteRemoteAudio(uid, isMute);
            }
            // A non-numeric uid skips the player update after the room mute has already been
            // applied.
            int userId = Integer.parseInt(uid);
            AnchorStreamInfo infoModel = anchorModels.get(userId);
            if (infoModel != null) {
                V2TXLivePlayer mPlayer = infoModel.player;
                if (mPlayer != null) {
                    if (isMute) {
                        mPlayer.pauseAudio();
                    } else {
                        mPlayer.resumeAudio();
                    }
                }
            }
        } catch (Exception e) {
            Logger6.d(tag, "muteRemoteAudio , " + e.getMessage());
        }

    }

    @Override
    public void onConferenceEvent(String event, String params) {
        super.onConferenceEvent(event, params);
        // The event string is used as the user id and params as the call-source label.
        handleStreamAdded(event, params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        Logger6.d(tag, "onDestroy");
        // The audio callback is removed and the listener detached before leaving, so no room
        // callbacks arrive while state is cleared; then every entry is released and all maps and
        // references emptied.
        TRTCCloud transport = this.trtcCloud;
        if (transport != null) {
            enableAudioCallback(false);
            transport.setListener(null);
            transport.exitRoom();
            transport.DisconnectOtherRoom();
            connectOtherRoomParams = null;
            EngineStore.getInstance().release();
        }

        try {
            for (AnchorStreamInfo infoModel : anchorModels.values()) {
                infoModel.release();
            }
        } catch (Exception e) {
            Logger6.d(tag, "onDestroy , " + e.getMessage());
        }

        anchorModels.clear();
        playerStatistics.clear();
        trtcCloud = null;
        streamLogListener = null;
        audioMixListener = null;
        connectOtherRoomParams = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger6.d(tag, "onPause(),isSpeaker=" + speaker + ",isVideo=" + (videoProcessor != null || textureProcessor != null));
        // While paused, a speaker's microphone is muted; onResume restores the user's own choice
        // from localAudioMuted.
        TRTCCloud trace = this.trtcCloud;
        if (trace != null && speaker) {
            trace.muteLocalAudio(true);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        Logger6.d(tag, "onResume().isMute=" + localAudioMuted);
        TRTCCloud trace = this.trtcCloud;
        if (trace != null && speaker) {
            trace.muteLocalAudio(localAudioMuted);
        }

    }

    @Override
    public void pushAudioData(byte[] data, int sampleRate, int channel) {
        sendCustomAudioData(data, sampleRate, channel);
    }

    /**
     * Applies a refreshed token to the room it belongs to. For the current room, sig, keep time
     * and urls are updated and the relay requested again. For the room in trtcParams that is not
     * current, outside CDN and fast-live mode, the room is rejoined. For the PK room only the PK
     * params are updated.
     */
    @Override
    public void reAuthConference(SdkParams params) {
        Logger6.d(tag, "reAuthConference.params=" + params + " , isPking = " + isPking());
        if (trtcParams == null || !(params instanceof SdkTrtcParams) || (params.getChannelName() == null)) {
            return;
        }

        //1.主播推流房间
        if (isCurrentChannel(params.getChannelName())) {
            trtcParams.setUserSig(((SdkTrtcParams) params).getUserSig());
            trtcParams.setUserSigKeepTime(((SdkTrtcParams) params).getUserSigKeepTime());
            trtcParams.setLivePublishUrl(params.getLivePublishUrl());
            trtcParams.setHttpFlvPlayUrl(params.getHttpFlvPlayUrl());
            addPublishStreamUrl();
        } else if (params.getChannelName().equals(trtcParams.getChannelName()) && !isCdnMode() && !isFastLiveMode()) {
            //2.没有pk,多人连麦
            resetConferenceParams(params);
        } else if (!(pkParams == null || !(pkParams instanceof SdkTrtcParams)) && params.getChannelName().equals(pkParams.getChannelName())) {
            //3.pk房间
            ((SdkTrtcParams) pkParams).setUserSig(((SdkTrtcParams) params).getUserSig());
            ((SdkTrtcParams) pkParams).setUserSigKeepTime(((SdkTrtcParams) params).getUserSigKeepTime());
            pkParams.setLivePublishUrl(params.getLivePublishUrl());
            pkParams.setHttpFlvPlayUrl(params.getHttpFlvPlayUrl());
        }
    }

    @Override
    public void resetConferenceParams(SdkParams params) {
        Logger6.d(tag, "resetConferenceParams.params=" + params);

        // Leaves fully without an exit callback, then joins with the new params.
        if (params instanceof SdkTrtcParams) {
            exitRoom(null);
            joinConference(params);
        }
    }

    /**
     * Changing seat control while in a room rejoins, because joinConference sets the auto-receive
     * mode from seat control before entering. Fast-live and live-type-four rooms keep their state.
     * After seat control is turned off, every known user's audio and video is unmuted.
     */
    @Override
    public void setAnchorSeatControl(boolean isAnchorSeatControl) {
        boolean originSeatControl = super.isSeatControl();//原来的seatControl状态
        super.setAnchorSeatControl(isAnchorSeatControl);
        TRTCCloud mTRTCCloud = trtcCloud;
        if (mTRTCCloud != null && !TextUtils.isEmpty(currentChannel) && isAnchorSeatControl != originSeatControl) {
            SdkParams params = trtcParams;
            if (params == null || params.isFastLive() || trtcParams.isLiveTypeFour()) {
                return;
            }
            Logger6.d(tag, "setAnchorSeatControl=" + isAnchorSeatControl);

            mTRTCCloud.exitRoom();
            notifyStreamState(StreamLog.LOGOUT_START, null, 8, 0L, null, null, null, new StreamQualityState());
            // Clearing currentChannel makes joinConference take the enterRoom path instead of a
            // switch.
            currentChannel = "";

            joinConference(trtcParams);

            if (!isAnchorSeatControl && anchorModels != null) {
                //取消主播座位控制，恢复订阅流
                Set<Integer> infoModels = anchorModels.keySet();
                if (infoModels.size() > 0) {
                    for (Integer uid : infoModels) {
                        mTRTCCloud.muteRemoteAudio(String.valueOf(uid), false);
                        mTRTCCloud.muteRemoteVideoStream(String.valueOf(uid), 0, false);
                    }
                }
            }
        }

    }

    /**
     * A processor sends its audio back here and turns custom audio capture on; removing it turns
     * custom capture off. A processor set before setContext only receives the callback.
     */
    @Override
    public void setAudioProcessor(AudioProcessor processor) {
        super.setAudioProcessor(processor);

        TRTCCloud mTRTCCloud = trtcCloud;
        AudioProcessor current = audioProcessor;
        if (current != null) {
            current.setCallback(this);
            if (mTRTCCloud != null) {
                mTRTCCloud.enableCustomAudioCapture(true);
            } else {
                Logger6.d(tag, "setAudioProcessor!=null.mt=null");
            }
        } else if (mTRTCCloud != null) {
            Logger6.d(tag, "setAudioProcessor=null.mt=null");
            mTRTCCloud.enableCustomAudioCapture(false);
        }
    }

    /**
     * isSpeaker true picks media volume with route 0; false picks call volume with route 1.
     */
    @Override
    public void setAudioRoute(boolean isSpeaker) {
        super.setAudioRoute(isSpeaker);
        Logger6.d(tag, "mTRTCCloud=" + trtcCloud + ",speaker=" + isSpeaker);
        DeprecatedTRTCCloud cloud = trtcCloud;
        if (cloud != null) {
            if (isSpeaker) {
                cloud.setSystemVolumeType(1);
                trtcCloud.setAudioRoute(0);
            } else {
                cloud.setSystemVolumeType(2);
                trtcCloud.setAudioRoute(1);
            }
        }
    }

    /**
     * The new CDN url is stored in the room params only; the relay uses it on the next
     * addPublishStreamUrl.
     */
    @Override
    public void setCdnUrl(String url) {
        super.setCdnUrl(url);
        SdkParams params = trtcParams;
        if (params != null) {
            params.setLivePublishUrl(url);
        }
    }

    /**
     * Gives a user a caller-supplied TextureView. In a video room without a view, the TextureView
     * is detached and wrapped in a new TXCloudVideoView; a url player is released and restarted on
     * it, while a room user's view is updated. In a voice room a user not yet playing is started
     * through handleStreamAdded. Otherwise the existing view is detached and returned. Returns the
     * view on success, else null.
     */
    @Override
    public View updatePlayView(int uid, TextureView view) {
        AnchorStreamInfo infoModel = anchorModels.containsKey(uid) ? anchorModels.get(uid) : null;
        boolean success = false;
        if (infoModel != null) {
            SdkParams trtcParams = this.trtcParams;
            boolean isVoice = trtcParams != null && trtcParams.isVoice();
            boolean videoStates = infoModel.videoView != null;
            if (!videoStates && !isVoice) {
                if (view != null && view.getParent() != null && view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                if (infoModel.player != null) {
                    infoModel.release();
                    infoModel.videoView = new TXCloudVideoView(context);
                    setFullScreenLayout(infoModel.videoView);
                    setFullScreenLayout(view);
                    infoModel.videoView.addVideoView(view);
                    // Fast live is used only if no forced CDN fallback has happened.
                    String url = (infoModel.isFastLive && !webRtcForceToCdn) ? infoModel.fastLiveUrl : infoModel.httpFlvPlayUrl;
                    Logger6.d(tag, "updatePlayView.startPlay.url=" + url);
                    infoModel.videoView.setUserId(String.valueOf(infoModel.uid));
                    logViewState("updatePlayView.setRenderView", infoModel.videoView);
                    infoModel.player.setRenderView(infoModel.videoView);
                    infoModel.player.startLivePlay(url);
                    success = true;
                } else {
                    infoModel.videoView = new TXCloudVideoView(context);
                    setFullScreenLayout(infoModel.videoView);
                    setFullScreenLayout(view);
                    infoModel.videoView.addVideoView(view);

                    if (trtcCloud != null) {
                        infoModel.videoView.setUserId(String.valueOf(infoModel.uid));
                        logViewState("updatePlayView.updateRemoteView", infoModel.videoView);
                        trtcCloud.updateRemoteView(String.valueOf(uid), 0, infoModel.videoView);
                        success = true;
                    }
                }
            } else if (isVoice && !infoModel.isPlaying) {
                // success stays false in this branch, so null is returned here.
                handleStreamAdded(String.valueOf(uid), "updatePlayView isVoice isPlaying = false");
            } else {
                if (videoStates && infoModel.videoView.getParent() != null && (infoModel.videoView.getParent() instanceof ViewGroup)) {
                    ((ViewGroup) infoModel.videoView.getParent()).removeView(infoModel.videoView);
                }
                success = true;
            }
        }
        Logger6.d(tag, "updatePlayView.uid=" + uid + ",info=" + infoModel + ",result=" + success);
        return success ? infoModel.videoView : null;
    }

    /**
     * Same encoder call as initTrtcSDK with the given values. Bitrate is divided by 1024 before
     * scaling, e.g. 1500000 gives 1464 and a scale of 0.5 gives 732. The video processor's render
     * fps follows the new fps.
     */
    @Override
    public void updateVideoResolution(int width, int height, int videoBitrate, int videoFps) {
        if (trtcCloud != null) {
            JsonObject jsonObject = new JsonObject();
            JsonObject jsonParams = new JsonObject();
            jsonParams.addProperty("videoWidth", width);
            jsonParams.addProperty("videoHeight", height);
            jsonParams.addProperty("videoBitrate", videoBitrate / 1024);//videoBitrate
            jsonParams.addProperty("minVideoBitrate", (int) (videoBitrate / 1024 * getStreamParams().getMinVideoBitrateScale()));//minVideoBitrate
            jsonParams.addProperty("videoFps", videoFps);

            jsonObject.addProperty("api", "setVideoEncodeParamEx");
            jsonObject.add("params", jsonParams);

            Logger6.d(tag, "updateVideoResolution.callExperimentalAPI=" + jsonObject.toString());
            trtcCloud.callExperimentalAPI(jsonObject.toString());
        } else {
            Logger6.d(tag, "updateVideoResolution.mTRTCCloud=" + trtcCloud);
        }

        StreamManager manager = videoProcessor;
        if (manager != null) {
            manager.setRenderFps(videoFps);
        }
    }

    /**
     * Keeps the url not being played as a fallback and plays the chosen one: fast live plays
     * fastLiveUrl and stores httpFlvPlayUrl, and otherwise the reverse. For a uid not in
     * anchorModels the fields go on a new model that is not stored, and playVideoUrlStream creates
     * its own entry.
     */
    @Override
    public View playRemoteStream(int uid, String userId, String httpFlvPlayUrl, boolean isFastLive, String fastLiveUrl) {
        Logger6.d(tag, "playRemoteStream , params = uid:" + uid + ",streamId:" + userId + ",url:" + httpFlvPlayUrl + ",fastLive:" + isFastLive + ",fastUrl:" + fastLiveUrl);
        StreamInfoModel infoModel = anchorModels.containsKey(uid) ? anchorModels.get(uid) : createStreamInfoModel();
        Logger6.d(tag, "playRemoteStream , infoExModel == null " + (infoModel == null));
        if (infoModel != null) {
            infoModel.uid = uid;
            infoModel.streamId = userId;
            if (isFastLive) {
                infoModel.httpFlvPlayUrl = httpFlvPlayUrl;
            }
            infoModel.isFastLive = isFastLive;
            if (!isFastLive) {
                infoModel.fastLiveUrl = fastLiveUrl;
            }
            return playVideoUrlOnMainThread(uid, isFastLive ? fastLiveUrl : httpFlvPlayUrl, isFastLive);
        }
        return null;
    }

    @Override
    public void setPlayVolume(int playVolume, long uid) {
        Logger6.d(tag, "setPlayVolume." + playVolume + ",uid=" + uid + ",isPK=" + pkEnabled + ",pkUid=" + pkPeerUid + ",pkUidMute=" + pkPeerMuted + ",multiPkUidMute=" + multiPkMuteMap + ",anchors=" + anchorModels.keySet());
        // A positive volume is refused for a PK-muted uid; a zero volume always applies.
        if (playVolume > 0 && isPkAudioMuted(uid)) {
            return;
        }
        String userId = String.valueOf(uid);
        TRTCCloud mTRTCCloud = trtcCloud;
        if (mTRTCCloud != null) {
            mTRTCCloud.setRemoteAudioVolume(userId, playVolume);
        }
        if (anchorModels != null && !TextUtils.isEmpty(userId)) {
            AnchorStreamInfo infoModel = anchorModels.get(Integer.valueOf(userId));
            if (infoModel != null) {
                V2TXLivePlayer mPlayer = infoModel.player;
                if (mPlayer != null) {
                    mPlayer.setPlayoutVolume(playVolume);
                }
            }
        }
    }

    @Override
    public void setConferenceUsers(List<StreamInfoModel> models) {
        super.setConferenceUsers(models);
        // Clears the video uid records, then passes the list, anchorModels and the three handlers
        // to ConferenceUsers.syncUsers.
        try {
            clearVideoUids();
            ConferenceUsers.syncUsers(tag, trtcParams, models, anchorModels, streamStateHandler, kickOutHandler, streamAddedHandler);
            Logger6.d(tag, "setConferenceUsers , isCdnMode = " + isCdnMode() + " , isFastLive = " + isFastLiveMode());
        } catch (Exception e) {
            Logger6.d(tag, "setConferenceUsers , " + e.getMessage());
        }
    }

    /**
     * Marks reports as TRTC, sets the log tag and keeps the application context. A non-null
     * context also gets the cloud and registers trtcListener; a null one leaves trtcCloud as it
     * was. The audio route is then set from defaultEnabled.
     */
    @Override
    public void setContext(Context context) {
        streamLogModel.trtc = true;
        streamLogModel.push_cdn_type = 2;
        this.tag = "TrtcStreamObject";
        if (context != null) {
            this.context = context.getApplicationContext();
            StreamLogListener listener = streamLogListener;
            if (listener != null) {
                listener.getPlayLogSpTime();
            }
            trtcCloud = TrtcHelper.getCloud(context);
            trtcCloud.setListener(trtcListener);
        } else {
            this.context = null;
        }

        setAudioRoute(defaultEnabled);
    }

    /**
     * Only the params of the own room take the new token; PK params are updated through
     * reAuthConference.
     */
    @Override
    public void setNewToken(String token, long userSigKeepTime) {
        super.setNewToken(token, userSigKeepTime);
        SdkTrtcParams sdkParams = trtcParams;
        if (sdkParams != null) {
            sdkParams.setUserSig(token);
            sdkParams.setUserSigKeepTime(userSigKeepTime);
        }
    }

    /**
     * Sets overall playback volume in the room and on every url player.
     */
    @Override
    public void setPlayVolume(final int volume) {
        Logger6.d(tag, "setPlayVolume=" + volume);
        if (trtcCloud != null) {
            trtcCloud.setAudioPlayoutVolume(volume);
        }
        if (anchorModels != null) {
            for (AnchorStreamInfo streamInfoModel : anchorModels.values()) {
                V2TXLivePlayer player = streamInfoModel.player;
                if (player != null) {
                    player.setPlayoutVolume(volume);
                }
            }
        }
    }

    /**
     * Mutes or unmutes all remote audio in the room and on every url player; the flag also reaches
     * users added later through applyRemoteAudioVolume.
     */
    @Override
    public void setPlayerMute(boolean mute) {
        Logger6.i(tag, "setPlayerMute mute remote audio all mute:" + mute);
        playerMute = mute;
        if (trtcCloud != null) {
            trtcCloud.muteAllRemoteAudio(mute);
        }
        if (anchorModels != null) {
            for (AnchorStreamInfo streamInfoModel : anchorModels.values()) {
                if (mute) {
                    V2TXLivePlayer player = streamInfoModel.player;
                    if (player != null) {
                        player.pauseAudio();
                    }
                } else {
                    V2TXLivePlayer player = streamInfoModel.player;
                    if (player != null) {
                        player.resumeAudio();
                    }
                }
            }
        }
    }

    /**
     * The local stream starts with audio on and video off until a video processor is set.
     */
    @Override
    public void setStreamParams(StreamParamsModel params) {
        super.setStreamParams(params);
        localStreamInfo.audioState = 1;
        localStreamInfo.videoState = 0;
    }

    @Override
    public void setAudioMixListener(AudioMixListener audioMixListener) {
        this.audioMixListener = audioMixListener;
    }

    /**
     * Setting a texture processor turns custom capture on and reports the local video as open;
     * removing it reports closed and mutes local video. getStreamParams must be set whenever a
     * state listener exists, since the report reads its uid.
     */
    @Override
    public void setTextureProcessor(TextureProcessor processor) {
        super.setTextureProcessor(processor);
        TRTCCloud mTRTCCloud = trtcCloud;
        Logger6.d(tag, "setTextureProcessor." + processor + ", mTRTCCloud=" + mTRTCCloud);
        if (textureProcessor != null) {
            textureProcessor.setCallback(this);
            updateStreamExtraInfo(generateStreamExtraInfo());
            if (streamStateChangeListener != null) {
                streamStateChangeListener.onStreamStateChange((int) getStreamParams().getUid(), StreamStateChangeEnum.Open, StreamStateChangeEnum.valueOf(localStreamInfo.audioState));
            }
            if (mTRTCCloud != null) {
                trtcCloud.enableCustomVideoCapture(0, true);
                trtcCloud.muteLocalVideo(0, false);
            }
        } else {
            updateStreamExtraInfo(generateStreamExtraInfo());
            if (streamStateChangeListener != null) {
                streamStateChangeListener.onStreamStateChange((int) getStreamParams().getUid(), StreamStateChangeEnum.close, StreamStateChangeEnum.valueOf(localStreamInfo.audioState));
            }
            if (mTRTCCloud != null) {
                trtcCloud.enableCustomVideoCapture(0, false);
                trtcCloud.muteLocalVideo(0, true);
            }
        }
    }

    /**
     * Setting a video processor marks local video on, turns custom capture on and reports it open;
     * removing it marks video off, mutes local video and reports closed.
     */
    @Override
    public void setVideoProcessor(StreamManager processor) {
        super.setVideoProcessor(processor);
        TRTCCloud mTRTCCloud = trtcCloud;
        Logger6.d(tag, "setVideoProcessor." + processor + ",mTRTCCloud=" + mTRTCCloud);
        if (processor != null) {
            videoProcessor.setTextureProcessCallback(this);
            localStreamInfo.videoState = 1;
            updateStreamExtraInfo(generateStreamExtraInfo());
            if (streamStateChangeListener != null) {
                streamStateChangeListener.onStreamStateChange((int) getStreamParams().getUid(), StreamStateChangeEnum.Open, StreamStateChangeEnum.valueOf(localStreamInfo.audioState));
            }

            if (mTRTCCloud != null) {
                trtcCloud.enableCustomVideoCapture(0, true);
                trtcCloud.muteLocalVideo(0, false);
            }
        } else {
            localStreamInfo.videoState = 0;
            updateStreamExtraInfo(generateStreamExtraInfo());
            if (streamStateChangeListener != null) {
                streamStateChangeListener.onStreamStateChange((int) getStreamParams().getUid(), StreamStateChangeEnum.close, StreamStateChangeEnum.valueOf(localStreamInfo.audioState));
            }

            if (mTRTCCloud != null) {
                trtcCloud.enableCustomVideoCapture(0, false);
                trtcCloud.muteLocalVideo(0, true);
            }
        }

    }

    @Override
    public void setVolumeType(int volumeType) {
        super.setVolumeType(volumeType);
        DeprecatedTRTCCloud mTRTCCloud = trtcCloud;
        Logger6.d(tag, "setVolumeType=" + volumeType + ",mt=" + mTRTCCloud);
        if (mTRTCCloud != null) {
            if (volumeType == 2) {
                //通话音量
                mTRTCCloud.setSystemVolumeType(2);
            } else {
                //媒体音量
                mTRTCCloud.setSystemVolumeType(1);
            }
        }
    }

    /**
     * Plays a local file as music id 0 with publish set, observing start and completion. A start
     * error or any completion is passed to audioMixListener.
     */
    @Override
    public void startAudioMix(final String path) {
        TRTCCloud mTRTCCloud = trtcCloud;
        Logger6.d(tag, "startAudioMix.mt=" + mTRTCCloud + ",path=" + path);
        if (mTRTCCloud != null) {
            TXAudioEffectManager manager = mTRTCCloud.getAudioEffectManager();
            TXAudioEffectManager.AudioMusicParam musicParam = new TXAudioEffectManager.AudioMusicParam(0, path);
            musicParam.publish = true;
            manager.setMusicObserver(0, new TXAudioEffectManager.TXMusicPlayObserver() {
                @Override
                public void onStart(int id, int errCode) {
                    Logger6.d(tag, "startAudioMix.onStart.errCode=" + errCode + ",path=" + path);
                    if (errCode != 0 && audioMixListener != null) {
                        audioMixListener.onError(new Throwable("startAudioMix.errCode=" + errCode));
                    }
                }

                @Override
                public void onPlayProgress(int id, long curPtsMs, long durationMs) {

                }

                @Override
                public void onComplete(int id, int errCode) {
                    Logger6.d(tag, "startAudioMix.onComplete.errCode=" + errCode + ",path=" + path);
                    if (audioMixListener != null) {
                        audioMixListener.onComplete();
                    }
                }
            });
            manager.startPlayMusic(musicParam);
        }
    }

    /**
     * Turns seat control off, records the PK params and joins their room unless it is already
     * current or being entered.
     */
    @Override
    public void startMultiPK(SdkParams trtcParams) {
        if (getStreamParams() != null) {
            getStreamParams().setAnchorSeatControl(false);
        }
        this.pkParams = trtcParams;
        multiPkEnabled = true;
        if (trtcParams != null && trtcParams.getChannelName() != null) {
            if (trtcParams.getChannelName().equals(currentChannel)) {
                Logger6.e(tag, "startMultiPK 已在当前房间" + currentChannel);
            } else if (trtcParams.getChannelName().equals(loginChannel)) {
                Logger6.e(tag, "startMultiPK 正在登录当前房间" + loginChannel);
            } else {
                joinConference(trtcParams);
            }
        }
    }

    /**
     * Reports the anchor's own state, then drops every room user other than the room anchor and
     * the PK peer. An anchor connects to the peer's room using JSON with a room id and user id and
     * treats the peer as entered. A viewer picks a playback path from the room's and the PK's
     * fast-live settings. Non-TRTC params or a peer uid of zero or less stop after the state
     * report.
     */
    @Override
    public void startPK(SdkParams params, long pkUserId) {
        super.startPK(params, pkUserId);
        Logger6.d(tag, "开始PK,pkUid=" + pkUserId + " roomAnchors Uid = " + anchorModels.keySet() + ", pkParams=" + params);
        SdkParams x = trtcParams;
        if (anchor && x != null) {
            HolderLifecycleListener listener = streamStateChangeListener;
            if (listener != null) {
                listener.onStreamStateChange(x.getUid(), StreamStateChangeEnum.valueOf(localStreamInfo.videoState), StreamStateChangeEnum.valueOf(localStreamInfo.audioState));
            }
        }
        try {
            if (!(params instanceof SdkTrtcParams) || pkUserId <= 0) {
                return;
            }
            int roomUserCount = anchorModels.size();

            // Keys are copied to an array first because kickOutUserFromConference removes entries
            // from the map during the loop.
            Integer[] users = new Integer[roomUserCount];
            anchorModels.keySet().toArray(users);

            for (int index = 0; index < roomUserCount; index++) {
                Integer roomUserId = users[index];
                // roomUserId is unboxed and compared by value with the long uids.
                if (roomUserId != getStreamParams().getAnchorUid() && pkUserId != roomUserId) {
                    kickOutUserFromConference(roomUserId);
                }
            }
            if (anchor) {
                JSONObject crossData = new JSONObject();

                // With debug on, a numeric pkRoomIdInt in the debug map replaces the channel name
                // as the room id.
                if (debugEnabled) {
                    HashMap extras = streamParams.debugMap;
                    if (extras != null) {
                        Object pkRoomId = extras.get("pkRoomIdInt");
                        if (pkRoomId instanceof Integer) {
                            crossData.put("roomId", pkRoomId);
                        } else {
                            crossData.put("strRoomId", params.getChannelName());
                        }
                    } else {
                        crossData.put("strRoomId", params.getChannelName());
                    }
                } else {
                    crossData.put("strRoomId", params.getChannelName());
                }
                crossData.put("userId", String.valueOf(pkUserId));

                connectOtherRoomParams = crossData.toString();
                Logger6.d(tag, "startPK------> connectOtherRoomParams " + connectOtherRoomParams);
                trtcCloud.ConnectOtherRoom(connectOtherRoomParams);

                // The peer goes through the join logic at once instead of waiting for the room
                // callback; if an entry already exists, onUserJoin is repeated with its view.
                trtcListener.onRemoteUserEnterRoom(String.valueOf(pkUserId));
                if (conferenceListener != null) {
                    AnchorStreamInfo infoModel = anchorModels.get((int) pkUserId);
                    if (infoModel != null) {
                        Logger6.d(tag, "startPK------> 收到消息前处理了流添加操作，收到消息后主动调用流添加");
                        conferenceListener.onUserJoin((int) pkUserId, infoModel.videoView);
                    } else {
                        Logger6.d(tag, "startPK------> 正常等待流添加");
                    }
                } else {
                    Logger6.d(tag, "startPK------> mConferenceListener == null");
                }
            } else {
                // A viewer on fast live: if the PK also has fast urls, anchor and peer both play
                // by url; otherwise the peer is played inside the room.
                if (x != null && x.isFastLive() && !TextUtils.isEmpty(x.getFastLiveUrl())) {
                    if (params != null && params.isFastLive() && !TextUtils.isEmpty(params.getOppositeFastUrl())) {
                        Logger6.d(tag, "startPK------> , webRtc->webRtc ");
                        playVideoUrlOnMainThread((int) getStreamParams().getAnchorUid(), params.getFastLiveUrl(), true);
                        playVideoUrlOnMainThread((int) pkUserId, params.getOppositeFastUrl(), true);
                    } else {
                        Logger6.d(tag, "startPK------> , webRtc->rtc ");
                        handleStreamAdded(String.valueOf(pkUserId), "webRtc切rtc的startPK()");
                    }
                } else if (params != null && params.isFastLive() && !TextUtils.isEmpty(params.getFastLiveUrl())) {
                    Logger6.d(tag, "startPK------> , rtc->webRtc getStreamParams=" + getStreamParams());
                    if (getStreamParams() != null) {
                        exitRoom(null);
                        playVideoUrlOnMainThread((int) getStreamParams().getAnchorUid(), params.getFastLiveUrl(), true);
                        playVideoUrlOnMainThread((int) pkUserId, params.getOppositeFastUrl(), true);
                    }
                } else {
                    // Both in the room: the peer is added only outside CDN mode and only when the
                    // room has been entered.
                    Logger6.d(tag, "startPK------> , rtc->rtc");
                    if (!isCdnMode() && x != null) {
                        String channelName = x.getChannelName();
                        if (!TextUtils.isEmpty(channelName) && isCurrentChannel(channelName)) {
                            handleStreamAdded(String.valueOf(pkUserId), "startPK()");
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger6.d(tag, "startPK , " + e.getMessage());
        }
    }

    /**
     * Becomes a speaker, switches to the anchor role and starts the microphone, passing 3 for more
     * than one channel and 2 otherwise. A viewer who starts speaking then re-adds every other
     * known user; with speaker now true, handleStreamAdded no longer takes the fast-live branch.
     */
    @Override
    public void startStreaming() {
        TRTCCloud mTRTCCloud = trtcCloud;
        speaker = true;
        if (mTRTCCloud != null) {
            switchRole(1);
            if (streamParams.getAudioChannelCount() > 1) {
                mTRTCCloud.startLocalAudio(3);
            } else {
                mTRTCCloud.startLocalAudio(2);
            }
            SdkParams x = trtcParams;
            if (!anchor && anchorModels.size() > 0 && x != null) {
                for (Integer uid : anchorModels.keySet()) {
                    if (uid != x.getUid()) {
                        handleStreamAdded(String.valueOf(uid), "startStreaming()");
                    }
                }
            }
        }
    }

    /**
     * Compares with the room that was last entered, not with one still logging in.
     */
    public boolean isCurrentChannel(String channel) {
        return currentChannel.equals(channel);
    }

    /**
     * Ends multi-PK, clears its mute map, turns seat control back on, drops every user except the
     * room anchor and rejoins the room in params unless it is current or being entered. Values are
     * copied to a set first, since handleStreamDeleted removes from the map.
     */
    @Override
    public void stopMultiPK(SdkParams params) {
        multiPkEnabled = false;
        multiPkMuteMap.clear();
        if (getStreamParams() != null) {
            getStreamParams().setAnchorSeatControl(true);
        }
        if (params == null || params.getChannelName() == null) {
            return;
        }
        Collection<AnchorStreamInfo> anchors = new HashSet<>(anchorModels.values());
        for (AnchorStreamInfo user : anchors) {//保留房间主播
            if (user.uid != getAnchorUid2()) {
                handleStreamDeleted((int) user.uid, "stopMultiPK");
            }
        }
        if (params.getChannelName().equals(currentChannel)) {
            Logger6.e(tag, "stopMultiPK 已在当前房间" + currentChannel);
        } else if (params.getChannelName().equals(loginChannel)) {
            Logger6.e(tag, "stopMultiPK 正在登录当前房间" + loginChannel);
        } else {
            joinConference(params);
        }
    }

    /**
     * The PK uid and params are read before super.stopPK, so the values used later are those of
     * the PK being ended. An anchor disconnects the cross-room link and keeps only the room
     * anchor; a viewer restores playback on the main thread.
     */
    @Override
    public void stopPK() {
        final long pkUid = pkPeerUid;
        final SdkParams params = pkParams;
        Logger6.d(tag, "stopPK----> isAnchor = " + anchor + " ,pkUid = " + pkPeerUid);
        super.stopPK();
        connectOtherRoomParams = null;
        if (anchor) {
            if (trtcCloud != null) {
                trtcCloud.DisconnectOtherRoom();
            }

            removeInactiveAnchors();
        } else {
            postToMain(() -> restorePlaybackAfterPk(pkUid, params));
        }
    }

    /**
     * Removes the PK peer, then restores the anchor by the path that fits the PK and room
     * settings. Url to url replays the room's fast url; url PK with room playback releases both
     * entries and rejoins; room PK with url playback leaves the room and plays the fast url; room
     * to room reuses or creates the anchor's view and passes it to onUserJoin. Finally only the
     * room anchor is kept.
     */
    private void restorePlaybackAfterPk(long pkUid, SdkParams params) {
        int key = (int) pkUid;
        handleStreamDeleted(key, "stopPk");
        SdkTrtcParams trtcParams = this.trtcParams;
        if (conferenceListener != null && getStreamParams() != null && trtcParams != null) {
            int anchorUid = (int) getStreamParams().getAnchorUid();
            if (params != null && params.isFastLive() && !TextUtils.isEmpty(params.getFastLiveUrl())) {
                if (trtcParams.isFastLive() && !TextUtils.isEmpty(trtcParams.getFastLiveUrl())) {
                    Logger6.d(tag, "stopPK.webRtc->webRtc");
                    AnchorStreamInfo infoModel = anchorModels.get(key);
                    if (infoModel != null) {
                        infoModel.release();
                        anchorModels.remove(key);
                    }
                    playVideoUrlOnMainThread(anchorUid, trtcParams.getFastLiveUrl(), true);
                } else {
                    Logger6.d(tag, "stopPK.webRtc->rtc");

                    AnchorStreamInfo infoModel = anchorModels.get(anchorUid);
                    if (infoModel != null) {
                        infoModel.release();
                        anchorModels.remove(anchorUid);
                    }
                    infoModel = anchorModels.get(key);
                    if (infoModel != null) {
                        infoModel.release();
                        anchorModels.remove(key);
                    }
                    joinConference(this.trtcParams);
                }
            } else {
                TXCloudVideoView view = null;
                if (trtcParams.isFastLive() && !TextUtils.isEmpty(trtcParams.getFastLiveUrl())) {
                    Logger6.d(tag, "stopPK.rtc->webRtc.getStreamParams=" + getStreamParams());
                    String url = trtcParams.getFastLiveUrl();
                    exitRoom(null);
                    playVideoUrlOnMainThread((int) getStreamParams().getAnchorUid(), url, true);
                } else {
                    AnchorStreamInfo infoModel = anchorModels.get(anchorUid);
                    if (!isAudioOnlyStream(String.valueOf(anchorUid))) {
                        if (infoModel != null && infoModel.isPlaying && (view = infoModel.videoView) != null) {
                            view.setUserId(String.valueOf(anchorUid));
                            logViewState("stopPk.updateRemoteView", view);// 重新渲染
                            trtcCloud.updateRemoteView(String.valueOf(anchorUid), 0, view);
                        } else {
                            view = new TXCloudVideoView(context);
                            setFullScreenLayout(view);
                            TextureView textureView = new TextureView(context);
                            setFullScreenLayout(textureView);
                            view.addVideoView(textureView);
                            view.setUserId(String.valueOf(anchorUid));
                            logViewState("stopPk.startRemoteView", view);
                            trtcCloud.startRemoteView(String.valueOf(anchorUid), 0, view);
                        }
                    }
                    Logger6.d(tag, "stopPK.rtc->rtc.uid=" + anchorUid + "，view=" + view);
                    conferenceListener.onUserJoin(anchorUid, view);
                    if (infoModel != null) {
                        infoModel.videoView = view;
                        infoModel.isPlaying = true;
                    }
                }
            }
        }

        removeInactiveAnchors();
    }

    /**
     * Stops being a speaker: audience role, and microphone, preview, CDN relay and publishing all
     * stopped. The exception from stopPublishing is caught so the own entry is still removed
     * afterwards.
     */
    @Override
    public void stopStreaming() {
        Logger6.w(tag, "stopStreaming.run");
        TRTCCloud mTRTCCloud = trtcCloud;
        speaker = false;
        if (mTRTCCloud != null) {
            switchRole(2);
            mTRTCCloud.stopLocalAudio();
            mTRTCCloud.stopLocalPreview();
            mTRTCCloud.stopPublishCDNStream();
            try {
                mTRTCCloud.stopPublishing();
            } catch (Exception e) {
                e.printStackTrace();
            }
            SdkParams x = trtcParams;
            if (x != null) {
                handleStreamDeleted(x.getUid(), "stopStreaming()");
            }
        }
    }

    /**
     * currentRole changes only when a cloud exists, so otherwise getTrtcRole keeps returning the
     * old role.
     */
    @Override
    public void switchRole(int role) {
        super.switchRole(role);
        try {
            Logger6.d(tag, "switchRole role= " + (role == 1 ? "主播" : "观众"));
            try {
                TRTCCloud mTRTCCloud = trtcCloud;
                if (mTRTCCloud != null) {
                    currentRole = role;
                    mTRTCCloud.switchRole(getTrtcRole());
                }
            } catch (Exception e) {
                Logger6.printStackTrace(e);
            }
        } catch (Exception e) {
            Logger6.d(tag, "switchRole , " + e.getMessage());
        }
    }

    /**
     * currentRole 1 maps to the anchor role; any other value maps to audience.
     */
    public final int getTrtcRole() {
        return currentRole == 1 ? TRTCCloudDef.TRTCRoleAnchor : TRTCCloudDef.TRTCRoleAudience;
    }

    /**
     * An anchor in an active PK reconnects to the new room and peer; unlike startPK, the debug
     * room id is not used here.
     */
    @Override
    public void updatePK(SdkParams trtcParams, long pkUid) {
        super.updatePK(trtcParams, pkUid);
        Logger6.d(tag, "更新PK参数，pkUid=" + pkUid + "trtcParams=" + trtcParams);
        try {
            if (pkEnabled && (trtcParams instanceof SdkTrtcParams)) {
                if (anchor) {
                    JSONObject crossData = new JSONObject();

                    crossData.put("strRoomId", trtcParams.getChannelName());
                    crossData.put("userId", String.valueOf(pkUid));
                    connectOtherRoomParams = crossData.toString();
                    trtcCloud.ConnectOtherRoom(connectOtherRoomParams);
                }
            }
        } catch (Exception e) {
            Logger6.d(tag, "updatePK , " + e.getMessage());
        }

    }

    @Override
    public String getStreamName() {
        return "TrtcStream";
    }

    /**
     * Does nothing here.
     */
    public void updateStreamExtraInfo(String extraInfo) {
    }

    @Override
    public StreamPusher createStreamPusher() {
        return null;
    }

    /**
     * Every entry is an AnchorStreamInfo, which the cast in addDefaultAnchorModel relies on.
     */
    @Override
    public StreamInfoModel createStreamInfoModel() {
        return new AnchorStreamInfo();
    }

    @Override
    public CharSequence getStatusText() {
        return null;
    }

    /**
     * Does nothing here.
     */
    @Override
    public void setPlayVolume(int volume, String userId) {
    }

    @Override
    public void setSteamStateListener(StreamLogListener listener) {
        streamLogListener = listener;
    }

    /**
     * Same as startStreaming.
     */
    @Override
    public void startConferencePublish() {
        startStreaming();
    }

    /**
     * Always returns false after stopping.
     */
    @Override
    public boolean stopConference() {
        stopStreaming();
        return false;
    }

    /**
     * The variant keyed by string user id does nothing and returns false.
     */
    @Override
    public boolean updatePlayView(String userId, TextureView view) {
        return false;
    }

}
