/*
 * Plays a live stream through the Tencent V2TXLivePlayer behind the WebRtcPlayer contract.
 * setStreamUrl resets the playing flags, installs a fresh observer and starts playback. The
 * observer records when audio and video begin, times the first video frame and fills the shared
 * streamStats that getStreamLog returns. It forwards SDK events to the inherited listener, and
 * passes richer detail only when that listener is a PlayerListenerAdapter. stop ends playback
 * through getPlayState and then drops both the player and the listener, so later control calls
 * return -1 or do nothing.
 */
package com.ixdevex.pplive.stream;

import android.content.Context;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;

import com.ixdevex.pplive.common.WebRtcPlayer;
import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;
import com.tencent.live2.impl.V2TXLivePlayerImpl;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.HashMap;

import unnamed.Logger6;

/**
 * 使用TencentCloud WebRTC拉流组件
 */
public class TencentWebRtcPlayer extends WebRtcPlayer {

    public static final String TAG = "TrtcStreamObject.WebRtcPlayerImpl";

    /**
     * Created in the constructor and set to null by stop; every method checks it first, so a
     * stopped instance cannot be restarted.
     */
    public V2TXLivePlayer livePlayer;

    /**
     * Set true by the observer's onVideoPlaying and reset to false on each setStreamUrl; isMuted
     * and isPaused read it.
     */
    public boolean videoPlaying = false;

    /**
     * Set true by the observer's onAudioPlaying and reset to false on each setStreamUrl; isPlaying
     * and isPaused read it. stop does not clear it.
     */
    public boolean audioPlaying = false;

    /**
     * One object reused for the life of this player: the observer overwrites its contents and
     * getStreamLog returns the same reference.
     */
    public StreamQualityState streamStats = new StreamQualityState();

    public TencentWebRtcPlayer(Context context) {
        super(context);
        // Uses the context field that the superclass constructor has just stored.
        livePlayer = new V2TXLivePlayerImpl(this.context);
    }


    /**
     * 设置音量大小回调频率
     *
     * @param intervalMs 周期，单位毫秒。数值越小，音量回调频率越高。
     * @return 0:成功       负数:失败
     */
    @Override
    public int adjustVolume(int intervalMs) {
        if (livePlayer == null) {
            Logger6.d(TAG, "enableVolumeEvaluation.after.destroy.eva=" + intervalMs);
            return -1;
        }
        return livePlayer.enableVolumeEvaluation(intervalMs);
    }

    @Override
    public void stop() {
        // getPlayState is what actually calls stopPlay on the SDK player, so it must run before
        // the reference is dropped.
        getPlayState();
        this.livePlayer = null;
        this.listener = null;
    }

    @Override
    public void pause() {
        if (livePlayer != null) {
            livePlayer.pauseAudio();
            livePlayer.pauseVideo();
        }
    }

    @Override
    public void start() {

        if (livePlayer != null) {
            livePlayer.resumeAudio();
            livePlayer.resumeVideo();
        }

    }


    /**
     * 设置播放音量
     * <p>
     * 此处只作用于播放音频，在系统中的通话音量上进行调节的大小，如果功能需要音频可调试的话 参考 TRTC重的方法
     *
     * @param volume 音量大小，100为正常音量，取值范围为0 - 150。
     *               <ul>
     *               <li>100: 原始音量。</li>
     *               <li>[0,100]: 音量减小，100为原始音量。</li>
     *               <li>(100,150]: 音量增大，100为原始音量。</li>
     *               </ul>
     * @return 0:成功       -1 播放实例未初始化
     */
    @Override
    public int setPlayMode(int volume) {
        if (livePlayer != null) {
            return livePlayer.setPlayoutVolume(volume);
        }
        return -1;
    }


    /**
     * 设置画面显示模式
     *
     * @param fillMode
     * @return 0:成功       负数:失败
     */
    @Override
    public int setFillMode(final FillMode fillMode) {
        if (livePlayer == null) {
            Logger6.d(TAG, "setRenderFillMode.after.destroy.mode=" + fillMode);
            return -1;
        }
        // Only FillMode.Fill maps to the SDK fill mode; any other value, including null, falls
        // through to fit.
        return livePlayer.setRenderFillMode(fillMode == FillMode.Fill ? V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFill : V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFit);
    }


