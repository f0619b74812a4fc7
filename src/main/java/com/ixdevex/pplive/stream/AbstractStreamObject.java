/*
 * Abstract base for stream objects that push and play live audio/video, leaving the pusher, status
 * text and initialisation hook to subclasses. Static fields hold the app, channel and auth values
 * and audio defaults shared by every instance. Per-instance fields hold stream parameters,
 * listeners, processors and PK state. openDebugInfo starts a QosThread that is given mainHandler,
 * and that handler writes QoS text into the debug view. streamParams must be set before
 * refreshRole, which derives the anchor flag and frame geometry and then calls onInit.
 * scheduleTasks and cancelTasks post and remove reconnect tasks on mainHandler, and onDestroy
 * stops the thread, drops pending work and releases listeners.
 */
package com.ixdevex.pplive.stream;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.ixdevex.pplive.R;
import com.ixdevex.pplive.stream.conference.SdkParams;
import com.ixdevex.pplive.stream.conference.StreamInfoModel;
import com.ixdevex.pplive.stream.conference.StreamStateChangeEnum;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.AudioMixControl;
import unnamed.AudioOnlyLayout;
import unnamed.ConferenceControl;
import unnamed.ConferenceController;
import unnamed.ConferenceHelper;
import unnamed.ConferenceListener;
import unnamed.Enabled;
import unnamed.FrameGeometry;
import unnamed.FrameTracer;
import unnamed.GridTileSpec;
import unnamed.HolderLifecycleListener;
import unnamed.LicenseUtils;
import unnamed.LiveGameListener;
import unnamed.LiveStateListener;
import unnamed.LiveTypeUtils;
import unnamed.LiveUiListener;
import unnamed.Logger6;
import unnamed.NetworkRecordCallback;
import unnamed.PkStreamController;
import unnamed.QosStats;
import unnamed.QosThread;
import unnamed.ResultCallback;
import unnamed.SplitScreenLayout;
import unnamed.StreamPublisherState;
import unnamed.StreamPusher;
import unnamed.TextureViewFactory;
import unnamed.ThumbnailLayout;
import unnamed.TokenRefreshListener;
import unnamed.UrlConverter;
import unnamed.VideoPlayerSource;
import unnamed.VisibilityCheck;
import unnamed.VolumeDetectListener;

