package unnamed;

/**
 * Takes an error that a component reports (ErrorReporter, the camera renderer, the movie encoder).
 */
public interface ErrorCallback {

    void onError(Exception e);
}
