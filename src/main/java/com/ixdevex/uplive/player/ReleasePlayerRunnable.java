/*
 * Releases one captured IjkMediaPlayer when run, logging the player before and after release() so
 * the two lines bracket the call. The executor that runs this task decides which thread the
 * release happens on.
 */
package com.ixdevex.uplive.player;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import unnamed.LogHelper;

/**
 * 释放引擎任务
 */
public final class ReleasePlayerRunnable implements Runnable {
    public final IjkMediaPlayer $player;

    public ReleasePlayerRunnable(IjkMediaPlayer ijkMediaPlayer) {
        this.$player = ijkMediaPlayer;
    }

    @Override
    public final void run() {
        LivePlayerDelegate instance = LivePlayerDelegate.instance;
        LogHelper.debug(LivePlayerDelegate.getTag(instance), "releasePlayer.start " + this.$player);
        this.$player.release();
        LogHelper.debug(LivePlayerDelegate.getTag(instance), "releasePlayer.end " + this.$player);
    }
}
