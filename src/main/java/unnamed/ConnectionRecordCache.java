/*
 * Forwards failure marking, availability checks and route connections to a ConnectionDelegate, and
 * stores responses in an LRUMap keyed by Request2.key. Connections emit a connectStart event on
 * the EventListener2 before the delegate connects. Every delegate call goes through getDelegate()
 * and is skipped when it returns null.
 */
package unnamed;

import com.ixdevex.net.core.util.LRUMap;

import java.util.LinkedHashMap;

public class ConnectionRecordCache implements ConnectionPolicy {
    public volatile LRUMap<String, Response2> cache;
    public volatile boolean enabled;
    public ConnectionDelegate delegate;
    public EventListener2 eventListener;

    public ConnectionRecordCache(ConnectionDelegate connectionDelegate, EventListener2 eventListener2) {
        this.delegate = connectionDelegate;
        this.eventListener = eventListener2;
        this.enabled = true;
        // The cache is created with the argument 60. It is a LinkedHashMap subtype, as
        // getCachedEntry relies on.
        this.cache = new LRUMap<>(60);
    }

    @Override
    public void markFailed(Request2 request) {
        ConnectionDelegate connectionDelegate = getDelegate();
        if (connectionDelegate != null) {
            connectionDelegate.markFailed(request);
        }

    }

    @Override
    public boolean isAvailable() {
        ConnectionDelegate connectionDelegate = getDelegate();
        // Returns false when there is no delegate, without asking anything else.
        return connectionDelegate != null && connectionDelegate.isAvailable();
    }

    @Override
    public void connectRoute(Request2 request, ConnectionDelegate.ConnectListener connectListener) {
        ConnectionDelegate connectionDelegate = getDelegate();
        // With no delegate, neither connectStart nor the connect call happens, so connectListener
        // is never invoked.
        if (connectionDelegate != null) {
            // Deliver notification before connecting
            if (eventListener != null) {
                eventListener.connectStart(request);
            }
            connectionDelegate.connectRoute(request, connectListener);
        }
    }

    @Override
    public Response2 getCachedEntry(Request2 request) {
        LinkedHashMap<String, Response2> entryMap = getCache();
        // A missing key gives null. A key stored with a null response also gives null, so the two
        // cases look the same to callers.
        if (entryMap.containsKey(request.key)) {
            return entryMap.get(request.key);
        }
        return null;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void putEntry(Request2 request, Response2 response) {
        // Uses the same request.key as the lookup, so a later request with an equal key reads this
        // response back.
        getCache().put(request.key, response);
    }

    public ConnectionDelegate getDelegate() {
        return delegate;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public synchronized LRUMap<String, Response2> getCache() {
        return cache;
    }
}
