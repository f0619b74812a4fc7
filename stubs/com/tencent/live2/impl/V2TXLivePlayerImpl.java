/*
 * startLivePlay raises playId and starts a daemon thread running play, which connects and hands
 * the response body to readFlv. Every callback goes through post, which runs it on the main thread
 * only if playId is still unchanged. A later stopPlay or startLivePlay therefore both ends the
 * read loop of an older thread and drops its queued callbacks.
 */
package com.tencent.live2.impl;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;

import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;

/**
 * Stand-in for Tencent LiteAV's live player (com.tencent.liteav:LiteAVSDK_TRTC; its engine is
 * native and does not run on the JVM). It plays http(s) FLV streams without decoding them: a
 * thread reads the stream's FLV tags and reports to the observer on the main thread, as the SDK
 * does: onConnected when the server answers, onVideoLoading and onAudioLoading, onVideoPlaying and
 * onAudioPlaying (firstPlay true) at the first video and audio tag, and every second
 * onStatisticsUpdate with the bitrates (kbit/s) and frame rate measured from the tags received.
 * A failure reports onError: -6 (request timeout) when the server does not answer in time, -7
 * when it refuses the request or sends no FLV, -8 (disconnected) when the stream breaks or ends.
 * Other URLs (webrtc://, rtmp://) return -4 (not supported); an empty URL returns -2. Nothing is
 * drawn and no volume is measured.
 */
public class V2TXLivePlayerImpl extends V2TXLivePlayer {

    public static final int OK = 0;
    public static final int ERROR_INVALID_PARAMETER = -2;
    public static final int ERROR_NOT_SUPPORTED = -4;
    public static final int ERROR_REQUEST_TIMEOUT = -6;
    public static final int ERROR_SERVER_PROCESS_FAILED = -7;
    public static final int ERROR_DISCONNECTED = -8;

    /** Connect and read timeout, in ms. */
    public static int timeoutMs = 5000;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile V2TXLivePlayerObserver observer;
    private View renderView;
    private V2TXLiveDef.V2TXLiveFillMode fillMode = V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFill;
    private int playoutVolume = 100;
    private boolean audioPaused;
    private boolean videoPaused;
    /** Each play has its own number; callbacks of an earlier play are dropped. */
    private volatile int playId;
    private volatile boolean playing;
    private volatile HttpURLConnection connection;

    public V2TXLivePlayerImpl(Context context) {
    }

    @Override
    public void setObserver(V2TXLivePlayerObserver observer) {
        this.observer = observer;
    }

    @Override
    public int setRenderView(TXCloudVideoView view) {
        renderView = view;
        return OK;
    }

    @Override
    public int setRenderView(TextureView view) {
        renderView = view;
        return OK;
    }

    @Override
    public int setRenderView(SurfaceView view) {
        renderView = view;
        return OK;
    }

