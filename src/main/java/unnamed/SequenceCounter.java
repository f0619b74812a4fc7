/*
 * Adds an atomic long counter, starting at zero, to the inherited counter state.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public class SequenceCounter extends CounterState {
  public final AtomicLong counter2 = new AtomicLong();
}
