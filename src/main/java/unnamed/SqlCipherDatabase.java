/*
 * Adapts a SQLCipher SQLiteDatabase to the Database interface. Each method forwards to the wrapped
 * database, and compileStatement wraps the compiled statement in a SqlCipherStatement. getHandle
 * and getDatabase both expose the same underlying object. Transactions follow the wrapped
 * database's rules: beginTransaction, then setTransactionSuccessful, then endTransaction, which
 * commits only if the transaction was marked successful.
 */
package unnamed;

import android.database.Cursor;
import android.database.SQLException;

import net.sqlcipher.database.SQLiteDatabase;

public class SqlCipherDatabase implements Database {
    public final SQLiteDatabase database;
    
    public SqlCipherDatabase(SQLiteDatabase database){
        this.database = database;
    }
    
    @Override
    public void beginTransaction() {
        database.beginTransaction();
    }

    @Override
    public Object getHandle() {
        return database;
    }

    @Override
    public boolean isLockedByCurrentThread() {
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
        database.execSQL(sql,bindArgs);
    }

    @Override
    public void endTransaction() {
        database.endTransaction();
    }

    @Override
    public DatabaseStatement compileStatement(String sql) {
        // Each call compiles and wraps a new statement; nothing is cached here.
        SqlCipherStatement sqlCipherStatement = new SqlCipherStatement(database.compileStatement(sql));
        return sqlCipherStatement;
    }

    @Override
    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return database.rawQuery(sql,selectionArgs);
    }

    @Override
    public boolean isOpen() {
        return database.isOpen();
    }

    @Override
    public boolean inTransaction() {
        return database.inTransaction();
    }

    public SQLiteDatabase getDatabase(){
        return database;
    }
    
    
}
