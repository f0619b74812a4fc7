package unnamed;

import androidx.annotation.NonNull;

/**
 * Listens for updates about the transcode status
 */
public interface TranscodeListener {
  /**
   * Called with the transcode progress
   */
  void onTranscodeProgress(double progress);

  /**
   * Called when the transcode has completed
   */
  void onTranscodeCompleted(int duration);

  /**
   * Called when the transcode has been canceled
   */
  void onTranscodeCanceled();

  /**
   * Called when the transcode has failed
   */
  void onTranscodeFailed(@NonNull Throwable exception);
}
