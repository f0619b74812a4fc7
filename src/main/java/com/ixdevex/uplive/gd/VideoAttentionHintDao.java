/*
 * Persists VideoAttentionHint records in VIDEO_ATTENTION_HINT, each a uid with a Long row id. The
 * greenDAO base class calls bindValues to fill insert and update statements, readKey and
 * readEntity to rebuild objects from cursor rows, and updateKeyAfterInsert to copy the id SQLite
 * generated back into the entity. The id column is INTEGER PRIMARY KEY, so it is SQLite's rowid,
 * and a null id lets the database choose one.
 */
package com.ixdevex.uplive.gd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdevex.uplive.model.db.VideoAttentionHint;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * Maps VideoAttentionHint to table VIDEO_ATTENTION_HINT.
 */
public class VideoAttentionHintDao extends AbstractDao<VideoAttentionHint, Long> {

    public static final String TABLENAME = "VIDEO_ATTENTION_HINT";

    /**
     * Properties of entity VideoAttentionHint.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The property is named Id but its column is _id, so conditions built from this property
         * target _id, and raw SQL must use _id too.
         */
        public static final Property Id = new Property(0, Long.class, "Id", true, "_id");
        public static final Property Uid = new Property(1, long.class, "uid", false, "uid");
    }

    public VideoAttentionHintDao(DaoConfig config) {
        super(config);
    }

    public VideoAttentionHintDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"VIDEO_ATTENTION_HINT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: Id
                "\"uid\" INTEGER NOT NULL);"); // 1: uid
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VIDEO_ATTENTION_HINT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VideoAttentionHint entity) {
        stmt.clearBindings();

        // A null id is left unbound and so is SQL NULL after clearBindings; SQLite then assigns a
        // rowid, usually one more than the largest existing one, for example 8 after 7.
        Long Id = entity.getId();
        if (Id != null) {
            stmt.bindLong(1, Id);
        }
        stmt.bindLong(2, entity.getUid());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, VideoAttentionHint entity) {
        stmt.clearBindings();

        Long Id = entity.getId();
        if (Id != null) {
            stmt.bindLong(1, Id);
        }
        stmt.bindLong(2, entity.getUid());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Offset is where this entity's columns start in the row, so the key is read at offset +
        // 0, and a NULL id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public VideoAttentionHint readEntity(Cursor cursor, int offset) {
        VideoAttentionHint entity = new VideoAttentionHint();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, VideoAttentionHint entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // uid is NOT NULL in the schema and is read as a primitive long without a null check.
        entity.setUid(cursor.getLong(offset + 1));
    }

    @Override
    protected final Long updateKeyAfterInsert(VideoAttentionHint entity, long rowId) {
        // Writing the rowId back makes hasKey true for this object, so a later save() updates the
        // row instead of inserting a copy.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(VideoAttentionHint entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(VideoAttentionHint entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
