/*
 * Stores and loads LiveAttionRecord objects in the LIVE_ATTION_RECORD SQLite table for greenDAO's
 * AbstractDao, which calls the hooks below. Writes go through bindValues, which fills statement
 * parameters 1 to 4 in the same order that createTable declares the columns. Reads go through
 * readEntity, which takes those columns from a cursor starting at a given offset. After an insert,
 * the base class passes SQLite's new row id to updateKeyAfterInsert, so a record saved without an
 * id comes back holding its key.
 */
package com.ixdevex.uplive.tempgd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdevex.uplive.model.db.LiveAttionRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * Maps LiveAttionRecord to table LIVE_ATTION_RECORD.
 */
public class LiveAttionRecordDao extends AbstractDao<LiveAttionRecord, Long> {

    /**
     * The name is also written as a literal in createTable and dropTable, so renaming the table
     * means changing all three.
     */
    public static final String TABLENAME = "LIVE_ATTION_RECORD";

    /**
     * Properties of entity LiveAttionRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its column position: bindValues uses position plus one
         * as the parameter index, and readEntity adds it to the cursor offset, so these must
         * follow the CREATE TABLE order.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property RoomId = new Property(1, long.class, "roomId", false, "ROOM_ID");
        public static final Property Uid = new Property(2, long.class, "uid", false, "UID");
        public static final Property Date = new Property(3, String.class, "date", false, "DATE");
    }

    public LiveAttionRecordDao(DaoConfig config) {
        super(config);
    }

    public LiveAttionRecordDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true, a repeated call leaves an existing table alone; with false, SQLite rejects
        // the statement once the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"LIVE_ATTION_RECORD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"ROOM_ID\" INTEGER NOT NULL," + // 1: roomId
                "\"UID\" INTEGER NOT NULL," + // 2: uid
                "\"DATE\" TEXT);"); // 3: date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LIVE_ATTION_RECORD\"";
        db.execSQL(sql);
    }

    /**
     * After clearBindings, any parameter left unbound is NULL, so a null id lets SQLite choose the
     * row id and a null date is stored as NULL. Example: id null, roomId 7, uid 9, date null binds
     * only parameters 2 and 3.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, LiveAttionRecord entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getRoomId());
        stmt.bindLong(3, entity.getUid());

        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(4, date);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for the platform statement type; the two must change
     * together or writes differ by path.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LiveAttionRecord entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getRoomId());
        stmt.bindLong(3, entity.getUid());

        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(4, date);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public LiveAttionRecord readEntity(Cursor cursor, int offset) {
        LiveAttionRecord entity = new LiveAttionRecord();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /**
     * offset is the first column of this entity in the cursor, e.g. offset 4 reads _id from column
     * 4 and DATE from column 7; ROOM_ID and UID skip the null check because the schema makes them
     * NOT NULL.
     */
    @Override
    public void readEntity(Cursor cursor, LiveAttionRecord entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRoomId(cursor.getLong(offset + 1));
        entity.setUid(cursor.getLong(offset + 2));
        entity.setDate(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(LiveAttionRecord entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LiveAttionRecord entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences entity, so callers must pass a non-null record.
     */
    @Override
    public boolean hasKey(LiveAttionRecord entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
