/*
 * Persists LiveSpeakLimit objects in the LIVE_SPEAK_LIMIT table, which holds only a row id and a
 * NOT NULL integer grade. bindValues writes the two as parameters 1 and 2, and readEntity reads
 * them back from a cursor at the given offset. After an insert, updateKeyAfterInsert stores
 * SQLite's row id in the object.
 */
package com.ixdevex.uplive.tempgd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdevex.uplive.model.db.LiveSpeakLimit;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * Maps LiveSpeakLimit to table LIVE_SPEAK_LIMIT.
 */
public class LiveSpeakLimitDao extends AbstractDao<LiveSpeakLimit, Long> {

    /**
     * Also written out literally in createTable and dropTable; all three must match.
     */
    public static final String TABLENAME = "LIVE_SPEAK_LIMIT";

    /**
     * Properties of entity LiveSpeakLimit.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is parameter 1 and cursor column offset; ordinal 1 is parameter 2 and column
         * offset plus 1.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property MinSpeakGrade = new Property(1, int.class, "minSpeakGrade", false, "MIN_SPEAK_GRADE");
    }

    public LiveSpeakLimitDao(DaoConfig config) {
        super(config);
    }

    public LiveSpeakLimitDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // true makes repeated calls harmless; false fails if the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"LIVE_SPEAK_LIMIT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"MIN_SPEAK_GRADE\" INTEGER NOT NULL);"); // 1: minSpeakGrade
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LIVE_SPEAK_LIMIT\"";
        db.execSQL(sql);
    }

    /**
     * minSpeakGrade is always bound because it is a primitive int; a null id stays NULL after
     * clearBindings, so SQLite assigns the row id. Example: id null, grade 5 binds only parameter
     * 2.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, LiveSpeakLimit entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getMinSpeakGrade());
    }

    /**
     * Must bind the same parameters as the DatabaseStatement overload.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LiveSpeakLimit entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getMinSpeakGrade());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public LiveSpeakLimit readEntity(Cursor cursor, int offset) {
        LiveSpeakLimit entity = new LiveSpeakLimit();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /**
     * The grade is read with getInt without a null check because its column is NOT NULL.
     */
    @Override
    public void readEntity(Cursor cursor, LiveSpeakLimit entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMinSpeakGrade(cursor.getInt(offset + 1));
    }

    @Override
    protected final Long updateKeyAfterInsert(LiveSpeakLimit entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LiveSpeakLimit entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * entity must be non-null, unlike for getKey.
     */
    @Override
    public boolean hasKey(LiveSpeakLimit entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
