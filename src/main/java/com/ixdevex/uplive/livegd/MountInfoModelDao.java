/*
 * Stores MountInfoModel objects in a three-column table: an auto-assigned _id, plus tag and
 * mountInfo text that may each be null. Both bindValues overloads clear the statement and bind
 * only the non-null fields at ordinal plus one. readEntity reads each column at offset plus
 * ordinal and maps NULL to null. After an insert, updateKeyAfterInsert puts SQLite's row id into
 * the entity's id, so the key is set before the entity is cached.
 */
package com.ixdevex.uplive.livegd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdevex.uplive.live.model.MountInfoModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * Maps MountInfoModel to table MOUNT_INFO_MODEL.
 */
public class MountInfoModelDao extends AbstractDao<MountInfoModel, Long> {

    public static final String TABLENAME = "MOUNT_INFO_MODEL";

    /**
     * Properties of entity MountInfoModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key field id is stored in the column _id, at ordinal 0.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * tag and mountInfo are both nullable String properties.
         */
        public static final Property Tag = new Property(1, String.class, "tag", false, "tag");
        public static final Property MountInfo = new Property(2, String.class, "mountInfo", false, "mountInfo");
    }

    public MountInfoModelDao(DaoConfig config) {
        super(config);
    }

    public MountInfoModelDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true, the CREATE statement does nothing if the table already exists. With false, it
        // fails in that case.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column is NOT NULL, so any field may be null. The order _id, tag, mountInfo fixes
        // ordinals 0 to 2.
        db.execSQL("CREATE TABLE " + constraint + "\"MOUNT_INFO_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"tag\" TEXT," + // 1: tag
                "\"mountInfo\" TEXT);"); // 2: mountInfo
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, the statement fails when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MOUNT_INFO_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MountInfoModel entity) {
        // Resets all three parameters to NULL, so any field that is null in this entity is written
        // as NULL.
        stmt.clearBindings();

        // A null id lets SQLite choose _id on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(2, tag);
        }

        // Position 3 matches the mountInfo ordinal 2 plus one.
        String mountInfo = entity.getMountInfo();
        if (mountInfo != null) {
            stmt.bindString(3, mountInfo);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MountInfoModel entity) {
        // The SQLiteStatement twin of the method above. Its positions and checks must stay the
        // same.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(2, tag);
        }

        String mountInfo = entity.getMountInfo();
        if (mountInfo != null) {
            stmt.bindString(3, mountInfo);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns the key alone, or null when _id is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MountInfoModel readEntity(Cursor cursor, int offset) {
        // Makes a fresh entity and fills it through the overload below.
        MountInfoModel entity = new MountInfoModel();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MountInfoModel entity, int offset) {
        // With offset 0 the columns are read from 0 to 2. With offset 5 they are read from 5 to 7.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Each text column is checked for NULL first, so a NULL column becomes a null field.
        entity.setTag(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMountInfo(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(MountInfoModel entity, long rowId) {
        // Called with the inserted row's id, which is also its _id value, and returns it for use
        // as the cache key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MountInfoModel entity) {
        // Gives a null key for a null entity or for one that has not been inserted.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MountInfoModel entity) {
        // Needs a non-null entity. It is true only once id has been set.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Permits update and refresh on MountInfoModel entities.
        return true;
    }

}
