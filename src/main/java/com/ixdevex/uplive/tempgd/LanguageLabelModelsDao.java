/*
 * Maps LanguageLabelModels through greenDAO to a two-column table. Its primary key is the text
 * column "type", not an integer "_id", and "labels" holds a nullable text value. Because the key
 * is a String set by the caller, an insert has no generated id to copy back. Reading, binding and
 * key lookup all work on column 0.
 */
package com.ixdevex.uplive.tempgd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdevex.uplive.model.db.LanguageLabelModels;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * Maps LanguageLabelModels to table LANGUAGE_LABEL_MODELS.
 */
public class LanguageLabelModelsDao extends AbstractDao<LanguageLabelModels, String> {

    public static final String TABLENAME = "LANGUAGE_LABEL_MODELS";

    /**
     * Properties of entity LanguageLabelModels.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the key flag set; the column keeps the name "type" rather than "_id".
         */
        public static final Property Type = new Property(0, String.class, "type", true, "type");
        public static final Property Labels = new Property(1, String.class, "labels", false, "labels");
    }

    public LanguageLabelModelsDao(DaoConfig config) {
        super(config);
    }

    public LanguageLabelModelsDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // A TEXT PRIMARY KEY is not an alias of the rowid, so the row id SQLite assigns on insert
        // is separate from the key.
        db.execSQL("CREATE TABLE " + constraint + "\"LANGUAGE_LABEL_MODELS\" (" + //
                "\"type\" TEXT PRIMARY KEY," + // 0: type
                "\"labels\" TEXT);"); // 1: labels
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LANGUAGE_LABEL_MODELS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LanguageLabelModels entity) {
        stmt.clearBindings();

        // A null type leaves index 1 unbound after clearBindings, so it goes in as NULL; hasKey
        // then reports such an entity as unkeyed.
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(1, type);
        }

        String labels = entity.getLabels();
        if (labels != null) {
            stmt.bindString(2, labels);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LanguageLabelModels entity) {
        stmt.clearBindings();

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(1, type);
        }

        String labels = entity.getLabels();
        if (labels != null) {
            stmt.bindString(2, labels);
        }
    }

    /**
     * Returns the String key from the first of this entity's columns in the cursor, or null when
     * that column is NULL.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public LanguageLabelModels readEntity(Cursor cursor, int offset) {
        LanguageLabelModels entity = new LanguageLabelModels();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LanguageLabelModels entity, int offset) {
        // type is read from offset + 0 and labels from offset + 1, each becoming null when its
        // column is NULL.
        entity.setType(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setLabels(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    /**
     * The rowId is ignored because the key is the caller-set type, so the entity is left unchanged
     * and its existing type is returned.
     */
    @Override
    protected final String updateKeyAfterInsert(LanguageLabelModels entity, long rowId) {
        return entity.getType();
    }

    @Override
    public String getKey(LanguageLabelModels entity) {
        if(entity != null) {
            return entity.getType();
        } else {
            return null;
        }
    }

    /**
     * Calls getType directly, so the entity must not be null.
     */
    @Override
    public boolean hasKey(LanguageLabelModels entity) {
        return entity.getType() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
