/*
 * Drives the Agora RTC engine for a live conference room on behalf of the shared stream layer: it
 * joins and leaves channels, publishes local audio and externally rendered texture frames, and
 * plays remote users either by RTC subscription into TextureViews or by Agora media players opened
 * on CDN URLs. A second RtcConnection joins another room for cross-room PK and has its own event
 * handler. Most state meets in roomAnchors, a uid-to-AgoraStreamInfo map that engine callbacks, PK
 * handling, retries and playback setup all read and change, alongside joinedChannel and
 * joiningChannel, which gate joining. setContext must run first, because it creates the engine and
 * registers rtcEventHandler, and most engine-facing methods skip their work while rtcEngine is
 * null. Fast-live playback failures trigger rejoins and, once every tracked anchor has timed out,
 * a switch to CDN players.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.opengl.EGLContext;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixdevex.pplive.stream.AbstractStreamObject;
import com.ixdevex.pplive.stream.AgoraStatsHolder;
import com.ixdevex.pplive.stream.AudioProcessor;
import com.ixdevex.pplive.stream.ConferenceUsers;
import com.ixdevex.pplive.stream.StreamLogListener;
import com.ixdevex.pplive.stream.StreamManager;
import com.ixdevex.pplive.stream.StreamParamsModel;
import com.ixdevex.pplive.stream.TextureProcessor;
import com.ixdevex.pplive.stream.conference.SdkAgoraParams;
import com.ixdevex.pplive.stream.conference.SdkParams;
import com.ixdevex.pplive.stream.conference.StreamInfoModel;
import com.ixdevex.pplive.stream.conference.StreamStateChangeEnum;
import com.google.gson.Gson;

import io.agora.base.TextureBufferHelper;
import io.agora.base.VideoFrame;
import io.agora.base.internal.video.EglBase10;
import io.agora.base.internal.video.EglBase14;
import io.agora.base.internal.video.RendererCommon;
import io.agora.mediaplayer.IMediaPlayer;
import io.agora.mediaplayer.IMediaPlayerObserver;
import io.agora.mediaplayer.data.PlayerUpdatedInfo;
import io.agora.mediaplayer.data.SrcInfo;
import io.agora.rtc2.ChannelMediaOptions;
import io.agora.rtc2.ClientRoleOptions;
import io.agora.rtc2.Constants;
import io.agora.rtc2.IAudioFrameObserver;
import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcConnection;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.RtcEngineEx;
import io.agora.rtc2.UserInfo;
import io.agora.rtc2.audio.AudioParams;
import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Acts as both the stream backend and the TextureProcessCallback. The texture processor and the
 * video processor hand it rendered textures through onTextureProcess or process, which wrap them
 * as Agora texture frames and push them as the custom video track. The public fields are written
 * from engine callback threads, main-thread posts and background tasks, and no method here
 * synchronizes its access to roomAnchors or to the channel strings.
 */
public class AgoraConferenceStream extends AbstractStreamObject implements TextureProcessor.TextureProcessCallback {
    // agora 音频参数
    public static final Integer audioSampleRate = captureSampleRate;
    public static final Integer audioChannelCount = captureChannelCount;
    /**
     * audioSampleRate and audioChannelCount are copied from the inherited capture settings.
     * Together with audioSamplesPerCall they size every frame-parameter call and every AudioParams
     * getter in enableAudioCallback, so changing one of the three changes the size of each
     * recorded, playback and mixed frame that the observer receives.
     */
    public static final Integer audioSamplesPerCall = 441;

    public StreamLogListener streamLogListener;
    public AudioMixListener audioMixListener;
    // 跨房间 pk 连接
    public RtcConnection pkConnection;
    public IAudioFrameObserver audioFrameObserver;
    public RtcEngineEx rtcEngine;
    /**
     * Invoked from both onJoinChannelSuccess and onRejoinChannelSuccess, so it can fire more than
     * once for one join. exitRoom sets it to null, so a later rejoin does not call back into the
     * previous caller.
     */
    public ResultCallback joinListener;
    /**
     * One-shot: onLeaveChannel calls it and then clears it. exitRoom installs it just before
     * leaving the channel, while exitRoomWhenChange leaves without touching it, so a leave caused
     * by a token problem reaches no caller.
     */
    public ResultCallback leaveListener;
    public ResultCallback publishSuccessListener;
    /**
     * When interceptJoin or interceptOffline returns true, the main channel handler skips
     * handleUserJoined or handleStreamDeleted for that uid. The PK connection handler asks
     * interceptJoin as well, but it only logs the answer.
     */
    public UserEventInterceptor userEventInterceptor;

    /** Logs of frames, volumes and statistics come at most once per interval. */
    public static final long LOG_INTERVAL = 5000;
    /**
     * Shared by the RTC volume callback and the media player volume callback, so both throttle
     * against one five-second window instead of each logging on its own schedule.
     */
    public long lastVolumeLogTime;

    /**
     * Assigned in joinConference before the parameters are validated, so invalid parameters are
     * still stored, and cleared by exitRoom. Retry paths read it into a local before they call
     * exitRoom, because exitRoom nulls it and joinConference needs the previous value to rejoin.
     */
    public SdkAgoraParams agoraParams; // 正在登录的sdk参数

    /**
     * onRtcStats copies only txAudioKBitRate and txVideoKBitRate into this object.
     * getTransportAudioBitrate and getTransportVideoBitrate read them, and both stay at their
     * initial value until the first statistics callback arrives.
     */
    public final IRtcEngineEventHandler.RtcStats rtcStats = new IRtcEngineEventHandler.RtcStats();

    /**
     * Keyed by int uid and holding every user this stream tracks: remote anchors, the PK peer and,
     * for role 1, the local user through localModel. handleStreamDeleted and
     * removeNonAnchorSpeakers release an entry before dropping it. exitRoom releases entries but
     * keeps them mapped, which retryPlayStream and the CDN fallback in checkFastLiveRetry depend
     * on, since both look uids up again right after calling exitRoom.
     */
    public final HashMap<Integer, AgoraStreamInfo> roomAnchors = new HashMap<>();

    /**
     * Set from the channel name in the join and rejoin success callbacks and reset to the empty
     * string by both exit methods. isInChannel compares against it, so a channel counts as entered
     * only after the engine has confirmed the join.
     */
    public String joinedChannel = "";

    /**
     * Holds the channel between the joinChannel call and onJoinChannelSuccess. joinConference
     * rejects a second request for the same name while it is set, and startMultiPK and stopMultiPK
     * check it so that a join already in progress is not started again.
     */
    public String joiningChannel = "";

    /**
     * The local user's own state. switchRoleInternal maps it under the local uid when the role
     * becomes 1 and removes that mapping for role 2. mute, setVideoProcessor and setStreamParams
     * write its audio and video states, and generateStreamExtraInfo serializes it with Gson.
     */
    public final AgoraStreamInfo localModel = new AgoraStreamInfo();

    // 播放器重试次数
    public int retryCount = 0;

    /**
     * Log throttles, one per statistics callback: each holds the time of the last logged local
     * video, local audio, remote video or remote audio statistics and is compared against
     * LOG_INTERVAL. Forwarding to StreamStatsReporter happens on every callback regardless of
     * these values.
     */
    public long lastVideoStatsTime = 0L;
    public long lastAudioStatsTime = 0L;
    public long lastRemoteVideoStatsTime = 0L;
    public long lastRemoteAudioStatsTime = 0L;

    /**
     * Created lazily by the first texture pushed through pushTextureEgl14 or pushTextureEgl10 and
     * bound to that frame's EGL context. Later frames reuse it even if they come with another
     * context. It is disposed and nulled when a texture or video processor is removed, in
     * stopStreaming and in onDestroy, so the next frame creates a fresh one.
     */
    public TextureBufferHelper textureBufferHelper = null;

    /**
     * Written by setPlayerMute and read by applyRemoteVolume, so users whose playback is set up
     * after a global mute start muted as well.
     */
    public boolean allRemoteAudioMuted = false;// 播放器静音状态

    /**
     * getClientRoleType folds any value other than 1 into 2.
     */
    public int clientRole = 2; // 1 主播  2 观众

    /**
     * Read in OpenGL column-major order, the last column is a translation of 1 in y, so this
     * matrix maps a texture coordinate (x, y) to (x, 1 - y) and flips frames vertically. For
     * example, (0.25, 0.25) becomes (0.25, 0.75). onTextureProcess always uses it, and process
     * uses it when the caller passes no matrix.
     */
    public float[] defaultTransformMatrix = new float[]{
            1, 0, 0, 0,
            0, -1f, 0, 0,
            0, 0, 1, 0,
            0, 1, 0, 1,
    };

    /**
     * Event handler for the main channel. setContext adds it to the engine and onDestroy removes
     * it. The PK connection has a separate handler that forwards only its volume reports here.
     */
    public IRtcEngineEventHandler rtcEventHandler = new IRtcEngineEventHandler() {

        // Runs on the main thread through postToMain. A user allowed by needCallbackUserJoined is
        // added first, but the state changes and the listener is told only under seat control. A
        // mute stores 0 and an unmute 1, and both current states are passed on through
        // StreamStateChangeEnum.valueOf.
        private void handleUserMuteAudio(int uid, boolean muted) {
            Logger6.d(tag, "onUserMuteAudio.uid=" + uid + ",muted=" + muted + ",isAnchorSeatControl=" + isSeatControl());
            try {
                if (streamStateChangeListener != null) {
                    addAnchorIfMissing(uid);
                    AgoraStreamInfo model = roomAnchors.get(uid);
                    if (model != null && isSeatControl()) {
                        model.audioState = muted ? 0 : 1;
                        streamStateChangeListener.onStreamStateChange(uid, StreamStateChangeEnum.valueOf(model.videoState),
                                StreamStateChangeEnum.valueOf(model.audioState));
                    }
                }
            } catch (Exception e) {
                Logger6.d(tag, "onUserMuteAudio , " + e.getMessage());
            }
        }

        // Returns at once unless this user is the anchor, so audience members never record remote
        // video mutes. Otherwise it mirrors handleUserMuteAudio with videoState in place of
        // audioState.
        private void handleUserMuteVideo(int uid, boolean muted) {
            Logger6.d(tag, "onUserMuteVideo.uid=" + uid + ",muted=" + muted + " ， isAnchor=" + anchor
                    + " , streamStateChangeListener=" + (streamStateChangeListener == null ? "null" : (Object) streamStateChangeListener)
                    + ",isAnchorSeatControl=" + isSeatControl());
            try {
                if (!anchor) {
                    return;
                }
                if (streamStateChangeListener != null) {
                    addAnchorIfMissing(uid);
                    AgoraStreamInfo model = roomAnchors.get(uid);
                    if (model != null && isSeatControl()) {
                        model.videoState = muted ? 0 : 1;
                        streamStateChangeListener.onStreamStateChange(uid, StreamStateChangeEnum.valueOf(model.videoState),
                                StreamStateChangeEnum.valueOf(model.audioState));
                    }
                }
            } catch (Exception e) {
                Logger6.d(tag, "onUserMuteVideo , " + e.getMessage());
            }
        }

        @Override
        public void onAudioMixingFinished() {
            Logger6.d(tag, "onAudioMixingFinished");
            if (audioMixListener != null) {
                audioMixListener.onComplete();
            }
        }

        @Override
        public void onAudioMixingStateChanged(int state, int reason) {
            Logger6.d(tag, "onAudioMixingStateChanged.state=" + state + ",ret=" + reason);
            // States 713 and 714 are the only ones acted on. With reason 723 the mix is reported
            // as complete; any other reason reaches the listener as an error whose message carries
            // the reason code. Every other state is only logged.
            if (state == 714 || state == 713) {
                if (reason == 723) {
                    if (audioMixListener != null) {
                        audioMixListener.onComplete();
                    }
                } else if (audioMixListener != null) {
                    audioMixListener.onError(new Throwable("onAudioMixingStateChanged.errCode=" + reason));
                }
            }
        }

        @Override
        public void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) {
            // Logging is throttled to once per LOG_INTERVAL. While streamCountThird is positive,
            // each callback may log once more and decrements it.
            boolean log = System.currentTimeMillis() - lastVolumeLogTime > LOG_INTERVAL;
            if (!log && streamCountThird > 0) {
                streamCountThird--;
                log = true;
            }
            if (log) {
                lastVolumeLogTime = System.currentTimeMillis();
                Logger6.d(tag, "onAudioVolumeIndication.speakers=" + (speakers == null ? 0 : speakers.length) + "，totalVolume=" + totalVolume);
            }
            // Each speaker is passed to the listener as a float volume, and its log line is
            // written only in a callback that passed the throttle above.
            if (speakers != null && speakers.length != 0) {
                for (IRtcEngineEventHandler.AudioVolumeInfo info : speakers) {
                    if (log) {
                        Logger6.info(tag, "onAudioVolumeIndication.userId=" + info.uid + ",volume=" + info.volume);
                    }
                    if (volumeDetectListener != null) {
                        try {
                            long detectUid = info != null ? info.uid : 0L;
                            // uid 为 0 表示本地用户
                            if (detectUid == 0L) {
                                detectUid = getUid2();
                            }
                            volumeDetectListener.onVolumeDetect((int) detectUid, (float) (info.volume * 1.0));
                        } catch (Exception e) {
                            Logger6.d(tag, "onAudioVolumeIndication , " + e.getMessage());
                        }
                    }
                }
            }
        }

        @Override
        public void onChannelMediaRelayStateChanged(int state, int code) {
            super.onChannelMediaRelayStateChanged(state, code);
            Logger6.d(tag, "onChannelMediaRelayStateChanged.state=" + state + ",code=" + code);
            // Relay state 3 with code 10 or 11 is handled like a token problem: the channel is
            // left without clearing agoraParams, and the token listener is asked for a new token
            // for the saved uid, with an empty channel name.
            if (state == 3 && (code == 10 || code == 11)) {
                SdkParams params = agoraParams;
                exitRoomWhenChange();
                if (tokenRefreshListener != null && params != null) {
                    tokenRefreshListener.onTokenNeedRefresh(params.getUid(), "");
                }
            }
        }

        // Turns the audience latency level into a readable label for the log (1 webRtc, 2 rtc,
        // anything else unknown) and then calls refreshPublishUrl, which pushes the RTMP stream
        // only when the local role is 1.
        @Override
        public void onClientRoleChanged(int oldRole, int newRole, ClientRoleOptions newRoleOptions) {
            String option;
            if (newRoleOptions != null) {
                int latencyLevel = newRoleOptions.audienceLatencyLevel;
                option = latencyLevel == 1 ? "webRtc"
                        : latencyLevel == 2 ? "rtc" : "unknown." + newRoleOptions.audienceLatencyLevel;
            } else {
                option = "default";
            }
            Logger6.d(tag, "onClientRoleChanged.oldRole=" + oldRole + "，newRole=" + newRole + ",options=" + option);
            refreshPublishUrl();
        }

        @Override
        public void onConnectionLost() {
            Logger6.d(tag, "onConnectionLost");
            // Paired with the cancelTasks calls made after a join, a rejoin or a reconnect, so the
            // tasks scheduled here run only while the link is down.
            scheduleTasks();
        }

        @Override
        public void onConnectionStateChanged(int state, int reason) {
            super.onConnectionStateChanged(state, reason);
            Logger6.d(tag, "onConnectionStateChanged.state=" + state + "，reason=" + reason);
            SdkParams params = agoraParams;
            // State 5 schedules the same tasks as onConnectionLost. Reasons 9 and 8, which the
            // logs name as an expired and an invalid token, leave the channel and ask for a token
            // for the saved uid and channel. Reasons 4, 10 and 3 start a fast-live retry for the
            // room anchor. The two checks are separate, so one callback can act on both.
            if (state == 5) {
                scheduleTasks();
                if (reason == 9) {
                    exitRoomWhenChange();
                    if (params != null && getStreamParams() != null && tokenRefreshListener != null) {
                        Logger6.d(tag, "CONNECTION_CHANGED_TOKEN_EXPIRED.重新获取token。uid=" + params.getUid());
                        tokenRefreshListener.onTokenNeedRefresh(params.getUid(), params.getChannelName());
                    }
                } else if (reason == 8) {
                    exitRoomWhenChange();
                    if (params != null && getStreamParams() != null && tokenRefreshListener != null) {
                        Logger6.d(tag, "CONNECTION_CHANGED_INVALID_TOKEN.重新获取token.uid=" + params.getUid());
                        tokenRefreshListener.onTokenNeedRefresh(params.getUid(), params.getChannelName());
                    }
                }
                if ((reason == 4 || reason == 10 || reason == 3) && getStreamParams() != null) {
                    checkFastLiveRetry(true, getStreamParams().getAnchorUid());
                }
            } else if (state == 3) {
                cancelTasks();
                refreshPublishUrl();
                if (getStreamParams() != null) {
                    resetRetryState(getStreamParams().getAnchorUid());
                }
            }
        }

        @Override
        public void onFirstLocalAudioFramePublished(int elapsed) {
            Logger6.d(tag, "onFirstLocalAudioFramePublished.elapsed=" + elapsed);
            notifyStreamState(StreamLogListener.StreamLog.PUBLISH_FIRST_AUDIO, null, 8, elapsed, "", "", null, null);
            // Called on each first-audio-frame event, so a publish that restarts can report
            // success again.
            if (publishSuccessListener != null) {
                publishSuccessListener.onSuccess();
            }
        }

        @Override
        public void onFirstLocalVideoFramePublished(Constants.VideoSourceType source, int elapsed) {
            Logger6.d(tag, "onFirstLocalVideoFramePublished.elapsed=" + elapsed);
            notifyStreamState(StreamLogListener.StreamLog.PUBLISH_FIRST_VIDEO, null, 8, elapsed, "", "", null, null);
        }

