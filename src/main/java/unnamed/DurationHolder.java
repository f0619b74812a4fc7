/*
 * Holds one immutable long timestamp; reset is a no-op that Error Prone rejects at call sites.
 */
package unnamed;

import com.google.errorprone.annotations.DoNotCall;

public final class DurationHolder {


  public final long timestamp;


  public DurationHolder(long timestamp) {
    this.timestamp = timestamp;
  }


  @Deprecated
  @DoNotCall
  public void reset() {}
}
