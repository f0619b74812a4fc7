/*
 * Maps FlashMatchRecord objects to FLASH_MATCH_RECORD, whose key uid is a primitive long stored in
 * _id, an INTEGER PRIMARY KEY NOT NULL column. Because uid can never be null, bindValues always
 * binds it, so the caller chooses the row id and SQLite does not assign one. greenDAO's
 * AbstractDao calls bindValues for inserts and updates, readEntity to rebuild objects from cursor
 * rows and updateKeyAfterInsert after an insert, while hasKey always throws. The boolean
 * isShowBadge is kept as an INTEGER 1 or 0.
 */
package com.ixdevex.uplive.gd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdevex.uplive.model.db.FlashMatchRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * Maps FlashMatchRecord to table FLASH_MATCH_RECORD.
 */
public class FlashMatchRecordDao extends AbstractDao<FlashMatchRecord, Long> {

    public static final String TABLENAME = "FLASH_MATCH_RECORD";

    /**
     * Properties of entity FlashMatchRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * uid is the key property and maps to column _id with a primitive long type, unlike the
         * boxed Long ids of the other tables.
         */
        public static final Property Uid = new Property(0, long.class, "uid", true, "_id");
        public static final Property Time = new Property(1, long.class, "time", false, "time");
        public static final Property Date = new Property(2, String.class, "date", false, "date");
        public static final Property Ext = new Property(3, String.class, "ext", false, "ext");
        public static final Property UserType = new Property(4, int.class, "userType", false, "userType");
        /**
         * isShowBadge is declared boolean but stored as INTEGER, since SQLite has no boolean
         * column type.
         */
        public static final Property IsShowBadge = new Property(5, boolean.class, "isShowBadge", false, "isShowBadge");
    }

    public FlashMatchRecordDao(DaoConfig config) {
        super(config);
    }

    public FlashMatchRecordDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"FLASH_MATCH_RECORD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL," + // 0: uid
                "\"time\" INTEGER NOT NULL," + // 1: time
                "\"date\" TEXT," + // 2: date
                "\"ext\" TEXT," + // 3: ext
                "\"userType\" INTEGER NOT NULL," + // 4: userType
                "\"isShowBadge\" INTEGER NOT NULL);"); // 5: isShowBadge
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FLASH_MATCH_RECORD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FlashMatchRecord entity) {
        stmt.clearBindings();
        // uid is bound every time, even when 0, so a plain insert of a second record with the same
        // uid violates the primary key.
        stmt.bindLong(1, entity.getUid());
        stmt.bindLong(2, entity.getTime());

        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(3, date);
        }

        String ext = entity.getExt();
        if (ext != null) {
            stmt.bindString(4, ext);
        }
        stmt.bindLong(5, entity.getUserType());
        // true is written as 1 and false as 0.
        stmt.bindLong(6, entity.getIsShowBadge() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FlashMatchRecord entity) {
        // Same bindings as the DatabaseStatement overload; both must keep the same indices.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getUid());
        stmt.bindLong(2, entity.getTime());

        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(3, date);
        }

        String ext = entity.getExt();
        if (ext != null) {
            stmt.bindString(4, ext);
        }
        stmt.bindLong(5, entity.getUserType());
        stmt.bindLong(6, entity.getIsShowBadge() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // No isNull check is needed because _id is declared NOT NULL.
        return cursor.getLong(offset + 0);
    }

    @Override
    public FlashMatchRecord readEntity(Cursor cursor, int offset) {
        FlashMatchRecord entity = new FlashMatchRecord();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FlashMatchRecord entity, int offset) {
        entity.setUid(cursor.getLong(offset + 0));
        entity.setTime(cursor.getLong(offset + 1));
        entity.setDate(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setExt(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUserType(cursor.getInt(offset + 4));
        // Any non-zero stored value reads as true, so 1 gives true and 0 gives false.
        entity.setIsShowBadge(cursor.getShort(offset + 5) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(FlashMatchRecord entity, long rowId) {
        // Since uid was bound into _id, the row id SQLite returns equals that uid; inserting uid
        // 42 returns 42.
        entity.setUid(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FlashMatchRecord entity) {
        if(entity != null) {
            return entity.getUid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FlashMatchRecord entity) {
        // Always throws, so any base-class path that asks whether a FlashMatchRecord has a key
        // fails with UnsupportedOperationException.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
