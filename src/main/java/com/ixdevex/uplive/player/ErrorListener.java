/*
 * Handles player errors: every error is reported as PLAY_FAIL and logged, and then one exact i/i2
 * pair is retried with the delegate's retry URL while the shared igrCompleteMax count lasts. Any
 * other error marks the delegate as not playing and posts ERROR. It coordinates with
 * PlayCompletionListener through igrOnceComplete and igrCompleteMax on LivePlayerDelegate.
 */
package com.ixdevex.uplive.player;

import android.text.TextUtils;

import com.ixdevex.pplive.stream.StreamLogListener;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import unnamed.EventHelper;
import unnamed.LogHelper;
import unnamed.PlayerEventMessage;
import unnamed.StreamLogReporter;
import unnamed.TaskExecutor;

/**
 * 观众端：播放错误监听器.特定错误且还有重试次数时，延迟用重试url重新播放
 */
public final class ErrorListener implements IMediaPlayer.OnErrorListener {
    public final IjkMediaPlayer $player;

    /**
     * Captures the retry URL when the error is handled and, when run, resets the delegate before
     * playing that URL.
     */
    public static final class RetryPlayRunnable implements Runnable {
        public final String $retryUrl;

        public RetryPlayRunnable(String str) {
            this.$retryUrl = str;
        }

        @Override
        public final void run() {
            LivePlayerDelegate instance = LivePlayerDelegate.instance;
            instance.reset();
            instance.play(this.$retryUrl);
        }
    }

    public ErrorListener(IjkMediaPlayer ijkMediaPlayer) {
        this.$player = ijkMediaPlayer;
    }

    @Override
    public final boolean onError(IMediaPlayer iMediaPlayer, int i, int i2) {
        StreamLogReporter reporter = StreamLogReporter.INSTANCE;
        StreamLogListener.StreamLog streamLog = StreamLogListener.StreamLog.PLAY_FAIL;
        long currentTimeMillis = System.currentTimeMillis();
        LivePlayerDelegate instance = LivePlayerDelegate.instance;
        // Elapsed time is measured from the delegate's start time, and i and i2 are sent joined as
        // "i,i2" text.
        reporter.report(streamLog, null, 0, currentTimeMillis - LivePlayerDelegate.getStartTime(instance), null, this.$player.getDataSource(), i + "," + i2, null);
        LogHelper.debug(LivePlayerDelegate.getTag(instance), "play delegate Error " + i + ' ' + i2 + " igrCompleteMax=" + instance.getIgrCompleteMax() + " dataSource =" + this.$player.getDataSource());
        // Retries only when all four conditions hold: the exact pair (-10000, -1094995529), a
        // non-empty retry URL, and igrCompleteMax above 0.
        if (i != -10000 || i2 != -1094995529 || TextUtils.isEmpty(instance.getRetryUrl()) || instance.getIgrCompleteMax() <= 0) {
            instance.setPlaying(false);
            instance.setBuffering(true);
            EventHelper.post(new PlayerEventMessage(LivePlayerDelegate.PlayerEvent.ERROR));
        } else {
            // Setting igrOnceComplete makes PlayCompletionListener skip the next completion, and
            // the count shared with it drops by one before the retry is posted 100 ms later.
            instance.setIgrOnceComplete(true);
            instance.setIgrCompleteMax(instance.getIgrCompleteMax() - 1);
            TaskExecutor.getInstance().postDelayed(new RetryPlayRunnable(instance.getRetryUrl()), 100);
        }
        // Returning false reports the error as unhandled to the player.
        return false;
    }
}
