/*
 * Adapts an Android SQLiteDatabase to the Database interface by forwarding each call to the
 * wrapped instance. Compiled statements come back wrapped in SQLiteStatementWrapper so callers
 * stay on the interface types. Transactions follow the Android order: beginTransaction, then
 * setTransactionSuccessful, then endTransaction, which commits only if the success call was made
 * and otherwise rolls back.
 */
package unnamed;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

public class SqliteDatabaseWrapper implements Database {

    public final SQLiteDatabase database;

    public SqliteDatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public void beginTransaction() {
        database.beginTransaction();
    }

    @Override
    public Object getHandle() {
        // Exposes the wrapped SQLiteDatabase itself as an untyped handle, the same object
        // getDatabase returns.
        return database;
    }

    @Override
    public boolean isLockedByCurrentThread() {
        // Maps to SQLiteDatabase.isDbLockedByCurrentThread.
        return database.isDbLockedByCurrentThread();
    }

    @Override
    public void close() {
        database.close();
    }

    @Override
    public void execSql(String sql) throws SQLException {
        database.execSQL(sql);
    }

    @Override
    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    @Override
    public void execSqlWithArgs(String sql, Object[] bindArgs) throws SQLException {
        database.execSQL(sql, bindArgs);
    }

    @Override
    public void endTransaction() {
        database.endTransaction();
    }

    @Override
    public DatabaseStatement compileStatement(String sql) {
        // Each call compiles a new statement and wraps it.
        return new SQLiteStatementWrapper(database.compileStatement(sql));
    }

    @Override
    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return database.rawQuery(sql, selectionArgs);
    }

    public Cursor rawQueryWithArgs(String sql, String[] selectionArgs) {
        // Forwards to the same rawQuery call as rawQuery above.
        return database.rawQuery(sql, selectionArgs);
    }

    @Override
    public boolean isOpen() {
        return database.isOpen();
    }

    @Override
    public boolean inTransaction() {
        return database.inTransaction();
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }
}
