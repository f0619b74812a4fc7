/*
 * Typed front for an AbstractDao that forwards cursor reads and statement lookup unchanged to the
 * DAO, so the caller gets entities of type T from a Cursor without touching the DAO's methods
 * directly.
 */
package unnamed;

import android.database.Cursor;

import java.util.List;

public final class EntityCursorReader<T> {
    public final AbstractDao<T, ?> dao;

    public EntityCursorReader(AbstractDao<T, ?> dao) {
        this.dao = dao;
    }

    public static <T2> TableStatements statementsOf(AbstractDao<T2, ?> dao) {
        return dao.getStatements();
    }

    public TableStatements getStatements() {
        return this.dao.getStatements();
    }

    public List<T> readAll(Cursor cursor) {
        return this.dao.loadAllAndCloseCursor(cursor);
    }

    /**
     * Reads one entity from the cursor's current row starting at column offset; the lock flag is
     * passed through to the DAO.
     */
    public T readCurrent(Cursor cursor, int offset, boolean lock) {
        return this.dao.loadCurrent(cursor, offset, lock);
    }

    public T readUnique(Cursor cursor) {
        return this.dao.loadUniqueAndCloseCursor(cursor);
    }
}
