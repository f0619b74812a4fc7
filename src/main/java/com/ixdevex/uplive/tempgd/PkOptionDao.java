/*
 * Maps each PkOption object to one row of the PK_OPTION SQLite table and back, for use by the
 * greenDAO base class. createTable and dropTable manage the schema. The bindValues pair copies
 * fields into a prepared statement's parameters, and the readEntity pair copies a cursor row back
 * into fields. Column order is fixed in four places that must agree: the Property ordinals, the
 * CREATE TABLE text, the bind indices (ordinal plus one, since SQLite parameters start at 1) and
 * the cursor offsets. The id is a nullable Long, so a new row can be inserted without one and
 * receive SQLite's row id afterwards.
 */
package com.ixdevex.uplive.tempgd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdevex.uplive.model.db.PkOption;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * Maps PkOption to table PK_OPTION.
 */
public class PkOptionDao extends AbstractDao<PkOption, Long> {

    public static final String TABLENAME = "PK_OPTION";

    /**
     * Properties of entity PkOption.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the only key (fourth argument true). The Java field is "id" but the column
         * is "_id", so queries should go through this Property rather than the field name.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Code = new Property(1, int.class, "code", false, "code");
        public static final Property Name = new Property(2, String.class, "name", false, "name");
        public static final Property Type = new Property(3, int.class, "type", false, "type");
        public static final Property Selected = new Property(4, boolean.class, "selected", false, "selected");
    }

    public PkOptionDao(DaoConfig config) {
        super(config);
    }

    public PkOptionDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table already exists; with
        // false SQLite raises an error in that case.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"PK_OPTION\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"code\" INTEGER NOT NULL," + // 1: code
                "\"name\" TEXT," + // 2: name
                "\"type\" INTEGER NOT NULL," + // 3: type
                "\"selected\" INTEGER NOT NULL);"); // 4: selected
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PK_OPTION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PkOption entity) {
        // Clears values left by the previous entity bound to this reused statement, so a null id
        // or name becomes SQL NULL instead of a stale value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 unbound (NULL), and because "_id" is INTEGER PRIMARY KEY,
        // SQLite then assigns the row id itself.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getCode());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        stmt.bindLong(4, entity.getType());
        // The boolean is stored as an integer: true binds 1 and false binds 0, which satisfies the
        // NOT NULL selected column.
        stmt.bindLong(5, entity.isSelected() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PkOption entity) {
        // Binds the same way as the DatabaseStatement overload, but for the plain Android
        // statement type; both must change together or rows written through each path would
        // differ.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getCode());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        stmt.bindLong(4, entity.getType());
        stmt.bindLong(5, entity.isSelected() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, so the key sits at offset + 0;
        // with offset 5 the id is read from column 5.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public PkOption readEntity(Cursor cursor, int offset) {
        PkOption entity = new PkOption();
        // Delegates to the three-argument overload so a new entity and a reused one share a single
        // column mapping.
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PkOption entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCode(cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.getInt(offset + 3));
        // Any nonzero stored value reads back as true, so 1 gives true and 0 gives false.
        entity.setSelected(cursor.getShort(offset + 4) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(PkOption entity, long rowId) {
        // Writes SQLite's new row id into the entity so that later updates and deletes can find
        // this row by key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PkOption entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PkOption entity) {
        // Unlike getKey, a null entity here throws a NullPointerException.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
