/*
 * Decides what a playback completion means. A completion flagged by ErrorListener's retry is
 * skipped once. Otherwise the current source is retried after 100 ms while igrCompleteMax lasts,
 * or ERROR is posted. The retry runs later through TaskExecutor and replays the captured URL only
 * if cj5.g accepts it against the player's data source at that time.
 */
package com.ixdevex.uplive.player;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import unnamed.EventHelper;
import unnamed.LogHelper;
import unnamed.PlayerEventMessage;
import unnamed.TaskExecutor;
import unnamed.cj5;

/**
 * 观众端：播放结束监听器.数据源不为空且还有重试次数时，延迟用原url重试一次
 */
public final class PlayCompletionListener implements IMediaPlayer.OnCompletionListener {
    public final IjkMediaPlayer $player;

    /**
     * Keeps the listener so it can read the player's data source at run time, because the source
     * may change during the 100 ms delay.
     */
    static final class RetryRunnable implements Runnable {
        final String $completionUrl;

        PlayCompletionListener player;

        RetryRunnable(PlayCompletionListener playCompletionListener, String str) {
            this.player = playCompletionListener;
            this.$completionUrl = str;
        }

        @Override
        public final void run() {
            if (cj5.g(this.player.$player.getDataSource(), this.$completionUrl)) {
                LivePlayerDelegate instance = LivePlayerDelegate.instance;
                instance.reset();
                instance.play(this.$completionUrl);
                LogHelper.debug(LivePlayerDelegate.getTag(instance), "OnCompletionListener.\u53ef\u80fd\u4e3b\u64ad\u91cd\u63a8\u65f6\u5f15\u8d77\u64ad\u653e\u7ed3\u675f\uff0c\u91cd\u8bd5url=" + this.$completionUrl);
                return;
            }
            LogHelper.debug(LivePlayerDelegate.getTag(LivePlayerDelegate.instance), "OnCompletionListener.\u53ef\u80fd\u4e3b\u64ad\u91cd\u63a8\u65f6\u5f15\u8d77\u64ad\u653e\u7ed3\u675f\uff0c\u4f46\u662furl\u5df2\u4e0d\u540c\uff0c\u653e\u5f03\u91cd\u8bd5completionUrl=" + this.$completionUrl + "\uff0cdataSource=" + this.player.$player.getDataSource());
        }
    }

    public PlayCompletionListener(IjkMediaPlayer ijkMediaPlayer) {
        this.$player = ijkMediaPlayer;
    }

    @Override
    public final void onCompletion(IMediaPlayer iMediaPlayer) {
        LivePlayerDelegate instance = LivePlayerDelegate.instance;
        LogHelper.debug(LivePlayerDelegate.getTag(instance), "OnCompletionListener.igrOnceComplete=" + instance.isIgrOnceComplete() + ",igrCompleteMax=" + instance.getIgrCompleteMax() + ",dataSource=" + this.$player.getDataSource());
        // ErrorListener sets igrOnceComplete when it schedules its own retry, so this completion
        // is skipped instead of starting a second retry.
        if (!instance.isIgrOnceComplete()) {
            String dataSource = this.$player.getDataSource();
            // A null source or a count of 0 or less posts ERROR. For example, with igrCompleteMax
            // at 1 the first completion retries and leaves 0, and the next one posts ERROR.
            if (dataSource == null || instance.getIgrCompleteMax() <= 0) {
                EventHelper.post(new PlayerEventMessage(LivePlayerDelegate.PlayerEvent.ERROR));
            } else {
                instance.setIgrCompleteMax(instance.getIgrCompleteMax() - 1);
                TaskExecutor.getInstance().postDelayed(new RetryRunnable(this, dataSource), 100L);
            }
        }
        // Cleared on every completion, so the skip applies to exactly one completion.
        instance.setIgrOnceComplete(false);
    }
}