        @Override
        public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {
            // Stays -1 when the uid has no entry or when an exception is thrown, and PLAY_SUCCESS
            // is still reported with that value, since the notification sits outside the try
            // block.
            long firstFrameTime = -1L;
            try {
                super.onFirstRemoteVideoFrame(uid, width, height, elapsed);
                AgoraStreamInfo roomAnchorInfo = roomAnchors.get(uid);
                if (roomAnchorInfo != null) {
                    roomAnchorInfo.firstFrameRendered = true;
                    firstFrameTime = System.currentTimeMillis() - roomAnchorInfo.playStartTime;
                    Logger6.d(tag, "onFirstRemoteVideoFrame 首帧耗时=" + firstFrameTime
                            + " uid=" + uid + ",width=" + width + "，height=" + height + "，elapsed=" + elapsed);
                    if (videoFrameListener != null) {
                        // The stream type is rtc for speakers and for channels that are not
                        // fast-live, and webRtc for an audience member on fast-live.
                        FirstFrameInfo recordInfo = new FirstFrameInfo(uid, speaker || !isFastLive() ? "rtc" : "webRtc",
                                System.currentTimeMillis() - roomAnchorInfo.playStartTime);
                        recordInfo.setStreamType(speaker || !isFastLive() ? "rtc" : "webRtc");
                        // The join and total costs are attached only to the first remote frame
                        // after joinConference. Both timestamps are then zeroed. Example:
                        // lastPingTime 1000, lastPongTime 1400, frame at 2100 gives joinCost
                        // 400 and totalCost 1100.
                        if (lastPingTime > 0L) {
                            recordInfo.setJoinCost(lastPongTime - lastPingTime)
                                    .setWaitTime(System.currentTimeMillis() - lastPingTime);
                            lastPingTime = 0L;
                            lastPongTime = 0L;
                        }
                        videoFrameListener.onRecordLoaded(recordInfo);
                    }
                } else {
                    Logger6.d(tag, "onFirstRemoteVideoFrame 首帧.uid=" + uid + ",width=" + width + "，height=" + height + "，elapsed=" + elapsed);
                }
            } catch (Exception e) {
                Logger6.logException(e);
            }
            notifyStreamState(StreamLogListener.StreamLog.PLAY_SUCCESS, null, 8, firstFrameTime, "", "", null, null);
        }

