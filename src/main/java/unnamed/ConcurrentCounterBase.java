/*
 * Adds to TaskBase an AtomicInteger counter that threads can update atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class ConcurrentCounterBase extends TaskBase {
    public final AtomicInteger counter = new AtomicInteger();
}
