package unnamed;

/**
 * The text of FileDownloader's failure codes, for a listener that gets a code without a cause:
 * -1 no body arrived (connect error, empty or unknown-length body), -2 reading or writing the
 * file failed, -7 the download was cancelled.
 */
public final class DownloadErrors {

    private DownloadErrors() {
    }

    public static String describe(int code) {
        switch (code) {
            case -1:
                return "download failed: no response body (code -1)";
            case -2:
                return "download failed: file read/write error (code -2)";
            case -7:
                return "download cancelled (code -7)";
            default:
                return "download failed (code " + code + ")";
        }
    }
}
