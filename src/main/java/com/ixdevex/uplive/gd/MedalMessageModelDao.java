/*
 * Persists MedalMessageModel entities in a seven-column SQLite table through greenDAO. createTable
 * and dropTable manage the schema, the bindValues overloads copy an entity's fields into insert or
 * update statement parameters, and readEntity copies a cursor row back into an entity. The
 * Properties ordinals, the column order in createTable, the bind indexes (ordinal plus one) and
 * the cursor offsets (offset plus ordinal) must all line up, so adding or reordering a column
 * means changing all four places together. After an insert, the SQLite rowid is written back into
 * the entity as its Id.
 */
package com.ixdevex.uplive.gd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdevex.uplive.medal.data.model.MedalMessageModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * Maps MedalMessageModel to table MEDAL_MESSAGE_MODEL.
 */
public class MedalMessageModelDao extends AbstractDao<MedalMessageModel, Long> {

    public static final String TABLENAME = "MEDAL_MESSAGE_MODEL";

    /**
     * Properties of entity MedalMessageModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key. It is a boxed Long, so null can mean the entity has no row
         * yet, and it maps to the _id column rather than to a column named after the property.
         */
        public static final Property Id = new Property(0, Long.class, "Id", true, "_id");
        public static final Property Uid = new Property(1, long.class, "uid", false, "uid");
        public static final Property TaskType = new Property(2, int.class, "taskType", false, "taskType");
        public static final Property ImageUrl = new Property(3, String.class, "imageUrl", false, "imageUrl");
        public static final Property Name = new Property(4, String.class, "name", false, "name");
        public static final Property MedalDesc = new Property(5, String.class, "medalDesc", false, "medalDesc");
        public static final Property MedalId = new Property(6, long.class, "medalId", false, "medalId");
    }

    public MedalMessageModelDao(DaoConfig config) {
        super(config);
    }

    public MedalMessageModelDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // when the table already exists does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"MEDAL_MESSAGE_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: Id
                "\"uid\" INTEGER NOT NULL," + // 1: uid
                "\"taskType\" INTEGER NOT NULL," + // 2: taskType
                "\"imageUrl\" TEXT," + // 3: imageUrl
                "\"name\" TEXT," + // 4: name
                "\"medalDesc\" TEXT," + // 5: medalDesc
                "\"medalId\" INTEGER NOT NULL);"); // 6: medalId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MEDAL_MESSAGE_MODEL\"";
        db.execSQL(sql);
    }

    /**
     * Parameters are 1-based, so column ordinal n is bound at index n+1. A null Id leaves
     * parameter 1 unbound; SQLite stores that as NULL, and for an INTEGER PRIMARY KEY it replaces
     * the NULL with a new rowid.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, MedalMessageModel entity) {
        // The statement may be reused across entities, so old bindings are cleared first;
        // otherwise a null imageUrl, name or medalDesc would keep the previous entity's value.
        stmt.clearBindings();

        Long Id = entity.getId();
        if (Id != null) {
            stmt.bindLong(1, Id);
        }
        // Primitive fields are bound unconditionally, matching their NOT NULL columns.
        stmt.bindLong(2, entity.getUid());
        stmt.bindLong(3, entity.getTaskType());

        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(4, imageUrl);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }

        String medalDesc = entity.getMedalDesc();
        if (medalDesc != null) {
            stmt.bindString(6, medalDesc);
        }
        stmt.bindLong(7, entity.getMedalId());
    }

    /**
     * Same binding as the DatabaseStatement overload but for Android's SQLiteStatement; the two
     * must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MedalMessageModel entity) {
        stmt.clearBindings();

        Long Id = entity.getId();
        if (Id != null) {
            stmt.bindLong(1, Id);
        }
        stmt.bindLong(2, entity.getUid());
        stmt.bindLong(3, entity.getTaskType());

        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(4, imageUrl);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }

        String medalDesc = entity.getMedalDesc();
        if (medalDesc != null) {
            stmt.bindString(6, medalDesc);
        }
        stmt.bindLong(7, entity.getMedalId());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row, so the same code can read rows
        // in which other columns come first; at offset 0 the key is column 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MedalMessageModel readEntity(Cursor cursor, int offset) {
        MedalMessageModel entity = new MedalMessageModel();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MedalMessageModel entity, int offset) {
        // Nullable columns are checked with isNull so that NULL becomes null rather than 0 or an
        // empty value; NOT NULL columns are read directly. With offset 2, for example, medalDesc
        // is read from column 7 and medalId from column 8.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.getLong(offset + 1));
        entity.setTaskType(cursor.getInt(offset + 2));
        entity.setImageUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMedalDesc(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMedalId(cursor.getLong(offset + 6));
    }

    /**
     * For an INTEGER PRIMARY KEY the SQLite rowid is the key itself, so the new rowId is stored in
     * the entity and returned as its key.
     */
    @Override
    protected final Long updateKeyAfterInsert(MedalMessageModel entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MedalMessageModel entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this calls getId directly, so entity must not be null.
     */
    @Override
    public boolean hasKey(MedalMessageModel entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
