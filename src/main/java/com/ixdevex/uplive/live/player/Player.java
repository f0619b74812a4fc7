/*
 * Abstracts a media player: it is given a URL and a Surface or View, is driven through prepare,
 * start, pause, stop, reset and release, and reports back through a PlayerListener.
 */
package com.ixdevex.uplive.live.player;

import android.view.Surface;
import android.view.View;

import org.jetbrains.annotations.Nullable;

public interface Player {
    void setVideoSurface(@Nullable Surface videoSurface);

    void setVideoPlayView(@Nullable View videoPlayView);

    void setRepeatMode(int repeatMode);

    void setVolume(float left, float right);

    void setDataSource(@Nullable String playUrl);

    void prepareAsync();

    void start();

    void pause();

    void stop();

    void release();

    void prepare();

    void reset();

    boolean isPlaying();

    void setListener(@Nullable PlayerListener listener);

    void setRenderMode(int renderMode);
}
