/*
 * Abstract contract for a stream player. Subclasses supply rendering, the stream URL, playback
 * control, volume and statistics, while the base class keeps only the Context and one listener.
 * The int-returning setters pass back codes whose meaning each subclass defines.
 */
package com.ixdevex.pplive.common;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.ixdevex.pplive.stream.StreamLogListener;

public abstract class WebRtcPlayer {
    /**
     * Holds one listener at a time; setPlayerListener replaces it, and passing null clears it.
     */
    public PlayerListener2 listener;
    public Context context;

    public abstract int setRenderView(View v);

    public abstract int setPlayMode(int mode);

    public abstract int setFillMode(FillMode fillMode);

    public abstract int setStreamUrl(String url);

    public abstract void start();

    public abstract void stop();

    public abstract void pause();

    public abstract int adjustVolume(int audioVolume);

    public abstract StreamLogListener.StreamLogModel getStreamLog();

    public abstract boolean isPlaying();

    public abstract boolean isPaused();

    public abstract boolean isMuted();

    public void setPlayerListener(PlayerListener2 listener) {
        this.listener = listener;
    }

    public abstract int getPlayState();

    public WebRtcPlayer(Context context) {
        this.context = context;
    }

    /**
     * Callbacks a player reports through: errors as an ErrorCode, detected volume, the first
     * rendered video frame, and statistics that pair a StreamLog stage with a model.
     */
    public interface PlayerListener2 {

        void onPlayError(ErrorCode errorCode);

        void onVolumeDetect(float db);

        void onFirstVideoRendered();

        void onPlayStats(StreamLogListener.StreamLog state, StreamLogListener.StreamLogModel streamLogModel);
    }

    /**
     * Still abstract and does not implement the four PlayerListener2 methods, so subclasses must
     * provide them; it only adds empty optional hooks. As a non-static inner class, it can only be
     * created through an enclosing WebRtcPlayer instance.
     */
    public abstract class PlayerListenerAdapter implements PlayerListener2 {

        public void onConnected(Bundle extraInfo) {
        }

        public void onVideoPlaying(boolean firstPlay, Bundle extraInfo) {
        }

        public void onAudioPlaying(Bundle extraInfo) {
        }

        public void onVideoLoading(Bundle extraInfo) {
        }

        public void onAudioLoading(Bundle extraInfo) {
        }

        public void onVideoResolutionChanged(int width, int height) {
        }

        public void onCommWarning(int code, String reason, Bundle extraInfo) {
        }

        public void onCommError(int code, String reason, Bundle extraInfo) {
        }
    }

    public enum FillMode {
        Fill,
        Fit
    }

    public enum ErrorCode {
        NEED_RETRY,
        OTHER;
    }

}
