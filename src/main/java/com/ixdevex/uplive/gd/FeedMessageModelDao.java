/*
 * Maps FeedMessageModel objects to rows of FEED_MESSAGE_MODEL, a table of a nullable auto-assigned
 * _id and a NOT NULL integer count, for greenDAO's AbstractDao. The base class drives the flow:
 * bindValues fills insert and update statements, readKey and readEntity turn cursor rows back into
 * objects, and updateKeyAfterInsert writes the new row id into the entity. Column positions are
 * shared by Properties, the CREATE TABLE text, the bind indices and the cursor offsets, so they
 * must change together.
 */
package com.ixdevex.uplive.gd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdevex.uplive.feed.model.db.FeedMessageModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * Maps FeedMessageModel to table FEED_MESSAGE_MODEL.
 */
public class FeedMessageModelDao extends AbstractDao<FeedMessageModel, Long> {

    public static final String TABLENAME = "FEED_MESSAGE_MODEL";

    /**
     * Properties of entity FeedMessageModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property ordinals 0 and 1 are the column positions: bindValues uses ordinal + 1 as the
         * parameter index, and readEntity reads cursor column offset + ordinal.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Count = new Property(1, int.class, "count", false, "count");
    }

    public FeedMessageModelDao(DaoConfig config) {
        super(config);
    }

    public FeedMessageModelDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY, so SQLite uses it as the row id and assigns one when it is
        // inserted as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"FEED_MESSAGE_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"count\" INTEGER NOT NULL);"); // 1: count
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FEED_MESSAGE_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FeedMessageModel entity) {
        // Clears values left from an earlier entity on a reused statement, so a null id goes in as
        // NULL and SQLite picks the key.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getCount());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FeedMessageModel entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getCount());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor; with offset 2 the id is read
        // from column 2, and a NULL there yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public FeedMessageModel readEntity(Cursor cursor, int offset) {
        FeedMessageModel entity = new FeedMessageModel();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FeedMessageModel entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCount(cursor.getInt(offset + 1));
    }

    @Override
    protected final Long updateKeyAfterInsert(FeedMessageModel entity, long rowId) {
        // Called after an insert with the row id SQLite assigned; into an empty table with a null
        // id this is typically 1, which becomes the entity's id and the returned key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FeedMessageModel entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FeedMessageModel entity) {
        // Unlike getKey there is no null check on entity, so a null argument throws
        // NullPointerException.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