        // lastPongTime is the other end of lastPingTime, which joinConference stamps;
        // onFirstRemoteVideoFrame turns the pair into a join cost. A positive elapsed value is
        // logged as LOGIN_SUCCESS and anything else as LOGIN_FAIL.
        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            Logger6.d(tag, "onJoinChannelSuccess.channel=" + channel + ",uid=" + uid + ",elapsed=" + elapsed);
            if (videoFrameListener != null) {
                videoFrameListener.onStreamEvent(2, "" + elapsed);
            }
            lastPongTime = System.currentTimeMillis();
            if (elapsed > 0) {
                notifyStreamState(StreamLogListener.StreamLog.LOGIN_SUCCESS, null, 8, elapsed, "", "", null, null);
            } else {
                notifyStreamState(StreamLogListener.StreamLog.LOGIN_FAIL, null, 8, elapsed, "", "", null, null);
            }
            if (!TextUtils.isEmpty(channel)) {
                // joinedChannel is set before joinListener runs, so a listener that calls
                // isInChannel or isEnterRoom already sees the channel as entered.
                joinedChannel = channel;
            }
            if (joinListener != null) {
                joinListener.onSuccess();
            }
            refreshPublishUrl();
            cancelTasks();
            // After the join the local anchor gets its default entry, and joiningChannel is
            // cleared last, which lets joinConference accept a request for the same channel again.
            addDefaultAnchorModel();
            joiningChannel = "";
        }

        @Override
        public void onLastmileProbeResult(IRtcEngineEventHandler.LastmileProbeResult probeResult) {
            Logger6.d(tag, "onLastmileProbeResult.result=" + probeResult);
            // The probe result goes to StreamStatsReporter together with the anchors map, so the
            // report can relate it to the users being played.
            StreamStatsReporter.getInstance().onLastmileProbe(getUid2(), probeResult, roomAnchors, streamLogListener);
        }

        @Override
        public void onLastmileQuality(int quality) {
            Logger6.d(tag, "onLastmileQuality.quality=" + quality);
            StreamLogListener.StreamLogModel streamLogModel = new StreamLogListener.StreamLogModel();
            streamLogModel.agora = true;
            streamLogModel.quality = quality;
            // A user who is neither anchor nor speaker reports the quality as PLAY_ING; everyone
            // else reports it as PUBLISH_ING. onNetworkQuality and onRtcStats choose the event the
            // same way.
            if (!anchor && !speaker) {
                notifyStreamState(StreamLogListener.StreamLog.PLAY_ING, null, 8, 0L, "", "", "", streamLogModel);
            } else {
                notifyStreamState(StreamLogListener.StreamLog.PUBLISH_ING, null, 8, 0L, "", "", "", streamLogModel);
            }
        }

        @Override
        public void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats) {
            Logger6.d(tag, "onLeaveChannel.stats=" + stats);
            notifyStreamState(StreamLogListener.StreamLog.LOGOUT_RESULT, null, 8, 0L, null, null, null, null);
            // The listener is cleared after one call, so a later leave caused by
            // exitRoomWhenChange does not reach it a second time.
            if (leaveListener != null) {
                leaveListener.onSuccess();
                leaveListener = null;
            }
        }

        @Override
        public void onLocalAudioStats(IRtcEngineEventHandler.LocalAudioStats stats) {
            if (stats != null) {
                // The reporter is told to treat the stream as audio-only when the stream is
                // voice-only or no video processor is set.
                StreamStatsReporter.getInstance().onLocalAudioStats(isVoiceOnly() || videoProcessor == null, stats, streamLogListener);
                if (System.currentTimeMillis() - lastAudioStatsTime > LOG_INTERVAL) {
                    lastAudioStatsTime = System.currentTimeMillis();
                    if (speaker) {
                        Logger6.d(tag, "onLocalAudioStats.sentBitrate=" + stats.sentBitrate + ",numChannels=" + stats.numChannels);
                    } else {
                        Logger6.d(tag, "onLocalAudioStats.not.speaker");
                    }
                }
            }
        }

        @Override
        public void onLocalVideoStateChanged(Constants.VideoSourceType source, int state, int error) {
            super.onLocalVideoStateChanged(source, state, error);
            Logger6.d(tag, "onLocalVideoStateChanged.source=" + source + ".state=" + state + ",error=" + error);
        }

        @Override
        public void onLocalVideoStats(Constants.VideoSourceType source, IRtcEngineEventHandler.LocalVideoStats stats) {
            if (stats != null) {
                StreamStatsReporter.getInstance().onLocalVideoStats(source, stats, streamLogListener);
                if (System.currentTimeMillis() - lastVideoStatsTime > LOG_INTERVAL) {
                    lastVideoStatsTime = System.currentTimeMillis();
                    if (speaker) {
                        Logger6.d(tag, "onLocalVideoStats.source=" + source + ".sentBitrate=" + stats.sentBitrate + ",sentFrameRate=" + stats.sentFrameRate);
                    } else {
                        Logger6.d(tag, "onLocalVideoStats.source=" + source + ".not.speaker");
                    }
                }
            }
        }

        @Override
        public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
            // Logs once per interval, and also whenever the uplink quality value is above 2, which
            // bypasses the throttle.
            if (System.currentTimeMillis() - lastNetworkTime > LOG_INTERVAL || txQuality > 2) {
                lastNetworkTime = System.currentTimeMillis();
                Logger6.d(tag, "onNetworkQuality.uid=" + uid + ",txQuality=" + txQuality + ",rxQuality=" + rxQuality);
            }
            StreamLogListener.StreamLogModel streamLogModel = new StreamLogListener.StreamLogModel();
            streamLogModel.agora = true;
            streamLogModel.rxQuality = rxQuality;
            streamLogModel.txQuality = txQuality;
            if (!anchor && !speaker) {
                notifyStreamState(StreamLogListener.StreamLog.PLAY_ING, null, 8, 0L, "", "", "", streamLogModel);
            } else {
                notifyStreamState(StreamLogListener.StreamLog.PUBLISH_ING, null, 8, 0L, "", "", "", streamLogModel);
            }
        }

        // Unlike a first join, a rejoin does not record lastPongTime, does not report a login
        // event and does not clear joiningChannel.
        @Override
        public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
            Logger6.d(tag, "onRejoinChannelSuccess.channel=" + channel + ",uid=" + uid + ",elapsed=" + elapsed);
            if (!TextUtils.isEmpty(channel)) {
                joinedChannel = channel;
            }
            if (joinListener != null) {
                joinListener.onSuccess();
            }
            refreshPublishUrl();
            cancelTasks();
            addDefaultAnchorModel();
        }

        @Override
        public void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed) {
            super.onRemoteAudioStateChanged(uid, state, reason, elapsed);
            Logger6.d(tag, "onRemoteAudioStateChanged.uid=" + uid + ",state=" + state + ",reason=" + reason + ",elapsed=" + elapsed);
            // State 1 sets the user's audioState to 1 through markRemoteAudioStopped. State 4
            // starts a fast-live retry without rejoining (needRetry is false), and any other state
            // clears the retry counters for that uid.
            if (state == 1) {
                markRemoteAudioStopped(uid);
            }
            if (state == 4) {
                checkFastLiveRetry(false, uid);
            } else {
                resetRetryState(uid);
            }
        }

        @Override
        public void onRemoteAudioStats(IRtcEngineEventHandler.RemoteAudioStats stats) {
            if (stats != null) {
                StreamStatsReporter.getInstance().onRemoteAudioStats(speaker, getUid2(), getStreamRoleType(), stats, roomAnchors, streamLogListener);
                if (System.currentTimeMillis() - lastRemoteAudioStatsTime > LOG_INTERVAL) {
                    lastRemoteAudioStatsTime = System.currentTimeMillis();
                    Logger6.d(tag, "onRemoteAudioStats.receivedBitrate=" + stats.receivedBitrate
                            + ",decoderOutputFrameRate=" + stats.audioLossRate
                            + ",numChannels=" + stats.numChannels
                            + ",jitterBufferDelay=" + stats.jitterBufferDelay
                            + ",uid=" + stats.uid);
                }
            }
        }

        @Override
        public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
            Logger6.d(tag, "onRemoteVideoStateChanged.uid=" + uid + ",state=" + state + ",elapsed=" + elapsed);
            // Only state 1 is acted on; it sets the user's videoState to 1.
            if (state == 1) {
                markRemoteVideoStarted(uid);
            }
        }

        @Override
        public void onRemoteVideoStats(IRtcEngineEventHandler.RemoteVideoStats stats) {
            if (stats != null) {
                StreamStatsReporter.getInstance().onRemoteVideoStats(speaker, getUid2(), getStreamRoleType(), stats, roomAnchors, streamLogListener);
                if (System.currentTimeMillis() - lastRemoteVideoStatsTime > LOG_INTERVAL) {
                    lastRemoteVideoStatsTime = System.currentTimeMillis();
                    Logger6.d(tag, "onRemoteVideoStats.receivedBitrate=" + stats.receivedBitrate
                            + ",decoderOutputFrameRate=" + stats.decoderOutputFrameRate
                            + ",width=" + stats.width
                            + ",height=" + stats.height
                            + ",uid=" + stats.uid);
                }
            }
        }

        @Override
        public void onRequestToken() {
            Logger6.d(tag, "onJoinChannelSuccess.onRequestToken");
            // The channel is left before a token is requested, and the request carries the saved
            // uid with an empty channel name.
            exitRoomWhenChange();
            SdkParams params = agoraParams;
            if (tokenRefreshListener != null && params != null) {
                tokenRefreshListener.onTokenNeedRefresh(params.getUid(), "");
            }
        }

        @Override
        public void onRtcStats(IRtcEngineEventHandler.RtcStats stats) {
            rtcStats.txAudioKBitRate = stats.txAudioKBitRate;
            rtcStats.txVideoKBitRate = stats.txVideoKBitRate;
            // Logs once per interval, and also whenever lastmileDelay is above 400, which bypasses
            // the throttle. The full statistics are then forwarded on every callback inside an
            // AgoraStatsHolder.
            if (System.currentTimeMillis() - lastStatsTime > LOG_INTERVAL || stats.lastmileDelay > 400) {
                lastStatsTime = System.currentTimeMillis();
                Logger6.d(tag, "onStatistics.romote." + stats.users + ". 播放延迟:[" + stats.lastmileDelay
                        + "] rx丢包率:[" + stats.rxPacketLossRate + "]  tx丢包率:["
                        + stats.txPacketLossRate + "]");
            }
            AgoraStatsHolder statsHolder = new AgoraStatsHolder();
            statsHolder.agora = true;
            statsHolder.rtcStats = stats;
            if (!anchor && !speaker) {
                notifyStreamState(StreamLogListener.StreamLog.PLAY_ING, null, 8, 0L, "", "", "", statsHolder);
            } else {
                notifyStreamState(StreamLogListener.StreamLog.PUBLISH_ING, null, 8, 0L, "", "", "", statsHolder);
            }
        }

        @Override
        public void onRtmpStreamingStateChanged(String url, int state, int errCode) {
            Logger6.d(tag, "onRtmpStreamingStateChanged.url=" + url + ",state=" + state + ",errCode=" + errCode);
            SdkParams params = agoraParams;
            if (params != null) {
                String httpFlvPlayUrl = params.getHttpFlvPlayUrl();
                Logger6.d(tag, "onRtmpStreamingStateChanged.httpFlvPlayUrl=" + httpFlvPlayUrl);
            }
            // Error codes 3, 4, 5 and 9 restart the RTMP push. Separately, state 4 counts one more
            // retry and restarts the push, while any other state resets retryCount to 0. When both
            // conditions hold, refreshPublishUrl is called twice in the same callback.
            if (errCode == 3 || errCode == 4 || errCode == 5 || errCode == 9) {
                refreshPublishUrl();
            }
            if (state == 4) {
                retryCount++;
                refreshPublishUrl();
            } else {
                retryCount = 0;
            }
        }

        @Override
        public void onTokenPrivilegeWillExpire(String token) {
            Logger6.d(tag, "onTokenPrivilegeWillExpire重新获取token,原=" + (TextUtils.isEmpty(token) ? "empty" : "***"));
            SdkParams params = agoraParams;
            // Unlike onRequestToken, this only asks for a new token and does not leave the
            // channel. The new token arrives through setNewToken or reAuthConference.
            if (tokenRefreshListener != null && params != null) {
                tokenRefreshListener.onTokenNeedRefresh(params.getUid(), "");
            }
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            boolean intercept = userEventInterceptor != null && userEventInterceptor.interceptJoin(uid);
            Logger6.d(tag, "onUserJoined.uid=" + uid + "，elapsed=" + elapsed + ",intercept=" + intercept);
            if (!intercept) {
                handleUserJoined(uid);
            }
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            boolean intercept = userEventInterceptor != null && userEventInterceptor.interceptOffline(uid);
            Logger6.d(tag, "onUserOffline.uid=" + uid + "，reason=" + reason + ",intercept=" + intercept);
            // A departing user is removed only when needCallbackUserJoined still accepts that uid,
            // so users this stream never tracked produce no onUserLeave.
            if (!intercept && needCallbackUserJoined(uid)) {
                handleStreamDeleted(uid, "onUserOffline()");
            }
        }

        @Override
        public void onActiveSpeaker(int uid) {
            Logger6.d(tag, "onActiveSpeaker.uid=" + uid);
        }

        public void onApiCallExecuted(int error, String api, String result) {
            Logger6.d(tag, "onApiCallExecuted.error=" + error + "，api=" + api + "，result=" + result);
        }

        @Override
        public void onAudioEffectFinished(int soundId) {
            Logger6.d(tag, "onAudioEffectFinished.soundId=" + soundId);
        }

        @Override
        public void onAudioPublishStateChanged(String p0, int p1, int p2, int p3) {

        }

        @Override
        public void onAudioRouteChanged(int routing) {
            Logger6.d(tag, "onAudioRouteChanged.routing=" + routing);
        }

        @Override
        public void onAudioSubscribeStateChanged(String p0, int p1, int p2, int p3, int p4) {

        }

        @Override
        public void onCameraExposureAreaChanged(Rect rect) {
            Logger6.d(tag, "onCameraExposureAreaChanged.rect=" + rect);
        }

        @Override
        public void onCameraFocusAreaChanged(Rect rect) {
            Logger6.d(tag, "onCameraFocusAreaChanged.rect=" + rect);
        }

        @Override
        public void onCameraReady() {
        }

        @Override
        public void onChannelMediaRelayEvent(int code) {
            Logger6.d(tag, "onChannelMediaRelayEvent.code=" + code);
        }

        @Override
        public void onConnectionBanned() {
        }

        @Override
        public void onConnectionInterrupted() {
        }

        @Override
        public void onDownlinkNetworkInfoUpdated(IRtcEngineEventHandler.DownlinkNetworkInfo info) {
        }

        @Override
        public void onFacePositionChanged(int imageWidth, int imageHeight, IRtcEngineEventHandler.AgoraFacePositionInfo[] facePositionInfos) {
            Logger6.d(tag, "onFacePositionChanged.imageWidth=" + imageWidth);
        }

        @Override
        public void onFirstLocalVideoFrame(Constants.VideoSourceType source, int width, int height, int elapsed) {
            Logger6.d(tag, "onFirstLocalVideoFrame.width=" + width + "，height=" + height + "，elapsed=" + elapsed);
        }

        @Override
        public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
            Logger6.d(tag, "onFirstRemoteVideoDecoded.uid=" + uid + ",width=" + width + "，height=" + height + "，elapsed=" + elapsed);
        }

        @Override
        public void onIntraRequestReceived() {
        }

        @Override
        public void onLocalAudioStateChanged(int localAudioState, int error) {
            Logger6.d(tag, "onLocalAudioStateChanged.state=" + localAudioState + ",error=" + error);
        }

        @Override
        public void onLocalPublishFallbackToAudioOnly(boolean isFallbackOrRecover) {
            Logger6.d(tag, "onLocalPublishFallbackToAudioOnly.isFallbackOrRecover=" + isFallbackOrRecover);
        }

        @Override
        public void onLocalUserRegistered(int uid, String userAccount) {
            Logger6.d(tag, "onLocalUserRegistered.uid=" + uid + "，userAccount=" + userAccount);
        }

        @Override
        public void onMediaEngineLoadSuccess() {
            Logger6.d(tag, "onMediaEngineLoadSuccess");
        }

        @Override
        public void onMediaEngineStartCallSuccess() {
            Logger6.d(tag, "onMediaEngineStartCallSuccess");
        }

        @Override
        public void onNetworkTypeChanged(int type) {
            Logger6.d(tag, "onNetworkTypeChanged.type=" + type);
        }

        @Override
        public void onRemoteSubscribeFallbackToAudioOnly(int uid, boolean isFallbackOrRecover) {
            Logger6.d(tag, "onRemoteSubscribeFallbackToAudioOnly.uid=" + uid + ",isFallbackOrRecover=" + isFallbackOrRecover);
        }

        @Override
        public void onStreamInjectedStatus(String url, int uid, int status) {
            Logger6.d(tag, "onStreamInjectedStatus.url=" + url + ",uid=" + uid + ",status=" + status);
        }

        @Override
        public void onStreamMessage(int uid, int streamId, byte[] data) {
            Logger6.d(tag, "onStreamMessage.uid=" + uid + ",streamId=" + streamId + ",data=" + data);
        }

        @Override
        public void onStreamMessageError(int uid, int streamId, int error, int missed, int cached) {
            Logger6.d(tag, "onStreamMessageError.uid=" + uid + ",streamId=" + streamId + ",error=" + error + ",missed=" + missed + ",cached=" + cached);
        }

        @Override
        public void onTranscodingUpdated() {
            Logger6.d(tag, "onTranscodingUpdated");
        }

        @Override
        public void onUplinkNetworkInfoUpdated(IRtcEngineEventHandler.UplinkNetworkInfo info) {
        }

        @Override
        public void onUserEnableLocalVideo(int uid, boolean enabled) {
            Logger6.d(tag, "onUserEnableLocalVideo.uid=" + uid + ",enabled=" + enabled);
        }

        @Override
        public void onUserEnableVideo(int uid, boolean enabled) {
            Logger6.d(tag, "onUserEnableVideo.uid=" + uid + ",enabled=" + enabled);
        }

        @Override
        public void onUserInfoUpdated(int uid, UserInfo userInfo) {
            Logger6.d(tag, "onUserInfoUpdated.uid=" + uid + "，userInfo=" + userInfo);
        }

        @Override
        public void onUserMuteAudio(int uid, boolean muted) {
            // The mute is handled on the main thread through postToMain, and roomAnchors is
            // updated there.
            postToMain(() -> handleUserMuteAudio(uid, muted));
        }

        @Override
        public void onUserMuteVideo(int uid, boolean muted) {
            postToMain(() -> handleUserMuteVideo(uid, muted));
        }

        @Override
        public void onVideoPublishStateChanged(Constants.VideoSourceType source, String channel, int oldState, int newState, int elapseSinceLastState) {
        }

        @Override
        public void onVideoSizeChanged(Constants.VideoSourceType source, int uid, int width, int height, int rotation) {
            Logger6.d(tag, "onVideoSizeChanged.source=" + source + ".uid=" + uid + ",width=" + width + ",height=" + height + ",rotation=" + rotation);
        }

        @Override
        public void onVideoStopped() {
            Logger6.d(tag, "onVideoStopped");
        }

        @Override
        public void onVideoSubscribeStateChanged(String p0, int p1, int state, int oldState, int elapse) {
        }

        public void onWarning(int warn) {
            Logger6.d(tag, "onWarning=" + warn);
        }
    };

    /**
     * The channel id of the first frame delivered after enableAudioCallback; frames from other
     * channels are ignored. enableAudioCallback resets it to null, so the next frame picks the
     * source again. A null channel id is always accepted.
     */
    public String audioSourceId = null;

    /**
     * Runs on the main thread, posted by handleStreamAdded. It sets up an RTC view for video rooms
     * and audio-only playback for voice rooms, then hands the view, which is null for voice, to
     * the conference listener. A null agoraParams throws inside the try block and is only logged.
     */
    private void addStreamView(int uid) {
        if (!destroyed) {
            try {
                SdkParams params = agoraParams;
                View view;
                if (!params.isVoice()) {
                    view = setPlayerVideoView(uid, null);
                } else {
                    view = setPlayerAudioView(uid, null);
                }
                Logger6.d(tag, "handleStreamAdded.uid=" + uid + ",isVoice=" + params.isVoice() + "，view=" + view + ",非pk对方，使用" + params.getChannelName() + "播放");
                if (conferenceListener != null) {
                    conferenceListener.onUserJoin(uid, view);
                }
            } catch (Exception e) {
                Logger6.d(tag, "handleStreamAdded , " + e.getMessage());
            }
        }
    }

    /**
     * Runs on the I/O pool from onPause; it mutes the local audio stream but leaves audioEnabled
     * unchanged.
     */
    private void pauseLocalAudio() {
        RtcEngine engine = rtcEngine;
        if (engine != null) {
            engine.muteLocalAudioStream(true);
        }
    }

    /**
     * Runs 500 ms after checkFastLiveRetry schedules it, and does nothing if the uid was removed
     * meanwhile. agoraParams is read before exitRoom because exitRoom nulls it. After the rejoin
     * the retry count grows by one; when the network listener reports no network, the retry window
     * restarts at the current time with a count of 1.
     */
    private void retryPlayStream(long uid, AgoraStreamInfo infoModel) {
        if (roomAnchors.containsKey((int) uid)) {
            SdkAgoraParams params = agoraParams;
            Logger6.d(tag, "onPlayError播放重试.fastLive.uid=" + uid + "，retryCount=" + infoModel.retryTimes);
            exitRoom(null);
            joinConference(params);
            infoModel.retryTimes += 1L;
            if (netWorkStatusListener != null && !netWorkStatusListener.isEnabled()) {
                infoModel.retryStartTime = System.currentTimeMillis();
                infoModel.retryTimes = 1L;
                Logger6.d(tag, "onPlayError delay无网络，计次清一");
            }
        } else {
            Logger6.d(tag, "onPlayError播放重试失败.fastLive.延迟后没有当前用户 ： " + uid);
        }
    }

    /**
     * Runs on the I/O pool from onResume and passes audioEnabled as the mute flag, the same field
     * in which muteLocalAudio stores its mute argument.
     */
    private void resumeLocalAudio() {
        RtcEngine engine = rtcEngine;
        if (engine != null) {
            engine.muteLocalAudioStream(audioEnabled);
        }
    }

    /**
     * Runs inside TextureBufferHelper.invoke, on the helper's own thread. It converts the OpenGL
     * matrix to an Android Matrix and wraps the texture as an RGB texture buffer without copying
     * pixels here.
     */
    public static VideoFrame.Buffer wrapTextureBufferEgl14(TextureBufferHelper textureBufferHelper, int width, int height, int textureId, float[] matrix) throws Exception {
        return textureBufferHelper.wrapTextureBuffer(width, height, VideoFrame.TextureBuffer.Type.RGB, textureId,
                RendererCommon.convertMatrixToAndroidGraphicsMatrix(matrix));
    }

    /**
     * Same wrapping as wrapTextureBufferEgl14, used by the EGL10 path; the two differ only in
     * which push method calls them.
     */
    public static VideoFrame.Buffer wrapTextureBufferEgl10(TextureBufferHelper textureBufferHelper, int width, int height, int textureId, float[] matrix) throws Exception {
        return textureBufferHelper.wrapTextureBuffer(width, height, VideoFrame.TextureBuffer.Type.RGB, textureId,
                RendererCommon.convertMatrixToAndroidGraphicsMatrix(matrix));
    }

    // pk 退出，恢复房间内的视频流显示
    private void restoreAnchorView() {
        // Restores the own room's anchor after a PK: a video room gets a fresh RTC view and video
        // is enabled again, a voice room gets audio-only playback, and the listener receives the
        // result. The non-anchor cleanup at the end runs even when destroyed is set or no stream
        // params exist.
        if (!destroyed && getStreamParams() != null) {
            long uid = getStreamParams().getAnchorUid();
            SdkParams params = agoraParams;
            View playView = null;
            if (params != null) {
                if (!params.isVoice()) {
                    playView = setPlayerVideoView((int) uid, null);
                    rtcEngine.enableVideo();
                } else {
                    playView = setPlayerAudioView((int) uid, null);
                }
            }
            Logger6.d(tag, "stopPK.uid=" + uid + "，view=" + playView);
            if (conferenceListener != null) {
                conferenceListener.onUserJoin((int) uid, playView);
            }
        }
        removeNonAnchorSpeakers();
    }

    /**
     * Retry policy for fast-live anchors. The first failure opens a retry window and, if needRetry
     * is set, leaves and rejoins at once. A later failure switches to CDN players if this anchor
     * and all others have timed out, or otherwise schedules retryPlayStream after 500 ms. Example:
     * a first failure moves retryTimes from 0 to 1 and rejoins; a second one before timeout
     * rejoins after 500 ms and brings it to 2. Users that are not fast-live are ignored.
     */
    public final void checkFastLiveRetry(boolean needRetry, long uid) {
        AgoraStreamInfo roomAnchorInfo = roomAnchors.get((int) uid);
        if (roomAnchorInfo != null && roomAnchorInfo.isFastLive) {
            if (roomAnchorInfo.retryTimes == 0L) {
                roomAnchorInfo.retryStartTime = System.currentTimeMillis();
                roomAnchorInfo.retryTimes += 1L;
                if (needRetry) {
                    // Read before exitRoom, which sets agoraParams to null, so that joinConference
                    // receives the parameters of the room being left.
                    SdkAgoraParams params = agoraParams;
                    Logger6.d(tag, "连接错误,重新连接agoraParams=" + params);
                    exitRoom(null);
                    joinConference(params);
                } else {
                    Logger6.d(tag, "agora方面进行重试，没提供重新订阅机制");
                }
            } else if (roomAnchorInfo.isRetryTimeout() && isAllAnchorRetryTimeout()) {
                // 所有主播都重试超时，降级为 cdn 播放
                try {
                    // The fallback leaves the RTC channel, zeroes every anchor's counters and
                    // opens a CDN player per anchor with its stored httpFlvPlayUrl. Setting
                    // pkInitialized afterwards makes getStreamRoleType return 3 and sends later
                    // handleStreamAdded calls down the CDN path.
                    exitRoom(null);
                    for (AgoraStreamInfo anchorInfo : roomAnchors.values()) {
                        anchorInfo.retryStartTime = 0L;
                        anchorInfo.retryTimes = 0L;
                        View playView = setPlayViewCdn((int) anchorInfo.uid, anchorInfo.httpFlvPlayUrl, isAudioOnlyStream(String.valueOf(anchorInfo.uid)));
                        if (conferenceListener != null) {
                            conferenceListener.onUserJoin((int) anchorInfo.uid, playView);
                        }
                        Logger6.d(tag, "onPlayError播放重试降级。uid=" + anchorInfo.uid + ",url=" + anchorInfo.httpFlvPlayUrl + ",view=" + playView);
                    }
                    pkInitialized = true;
                } catch (Exception e) {
                    Logger6.logException(e);
                }
            } else if (needRetry) {
                mainHandler.postDelayed(() -> retryPlayStream(uid, roomAnchorInfo), 500L);
            }
            // With no network the counters of this anchor are zeroed after whichever branch ran,
            // so time spent offline does not count toward the retry timeout.
            if (netWorkStatusListener != null && !netWorkStatusListener.isEnabled()) {
                roomAnchorInfo.retryStartTime = 0L;
                roomAnchorInfo.retryTimes = 0L;
                Logger6.d(tag, "playVideoUrlStream 无网络，计次清零");
            }
        }
    }

    /**
     * Zeroes the retry counters of a fast-live user only; other users and unknown uids are left
     * alone.
     */
    public final void resetRetryState(long uid) {
        AgoraStreamInfo roomAnchorInfo = roomAnchors.get((int) uid);
        if (roomAnchorInfo != null && roomAnchorInfo.isFastLive) {
            roomAnchorInfo.retryStartTime = 0L;
            roomAnchorInfo.retryTimes = 0L;
        }
    }

    /**
     * A null extra is replaced by a fresh AgoraStatsHolder so the listener always receives a
     * model. usedTime is truncated to int in the model but passed unchanged as a long argument.
     * Nothing happens when no log listener is set.
     */
    public final void notifyStreamState(StreamLogListener.StreamLog event, SdkParams params, int type, long usedTime, String url, String ip,
            String streamId, StreamLogListener.StreamLogModel extra) {
        if (streamLogListener != null) {
            StreamLogListener.StreamLogModel model;
            if (extra == null) {
                model = new AgoraStatsHolder();
            } else {
                model = extra;
            }
            model.usedTime = (int) usedTime;
            streamLogListener.onStreamState(event, params, type, usedTime, url, ip, streamId, model);
        }
    }

    /**
     * With stream params present, every entry except the room anchor is released and removed, and
     * the removal happens in a second loop because removing while iterating values() would throw
     * ConcurrentModificationException. Without stream params, every entry is released and the map
     * is cleared.
     */
    public final void removeNonAnchorSpeakers() {
        try {
            if (getStreamParams() != null) {
                long anchorUid = getStreamParams().getAnchorUid();
                List<Integer> removeUidList = new ArrayList<>();
                for (AgoraStreamInfo anchorInfo : roomAnchors.values()) {
                    long uid = anchorInfo.uid;
                    if (uid != anchorUid) {
                        removeUidList.add((int) uid);
                        anchorInfo.release();
                    }
                }
                for (Integer integer : removeUidList) {
                    roomAnchors.remove(integer);
                }
                Logger6.d(tag, "removeRoomSpeakersWithoutAnchor.roomAnchors.removeUidList=" + removeUidList + ",new=" + roomAnchors.keySet());
            } else {
                for (AgoraStreamInfo anchorInfo : roomAnchors.values()) {
                    anchorInfo.release();
                }
                Logger6.d(tag, "removeRoomSpeakersWithoutAnchor.roomAnchors.clear=" + roomAnchors.keySet());
                roomAnchors.clear();
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * The timestamp is wall-clock milliseconds at push time, not the capture time of the samples.
     */
    public final void pushAudioFrame(byte[] data) {
        RtcEngine engine = rtcEngine;
        if (engine != null) {
            engine.pushExternalAudioFrame(data, System.currentTimeMillis());
        }
    }

    /**
     * The frame is wrapped on the helper's thread through invoke and pushed with rotation 0 and a
     * System.nanoTime timestamp. Frames are dropped while rtcEngine is null.
     */
    public final void pushTextureEgl14(EGLContext eglContext, int texture2dId, int width, int height, float[] transformMatrix) {
        RtcEngine engine = rtcEngine;
        if (engine != null) {
            if (textureBufferHelper == null) {
                textureBufferHelper = TextureBufferHelper.create("STProcess", new EglBase14.Context(eglContext));
            }
            TextureBufferHelper helper = textureBufferHelper;
            if (helper != null) {
                VideoFrame.Buffer buffer = helper.invoke(() -> wrapTextureBufferEgl14(helper, width, height, texture2dId, transformMatrix));
                engine.pushExternalVideoFrame(new VideoFrame(buffer, 0, System.nanoTime()));
            }
        }
    }

    /**
     * EGL10 counterpart of pushTextureEgl14, fed by process. Because both share
     * textureBufferHelper, whichever path runs first decides the EGL context the helper is bound
     * to.
     */
    public final void pushTextureEgl10(javax.microedition.khronos.egl.EGLContext eglContext, int texture2dId, int width, int height, float[] transformMatrix) {
        RtcEngine engine = rtcEngine;
        if (engine != null) {
            if (textureBufferHelper == null) {
                textureBufferHelper = TextureBufferHelper.create("STProcess", new EglBase10.Context(eglContext));
            }
            TextureBufferHelper helper = textureBufferHelper;
            if (helper != null) {
                VideoFrame.Buffer buffer = helper.invoke(() -> wrapTextureBufferEgl10(helper, width, height, texture2dId, transformMatrix));
                engine.pushExternalVideoFrame(new VideoFrame(buffer, 0, System.nanoTime()));
            }
        }
    }

    /**
     * Acts only in CDN mode outside fast-live, where users are played by media players. A missing
     * entry or player logs state 0 and changes nothing.
     */
    public final void setMediaPlayerMute(long uid, boolean mute) {
        if (isCdnMode() && !isFastLive()) {
            AgoraStreamInfo infoModel = roomAnchors.get((int) uid);
            IMediaPlayer mediaPlayer = infoModel != null ? infoModel.mediaPlayer : null;
            int state = mediaPlayer != null ? mediaPlayer.mute(mute) : 0;
            Logger6.d(tag, "setMediaPlayerMute audioState uid = " + uid + " , mute = " + mute + " ,state =  " + state);
        }
    }

    /**
     * Same gating as setMediaPlayerMute, applied to the player's playout volume.
     */
    public final void setMediaPlayerVolume(long uid, int volume) {
        if (isCdnMode() && !isFastLive()) {
            AgoraStreamInfo infoModel = roomAnchors.get((int) uid);
            IMediaPlayer mediaPlayer = infoModel != null ? infoModel.mediaPlayer : null;
            int state = mediaPlayer != null ? mediaPlayer.adjustPlayoutVolume(volume) : 0;
            Logger6.d(tag, "setMediaPlayerVolume audioState uid = " + uid + " , volume = " + volume + " ,state =  " + state);
        }
    }

    /**
     * Plays one user's CDN URL through an Agora media player. It returns the existing view if that
     * user's player is already on the same URL, otherwise it destroys any old player, creates and
     * configures a new one, opens the URL and registers an observer that starts playback and
     * retries failures. Audio-only playback gets no view. Any exception, or a failure to create a
     * player, yields null.
     */
    public final View setPlayViewCdn(int uid, String httpFlvPlayUrl, boolean isAudioPlay) {
        String playUrl = httpFlvPlayUrl;
        Logger6.d(tag, "AgoraPlayVideo 播放uid : " + uid + " , url : " + httpFlvPlayUrl);
        try {
            RtcEngine engine = rtcEngine;
            if (engine != null) {
                // RTC video is disabled because this user is rendered by the media player, not by
                // an RTC subscription.
                engine.disableVideo();
                if (playUrlConverter != null) {
                    playUrl = playUrlConverter.convert(httpFlvPlayUrl);
                }
                // A converter that returns null, or a null input without a converter, ends up as
                // the empty string, which keeps the equals check below from throwing.
                if (playUrl == null) {
                    playUrl = "";
                }
                AgoraStreamInfo infoModel = null;
                if (roomAnchors.containsKey(uid)) {
                    infoModel = roomAnchors.get(uid);
                }
                if (infoModel != null) {
                    IMediaPlayer currentPlayer = infoModel.mediaPlayer;
                    // The comparison uses the converted URL, because that is the URL the player
                    // was opened with.
                    if (currentPlayer != null && playUrl.equals(currentPlayer.getPlaySrc())) {
                        Logger6.d(tag, "setPlayerViewSimple.uid=" + uid + ",url=" + httpFlvPlayUrl + ",正在播放，直接返回view=" + infoModel.playView);
                        return infoModel.playView;
                    }
                    if (currentPlayer != null) {
                        currentPlayer.stop();
                        currentPlayer.destroy();
                        infoModel.mediaPlayer = null;
                    }
                }
                // The entry is created before the player exists, so when createMediaPlayer returns
                // null the uid stays tracked without a player.
                if (infoModel == null) {
                    infoModel = new AgoraStreamInfo();
                    infoModel.uid = uid;
                    Logger6.d(tag, "setPlayViewCdn.roomAnchors.put.uid=" + uid + ",old=" + roomAnchors.keySet());
                    roomAnchors.put(uid, infoModel);
                }

                IMediaPlayer player = engine.createMediaPlayer();
                if (player == null) {
                    Logger6.d(tag, "setPlayViewCdn.player = null agora 播放器为空");
                    return null;
                }
                // Both options are set before open so that they apply to the stream opened below;
                // audio_volume_change_callback_interval controls how often the observer's
                // onAudioVolumeIndication fires.
                player.setPlayerOption("analyze_duration", 5000000);
                player.setPlayerOption("audio_volume_change_callback_interval", 1000);
                player.setRenderMode(1);

                TextureView textureView;
                // For video a TextureView is created, through textureViewCreator when one is set,
                // stretched to full screen and attached to the player; audio-only playback keeps a
                // null view.
                if (!isAudioPlay) {
                    if (textureViewCreator == null) {
                        textureView = new TextureView(context);
                    } else {
                        textureView = textureViewCreator.createTextureView(String.valueOf(uid), null);
                    }
                    Logger6.d(tag, "setPlayViewCdn.uid=" + uid + ",url=" + httpFlvPlayUrl + ",view=" + textureView);
                    setFullScreenLayout(textureView);
                    player.setView(textureView);
                } else {
                    textureView = null;
                }
                infoModel.mediaPlayer = player;
                infoModel.playView = textureView;
                infoModel.playStartTime = System.currentTimeMillis();

                Logger6.d(tag, "AgoraPlayVideo 播放uid : " + uid);
                // The player is opened before its observer is registered further down; playback
                // begins only when the observer sees OPEN_COMPLETED and calls play. PLAY_START is
                // reported with pull_stream_type 3, which the first-frame report below uses as
                // well.
                player.open(playUrl, 0L);
                StreamLogListener.StreamLogModel streamLogModel = new AgoraStatsHolder();
                streamLogModel.pull_stream_type = 3;
                streamLogModel.agora = true;
                notifyStreamState(StreamLogListener.StreamLog.PLAY_START, null, 8, 0L, "", "", null, streamLogModel);
                if (videoFrameListener != null) {
                    videoFrameListener.onRecordUpdated(uid, "");
                }
                // Captured as a final local so that the observer's first-frame timing keeps this
                // open's start time even if the entry's playStartTime is later overwritten by
                // another setup call.
                final long playStartTime = infoModel.playStartTime;

                infoModel.playerObserver = new IMediaPlayerObserver() {
                    // The membership check makes a retry stop once the user has been removed from
                    // roomAnchors during the delay.
                    private void reopenIfPresent(int anchorUid, IMediaPlayer mediaPlayer, String url) {
                        if (roomAnchors.containsKey(anchorUid)) {
                            mediaPlayer.open(url, 0L);
                            Logger6.d(tag, "onPlayerStateChanged.重试 " + url);
                        }
                    }

                    // 延迟后在后台线程重新打开播放地址
                    private void scheduleReopen(int anchorUid, IMediaPlayer mediaPlayer, String url) {
                        TaskExecutor.getDefault().executeOnBackgroundThread(() -> reopenIfPresent(anchorUid, mediaPlayer, url));
                    }

                    @Override
                    public void onPlayerStateChanged(io.agora.mediaplayer.Constants.MediaPlayerState mediaPlayerState,
                            io.agora.mediaplayer.Constants.MediaPlayerError mediaPlayerError) {
                        Logger6.d(tag, "AgoraPlayVideo 播放状态 url : " + httpFlvPlayUrl + " , mediaPlayerState : " + mediaPlayerState.name()
                                + " , mediaPlayerError : " + mediaPlayerError.name());
                        // On OPEN_COMPLETED playback starts only if the uid is still tracked. On
                        // FAILED the player is stopped and, after 1000 ms, a background task
                        // reopens it with httpFlvPlayUrl as it was passed in, checking membership
                        // again before opening.
                        if (mediaPlayerState == io.agora.mediaplayer.Constants.MediaPlayerState.PLAYER_STATE_OPEN_COMPLETED) {
                            if (roomAnchors.containsKey(uid)) {
                                int ret = player.play();
                                Logger6.d(tag, "onPlayerStateChanged.OPEN_COMPLETED ret = " + ret);
                            } else {
                                Logger6.d(tag, "onPlayerStateChanged.OPEN_COMPLETED 主播已不在，忽略");
                            }
                        } else if (mediaPlayerState == io.agora.mediaplayer.Constants.MediaPlayerState.PLAYER_STATE_FAILED) {
                            if (roomAnchors.containsKey(uid)) {
                                player.stop();
                                TaskExecutor.getDefault().postDelayed(() -> scheduleReopen(uid, player, httpFlvPlayUrl), 1000L);
                            } else {
                                Logger6.d(tag, "onPlayerStateChanged.重试 主播已不在，忽略");
                            }
                        }
                    }

                    @Override
                    public void onAudioVolumeIndication(int totalVolume) {
                        boolean log = System.currentTimeMillis() - lastVolumeLogTime > LOG_INTERVAL;
                        if (!log && streamCountThird > 0) {
                            streamCountThird--;
                            log = true;
                        }
                        // Scales the player's 0–255 total volume to 0–100; for example, 51 becomes
                        // 51 / 255 × 100 = 20.0. The logging throttle is the same shared one used
                        // by the RTC volume callback.
                        float volume = totalVolume / 255.0F * 100.0F;
                        if (log) {
                            lastVolumeLogTime = System.currentTimeMillis();
                            Logger6.info(tag, "onAudioVolumeIndication.totalVolume=" + volume);
                        }
                        if (volumeDetectListener != null) {
                            try {
                                volumeDetectListener.onVolumeDetect(uid, volume);
                            } catch (Exception e) {
                                Logger6.d(tag, "onAudioVolumeIndication , " + e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onPlayerEvent(io.agora.mediaplayer.Constants.MediaPlayerEvent mediaPlayerEvent, long l, String s) {
                        try {
                            // The first displayed frame is reported both to videoFrameListener
                            // with stream type cdn and as PLAY_SUCCESS, each measured from the
                            // playStartTime captured when the player was opened.
                            if (mediaPlayerEvent == io.agora.mediaplayer.Constants.MediaPlayerEvent.PLAYER_EVENT_FIRST_DISPLAYED) {
                                Logger6.d(tag, "AgoraPlayVideo 首帧耗时=" + (System.currentTimeMillis() - playStartTime) + " url  " + httpFlvPlayUrl + ", onPlayerEvent event: " + mediaPlayerEvent);
                                if (videoFrameListener != null) {
                                    videoFrameListener.onRecordLoaded(new FirstFrameInfo(uid, "cdn", System.currentTimeMillis() - playStartTime).setStreamType("cdn"));
                                }
                                StreamLogListener.StreamLogModel firstFrameModel = new AgoraStatsHolder();
                                firstFrameModel.usedTime = (int) (System.currentTimeMillis() - playStartTime);
                                firstFrameModel.pull_stream_type = 3;
                                firstFrameModel.agora = true;
                                notifyStreamState(StreamLogListener.StreamLog.PLAY_SUCCESS, null, 8,
                                        System.currentTimeMillis() - playStartTime, "", "", null, firstFrameModel);
                            } else {
                                Logger6.d(tag, "AgoraPlayVideo 播放状态 url  " + httpFlvPlayUrl + ", onPlayerEvent event: " + mediaPlayerEvent);
                            }
                        } catch (Exception e) {
                            Logger6.logException(e);
                        }
                    }

                    @Override
                    public void onAgoraCDNTokenWillExpire() {
                        Logger6.d(tag, "AgoraPlayVideo 播放状态 url  " + httpFlvPlayUrl + ", onAgoraCDNTokenWillExpire");
                    }

                    public void onCompleted() {
                        Logger6.d(tag, "AgoraPlayVideo 播放状态 url  " + httpFlvPlayUrl + ", onCompleted ");
                    }

                    @Override
                    public void onMetaData(io.agora.mediaplayer.Constants.MediaPlayerMetadataType mediaPlayerMetadataType, byte[] bytes) {

                    }

                    @Override
                    public void onPlayBufferUpdated(long l) {

                    }

                    @Override
                    public void onPlayerInfoUpdated(PlayerUpdatedInfo playerUpdatedInfo) {
                        Logger6.d(tag, "AgoraPlayVideo 播放状态 url  " + httpFlvPlayUrl + ", onPlayerInfoUpdated playerUpdatedInfo: " + playerUpdatedInfo);
                    }

                    @Override
                    public void onPlayerSrcInfoChanged(SrcInfo srcInfo, SrcInfo srcInfo1) {
                        Logger6.d(tag, "AgoraPlayVideo 播放状态 url  " + httpFlvPlayUrl + ", onPlayerSrcInfoChanged srcInfo:" + srcInfo + " , srcInfo1" + srcInfo1);
                    }

                    @Override
                    public void onPositionChanged(long l) {

                    }

                    @Override
                    public void onPreloadEvent(String s, io.agora.mediaplayer.Constants.MediaPlayerPreloadEvent mediaPlayerPreloadEvent) {

                    }
                };
                player.registerPlayerObserver(infoModel.playerObserver);
                Logger6.d(tag, "播放CDN地址：" + playUrl + ",view=" + textureView + ",uid=" + uid + " 原地址=" + httpFlvPlayUrl + " 转换为=" + playUrl);
                // Applied last, so a player created while all remote audio is muted or while this
                // PK user is muted starts silent.
                applyRemoteVolume(infoModel);// 初始时静音状态
                return textureView;
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
        return null;
    }

    // 观众建立连接，音频播放，不负责视频播放
    public final View setPlayerAudioView(int uid, RtcConnection rtcChannel) {
        // Ensures an entry exists and starts audio-only playback for the uid. Without seat
        // control, remote audio is explicitly unsubscribed from mute, because joinConference
        // enables automatic subscription only under seat control. It always returns null and
        // clears the stored view, and the rtcChannel argument is not used.
        AgoraStreamInfo infoModel = roomAnchors.get(uid);
        if (infoModel == null) {
            infoModel = new AgoraStreamInfo();
            infoModel.uid = uid;
            Logger6.d(tag, "setPlayerAudioView.roomAnchors.put.uid=" + uid + ",old=" + roomAnchors.keySet());
            roomAnchors.put(uid, infoModel);
        }
        if (rtcEngine != null && !isSeatControl()) {
            Logger6.d(tag, "setPlayerAudioView.isAnchorSeatControl=false");
            rtcEngine.muteRemoteAudioStream(uid, false);
        }
        applyRemoteVolume(infoModel);// 初始时静音状态
        infoModel.playStartTime = System.currentTimeMillis();
        infoModel.playView = null;
        return null;
    }

    /**
     * Ensures an entry exists before setPlayerViewRtc runs, so that method always finds one and
     * records the start time, the view and the connection, and then stores the returned view
     * again.
     */
    public final View setPlayerVideoView(int uid, RtcConnection rtcChannel) {
        AgoraStreamInfo infoModel = roomAnchors.get(uid);
        if (infoModel == null) {
            infoModel = new AgoraStreamInfo();
            infoModel.uid = uid;
            Logger6.d(tag, "setPlayerVideoView.roomAnchors.put.uid=" + uid + ",old=" + roomAnchors.keySet());
            roomAnchors.put(uid, infoModel);
        }
        return infoModel.playView = setPlayerViewRtc(uid, rtcChannel);
    }

    /**
     * Binds a uid to a TextureView through an RTC subscription, on the main channel when
     * rtcChannel is null or on the given PK connection otherwise. If the entry already shows an
     * RTC view on the same connection, the view is reused and only the mute state and volume are
     * reapplied. PLAY_START reports pull_stream_type 2 for fast-live and 1 otherwise.
     */
    public final View setPlayerViewRtc(int uid, RtcConnection rtcChannel) {
        AgoraStreamInfo infoModel = null;
        if (roomAnchors.containsKey(uid)) {
            infoModel = roomAnchors.get(uid);
        }
        // 当前已经在同一连接上播放，直接返回
        if (infoModel != null && infoModel.playView != null && infoModel.mediaPlayer == null && infoModel.isSameConnection(rtcChannel)) {
            Logger6.d(tag, "setPlayerViewRtc.uid=" + uid + ",channel=" + rtcChannel + ",正在播放，直接返回view=" + infoModel.playView);
            if (rtcEngine != null && !isSeatControl()) {
                Logger6.d(tag, "setPlayerViewRtc.uid=" + uid + ",isAnchorSeatControl=false");
                rtcEngine.muteRemoteVideoStream(uid, false);
                rtcEngine.muteRemoteAudioStream(uid, false);
            }
            applyRemoteVolume(infoModel);
            return infoModel.playView;
        }
        TextureView textureView = textureViewCreator == null ? new TextureView(context) : textureViewCreator.createTextureView(String.valueOf(uid), null);

        // A null rtcChannel selects setupRemoteVideo on the main channel; a PK connection needs
        // setupRemoteVideoEx so that the canvas attaches to that connection's stream.
        if (rtcChannel == null) {
            if (rtcEngine != null) {
                Logger6.d(tag, "setPlayerViewRtc.setupRemoteVideo.uid=" + uid + ",channel=null,view=" + textureView);
                rtcEngine.setupRemoteVideo(new VideoCanvas(textureView, 1, uid));
            }
        } else if (rtcEngine != null) {
            Logger6.d(tag, "setPlayerViewRtc.setupRemoteVideo.uid=" + uid + ",channel=" + rtcChannel + ",view=" + textureView);
            rtcEngine.setupRemoteVideoEx(new VideoCanvas(textureView, 1, uid), rtcChannel);
        }
        // Without seat control, automatic subscription is off, so video and audio are unmuted for
        // this uid explicitly; under seat control they are left to automatic subscription.
        if (rtcEngine != null && !isSeatControl()) {
            Logger6.d(tag, "setPlayerViewRtc.isAnchorSeatControl=false");
            rtcEngine.muteRemoteVideoStream(uid, false);
            rtcEngine.muteRemoteAudioStream(uid, false);
        }
        if (infoModel != null) {
            infoModel.playStartTime = System.currentTimeMillis();
            StreamLogListener.StreamLogModel streamLogModel = new AgoraStatsHolder();
            streamLogModel.pull_stream_type = isFastLive() ? 2 : 1;
            streamLogModel.agora = true;
            notifyStreamState(StreamLogListener.StreamLog.PLAY_START, null, 8, 0L, "", "", null, streamLogModel);
        }

        setFullScreenLayout(textureView);
        if (infoModel != null) {
            infoModel.playView = textureView;
            infoModel.connection = rtcChannel;
        }
        applyRemoteVolume(infoModel);
        return textureView;
    }

    /**
     * Updates clientRole and the local entry in roomAnchors, then, when checkFirstFrame is true,
     * pushes the role to the engine; becoming an audience member also sets the latency level (1
     * for fast-live, 2 otherwise) and stops the RTMP push. switchRole passes true, while
     * connectPkRoom and startConferencePublish pass false and set channel options themselves.
     * Exceptions are only logged.
     */
    public void switchRoleInternal(int role, boolean checkFirstFrame) {
        super.switchRole(role);
        try {
            Logger6.d(tag, "switchRole role= " + (role == 1 ? "主播" : "观众"));
            clientRole = role;
            SdkParams params = agoraParams;
            // Role 1 maps localModel under the local uid, role 2 removes that mapping, and a null
            // agoraParams leaves roomAnchors unchanged.
            if (params != null && 1 == role) {
                Logger6.d(tag, "switchRole.roomAnchors.put.uid=" + params.getUid() + ",old=" + roomAnchors.keySet());
                roomAnchors.put(params.getUid(), localModel);
            } else if (params != null && 2 == role) {
                roomAnchors.remove(Integer.valueOf(params.getUid()));
                Logger6.d(tag, "switchRole.roomAnchors.remove.uid=" + params.getUid() + ",new=" + roomAnchors.keySet());
            } else {
                Logger6.d(tag, "switchRole.params.isNull");
            }
            if (checkFirstFrame) {
                RtcEngine engine = rtcEngine;
                if (engine != null) {
                    ChannelMediaOptions mediaOptions = new ChannelMediaOptions();
                    mediaOptions.clientRoleType = getClientRoleType();
                    if (2 == role) {
                        if (isFastLive()) {
                            mediaOptions.audienceLatencyLevel = 1;
                            Logger6.d(tag, "switchRole.快直播 role : 观众");
                        } else {
                            mediaOptions.audienceLatencyLevel = 2;
                            Logger6.d(tag, "switchRole.RTC role : 观众");
                        }
                    }
                    engine.updateChannelMediaOptions(mediaOptions);
                    if (params != null && 2 == role) {
                        String rtmpUrl = params.getLivePublishUrl();
                        Logger6.d(tag, "switchRole.stopRtmpStream role : 观众");
                        engine.stopRtmpStream(rtmpUrl);
                    }
                }
            }
            // After the role change, an anchor whose audioEnabled field is true has its local
            // audio stream muted again.
            if (clientRole == 1 && audioEnabled) {
                muteLocalAudio(true);
            }
        } catch (Exception e) {
            Logger6.d(tag, "switchRole , " + e.getMessage());
        }
    }

    /**
     * Re-runs the add logic for one user after destroy and engine checks; startStreaming calls it
     * for every tracked remote user.
     */
    public final void updateStreamView(int uid) {
        if (!destroyed && rtcEngine != null) {
            try {
                handleStreamAdded(uid, "updateStreamView()");
            } catch (Exception e) {
                Logger6.d(tag, "updateStreamView , " + e.getMessage());
            }
        }
    }

    /**
     * Shows a joined user only when needCallbackUserJoined accepts it and either no PK is running,
     * or the user is not the PK peer and the room is not in CDN mode, or is fast-live without the
     * CDN fallback. Example: during PK the peer's uid is skipped here because connectPkRoom plays
     * it on the PK connection.
     */
    public final void handleUserJoined(int uid) {
        boolean isNeedCallback = needCallbackUserJoined(uid);
        Logger6.d(tag, "userJoined--> isNeedCallback = " + isNeedCallback + " ,uid = " + uid +
                " ,isPK = " + pkEnabled + " ,isMultiPK = " + multiPkEnabled + " ,pkUid = " + pkPeerUid +
                " ,isCdnMode = " + isCdnMode() + " ,isFastLive = " + isFastLive());
        if (isNeedCallback && (!pkEnabled || uid != pkPeerUid && (!isCdnMode() || isFastLive() && !pkInitialized))) {
            addAnchorIfMissing(uid);
            handleStreamAdded(uid, "userJoined()");
        }
    }

    /**
     * Pushes to the RTMP publish URL only while the local role is 1. An empty URL skips the engine
     * call and logs -1 as the result.
     */
    public final void refreshPublishUrl() {
        try {
            if (clientRole == 1) {
                RtcEngine engine = rtcEngine;
                SdkParams params = agoraParams;
                if (params != null && engine != null) {
                    String publishUrl = params.getLivePublishUrl();
                    int ret = !TextUtils.isEmpty(publishUrl) ? engine.startRtmpStreamWithoutTranscoding(publishUrl) : -1;
                    Logger6.d(tag, "addPublishStreamUrl ret=" + ret + " url = " + publishUrl);
                }
            }
        } catch (Exception e) {
            Logger6.d(tag, "addPublishStreamUrl , " + e.getMessage());
        }
    }

    /**
     * Sets up the engine with the inherited stream params and resets the FPS monitor; rtcEngine
     * must already exist, which setContext ensures.
     */
    @Override
    public void onInit() {
        Logger6.d(tag, "onInit.version=" + RtcEngine.getSdkVersion() + ",version2=" + RtcEngine.getMediaEngineVersion());
        initAgoraSdk(streamParams);
        FpsMonitor.getInstance().reset();
    }

    // 加入主播列表，方便状态获取
    public final void addAnchorIfMissing(int uid) {
        if (needCallbackUserJoined(uid) && !roomAnchors.containsKey(uid)) {
            Logger6.warn(tag, "checkAndAdd.roomAnchors.put.uid=" + uid + ",old=" + roomAnchors.keySet());
            AgoraStreamInfo anchorInfo = new AgoraStreamInfo();
            anchorInfo.uid = uid;
            roomAnchors.put(uid, anchorInfo);
        }
    }

    /**
     * Sets audioState to 1 for an accepted uid, creating its entry first when needed; uids that
     * needCallbackUserJoined rejects are ignored.
     */
    public final void markRemoteAudioStopped(int uid) {
        if (needCallbackUserJoined(uid)) {
            addAnchorIfMissing(uid);
            AgoraStreamInfo anchorInfo = roomAnchors.get(uid);
            if (anchorInfo != null) {
                anchorInfo.audioState = 1;
            }
        }
    }

    // 设置用户的播放音量
    public final void applyRemoteVolume(AgoraStreamInfo info) {
        if (info != null) {
            IMediaPlayer mediaPlayer = info.mediaPlayer;
            RtcEngine engine = rtcEngine;
            if (!allRemoteAudioMuted && !isPkAudioMuted(info.uid)) {
                if (mediaPlayer != null) {
                    mediaPlayer.mute(false);
                }
                // 100表示默认音量
                if (engine != null) {
                    engine.adjustUserPlaybackSignalVolume((int) info.uid, 100);
                }
            } else {
                if (mediaPlayer != null) {
                    mediaPlayer.mute(true);
                }
                if (engine != null) {
                    engine.adjustUserPlaybackSignalVolume((int) info.uid, 0);
                }
            }
        }
    }

    /**
     * Mutes or resumes all remote video and hides or shows the room anchor's view to match.
     * Without stream params or an engine the call throws and is only logged, after the inherited
     * audioMode call has already run.
     */
    @Override
    public void audioMode(boolean audioMode) {
        super.audioMode(audioMode);
        try {
            String anchorUid = String.valueOf(getStreamParams().getAnchorUid());
            Logger6.d(tag, "AgoraStopVideo.anchorUid = " + anchorUid + " , open = " + audioMode);
            rtcEngine.muteAllRemoteVideoStreams(audioMode);
            AgoraStreamInfo model = roomAnchors.get(Integer.parseInt(anchorUid));
            if (model != null) {
                View playView = model.playView;
                if (playView != null) {
                    if (audioMode) {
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
     * EGL10 entry point, fed through setTextureProcessCallback by the video processor; frames are
     * dropped while that processor or its EGL context is absent. A null matrix falls back to the
     * vertical flip. lastVideoTime is shared with onTextureProcess, so both paths log within one
     * common interval.
     */
    @Override
    public void process(int texture2dId, float[] transformMatrix, int width, int height) {
        StreamManager processor = videoProcessor;
        javax.microedition.khronos.egl.EGLContext eglContext = processor == null ? null : processor.getEglContext();
        if (eglContext == null) {
            return;
        }
        boolean log = false;
        if (System.currentTimeMillis() - lastVideoTime > LOG_INTERVAL) {
            lastVideoTime = System.currentTimeMillis();
            Logger6.d(tag, "VideoProcessor.onTextureProcessed." + lastVideoTime + ".start\n\ttexId=" + texture2dId + ",width=" + width + ",height=" + height
                    + ",eglContext=" + eglContext + ",fps=" + FpsMonitor.getInstance().computeFps());
            log = true;
        }
        pushTextureEgl10(eglContext, texture2dId, width, height, transformMatrix == null ? defaultTransformMatrix : transformMatrix);
        if (log) {
            FrameTracer.trace(tag);
        }
    }

    /**
     * Sets videoState to 1 for an accepted uid, creating its entry first when needed.
     */
    public final void markRemoteVideoStarted(int uid) {
        if (needCallbackUserJoined(uid)) {
            addAnchorIfMissing(uid);
            AgoraStreamInfo anchorInfo = roomAnchors.get(uid);
            if (anchorInfo != null) {
                anchorInfo.videoState = 1;
            }
        }
    }

    @Override
    public void pushAudioData(byte[] data, int sampleRate, int channel) {
        pushAudioFrame(data);
    }

    /**
     * Joins the PK room on a second connection, subscribing to its audio and video without
     * publishing anything. A speaker joins as role 2 with interactive audience and the normal user
     * signature; anyone else uses the watch-other-room signature, a latency level by fast-live,
     * and first drops the main role to audience without a full engine update. Only Agora PK
     * parameters are used; anything else is ignored.
     */
    public final void connectPkRoom() {
        SdkParams sdkParams = pkParams;
        if (sdkParams != null && sdkParams instanceof SdkAgoraParams) {
            SdkAgoraParams params = (SdkAgoraParams) sdkParams;
            pkConnection = new RtcConnection();
            pkConnection.channelId = params.getChannelName();
            pkConnection.localUid = params.getUid();
            ChannelMediaOptions options = new ChannelMediaOptions();
            options.autoSubscribeAudio = true;
            options.autoSubscribeVideo = true;
            options.publishCameraTrack = false;
            options.publishMicrophoneTrack = false;
            String pkToken;
            if (speaker) {
                options.clientRoleType = 2;
                options.isInteractiveAudience = true;
                pkToken = params.getUserSig();
            } else {
                pkToken = params.getUserSigForWatchOtherRoomPk();
                if (params.isFastLive()) {
                    options.audienceLatencyLevel = 1;
                } else {
                    options.audienceLatencyLevel = 2;
                }
                // switchRoleInternal runs before clientRoleType is read, so the options carry the
                // audience role it just set.
                switchRoleInternal(2, false);
                options.clientRoleType = getClientRoleType();
            }
            Logger6.d(tag, "connectPkRoom pkParams uid=" + params.getUid() + " ,isSpeaker=" + speaker + " ,isFastLive=" + params.isFastLive()
                    + " ,channelName=" + params.getChannelName() + " ,hostChannelName=" + params.getHostChannelName()
                    + " ,userSigPK=" + (TextUtils.isEmpty(pkToken) ? "empty" : "***"));
            long startTime = System.currentTimeMillis();
            // A one-element array lets the handler's callbacks write the join time that
            // onFirstRemoteVideoFrame reads, since lambdas and inner classes can only capture
            // effectively final locals.
            long[] firstTime = new long[1];
            int ret = rtcEngine.joinChannelEx(pkToken, pkConnection, options,
                    new IRtcEngineEventHandler() {
                        // Runs on the main thread after the PK join succeeds. It plays pkPeerUid,
                        // not the uid the callback received, on the PK connection. Nothing is
                        // shown when PK was stopped or the stream destroyed meanwhile, or for a
                        // CDN-mode audience member outside fast-live.
                        private void handlePkJoinSuccess(int uid, SdkAgoraParams joinParams) {
                            Logger6.d(tag, "pk.onJoinChannelSuccess.isPK=" + pkEnabled + ", uid=" + uid
                                    + " ,pkUid=" + pkPeerUid + ",pkChannel=" + pkConnection
                                    + ",pkParams=" + joinParams + ",mConferenceListener=" + conferenceListener);
                            try {
                                if (pkEnabled && !destroyed) {
                                    Logger6.d(tag, "onConnectOtherRoom isAnchor = " + anchor + " isCdnMode = " + isCdnMode());
                                    // cdn 模式下房间内不进行播放，除非当前是快直播
                                    if (anchor || !isCdnMode() || isFastLive()) {
                                        View onJoinPlayView;
                                        if (!joinParams.isVoice()) {
                                            onJoinPlayView = setPlayerVideoView((int) pkPeerUid, pkConnection);
                                        } else {
                                            onJoinPlayView = setPlayerAudioView((int) pkPeerUid, pkConnection);
                                        }
                                        if (conferenceListener != null) {
                                            conferenceListener.onUserJoin((int) pkPeerUid, onJoinPlayView);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                Logger6.logException(e);
                            }
                        }

                        // PK volume reports are forwarded to the main handler, so they share its
                        // logging throttle and reach the same volume listener.
                        @Override
                        public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
                            IRtcEngineEventHandler handler = AgoraConferenceStream.this.rtcEventHandler;
                            if (handler != null) {
                                handler.onAudioVolumeIndication(speakers, totalVolume);
                            }
                        }

                        @Override
                        public void onChannelMediaRelayStateChanged(int state, int code) {
                            super.onChannelMediaRelayStateChanged(state, code);
                            Logger6.d(tag, "pk.onChannelMediaRelayStateChanged.state=" + state + ",code=" + code);
                        }

                        @Override
                        public void onConnectionStateChanged(int state, int reason) {
                            super.onConnectionStateChanged(state, reason);
                            Logger6.d(tag, "pk.onConnectionStateChanged.state=" + state + ",reason=" + reason);
                            // Mirrors the main handler's retry rules, but for pkPeerUid: state 5
                            // with reason 4, 10 or 3 retries with a rejoin, and state 3 clears the
                            // counters.
                            if (state == 5) {
                                if (reason == 4 || reason == 10 || reason == 3) {
                                    checkFastLiveRetry(true, pkPeerUid);
                                }
                            } else if (state == 3) {
                                resetRetryState(pkPeerUid);
                            }
                        }

                        @Override
                        public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {
                            try {
                                super.onFirstRemoteVideoFrame(uid, width, height, elapsed);
                                AgoraStreamInfo roomAnchorInfo = roomAnchors.get(uid);
                                if (videoFrameListener != null && roomAnchorInfo != null) {
                                    Logger6.d(tag, "pk.onFirstRemoteVideoFrame 首帧耗时=" + (System.currentTimeMillis() - roomAnchorInfo.playStartTime)
                                            + ".uid=" + uid + ",width=" + width + "，height=" + height + "，elapsed=" + elapsed);
                                    FirstFrameInfo recordInfo = new FirstFrameInfo(uid, speaker || !isFastLive() ? "rtc" : "webRtc",
                                            System.currentTimeMillis() - roomAnchorInfo.playStartTime);
                                    // The join cost is the time from before joinChannelEx to the
                                    // PK join success callback, and the wait time runs from that
                                    // same start to this first frame.
                                    recordInfo.setStreamType(speaker || !isFastLive() ? "rtc" : "webRtc").setJoinCost(firstTime[0] - startTime)
                                            .setWaitTime(System.currentTimeMillis() - startTime);
                                    videoFrameListener.onRecordLoaded(recordInfo);
                                } else {
                                    Logger6.d(tag, "pk.onFirstRemoteVideoFrame 首帧.uid=" + uid + ",width=" + width + "，height=" + height + "，elapsed=" + elapsed);
                                }
                            } catch (Exception e) {
                                Logger6.logException(e);
                            }
                        }

                        @Override
                        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
                            super.onJoinChannelSuccess(channel, uid, elapsed);
                            // The time is written before the main-thread post, so a first frame
                            // arriving right after the join already finds it set.
                            firstTime[0] = System.currentTimeMillis();
                            postToMain(() -> handlePkJoinSuccess(uid, params));
                        }

                        @Override
                        public void onLeaveChannel(RtcStats stats) {
                            super.onLeaveChannel(stats);
                            Logger6.d(tag, "pk.onLeaveChannel");
                        }

                        @Override
                        public void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed) {
                            // Same rules as the main channel's handler, except that in every state
                            // but 4 the user's volume is also reapplied, which re-establishes the
                            // PK mute after the stream state changes.
                            if (state == 1) {
                                markRemoteAudioStopped(uid);
                            }
                            if (state == 4) {
                                checkFastLiveRetry(false, uid);
                            } else {
                                resetRetryState(uid);
                                applyRemoteVolume(roomAnchors.get(uid));
                            }
                        }

                        @Override
                        public void onUserJoined(int uid, int elapsed) {
                            super.onUserJoined(uid, elapsed);
                            // The interceptor is consulted but its answer is only logged; PK users
                            // are shown through the join-success path instead.
                            boolean intercept = userEventInterceptor != null && userEventInterceptor.interceptJoin(uid);
                            Logger6.d(tag, "pk.onUserJoined.uid=" + uid + ",elapsed=" + elapsed + "rtcChannel=" + pkConnection + ",intercept=" + intercept);
                        }
                    });
            // Volume reports for the PK connection use a 1000 ms interval and go to this
            // connection's handler.
            rtcEngine.enableAudioVolumeIndicationEx(1000, 3, false, pkConnection);
            Logger6.d(tag, "connectPkRoom joinChannelEx ret=" + ret);
        }
    }

    /**
     * EGL14 entry point used by the texture processor. It always pushes with the vertical-flip
     * matrix. The log throttle runs before the null check, so a frame without a context can still
     * be logged before it is dropped.
     */
    @Override
    public void onTextureProcess(EGLContext eglContext, int texture2dId, int width, int height) {
        boolean log;
        if (System.currentTimeMillis() - lastVideoTime > LOG_INTERVAL) {
            lastVideoTime = System.currentTimeMillis();
            Logger6.d(tag, "TextureProcessor.onTextureProcessed." + lastVideoTime + ".start\n\ttexId=" + texture2dId + ",width=" + width + ",height="
                    + height + ",eglContext=" + eglContext + ",fps=" + FpsMonitor.getInstance().computeFps());
            log = true;
        } else {
            log = false;
        }
        if (eglContext == null) {
            return;
        }
        pushTextureEgl14(eglContext, texture2dId, width, height, defaultTransformMatrix);
        if (log) {
            FrameTracer.trace(tag);
        }
    }

    // 主播的时候，默认添加自己
    public final void addDefaultAnchorModel() {
        try {
            SdkParams params = agoraParams;
            if (anchor && params != null) {
                int uid = params.getUid();
                // Only an anchor with saved parameters gets an entry, and an existing one is kept.
                // Audio starts at 1 and video at 0 for voice rooms or 1 otherwise. The cast holds
                // because createStreamInfoModel returns an AgoraStreamInfo.
                if (!roomAnchors.containsKey(uid)) {
                    StreamInfoModel anchorInfo = createStreamInfoModel();
                    anchorInfo.uid = uid;
                    anchorInfo.audioState = 1;
                    anchorInfo.videoState = params.isVoice() ? 0 : 1;
                    anchorInfo.httpFlvPlayUrl = params.getHttpFlvPlayUrl();
                    Logger6.d(tag, "defaultAddAnchorModel.roomAnchors.put.uid=" + uid + ",old=" + roomAnchors.keySet());
                    roomAnchors.put(uid, (AgoraStreamInfo) anchorInfo);
                }
            }
        } catch (Exception e) {
            Logger6.d(tag, "defaultAddAnchorModel , " + e.getMessage());
        }
    }

    public void enableAudioEvaluation(boolean enable) {
        Logger6.info(tag, "enableAudioEvaluation, enable:" + enable);
        RtcEngine engine = rtcEngine;
        if (engine != null) {
            // Enabling reports volume every 1000 ms; disabling passes 0 as the interval.
            engine.enableAudioVolumeIndication(enable ? 1000 : 0, 3, false);
        }
    }

    /**
     * Registers one audio frame observer that copies each frame to dispatchAudioFrame, or
     * unregisters it when disabled. Repeated enables keep the existing observer but still reset
     * audioSourceId. Anchors tap the recorded capture frames and other users the mixed frames,
     * each from one channel at a time; every callback returns false.
     */
    @Override
    public void enableAudioCallback(boolean enabled) {
        Logger6.d(tag, "enableAudioCallback=" + enabled + "，mRtcEngine=" + rtcEngine);
        RtcEngine engine = rtcEngine;
        audioSourceId = null;
        if (engine != null) {
            if (enabled) {
                // 不进行重复开启的操作
                if (audioFrameObserver == null) {
                    audioFrameObserver = new IAudioFrameObserver() {
                        @Override
                        public boolean onMixedAudioFrame(String channelId, int type, int sampleRate, int bytesPerSample, int channels,
                                int samplesPerSec, ByteBuffer byteBuffer, long renderTimeMs, int avsyncType) {
                            if (!anchor) {
                                try {
                                    if (TextUtils.isEmpty(audioSourceId)) {
                                        audioSourceId = channelId;
                                    }
                                    // The frame is copied out, then flip resets position to 0 and
                                    // limit to the bytes read, so the engine's buffer is whole
                                    // again. Example: with 1764 bytes remaining, get moves the
                                    // position from 0 to 1764 and flip restores position 0 with
                                    // limit 1764. The cast to Buffer avoids the
                                    // ByteBuffer-returning flip overload that newer JDKs add.
                                    if (channelId == null || channelId.equals(audioSourceId)) {
                                        int remaining = byteBuffer.remaining();
                                        byte[] audioData = new byte[remaining];
                                        byteBuffer.get(audioData);
                                        ((Buffer) byteBuffer).flip();
                                        dispatchAudioFrame(audioData, remaining);
                                        // Logs at most once per LOG_INTERVAL, or while
                                        // streamCountSecond is positive. The count is decremented
                                        // on every log, so it can go below zero.
                                        if (System.currentTimeMillis() - lastAudioTime > LOG_INTERVAL || streamCountSecond > 0) {
                                            lastAudioTime = System.currentTimeMillis();
                                            streamCountSecond--;
                                            Logger6.d(tag, "mix.onAudioRecordCallback \n\tsampleRate=" + sampleRate + ",channels=" + channels
                                                    + ",byteLen=" + remaining + ",count=" + streamCountSecond);
                                        }
                                    }
                                } catch (Exception e) {
                                    Logger6.logException(e);
                                }
                            }
                            return false;
                        }

                        @Override
                        public boolean onRecordAudioFrame(String channelId, int type, int sampleRate, int bytesPerSample, int channels,
                                int samplesPerSec, ByteBuffer byteBuffer, long renderTimeMs, int avsyncType) {
                            // Same copy and logging as the mixed-frame path, but it runs only for
                            // the anchor, so the two paths never both deliver frames for the same
                            // role.
                            if (anchor) {
                                try {
                                    if (TextUtils.isEmpty(audioSourceId)) {
                                        audioSourceId = channelId;
                                    }
                                    if (channelId == null || channelId.equals(audioSourceId)) {
                                        int remaining = byteBuffer.remaining();
                                        byte[] audioBytes = new byte[remaining];
                                        byteBuffer.get(audioBytes);
                                        ((Buffer) byteBuffer).flip();
                                        dispatchAudioFrame(audioBytes, remaining);
                                        if (System.currentTimeMillis() - lastAudioTime > LOG_INTERVAL || streamCountSecond > 0) {
                                            lastAudioTime = System.currentTimeMillis();
                                            streamCountSecond--;
                                            Logger6.d(tag, "captrue.onAudioRecordCallback \n\tsampleRate=" + sampleRate + ",channels="
                                                    + channels + ",byteLen=" + remaining + ",count=" + streamCountSecond);
                                        }
                                    }
                                } catch (Exception e) {
                                    Logger6.logException(e);
                                }
                            }
                            return false;
                        }

                        @Override
                        public AudioParams getMixedAudioParams() {
                            // Each AudioParams getter returns the same sample rate, channel count
                            // and samples per call that the frame-parameter calls below configure.
                            return new AudioParams(audioSampleRate, audioChannelCount, 0, audioSamplesPerCall);
                        }

                        @Override
                        public boolean onEarMonitoringAudioFrame(int type, int samplesPerChannel, int bytesPerSample, int channels,
                                int samplesPerSec, ByteBuffer byteBuffer, long renderTimeMs, int avsyncType) {
                            return false;
                        }

                        @Override
                        public AudioParams getEarMonitoringAudioParams() {
                            return new AudioParams(audioSampleRate, audioChannelCount, 0, audioSamplesPerCall);
                        }

                        @Override
                        public int getObservedAudioFramePosition() {
                            return 0;
                        }

                        @Override
                        public AudioParams getPlaybackAudioParams() {
                            return new AudioParams(audioSampleRate, audioChannelCount, 0, audioSamplesPerCall);
                        }

                        @Override
                        public AudioParams getRecordAudioParams() {
                            return new AudioParams(audioSampleRate, audioChannelCount, 0, audioSamplesPerCall);
                        }

                        @Override
                        public boolean onPlaybackAudioFrame(String channelId, int type, int sampleRate, int bytesPerSample, int channels,
                                int samplesPerSec, ByteBuffer byteBuffer, long renderTimeMs, int avsyncType) {
                            return false;
                        }

                        @Override
                        public boolean onPlaybackAudioFrameBeforeMixing(String p0, int p1, int p2, int p3, int p4, int p5,
                                int p6, ByteBuffer p7, long p8, int p9) {
                            return false;
                        }
                    };
                    // The frame parameters are set before the observer is registered, so the first
                    // callbacks already use these sizes.
                    engine.setRecordingAudioFrameParameters(audioSampleRate, audioChannelCount, 0, audioSamplesPerCall);
                    engine.setPlaybackAudioFrameParameters(audioSampleRate, audioChannelCount, 0, audioSamplesPerCall);
                    engine.setMixedAudioFrameParameters(audioSampleRate, audioChannelCount, audioSamplesPerCall);
                    int ret = engine.registerAudioFrameObserver(audioFrameObserver);
                    Logger6.d(tag, "enableAudioCallback.ret=" + ret);
                } else {
                    Logger6.d(tag, "enableAudioCallback.不重复开启");
                }
            } else {
                // The field is cleared before unregistering, so a later enable creates and
                // registers a new observer.
                audioFrameObserver = null;
                engine.registerAudioFrameObserver(null);
            }
        }
    }

    /**
     * Full exit: clears the saved parameters, drops the join listener, installs the given leave
     * listener, resets both channel names and releases every tracked entry while keeping it
     * mapped. LOGOUT_START is reported only when an engine exists to leave.
     */
    public void exitRoom(ResultCallback leaveListener) {
        Logger6.info(tag, "exit room.");
        agoraParams = null;
        joinListener = null;
        this.leaveListener = leaveListener;
        RtcEngine engine = rtcEngine;
        joinedChannel = "";
        joiningChannel = "";
        Collection<AgoraStreamInfo> anchors = roomAnchors.values();
        if (anchors.size() > 0) {
            for (AgoraStreamInfo anchorInfo : anchors) {
                anchorInfo.release();
            }
        }
        if (engine != null) {
            engine.leaveChannel();
            notifyStreamState(StreamLogListener.StreamLog.LOGOUT_START, null, 8, 0L, null, null, null, null);
        }
    }

    /**
     * Leaves the channel but keeps agoraParams, the listeners and the entries, so token-refresh
     * and retry code can still read the saved uid and channel and rejoin with them.
     */
    public final void exitRoomWhenChange() {
        Logger6.warn(tag, "exit room.exitRoomWhenChange");
        joinedChannel = "";
        joiningChannel = "";
        RtcEngine engine = rtcEngine;
        if (engine != null) {
            engine.leaveChannel();
            notifyStreamState(StreamLogListener.StreamLog.LOGOUT_START, null, 8, 0L, null, null, null, null);
        }
    }

    @Override
    public Set<Integer> getConferenceUsers() {
        Set<Integer> users = new HashSet<>();
        try {
            SdkParams params = agoraParams;
            for (Integer integer : roomAnchors.keySet()) {
                int uid = integer;
                if (params != null && params.getUid() != uid) {
                    users.add(uid);
                }
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
        Logger6.d(tag, "getConferenceUsers.roomAnchors.set=" + users);
        return users;
    }

    /**
     * Serializes localModel's public state with Gson each time it is called.
     */
    public String generateStreamExtraInfo() {
        String extraInfo = new Gson().toJson(localModel);
        Logger6.d(tag, "generateStreamExtraInfo " + extraInfo);
        return extraInfo;
    }

    /**
     * Returns 1 while the local role is 1, 2 for a fast-live audience that has not fallen back to
     * CDN, and 3 otherwise, which covers plain RTC audiences, CDN audiences and audiences after
     * the CDN fallback.
     */
    public final int getStreamRoleType() {
        if (getClientRoleType() == 1) {
            return 1;
        }
        if (isFastLive() && !pkInitialized) {
            return 2;
        }
        return 3;
    }

    /**
     * Joins an Agora channel or, when already in it, restarts a running PK. Only SdkAgoraParams
     * are accepted. The parameters are stored before validation; empty app id, channel or
     * signature, or uid 0 stop here. A CDN-mode room outside fast-live leaves any channel instead
     * of joining, and a request for the channel being joined is dropped.
     */
    @Override
    public void joinConference(@NonNull SdkParams params) {
        RtcEngine engine = rtcEngine;
        if (engine != null) {
            if (params instanceof SdkAgoraParams) {
                SdkAgoraParams joinParams = (SdkAgoraParams) params;
                agoraParams = joinParams;
                if (TextUtils.isEmpty(joinParams.getAppId()) || TextUtils.isEmpty(joinParams.getChannelName()) || joinParams.getUid() == 0
                        || TextUtils.isEmpty(joinParams.getUserSig())) {
                    Logger6.error(tag, "enter agora room fail. params invalid. " + joinParams);
                    return;
                }
                speaker = joinParams.isSpeaker();
                if (!isFastLive() && isCdnMode()) {
                    Logger6.error(tag, "enter agora room fail. cdn 模式不进房，params = " + joinParams);
                    exitRoomWhenChange();
                    return;
                }
                // Only the in-progress join is compared here; a repeat request for the channel
                // already joined passes on and takes the PK branch below.
                if (joinParams.getChannelName().equals(joiningChannel)) {
                    Logger6.error(tag, "enter room failed by repeat channel.");
                    return;
                }
                Logger6.d(tag, "enter agora room=" + joinParams + "，isEnterRoom=" + isInChannel(joinParams.getChannelName()));
                if (agoraParams == null) {
                    return;
                }
                if (!joinParams.isVoice()) {
                    engine.enableVideo();
                }
                if (!isInChannel(joinParams.getChannelName())) {
                    lastPingTime = System.currentTimeMillis();
                    // lastPingTime marks the start of the join for the join cost. Any previous or
                    // pending channel is left first, without clearing agoraParams, so the join
                    // below replaces it.
                    if (!TextUtils.isEmpty(joinedChannel) || !TextUtils.isEmpty(joiningChannel)) {
                        Logger6.d(tag, "enterRoom 正在登录Channel= " + joiningChannel + " 已登录Channel=" + joinedChannel);
                        exitRoomWhenChange();
                    }
                    joiningChannel = joinParams.getChannelName();
                    notifyStreamState(StreamLogListener.StreamLog.LOGIN_START, null, 8, 0L, "", "", null, null);
                    ChannelMediaOptions options = new ChannelMediaOptions();
                    // Automatic subscription follows seat control; without it, users are
                    // subscribed one by one through the explicit unmute calls in setPlayerViewRtc
                    // and setPlayerAudioView.
                    options.autoSubscribeVideo = isSeatControl();
                    options.autoSubscribeAudio = isSeatControl();
                    if (speaker) {
                        // A speaker publishes frames pushed through pushExternalVideoFrame as the
                        // custom video track instead of the camera track.
                        engine.setExternalVideoSource(true, true, Constants.ExternalVideoSourceType.VIDEO_FRAME);
                        options.publishCameraTrack = Boolean.FALSE;
                        options.publishCustomVideoTrack = Boolean.TRUE;
                    }
                    // The role is switched before clientRoleType is read, so the options carry the
                    // new role.
                    switchRole(speaker ? 1 : 2);
                    options.clientRoleType = getClientRoleType();
                    Logger6.d(tag, "StreamRoleValue join channel Role : " + options.clientRoleType);
                    engine.joinChannel(joinParams.getUserSig(), joinParams.getChannelName(), joinParams.getUid(), options);
                } else if (pkParams != null) {
                    if (pkEnabled) {
                        Logger6.d(tag, "joinConference.rePk");
                        startPK(pkParams, pkPeerUid);
                    } else if (multiPkEnabled) {
                        Logger6.d(tag, "joinConference.reMultiPK");
                        startMultiPK(pkParams);
                    }
                } else {
                    Logger6.d(tag, "joinConference.pkSdkParams.isNull");
                }
                // Volume reports are enabled and the views of already-tracked users are set up
                // again, both after a new join and after a PK restart.
                enableAudioEvaluation(true);
                startStreaming();
            } else {
                Logger6.d(tag, "joinConference.null");
            }
        }
    }

    /**
     * Routes one user to CDN playback when this user has never been a speaker and the room is in
     * CDN mode outside fast-live or has already fallen back; it then plays the entry's stored
     * httpFlvPlayUrl. Otherwise the RTC view is set up on the main thread through addStreamView.
     */
    public final void handleStreamAdded(int uid, String caller) {
        Logger6.d(tag, "handleStreamAdded.uid=" + uid + ",isCdnMode()=" + isCdnMode() + " ,callSource = " + caller);
        if (!speaker && !wasSpeaker() && (isCdnMode() && !isFastLive() || pkInitialized)) {
            // cdn 播放
            AgoraStreamInfo anchorInfo = roomAnchors.get(uid);
            if (anchorInfo == null) {
                Logger6.d(tag, "handleStreamAdded.roomAnchors.put.uid=" + uid + ",old=" + roomAnchors.keySet());
                anchorInfo = new AgoraStreamInfo();
                anchorInfo.uid = uid;
                roomAnchors.put(uid, anchorInfo);
            }
            playRemoteStream(uid, "", anchorInfo.httpFlvPlayUrl);
        } else {
            postToMain(() -> addStreamView(uid));
        }
    }

    /**
     * Kicking out the local user tells the listener about the kick and stops publishing; any other
     * uid is removed from tracking and reported as gone. Exceptions are logged.
     */
    @Override
    public void kickOutUserFromConference(int userId) {
        Logger6.warn(tag, "kickOutUserFromConference.userId=" + userId);
        try {
            RtcEngineEx engine = rtcEngine;
            SdkParams params = agoraParams;
            if (engine != null && params != null && userId == params.getUid()) {
                if (conferenceListener != null) {
                    conferenceListener.onKickedByHost();
                }
                stopStreaming();
                Logger6.d(tag, "kickOutUserFromConference.stop");
            } else {
                handleStreamDeleted(userId, "kickOutUserFromConference()");
                Logger6.d(tag, "kickOutUserFromConference.handleStreamDeleted");
            }
        } catch (Exception e) {
            Logger6.d(tag, "kickOutUserFromConference.Exception e = " + e.getMessage());
            Logger6.logException(e);
        }
    }

    /**
     * Releases and removes the user's entry and then reports onUserLeave, even when the uid was
     * not tracked, so callers can use it to clear a view unconditionally.
     */
    public final void handleStreamDeleted(int userId, String caller) {
        Logger6.d(tag, "handleStreamDeleted userId = " + userId + " ,callSource = " + caller);
        if (roomAnchors.containsKey(userId)) {
            AgoraStreamInfo info = roomAnchors.get(userId);
            if (info != null) {
                info.release();
            }
        }
        roomAnchors.remove(Integer.valueOf(userId));
        Logger6.d(tag, "handleStreamDeleted.roomAnchors.remove.uid=" + userId + ",new=" + roomAnchors.keySet());
        if (conferenceListener != null) {
            try {
                conferenceListener.onUserLeave(userId);
            } catch (Exception e) {
                Logger6.d(tag, "handleStreamDeleted , " + e.getMessage());
            }
        }
    }

    public final void initAgoraSdk(StreamParamsModel params) {
        // These locals shadow the static audioSampleRate and audioChannelCount fields; only the
        // locals feed the engine settings below.
        int audioSampleRate;
        int audioChannelCount;
        float minVideoBitrateScale;
        VideoEncoderConfiguration configuration;
        if (params != null) {
            audioSampleRate = params.getAudioSampleRate();
            audioChannelCount = params.getAudioChannelCount();
            minVideoBitrateScale = params.getMinVideoBitrateScale();
            configuration = new VideoEncoderConfiguration();
            configuration.dimensions = new VideoEncoderConfiguration.VideoDimensions(params.getWidth(), params.getHeight());
            configuration.frameRate = params.getVideoFPS();
            // Bitrates arrive in bits per second and are divided by 1024 into the encoder's kbps;
            // for example, 1228800 becomes 1200. Video is enabled and remote video unmuted only
            // for rooms that are not voice-only.
            configuration.bitrate = params.getVideoBitRate() / 1024;
            configuration.orientationMode = VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT;
            Logger6.d(tag, "initAgoraSDK.updateVideoResolution.width=" + params.getWidth()
                    + ",height=" + params.getHeight()
                    + ",bitrate=" + params.getVideoBitRate() / 1024
                    + " ,frameRate=" + params.getVideoFPS());
            if (!params.isVoiceFlag()) {
                rtcEngine.enableVideo();
                rtcEngine.muteAllRemoteVideoStreams(false); // 播放视频流
            }
        } else {
            audioSampleRate = sampleRate;
            audioChannelCount = channelCount;
            // Without stream params the encoder defaults to 544×960 at 15 fps and 1200 kbps with a
            // 0.8 minimum scale, and audio uses the inherited sample rate and channel count.
            minVideoBitrateScale = 0.8F;
            configuration = new VideoEncoderConfiguration(
                    544,
                    960,
                    VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                    1200,
                    VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT);
            Logger6.d(tag, "initAgoraSDK.updateVideoResolution.streamParams.null.width=544,height=960,bitrate=1200,frameRate=15");
        }
        rtcEngine.muteAllRemoteAudioStreams(false);
        // The minimum bitrate is the target scaled down, for example 1200 × 0.8 = 960 kbps,
        // truncated to an int.
        configuration.minBitrate = (int) (configuration.bitrate * minVideoBitrateScale);
        rtcEngine.setVideoEncoderConfiguration(configuration);
        rtcEngine.setParameters("{\"rtc.audio.custom_bitrate\": "
                + audioSampleRate + "}");
        // 单声道与立体声使用不同的音频配置
        rtcEngine.setAudioProfile(audioChannelCount == 1 ? 2 : 3, 3);
        if (debugEnabled) {
            try {
                HashMap debugMap = params.debugMap;
                if (debugMap != null && debugMap.containsKey("Development")
                        && ((Integer) debugMap.get("Development")).intValue() > 0 && audioChannelCount > 1) {
                    rtcEngine.setParameters("{\"rtc.dual_signaling_mode\":2}");
                    rtcEngine.setParameters("{\"rtc.work_manager_account_list\":[\"WM-raw_streaming-203.0.113.28\"]}");
                    rtcEngine.setParameters("{\"rtc.work_manager_addr_list\": [\"203.0.113.28:30555\"]}");
                }
            } catch (Exception e) {
                Logger6.logException(e);
            }
        }
    }

    /**
     * audioState true means audio is on: localModel stores 1 for on and 0 for off, and the local
     * stream is muted with the inverse value.
     */
    @Override
    public void mute(boolean audioState) {
        super.mute(audioState);
        Logger6.d(tag, "mute()=" + audioState);
        localModel.audioState = audioState ? 1 : 0;
        muteLocalAudio(!audioState);
    }

    @Override
    public void muteRemoteAudio(String uid, boolean mute) {
        Logger6.d(tag, "muteRemoteAudio." + mute + ",uid=" + uid + ",isPK=" + pkEnabled + ",pkUid=" + pkPeerUid + ",pkUidMute=" + pkPeerMuted
                + ",multiPkUidMute=" + multiPkMuteMap + ",anchors=" + roomAnchors.keySet());
        // Unmuting a user whose audio is muted for PK is refused, so the PK mute wins. The uid
        // must be numeric: the engine call catches a parse failure, but the media player call
        // below does not.
        if (!mute && isPkAudioMuted(parseLongSafe(uid))) {
            return;
        }
        RtcEngine engine = rtcEngine;
        if (engine != null) {
            try {
                engine.muteRemoteAudioStream(Integer.parseInt(uid), mute);
            } catch (Exception e) {
                Logger6.logException(e);
            }
        }
        setMediaPlayerMute(Integer.parseInt(uid), mute);
    }

    /**
     * Conference events from the shared layer are treated as stream additions for that uid.
     */
    @Override
    public void onConferenceEvent(String uid, String caller) {
        super.onConferenceEvent(uid, caller);
        handleStreamAdded(Integer.parseInt(uid), caller);
    }

    /**
     * True only when the network is available and every tracked entry reports isRetryTimeout. With
     * no network the answer is false, so no CDN fallback happens offline. An empty map yields true
     * because allTimeout starts true. Example: two anchors, one timed out and one not, gives
     * false.
     */
    public final boolean isAllAnchorRetryTimeout() {
        // 房间内所有用户都达到了重试的时限
        boolean realTimeout = false;
        try {
            if (netWorkStatusListener != null && !netWorkStatusListener.isEnabled()) {
                Logger6.d(tag, "isAllRoomAnchorRetryTimeout.当前无网络");
            } else {
                StringBuilder stringBuilder = new StringBuilder();
                Iterator<AgoraStreamInfo> iterator = roomAnchors.values().iterator();
                boolean allTimeout = true;
                while (iterator.hasNext()) {
                    AgoraStreamInfo anchorInfo = iterator.next();
                    if (anchorInfo.isRetryTimeout()) {
                        stringBuilder.append("anchor已超时.uid=").append(anchorInfo.uid).append(",fastLive=").append(anchorInfo.isFastLive)
                                .append(",retryCount=").append(anchorInfo.retryTimes).append(",retryTime=").append(System.currentTimeMillis() - anchorInfo.retryStartTime)
                                .append("\n\t\t");
                        continue;
                    }
                    stringBuilder.append("anchor未超时.uid=").append(anchorInfo.uid).append(",fastLive=").append(anchorInfo.isFastLive)
                            .append(",retryCount=").append(anchorInfo.retryTimes).append(",retryTime=").append(System.currentTimeMillis() - anchorInfo.retryStartTime)
                            .append("\n\t\t");
                    allTimeout = false;
                }
                Logger6.d(tag, "isAllRoomAnchorRetryTimeout=" + stringBuilder);
                realTimeout = allTimeout;
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
        return realTimeout;
    }

    /**
     * True when the saved parameters name the joined channel; false without saved parameters.
     */
    public boolean isEnterRoom() {
        SdkParams params = agoraParams;
        if (params != null) {
            return isInChannel(params.getChannelName());
        }
        return false;
    }

    /**
     * Tears everything down in order: disposes the texture helper, switches to audience,
     * unregisters the audio observer, removes the event handler, leaves both channels, destroys
     * the shared engine, then releases and clears every entry. The handler is removed before
     * leaving, so onLeaveChannel does not reach this object.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger6.d(tag, "onDestroy.roomAnchors.clear");
        try {
            TextureBufferHelper helper = textureBufferHelper;
            if (helper != null) {
                helper.dispose();
                textureBufferHelper = null;
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
        RtcEngineEx engine = rtcEngine;
        if (engine != null) {
            switchRole(2);
            enableAudioCallback(false);
            engine.removeHandler(rtcEventHandler);
            engine.leaveChannel();
            RtcConnection connection = pkConnection;
            if (connection != null) {
                engine.leaveChannelEx(connection);
            }
            pkConnection = null;
            // The engine is destroyed through the shared provider, so a later setContext obtains a
            // new engine.
            AgoraEngineProvider.destroyEngine();
        }
        for (AgoraStreamInfo anchorInfo : roomAnchors.values()) {
            anchorInfo.release();
        }
        roomAnchors.clear();
        this.rtcEngine = null;
        streamLogListener = null;
        audioMixListener = null;
        audioFrameObserver = null;
    }

    /**
     * Only speakers mute on pause, and the engine call runs on the I/O pool.
     */
    @Override
    public void onPause() {
        super.onPause();
        Logger6.d(tag, "onPause(),isSpeaker=" + speaker + ",isVideo=" + (videoProcessor != null || textureProcessor != null));
        if (rtcEngine != null && speaker) {
            TaskExecutor.getPool("io_thread_pool_name").executeOnBackgroundThread(() -> pauseLocalAudio());
        }
    }

    /**
     * Only speakers restore local audio on resume, again on the I/O pool.
     */
    @Override
    public void onResume() {
        super.onResume();
        Logger6.d(tag, "onResume().isMute=" + audioEnabled);
        if (rtcEngine != null && speaker) {
            TaskExecutor.getPool("io_thread_pool_name").executeOnBackgroundThread(() -> resumeLocalAudio());
        }
    }

    /**
     * Plays a user over CDN and reports the view to the listener, but only in CDN mode and before
     * destroy; otherwise, or on an exception, it returns null.
     */
    @Override
    public View playRemoteStream(int uid, String streamId, String httpFlvPlayUrl) {
        View view = null;
        try {
            if (!destroyed && isCdnMode()) {
                view = setPlayViewCdn(uid, httpFlvPlayUrl, isAudioOnlyStream(String.valueOf(uid)));
                if (conferenceListener != null) {
                    conferenceListener.onUserJoin(uid, view);
                }
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
        return view;
    }

    /**
     * During PK or multi-PK the answer comes from pkParams, otherwise from agoraParams; either
     * being null gives false.
     */
    public final boolean isFastLive() {
        if (!pkEnabled && !multiPkEnabled) {
            SdkParams params = agoraParams;
            return params != null && params.isFastLive();
        }
        SdkParams params = pkParams;
        return params != null && params.isFastLive();
    }

    /**
     * New credentials go to the joined channel's saved parameters, followed by a token renewal and
     * a new RTMP push. If the channel matches the saved one but has not been joined, and the room
     * is not in CDN mode, the stream leaves and rejoins. If the channel matches the PK room, only
     * the saved PK parameters are updated.
     */
    @Override
    public void reAuthConference(SdkParams params) {
        Logger6.d(tag, "reAuthConference.params=" + params);
        SdkAgoraParams currentParams = agoraParams;
        if (currentParams != null && params instanceof SdkAgoraParams && params.getChannelName() != null) {
            if (isInChannel(params.getChannelName())) {
                SdkAgoraParams newParams = (SdkAgoraParams) params;
                currentParams.setUserSig(newParams.getUserSig());
                currentParams.setUserSigForRtc(newParams.getUserSigForRtc());
                currentParams.setLivePublishUrl(params.getLivePublishUrl());
                currentParams.setHttpFlvPlayUrl(params.getHttpFlvPlayUrl());
                RtcEngine engine = rtcEngine;
                if (engine != null) {
                    engine.renewToken(currentParams.getUserSig());
                }
                refreshPublishUrl();
            } else if (params.getChannelName().equals(currentParams.getChannelName()) && !isCdnMode()) {
                resetConferenceParams(params);
            } else {
                SdkParams currentPkParams = pkParams;
                if (currentPkParams != null && currentPkParams instanceof SdkAgoraParams && params.getChannelName().equals(pkParams.getChannelName())) {
                    SdkAgoraParams pkAgoraParams = (SdkAgoraParams) pkParams;
                    SdkAgoraParams newParams = (SdkAgoraParams) params;
                    pkAgoraParams.setUserSig(newParams.getUserSig());
                    ((SdkAgoraParams) pkParams).setUserSigForRtc(newParams.getUserSigForRtc());
                    pkParams.setLivePublishUrl(params.getLivePublishUrl());
                    pkParams.setHttpFlvPlayUrl(params.getHttpFlvPlayUrl());
                }
            }
        }
    }

    /**
     * Leaves and rejoins with the new parameters, except for a CDN-mode audience member outside
     * fast-live, who never joins a channel. Parameters that are not Agora parameters are ignored.
     */
    @Override
    public void resetConferenceParams(SdkParams params) {
        Logger6.d(tag, "resetConferenceParams.params=" + params);
        if (params instanceof SdkAgoraParams) {
            if (!anchor && !isFastLive() && isCdnMode()) {
                Logger6.error(tag, "cdn 模式 resetConferenceParams 不执行！，params = " + params);
                return;
            }
            exitRoom(null);
            joinConference(params);
        }
    }

    /**
     * The subscription options are updated to match the new seat control, so toggling it switches
     * between automatic subscription and the explicit per-user unmutes.
     */
    @Override
    public void setAnchorSeatControl(boolean seatControl) {
        super.setAnchorSeatControl(seatControl);
        if (rtcEngine != null) {
            ChannelMediaOptions options = new ChannelMediaOptions();
            options.autoSubscribeVideo = seatControl;
            options.autoSubscribeAudio = seatControl;
            Logger6.d(tag, "setAnchorSeatControl=" + seatControl);
            rtcEngine.updateChannelMediaOptions(options);
        }
    }

    /**
     * With an audio processor set, this stream becomes its callback, and the engine takes external
     * audio at the capture sample rate and channel count. When the processor is removed, external
     * audio is switched off with the stream params' settings, or the inherited defaults when none
     * exist.
     */
    @Override
    public void setAudioProcessor(AudioProcessor processor) {
        super.setAudioProcessor(processor);
        RtcEngine engine = rtcEngine;
        AudioProcessor currentProcessor = audioProcessor;
        if (currentProcessor != null) {
            currentProcessor.setCallback(this);
            if (engine != null) {
                engine.setExternalAudioSource(true, captureSampleRate, captureChannelCount);
            }
        } else if (engine != null) {
            if (getStreamParams() != null) {
                engine.setExternalAudioSource(false, getStreamParams().getAudioSampleRate(),
                        getStreamParams().getAudioChannelCount());
            } else {
                engine.setExternalAudioSource(false, sampleRate, channelCount);
            }
        }
    }

    @Override
    public void setAudioRoute(boolean speakerphone) {
        super.setAudioRoute(speakerphone);
        boolean enterRoom = isEnterRoom();
        Logger6.d(tag, "setAudioRoute.isEnterRoom=" + enterRoom + ",speaker=" + speakerphone + ",mRtcEngine=" + this.rtcEngine);
        RtcEngine engine = rtcEngine;
        if (engine != null) {
            engine.setDefaultAudioRoutetoSpeakerphone(speakerphone);
        }
    }

    @Override
    public void setCdnUrl(String url) {
        super.setCdnUrl(url);
        SdkParams params = agoraParams;
        if (params != null) {
            params.setLivePublishUrl(url);
        }
    }

    @Override
    public void setConferenceUsers(List<StreamInfoModel> list) {
        super.setConferenceUsers(list);
        try {
            initConferenceUsersListener();
            ConferenceUsers.syncUsers(tag, agoraParams, list, roomAnchors, streamStateHandler, kickOutHandler, streamAddedHandler);
            Logger6.d(tag, "setConferenceUsers , isCdnMode = " + isCdnMode() + " , isFastLive = " + isFastLive());
        } catch (Exception e) {
            Logger6.d(tag, "setConferenceUsers , " + e.getMessage());
        }
    }

    /**
     * Sets the log tag and obtains the shared engine, registering rtcEventHandler on it. If a log
     * listener already asks for a positive statistics interval, it is applied now. A null context
     * clears the field and leaves rtcEngine as it was.
     */
    @Override
    public void setContext(Context context) {
        this.tag = "AgoraStreamObject";
        if (context != null) {
            this.context = context;
            StreamLogListener listener = streamLogListener;
            int statInterval;
            if (listener == null) {
                statInterval = 0;
            } else {
                statInterval = listener.getPlayLogSpTime();
            }
            (rtcEngine = AgoraEngineProvider.getOrCreateEngine(this.context)).addHandler(rtcEventHandler);
            if (statInterval > 0) {
                rtcEngine.setParameters("{\"rtc.stat_interval_ms\":" + statInterval + "}");
            }
        } else {
            this.context = null;
        }
    }

    /**
     * Stores the new token and its time in the saved parameters and renews it on the engine; the
     * engine is renewed even when no parameters are saved.
     */
    @Override
    public void setNewToken(String token, long time) {
        super.setNewToken(token, time);
        SdkAgoraParams params = agoraParams;
        if (params != null) {
            params.setUserSig(token);
            params.setUserSigTime(time);
        }
        RtcEngine engine = rtcEngine;
        if (engine != null) {
            engine.renewToken(token);
        }
    }

    /**
     * Sets the overall playback volume, the PK peer's volume on the PK connection when PK is on
     * and the peer uid is positive, and the volume of every tracked media player.
     */
    @Override
    public void setPlayVolume(int volume) {
        Logger6.d(tag, "setPlayVolume=" + volume);
        RtcEngineEx engine = rtcEngine;
        if (engine != null) {
            engine.adjustPlaybackSignalVolume(volume);
            RtcConnection connection = pkConnection;
            if (connection != null && pkEnabled) {
                long pkUid = pkPeerUid;
                if (pkUid > 0L) {
                    engine.adjustUserPlaybackSignalVolumeEx((int) pkUid, volume, connection);
                }
            }
        }
        for (Integer integer : roomAnchors.keySet()) {
            setMediaPlayerVolume(integer.intValue(), volume);
        }
    }

    @Override
    public void setPlayerMute(boolean mute) {
        Logger6.info(tag, "setPlayerMute mute remote audio all mute:" + mute);
        RtcEngine engine = rtcEngine;
        // The flag is stored before anything else, so players and users set up later start muted;
        // each tracked media player is then muted or unmuted individually.
        allRemoteAudioMuted = mute;
        if (engine != null) {
            try {
                engine.muteAllRemoteAudioStreams(mute);
            } catch (Exception e) {
                Logger6.logException(e);
            }
        }
        for (Integer integer : roomAnchors.keySet()) {
            setMediaPlayerMute(integer.intValue(), mute);
        }
    }

    /**
     * The statistics interval is taken from the new listener each time one is set while an engine
     * exists.
     */
    @Override
    public void setSteamStateListener(StreamLogListener listener) {
        streamLogListener = listener;
        RtcEngine engine = rtcEngine;
        if (engine != null && listener != null) {
            engine.setParameters("{\"rtc.stat_interval_ms\":" + listener.getPlayLogSpTime() + "}");
        }
    }

    /**
     * The local audio starts as on, and the local video as on unless the stream for this uid is
     * audio-only.
     */
    @Override
    public void setStreamParams(StreamParamsModel model) {
        super.setStreamParams(model);
        StreamInfoModel localInfo = localModel;
        localInfo.audioState = 1;
        localInfo.videoState = !isAudioOnlyStream(String.valueOf(model.getUid())) ? 1 : 0;
    }

    /**
     * Setting a processor makes this stream its callback, reports the local video as open and
     * publishes the custom video track; removing it reports it closed, stops that track and
     * disposes the texture helper. The listener call reads getStreamParams without a null check,
     * so stream params must be set first.
     */
    @Override
    public void setTextureProcessor(TextureProcessor processor) {
        super.setTextureProcessor(processor);
        RtcEngine engine = rtcEngine;
        Logger6.d(tag, "setTextureProcessor." + processor + ", mRtcEngine=" + engine);
        TextureProcessor currentProcessor = textureProcessor;
        if (currentProcessor != null) {
            currentProcessor.setCallback(this);
            if (streamStateChangeListener != null) {
                streamStateChangeListener.onStreamStateChange((int) getStreamParams().getUid(), StreamStateChangeEnum.Open,
                        StreamStateChangeEnum.valueOf(localModel.audioState));
            }
            if (engine != null) {
                engine.setExternalVideoSource(true, true, Constants.ExternalVideoSourceType.VIDEO_FRAME);
                ChannelMediaOptions options = new ChannelMediaOptions();
                options.publishCustomVideoTrack = Boolean.TRUE;
                engine.updateChannelMediaOptions(options);
            }
        } else {
            if (streamStateChangeListener != null) {
                streamStateChangeListener.onStreamStateChange((int) getStreamParams().getUid(), StreamStateChangeEnum.close,
                        StreamStateChangeEnum.valueOf(localModel.audioState));
            }
            if (engine != null) {
                ChannelMediaOptions options = new ChannelMediaOptions();
                options.publishCustomVideoTrack = Boolean.FALSE;
                engine.updateChannelMediaOptions(options);
            }
            TextureBufferHelper helper = textureBufferHelper;
            if (helper != null) {
                helper.dispose();
                textureBufferHelper = null;
            }
        }
    }

    /**
     * Same switch as setTextureProcessor for the video processor, which also sets
     * localModel.videoState to 1 or 0. Stream params must be set before a listener is present, for
     * the same reason.
     */
    @Override
    public void setVideoProcessor(StreamManager processor) {
        super.setVideoProcessor(processor);
        RtcEngine engine = rtcEngine;
        Logger6.d(tag, "setVideoProcessor." + processor + ",mRtcEngine=" + engine);
        if (processor != null) {
            videoProcessor.setTextureProcessCallback(this);
            localModel.videoState = 1;
            if (streamStateChangeListener != null) {
                streamStateChangeListener.onStreamStateChange((int) getStreamParams().getUid(), StreamStateChangeEnum.Open,
                        StreamStateChangeEnum.valueOf(localModel.audioState));
            }
            if (engine != null) {
                engine.setExternalVideoSource(true, true, Constants.ExternalVideoSourceType.VIDEO_FRAME);
                ChannelMediaOptions options = new ChannelMediaOptions();
                options.publishCustomVideoTrack = Boolean.TRUE;
                engine.updateChannelMediaOptions(options);
            }
        } else {
            localModel.videoState = 0;
            if (streamStateChangeListener != null) {
                streamStateChangeListener.onStreamStateChange((int) getStreamParams().getUid(), StreamStateChangeEnum.close,
                        StreamStateChangeEnum.valueOf(localModel.audioState));
            }
            if (engine != null) {
                ChannelMediaOptions options = new ChannelMediaOptions();
                options.publishCustomVideoTrack = Boolean.FALSE;
                engine.updateChannelMediaOptions(options);
            }
            TextureBufferHelper helper = textureBufferHelper;
            if (helper != null) {
                helper.dispose();
                textureBufferHelper = null;
            }
        }
    }

    @Override
    public void startAudioMix(String path) {
        RtcEngine engine = rtcEngine;
        if (engine != null) {
            int ret = engine.startAudioMixing(path, false, 1, 0);
            Logger6.d(tag, "startAudioMix.path=" + path + ",ret=" + ret);
            // A negative result or 701 is reported to the mix listener as an error carrying that
            // code; any other result is left to onAudioMixingStateChanged.
            if (ret < 0 || ret == 701) {
                AudioMixListener listener = audioMixListener;
                if (listener != null) {
                    listener.onError(new Throwable("startAudioMix.errCode=" + ret));
                }
            }
        }
    }

    /**
     * Turns this user into a publisher: speaker is set, the role moves to 1 without a separate
     * engine update, and the options publish the microphone and, when a video processor exists,
     * the custom video track. startStreaming then sets up views for the other tracked users.
     */
    @Override
    public void startConferencePublish() {
        Logger6.d(tag, "startConferencePublish");
        speaker = true;
        if (rtcEngine != null) {
            switchRoleInternal(1, false);
            ChannelMediaOptions options = new ChannelMediaOptions();
            options.autoSubscribeVideo = isSeatControl();
            options.autoSubscribeAudio = isSeatControl();
            options.publishCameraTrack = Boolean.FALSE;
            options.publishCustomVideoTrack = videoProcessor != null;
            options.publishMicrophoneTrack = Boolean.TRUE;
            options.publishCustomAudioTrack = Boolean.FALSE;
            options.clientRoleType = getClientRoleType();
            Logger6.d(tag, "StreamRoleValue update channel Role : " + options.clientRoleType);
            if (options.publishCustomVideoTrack) {
                rtcEngine.setExternalVideoSource(true, true, Constants.ExternalVideoSourceType.VIDEO_FRAME);
            }
            rtcEngine.updateChannelMediaOptions(options);
        }
        startStreaming();
    }

    /**
     * Joins the multi-PK channel unless it is already joined or being joined; the inherited
     * startMultiPK runs only when the join goes ahead.
     */
    @Override
    public void startMultiPK(SdkParams params) {
        if (params != null && params.getChannelName() != null) {
            if (params.getChannelName().equals(joinedChannel)) {
                Logger6.error(tag, "startMultiPK 已在当前房间" + joinedChannel);
            } else if (params.getChannelName().equals(joiningChannel)) {
                Logger6.error(tag, "startMultiPK 正在登录当前房间" + joiningChannel);
            } else {
                super.startMultiPK(params);
                joinConference(params);
            }
        }
    }

    /**
     * Before connecting to the PK room, an anchor reports its own state, and every tracked user
     * except the room anchor, the PK peer and the local user is kicked out. Example: with users
     * {1, 2, 3, 4}, room anchor 1, peer 2 and local user 3, only 4 is removed. The uid array is
     * copied first because kicking out removes map entries.
     */
    @Override
    public void startPK(SdkParams params, long pkUid) {
        super.startPK(params, pkUid);
        SdkParams currentParams = agoraParams;
        Logger6.d(tag, "开始PK,pkUid=" + pkUid + " mAgoraParams " + currentParams + " pkAgoraParams " + pkParams);
        if (anchor && currentParams != null) {
            if (streamStateChangeListener != null) {
                streamStateChangeListener.onStreamStateChange(currentParams.getUid(), StreamStateChangeEnum.valueOf(localModel.videoState),
                        StreamStateChangeEnum.valueOf(localModel.audioState));
            }
        }
        try {
            int size = roomAnchors.size();
            Integer[] uidArray = new Integer[size];
            roomAnchors.keySet().toArray(uidArray);
            Logger6.d(tag, "startPK.roomAnchors.uidArray=" + Arrays.toString(uidArray));
            for (int index = 0; index < size; index++) {
                Integer uid = uidArray[index];
                // Everyone except the own room anchor, the PK peer and this user is dropped before
                // connecting to the PK room.
                if (uid.intValue() != getStreamParams().getAnchorUid() && pkUid != uid.intValue()
                        && (currentParams == null || uid.intValue() != currentParams.getUid())) {
                    kickOutUserFromConference(uid);
                }
            }
        } catch (Exception e) {
            Logger6.d(tag, "startPK , " + e.getMessage());
        }
        connectPkRoom();
    }

    /**
     * Sets up views again for every tracked user except the local one; nothing happens without an
     * engine, without saved parameters or with an empty map.
     */
    @Override
    public void startStreaming() {
        if (rtcEngine != null) {
            SdkParams params = agoraParams;
            if (roomAnchors.size() > 0 && params != null) {
                for (Integer integer : roomAnchors.keySet()) {
                    int uid = integer;
                    if (uid != params.getUid()) {
                        Logger6.d(tag, "startStreaming.updateStreamView uid  = " + uid);
                        updateStreamView(uid);
                    }
                }
            }
        }
    }

    /**
     * Drops every tracked user except the anchor given by getAnchorUid2, then rejoins the given
     * channel unless it is already joined or being joined. Iterating a copy of the values avoids
     * ConcurrentModificationException, because handleStreamDeleted removes from the map.
     */
    @Override
    public void stopMultiPK(SdkParams params) {
        super.stopMultiPK(params);
        if (params != null && params.getChannelName() != null) {
            Iterator<AgoraStreamInfo> iterator = new HashSet<>(roomAnchors.values()).iterator();
            while (iterator.hasNext()) {
                AgoraStreamInfo model = iterator.next();
                if (model.uid != getAnchorUid2()) {
                    handleStreamDeleted((int) model.uid, "stopMultiPK");
                }
            }
            if (params.getChannelName().equals(joinedChannel)) {
                Logger6.error(tag, "stopMultiPK 已在当前房间" + joinedChannel);
            } else if (params.getChannelName().equals(joiningChannel)) {
                Logger6.error(tag, "startMstopMultiPKultiPK 正在登录当前房间" + joiningChannel);
            } else {
                joinConference(params);
            }
        }
    }

    @Override
    public void stopPK() {
        Logger6.d(tag, "stopPK----> pkUid = " + pkPeerUid);
        // The peer is deleted and logged before the inherited stopPK runs, and the PK connection
        // is left afterwards.
        handleStreamDeleted((int) pkPeerUid, "stopPk");
        super.stopPK();
        RtcEngineEx engine = rtcEngine;
        if (engine != null) {
            RtcConnection connection = pkConnection;
            if (connection != null) {
                engine.leaveChannelEx(connection);
            }
        }
        pkConnection = null;
        // An audience member returns to the audience role, reports a zero-cost first frame for the
        // room anchor as webRtc (fast-live) or rtc (RTC room), and restores the anchor's view on
        // the main thread; an anchor just drops everyone but the room anchor.
        if (!anchor) {
            switchRole(2);
            if (getStreamParams() != null) {
                try {
                    if (isFastLive()) {
                        if (videoFrameListener != null) {
                            videoFrameListener.onRecordLoaded(new FirstFrameInfo(getStreamParams().getAnchorUid(), "webRtc", 0L).setStreamType("webRtc"));
                        }
                    } else if (!isCdnMode()) {
                        if (videoFrameListener != null) {
                            videoFrameListener.onRecordLoaded(new FirstFrameInfo(getStreamParams().getAnchorUid(), "rtc", 0L).setStreamType("rtc"));
                        }
                    }
                } catch (Exception e) {
                    Logger6.logException(e);
                }
            }
            postToMain(() -> restoreAnchorView());
        } else {
            removeNonAnchorSpeakers();
        }
    }

    /**
     * Stops publishing: speaker is cleared, the role becomes audience, the local user's entry is
     * removed and reported as gone, and the texture helper is disposed.
     */
    @Override
    public void stopStreaming() {
        Logger6.d(tag, "stopStreaming");
        RtcEngineEx engine = rtcEngine;
        speaker = false;
        if (engine != null) {
            switchRole(2);
            SdkParams params = agoraParams;
            if (params != null) {
                handleStreamDeleted(params.getUid(), "stopStreaming()");
            }
        }
        TextureBufferHelper helper = textureBufferHelper;
        if (helper != null) {
            helper.dispose();
            textureBufferHelper = null;
        }
    }

    /**
     * Reconnects the PK room with the updated parameters only while PK is on.
     */
    @Override
    public void updatePK(SdkParams params, long pkUid) {
        super.updatePK(params, pkUid);
        Logger6.d(tag, "更新PK参数，pkUid=" + pkUid + "agoraParams=" + params);
        try {
            if (pkEnabled) {
                connectPkRoom();
            }
        } catch (Exception e) {
            Logger6.d(tag, "updatePK , " + e.getMessage());
        }
    }

    /**
     * Moves a user's video onto a new view: a media player gets the view directly, the PK peer
     * with a stored connection is rebound on that connection, and other users on the main channel.
     * Without an entry, the PK peer is bound on pkConnection and others on the main channel. The
     * view is returned when a binding was made, otherwise null.
     */
    @Override
    public View updatePlayView(int uid, TextureView playView) {
        AgoraStreamInfo infoModel = null;
        if (roomAnchors.containsKey(uid)) {
            infoModel = roomAnchors.get(uid);
        }
        boolean updated = false;
        if (infoModel != null) {
            if (infoModel.mediaPlayer != null) {
                Logger6.d(tag, "updatePlayView.1.setupRemoteVideo.uid=" + uid + ",cdn.view=" + playView);
                infoModel.mediaPlayer.setView(playView);
            } else if (infoModel.connection != null && uid == pkPeerUid) {
                if (rtcEngine != null) {
                    Logger6.d(tag, "updatePlayView.3.setupRemoteVideo.uid=" + uid + ",pkChannel=" + pkConnection + ",view=" + playView);
                    rtcEngine.setupRemoteVideoEx(new VideoCanvas(playView, 1, uid), infoModel.connection);
                }
            } else if (rtcEngine != null) {
                Logger6.d(tag, "updatePlayView.2.setupRemoteVideo.uid=" + uid + ",pkChannel=null,view=" + playView);
                rtcEngine.setupRemoteVideo(new VideoCanvas(playView, 1, uid));
            }
            infoModel.playView = playView;
            updated = true;
        } else if (pkConnection != null && uid == pkPeerUid) {
            if (rtcEngine != null) {
                Logger6.d(tag, "updatePlayView.5.setupRemoteVideo.uid=" + uid + ",pkChannel=" + pkConnection + ",view=" + playView);
                rtcEngine.setupRemoteVideoEx(new VideoCanvas(playView, 1, uid), pkConnection);
                updated = true;
            }
        } else if (rtcEngine != null) {
            Logger6.d(tag, "updatePlayView.4.setupRemoteVideo.uid=" + uid + ",pkChannel=null,view=" + playView);
            rtcEngine.setupRemoteVideo(new VideoCanvas(playView, 1, uid));
            updated = true;
        }
        Logger6.d(tag, "updatePlayView.uid=" + uid + ",info=" + infoModel);
        return updated ? playView : null;
    }

    @Override
    public void updateVideoResolution(int width, int height, int bitrate, int frameRate) {
        if (rtcEngine != null) {
            VideoEncoderConfiguration configuration = new VideoEncoderConfiguration();
            configuration.dimensions = new VideoEncoderConfiguration.VideoDimensions(width, height);
            // bitrate arrives in bits per second and becomes kbps; for example, 2048000 becomes
            // 2000, and with the default 0.8 scale the minimum is 1600. The video processor's
            // render rate follows the new frame rate even without an engine.
            int kbps = configuration.bitrate = bitrate / 1024;
            float minVideoBitrateScale = getStreamParams() != null ? getStreamParams().getMinVideoBitrateScale() : 0.8F;
            configuration.minBitrate = (int) (configuration.bitrate * minVideoBitrateScale);
            configuration.frameRate = frameRate;
            configuration.orientationMode = VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT;
            Logger6.d(tag, "updateVideoResolution.width=" + width + ",height=" + height + ",bitrate=" + kbps + " ,frameRate=" + frameRate);
            rtcEngine.setVideoEncoderConfiguration(configuration);
        } else {
            Logger6.d(tag, "updateVideoResolution.mRtcEngine=null");
        }
        StreamManager processor = videoProcessor;
        if (processor != null) {
            processor.setRenderFps(frameRate);
        }
    }

    /**
     * Stores the mute flag in audioEnabled, mutes or unmutes the local stream, and reports
     * localModel's current states; the uid comes from streamParams, and a failure there is only
     * logged.
     */
    public void muteLocalAudio(boolean mute) {
        Logger6.info(tag, "mute local audio, mute:" + mute);
        this.audioEnabled = mute;
        RtcEngine engine = rtcEngine;
        if (engine != null) {
            engine.muteLocalAudioStream(mute);
        }
        try {
            int selfUid = Integer.parseInt(String.valueOf(streamParams.getUid()));
            if (streamStateChangeListener != null) {
                streamStateChangeListener.onStreamStateChange(selfUid, StreamStateChangeEnum.valueOf(localModel.videoState),
                        StreamStateChangeEnum.valueOf(localModel.audioState));
            }
        } catch (Exception e) {
            Logger6.d(tag, "muteLocalAudio , " + e.getMessage());
        }
    }

    /**
     * An anchor accepts any uid under seat control and none without it. Under seat control an
     * audience member accepts only the room anchor, and only after joining the saved channel.
     * Without seat control an audience member accepts the room anchor only while PK is on.
     */
    public final boolean needCallbackUserJoined(int uid) {
        boolean isAnchor = this.anchor;
        boolean isNeedCallback = false;
        if (isAnchor) {
            isNeedCallback = isSeatControl();
        } else if (isSeatControl()) {
            SdkParams params = agoraParams;
            if (params != null && isInChannel(params.getChannelName()) && uid == getAnchorUidInt()) {
                isNeedCallback = true;
            }
        } else if (pkEnabled && uid == getAnchorUidInt()) {
            isNeedCallback = true;
        }
        Logger6.d(tag, "needCallbackUserJoined.needCallback:" + isNeedCallback + ",uid=" + uid + ", isAnchor:" + this.anchor + ",AnchorUid:" + getAnchorUidString()
                + ",isAnchorSeatControl=" + isSeatControl());
        return isNeedCallback;
    }

    @Override
    public void setPlayVolume(int volume, long uid) {
        Logger6.d(tag, "setPlayVolume." + volume + ",uid=" + uid + ",isPK=" + pkEnabled + ",pkUid=" + pkPeerUid + ",pkUidMute=" + pkPeerMuted
                + ",multiPkUidMute=" + multiPkMuteMap + ",anchors=" + roomAnchors.keySet());
        // Raising the volume of a PK-muted user is refused; setting it to 0 still passes. The PK
        // connection gets the same volume when the uid is the PK peer, and the media player volume
        // is set last.
        if (volume > 0 && isPkAudioMuted(uid)) {
            return;
        }
        RtcEngineEx engine = rtcEngine;
        if (engine != null) {
            int userId = (int) uid;
            try {
                engine.adjustUserPlaybackSignalVolume(userId, volume);
                RtcConnection connection = pkConnection;
                if (connection != null && pkEnabled) {
                    long pkUid = pkPeerUid;
                    if (pkUid > 0L && pkUid == uid) {
                        engine.adjustUserPlaybackSignalVolumeEx((int) pkUid, volume, connection);
                    }
                }
            } catch (Exception e) {
                Logger6.logException(e);
            }
        }
        setMediaPlayerVolume(uid, volume);
    }

    @Override
    public String getStreamName() {
        return "AgoraStream";
    }

    @Override
    public void onAudioData(byte[] data, int sampleRate, int channelCount) {
    }

    @Override
    public int currentRetryCount() {
        return retryCount;
    }

    /**
     * True only for a speaker, and then only if users are tracked, PK is on or the room is a
     * conference room.
     */
    @Override
    public boolean getIsConferenceStarted() {
        return (!roomAnchors.isEmpty() || pkEnabled || isConferenceRoom()) && speaker;
    }

    @Override
    public String getSdkSteamName() {
        return tag;
    }

    @Override
    public int getTransportAudioBitrate() {
        return rtcStats.txAudioKBitRate;
    }

    @Override
    public int getTransportVideoBitrate() {
        return rtcStats.txVideoKBitRate;
    }

    public final int getClientRoleType() {
        return clientRole != 1 ? 2 : 1;
    }

    @Override
    public boolean isSdkLogin(String channel) {
        return isInChannel(channel);
    }

    @Override
    public boolean isStreaming() {
        // Publishing counts only while this user is a speaker and parameters are saved, so
        // exitRoom ends it by clearing agoraParams.
        return speaker && agoraParams != null;
    }

    @Override
    public StreamPusher createStreamPusher() {
        return null;
    }

    @Override
    public StreamInfoModel createStreamInfoModel() {
        return new AgoraStreamInfo();
    }

    public boolean isInChannel(String channel) {
        return joinedChannel.equals(channel);
    }

    @Override
    public CharSequence getStatusText() {
        return null;
    }

    @Override
    public void setAudioMixListener(AudioMixListener listener) {
        audioMixListener = listener;
    }

    @Override
    public void setPlayVolume(int volume, String uid) {
    }

    @Override
    public void setStreamStateChangeListener(HolderLifecycleListener listener) {
        super.setStreamStateChangeListener(listener);
    }

    /**
     * Stops publishing and returns false in every case.
     */
    @Override
    public boolean stopConference() {
        stopStreaming();
        return false;
    }

    /**
     * Always updates the engine options as well, because it passes true to switchRoleInternal.
     */
    @Override
    public void switchRole(int role) {
        switchRoleInternal(role, true);
    }

    @Override
    public boolean updatePlayView(String uid, TextureView view) {
        return false;
    }
}
