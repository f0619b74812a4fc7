/*
 * Follows a record through the shared NetworkRecordStore. getNetworkRecord with create set makes a
 * record under a trace id, and getRecord returns that same object. submitRecord then removes it
 * from the store and hands the built MonitorApmHttpMsg, with its url and error type, to the record
 * listener. Because the store is a singleton, tearDown removes the listener.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.ixdevex.uplive.proto.monitor.apm.MonitorApmHttpMsgOuterClass;
import com.lannora.network.data.NetworkRecord;

import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class NetworkRecordStoreTest {

    private final NetworkRecordStore store = NetworkRecordStore.getInstance();

    @After
    public void tearDown() {
        store.setRecordListener(null);
    }

    @Test
    public void aSubmittedRecordLeavesTheStoreAndReachesTheListenerWithItsError() {
        List<MonitorApmHttpMsgOuterClass.MonitorApmHttpMsg> sent = new ArrayList<>();
        store.setRecordListener(sent::add);

        // true creates the record when the id is new; with false an unknown id gives null, as the
        // second test shows.
        NetworkRecord record = store.getNetworkRecord("tid-1", true);
        assertSame(record, store.getRecord("tid-1", false));
        record.newBuilder().setUrl("https://host.example/api");
        record.errorType().setType(1).setDesc("timeout");
        store.submitRecord(record);

        // Once submitted, the trace id no longer resolves to a record.
        assertNull(store.getRecord("tid-1", false));
        assertEquals(1, sent.size());
        assertEquals("https://host.example/api", sent.get(0).getUrl());
        assertEquals("timeout", sent.get(0).getErrorType().getDesc());
    }

    @Test
    public void withoutCreateNoRecordIsMade() {
        assertNull(store.getNetworkRecord("unknown", false));
    }
}
