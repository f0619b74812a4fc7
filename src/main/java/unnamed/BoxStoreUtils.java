/*
 * Static helpers that reach members of BoxStore, Box, Cursor and Transaction under readable names.
 * Most methods are one delegation. enableDebugLogging sets two flags. requireActiveTransaction
 * adds a per-thread lookup and a null check. countEntries chains two calls.
 */
package unnamed;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

@Experimental
public class BoxStoreUtils {
    public static void enableDebugLogging() {
        // Both assignments go through the class name, so they change static state for every store
        // and cursor in the process, not for one instance.
        Transaction.g = true;
        Cursor.h = true;
    }

    public static Transaction requireActiveTransaction(BoxStore store) {
        // The store keeps its transaction in a ThreadLocal, so only a transaction opened on the
        // calling thread is found here.
        ThreadLocal<Transaction> tl = store.k0;
        Transaction tx = tl.get();
        // With no transaction on this thread the call fails fast instead of handing back null.
        if (tx == null) {
            throw new IllegalStateException("No active transaction");
        }
        tx.d();
        return tx;
    }

    public static <T> void releaseCursor(Box<T> box, Cursor<T> cursor) {
        box.c(cursor);
    }

    public static <T> Cursor<T> createCursor(Box<T> box) {
        return box.j();
    }

    public static <T> long countEntries(Box<T> box) {
        // Does the same as createCursor followed by countRows, in one expression.
        return box.j().L();
    }

    public static long countStoreEntries(BoxStore store) {
        return store.i0();
    }

    public static long countRows(Cursor cursor) {
        return cursor.L();
    }

    public static long getTransactionHandle(Transaction tx) {
        return tx.u();
    }

    public static <T> Cursor<T> openCursorInTx(Box<T> box) {
        return box.q();
    }

    public static <T> Cursor<T> openCursor(Box<T> box) {
        return box.x();
    }

    public static <T> void attachCursor(Box<T> box, Cursor<T> cursor) {
        box.O(cursor);
    }

    public static <T> void detachCursor(Box<T> box, Cursor<T> cursor) {
        box.P(cursor);
    }

    public static void addObserver(BoxStore store, @Experimental2 SyncClient syncClient) {
        store.I0(syncClient);
    }
}
