/*
 * Stores MessageReSendRecord rows through greenDAO, each holding msgId, the integers reSendCount
 * and lastSendTime, and an ext text, keyed by an auto-assigned _id. createTable defines the five
 * columns, bindValues turns an entity into statement parameters for writes, readEntity rebuilds an
 * entity from a cursor row, and updateKeyAfterInsert copies the generated rowid back. Column order
 * is shared by the Properties ordinals, the CREATE TABLE text, the bind indexes and the cursor
 * offsets, so all four must change together.
 */
package com.ixdevex.uplive.gd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdevex.uplive.model.db.MessageReSendRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * Maps MessageReSendRecord to table MESSAGE_RE_SEND_RECORD.
 */
public class MessageReSendRecordDao extends AbstractDao<MessageReSendRecord, Long> {

    public static final String TABLENAME = "MESSAGE_RE_SEND_RECORD";

    /**
     * Properties of entity MessageReSendRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * msgId is nullable text with no uniqueness constraint declared, so several rows can share
         * the same msgId.
         */
        public static final Property MsgId = new Property(1, String.class, "msgId", false, "msgId");
        public static final Property ReSendCount = new Property(2, int.class, "reSendCount", false, "reSendCount");
        public static final Property LastSendTime = new Property(3, long.class, "lastSendTime", false, "lastSendTime");
        public static final Property Ext = new Property(4, String.class, "ext", false, "ext");
    }

    public MessageReSendRecordDao(DaoConfig config) {
        super(config);
    }

    public MessageReSendRecordDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The flag only adds IF NOT EXISTS; the rest of the schema text is fixed.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE_RE_SEND_RECORD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"msgId\" TEXT," + // 1: msgId
                "\"reSendCount\" INTEGER NOT NULL," + // 2: reSendCount
                "\"lastSendTime\" INTEGER NOT NULL," + // 3: lastSendTime
                "\"ext\" TEXT);"); // 4: ext
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail rather than
        // do nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE_RE_SEND_RECORD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MessageReSendRecord entity) {
        // Clearing first matters because a null msgId or ext leaves its parameter unbound. That
        // parameter must then be NULL, not a value left over from an earlier bind.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String msgId = entity.getMsgId();
        if (msgId != null) {
            stmt.bindString(2, msgId);
        }
        // reSendCount is an int widened to long for binding. Both counters are primitives, so they
        // are always bound and satisfy NOT NULL.
        stmt.bindLong(3, entity.getReSendCount());
        stmt.bindLong(4, entity.getLastSendTime());

        String ext = entity.getExt();
        if (ext != null) {
            stmt.bindString(5, ext);
        }
    }

    /**
     * Mirror of the DatabaseStatement overload for Android's SQLiteStatement; indexes 1 to 5
     * follow column ordinals 0 to 4.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MessageReSendRecord entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String msgId = entity.getMsgId();
        if (msgId != null) {
            stmt.bindString(2, msgId);
        }
        stmt.bindLong(3, entity.getReSendCount());
        stmt.bindLong(4, entity.getLastSendTime());

        String ext = entity.getExt();
        if (ext != null) {
            stmt.bindString(5, ext);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MessageReSendRecord readEntity(Cursor cursor, int offset) {
        MessageReSendRecord entity = new MessageReSendRecord();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MessageReSendRecord entity, int offset) {
        // Example at offset 0: the row (7, NULL, 2, 1000, NULL) yields id 7, msgId null,
        // reSendCount 2, lastSendTime 1000 and ext null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMsgId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setReSendCount(cursor.getInt(offset + 2));
        entity.setLastSendTime(cursor.getLong(offset + 3));
        entity.setExt(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    /**
     * The rowid from the insert equals the _id column, so it becomes the entity's id; after this,
     * hasKey returns true.
     */
    @Override
    protected final Long updateKeyAfterInsert(MessageReSendRecord entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MessageReSendRecord entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Requires a non-null entity. A record with a null id is treated as not yet stored.
     */
    @Override
    public boolean hasKey(MessageReSendRecord entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
