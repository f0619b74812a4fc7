package com.solrilix.ppcamerarecord.microphone;

/**
 * Changes the pace of recorded PCM (16-bit mono) for a recording speed: at speed s each output
 * frame holds 1/s as many samples, picked evenly from the input, so the recording plays s times
 * as fast and its sound keeps in step with the video. Leftover input is carried over.
 */
public class AudioProcessor {
    public final java.io.ByteArrayOutputStream pending = new java.io.ByteArrayOutputStream();
    public double position;

    /**
     * Hands the scaled frame to the listener; rate is the speed, tempo its inverse (the share of
     * samples kept).
     */
    public void scalePCM(byte[] bytes, float rate, float tempo, OnAudioProcessListener listener) {
        if (bytes == null || listener == null) {
            return;
        }
        if (rate == 1f) {
            listener.onFrameOutput(bytes, bytes.length);
            return;
        }
        pending.write(bytes, 0, bytes.length);
        byte[] input = pending.toByteArray();
        int samples = input.length / 2;
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        while ((int) position < samples) {
            int index = (int) position * 2;
            out.write(input[index]);
            out.write(input[index + 1]);
            position += rate;
        }
        int consumed = Math.min((int) position, samples);
        position -= consumed;
        pending.reset();
        pending.write(input, consumed * 2, input.length - consumed * 2);
        byte[] output = out.toByteArray();
        if (output.length > 0) {
            listener.onFrameOutput(output, output.length);
        }
    }

    public void release() {
        pending.reset();
        position = 0;
    }

    public interface OnAudioProcessListener {
        void onFrameOutput(byte[] bytes, int byteCount);
    }
}
