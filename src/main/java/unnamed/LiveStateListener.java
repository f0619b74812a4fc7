package unnamed;

/**
 * Takes the audio frames of the room's stream (PCM, timestamp in microseconds).
 */
public interface LiveStateListener {
    void onAudioFrameAvailable(byte[] data, int length, int channels, long timestampUs, int sampleRate, boolean remote);
}
