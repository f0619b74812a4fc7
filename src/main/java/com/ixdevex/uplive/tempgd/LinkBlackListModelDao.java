/*
 * Keeps LinkBlackListModel rows in a three-column greenDAO table: a Long id in the "_id" integer
 * primary key, a nullable text value and a required integer type. Writes go through the paired
 * bindValues overloads and reads through readEntity. After an insert, updateKeyAfterInsert copies
 * the SQLite-assigned row id into the entity, so an entity saved without an id comes back with
 * one.
 */
package com.ixdevex.uplive.tempgd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdevex.uplive.model.db.LinkBlackListModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * Maps LinkBlackListModel to table LINK_BLACK_LIST_MODEL.
 */
public class LinkBlackListModelDao extends AbstractDao<LinkBlackListModel, Long> {

    public static final String TABLENAME = "LINK_BLACK_LIST_MODEL";

    /**
     * Properties of entity LinkBlackListModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Value = new Property(1, String.class, "value", false, "value");
        /**
         * Primitive int, hence the INTEGER NOT NULL column and the read without an isNull check in
         * readEntity.
         */
        public static final Property Type = new Property(2, int.class, "type", false, "type");
    }

    public LinkBlackListModelDao(DaoConfig config) {
        super(config);
    }

    public LinkBlackListModelDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"LINK_BLACK_LIST_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"value\" TEXT," + // 1: value
                "\"type\" INTEGER NOT NULL);"); // 2: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LINK_BLACK_LIST_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LinkBlackListModel entity) {
        // Reset before binding so that a null value is stored as SQL NULL, not as the previous
        // entity's string.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(2, value);
        }
        // type is bound on every call because its int getter cannot return null, which keeps the
        // NOT NULL column filled.
        stmt.bindLong(3, entity.getType());
    }

    /**
     * Mirrors the DatabaseStatement overload for Android's SQLiteStatement; indices 1 to 3
     * correspond to ordinals 0 to 2.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LinkBlackListModel entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(2, value);
        }
        stmt.bindLong(3, entity.getType());
    }

    /**
     * Reads the id from the entity's first column at offset, returning null when it is NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public LinkBlackListModel readEntity(Cursor cursor, int offset) {
        LinkBlackListModel entity = new LinkBlackListModel();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /**
     * With offset 0, id, value and type come from indices 0, 1 and 2. A NULL in id or value
     * becomes a null field, while type is read with getInt directly.
     */
    @Override
    public void readEntity(Cursor cursor, LinkBlackListModel entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setValue(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
    }

    /**
     * Because "_id" aliases the rowid, the insert's row id is the key: an entity inserted with a
     * null id and given row 12 leaves with id 12.
     */
    @Override
    protected final Long updateKeyAfterInsert(LinkBlackListModel entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LinkBlackListModel entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Calls getId on the entity, so a null entity is not accepted here as it is in getKey.
     */
    @Override
    public boolean hasKey(LinkBlackListModel entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
