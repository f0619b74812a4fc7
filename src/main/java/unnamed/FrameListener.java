package unnamed;

/**
 * Hears each frame that the movie encoder has drawn into the encoder's surface.
 */
public interface FrameListener {
    void onFrame();
}