public abstract class AbstractStreamObject implements PkStreamController, ConferenceController, AudioMixControl, StreamPublisherState, ConferenceControl, StreamManager.TextureProcessCallback, TextureProcessor.TextureProcessCallback, AudioProcessor.AudioFrameCallback {
    /**
     * Static, so every stream object in the process sees the value written by the setAppInfo
     * methods.
     */
    public static String appId;
    public static String authToken = "";
    public static String authUserId = "";
    public static String channelName = "";
    public static boolean debugEnabled = false;
    /**
     * Null means the license has not been checked yet; checkLicense caches its result here.
     */
    public static Boolean licenseValid;
    public static int sampleRate = 44100;
    public static int channelCount = 1;
    public static int encodeSampleRate = 48000;
    public static int captureSampleRate = 44100;
    public static int captureChannelCount = 1;
    public static int audioBitRate = 20000;
    public Context context;
    public QosStats latestStats;
    public HolderLifecycleListener streamStateChangeListener;
    public StreamParamsModel streamParams;
    public TextView debugInfoView;
    public ConferenceListener conferenceListener;
    public VisibilityCheck statusListener;
    public LiveGameListener conferenceInitListener;
    public NetworkRecordCallback videoFrameListener;
    public Enabled netWorkStatusListener;
    public QosThread qosThread;
    public LiveUiListener debugInfoListener;
    public ResultCallback reconnectTimer;
    public boolean anchor;
    public boolean speaker;
    public FrameGeometry videoEncoder;
    public VolumeDetectListener volumeDetectListener;
    public StreamManager videoProcessor;
    public TextureProcessor textureProcessor;
    public AudioProcessor audioProcessor;
    public VideoPlayerSource mediaEventListener;
    public TokenRefreshListener tokenRefreshListener = null;
    public boolean pkEnabled = false;
    public boolean multiPkEnabled = false;
    public SdkParams pkParams = null;
    /**
     * Set inside the synchronized onDestroy block; volatile lets other threads read it without
     * taking the lock.
     */
    public volatile boolean destroyed = false;
    public boolean cdnMode = false;
    public ConferenceHelper conferenceHelper = null;
    public boolean audioEnabled;
    public boolean defaultEnabled = true;
    public int volumeType = 0;
    /**
     * Starts as an empty reference rather than null so dispatchAudioFrame can call get();
     * onDestroy sets it to null, which dispatchAudioFrame also checks.
     */
    public WeakReference<LiveStateListener> audioFrameListener = new WeakReference<>(null);
    public String tag = "AbstractStreamObject";
    public long lastAudioTime = 0;
    public long lastVideoTime = 0;
    public long lastNetworkTime = 0;
    public long lastStatsTime = 0;
    public long pushedBytes = 0;
    public long droppedFrames = 0;
    public int streamCountMain = 0;
    public int streamCountSecond = 0;
    public int streamCountThird = 0;
    public int streamCountFourth = 0;
    public long lastPingTime = 0;
    public long lastPongTime = 0;
    /**
     * Bound to the main looper, so handleMessage runs on the UI thread and may update the debug
     * TextView directly.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            // Messages with any other what value are ignored.
            if (message.what == 3888) {
                // The stats are stored even when no debug view exists. Building the text then
                // calls getCdnUrl, so streamParams must be non-null whenever such a message
                // arrives.
                AbstractStreamObject.this.latestStats = (QosStats) message.obj;
                // The debug text is built in this order: stats, then the CDN URL, then the
                // subclass's getStatusText().
                StringBuffer append = new StringBuffer().append(AbstractStreamObject.this.latestStats).append("\n").append("CDNUrl: " + AbstractStreamObject.this.streamParams.getCdnUrl()).append("\n");
                // debugInfoView is assigned only by openDebugInfo, so before that call the text is
                // built but not shown.
                if (AbstractStreamObject.getDebugInfoView(AbstractStreamObject.this) != null) {
                    AbstractStreamObject.getDebugInfoView(AbstractStreamObject.this).setText(append.append(AbstractStreamObject.this.getStatusText()));
                }
            }
        }
    };
    /**
     * Non-null only while the task is posted on mainHandler; scheduleTasks uses this to avoid
     * posting a second copy.
     */
    public Runnable timeoutTask = null;
    public Runnable retryTask = null;
    public UrlConverter playUrlConverter = null;
    public TextureViewFactory textureViewCreator = null;
    public long pkPeerUid = 0;
    public boolean pkPeerMuted = false;
    /**
     * Maps a peer uid to its muted flag during multi-PK; setPkUidMute fills it and stopMultiPK
     * clears it.
     */
    public HashMap<Long, Boolean> multiPkMuteMap = new HashMap<>();
    /**
     * Set by startStreaming or switchRole(1) and never reset in this class, so it records whether
     * this object has ever spoken.
     */
    public boolean spokeBefore = false;
    public boolean pkInitialized = false;
    public boolean pkAudience = false;
    /**
     * Uids known to carry video, used by isAudioOnlyStream; setStreamParams and onDestroy empty
     * it.
     */
    public Set<String> videoUids = new HashSet();
    /**
     * The three conference handlers are created lazily by initConferenceUsersListener and route to
     * the private handle methods.
     */
    public ConferenceUsers.UserUpdateListener streamStateHandler = null;
    public ConferenceUsers.KickOutListener kickOutHandler = null;
    public ConferenceUsers.PlayStarter streamAddedHandler = null;

    /**
     * LicenseUtils is consulted only on the first call or when forceCheck is true; later calls
     * return the cached static value for the whole process.
     */
    public static boolean checkLicense(Context context, boolean forceCheck) {
        if (licenseValid == null || forceCheck) {
            licenseValid = LicenseUtils.checkLicense(context);
            Logger6.debug("STcheckLicense", "STLicenseUtils.checkLicens returns " + licenseValid);
        }
        return licenseValid;
    }

    /**
     * A non-null key shorter than 10 characters returns false without any check, so a 5-character
     * key is rejected outright. A null key, or one of 10 or more characters, goes to the cached
     * check.
     */
    public static boolean isLicenseValid(Context context) {
        String key = LicenseUtils.licenseKey;
        if (key == null || key.length() >= 10) {
            return checkLicense(context, false);
        }
        return false;
    }

    /**
     * The context argument is not used, and the auth token and user id keep their previous values.
     */
    public static void setAppInfo(Context context, String appId, String channelName) {
        AbstractStreamObject.appId = appId;
        AbstractStreamObject.channelName = channelName;
    }

    public static void setAppInfoFull(String appId, String channelName, String authToken, String authUserId) {
        AbstractStreamObject.appId = appId;
        AbstractStreamObject.channelName = channelName;
        AbstractStreamObject.authToken = authToken;
        AbstractStreamObject.authUserId = authUserId;
    }

    /**
     * Leaves authUserId unchanged.
     */
    public static void setAppInfoWithChannel(String appId, String channelName, String authToken) {
        AbstractStreamObject.appId = appId;
        AbstractStreamObject.channelName = channelName;
        AbstractStreamObject.authToken = authToken;
    }

