/*
 * Holds client settings copied from a Builder and creates calls for requests through
 * DisposableState.create. The Builder starts at 3 retries, 3 max requests, 5000 ms connect and
 * 8000 ms read timeouts, with retry on failure, and its timeout setters turn durations into whole
 * milliseconds. The constructor copies references, so the interceptor list, address list,
 * dispatcher and pool are the same objects the Builder holds.
 */
package unnamed;

import com.ixdevex.net.core.client.Address;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class ClientConfig implements Call2.RequestFactory {

  public final int retryCount;
  public final int maxRequests;
  public Dispatcher dispatcher;
  public List<Interceptor2> interceptors;
  public EventBusBridge connectionPool;
  public EventListener2.Factory eventListenerFactory;
  public List<Address> addresses;
  public boolean retryOnFailure;
  public int connectTimeout;
  public int readTimeout;
  public ConnectionPolicy cache;
  public ConnectionDelegate requestInterceptor;

  /**
   * Uses every Builder default.
   */
  public ClientConfig() {
    this(new Builder());
  }

  public ClientConfig(Builder builder) {
    this.retryCount = builder.maxRetries;
    this.maxRequests = builder.maxRequests;
    this.dispatcher = builder.dispatcher;
    this.readTimeout = builder.readTimeout;
    this.eventListenerFactory = builder.eventListenerFactory;
    this.retryOnFailure = builder.retryOnFailure;
    this.connectTimeout = builder.connectTimeout;
    this.addresses = builder.addresses;
    this.connectionPool = builder.connectionPool;
    this.requestInterceptor = builder.requestInterceptor;
    this.interceptors = builder.interceptors;
  }

  /**
   * Turns a non-negative duration into int milliseconds. For example, 5 SECONDS gives 5000, and
   * 3,000,000 SECONDS is 3e9 ms, over Integer.MAX_VALUE, so it throws. 500 MICROSECONDS rounds to
   * 0 ms and throws as too small, while a duration of exactly 0 returns 0.
   */
  public static int checkDuration(String name, long duration, TimeUnit unit) {
    // The sign is checked before the unit, so a negative duration with a null unit reports "< 0",
    // not the null unit.
    if (duration < 0) {
      throw new IllegalArgumentException(name + " < 0");
    }
    Objects.requireNonNull(unit, "unit == null");
    final long millis = unit.toMillis(duration);
    if (millis > Integer.MAX_VALUE) {
      throw new IllegalArgumentException(name + " too large.");
    }
    if (millis == 0 && duration > 0) {
      throw new IllegalArgumentException(name + " too small.");
    }
    return (int) millis;
  }

  /**
   * Same rules as checkDuration. Both Builder timeout setters pass the label "timeout", so the
   * message does not tell which timeout failed.
   */
  public static int checkTimeout(String name, long duration, TimeUnit unit) {
    return checkDuration(name, duration, unit);
  }


  @Override
  public Call2 newCall(Request2 request) {
    return DisposableState.create(this, request);
  }

  public List<Address> getAddresses() {
    return addresses;
  }

  public int getReadTimeout() {
    return readTimeout;
  }

  public boolean isRetryOnFailure() {
    return retryOnFailure;
  }

  public Dispatcher getDispatcher() {
    return dispatcher;
  }

  public EventListener2.Factory getEventListenerFactory() {
    return eventListenerFactory;
  }

  public ConnectionPolicy getCache() {
    return cache;
  }

  public ConnectionDelegate getRequestInterceptor() {
    return requestInterceptor;
  }

  public List<Interceptor2> getInterceptors() {
    return interceptors;
  }

  public int getMaxRequests() {
    return maxRequests;
  }

  public EventBusBridge getConnectionPool() {
    return connectionPool;
  }

  public int getRetryCount() {
    return retryCount;
  }

  public int getConnectTimeout() {
    return connectTimeout;
  }

  /**
   * Replaces the factory on this config only, wrapping the single listener through
   * EventListener2.factory.
   */
  public ClientConfig setEventListenerFactory(EventListener2 eventListener) {
    this.eventListenerFactory = EventListener2.factory(eventListener);
    return this;
  }

  public static final class Builder {

    /**
     * This list instance is handed to every config built from this Builder.
     */
    public final List<Interceptor2> interceptors = new ArrayList<>();
    public Dispatcher dispatcher = new Dispatcher();
    public int maxRetries = 3;
    public int maxRequests = 3;
    public int connectTimeout = 5000;
    public int readTimeout = 8000;
    public boolean retryOnFailure = true;
    public List<Address> addresses = new ArrayList<>();
    public ClientCookieHandler cookieHandler;
    public EventListener2.Factory eventListenerFactory = EventListener2
        .factory(EventListener2.NONE);
    public EventBusBridge connectionPool = new EventBusBridge();
    public ConnectionDelegate requestInterceptor;

    public Builder setRetryOnFailure(boolean retryOnFailure) {
      this.retryOnFailure = retryOnFailure;
      return this;
    }

    public Builder setConnectTimeout(long timeout, TimeUnit unit) {
      this.connectTimeout = checkTimeout("timeout", timeout, unit);
      return this;
    }

    public Builder setReadTimeout(long timeout, TimeUnit unit) {
      this.readTimeout = checkTimeout("timeout", timeout, unit);
      return this;
    }

    public Builder addAddress(Address address) {
      // An address equal to one already present is skipped; the check is a linear scan of the
      // list.
      if (!this.addresses.contains(address)) {
        addresses.add(address);
      }
      return this;
    }


    public Builder addInterceptor(Interceptor2 interceptor) {
      interceptors.add(interceptor);
      return this;
    }

    public Builder setAddresses(List<Address> addresses) {
      // Stores the caller's list by reference, so later addAddress calls add to that list.
      this.addresses = addresses;
      return this;
    }

    public Builder setCookieHandler(ClientCookieHandler cookieJar) {
      this.cookieHandler = cookieJar;
      return this;
    }

    public Builder setConnectionPoolOption(PoolFilter option) {
      // Changes the pool instance that build shares with the config.
      this.connectionPool.setFilter(option);
      return this;
    }

    public Builder setMaxRequests(int maxRequests) {
      this.maxRequests = maxRequests;
      return this;
    }

    public Builder setMaxRetries(int maxRetries) {
      this.maxRetries = maxRetries;
      return this;
    }

    public Builder setEventListenerFactory(EventListener2 eventListener) {
      this.eventListenerFactory = EventListener2.factory(eventListener);
      return this;
    }

    public Builder setMaxRequestsPerHost(int maxRequestsPerHost) {
      // Stored on the shared dispatcher, not in a Builder field.
      this.dispatcher.setMaxRequestsPerHost(maxRequestsPerHost);
      return this;
    }


    public Builder setIdleCallback(Runnable idleCallback) {
      this.dispatcher.setIdleCallback(idleCallback);
      return this;
    }

    /**
     * Each call makes a new config, but all configs from one Builder share its dispatcher, pool
     * and lists.
     */
    public ClientConfig build() {
      return new ClientConfig(this);
    }

    public Builder setRequestInterceptor(ConnectionDelegate requestInterceptor) {
      this.requestInterceptor = requestInterceptor;
      return this;
    }


  }

}
