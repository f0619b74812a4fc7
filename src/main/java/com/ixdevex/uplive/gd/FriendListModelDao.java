/*
 * Maps FriendListModel objects to FRIEND_LIST_MODEL, a table of a nullable auto-assigned _id and a
 * NOT NULL friendId integer. The entity field uid is stored in the column friendId, so queries
 * built from Properties.Uid use that column name. greenDAO's AbstractDao calls bindValues for
 * inserts and updates, readEntity for cursor rows and updateKeyAfterInsert with the assigned row
 * id.
 */
package com.ixdevex.uplive.gd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdevex.uplive.chat.model.FriendListModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * Maps FriendListModel to table FRIEND_LIST_MODEL.
 */
public class FriendListModelDao extends AbstractDao<FriendListModel, Long> {

    public static final String TABLENAME = "FRIEND_LIST_MODEL";

    /**
     * Properties of entity FriendListModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Property name uid and column name friendId differ; raw SQL against this table must use
         * friendId.
         */
        public static final Property Uid = new Property(1, long.class, "uid", false, "friendId");
    }

    public FriendListModelDao(DaoConfig config) {
        super(config);
    }

    public FriendListModelDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The table has no unique constraint on friendId, so the same uid can be stored in several
        // rows with different _id values.
        db.execSQL("CREATE TABLE " + constraint + "\"FRIEND_LIST_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"friendId\" INTEGER NOT NULL);"); // 1: uid
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FRIEND_LIST_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FriendListModel entity) {
        // Clears old bindings so a null id is inserted as NULL and SQLite assigns the key.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // getUid feeds parameter 2, the friendId column.
        stmt.bindLong(2, entity.getUid());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FriendListModel entity) {
        // Same two bindings as the overload above, on the platform statement type.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUid());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public FriendListModel readEntity(Cursor cursor, int offset) {
        FriendListModel entity = new FriendListModel();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FriendListModel entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // friendId sits at offset + 1 and is NOT NULL, so it is read without a null check.
        entity.setUid(cursor.getLong(offset + 1));
    }

    @Override
    protected final Long updateKeyAfterInsert(FriendListModel entity, long rowId) {
        // Writes the new row id into the entity; a row id of 7 makes getId return 7 and is
        // returned as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FriendListModel entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FriendListModel entity) {
        // A null id means no row has been inserted for this entity yet; the entity itself must not
        // be null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
