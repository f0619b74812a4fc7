/*
 * Maps PkResourceModel objects to rows of PK_RESOURCE_MODEL, a table holding a nullable integer
 * key and two nullable text columns. The greenDAO base class calls createTable or dropTable for
 * the schema, bindValues to write an object into a statement, and readEntity to rebuild one from a
 * cursor row. Each property's ordinal fixes its column position: the bind index is the ordinal
 * plus one, and the cursor index is offset plus the ordinal. Every field can be null, and a null
 * is written and read back as SQL NULL.
 */
package com.ixdevex.uplive.tempgd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdevex.uplive.model.db.PkResourceModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * Maps PkResourceModel to table PK_RESOURCE_MODEL.
 */
public class PkResourceModelDao extends AbstractDao<PkResourceModel, Long> {

    public static final String TABLENAME = "PK_RESOURCE_MODEL";

    /**
     * Properties of entity PkResourceModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * "key" is an ordinary text column, not the primary key; only Id has the primary-key flag
         * set to true.
         */
        public static final Property Key = new Property(1, String.class, "key", false, "key");
        public static final Property Icon = new Property(2, String.class, "icon", false, "icon");
    }

    public PkResourceModelDao(DaoConfig config) {
        super(config);
    }

    public PkResourceModelDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only _id carries a constraint; key and icon have no NOT NULL, so null values round-trip
        // unchanged.
        db.execSQL("CREATE TABLE " + constraint + "\"PK_RESOURCE_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"key\" TEXT," + // 1: key
                "\"icon\" TEXT);"); // 2: icon
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PK_RESOURCE_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PkResourceModel entity) {
        // Removes bindings left by the previous entity on this reused statement, so a skipped null
        // field becomes NULL rather than an old value.
        stmt.clearBindings();

        Long id = entity.getId();
        // Leaving the id unbound lets SQLite choose the row id, because "_id" is an INTEGER
        // PRIMARY KEY.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(2, key);
        }

        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(3, icon);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PkResourceModel entity) {
        // Must bind exactly as the DatabaseStatement overload does, since both write the same
        // table.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(2, key);
        }

        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(3, icon);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset + 0 and returns null when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public PkResourceModel readEntity(Cursor cursor, int offset) {
        // Builds an empty entity and fills it through the three-argument overload, so there is a
        // single column mapping.
        PkResourceModel entity = new PkResourceModel();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PkResourceModel entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Checking isNull first keeps a NULL column as Java null; for example, a row with NULL
        // icon yields getIcon() == null.
        entity.setKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIcon(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(PkResourceModel entity, long rowId) {
        // Copies the row id SQLite assigned during insert into the entity and returns it as the
        // key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PkResourceModel entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PkResourceModel entity) {
        // A null entity throws a NullPointerException here, unlike in getKey, which returns null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
