package unnamed;

/**
 * Callbacks for one download task: progress (0..1, bytes done, total bytes), then success or
 * failure.
 */
public interface DownloadListener {

    void onSuccess();

    void onFailure(Throwable throwable);

    void onProgress(float progress, long downloaded, long total);
}
