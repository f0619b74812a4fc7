package unnamed;

/**
 * Callbacks for a load's lifecycle; prepare and cancel default to no-ops.
 */
public interface LoadListener {
    default void onLoadPrepare() {
    }

    void onLoadStart();

    default void onLoadCancel() {
    }

    void onLoadProgress(float progress);

    void onLoadFinish(boolean success);
}
