package unnamed;

import com.ixdevex.uplive.proto.monitor.apm.MonitorApmHttpMsgOuterClass;
import com.lannora.network.data.NetworkRecord;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The network records in progress, one per request id (an HTTP request's tid, a chat connection's
 * report id). A record is made on first ask (with create), timed by its holder and submitted once
 * done: it leaves the store and its message goes to the listener (the APM report of
 * MonitorNetworkManager). The log calls of the network reporter go to the app's log.
 */
public class NetworkRecordStore {

    private static final String TAG = "NetworkRecordStore";

    private static volatile NetworkRecordStore instance;

    private final Map<String, NetworkRecord> records = new ConcurrentHashMap<>();

    private volatile RecordListener recordListener;

    public interface RecordListener {
        void onRecordSubmitted(MonitorApmHttpMsgOuterClass.MonitorApmHttpMsg message);
    }

    public static NetworkRecordStore getInstance() {
        if (instance == null) {
            synchronized (NetworkRecordStore.class) {
                if (instance == null) {
                    instance = new NetworkRecordStore();
                }
            }
        }
        return instance;
    }

    public void setRecordListener(RecordListener listener) {
        this.recordListener = listener;
    }

    /**
     * The record of id; without one, a new record started now when create is set, else null.
     */
    public NetworkRecord getNetworkRecord(String id, boolean create) {
        String key = id == null ? "" : id;
        NetworkRecord record = records.get(key);
        if (record == null && create) {
            record = new NetworkRecord();
            long now = System.currentTimeMillis();
            record.setStartTime(now);
            record.newBuilder().setAnchorTime(now);
            NetworkRecord previous = ((ConcurrentHashMap<String, NetworkRecord>) records).putIfAbsent(key, record);
            if (previous != null) {
                record = previous;
            }
        }
        return record;
    }

    public NetworkRecord getRecord(String id, boolean create) {
        return getNetworkRecord(id, create);
    }

    /**
     * The record is done: it leaves the store, its error type goes into its message and the message
     * to the listener.
     */
    public void submitRecord(NetworkRecord record) {
        if (record == null) {
            return;
        }
        Iterator<Map.Entry<String, NetworkRecord>> it = records.entrySet().iterator();
        while (it.hasNext()) {
            if (it.next().getValue() == record) {
                it.remove();
            }
        }
        record.updateErrorType();
        RecordListener listener = recordListener;
        if (listener != null) {
            listener.onRecordSubmitted(record.newBuilder().build());
        }
    }

    public void logDebug(String message) {
        Logger6.d(TAG, message);
    }

    public void logWarn(String message) {
        Logger6.warn(TAG, message);
    }

    public void logVerbose(String message) {
        Logger6.d(TAG, message);
    }

    public void logError(String message, int error) {
        Logger6.d(TAG, message + " error " + error);
    }
}
