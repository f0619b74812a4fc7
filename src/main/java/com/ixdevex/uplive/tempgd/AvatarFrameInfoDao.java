/*
 * Converts AvatarFrameInfo objects to and from AVATAR_FRAME_INFO rows for greenDAO's AbstractDao.
 * The key property is frameId, but its column is named _id and declared INTEGER PRIMARY KEY, so it
 * is SQLite's row id. A frame inserted with a null frameId therefore gets a new row id, which
 * updateKeyAfterInsert copies back into frameId. The resourceUrl and avatarFrameInfo fields are
 * nullable TEXT, skipped when null on write and null-checked on read. Properties ordinals, bind
 * indices and cursor offsets follow the same column order.
 */
package com.ixdevex.uplive.tempgd;

import android.database.Cursor;

import com.ixdevex.uplive.model.db.AvatarFrameInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * Maps AvatarFrameInfo to table AVATAR_FRAME_INFO, keyed by the frame id.
 */
public class AvatarFrameInfoDao extends AbstractDao<AvatarFrameInfo, Long> {

    public static final String TABLENAME = "AVATAR_FRAME_INFO";

    /**
     * Properties of entity AvatarFrameInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The Java field frameId maps to the column _id, so queries through this property refer to
         * _id.
         */
        public static final Property FrameId = new Property(0, Long.class, "frameId", true, "_id");
        public static final Property ResourceUrl = new Property(1, String.class, "resourceUrl", false, "resourceUrl");
        /**
         * Ordinal 2 matches parameter 3 in bindValues and column offset + 2 in readEntity.
         */
        public static final Property AvatarFrameInfo = new Property(2, String.class, "avatarFrameInfo", false, "avatarFrameInfo");
    }

    public AvatarFrameInfoDao(DaoConfig config) {
        super(config);
    }

    public AvatarFrameInfoDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With ifNotExists false, this throws if the table is already there.
        db.execSQL("CREATE TABLE " + constraint + "\"AVATAR_FRAME_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: frameId
                "\"resourceUrl\" TEXT," + // 1: resourceUrl
                "\"avatarFrameInfo\" TEXT);"); // 2: avatarFrameInfo
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AVATAR_FRAME_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AvatarFrameInfo entity) {
        // Because null fields are skipped rather than bound as NULL, leftover bindings must be
        // cleared first.
        stmt.clearBindings();

        Long frameId = entity.getFrameId();
        // A null frameId leaves parameter 1 unbound, so the insert gets a row id from SQLite.
        if (frameId != null) {
            stmt.bindLong(1, frameId);
        }

        String resourceUrl = entity.getResourceUrl();
        if (resourceUrl != null) {
            stmt.bindString(2, resourceUrl);
        }

        String avatarFrameInfo = entity.getAvatarFrameInfo();
        if (avatarFrameInfo != null) {
            stmt.bindString(3, avatarFrameInfo);
        }
    }

    @Override
    protected final void bindValues(android.database.sqlite.SQLiteStatement stmt, AvatarFrameInfo entity) {
        // Mirrors the DatabaseStatement overload above for Android's SQLiteStatement; the
        // parameter order must stay the same.
        stmt.clearBindings();

        Long frameId = entity.getFrameId();
        if (frameId != null) {
            stmt.bindLong(1, frameId);
        }

        String resourceUrl = entity.getResourceUrl();
        if (resourceUrl != null) {
            stmt.bindString(2, resourceUrl);
        }

        String avatarFrameInfo = entity.getAvatarFrameInfo();
        if (avatarFrameInfo != null) {
            stmt.bindString(3, avatarFrameInfo);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AvatarFrameInfo readEntity(Cursor cursor, int offset) {
        AvatarFrameInfo entity = new AvatarFrameInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AvatarFrameInfo entity, int offset) {
        // With offset 3, frameId comes from column 3, resourceUrl from 4 and avatarFrameInfo from
        // 5; a NULL column becomes null.
        entity.setFrameId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setResourceUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAvatarFrameInfo(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(AvatarFrameInfo entity, long rowId) {
        // Sets frameId, not a separate id field, because frameId is the row id.
        entity.setFrameId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AvatarFrameInfo entity) {
        if (entity != null) {
            return entity.getFrameId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AvatarFrameInfo entity) {
        // frameId is the key, so a frame with a null frameId is treated as unsaved; entity must
        // not be null here.
        return entity.getFrameId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
