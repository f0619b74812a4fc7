/*
 * Keeps all engine state in fields of one shared instance and runs the listener callbacks, the
 * statistics task and the volume task on one main-thread Handler, so they see that state in order;
 * post queues each callback and drops it if no listener is set when it runs.
 */
package com.tencent.trtc;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the TRTC room engine (com.tencent.liteav:LiteAVSDK_TRTC, whose engine is native and
 * does not run on the JVM). There is no room server: it keeps the room, role and media state that
 * the app sets and calls the listener back on the main thread as the engine does. Entering a room
 * with an app id, user id, signature and room answers onEnterRoom with the time it took (else a
 * negative code and onError); while in the room, onStatistics comes every two seconds with the
 * local stream's rates measured from the custom video and audio data sent, and, with volume
 * evaluation on, onUserVoiceVolume with the level of the audio sent. No remote user ever joins,
 * nothing is drawn or played.
 */
public class TRTCCloud extends DeprecatedTRTCCloud {
    public static final int ERR_ENTER_ROOM_PARAM_NULL = -3316;
    public static final int ERR_SDK_APPID_INVALID = -3317;
    public static final int ERR_ROOM_ID_INVALID = -3318;
    public static final int ERR_USER_ID_INVALID = -3319;
    public static final int ERR_USER_SIG_INVALID = -3320;
    public static final long STATS_INTERVAL_MS = 2000;
    private static TRTCCloud instance;
    public static String logDirPath;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TXAudioEffectManager audioEffectManager = new TXAudioEffectManager();
    private TRTCCloudListener listener;
    private TRTCCloudListener.TRTCAudioFrameListener audioFrameListener;
    public boolean inRoom;
    public String roomId;
    public String userId;
    public int role = TRTCCloudDef.TRTCRoleAnchor;
    public int scene;
    public boolean localAudioStarted;
    public boolean localAudioMuted;
    public boolean localVideoMuted = true;
    public boolean customVideoCapture;
    public boolean customAudioCapture;
    public boolean allRemoteAudioMuted;
    public boolean allRemoteVideoMuted;
    public int systemVolumeType;
    public int audioRoute;
    public int playoutVolume = 100;
    public int volumeIntervalMs;
    public String publishingStreamId;
    public String cdnUrl;
    public String otherRoom;
    public TRTCCloudDef.TRTCVideoEncParam encParam;
    public final Map<String, Integer> remoteAudioVolumes = new HashMap<>();
    public final Map<String, Boolean> remoteAudioMuted = new HashMap<>();
    public final Map<String, TXCloudVideoView> remoteViews = new HashMap<>();
    private long enterStart;
    private boolean firstVideoSent, firstAudioSent;
    private int videoFrames, lastWidth, lastHeight, lastSampleRate;
    private long videoBytesEstimate, audioBytes, totalSent, lastStatsTime;
    private int lastLevel;

    private final Runnable statsTask = new Runnable() {
        @Override
        public void run() {
            if (!inRoom) {
                return;
            }
            reportStatistics();
            handler.postDelayed(this, STATS_INTERVAL_MS);
        }
    };

