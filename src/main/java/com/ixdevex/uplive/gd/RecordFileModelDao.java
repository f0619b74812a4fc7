/*
 * Persists RecordFileModel entities in a table holding a generated _id, two nullable path strings
 * and a NOT NULL duration. Writes go through the bindValues overloads, which fill 1-based
 * statement parameters from the entity. Reads go through readEntity, which fills an entity from
 * cursor columns starting at a given offset. The Properties ordinals, the CREATE TABLE column
 * order, the bind indexes and the cursor offsets describe the same layout and must change
 * together.
 */
package com.ixdevex.uplive.gd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdevex.uplive.model.db.RecordFileModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * Maps RecordFileModel to table RECORD_FILE_MODEL.
 */
public class RecordFileModelDao extends AbstractDao<RecordFileModel, Long> {

    public static final String TABLENAME = "RECORD_FILE_MODEL";

    /**
     * Properties of entity RecordFileModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property VideoPath = new Property(1, String.class, "videoPath", false, "videoPath");
        public static final Property CoverPath = new Property(2, String.class, "coverPath", false, "coverPath");
        /**
         * duration is a primitive long, so it is never null and its column is NOT NULL.
         */
        public static final Property Duration = new Property(3, long.class, "duration", false, "duration");
    }

    public RecordFileModelDao(DaoConfig config) {
        super(config);
    }

    public RecordFileModelDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"RECORD_FILE_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"videoPath\" TEXT," + // 1: videoPath
                "\"coverPath\" TEXT," + // 2: coverPath
                "\"duration\" INTEGER NOT NULL);"); // 3: duration
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RECORD_FILE_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RecordFileModel entity) {
        // Clearing resets every parameter to NULL. The null id and null paths rely on this, since
        // they are skipped below.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String videoPath = entity.getVideoPath();
        if (videoPath != null) {
            stmt.bindString(2, videoPath);
        }

        String coverPath = entity.getCoverPath();
        if (coverPath != null) {
            stmt.bindString(3, coverPath);
        }
        // Bound last at index 4, matching column ordinal 3.
        stmt.bindLong(4, entity.getDuration());
    }

    /**
     * Identical to the other overload, but for Android's SQLiteStatement.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RecordFileModel entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String videoPath = entity.getVideoPath();
        if (videoPath != null) {
            stmt.bindString(2, videoPath);
        }

        String coverPath = entity.getCoverPath();
        if (coverPath != null) {
            stmt.bindString(3, coverPath);
        }
        stmt.bindLong(4, entity.getDuration());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset, so callers can get an id without building an
        // entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public RecordFileModel readEntity(Cursor cursor, int offset) {
        RecordFileModel entity = new RecordFileModel();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, RecordFileModel entity, int offset) {
        // Path columns may be NULL and are checked; duration is NOT NULL and read directly. With
        // offset 1, videoPath is column 2 and duration is column 4.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setVideoPath(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCoverPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDuration(cursor.getLong(offset + 3));
    }

    /**
     * The insert's rowid is the _id value, so storing it keeps the entity matched to its row for
     * later key-based updates or deletes.
     */
    @Override
    protected final Long updateKeyAfterInsert(RecordFileModel entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(RecordFileModel entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Needs a non-null entity. Returns false until an id is set, either by the caller or by an
     * insert.
     */
    @Override
    public boolean hasKey(RecordFileModel entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
