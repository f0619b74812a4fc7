package unnamed;

public interface LoadListener {
    void onLoadPrepare();

    void onLoadStart();

    void onLoadCancel();

    void onLoadProgress(float progress);

    void onLoadFinish(boolean success);
}
