package unnamed;

import androidx.annotation.CallSuper;

/**
 * A listener of events used in the transfer of data.
 */
public abstract class TransferListener2 {
  /**
   * Off by default; a subclass must return true to take part.
   */
  public boolean isEnabled() {
    return false;
  }

  /**
   * Every callback is a no-op by default, so subclasses override only what they need.
   */
  public void onRequestStarted(String source, long currentOffset, long transferAmount, boolean isCompleted,
                               long elapsedTimeMs, long currentThroughput, long totalThroughput, long percentage) {
  }

  /**
   * Called when some data is received.
   */
  @CallSuper
  public void onDataReceived(long currentTransfer, long totalTransfer, long total) {
  }

  /**
   * Called when some data is sent.
   */
  @CallSuper
  public void onDataSent(long currentTransfer, long totalTransfer, long total, long percent, long speed, boolean success) {
  }
}
