/*
 * Maps SystemPreloadModel entities to a table of an integer _id and one nullable text column.
 * bindValues turns an entity into statement parameters, readEntity turns a cursor row into an
 * entity, and updateKeyAfterInsert puts the rowid SQLite assigns into the entity's id. The static
 * createTable and dropTable build and remove the table. The Properties ordinals give each column
 * its position for both binding (ordinal plus one) and reading (offset plus ordinal).
 */
package com.ixdevex.uplive.gd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdevex.uplive.model.db.SystemPreloadModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * Maps SystemPreloadModel to table SYSTEM_PRELOAD_MODEL.
 */
public class SystemPreloadModelDao extends AbstractDao<SystemPreloadModel, Long> {

    public static final String TABLENAME = "SYSTEM_PRELOAD_MODEL";

    /**
     * Properties of entity SystemPreloadModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * text is the only data column. It has no NOT NULL constraint, so null is stored as NULL.
         */
        public static final Property Text = new Property(1, String.class, "text", false, "text");
    }

    public SystemPreloadModelDao(DaoConfig config) {
        super(config);
    }

    public SystemPreloadModelDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true makes the call harmless when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SYSTEM_PRELOAD_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"text\" TEXT);"); // 1: text
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SYSTEM_PRELOAD_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SystemPreloadModel entity) {
        // Reset the bindings so a null id or text is written as NULL rather than as a stale value.
        stmt.clearBindings();

        // A non-null id is bound, so inserting an entity that already has an id writes that exact
        // _id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String text = entity.getText();
        if (text != null) {
            stmt.bindString(2, text);
        }
    }

    /**
     * Same bindings, for a raw SQLiteStatement.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SystemPreloadModel entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String text = entity.getText();
        if (text != null) {
            stmt.bindString(2, text);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SystemPreloadModel readEntity(Cursor cursor, int offset) {
        SystemPreloadModel entity = new SystemPreloadModel();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SystemPreloadModel entity, int offset) {
        // Example at offset 0: the row (12, "abc") gives id 12 and text abc, while a NULL text
        // gives null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setText(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    /**
     * The insert's rowid is the new _id; storing it lets getKey and hasKey see the entity as
     * persisted.
     */
    @Override
    protected final Long updateKeyAfterInsert(SystemPreloadModel entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SystemPreloadModel entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * entity must not be null. Returns true once an id is present.
     */
    @Override
    public boolean hasKey(SystemPreloadModel entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
