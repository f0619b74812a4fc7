package unnamed;

/**
 * The sink that {@link LogHelper} hands the mp4 player's messages to; set through
 * {@link LogHelper#setLogger}, null drops them.
 */
public interface Logger4 {
    void log(String message);

    void log(String tag, String message);

    void logError(Throwable throwable);
}
