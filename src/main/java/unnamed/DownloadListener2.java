/*
 * Callbacks for download failure, progress with sizes, and success path.
 */
package unnamed;

public interface DownloadListener2 {
    void onDownloadFailed(int errorCode, Throwable exception);

    void onDownloading(int progress, long downloadSize, long totalSize);

    void onDownloadSuccess(String destPath);
}
