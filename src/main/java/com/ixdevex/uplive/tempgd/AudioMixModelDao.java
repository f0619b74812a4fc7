/*
 * Converts AudioMixModel objects to and from AUDIO_MIX_MODEL rows for greenDAO's AbstractDao: an
 * INTEGER key and two nullable TEXT columns. When writing, bindValues skips each null field and
 * leaves its parameter unbound, so it is stored as NULL. When reading, readEntity checks isNull
 * per column, so a NULL name or url comes back as null rather than a string. A record without an
 * id gets its row id from SQLite, and updateKeyAfterInsert then stores it back.
 */
package com.ixdevex.uplive.tempgd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdevex.uplive.model.db.AudioMixModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * Maps AudioMixModel to table AUDIO_MIX_MODEL.
 */
public class AudioMixModelDao extends AbstractDao<AudioMixModel, Long> {

    public static final String TABLENAME = "AUDIO_MIX_MODEL";

    /**
     * Properties of entity AudioMixModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Name = new Property(1, String.class, "name", false, "name");
        public static final Property Url = new Property(2, String.class, "url", false, "url");
    }

    public AudioMixModelDao(DaoConfig config) {
        super(config);
    }

    public AudioMixModelDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // name and url have no NOT NULL constraint, which is what lets bindValues leave them
        // unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"AUDIO_MIX_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"name\" TEXT," + // 1: name
                "\"url\" TEXT);"); // 2: url
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AUDIO_MIX_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AudioMixModel entity) {
        // Needed because a null name or url is skipped below and would otherwise keep a value
        // bound for an earlier entity.
        stmt.clearBindings();

        Long id = entity.getId();
        // Parameter indices are the property ordinals plus one: id binds at 1, name at 2 and url
        // at 3.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(3, url);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, for an Android SQLiteStatement; any change
     * to one must be made to both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AudioMixModel entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(3, url);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null for a row whose key column at offset is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AudioMixModel readEntity(Cursor cursor, int offset) {
        AudioMixModel entity = new AudioMixModel();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AudioMixModel entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Each TEXT column is checked with isNull first, so NULL maps to a null field; with offset
        // 0, name is column 1 and url is column 2.
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(AudioMixModel entity, long rowId) {
        // Writes SQLite's row id into the entity after an insert and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AudioMixModel entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AudioMixModel entity) {
        // Expects a non-null entity; a record whose id is null counts as having no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
