/*
 * Converts AttentionMsgRecord objects to and from rows with three INTEGER columns for greenDAO's
 * AbstractDao. The library calls bindValues when writing, readKey and readEntity when reading
 * cursor rows, and updateKeyAfterInsert after an insert. The column order is fixed in three places
 * that must agree: the Properties ordinals, the bindValues parameter indices (one higher, since
 * SQLite counts from 1) and the readEntity cursor offsets.
 */
package com.ixdevex.uplive.tempgd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdevex.uplive.model.db.AttentionMsgRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * Maps AttentionMsgRecord to table ATTENTION_MSG_RECORD.
 */
public class AttentionMsgRecordDao extends AbstractDao<AttentionMsgRecord, Long> {

    public static final String TABLENAME = "ATTENTION_MSG_RECORD";

    /**
     * Properties of entity AttentionMsgRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Uid = new Property(1, long.class, "uid", false, "uid");
        public static final Property Time = new Property(2, long.class, "time", false, "time");
    }

    public AttentionMsgRecordDao(DaoConfig config) {
        super(config);
    }

    public AttentionMsgRecordDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes CREATE TABLE IF NOT EXISTS and does nothing on an
        // existing table; with false, an existing table makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ATTENTION_MSG_RECORD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"uid\" INTEGER NOT NULL," + // 1: uid
                "\"time\" INTEGER NOT NULL);"); // 2: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ATTENTION_MSG_RECORD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AttentionMsgRecord entity) {
        // A skipped null id below would otherwise leave the id bound for a previous entity on this
        // statement.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, which SQLite treats as NULL, so the INTEGER
        // PRIMARY KEY column gets a new row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // uid and time are primitives, so they are always bound, matching their NOT NULL columns.
        stmt.bindLong(2, entity.getUid());
        stmt.bindLong(3, entity.getTime());
    }

    /**
     * Binds exactly as the DatabaseStatement overload above, for an Android SQLiteStatement; the
     * two must stay in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AttentionMsgRecord entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUid());
        stmt.bindLong(3, entity.getTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AttentionMsgRecord readEntity(Cursor cursor, int offset) {
        AttentionMsgRecord entity = new AttentionMsgRecord();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AttentionMsgRecord entity, int offset) {
        // Columns are read at offset, offset + 1 and offset + 2, for example 4, 5 and 6 when
        // offset is 4.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.getLong(offset + 1));
        entity.setTime(cursor.getLong(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(AttentionMsgRecord entity, long rowId) {
        // Copies the row id SQLite assigned, say 12, into the entity, so getKey and hasKey see it
        // from then on.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AttentionMsgRecord entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AttentionMsgRecord entity) {
        // Unlike getKey there is no null check, so entity must not be null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