    private final Runnable volumeTask = new Runnable() {
        @Override
        public void run() {
            if (!inRoom || volumeIntervalMs <= 0) {
                return;
            }
            ArrayList<TRTCCloudDef.TRTCVolumeInfo> volumes = new ArrayList<>();
            if (role == TRTCCloudDef.TRTCRoleAnchor && localAudioStarted && !localAudioMuted) {
                TRTCCloudDef.TRTCVolumeInfo info = new TRTCCloudDef.TRTCVolumeInfo();
                info.userId = "";
                info.volume = lastLevel;
                volumes.add(info);
            }
            if (listener != null) {
                listener.onUserVoiceVolume(volumes, volumes.isEmpty() ? 0 : lastLevel);
            }
            handler.postDelayed(this, volumeIntervalMs);
        }
    };

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCCloud();
        }
        return instance;
    }

    public static synchronized void destroySharedInstance() {
        if (instance != null) {
            instance.handler.removeCallbacksAndMessages(null);
            instance.listener = null;
            instance = null;
        }
    }

    /**
     * Gives a fixed text in this stub, where the SDK gives its version number.
     */
    public static String getSDKVersion() {
        return "stand-in";
    }

    public static void setLogDirPath(String path) {
        logDirPath = path;
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        enterStart = System.currentTimeMillis();
        final int error;
        if (params == null) {
            error = ERR_ENTER_ROOM_PARAM_NULL;
        } else if (params.sdkAppId == 0) {
            error = ERR_SDK_APPID_INVALID;
        } else if (params.roomId == 0 && TextUtils.isEmpty(params.strRoomId)) {
            error = ERR_ROOM_ID_INVALID;
        } else if (TextUtils.isEmpty(params.userId)) {
            error = ERR_USER_ID_INVALID;
        } else if (TextUtils.isEmpty(params.userSig)) {
            error = ERR_USER_SIG_INVALID;
        } else {
            error = 0;
        }
        if (error != 0) {
            post(l -> {
                l.onError(error, "enterRoom failed", new Bundle());
                l.onEnterRoom(error);
            });
            return;
        }
        this.scene = scene;
        this.role = params.role;
        this.userId = params.userId;
        this.roomId = TextUtils.isEmpty(params.strRoomId) ? String.valueOf(params.roomId) : params.strRoomId;
        this.inRoom = true;
        firstVideoSent = false;
        firstAudioSent = false;
        resetCounters();
        handler.removeCallbacks(statsTask);
        handler.postDelayed(statsTask, STATS_INTERVAL_MS);
        startVolumeEvaluation();
        post(l -> l.onEnterRoom(Math.max(1, System.currentTimeMillis() - enterStart)));
    }

    public void exitRoom() {
        boolean wasInRoom = inRoom;
        inRoom = false;
        roomId = null;
        otherRoom = null;
        publishingStreamId = null;
        handler.removeCallbacks(statsTask);
        handler.removeCallbacks(volumeTask);
        if (wasInRoom) {
            post(l -> l.onExitRoom(0));
        }
    }

    public void switchRole(int role) {
        this.role = role;
        post(l -> l.onSwitchRole(inRoom ? 0 : -1, inRoom ? "" : "not in room"));
    }

    public void switchRoom(TRTCCloudDef.TRTCSwitchRoomConfig config) {
        if (inRoom && config != null) {
            // Only the room id changes here and no callback follows, unlike the SDK, which reports
            // the result through onSwitchRoom.
            roomId = TextUtils.isEmpty(config.strRoomId) ? String.valueOf(config.roomId) : config.strRoomId;
        }
    }

    /**
     * params is the SDK's JSON: {"roomId" or "strRoomId", "userId"}.
     */
    public void ConnectOtherRoom(String params) {
        String other = "";
        try {
            other = new JSONObject(params).optString("userId");
        } catch (Exception e) {
            final String peer = other;
            post(l -> l.onConnectOtherRoom(peer, -1, "invalid params"));
            return;
        }
        final String peer = other;
        final boolean ok = inRoom;
        if (ok) {
            otherRoom = params;
        }
        post(l -> l.onConnectOtherRoom(peer, ok ? 0 : -1, ok ? "" : "not in room"));
    }

    public void DisconnectOtherRoom() {
        final boolean linked = otherRoom != null;
        otherRoom = null;
        post(l -> l.onDisConnectOtherRoom(linked ? 0 : -1, linked ? "" : "no room connected"));
    }

    public void startPublishing(String streamId, int streamType) {
        // Only the stream id is kept: nothing is published and, unlike the SDK, no
        // onStartPublishing callback comes.
        publishingStreamId = streamId;
    }

    public void stopPublishing() {
        publishingStreamId = null;
    }

    public void startPublishCDNStream(TRTCCloudDef.TRTCPublishCDNParam param) {
        final boolean ok = inRoom && param != null && !TextUtils.isEmpty(param.url);
        if (ok) {
            cdnUrl = param.url;
        }
        post(l -> l.onStartPublishCDNStream(ok ? 0 : -1, ok ? "" : "invalid"));
    }

    public void stopPublishCDNStream() {
        cdnUrl = null;
        post(l -> l.onStopPublishCDNStream(0, ""));
    }

    public void startLocalAudio(int quality) {
        localAudioStarted = true;
    }

    public void stopLocalAudio() {
        localAudioStarted = false;
    }

    /**
     * An empty body in this stub, while the SDK stops the camera preview.
     */
    public void stopLocalPreview() {
    }

    public void muteLocalAudio(boolean mute) {
        localAudioMuted = mute;
    }

    public void muteLocalVideo(int streamType, boolean mute) {
        localVideoMuted = mute;
    }

    public void muteRemoteAudio(String userId, boolean mute) {
        remoteAudioMuted.put(userId, mute);
    }

    /**
     * Ignored in this stub, while the SDK stops or resumes that user's video.
     */
    public void muteRemoteVideoStream(String userId, int streamType, boolean mute) {
    }

    public void muteAllRemoteAudio(boolean mute) {
        allRemoteAudioMuted = mute;
    }

    public void muteAllRemoteVideoStreams(boolean mute) {
        allRemoteVideoMuted = mute;
    }

    public void startRemoteView(String userId, int streamType, TXCloudVideoView view) {
        remoteViews.put(userId, view);
    }

    public void updateRemoteView(String userId, int streamType, TXCloudVideoView view) {
        remoteViews.put(userId, view);
    }

    public void stopRemoteView(String userId, int streamType) {
        remoteViews.remove(userId);
    }

    public void setRemoteAudioVolume(String userId, int volume) {
        remoteAudioVolumes.put(userId, volume);
    }

    public void setAudioPlayoutVolume(int volume) {
        playoutVolume = volume;
    }

    public void setAudioRoute(int route) {
        audioRoute = route;
    }

    @Override
    public void setSystemVolumeType(int type) {
        systemVolumeType = type;
    }

    @Override
    public void enableAudioVolumeEvaluation(int intervalMs) {
        volumeIntervalMs = intervalMs;
        startVolumeEvaluation();
    }

    private void startVolumeEvaluation() {
        handler.removeCallbacks(volumeTask);
        if (inRoom && volumeIntervalMs > 0) {
            handler.postDelayed(volumeTask, volumeIntervalMs);
        }
    }

    /**
     * Both flags are ignored here; in the SDK they decide whether remote streams are received
     * automatically.
     */
    public void setDefaultStreamRecvMode(boolean autoRecvAudio, boolean autoRecvVideo) {
    }

    public void setVideoEncoderParam(TRTCCloudDef.TRTCVideoEncParam param) {
        encParam = param;
    }

    public String callExperimentalAPI(String json) {
        return "";
    }

    public void enableCustomVideoCapture(int streamType, boolean enable) {
        customVideoCapture = enable;
    }

    /**
     * Counts the frame for the statistics; the first one in the room, from an anchor, is reported
     * with onSendFirstLocalVideoFrame.
     */
    public void sendCustomVideoData(int streamType, TRTCCloudDef.TRTCVideoFrame frame) {
        if (!inRoom || !customVideoCapture || localVideoMuted || frame == null || role != TRTCCloudDef.TRTCRoleAnchor) {
            return;
        }
        videoFrames++;
        lastWidth = frame.width;
        lastHeight = frame.height;
        // An encoder's output at 0.1 bit per pixel.
        videoBytesEstimate += (long) frame.width * frame.height / 80;
        if (!firstVideoSent) {
            firstVideoSent = true;
            post(l -> l.onSendFirstLocalVideoFrame(streamType));
        }
    }

    public void enableCustomAudioCapture(boolean enable) {
        customAudioCapture = enable;
    }

    public void sendCustomAudioData(TRTCCloudDef.TRTCAudioFrame frame) {
        if (!inRoom || !customAudioCapture || localAudioMuted || frame == null || frame.data == null || role != TRTCCloudDef.TRTCRoleAnchor) {
            return;
        }
        audioBytes += frame.data.length;
        lastSampleRate = frame.sampleRate;
        lastLevel = level(frame.data);
        TRTCCloudListener.TRTCAudioFrameListener frames = audioFrameListener;
        if (frames != null) {
            frames.onLocalProcessedAudioFrame(frame);
        }
        if (!firstAudioSent) {
            firstAudioSent = true;
            post(TRTCCloudListener::onSendFirstLocalAudioFrame);
        }
    }

    public void setAudioFrameListener(TRTCCloudListener.TRTCAudioFrameListener listener) {
        audioFrameListener = listener;
    }

    /**
     * Ignored in this stub, as are the two setters below, where the SDK uses the format for its
     * audio frame callbacks.
     */
    public void setCapturedAudioFrameCallbackFormat(TRTCCloudDef.TRTCAudioFrameCallbackFormat format) {
    }

    public void setMixedPlayAudioFrameCallbackFormat(TRTCCloudDef.TRTCAudioFrameCallbackFormat format) {
    }

    public void setLocalProcessedAudioFrameCallbackFormat(TRTCCloudDef.TRTCAudioFrameCallbackFormat format) {
    }

    public TXAudioEffectManager getAudioEffectManager() {
        return audioEffectManager;
    }

    private void reportStatistics() {
        long now = System.currentTimeMillis();
        long elapsed = Math.max(1, now - lastStatsTime);
        TRTCStatistics statistics = new TRTCStatistics();
        TRTCStatistics.TRTCLocalStatistics local = new TRTCStatistics.TRTCLocalStatistics();
        local.width = lastWidth;
        local.height = lastHeight;
        local.frameRate = (int) (videoFrames * 1000L / elapsed);
        // The rate comes from the estimate, not from an encoder as in the SDK: 30 frames of
        // 640x480 in 2000 ms add 3840 bytes each, 115200 in all, so 115200 * 8 / 2000 gives 460
        // kbps.
        local.videoBitrate = (int) (videoBytesEstimate * 8 / elapsed);
        local.audioBitrate = (int) (audioBytes * 8 / elapsed);
        local.audioSampleRate = lastSampleRate;
        local.audioCaptureState = localAudioStarted || customAudioCapture ? 0 : 1;
        local.streamType = 0;
        totalSent += videoBytesEstimate + audioBytes;
        statistics.sendBytes = totalSent;
        if (role == TRTCCloudDef.TRTCRoleAnchor) {
            statistics.localArray.add(local);
        }
        resetCounters();
        TRTCCloudListener l = listener;
        if (l != null) {
            l.onStatistics(statistics);
        }
    }

    private void resetCounters() {
        videoFrames = 0;
        videoBytesEstimate = 0;
        audioBytes = 0;
        lastStatsTime = System.currentTimeMillis();
    }

    /** The level (0..100) of 16-bit little-endian PCM. */
    private static int level(byte[] pcm) {
        long sum = 0;
        int samples = pcm.length / 2;
        for (int i = 0; i + 1 < pcm.length; i += 2) {
            int s = (short) ((pcm[i] & 0xff) | (pcm[i + 1] << 8));
            sum += (long) s * s;
        }
        if (samples == 0) {
            return 0;
        }
        double rms = Math.sqrt((double) sum / samples);
        return (int) Math.min(100, rms * 100 / 32768);
    }

    private interface Event {
        void call(TRTCCloudListener listener);
    }

    private void post(Event event) {
        handler.post(() -> {
            TRTCCloudListener l = listener;
            if (l != null) {
                event.call(l);
            }
        });
    }
}