    /**
     * The uid must parse as an int, and both state strings must name StreamStateChangeEnum
     * constants. Otherwise parseInt or valueOf throws, the error is logged and the listener is not
     * called.
     */
    private void handleStreamStateChange(String uid, StreamInfoModel model) {
        try {
            HolderLifecycleListener listener = this.streamStateChangeListener;
            if (listener != null) {
                listener.onStreamStateChange(Integer.parseInt(uid), StreamStateChangeEnum.valueOf(model.videoState), StreamStateChangeEnum.valueOf(model.audioState));
            }
        } catch (Exception e) {
            Logger6.debug(this.tag, "initConferenceUsersListener onAllUserListener , " + e.getMessage());
        }
    }

    /**
     * In CDN mode every reported uid is kicked. Otherwise a uid is kicked only when sdkParams is
     * present and its uid differs, so own stream is kept and a null sdkParams kicks nobody. A
     * non-numeric uid throws in Integer.valueOf and is only logged.
     */
    private void handleKickOutUser(String uid, SdkParams sdkParams) {
        try {
            Integer userId = Integer.valueOf(uid);
            if (isCdnMode()) {
                Logger6.debug(this.tag, "setConferenceUsers.删除播放CDN.kickOutUsers = " + userId);
                kickOutUserFromConference(userId);
            } else if (sdkParams != null && !userId.equals(sdkParams.getUid())) {
                Logger6.debug(this.tag, "setConferenceUsers.删除播放.kickOutUsers = " + userId);
                kickOutUserFromConference(userId);
            }
        } catch (Exception e) {
            Logger6.debug(this.tag, "initConferenceUsersListener onKickOutUserListener, " + e.getMessage());
        }
    }

    /**
     * The model is copied into a fresh object from createStreamInfoModel, which subclasses may
     * override to return a subtype, and the copy goes to the callback. Playback starts through
     * onConferenceEvent in CDN mode, or when the uid is not own stream. For example, with own uid
     * 1001, "1002" is played and "1001" is skipped. A null sdkParams outside CDN mode also skips.
     */
    private void handleStreamAdded(String uid, SdkParams sdkParams, StreamInfoModel model, ConferenceUsers.PlayCallback callback) {
        try {
            Logger6.debug(this.tag, "setConferenceUsers.onStreamAddedUserListener uid = " + uid);
            // Copying keeps the callback from sharing the caller's model instance. Only the seven
            // listed fields are carried over.
            StreamInfoModel copy = createStreamInfoModel();
            copy.uid = model.uid;
            copy.audioState = model.audioState;
            copy.videoState = model.videoState;
            copy.httpFlvPlayUrl = model.httpFlvPlayUrl;
            copy.isFastLive = model.isFastLive;
            copy.fastLiveUrl = model.fastLiveUrl;
            copy.streamId = model.streamId;
            callback.onAdded(copy);
            if (isCdnMode()) {
                Logger6.debug(this.tag, "setConferenceUsers.cdn mode play");
                onConferenceEvent(uid, "setConferenceUsers()");
            } else if (sdkParams != null && !uid.equals(String.valueOf(sdkParams.getUid()))) {
                Logger6.debug(this.tag, "setConferenceUsers.非自己流增加");
                onConferenceEvent(uid, "setConferenceUsers()");
            } else {
                Logger6.debug(this.tag, "setConferenceUsers.忽略自己流增加");
            }
        } catch (Exception e) {
            Logger6.debug(this.tag, "initConferenceUsersListener onStreamAddedUserListener , " + e.getMessage());
        }
    }

    /**
     * Runs 60 seconds after scheduleTasks, disposes the reconnect timer and clears the field so a
     * later scheduleTasks can post it again.
     */
    private void runTimeoutTask() {
        ResultCallback timer = this.reconnectTimer;
        if (timer != null) {
            timer.dispose();
        }
        this.timeoutTask = null;
    }

    /**
     * Runs after the delay given by reconnectTimer.size2() and clears the timer. Nulling the field
     * re-enables scheduling.
     */
    private void runRetryTask() {
        ResultCallback timer = this.reconnectTimer;
        if (timer != null) {
            timer.clear();
        }
        this.retryTask = null;
    }

    /**
     * A null uid is ignored, and the set stores a duplicate only once.
     */
    public void addVideoUid(String uid) {
        if (uid != null) {
            this.videoUids.add(uid);
        }
    }

    @Override
    public void audioMode(boolean enabled) {
    }

