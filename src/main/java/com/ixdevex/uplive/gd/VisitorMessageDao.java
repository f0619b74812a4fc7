/*
 * Persists VisitorMessage rows in VISITOR_MESSAGE: a generated Long id, a message id string, a
 * required count, JSON text, a receive time and a nullable read flag. Writes go through
 * bindValues, which skips null fields so they stay SQL NULL, and reads go through readEntity,
 * which maps NULL columns back to null. The read flag is stored as INTEGER 1 or 0 or left NULL,
 * giving three states. After an insert, updateKeyAfterInsert puts the new rowid into the entity so
 * that later saves update that row.
 */
package com.ixdevex.uplive.gd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdevex.uplive.model.db.VisitorMessage;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * Maps VisitorMessage to table VISITOR_MESSAGE.
 */
public class VisitorMessageDao extends AbstractDao<VisitorMessage, Long> {

    public static final String TABLENAME = "VISITOR_MESSAGE";

    /**
     * Properties of entity VisitorMessage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property MsgId = new Property(1, String.class, "msgId", false, "msgId");
        /**
         * count is a primitive int in a NOT NULL column, so it is always bound and never read back
         * as null.
         */
        public static final Property Count = new Property(2, int.class, "count", false, "count");
        public static final Property ExtJson = new Property(3, String.class, "extJson", false, "extJson");
        public static final Property ReceiveTime = new Property(4, Long.class, "receiveTime", false, "receiveTime");
        /**
         * hasRead is a boxed Boolean stored in an INTEGER column, and null, true and false are
         * three distinct stored values.
         */
        public static final Property HasRead = new Property(5, Boolean.class, "hasRead", false, "hasRead");
    }

    public VisitorMessageDao(DaoConfig config) {
        super(config);
    }

    public VisitorMessageDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"VISITOR_MESSAGE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"msgId\" TEXT," + // 1: msgId
                "\"count\" INTEGER NOT NULL," + // 2: count
                "\"extJson\" TEXT," + // 3: extJson
                "\"receiveTime\" INTEGER," + // 4: receiveTime
                "\"hasRead\" INTEGER);"); // 5: hasRead
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VISITOR_MESSAGE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VisitorMessage entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String msgId = entity.getMsgId();
        if (msgId != null) {
            stmt.bindString(2, msgId);
        }
        // The primitive count is bound with no null check, which matches its NOT NULL column;
        // leaving it unbound would make it NULL and break that constraint.
        stmt.bindLong(3, entity.getCount());

        String extJson = entity.getExtJson();
        if (extJson != null) {
            stmt.bindString(4, extJson);
        }

        Long receiveTime = entity.getReceiveTime();
        if (receiveTime != null) {
            stmt.bindLong(5, receiveTime);
        }

        Boolean hasRead = entity.getHasRead();
        if (hasRead != null) {
            // true is stored as 1 and false as 0, which readEntity turns back with getShort != 0,
            // while null stays unbound and so NULL.
            stmt.bindLong(6, hasRead ? 1L: 0L);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, VisitorMessage entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String msgId = entity.getMsgId();
        if (msgId != null) {
            stmt.bindString(2, msgId);
        }
        stmt.bindLong(3, entity.getCount());

        String extJson = entity.getExtJson();
        if (extJson != null) {
            stmt.bindString(4, extJson);
        }

        Long receiveTime = entity.getReceiveTime();
        if (receiveTime != null) {
            stmt.bindLong(5, receiveTime);
        }

        Boolean hasRead = entity.getHasRead();
        if (hasRead != null) {
            stmt.bindLong(6, hasRead ? 1L: 0L);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public VisitorMessage readEntity(Cursor cursor, int offset) {
        VisitorMessage entity = new VisitorMessage();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, VisitorMessage entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMsgId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCount(cursor.getInt(offset + 2));
        entity.setExtJson(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // receiveTime is boxed, so a NULL column becomes null rather than 0.
        entity.setReceiveTime(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        // Any non-zero stored value reads as true, so 1 gives true and 0 gives false; only a NULL
        // column gives null.
        entity.setHasRead(cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(VisitorMessage entity, long rowId) {
        // Makes the rowid SQLite generated the entity's id, so the object stays linked to its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(VisitorMessage entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(VisitorMessage entity) {
        // A null id makes save() insert; after that, the id set by updateKeyAfterInsert makes
        // later saves update.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
