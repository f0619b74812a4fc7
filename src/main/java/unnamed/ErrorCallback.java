package unnamed;

/**
 * Takes an error that a component reports (ErrorReporter, the camera renderer, the movie encoder),
 * a recording's progress and end (CameraRenderer, VideoCleaner), and the alpha-video player's
 * alpha errors (GLTextureView). Each is optional.
 */
public interface ErrorCallback {

    default void onError(Exception e) {
    }

    default void onComplete(String message, long duration) {
    }

    default void onProgress(long duration) {
    }

    default void onError(Throwable error, long duration) {
    }

    default void onAlphaError(String error) {
    }
}
