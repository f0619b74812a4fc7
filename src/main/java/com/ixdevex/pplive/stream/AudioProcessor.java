package com.ixdevex.pplive.stream;

/**
 * An outside source of the stream's audio (PCM): set on a stream object, it switches the engine to
 * custom audio capture, and hands its frames to the object's callback.
 */
public class AudioProcessor {
    public volatile AudioFrameCallback callback;

    public void setCallback(AudioFrameCallback callback) {
        this.callback = callback;
    }

    public interface AudioFrameCallback {
        void onAudioFrame(byte[] data, int offset, int length);

        void onAudioData(byte[] data, int sampleRate, int channelCount);

        void pushAudioData(byte[] data, int sampleRate, int channel);
    }
}
