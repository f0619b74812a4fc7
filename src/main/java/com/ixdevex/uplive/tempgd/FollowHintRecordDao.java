/*
 * Stores FollowHintRecord objects as rows of two integers in FOLLOW_HINT_RECORD, with uid as the
 * row's own key. bindValues writes an object into an insert or update statement, the readEntity
 * methods rebuild one from a cursor row, and the key methods let greenDAO match an object to its
 * row. Because uid is a primitive long it is always written, so the caller chooses every key.
 */
package com.ixdevex.uplive.tempgd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdevex.uplive.model.db.FollowHintRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * Maps FollowHintRecord to table FOLLOW_HINT_RECORD.
 */
public class FollowHintRecordDao extends AbstractDao<FollowHintRecord, Long> {

    public static final String TABLENAME = "FOLLOW_HINT_RECORD";

    /**
     * Properties of entity FollowHintRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 ties this property to bind index 1 and cursor offset 0. Marking it as primary
         * maps it to _id, the SQLite rowid alias.
         */
        public static final Property Uid = new Property(0, long.class, "uid", true, "_id");
        public static final Property Time = new Property(1, long.class, "time", false, "time");
    }

    public FollowHintRecordDao(DaoConfig config) {
        super(config);
    }

    public FollowHintRecordDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id declared INTEGER PRIMARY KEY becomes the rowid, so inserting a uid that is already
        // stored conflicts with the existing row.
        db.execSQL("CREATE TABLE " + constraint + "\"FOLLOW_HINT_RECORD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL," + // 0: uid
                "\"time\" INTEGER NOT NULL);"); // 1: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FOLLOW_HINT_RECORD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FollowHintRecord entity) {
        stmt.clearBindings();
        // Index 1 is always bound and never left NULL, so SQLite never picks the key. Example: uid
        // 42 is stored as row _id 42.
        stmt.bindLong(1, entity.getUid());
        stmt.bindLong(2, entity.getTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FollowHintRecord entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getUid());
        stmt.bindLong(2, entity.getTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }

    @Override
    public FollowHintRecord readEntity(Cursor cursor, int offset) {
        FollowHintRecord entity = new FollowHintRecord();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FollowHintRecord entity, int offset) {
        entity.setUid(cursor.getLong(offset + 0));
        entity.setTime(cursor.getLong(offset + 1));
    }

    @Override
    protected final Long updateKeyAfterInsert(FollowHintRecord entity, long rowId) {
        // rowId is the uid that was just bound, so this write leaves the value unchanged.
        entity.setUid(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FollowHintRecord entity) {
        if(entity != null) {
            return entity.getUid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FollowHintRecord entity) {
        // A primitive key has no unset state to test, so this always throws. Any caller that asks
        // whether a record has a key gets this exception.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
