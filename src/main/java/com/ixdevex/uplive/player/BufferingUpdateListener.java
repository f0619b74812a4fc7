/*
 * Logs the buffering value the player reports, throttled through the delegate's lastBufferLogTime
 * to at most one line every 30000 ms. It changes no playback state, and the single INSTANCE shares
 * that throttle time through LivePlayerDelegate.
 */
package com.ixdevex.uplive.player;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import unnamed.LogHelper;

/**
 * 观众端：缓冲更新监听器
 */
public final class BufferingUpdateListener implements IMediaPlayer.OnBufferingUpdateListener {
    public static final BufferingUpdateListener INSTANCE = new BufferingUpdateListener();

    @Override
    public final void onBufferingUpdate(IMediaPlayer iMediaPlayer, int i) {
        long currentTimeMillis = System.currentTimeMillis();
        LivePlayerDelegate instance = LivePlayerDelegate.instance;
        if (currentTimeMillis - instance.getLastBufferLogTime() > 30000) {
            instance.setLastBufferLogTime(System.currentTimeMillis());
            LogHelper.info(LivePlayerDelegate.getTag(instance), "Buffering " + i);
        }
    }
}
