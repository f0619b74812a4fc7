/*
 * Process-wide hub for network records, reached through a lazily initialized holder. start and
 * stop only flip an atomic running flag that isRunning exposes. report forwards each record to the
 * current RequestIdProvider, if any, without consulting that flag. The log methods pass messages
 * straight to the NetworkRecordStore singleton.
 */
package unnamed;

import com.lannora.network.data.NetworkRecord;

import java.util.concurrent.atomic.AtomicBoolean;

public class NetworkReporter {

    public final AtomicBoolean running = new AtomicBoolean(false);

    public NetLogger.Listener listener;

    public RequestIdProvider reporter;

    public void report(NetworkRecord record) {
        // Reads the field once, so the null check and the call use the same provider even if
        // setReporter runs in between.
        RequestIdProvider reporter = this.reporter;
        if (reporter != null) {
            reporter.reportData(record);
        }
    }

    public void start() {
        // Calling start while already running, or stop while stopped, returns without touching the
        // flag.
        if (running.get()) return;
        running.set(true);
    }

    public void stop() {
        if (!running.get()) return;
        running.set(false);
    }

    public static NetworkReporter getInstance() {
        return NetworkReporter.SingletonHolder.getInstance();
    }

    public static class SingletonHolder {

        public static final NetworkReporter INSTANCE = new NetworkReporter();

        public static NetworkReporter getInstance() {
            return INSTANCE;
        }
    }

    public static boolean isRunning() {
        return getInstance().running.get();
    }

    public NetLogger.Listener getListener() {
        return listener;
    }

    public RequestIdProvider getReporter() {
        return reporter;
    }

    public void logDebug(String message) {
        NetworkRecordStore.getInstance().logDebug(message);
    }

    public void logWarn(String message) {
        NetworkRecordStore.getInstance().logWarn(message);
    }

    public void logVerbose(String message) {
        NetworkRecordStore.getInstance().logVerbose(message);
    }

    public void logError(String message, int error) {
        NetworkRecordStore.getInstance().logError(message, error);
    }

    public void setListener(NetLogger.Listener listener) {
        this.listener = listener;
    }

    public void setReporter(RequestIdProvider reporter) {
        this.reporter = reporter;
    }
}
