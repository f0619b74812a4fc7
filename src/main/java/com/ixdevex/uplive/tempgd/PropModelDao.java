/*
 * Maps PropModel objects to rows of PROP_MODEL, a two-column table with an integer id and a
 * nullable text name. Unlike the keyed DAOs, its key type is Void. The id column is a plain NOT
 * NULL integer, not a primary key. So every key-related method yields null or false, and rows are
 * told apart only by their column values. Binding and reading follow the usual pattern: the
 * Property ordinal plus one gives the parameter index, and offset plus the ordinal gives the
 * cursor column.
 */
package com.ixdevex.uplive.tempgd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdevex.uplive.model.db.PropModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * Maps PropModel to table PROP_MODEL.
 */
public class PropModelDao extends AbstractDao<PropModel, Void> {

    public static final String TABLENAME = "PROP_MODEL";

    /**
     * Properties of entity PropModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The primary-key flag is false, so this id is ordinary data, not a key; its column is
         * named "id" rather than "_id".
         */
        public static final Property Id = new Property(0, int.class, "id", false, "id");
        public static final Property Name = new Property(1, String.class, "name", false, "name");
    }

    public PropModelDao(DaoConfig config) {
        super(config);
    }

    public PropModelDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With no PRIMARY KEY or UNIQUE constraint, the schema allows several rows with the same
        // id.
        db.execSQL("CREATE TABLE " + constraint + "\"PROP_MODEL\" (" + //
                "\"id\" INTEGER NOT NULL," + // 0: id
                "\"name\" TEXT);"); // 1: name
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PROP_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PropModel entity) {
        stmt.clearBindings();
        // id comes from a primitive int getter, so it is always bound, matching its NOT NULL
        // column.
        stmt.bindLong(1, entity.getId());

        String name = entity.getName();
        // A null name leaves parameter 2 unbound after clearBindings, so it is stored as NULL.
        if (name != null) {
            stmt.bindString(2, name);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PropModel entity) {
        // Binds exactly as the DatabaseStatement overload does, for the Android statement type.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key column exists, so there is nothing to read.
        return null;
    }

    @Override
    public PropModel readEntity(Cursor cursor, int offset) {
        PropModel entity = new PropModel();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PropModel entity, int offset) {
        // The id is read with getInt and no null check, which relies on the NOT NULL column.
        entity.setId(cursor.getInt(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected final Void updateKeyAfterInsert(PropModel entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    @Override
    public Void getKey(PropModel entity) {
        // Every entity has a null key, whatever its id field holds.
        return null;
    }

    @Override
    public boolean hasKey(PropModel entity) {
        // TODO
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