    /**
     * 设置远程画面渲染的View。
     *
     * @param videoIView 由 {@link TXCloudVideoView}、{@link TextureView} 或 {@link SurfaceView} 实现视频的绘制，
     *                   其他类型会清除当前的渲染View。
     * @return 0:成功       负数:失败
     */
    @Override
    public int setRenderView(View videoIView) {
        if (livePlayer == null) {
            Logger6.d(TAG, "setRenderView.after.destroy.view=" + videoIView);
            return -1;
        }

        Logger6.d(TAG, "setRenderView.view=" + videoIView);

        // The SDK has a separate overload for each view type, so the view is cast to its concrete
        // class before it is passed on.
        if (videoIView instanceof TextureView) {
            return livePlayer.setRenderView((TextureView) videoIView);
        } else if (videoIView instanceof TXCloudVideoView) {
            return livePlayer.setRenderView((TXCloudVideoView) videoIView);
        } else if (videoIView instanceof SurfaceView) {
            return livePlayer.setRenderView((SurfaceView) videoIView);
        }
        // An unsupported or null view clears the current render target, and the call still reports
        // -1.
        livePlayer.setRenderView((TXCloudVideoView) null);
        return -1;
    }

    /**
     * 设置播放地址并开始播放
     *
     * @param url
     * @return
     */
    @Override
    public int setStreamUrl(final String url) {
        if (livePlayer == null) {
            Logger6.d(TAG, "startPlay.after.destroy.url=" + url);
            return -1;
        }

        // Clearing both flags here means isPlaying, isMuted and isPaused reflect only the new URL
        // until its callbacks arrive.
        audioPlaying = false;
        videoPlaying = false;

        // Start time for the first-frame measurement in onVideoPlaying.
        final long start = System.currentTimeMillis();
        // Each call replaces any earlier observer, so callbacks always carry the latest url and
        // start time captured here.
        livePlayer.setObserver(new V2TXLivePlayerObserver() {

            @Override
            public void onAudioLoading(V2TXLivePlayer player, Bundle extraInfo) {
                super.onAudioLoading(player, extraInfo);
                Logger6.d(TAG, "onAudioLoading.url=" + url + ",extraInfo=" + extraInfo);
                if (listener != null && listener instanceof PlayerListenerAdapter) {
                    ((PlayerListenerAdapter) listener).onAudioLoading(extraInfo);
                }
            }

            @Override
            public void onAudioPlaying(V2TXLivePlayer player, boolean firstPlay, Bundle extraInfo) {
                super.onAudioPlaying(player, firstPlay, extraInfo);
                audioPlaying = true;
                Logger6.d(TAG, "onAudioPlaying.url=" + url + ",extraInfo=" + extraInfo);
                if (listener != null && listener instanceof PlayerListenerAdapter) {
                    ((PlayerListenerAdapter) listener).onAudioPlaying(extraInfo);
                }
            }

            @Override
            public void onConnected(V2TXLivePlayer player, Bundle extraInfo) {
                super.onConnected(player, extraInfo);
                Logger6.d(TAG, "onConnected.url=" + url + ",extraInfo=" + extraInfo);
                if (listener != null && listener instanceof PlayerListenerAdapter) {
                    ((PlayerListenerAdapter) listener).onConnected(extraInfo);
                }
            }

            @Override
            public void onError(V2TXLivePlayer player, int code, String msg, Bundle extraInfo) {
                Logger6.d(TAG, "playVideoUrlStream.setPlayListener.url=" + url + ".onError.code=" + code + ",msg=" + msg + ",extraInfo=" + extraInfo);
                switch (code) {

                    // Only SDK error codes -6 and -8 are turned into a NEED_RETRY play error.
                    // Every error, these two included, then also reaches onCommError when the
                    // listener is a PlayerListenerAdapter.
                    case -6:
                    case -8:

                        if (listener != null) {
                            try {
                                listener.onPlayError(WebRtcPlayer.ErrorCode.NEED_RETRY);
                            } catch (Exception e) {
                                Logger6.logException(e);
                            }
                        }

                        break;
                }

                if (listener != null && listener instanceof PlayerListenerAdapter) {
                    ((PlayerListenerAdapter) listener).onCommError(code, msg, extraInfo);
                }
            }

            @Override
            public void onPlayoutVolumeUpdate(V2TXLivePlayer player, int volume) {
                // Listener exceptions are caught and logged so they do not escape into the SDK
                // callback thread.
                if (listener != null) {
                    try {
                        listener.onVolumeDetect(volume);
                    } catch (Exception e) {
                        Logger6.logException(e);
                    }
                }
            }

            @Override
            public void onStatisticsUpdate(V2TXLivePlayer player, V2TXLiveDef.V2TXLivePlayerStatistics statistics) {
                super.onStatisticsUpdate(player, statistics);
                try {
                    // An exception from conversion or from the listener call below is only logged,
                    // so a failed statistics update is silently skipped.
                    StreamLogListener.StreamLogPlayModel model = StreamStatsConverter.getInstance().convertPlayerStats(statistics);

                    if (streamStats.pullStreamModelList == null) {
                        streamStats.pullStreamModelList = new HashMap<>();
                    }
                    // The map keeps a single entry under key 0 holding only the latest statistics,
                    // not a history.
                    streamStats.pullStreamModelList.clear();
                    streamStats.pullStreamModelList.put(0l, model);
                    listener.onPlayStats(StreamLogListener.StreamLog.PLAY_ING, streamStats);
                } catch (Exception e) {
                    Logger6.d(TAG, "onStatisticsUpdate , " + e.getMessage());
                }
            }

            @Override
            public void onVideoLoading(V2TXLivePlayer player, Bundle extraInfo) {
                super.onVideoLoading(player, extraInfo);
                Logger6.d(TAG, "onVideoLoading.url=" + url + ",extraInfo=" + extraInfo);
                if (listener != null && listener instanceof PlayerListenerAdapter) {
                    ((PlayerListenerAdapter) listener).onVideoLoading(extraInfo);
                }
            }

            @Override
            public void onVideoPlaying(V2TXLivePlayer player, boolean firstPlay, Bundle extraInfo) {
                Logger6.d(TAG, "onVideoPlaying.firstPlay=" + firstPlay + ",url=" + url + ",extraInfo=" + extraInfo);
                videoPlaying = true;
                // Timing and PLAY_SUCCESS are reported only for the first frame. For example, a
                // start of 1000 ms and a first frame at 1850 ms give a usedTime of 850.
                if (listener != null && firstPlay) {
                    try {

                        listener.onFirstVideoRendered();
                        long usTime = System.currentTimeMillis() - start;

                        streamStats.usedTime = (int) usTime;
                        listener.onPlayStats(StreamLogListener.StreamLog.PLAY_SUCCESS, streamStats);

                    } catch (Exception e) {
                        Logger6.logException(e);
                    }
                }
                if (listener != null && listener instanceof PlayerListenerAdapter) {
                    ((PlayerListenerAdapter) listener).onVideoPlaying(firstPlay, extraInfo);
                }
            }

            @Override
            public void onVideoResolutionChanged(V2TXLivePlayer player, int width, int height) {
                super.onVideoResolutionChanged(player, width, height);
                Logger6.d(TAG, "onVideoResolutionChanged.url=" + url + ",width=" + width + ",height=" + height);
                if (listener != null && listener instanceof PlayerListenerAdapter) {
                    ((PlayerListenerAdapter) listener).onVideoResolutionChanged(width, height);
                }
            }

            @Override
            public void onWarning(V2TXLivePlayer player, int code, String msg, Bundle extraInfo) {
                Logger6.d(TAG, "onWarning.code=" + code + ",url=" + url + ",msg=" + msg + ",extraInfo=" + extraInfo);
                super.onWarning(player, code, msg, extraInfo);
                if (listener != null && listener instanceof PlayerListenerAdapter) {
                    ((PlayerListenerAdapter) listener).onCommWarning(code, msg, extraInfo);
                }
            }
        });
        // The observer is installed before startLivePlay so that early callbacks are not missed.
        // The SDK's return code is passed back unchanged.
        return livePlayer.startLivePlay(url);
    }

    @Override
    public int getPlayState() {
        // Despite its name, this method stops SDK playback and returns stopPlay's result, or -1
        // once the player has been released.
        if (livePlayer != null) {
            return livePlayer.stopPlay();
        }
        return -1;
    }

    @Override
    public StreamLogListener.StreamLogModel getStreamLog() {
        return streamStats;
    }

    @Override
    public boolean isPlaying() {
        // Returns true once the SDK has reported audio playing for the current URL, regardless of
        // the video state.
        return audioPlaying;
    }

    @Override
    public boolean isPaused() {
        // True while a player exists and the SDK's isPlaying is positive or either playing flag
        // has been set. It always returns false after stop.
        return livePlayer != null && (livePlayer.isPlaying() > 0 || videoPlaying || audioPlaying);
    }

    @Override
    public boolean isMuted() {
        // Returns the video flag: true once the SDK has reported video playing for the current
        // URL.
        return videoPlaying;
    }

}
