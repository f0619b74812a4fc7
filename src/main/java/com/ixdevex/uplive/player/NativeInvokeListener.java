/*
 * Logs each native invoke request with its code and Bundle, then returns false for every one, so
 * the listener only records the calls and does not act on them.
 */
package com.ixdevex.uplive.player;

import android.os.Bundle;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import unnamed.LogHelper;

/**
 * 观众端：native调用回调监听器，仅记录日志
 */
public final class NativeInvokeListener implements IjkMediaPlayer.OnNativeInvokeListener {
    public static final NativeInvokeListener INSTANCE = new NativeInvokeListener();

    @Override
    public final boolean onNativeInvoke(int i, Bundle bundle) {
        LogHelper.debug(LivePlayerDelegate.getTag(LivePlayerDelegate.instance), "onNativeInvoke.what=" + i + ",args=" + bundle);
        return false;
    }
}
