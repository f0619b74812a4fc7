/*
 * Plays the audio of a media source: prepare() opens a MediaExtractor, and start() picks the first
 * audio track, decodes it with a MediaCodec and streams the 16-bit PCM output into an AudioTrack.
 * start() runs the decode loop on the calling thread until end of stream or until stop() sets the
 * shared isStop flag. The loop then releases the extractor, decoder and player itself, so
 * prepare() must come before each start().
 */
package com.ixdevex.pag

import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import android.media.MediaCodec
import android.media.MediaDataSource
import android.media.MediaExtractor
import android.media.MediaFormat
import android.os.Build

import androidx.annotation.RequiresApi

import unnamed.Logger6

/**
 * UpPagAudioTrack
 * Pag 音频播放
 *
 */
class UpPagAudioTrack {
    private var mExtractor: MediaExtractor? = null
    private var mDecoder: MediaCodec? = null
    private var mPlayer: AudioTrack? = null

    /**
     * start() blocks in the decode loop, so stop() has to come from another thread; the volatile
     * flag makes that write visible to the loop, which checks it on every pass.
     */
    @Volatile
    private var isStop: Boolean = false

    val TAG = "UpPagAudioTrack"

    @RequiresApi(value = Build.VERSION_CODES.M)
    fun prepare(dataSource: MediaDataSource) {
        try {
            mExtractor = MediaExtractor()
            mExtractor?.setDataSource(dataSource)

            Logger6.d(TAG, "prepare.dataSource=$dataSource")
        } catch (e: Exception) {
            Logger6.b(e)
        }
    }

    fun prepare(path: String) {
        try {
            mExtractor = MediaExtractor()
            mExtractor?.setDataSource(path)

            Logger6.d(TAG, "prepare.dataSource=$path")
        } catch (e: Exception) {
            Logger6.b(e)
        }
    }

    fun start() {
        if (null == mExtractor) {
            Logger6.d(TAG, "start hadn't prepared this=$this")
            return
        }

        // A stop() that arrived before start() releases the prepared extractor without playing.
        if (isStop) {
            Logger6.d(TAG, "start isAlready stop this=$this")
            release()
            return
        }

        try {
            Logger6.d(TAG, "start this=$this,mExtractor?.trackCount=${mExtractor?.trackCount}")

            var mFormat: MediaFormat? = null
            var samplerate = 0
            var channelConfig = 0

            // Each track examined overwrites this and mFormat, so with no audio track the last
            // track's MIME and format are used; with no tracks this default stays and mFormat is
            // null.
            var mine = "audio/mp4a-latm"
            var selectTrack = 0

            //遍历轨道，取第一条音频轨道
            for (i in 0 until (mExtractor?.trackCount ?: 0)) {
                mFormat = mExtractor?.getTrackFormat(i)
                mine = mFormat?.getString(MediaFormat.KEY_MIME) ?: ""
                //通过类型判断是否是音频轨道
                if (mine.startsWith("audio/")) {
                    selectTrack = i
                    samplerate = mFormat?.getInteger(MediaFormat.KEY_SAMPLE_RATE) ?: 0
                    channelConfig = mFormat?.getInteger(MediaFormat.KEY_CHANNEL_COUNT) ?: 0
                    Logger6.d(TAG, "start this=$this,mExtractor?.selectTrack=$i,samplerate=$samplerate,changelConfig=$channelConfig,mine=$mine,mFormat=$mFormat")

                    break
                }
            }

            //选择轨道
            mExtractor?.selectTrack(selectTrack)
            // Only exactly two channels gives stereo: 2 maps to CHANNEL_OUT_STEREO, while 1 or 6
            // falls back to mono.
            val channelCount = if (channelConfig == 2) {
                AudioFormat.CHANNEL_OUT_STEREO
            } else {
                AudioFormat.CHANNEL_OUT_MONO
            }

            // The buffer is the platform minimum for this rate and layout; streaming writes block
            // once it is full, which paces decoding to playback speed.
            val audioSize = AudioTrack.getMinBufferSize(samplerate, channelCount, AudioFormat.ENCODING_PCM_16BIT)
            mPlayer = AudioTrack(AudioManager.STREAM_MUSIC, samplerate, channelCount,
                    AudioFormat.ENCODING_PCM_16BIT, audioSize, AudioTrack.MODE_STREAM)
            // Applies a volume set before start(), since the setter had no player to forward it
            // to.
            mPlayer?.setVolume(volume)
            mPlayer?.play()
            mDecoder = MediaCodec.createDecoderByType(mine)

            //配置音频类型
            mDecoder?.configure(mFormat, null, null, 0)
            mDecoder?.start()

            decodeAndPlay()
        } catch (e: Exception) {
            Logger6.b(e)

            release()
        }
    }

    private fun decodeAndPlay() {
        val info = MediaCodec.BufferInfo()
        var isEOF: Boolean = false
        var isInputEOF: Boolean = false
        // Each pass feeds at most one compressed sample, then drains every decoded buffer that is
        // ready; the 10000 µs timeouts cap each wait at 10 ms, so isStop is rechecked often.
        while (!isEOF && !isStop) {
            //获取缓冲区id
            val inputId = if (isInputEOF) -1 else mDecoder?.dequeueInputBuffer(10000) ?: -1
            if (inputId >= 0) {
                //获取输入缓冲区并清空
                val inputBuffer = mDecoder?.getInputBuffer(inputId)
                inputBuffer?.clear()
                val sampleSize = inputBuffer?.let { mExtractor?.readSampleData(it, 0) } ?: -1
                // A null buffer or readSampleData returning -1 at the end of the track queues an
                // empty END_OF_STREAM buffer, and no further input is requested.
                if (sampleSize > 0) {
                    //填充到缓冲区中
                    mDecoder?.queueInputBuffer(inputId, 0, sampleSize, 0, 0)
                    mExtractor?.advance()
                } else {
                    mDecoder?.queueInputBuffer(inputId, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                    isInputEOF = true
                }
            }


            var outputId = mDecoder?.dequeueOutputBuffer(info, 10000) ?: -1

            while (outputId >= 0 && !isStop && !isEOF) {
                val outputBuffer = mDecoder?.getOutputBuffer(outputId)
                // The bytes are copied out so the codec buffer can be returned right after the
                // write.
                val chunkPCM = ByteArray(info.size)
                outputBuffer?.get(chunkPCM)
                //清空缓存
                outputBuffer?.clear()
                mPlayer?.write(chunkPCM, 0, info.size)
                mDecoder?.releaseOutputBuffer(outputId, false)
                if ((info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    isEOF = true
                }
                outputId = mDecoder?.dequeueOutputBuffer(info, 10000) ?: 0
            }
        }

        release()
    }

    fun stop() {
        isStop = true
    }

    /**
     * Called after the loop ends, on failure in start(), or on an early stop.
     */
    private fun release() {
        mDecoder?.stop()
        mDecoder?.release()
        mDecoder = null

        mExtractor?.release()
        mExtractor = null

        mPlayer?.stop()
        mPlayer?.release()
        mPlayer = null

        Logger6.d(TAG, "播放完成")
    }

    var volume: Float = 1.0f
        set(value) {
            field = value
            mPlayer?.setVolume(value)
        }
}
