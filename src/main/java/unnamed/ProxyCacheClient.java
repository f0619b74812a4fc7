/*
 * Serves requests for one URL through a shared proxy that exists only while requests are active.
 * processRequest creates the proxy if needed and counts the client under the object lock, passes
 * request and socket to the proxy, then releases in a finally block; the last release calls m on
 * the proxy and clears it. Progress reports from the proxy reach MainThreadListener, which reposts
 * them to the main thread and hands them to every listener added through addListener.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.danikula.videocache.ProxyCacheException;

import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class ProxyCacheClient {

    public final po0 config;
    public final AtomicInteger clientCount = new AtomicInteger(0);
    public final String url;
    public final List<d50> listeners = new CopyOnWriteArrayList<>();
    public final d50 listener;

    public volatile ru2 proxy;

    public ProxyCacheClient(String url, po0 proxyConfig) {
        this.url = x86.d(url);
        this.config = x86.d(proxyConfig);
        this.listener = new MainThreadListener(url, listeners);
    }

    public void processRequest(gf2 request, Socket socket) throws ProxyCacheException, IOException {
        // Creating and counting in one locked block keeps a concurrent release from clearing the
        // proxy between the two steps.
        synchronized (this) {
            ensureProxy();
            clientCount.incrementAndGet();
        }
        try {
            // Runs outside the lock, so several requests can use the same proxy at once.
            proxy.s(request, socket);
        } finally {
            release();
        }
    }

    public void shutdown() {
        listeners.clear();
        if (proxy != null) {
            proxy.t(null);
            proxy.m();
            proxy = null;
        }
        // Resets the count so the next request starts from zero.
        clientCount.set(0);
    }

    public final synchronized void ensureProxy() throws ProxyCacheException {
        proxy = proxy == null ? createProxy() : proxy;
    }

    public final synchronized void release() {
        // Runs under the same lock as ensureProxy, so a new request waits instead of taking a
        // proxy that is being released.
        if (clientCount.decrementAndGet() <= 0 && proxy != null) {
            proxy.m();
            proxy = null;
        }
    }

    public final ru2 createProxy() throws ProxyCacheException {
        // Each new proxy is built from the URL and config values and gets the shared main-thread
        // listener.
        bv2 source = new bv2(this.url, this.config.d, this.config.e);
        ov1 cache =  new ov1(this.config.a(this.url), this.config.c);
        ru2 proxy1 = new ru2(source, cache);
        proxy1.t(this.listener);
        return proxy1;
    }

    public int getClientCount() {
        return this.clientCount.get();
    }

    public void addListener(d50 listener) {
        this.listeners.add(listener);
    }

    public void removeListener(d50 listener) {
        this.listeners.remove(listener);
    }

    public static final class MainThreadListener extends Handler implements d50 {

        public final List<d50> listeners;
        public final String url;

        public MainThreadListener(String url, List<d50> listeners) {
            // Bound to the main looper, so handleMessage runs on the main thread whatever thread
            // reports progress.
            super(Looper.getMainLooper());
            this.url = url;
            this.listeners = listeners;
        }

        @Override
        public void a(File file, String url, int percentsAvailable) {
            // The percentage goes in arg1 and the file in obj; the URL stays out of the message
            // because the handler already holds it.
            Message message = obtainMessage();
            message.arg1 = percentsAvailable;
            message.obj = file;
            sendMessage(message);
        }

        @Override
        public void handleMessage(Message msg) {
            // The list is a CopyOnWriteArrayList, so listeners can be added or removed while this
            // loop runs.
            for (d50 listener : this.listeners) {
                listener.a((File) msg.obj, this.url, msg.arg1);
            }
        }

    }
}