    /**
     * Removes the pending tasks and nulls their fields; without the nulling, scheduleTasks would
     * treat them as still pending and never repost.
     */
    public void cancelTasks() {
        Runnable runnable = this.timeoutTask;
        if (runnable != null) {
            this.mainHandler.removeCallbacks(runnable);
            this.timeoutTask = null;
        }
        Runnable retry = this.retryTask;
        if (retry != null) {
            this.mainHandler.removeCallbacks(retry);
            this.retryTask = null;
        }
    }

    public abstract StreamPusher createStreamPusher();

    @Override
    public void onAudioFrame(byte[] data, int offset, int length) {
    }

    public void clearVideoUids() {
        this.videoUids.clear();
    }

    /**
     * A non-empty anchor FLV URL in streamParams always replaces the given URL. Otherwise,
     * including when streamParams is null, the URL is returned unchanged. caller is used only in
     * the log line.
     */
    public String correctFlvUrl(String caller, String url) {
        if (getStreamParams() != null && !TextUtils.isEmpty(getStreamParams().getAnchorFlvUrl())) {
            String anchorFlvUrl = getStreamParams().getAnchorFlvUrl();
            Logger6.debug(this.tag, caller + ".纠正使用AnchorFlvUrl,newUrl=" + anchorFlvUrl + " oldUrl=" + url);
            return anchorFlvUrl;
        }
        return url;
    }

    /**
     * Follows the same rule as correctFlvUrl, using the anchor WebRTC URL.
     */
    public String correctWebRtcUrl(String caller, String url) {
        if (getStreamParams() != null && !TextUtils.isEmpty(getStreamParams().getAnchorWebRtcUrl())) {
            String anchorWebRtcUrl = getStreamParams().getAnchorWebRtcUrl();
            Logger6.debug(this.tag, caller + ".纠正使用AnchorWebRtcUrl,newUrl=" + anchorWebRtcUrl + " oldUrl=" + url);
            return anchorWebRtcUrl;
        }
        return url;
    }

    public StreamInfoModel createStreamInfoModel() {
        return new StreamInfoModel();
    }

    /**
     * The checks run in priority order: voice-only wins over PK, PK over conference room, and the
     * fallback uses the conference dimensions. For example, a voice flag set during PK still
     * yields AudioOnlyLayout. Outside voice-only, the argument and streamParams must be non-null,
     * because their sizes or room type are read.
     */
    public FrameGeometry createVideoEncoder(StreamParamsModel streamParamsModel) {
        if (isVoiceOnly()) {
            return new AudioOnlyLayout();
        }
        if (this.pkEnabled) {
            return new SplitScreenLayout(streamParamsModel.getWidth(), streamParamsModel.getHeight());
        }
        if (isConferenceRoom()) {
            return new GridTileSpec(streamParamsModel.getWidth(), streamParamsModel.getHeight());
        }
        return new ThumbnailLayout(streamParamsModel.getConferenceWidth(), streamParamsModel.getConferenceHeight());
    }

