/*
 * Carries capture settings for a PCM recorder (sample rate, input channel, audio source, an
 * enabled flag and an attached recorder) and converts them into Android AudioFormat constants and
 * sample sizes. The setters for handler and enabled return this, so they can be chained after
 * construction.
 */
package com.ixdevex.utils.voice.record.option;

import android.media.AudioFormat;
import android.media.MediaRecorder;

import com.ixdevex.utils.voice.RecorderAudioFormat;

import unnamed.BaseRecordOption;
import unnamed.BaseVoiceRecorder;

public class AudioRecordOption extends BaseRecordOption {

    public enum AudioInChannel {
        CHANNEL_IN_MONO, CHANNEL_IN_STEREO, CHANNEL_IN_LEFT, CHANNEL_IN_RIGHT, CHANNEL_IN_DEFAULT;
    }

    public int sampleRateInHz;

    public AudioInChannel audioInChannel;

    public BaseVoiceRecorder handler;

    /**
     * Starts as MediaRecorder.AudioSource.DEFAULT, and the constructor leaves it unchanged, so
     * callers assign the field directly to choose another source.
     */
    public int audioSource = MediaRecorder.AudioSource.DEFAULT;

    public boolean enabled = true;

    public AudioRecordOption(int sampleRateInHz, AudioInChannel channelOutStereo) {
        this.sampleRateInHz = sampleRateInHz;
        this.audioInChannel = channelOutStereo;
    }

    /**
     * Uses the same mapping as playback: formats that are not PCM, such as WAV or AMR, resolve to
     * 16-bit PCM.
     */
    public int getEncoding(RecorderAudioFormat audioFormat) {

        switch (audioFormat) {
            case PCM_8BIT:
                return AudioFormat.ENCODING_PCM_8BIT;
            case PCM_16BIT:
                return AudioFormat.ENCODING_PCM_16BIT;
            default:
                return AudioFormat.ENCODING_PCM_16BIT;
        }

    }

    public int getChannelConfig() {
        switch (audioInChannel) {
            case CHANNEL_IN_MONO:
                return AudioFormat.CHANNEL_IN_MONO;
            case CHANNEL_IN_STEREO:
                return AudioFormat.CHANNEL_IN_STEREO;
            case CHANNEL_IN_LEFT:
                return AudioFormat.CHANNEL_IN_LEFT;
            case CHANNEL_IN_RIGHT:
                return AudioFormat.CHANNEL_IN_RIGHT;
            default:
                return AudioFormat.CHANNEL_IN_DEFAULT;
        }
    }

    /**
     * Returns 1 for PCM_8BIT and 2 for every other format, in line with getEncoding treating those
     * as 16-bit. For example, 16-bit mono at 16000 Hz needs 16000 × 2 = 32000 bytes per second.
     */
    public int getBytesPerSample(RecorderAudioFormat audioFormat) {
        switch (audioFormat) {
            case PCM_8BIT:
                return 1;
            case PCM_16BIT:
            default:
                return 2;
        }
    }


    public AudioRecordOption setHandler(BaseVoiceRecorder handler) {
        this.handler = handler;
        return this;
    }

    public AudioRecordOption setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    @Override
    public String toString() {
        return "AudioRecordOption{" +
                "sampleRateInHz=" + sampleRateInHz +
                ", audioInChannel=" + audioInChannel +
                '}';
    }

}
