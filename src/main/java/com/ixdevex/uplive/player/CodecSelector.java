/*
 * Keeps the default codec choice of IjkMediaPlayer.DefaultMediaCodecSelector and only logs it. The
 * super call picks the codec name, the log records the request together with that name, and the
 * same name is returned unchanged, so selection behaves exactly as the default does.
 */
package com.ixdevex.uplive.player;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import unnamed.LogHelper;
import unnamed.t96;
import unnamed.u96;

/**
 * 媒体编码选择回调(目前主要用作编码获取日志收集)
 */
public final class CodecSelector extends IjkMediaPlayer.DefaultMediaCodecSelector {

    @Override
    @t96
    public String onMediaCodecSelect(
        @u96 IMediaPlayer mp,
        @u96 String mimeType,
        int profile,
        int level
    ) {
        String bestCodecName = super.onMediaCodecSelect(mp, mimeType, profile, level);
        LogHelper.debug(
            LivePlayerDelegate.getTag(LivePlayerDelegate.instance),
            "onMediaCodecSelect.mp=" + mp + ",mimeType=" + mimeType + ",profile=" + profile
                    + ",level=" + level + ",bestCodecName=" + bestCodecName
        );
        return bestCodecName;
    }

}
