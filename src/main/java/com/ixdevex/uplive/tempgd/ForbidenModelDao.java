/*
 * Stores ForbidenModel rows, each a uid and a room id, in FORBIDEN_MODEL under a nullable id. When
 * the id is null, bindValues leaves it unbound, the insert gets a fresh rowid from SQLite, and
 * updateKeyAfterInsert copies that rowid back onto the object. readEntity and readKey turn stored
 * rows back into objects and keys.
 */
package com.ixdevex.uplive.tempgd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdevex.uplive.model.db.ForbidenModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * Maps ForbidenModel to table FORBIDEN_MODEL.
 */
public class ForbidenModelDao extends AbstractDao<ForbidenModel, Long> {

    public static final String TABLENAME = "FORBIDEN_MODEL";

    /**
     * Properties of entity ForbidenModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Long rather than long, so a model that has not been saved can carry no id.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Uid = new Property(1, long.class, "uid", false, "UID");
        public static final Property RoomId = new Property(2, long.class, "roomId", false, "ROOM_ID");
    }

    public ForbidenModelDao(DaoConfig config) {
        super(config);
    }

    public ForbidenModelDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id INTEGER PRIMARY KEY without NOT NULL accepts NULL, and SQLite replaces a NULL with a
        // new rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"FORBIDEN_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"UID\" INTEGER NOT NULL," + // 1: uid
                "\"ROOM_ID\" INTEGER NOT NULL);"); // 2: roomId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FORBIDEN_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ForbidenModel entity) {
        // The statement may be reused for the next entity. Clearing first stops a null id from
        // picking up the previous entity's id at index 1.
        stmt.clearBindings();

        Long id = entity.getId();
        // Example: with id null and a largest existing _id of 7, index 1 stays NULL and SQLite
        // typically assigns 8. With id 5, the statement targets row 5.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUid());
        stmt.bindLong(3, entity.getRoomId());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ForbidenModel entity) {
        // Must bind the same indexes as the DatabaseStatement overload above, since either
        // statement type may be passed in.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUid());
        stmt.bindLong(3, entity.getRoomId());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The isNull check returns a NULL key as null rather than the 0 that getLong would give.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ForbidenModel readEntity(Cursor cursor, int offset) {
        ForbidenModel entity = new ForbidenModel();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ForbidenModel entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.getLong(offset + 1));
        entity.setRoomId(cursor.getLong(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(ForbidenModel entity, long rowId) {
        // Writes the rowid SQLite chose into the model, so later updates and deletes find its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ForbidenModel entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ForbidenModel entity) {
        // A null id means the model has not been inserted yet. The entity itself must be non-null
        // here, unlike in getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
