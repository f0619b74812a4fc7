/*
 * Stores LabelConfigInfo rows through greenDAO in one table keyed by a Long id in the "_id"
 * integer primary key, with three nullable text columns and a required integer iconSize.
 * createTable and dropTable manage the table, bindValues writes an entity into a statement and
 * readEntity fills one from a cursor row. All of them use the column order fixed by the Properties
 * ordinals.
 */
package com.ixdevex.uplive.tempgd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdevex.uplive.model.db.LabelConfigInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * Maps LabelConfigInfo to table LABEL_CONFIG_INFO.
 */
public class LabelConfigInfoDao extends AbstractDao<LabelConfigInfo, Long> {

    public static final String TABLENAME = "LABEL_CONFIG_INFO";

    /**
     * Properties of entity LabelConfigInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Label = new Property(1, String.class, "label", false, "label");
        public static final Property Name = new Property(2, String.class, "name", false, "name");
        public static final Property Icon = new Property(3, String.class, "icon", false, "icon");
        /**
         * Declared as a primitive int, so its column is INTEGER NOT NULL and the field has no null
         * state.
         */
        public static final Property IconSize = new Property(4, int.class, "iconSize", false, "iconSize");
    }

    public LabelConfigInfoDao(DaoConfig config) {
        super(config);
    }

    public LabelConfigInfoDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The optional clause lets schema creation run again without failing when the table
        // already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"LABEL_CONFIG_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"label\" TEXT," + // 1: label
                "\"name\" TEXT," + // 2: name
                "\"icon\" TEXT," + // 3: icon
                "\"iconSize\" INTEGER NOT NULL);"); // 4: iconSize
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LABEL_CONFIG_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LabelConfigInfo entity) {
        // Clearing first makes each null field skipped below go in as SQL NULL for this row, not a
        // value left from the previous bind.
        stmt.clearBindings();

        // A null id leaves the key unbound, so SQLite picks the rowid, which updateKeyAfterInsert
        // then stores back on the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String label = entity.getLabel();
        if (label != null) {
            stmt.bindString(2, label);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(4, icon);
        }
        // iconSize is bound on every call because an int cannot be null; this keeps the NOT NULL
        // column filled on each insert.
        stmt.bindLong(5, entity.getIconSize());
    }

    /**
     * Same bindings as the DatabaseStatement overload, for Android's SQLiteStatement; the two must
     * change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LabelConfigInfo entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String label = entity.getLabel();
        if (label != null) {
            stmt.bindString(2, label);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(4, icon);
        }
        stmt.bindLong(5, entity.getIconSize());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public LabelConfigInfo readEntity(Cursor cursor, int offset) {
        LabelConfigInfo entity = new LabelConfigInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /**
     * Fields fill from cursor index offset + ordinal. iconSize, the only primitive, is read with
     * getInt and no isNull check, which matches its NOT NULL column.
     */
    @Override
    public void readEntity(Cursor cursor, LabelConfigInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLabel(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIcon(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIconSize(cursor.getInt(offset + 4));
    }

    /**
     * The new row id becomes the entity's id because "_id" is an alias for the rowid.
     */
    @Override
    protected final Long updateKeyAfterInsert(LabelConfigInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LabelConfigInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Calls getId directly, so unlike getKey it needs a non-null entity.
     */
    @Override
    public boolean hasKey(LabelConfigInfo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
