/*
 * Maps LiveListCacheInfo objects to LIVE_LIST_CACHE_INFO, a table of a nullable auto-assigned _id
 * and two nullable TEXT columns, cacheInfo and ext. greenDAO's AbstractDao drives the calls:
 * bindValues fills insert and update statements, readKey and readEntity turn cursor rows into
 * objects, and updateKeyAfterInsert stores the row id SQLite assigned. Column order is shared by
 * Properties, CREATE TABLE, the bind indices and the cursor offsets.
 */
package com.ixdevex.uplive.gd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdevex.uplive.model.db.LiveListCacheInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * Maps LiveListCacheInfo to table LIVE_LIST_CACHE_INFO.
 */
public class LiveListCacheInfoDao extends AbstractDao<LiveListCacheInfo, Long> {

    public static final String TABLENAME = "LIVE_LIST_CACHE_INFO";

    /**
     * Properties of entity LiveListCacheInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * No property of this entity maps to a NOT NULL column, so an entity with every field null
         * still inserts as a row whose _id SQLite assigns.
         */
        public static final Property CacheInfo = new Property(1, String.class, "cacheInfo", false, "cacheInfo");
        public static final Property Ext = new Property(2, String.class, "ext", false, "ext");
    }

    public LiveListCacheInfoDao(DaoConfig config) {
        super(config);
    }

    public LiveListCacheInfoDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"LIVE_LIST_CACHE_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"cacheInfo\" TEXT," + // 1: cacheInfo
                "\"ext\" TEXT);"); // 2: ext
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LIVE_LIST_CACHE_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LiveListCacheInfo entity) {
        // Each of the three fields may be null and is then skipped, so clearing first makes every
        // skipped parameter NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String cacheInfo = entity.getCacheInfo();
        if (cacheInfo != null) {
            stmt.bindString(2, cacheInfo);
        }

        String ext = entity.getExt();
        if (ext != null) {
            stmt.bindString(3, ext);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LiveListCacheInfo entity) {
        // Mirrors the DatabaseStatement overload; bind indices 1 to 3 must match in both.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String cacheInfo = entity.getCacheInfo();
        if (cacheInfo != null) {
            stmt.bindString(2, cacheInfo);
        }

        String ext = entity.getExt();
        if (ext != null) {
            stmt.bindString(3, ext);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // With offset 0 the key comes from column 0; a NULL there gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public LiveListCacheInfo readEntity(Cursor cursor, int offset) {
        LiveListCacheInfo entity = new LiveListCacheInfo();
        // Creates a fresh entity and fills it through the three-argument overload, which can also
        // refill an existing entity.
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LiveListCacheInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Both text columns are checked with isNull, so stored NULLs come back as null fields.
        entity.setCacheInfo(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setExt(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(LiveListCacheInfo entity, long rowId) {
        // Sets the id to the row id from the insert and returns it as the key for the base class.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LiveListCacheInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LiveListCacheInfo entity) {
        // A null entity throws NullPointerException here; a null id means no row has been inserted
        // for it yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