    /**
     * The timestamp is in microseconds (nanoTime divided by 1000), and the sample rate comes from
     * streamParams. Any exception, including a null streamParams, is logged and the frame is
     * dropped.
     */
    public void dispatchAudioFrame(byte[] data, int length) {
        try {
            WeakReference<LiveStateListener> listener = this.audioFrameListener;
            if (listener != null && listener.get() != null) {
                this.audioFrameListener.get().onAudioFrameAvailable(data, length, 1, System.nanoTime() / 1000L, getStreamParams().getAudioSampleRate(), false);
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    public String getAnchorUidString() {
        return String.valueOf(getAnchorUid2());
    }

    /**
     * Narrows the long uid to int, so values beyond the int range wrap; returns 0 when there are
     * no stream params.
     */
    public int getAnchorUidInt() {
        return (int) getAnchorUid2();
    }

    public ConferenceListener getConferenceListener() {
        return this.conferenceListener;
    }

    public Context getContext() {
        return this.context;
    }

    public abstract CharSequence getStatusText();

    public ResultCallback getReconnectTimer() {
        return this.reconnectTimer;
    }

    public VolumeDetectListener getVolumeDetectListener() {
        return this.volumeDetectListener;
    }

    /**
     * Each handler is created at most once, so repeated calls keep the existing lambdas.
     */
    public void initConferenceUsersListener() {
        if (this.streamStateHandler == null) {
            this.streamStateHandler = (uid, model) -> handleStreamStateChange(uid, model);
        }
        if (this.kickOutHandler == null) {
            this.kickOutHandler = (uid, sdkParams) -> handleKickOutUser(uid, sdkParams);
        }
        if (this.streamAddedHandler == null) {
            this.streamAddedHandler = (uid, sdkParams, model, callback) -> handleStreamAdded(uid, sdkParams, model, callback);
        }
        Logger6.debug(this.tag, "initConferenceUsersListener.run ");
    }

    // With known video uids, only the listed streams count as video; otherwise the voice flag decides.
    public boolean isAudioOnlyStream(String uid) {
        // When uids are known, an anchor follows the voice flag and a speaker is always treated as
        // audio-only. Anyone else is audio-only only if the voice flag is set and the uid is not
        // listed, with a null uid counting as unlisted. For example, with videoUids {"7"} and the
        // voice flag on, "7" gives false and "8" gives true.
        if (this.videoUids.size() > 0) {
            if (this.anchor) {
                return isVoiceOnly();
            }
            if (this.speaker) {
                return true;
            }
            return isVoiceOnly() && (uid == null || !this.videoUids.contains(uid));
        }
        return isVoiceOnly();
    }

    @Override
    public boolean isCdnMode() {
        Logger6.debug(this.tag, "isCdnMode isSpeaker : " + this.speaker + " , isCdnMode : " + this.cdnMode);
        // A speaker never counts as CDN mode, whatever cdnMode holds.
        return !this.speaker && this.cdnMode;
    }

    public boolean isConferenceRoom() {
        // Requires non-null streamParams; only room type 1 returns true.
        return this.streamParams.getRoomType() == 1;
    }

    @Override
    public boolean isMultiPking() {
        return this.multiPkEnabled;
    }

    public boolean isPkAudience() {
        return this.pkAudience;
    }

    /**
     * Single PK takes precedence, so the multi-PK map is not consulted while pkEnabled is true. In
     * multi-PK, an unknown uid reads as not muted.
     */
    public boolean isPkAudioMuted(long uid) {
        if (this.pkEnabled) {
            return this.pkPeerMuted && uid == this.pkPeerUid;
        } else if (this.multiPkEnabled) {
            return this.multiPkMuteMap.containsKey(Long.valueOf(uid)) && Boolean.TRUE.equals(this.multiPkMuteMap.get(Long.valueOf(uid)));
        } else {
            return false;
        }
    }

    @Override
    public boolean isPking() {
        return this.pkEnabled;
    }

    @Override
    public boolean isSdkLogin(String uid) {
        return false;
    }

    public boolean isSeatControl() {
        StreamParamsModel streamParamsModel = this.streamParams;
        // Missing stream params count as seat control being on.
        if (streamParamsModel == null || streamParamsModel.isAnchorSeatControl()) {
            return true;
        }
        return false;
    }

    public boolean isVoiceOnly() {
        return getStreamParams() != null && getStreamParams().isVoiceFlag();
    }

    @Override
    public void muteRemoteAudio(String uid, boolean muted) {
    }

    public void onConferenceEvent(String uid, String caller) {
    }

    @Override
    public void onDestroy() {
        // Marks the object destroyed first, so code that reads the volatile flag stops as soon as
        // teardown begins.
        synchronized (this) {
            this.destroyed = true;
            this.context = null;
            QosThread thread = this.qosThread;
            if (thread != null) {
                thread.shutdown();
                this.qosThread = null;
            }
            Runnable timeout = this.timeoutTask;
            if (timeout != null) {
                this.mainHandler.removeCallbacks(timeout);
                this.timeoutTask = null;
            }
            Runnable retry = this.retryTask;
            if (retry != null) {
                this.mainHandler.removeCallbacks(retry);
                this.retryTask = null;
            }
            // Also removes pending QoS messages, so handleMessage does not run after teardown
            // against released fields.
            this.mainHandler.removeCallbacksAndMessages(null);
            this.conferenceListener = null;
            this.statusListener = null;
            this.conferenceInitListener = null;
            this.reconnectTimer = null;
            this.volumeDetectListener = null;
            this.streamStateChangeListener = null;
            this.audioFrameListener = null;
            this.playUrlConverter = null;
            this.textureViewCreator = null;
            this.conferenceHelper = null;
            this.tokenRefreshListener = null;
            // Processor callbacks are detached before the fields are nulled, so the processors
            // stop calling into this object.
            TextureProcessor textureProcessor = this.textureProcessor;
            if (textureProcessor != null) {
                textureProcessor.applyConfig(null);
                this.textureProcessor.setCallback(null);
            }
            StreamManager streamManager = this.videoProcessor;
            if (streamManager != null) {
                streamManager.setLiveUiListener(null);
                this.videoProcessor.setTextureProcessCallback(null);
                this.videoProcessor.setBufferProcessCallback(null);
            }
            this.textureProcessor = null;
            this.videoProcessor = null;
            this.audioProcessor = null;
            this.videoFrameListener = null;
            this.netWorkStatusListener = null;
            // Empties videoUids so isAudioOnlyStream falls back to the voice flag.
            clearVideoUids();
        }
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    public void onSdkParamsChanged(SdkParams sdkParams) {
    }

    /**
     * Starts the QosThread only once, so repeated calls reuse it but rebuild the view. context
     * must be non-null, so this cannot follow onDestroy.
     */
    @Override
    public void openDebugInfo(ViewGroup viewGroup) {
        Logger6.debug("AbstractStreamObject", "openDebugInfo.qosThread=" + this.qosThread + ",debugInfoViewGroup=" + viewGroup);
        if (this.qosThread == null) {
            this.qosThread = new QosThread(this.mainHandler);
            this.qosThread.setName("AbstractStreamObject.QosThread");
            this.qosThread.start();
        }
        // Clearing first keeps repeated calls from stacking several debug layouts in the same
        // group.
        viewGroup.removeAllViews();
        View.inflate(this.context, R.layout.debuginfo_layout, viewGroup);
        this.debugInfoView = (TextView) viewGroup.findViewById(R.id.tvDebugInfo);
        viewGroup.findViewById(R.id.btnCopy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the android.text ClipboardManager; the toast duration 1 equals
                // Toast.LENGTH_LONG.
                ClipboardManager clipboardManager = (ClipboardManager) AbstractStreamObject.this.context.getSystemService("clipboard");
                clipboardManager.setText(AbstractStreamObject.getDebugInfoView(AbstractStreamObject.this).getText());
                Toast.makeText(AbstractStreamObject.this.context, "debug info has been copied to the clipboard", 1).show();
            }
        });
    }

    /**
     * Any parse failure, including null, is logged and returns 0, so a real "0" and bad input look
     * the same.
     */
    public int parseIntSafe(String value) {
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            Logger6.logException(e);
            return 0;
        }
    }

    /**
     * Follows the same rule as parseIntSafe for long values.
     */
    public long parseLongSafe(String value) {
        try {
            return Long.parseLong(value);
        } catch (Exception e) {
            Logger6.logException(e);
            return 0L;
        }
    }

    public void postToMain(Runnable runnable) {
        this.mainHandler.post(runnable);
    }

    /**
     * The anchor flag and the frame geometry are set before onInit, so subclasses can
     * rely on both. streamParams must already be set.
     */
    public void refreshRole() {
        // The object is the anchor when its own uid equals the anchor uid, for example 42 and 42.
        // This requires non-null streamParams.
        this.anchor = this.streamParams.getAnchorUid() == this.streamParams.getUid();
        this.videoEncoder = createVideoEncoder(this.streamParams);
        onInit();
    }

    /**
     * Each task is posted only when none is pending and a reconnect timer is set, so calling this
     * twice posts nothing extra. The timeout is fixed at 60000 ms, and the retry delay comes from
     * the timer's size2().
     */
    public void scheduleTasks() {
        if (this.timeoutTask == null && this.reconnectTimer != null) {
            Runnable runnable = this.timeoutTask = () -> runTimeoutTask();
            this.mainHandler.postDelayed(runnable, 60000L);
        }
        if (this.retryTask == null && this.reconnectTimer != null) {
            Runnable runnable = this.retryTask = () -> runRetryTask();
            this.mainHandler.postDelayed(runnable, this.reconnectTimer.size2());
        }
    }

    /**
     * -1 is MATCH_PARENT. Existing layout params are changed in place; a view with none gets new
     * MarginLayoutParams.
     */
    public void setFullScreenLayout(View view) {
        if (view != null) {
            if (view.getLayoutParams() != null) {
                view.getLayoutParams().width = -1;
                view.getLayoutParams().height = -1;
                return;
            }
            view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -1));
        }
    }

    public void setReconnectTimer(ResultCallback resultCallback) {
        this.reconnectTimer = resultCallback;
    }

    public void setStatusListener(VisibilityCheck visibilityCheck) {
        this.statusListener = visibilityCheck;
    }

    /**
     * Unlike startPK, the frame geometry is not rebuilt; anchor seat control is switched off for
     * the duration.
     */
    @Override
    public void startMultiPK(SdkParams sdkParams) {
        this.pkParams = sdkParams;
        this.multiPkEnabled = true;
        setAnchorSeatControl(false);
    }

    /**
     * pkEnabled is set before createVideoEncoder, so split-screen geometry is chosen unless
     * voice-only. Only the anchor switches to the PK resolution.
     */
    @Override
    public void startPK(SdkParams sdkParams, long peerUid) {
        this.pkParams = sdkParams;
        this.pkPeerUid = peerUid;
        this.pkEnabled = true;
        this.videoEncoder = createVideoEncoder(this.streamParams);
        if (this.anchor && getStreamParams() != null) {
            updateVideoResolution(getStreamParams().getPkWidth(), getStreamParams().getPkHeight(), getStreamParams().getPkVideoBitRate(), getStreamParams().getPkVideoFps());
        }
    }

    @Override
    public void stopMultiPK(SdkParams sdkParams) {
        this.multiPkEnabled = false;
        this.multiPkMuteMap.clear();
        setAnchorSeatControl(true);
    }

    /**
     * Clears PK state before rebuilding the geometry so the PK branch is skipped. The anchor
     * restores conference or normal resolution according to the room type.
     */
    @Override
    public void stopPK() {
        this.pkEnabled = false;
        this.pkPeerUid = 0L;
        this.pkPeerMuted = false;
        this.videoEncoder = createVideoEncoder(this.streamParams);
        if (this.anchor && getStreamParams() != null) {
            if (isConferenceRoom()) {
                updateVideoResolution(getStreamParams().getConferenceWidth(), getStreamParams().getConferenceHeight(), getStreamParams().getConferenceVideoBitRate(), getStreamParams().getVideoFPS());
            } else {
                updateVideoResolution(getStreamParams().getWidth(), getStreamParams().getHeight(), getStreamParams().getVideoBitRate(), getStreamParams().getVideoFPS());
            }
        }
    }

    @Override
    public void switchRole(int role) {
        // Only role 1 marks the object as having spoken; other roles leave the flag as it is.
        if (!this.spokeBefore && role == 1) {
            this.spokeBefore = true;
        }
    }

    /**
     * Changes only the parameters and peer, without touching pkEnabled, geometry or resolution.
     */
    @Override
    public void updatePK(SdkParams sdkParams, long peerUid) {
        this.pkParams = sdkParams;
        this.pkPeerUid = peerUid;
    }

    public static final void registerTagClass(int tagId, Class clazz) {
        LiveTypeUtils.register(tagId, clazz);
    }

    /**
     * Static accessor used by mainHandler and the copy button to reach the debug view.
     */
    public static TextView getDebugInfoView(AbstractStreamObject streamObject) {
        return streamObject.debugInfoView;
    }

    public String getStreamName() {
        return "AbstractStream";
    }

    @Override
    public void mute(boolean muted) {
        // The flag is inverted, so mute(true) leaves audioEnabled false; setAudioEnabled follows
        // the same inversion.
        this.audioEnabled = !muted;
    }

    @Override
    public View playRemoteStream(int type, String uid, String url, boolean muted, String extra) {
        return null;
    }

    @Override
    public void setAnchorSeatControl(boolean seatControl) {
        StreamParamsModel streamParamsModel = this.streamParams;
        if (streamParamsModel != null) {
            streamParamsModel.setAnchorSeatControl(seatControl);
        }
    }

    public void setAudioEnabled(boolean muted) {
        this.audioEnabled = !muted;
    }

    @Override
    public void setAudioProcessor(AudioProcessor audioProcessor) {
        Logger6.debug(this.tag, "setAudioProcessor." + audioProcessor);
        this.audioProcessor = audioProcessor;
    }

    public void setCdnMode(boolean cdnMode) {
        this.cdnMode = cdnMode;
    }

    @Override
    public void setCdnUrl(String url) {
        this.streamParams.setCdnUrl(url);
    }

    public void setConferenceHelper(ConferenceHelper conferenceHelper) {
        this.conferenceHelper = conferenceHelper;
    }

    @Override
    public void setConferenceInitListener(LiveGameListener liveGameListener) {
        this.conferenceInitListener = liveGameListener;
    }

    @Override
    public void setConferenceListener(ConferenceListener conferenceListener) {
        this.conferenceListener = conferenceListener;
    }

    @Override
    public void setConferenceUsers(List<StreamInfoModel> list) {
    }

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void setDebugInfoListener(LiveUiListener liveUiListener) {
        this.debugInfoListener = liveUiListener;
    }

    /**
     * All four counters receive the same count, and the frame tracer for this tag is reset.
     */
    @Override
    public void setLogStreamCount(int count, String logTag) {
        this.streamCountMain = count;
        this.streamCountSecond = count;
        this.streamCountThird = count;
        this.streamCountFourth = count;
        Logger6.debug(this.tag, "setLogStreamCount=" + count + " tag=" + logTag);
        FrameTracer.reset(this.tag);
    }

    public void setMediaEventListener(VideoPlayerSource videoPlayerSource) {
        this.mediaEventListener = videoPlayerSource;
    }

    @Override
    public void setNetWorkStatusListener(Enabled enabled) {
        this.netWorkStatusListener = enabled;
    }

    @Override
    public void setNewToken(String token, long uid) {
    }

    @Override
    public void setPKAudience(boolean audience) {
        this.pkAudience = audience;
    }

    @Override
    public void setPlayUrlConvertListener(UrlConverter urlConverter) {
        this.playUrlConverter = urlConverter;
    }

    @Override
    public void setPlayVolume(int volume, long uid) {
    }

    @Override
    public void setPlayerMute(boolean muted) {
    }

    /**
     * A matching single-PK peer updates the single flag. Otherwise, in multi-PK, the value is
     * stored in the map, even while pkEnabled is on for another peer. With neither mode active the
     * call is ignored.
     */
    @Override
    public void setPkUidMute(long uid, boolean muted) {
        if (this.pkEnabled && this.pkPeerUid == uid) {
            this.pkPeerMuted = muted;
        } else if (this.multiPkEnabled) {
            this.multiPkMuteMap.put(Long.valueOf(uid), Boolean.valueOf(muted));
        }
    }

    @Override
    public void setStreamParams(StreamParamsModel streamParamsModel) {
        // The old params' video uid is cleared first so it cannot linger. A null argument leaves
        // the set empty and stores null.
        clearVideoUids();
        if (streamParamsModel != null) {
            addVideoUid(streamParamsModel.getVideoUid());
            StreamManager streamManager = this.videoProcessor;
            if (streamManager != null) {
                // Pushes the render fps to a processor set earlier; setVideoProcessor does the
                // same for one set later, so either order works.
                streamManager.setRenderFps(streamParamsModel.getVideoFPS());
            }
        }
        this.streamParams = streamParamsModel;
    }

    @Override
    public void setStreamStateChangeListener(HolderLifecycleListener holderLifecycleListener) {
        this.streamStateChangeListener = holderLifecycleListener;
    }

    @Override
    public void setTextureProcessor(TextureProcessor textureProcessor) {
        // The processor's callback is set to null, and the current debugInfoListener is applied.
        this.textureProcessor = textureProcessor;
        if (textureProcessor != null) {
            textureProcessor.setCallback(null);
            textureProcessor.applyConfig(this.debugInfoListener);
        }
    }

    @Override
    public void setTextureViewCreatorListener(TextureViewFactory textureViewFactory) {
        this.textureViewCreator = textureViewFactory;
    }

    @Override
    public void setTokenRefreshListener(TokenRefreshListener tokenRefreshListener) {
        this.tokenRefreshListener = tokenRefreshListener;
    }

    @Override
    public void setVideoFrameAvailableListener(NetworkRecordCallback networkRecordCallback) {
        this.videoFrameListener = networkRecordCallback;
    }

    /**
     * Callbacks are cleared, the debug listener is attached, and the render fps is taken from
     * current params when they exist.
     */
    @Override
    public void setVideoProcessor(StreamManager streamManager) {
        this.videoProcessor = streamManager;
        if (streamManager != null) {
            streamManager.setTextureProcessCallback(null);
            streamManager.setBufferProcessCallback(null);
            streamManager.setLiveUiListener(this.debugInfoListener);
            if (getStreamParams() != null) {
                streamManager.setRenderFps(getStreamParams().getVideoFPS());
            }
        }
    }

    @Override
    public void setVolumeDetectListener(VolumeDetectListener volumeDetectListener) {
        this.volumeDetectListener = volumeDetectListener;
    }

    @Override
    public void setVolumeType(int type) {
        this.volumeType = type;
    }

    public abstract void onInit();

    @Override
    public void startStreaming() {
        this.spokeBefore = true;
    }

    @Override
    public String toString() {
        return super.toString() + "." + getStreamName();
    }

    @Override
    public boolean wasSpeaker() {
        return this.spokeBefore;
    }

    /**
     * Returns 0 when no stream params are set.
     */
    public long getAnchorUid2() {
        if (getStreamParams() != null) {
            return getStreamParams().getAnchorUid();
        }
        return 0L;
    }

    /**
     * Returns 0 when no stream params are set.
     */
    public long getUid2() {
        if (getStreamParams() != null) {
            return getStreamParams().getUid();
        }
        return 0L;
    }

    @Override
    public StreamParamsModel getStreamParams() {
        return this.streamParams;
    }

    /**
     * Held weakly, so a listener collected elsewhere makes dispatchAudioFrame skip silently.
     */
    @Override
    public void setAudioFrameAvailableListener(LiveStateListener liveStateListener) {
        this.audioFrameListener = new WeakReference<>(liveStateListener);
    }

    @Override
    public void setAudioRoute(boolean enabled) {
    }

    @Override
    public void setPlayVolume(int volume, String uid) {
    }
}
