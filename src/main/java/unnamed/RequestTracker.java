package unnamed;

import androidx.annotation.VisibleForTesting;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Tracks requests by key, kept apart in a primary and a secondary map. */
public final class RequestTracker {
  public final Map<Key2, Request3<?>> primaryRequests =
      new HashMap<>();
  public final Map<Key2, Request3<?>>
      secondaryRequests =
      new HashMap<>();

  /**
   * Starts tracking the given request.
   */
  public void addRequest(Key2 key, Request3<?> request) {
    // A request under a key already in that map replaces the earlier one.
    getRequestMap(request.isSecondary()).put(key, request);
  }

  /**
   * Removes the given request.
   */
  public void removeRequest(Key2 key, Request3<?> request) {
    Map<Key2, Request3<?>> requestMap = getRequestMap(
        request.isSecondary());
    // Only remove the request if it's still the request that's in the map.
    if (request.equals(requestMap.get(key))) {
      requestMap.remove(key);
    }
  }

  /** Returns the current request for the given key. */
  public Request3<?> getRequest(Key2 key, boolean onlySecondary) {
    // Looks in one map only. False searches the primary map.
    return getRequestMap(onlySecondary).get(key);
  }

  @VisibleForTesting
  public Map<Key2, Request3<?>> getRequests() {
    // Read-only view of the primary map only. Secondary requests are not included.
    return Collections.unmodifiableMap(primaryRequests);
  }

  public final Map<Key2, Request3<?>> getRequestMap(boolean onlySecondary) {
    return onlySecondary ? secondaryRequests : primaryRequests;
  }
}
