/*
 * Records each new video width and height on LivePlayerDelegate and posts a VideoSizeChangedEvent
 * with the same pair. The sar_num and sar_den values are only logged, not stored.
 */
package com.ixdevex.uplive.player;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import unnamed.EventHelper;
import unnamed.LogHelper;
import unnamed.VideoSizeChangedEvent;

/**
 * 观众端：视频尺寸改变监听器
 */
public final class VideoSizeListener implements IMediaPlayer.OnVideoSizeChangedListener {
    public static final VideoSizeListener INSTANCE = new VideoSizeListener();

    @Override
    public final void onVideoSizeChanged(IMediaPlayer iMediaPlayer, int i, int i2, int i3, int i4) {
        LivePlayerDelegate instance = LivePlayerDelegate.instance;
        LogHelper.debug(LivePlayerDelegate.getTag(instance), "OnVideoSizeChangedListener.width=" + i + "\uff0cheight=" + i2 + "\uff0c sar_num=" + i3 + ", sar_den=" + i4);
        // The delegate is updated before the event is posted, so its size already matches the
        // event when the event goes out.
        instance.setVideoWidth(i);
        instance.setVideoHeight(i2);
        EventHelper.post(new VideoSizeChangedEvent(i, i2));
    }
}
