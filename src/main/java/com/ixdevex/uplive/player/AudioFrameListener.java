/*
 * Collects PCM callbacks from the player into the shared LivePlayerDelegate buffer and hands a
 * copy to AudioFrameDispatcher once the buffer is full. Each call first flushes a full buffer,
 * then stamps a new frame if none is open, then copies bytes in and advances the offset, so the
 * offset and timestamp on the delegate carry state between calls.
 */
package com.ixdevex.uplive.player;

import java.util.Arrays;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import unnamed.AudioFrame;
import unnamed.AudioFrameDispatcher;
import unnamed.LogHelper;
import unnamed.hl5;
import unnamed.jl5;
import unnamed.pl5;

public final class AudioFrameListener implements IMediaPlayer.OnAudioFrameAvailableListener {
    public static final AudioFrameListener INSTANCE = new AudioFrameListener();

    @Override
    public final void onPcmDataAvailable(byte[] bArr, int i, int i2, int i3) {
        long currentTimeMillis = System.currentTimeMillis();
        LivePlayerDelegate instance = LivePlayerDelegate.instance;
        // Logs at most once per 30000 ms, and the logged system time is in microseconds from
        // nanoTime.
        if (currentTimeMillis - instance.getLastAudioLogTime() > 30000) {
            instance.setLastAudioLogTime(System.currentTimeMillis());
            LogHelper.debug("ScreenCapture", "post audio frame timeStamp = " + instance.getAudioTimestamp() + " system timeStamp = " + (System.nanoTime() / 1000));
        }
        // 缓冲区已满时，发送一帧并重置
        if (instance.getPcmOffset() >= instance.getPcmBuffer().length) {
            AudioFrameDispatcher dispatcher = AudioFrameDispatcher.INSTANCE;
            byte[] pcmBuffer = instance.getPcmBuffer();
            // Dispatches a copy because the same buffer is refilled straight after the reset
            // below.
            byte[] copyOf = Arrays.copyOf(pcmBuffer, pcmBuffer.length);
            dispatcher.dispatch(new AudioFrame(copyOf, instance.getPcmBuffer().length, 1, instance.getAudioTimestamp(), i3, false));
            instance.setPcmOffset(0);
            instance.setAudioTimestamp(0);
        }
        // A timestamp of 0 means no frame is open, so each frame gets the microsecond time of its
        // first chunk, both after a flush and on the very first callback.
        if (instance.getAudioTimestamp() == 0) {
            instance.setAudioTimestamp(System.nanoTime() / 1000);
        }
        // 每帧只取第一个声道的16位采样写入缓冲区
        int i4 = i / i2;
        // i4 is how far the offset advances: for i = 4096 and i2 = 2 it is 2048. The loop walks h
        // from its start to j in steps of v, with both ends included.
        hl5 progression = pl5.S0(new jl5(0, i4 - 1), 2);
        int h = progression.h();
        int j = progression.j();
        int v = progression.v();
        if (v >= 0 ? h <= j : h >= j) {
            while (true) {
                LivePlayerDelegate instance2 = LivePlayerDelegate.instance;
                instance2.getPcmBuffer()[instance2.getPcmOffset() + h] = bArr[h * i2];
                instance2.getPcmBuffer()[instance2.getPcmOffset() + h + 1] = bArr[(h * i2) + 1];
                if (h == j) {
                    break;
                }
                h += v;
            }
        }
        LivePlayerDelegate instance3 = LivePlayerDelegate.instance;
        instance3.setPcmOffset(instance3.getPcmOffset() + i4);
    }
}
