/*
 * Holds playback settings (a sample rate and an output channel layout) and translates the
 * library's own enums into Android AudioFormat constants for a PCM player.
 */
package com.ixdevex.utils.voice.player.option;

import android.media.AudioFormat;

import com.ixdevex.utils.voice.RecorderAudioFormat;

import unnamed.BasePlayOption;

public class AudioPlayOption extends BasePlayOption {

    public enum AudioOutChannel {
        CHANNEL_OUT_MONO, CHANNEL_OUT_STEREO, CHANNEL_OUT_DEFAULT;
    }

    public int sampleRateInHz;

    public final AudioOutChannel audioOutChannel;

    public AudioPlayOption(int sampleRateInHz, AudioOutChannel channelOutStereo) {
        this.sampleRateInHz = sampleRateInHz;
        this.audioOutChannel = channelOutStereo;
    }

    /**
     * Only the two PCM widths map directly. WAV, AMR and OTHER_EXTEND fall through to 16-bit PCM,
     * so WAV yields ENCODING_PCM_16BIT. A null argument makes the switch throw
     * NullPointerException.
     */
    public int getEncoding(RecorderAudioFormat audioFormat){

        switch (audioFormat){
            case PCM_8BIT:
                return AudioFormat.ENCODING_PCM_8BIT;
            case PCM_16BIT:
                return AudioFormat.ENCODING_PCM_16BIT;
            default:
                return AudioFormat.ENCODING_PCM_16BIT;
        }

    }



    /**
     * CHANNEL_OUT_DEFAULT maps to AudioFormat.CHANNEL_OUT_DEFAULT, as would any constant not
     * listed. A null audioOutChannel throws NullPointerException.
     */
    public int getChannelConfig() {
        switch (audioOutChannel) {
            case CHANNEL_OUT_MONO:
                return AudioFormat.CHANNEL_OUT_MONO;
            case CHANNEL_OUT_STEREO:
                return AudioFormat.CHANNEL_OUT_STEREO;
            default:
                return AudioFormat.CHANNEL_OUT_DEFAULT;
        }
    }


    @Override
    public String toString() {
        return "AudioPlayOption{" +
                "sampleRateInHz=" + sampleRateInHz +
                ", audioOutChannel=" + audioOutChannel +
                '}';
    }
}
