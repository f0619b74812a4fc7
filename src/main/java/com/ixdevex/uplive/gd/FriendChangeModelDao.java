/*
 * Maps FriendChangeModel objects to FRIEND_CHANGE_MODEL, a table of a nullable auto-assigned _id
 * and a NOT NULL msgVersion long. greenDAO's AbstractDao uses bindValues to fill insert and update
 * statements, readKey and readEntity to rebuild objects from cursor rows, and updateKeyAfterInsert
 * to put the assigned row id into the entity.
 */
package com.ixdevex.uplive.gd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdevex.uplive.chat.model.FriendChangeModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * Maps FriendChangeModel to table FRIEND_CHANGE_MODEL.
 */
public class FriendChangeModelDao extends AbstractDao<FriendChangeModel, Long> {

    public static final String TABLENAME = "FRIEND_CHANGE_MODEL";

    /**
     * Properties of entity FriendChangeModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * msgVersion is a primitive long at ordinal 1, so it is bound at index 2 and read at
         * offset + 1.
         */
        public static final Property MsgVersion = new Property(1, long.class, "msgVersion", false, "msgVersion");
    }

    public FriendChangeModelDao(DaoConfig config) {
        super(config);
    }

    public FriendChangeModelDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id as INTEGER PRIMARY KEY makes it the row id, which SQLite fills in when id is bound
        // as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"FRIEND_CHANGE_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"msgVersion\" INTEGER NOT NULL);"); // 1: msgVersion
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FRIEND_CHANGE_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FriendChangeModel entity) {
        // Clearing first leaves the id parameter NULL when the entity has no id yet, instead of
        // carrying over a previous entity's id.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getMsgVersion());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FriendChangeModel entity) {
        // Mirrors the DatabaseStatement overload for the platform statement type.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getMsgVersion());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public FriendChangeModel readEntity(Cursor cursor, int offset) {
        FriendChangeModel entity = new FriendChangeModel();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FriendChangeModel entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // No isNull check, since msgVersion is NOT NULL.
        entity.setMsgVersion(cursor.getLong(offset + 1));
    }

    @Override
    protected final Long updateKeyAfterInsert(FriendChangeModel entity, long rowId) {
        // For an entity inserted with a null id, the id becomes the row id SQLite just assigned,
        // which is also returned as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FriendChangeModel entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FriendChangeModel entity) {
        // True once the entity has an id; unlike getKey, a null entity throws NullPointerException
        // here.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
