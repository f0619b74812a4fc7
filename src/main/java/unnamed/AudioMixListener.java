package unnamed;

/**
 * Told when the music that a stream object mixes in ends or fails.
 */
public interface AudioMixListener {
    void onComplete();

    void onError(Throwable error);
}
