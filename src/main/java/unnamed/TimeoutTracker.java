/*
 * Measures wall-clock milliseconds elapsed since start against a timeout, where -1 means no
 * timeout. start and stop must alternate, each throwing IllegalStateException in the wrong state,
 * and hasTimedOut requires a prior start.
 */
package unnamed;

public class TimeoutTracker {
  public long startTime;
  public long timeout;
  public boolean started;
  public boolean infinite;
  public long interval;

  public TimeoutTracker(long timeout) {
    if (timeout == -1L) this.infinite = true;
    this.timeout = timeout;
  }

  public TimeoutTracker(long timeout, long interval) {
    if (timeout == -1L) this.infinite = true;
    this.interval = interval;
    this.timeout = timeout;
  }

  public boolean hasTimedOut() {
    if (!this.started) {
      throw new IllegalStateException("This TimeoutTracker haven't started yet");
    }

    if (infinite) return false;

    long currentTime = System.currentTimeMillis();
    long delta = currentTime - this.startTime;
    // The comparison is strict: with a timeout of 500, exactly 500 ms elapsed is not yet a
    // timeout.
    return delta > this.timeout;
  }

  public boolean isIntervalReached() {
    long currentTime = System.currentTimeMillis();
    long delta = currentTime - this.startTime;
    // True only at exact multiples of interval; started is not checked, and an interval of 0 makes
    // the modulo throw ArithmeticException.
    return delta % this.interval == 0;
  }

  public void stop() {

    if (!this.started) {
      throw new IllegalStateException("This TimeoutTracker haven't started yet");
    }

    this.startTime = 0;
    this.started = false;
  }

  public void start() {
    if (this.started) {
      throw new IllegalStateException("This TimeoutTracker already started");
    }

    this.started = true;
    this.startTime = System.currentTimeMillis();
  }
}
