/*
 * Adapts an Android SQLiteStatement to the SqlStatement interface by forwarding each call
 * unchanged to the wrapped statement. The raw statement is also exposed through getStatement.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

public class SQLiteStatementWrapper implements SqlStatement {
    public final SQLiteStatement statement;

    public SQLiteStatementWrapper(SQLiteStatement statement) {
        this.statement = statement;
    }

    @Override
    public Object getStatement() {
        return this.statement;
    }

    @Override
    public void bindNull(int index) {
        // Android statement binding indexes start at 1.
        this.statement.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
        this.statement.bindLong(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        this.statement.bindDouble(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        // Android's bindString rejects null with an IllegalArgumentException; null values go
        // through bindNull.
        this.statement.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        this.statement.bindBlob(index, value);
    }

    @Override
    public void clearBindings() {
        // Clears all bound values so the same compiled statement can be reused with new arguments.
        this.statement.clearBindings();
    }

    @Override
    public void execute() {
        this.statement.execute();
    }

    @Override
    public long executeInsert() {
        // Returns the row ID of the inserted row, or -1 when the insert fails.
        return this.statement.executeInsert();
    }

    @Override
    public long simpleQueryForLong() {
        // Reads the first column of the first row; Android throws SQLiteDoneException when the
        // query returns no rows.
        return this.statement.simpleQueryForLong();
    }

    @Override
    public void close() {
        this.statement.close();
    }
}
