/*
 * Persists PermissionConfigInfo objects in the PERMISSION_CONFIG_INFO table, where each row is an
 * id key with nullable name and permission text. bindValues binds id, name and permission to
 * parameters 1 to 3, and readEntity takes them from cursor columns offset to offset plus 2,
 * matching the Property ordinals and the CREATE TABLE order. An entry inserted without an id gets
 * SQLite's row id through updateKeyAfterInsert.
 */
package com.ixdevex.uplive.tempgd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdevex.uplive.model.db.PermissionConfigInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * Maps PermissionConfigInfo to table PERMISSION_CONFIG_INFO.
 */
public class PermissionConfigInfoDao extends AbstractDao<PermissionConfigInfo, Long> {

    /**
     * createTable and dropTable repeat this name as a literal rather than using the constant.
     */
    public static final String TABLENAME = "PERMISSION_CONFIG_INFO";

    /**
     * Properties of entity PermissionConfigInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 2 set both the bind index (ordinal plus one) and the cursor column (offset
         * plus ordinal).
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Name = new Property(1, String.class, "name", false, "name");
        public static final Property Permission = new Property(2, String.class, "permission", false, "permission");
    }

    public PermissionConfigInfoDao(DaoConfig config) {
        super(config);
    }

    public PermissionConfigInfoDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With false, SQLite rejects creating a table that already exists; with true, the call
        // does nothing then.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"PERMISSION_CONFIG_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"name\" TEXT," + // 1: name
                "\"permission\" TEXT);"); // 2: permission
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PERMISSION_CONFIG_INFO\"";
        db.execSQL(sql);
    }

    /**
     * All three fields are objects, so each is bound only if non-null, and clearBindings makes
     * every skipped one NULL. Example: id null, name "camera", permission null binds only
     * parameter 2, and SQLite assigns the row id.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, PermissionConfigInfo entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String permission = entity.getPermission();
        if (permission != null) {
            stmt.bindString(3, permission);
        }
    }

    /**
     * Same layout for the platform SQLiteStatement; both overloads must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PermissionConfigInfo entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String permission = entity.getPermission();
        if (permission != null) {
            stmt.bindString(3, permission);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public PermissionConfigInfo readEntity(Cursor cursor, int offset) {
        PermissionConfigInfo entity = new PermissionConfigInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /**
     * Every column is nullable, so each read checks isNull and yields null for an empty column.
     */
    @Override
    public void readEntity(Cursor cursor, PermissionConfigInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPermission(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    /**
     * Writing rowId into the entity lets later update or delete calls address this row by key.
     */
    @Override
    protected final Long updateKeyAfterInsert(PermissionConfigInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PermissionConfigInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Throws on a null entity, whereas getKey returns null for one.
     */
    @Override
    public boolean hasKey(PermissionConfigInfo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
