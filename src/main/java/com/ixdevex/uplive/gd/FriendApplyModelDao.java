/*
 * Maps FriendApplyModel objects to FRIEND_APPLY_MODEL: a nullable auto-assigned _id, NOT NULL
 * receiveTime and readFlag integers, and nullable m1 and m2 text columns. greenDAO's AbstractDao
 * binds entities through bindValues for inserts and updates, rebuilds them from cursors with
 * readEntity, and stores the row id it gets back with updateKeyAfterInsert. The Properties
 * ordinals, the CREATE TABLE order, the bind indices and the cursor offsets all follow the same
 * column order.
 */
package com.ixdevex.uplive.gd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdevex.uplive.chat.model.FriendApplyModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * Maps FriendApplyModel to table FRIEND_APPLY_MODEL.
 */
public class FriendApplyModelDao extends AbstractDao<FriendApplyModel, Long> {

    public static final String TABLENAME = "FRIEND_APPLY_MODEL";

    /**
     * Properties of entity FriendApplyModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property ReceiveTime = new Property(1, long.class, "receiveTime", false, "receiveTime");
        /**
         * readFlag is a primitive int in a NOT NULL column, so it always holds a number and has no
         * null state.
         */
        public static final Property ReadFlag = new Property(2, int.class, "readFlag", false, "readFlag");
        public static final Property M1 = new Property(3, String.class, "m1", false, "m1");
        public static final Property M2 = new Property(4, String.class, "m2", false, "m2");
    }

    public FriendApplyModelDao(DaoConfig config) {
        super(config);
    }

    public FriendApplyModelDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Primitive fields get NOT NULL, while the key and the String fields may be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"FRIEND_APPLY_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"receiveTime\" INTEGER NOT NULL," + // 1: receiveTime
                "\"readFlag\" INTEGER NOT NULL," + // 2: readFlag
                "\"m1\" TEXT," + // 3: m1
                "\"m2\" TEXT);"); // 4: m2
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FRIEND_APPLY_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FriendApplyModel entity) {
        // Cleared first so any skipped null field, such as id, m1 or m2, goes in as NULL instead
        // of a value from an earlier use of the statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getReceiveTime());
        // readFlag is an int widened to long for binding and is read back through getInt.
        stmt.bindLong(3, entity.getReadFlag());

        String m1 = entity.getM1();
        if (m1 != null) {
            stmt.bindString(4, m1);
        }

        String m2 = entity.getM2();
        if (m2 != null) {
            stmt.bindString(5, m2);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FriendApplyModel entity) {
        // Must match the DatabaseStatement overload index for index.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getReceiveTime());
        stmt.bindLong(3, entity.getReadFlag());

        String m1 = entity.getM1();
        if (m1 != null) {
            stmt.bindString(4, m1);
        }

        String m2 = entity.getM2();
        if (m2 != null) {
            stmt.bindString(5, m2);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id reads as null; with offset 0 the key is column 0, with offset 5 it is column
        // 5.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public FriendApplyModel readEntity(Cursor cursor, int offset) {
        FriendApplyModel entity = new FriendApplyModel();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FriendApplyModel entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setReceiveTime(cursor.getLong(offset + 1));
        entity.setReadFlag(cursor.getInt(offset + 2));
        // m1 and m2 are read only when not NULL, so a stored NULL comes back as null rather than a
        // string.
        entity.setM1(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setM2(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(FriendApplyModel entity, long rowId) {
        // Copies the row id SQLite assigned into the entity and returns it as the key for the base
        // class.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FriendApplyModel entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FriendApplyModel entity) {
        // Expects a non-null entity; a null id means no row has been inserted for it yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
