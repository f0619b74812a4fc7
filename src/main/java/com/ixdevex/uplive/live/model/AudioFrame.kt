/*
 * Holds one audio frame: bytes, valid size, channels, timestamp, sample rate and an end flag.
 */
package com.ixdevex.uplive.live.model

data class AudioFrame(val data: ByteArray,
                      val size: Int,
                      val channels: Int, // 声道
                      val pts: Long,
                      val sampleRate: Int, //采样率
                      val isEnd: Boolean) { }
