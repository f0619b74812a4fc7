package unnamed;

/**
 * What VideoTranscoder reports about one export: progress (0 to 1), success, cancellation or
 * failure.
 */
public class TranscodeCallback {

    public interface Listener {
        void onTranscodeProgress(double progress);

        void onSuccess();

        void onTranscodeCanceled();

        void onFailure(Exception error);
    }
}
