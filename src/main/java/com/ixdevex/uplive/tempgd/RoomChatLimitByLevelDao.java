/*
 * Maps RoomChatLimitByLevel objects to rows of ROOM_CHAT_LIMIT_BY_LEVEL, which holds a nullable
 * integer key, NOT NULL level and interval integers and a nullable text value. The greenDAO base
 * class calls createTable and dropTable for the schema, bindValues to write a row, readEntity to
 * read one, and updateKeyAfterInsert to return SQLite's row id to the object. Each field's
 * position is shared by the Property ordinal, the CREATE TABLE order, the bind index (ordinal plus
 * one) and the cursor index (offset plus ordinal). For example, Interval has ordinal 3, is bound
 * at 4 and is read from offset + 3.
 */
package com.ixdevex.uplive.tempgd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdevex.uplive.model.db.RoomChatLimitByLevel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * Maps RoomChatLimitByLevel to table ROOM_CHAT_LIMIT_BY_LEVEL.
 */
public class RoomChatLimitByLevelDao extends AbstractDao<RoomChatLimitByLevel, Long> {

    public static final String TABLENAME = "ROOM_CHAT_LIMIT_BY_LEVEL";

    /**
     * Properties of entity RoomChatLimitByLevel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id is flagged as the primary key, and it is stored in the "_id" column.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Level = new Property(1, int.class, "level", false, "level");
        public static final Property Value = new Property(2, String.class, "value", false, "value");
        /**
         * The column name is quoted in the table SQL, like every other column name.
         */
        public static final Property Interval = new Property(3, int.class, "interval", false, "interval");
    }

    public RoomChatLimitByLevelDao(DaoConfig config) {
        super(config);
    }

    public RoomChatLimitByLevelDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // level and interval are NOT NULL because they come from primitive ints; value is text and
        // may be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"ROOM_CHAT_LIMIT_BY_LEVEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"level\" INTEGER NOT NULL," + // 1: level
                "\"value\" TEXT," + // 2: value
                "\"interval\" INTEGER NOT NULL);"); // 3: interval
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ROOM_CHAT_LIMIT_BY_LEVEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RoomChatLimitByLevel entity) {
        // Clears bindings from the previous entity on this reused statement, so a null id or value
        // is written as NULL rather than as a stale value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Binding only a non-null id lets SQLite assign the INTEGER PRIMARY KEY when the
            // entity has none.
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getLevel());

        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(3, value);
        }
        // Primitive int fields are bound unconditionally as longs; for example, an interval of 30
        // binds parameter 4 to 30.
        stmt.bindLong(4, entity.getInterval());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RoomChatLimitByLevel entity) {
        // Same binding as the DatabaseStatement overload for the Android statement type; keep the
        // two identical.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getLevel());

        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(3, value);
        }
        stmt.bindLong(4, entity.getInterval());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at offset + 0; a NULL there becomes a null Long rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public RoomChatLimitByLevel readEntity(Cursor cursor, int offset) {
        RoomChatLimitByLevel entity = new RoomChatLimitByLevel();
        // Fills the new object through the three-argument overload so only one mapping exists.
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, RoomChatLimitByLevel entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLevel(cursor.getInt(offset + 1));
        // isNull is checked first so a NULL value column stays Java null; level and interval are
        // read directly because their columns are NOT NULL.
        entity.setValue(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setInterval(cursor.getInt(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(RoomChatLimitByLevel entity, long rowId) {
        // Copies the inserted row's id into the entity and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(RoomChatLimitByLevel entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RoomChatLimitByLevel entity) {
        // Unlike getKey, this dereferences the entity without a check, so a null argument throws a
        // NullPointerException.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
