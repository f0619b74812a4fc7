package unnamed;

/**
 * Receives the stream pipeline's debug lines (filters, textures, stream objects) for the live
 * screen.
 */
public interface LiveUiListener {
    void log(String dataStr);
}
