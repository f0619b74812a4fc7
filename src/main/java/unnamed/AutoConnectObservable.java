/*
 * Subscribes every observer straight to the source, and triggers the source's connection with the
 * stored callback once enough observers have subscribed.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class AutoConnectObservable<T> extends r02<T> {

  public final jp0<? extends T> source;
  public final int connectThreshold;
  public final wp0<? super o01> connection;
  public final AtomicInteger subscriberCount;

  public AutoConnectObservable(jp0<? extends T> source,
      int connectThreshold,
      wp0<? super o01> connection) {
    this.source = source;
    this.connectThreshold = connectThreshold;
    this.connection = connection;
    this.subscriberCount = new AtomicInteger();
  }

  @Override
  public void i6(rj7<? super T> observer) {
    source.subscribe(observer);
    // Connect once the expected number of subscribers has arrived.
    if (subscriberCount.incrementAndGet() == connectThreshold) {
      source.O8(connection);
    }
  }
}
