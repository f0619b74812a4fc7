/*
 * Turns player info codes into delegate state and PlayerEventMessage posts. Code 3 reports
 * PLAY_SUCCESS with the elapsed time and posts RENDER_START, 701 and 702 post BUFFER_START and
 * BUFFER_END, 10004 marks the delegate as playing and not buffering, and 10005 posts OPEN_INPUT.
 * Any other code is only logged.
 */
package com.ixdevex.uplive.player;

import com.ixdevex.pplive.stream.StreamLogListener;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import unnamed.EventHelper;
import unnamed.LogHelper;
import unnamed.PlayerEventMessage;
import unnamed.StreamLogReporter;

/**
 * 观众端：播放信息监听器
 */
public final class InfoListener implements IMediaPlayer.OnInfoListener {
    public final IjkMediaPlayer $player;

    public InfoListener(IjkMediaPlayer ijkMediaPlayer) {
        this.$player = ijkMediaPlayer;
    }

    @Override
    public final boolean onInfo(IMediaPlayer iMediaPlayer, int i, int i2) {
        LivePlayerDelegate instance = LivePlayerDelegate.instance;
        LogHelper.info(LivePlayerDelegate.getTag(instance), "Info " + i + ' ' + i2);
        if (i != 3) {
            if (i == 701) {
                EventHelper.post(new PlayerEventMessage(LivePlayerDelegate.PlayerEvent.BUFFER_START));
            } else if (i == 702) {
                EventHelper.post(new PlayerEventMessage(LivePlayerDelegate.PlayerEvent.BUFFER_END));
            } else if (i == 10004) {
                instance.setPlaying(true);
                instance.setBuffering(false);
            } else if (i == 10005) {
                EventHelper.post(new PlayerEventMessage(LivePlayerDelegate.PlayerEvent.OPEN_INPUT));
            }
        } else {
            // Elapsed time is measured from LivePlayerDelegate's start time, the same base that
            // ErrorListener uses for PLAY_FAIL.
            StreamLogReporter.INSTANCE.report(StreamLogListener.StreamLog.PLAY_SUCCESS, null, 0, System.currentTimeMillis() - LivePlayerDelegate.getStartTime(instance), null, this.$player.getDataSource(), null, null);
            LogHelper.debug(LivePlayerDelegate.getTag(instance), "\u64ad\u653e\u6210\u529f.\u8017\u65f6=" + (System.currentTimeMillis() - LivePlayerDelegate.getStartTime(instance)));
            EventHelper.post(new PlayerEventMessage(LivePlayerDelegate.PlayerEvent.RENDER_START));
        }
        // Returns false for every code, including the ones handled above.
        return false;
    }
}
