/*
 * Persists LiveNumberModel objects in the LIVE_NUMBER_MODEL table, with the row id as key.
 * bindValues writes id, amount, description and effectLevel as parameters 1 to 4, and readEntity
 * reads them back from a cursor at the same relative columns. updateKeyAfterInsert puts SQLite's
 * row id into the model after an insert, so a model saved without an id can then be found by key.
 */
package com.ixdevex.uplive.tempgd;

import android.database.Cursor;

import com.ixdevex.uplive.model.db.LiveNumberModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * Maps LiveNumberModel to table LIVE_NUMBER_MODEL.
 */
public class LiveNumberModelDao extends AbstractDao<LiveNumberModel, Long> {

    /**
     * createTable and dropTable spell this name out again, so keep all three in agreement.
     */
    public static final String TABLENAME = "LIVE_NUMBER_MODEL";

    /**
     * Properties of entity LiveNumberModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column position; the binding index is that position
         * plus one, and the cursor column is offset plus that position.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Amount = new Property(1, int.class, "amount", false, "amount");
        public static final Property Description = new Property(2, String.class, "description", false, "description");
        public static final Property EffectLevel = new Property(3, int.class, "effectLevel", false, "effectLevel");
    }

    public LiveNumberModelDao(DaoConfig config) {
        super(config);
    }

    public LiveNumberModelDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // true keeps an existing table untouched; false makes SQLite report an error if the table
        // already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"LIVE_NUMBER_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"amount\" INTEGER NOT NULL," + // 1: amount
                "\"description\" TEXT," + // 2: description
                "\"effectLevel\" INTEGER NOT NULL);"); // 3: effectLevel
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LIVE_NUMBER_MODEL\"";
        db.execSQL(sql);
    }

    /**
     * amount and effectLevel are primitives in NOT NULL columns and are always bound, while a null
     * id or description stays NULL after clearBindings. Example: id null, amount 50, description
     * null, effectLevel 2 binds parameters 2 and 4, and SQLite assigns the row id.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, LiveNumberModel entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getAmount());

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(3, description);
        }
        stmt.bindLong(4, entity.getEffectLevel());
    }

    /**
     * Same parameter layout for the platform SQLiteStatement; both overloads must stay identical.
     */
    @Override
    protected final void bindValues(android.database.sqlite.SQLiteStatement stmt, LiveNumberModel entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getAmount());

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(3, description);
        }
        stmt.bindLong(4, entity.getEffectLevel());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public LiveNumberModel readEntity(Cursor cursor, int offset) {
        LiveNumberModel entity = new LiveNumberModel();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /**
     * Only the nullable id and description are checked with isNull; amount and effectLevel are
     * read with getInt because their columns are declared NOT NULL.
     */
    @Override
    public void readEntity(Cursor cursor, LiveNumberModel entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAmount(cursor.getInt(offset + 1));
        entity.setDescription(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEffectLevel(cursor.getInt(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(LiveNumberModel entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LiveNumberModel entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Requires a non-null entity; getKey, by contrast, returns null for null.
     */
    @Override
    public boolean hasKey(LiveNumberModel entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
