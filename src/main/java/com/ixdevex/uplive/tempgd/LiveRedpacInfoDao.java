/*
 * Persists LiveRedpacInfo objects in the LIVE_REDPAC_INFO table: an id key plus three text columns
 * for message, content and best-lucky text. bindValues maps a record onto parameters 1 to 4, and
 * readEntity maps cursor columns back into setters, both in the order set by Properties and
 * createTable. Every column besides the key may be NULL, so each field makes the round trip as
 * null when unset. After an insert, updateKeyAfterInsert copies SQLite's row id into the record.
 */
package com.ixdevex.uplive.tempgd;

import android.database.Cursor;

import com.ixdevex.uplive.model.db.LiveRedpacInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * Maps LiveRedpacInfo to table LIVE_REDPAC_INFO.
 */
public class LiveRedpacInfoDao extends AbstractDao<LiveRedpacInfo, Long> {

    /**
     * Repeated as a literal in createTable and dropTable; a rename must touch every copy.
     */
    public static final String TABLENAME = "LIVE_REDPAC_INFO";

    /**
     * Properties of entity LiveRedpacInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 3 give parameter indexes 1 to 4 in bindValues and cursor columns offset to
         * offset plus 3 in readEntity.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property RedPacketMessage = new Property(1, String.class, "redPacketMessage", false, "redPacketMessage");
        public static final Property RedPacketContent = new Property(2, String.class, "redPacketContent", false, "redPacketContent");
        public static final Property RedPacketBestLucky = new Property(3, String.class, "redPacketBestLucky", false, "redPacketBestLucky");
    }

    public LiveRedpacInfoDao(DaoConfig config) {
        super(config);
    }

    public LiveRedpacInfoDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With false, a second call fails because the table exists; with true, it does nothing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"LIVE_REDPAC_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"redPacketMessage\" TEXT," + // 1: redPacketMessage
                "\"redPacketContent\" TEXT," + // 2: redPacketContent
                "\"redPacketBestLucky\" TEXT);"); // 3: redPacketBestLucky
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LIVE_REDPAC_INFO\"";
        db.execSQL(sql);
    }

    /**
     * Every field is an object, so each is bound only when non-null, and clearBindings ensures a
     * skipped parameter is NULL rather than a value left over from an earlier use of the
     * statement. Example: id null, message "hi", content null, bestLucky null binds only parameter
     * 2, and SQLite assigns the row id.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, LiveRedpacInfo entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String redPacketMessage = entity.getRedPacketMessage();
        if (redPacketMessage != null) {
            stmt.bindString(2, redPacketMessage);
        }

        String redPacketContent = entity.getRedPacketContent();
        if (redPacketContent != null) {
            stmt.bindString(3, redPacketContent);
        }

        String redPacketBestLucky = entity.getRedPacketBestLucky();
        if (redPacketBestLucky != null) {
            stmt.bindString(4, redPacketBestLucky);
        }
    }

    /**
     * Duplicate of the overload above for the platform SQLiteStatement; any change to the column
     * list must be made in both.
     */
    @Override
    protected final void bindValues(android.database.sqlite.SQLiteStatement stmt, LiveRedpacInfo entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String redPacketMessage = entity.getRedPacketMessage();
        if (redPacketMessage != null) {
            stmt.bindString(2, redPacketMessage);
        }

        String redPacketContent = entity.getRedPacketContent();
        if (redPacketContent != null) {
            stmt.bindString(3, redPacketContent);
        }

        String redPacketBestLucky = entity.getRedPacketBestLucky();
        if (redPacketBestLucky != null) {
            stmt.bindString(4, redPacketBestLucky);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public LiveRedpacInfo readEntity(Cursor cursor, int offset) {
        LiveRedpacInfo entity = new LiveRedpacInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /**
     * Each column is checked with isNull because none is declared NOT NULL, and getString would
     * not give null for an unset field otherwise. Example: with offset 0, redPacketBestLucky comes
     * from column 3.
     */
    @Override
    public void readEntity(Cursor cursor, LiveRedpacInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRedPacketMessage(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRedPacketContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRedPacketBestLucky(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    /**
     * rowId is the id SQLite gave the new row; writing it back lets later update or delete calls
     * find this row by key.
     */
    @Override
    protected final Long updateKeyAfterInsert(LiveRedpacInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LiveRedpacInfo entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * entity must not be null; only getKey tolerates null.
     */
    @Override
    public boolean hasKey(LiveRedpacInfo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