    @Override
    public int setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode mode) {
        fillMode = mode;
        return OK;
    }

    @Override
    public synchronized int startLivePlay(String url) {
        if (url == null || url.isEmpty()) {
            return ERROR_INVALID_PARAMETER;
        }
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            return ERROR_NOT_SUPPORTED;
        }
        stopPlay();
        final int id = ++playId;
        playing = true;
        Thread thread = new Thread(() -> play(id, url), "V2TXLivePlayer");
        thread.setDaemon(true);
        thread.start();
        return OK;
    }

    @Override
    public synchronized int stopPlay() {
        playId++;
        playing = false;
        HttpURLConnection c = connection;
        connection = null;
        if (c != null) {
            c.disconnect();
        }
        return OK;
    }

    @Override
    public int isPlaying() {
        return playing ? 1 : 0;
    }

    @Override
    public int pauseAudio() {
        // Only the flag changes: tags are still read and audio callbacks go on, unlike the SDK,
        // where audio playback pauses.
        audioPaused = true;
        return OK;
    }

    @Override
    public int resumeAudio() {
        audioPaused = false;
        return OK;
    }

    @Override
    public int pauseVideo() {
        // Only the flag changes: tags are still read, unlike the SDK, where video playback pauses.
        videoPaused = true;
        return OK;
    }

    @Override
    public int resumeVideo() {
        videoPaused = false;
        return OK;
    }

    @Override
    public int setPlayoutVolume(int volume) {
        if (volume < 0 || volume > 150) {
            return ERROR_INVALID_PARAMETER;
        }
        playoutVolume = volume;
        return OK;
    }

    @Override
    public int enableVolumeEvaluation(int intervalMs) {
        return intervalMs < 0 ? ERROR_INVALID_PARAMETER : OK;
    }

    private void play(int id, String url) {
        HttpURLConnection c = null;
        try {
            c = (HttpURLConnection) new URL(url).openConnection();
            c.setConnectTimeout(timeoutMs);
            c.setReadTimeout(timeoutMs);
            connection = c;
            int code = c.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                fail(id, ERROR_SERVER_PROCESS_FAILED, "http " + code);
                return;
            }
            post(id, o -> o.onConnected(this, new Bundle()));
            post(id, o -> o.onVideoLoading(this, new Bundle()));
            post(id, o -> o.onAudioLoading(this, new Bundle()));
            readFlv(id, new DataInputStream(c.getInputStream()));
        } catch (SocketTimeoutException e) {
            fail(id, ERROR_REQUEST_TIMEOUT, "timeout: " + e.getMessage());
        } catch (IOException e) {
            fail(id, ERROR_DISCONNECTED, "disconnected: " + e.getMessage());
        } finally {
            if (c != null) {
                c.disconnect();
            }
        }
    }

    private void readFlv(int id, DataInputStream in) throws IOException {
        byte[] header = new byte[9];
        in.readFully(header);
        if (header[0] != 'F' || header[1] != 'L' || header[2] != 'V') {
            fail(id, ERROR_SERVER_PROCESS_FAILED, "not an FLV stream");
            return;
        }
        int headerSize = ((header[5] & 0xff) << 24) | ((header[6] & 0xff) << 16) | ((header[7] & 0xff) << 8) | (header[8] & 0xff);
        in.skipBytes(headerSize - 9);
        boolean videoSeen = false;
        boolean audioSeen = false;
        long windowStart = System.currentTimeMillis();
        long videoBytes = 0;
        long audioBytes = 0;
        int videoTags = 0;
        byte[] tag = new byte[11];
        try {
            while (id == playId) {
                in.readInt(); // size of the previous tag
                in.readFully(tag);
                int type = tag[0] & 0x1f;
                int size = ((tag[1] & 0xff) << 16) | ((tag[2] & 0xff) << 8) | (tag[3] & 0xff);
                in.readFully(new byte[size]);
                if (type == 9) {
                    videoBytes += size;
                    videoTags++;
                    if (!videoSeen) {
                        videoSeen = true;
                        // No onVideoResolutionChanged ever follows, unlike the SDK, because no
                        // frame is decoded.
                        post(id, o -> o.onVideoPlaying(this, true, new Bundle()));
                    }
                } else if (type == 8) {
                    audioBytes += size;
                    if (!audioSeen) {
                        audioSeen = true;
                        post(id, o -> o.onAudioPlaying(this, true, new Bundle()));
                    }
                }
                long elapsed = System.currentTimeMillis() - windowStart;
                if (elapsed >= 1000) {
                    // Width and height stay 0 because nothing is decoded, unlike the SDK's
                    // statistics.
                    V2TXLiveDef.V2TXLivePlayerStatistics stats = new V2TXLiveDef.V2TXLivePlayerStatistics();
                    stats.videoBitrate = (int) (videoBytes * 8 / elapsed);
                    stats.audioBitrate = (int) (audioBytes * 8 / elapsed);
                    stats.fps = (int) (videoTags * 1000L / elapsed);
                    post(id, o -> o.onStatisticsUpdate(this, stats));
                    windowStart = System.currentTimeMillis();
                    videoBytes = 0;
                    audioBytes = 0;
                    videoTags = 0;
                }
            }
        } catch (EOFException e) {
            fail(id, ERROR_DISCONNECTED, "stream ended");
        }
    }

    private void fail(int id, int code, String msg) {
        if (id == playId) {
            playing = false;
        }
        post(id, o -> o.onError(this, code, msg, new Bundle()));
    }

    private interface Call {
        void on(V2TXLivePlayerObserver observer);
    }

    private void post(int id, Call call) {
        mainHandler.post(() -> {
            V2TXLivePlayerObserver o = observer;
            if (id == playId && o != null) {
                call.on(o);
            }
        });
    }
}
