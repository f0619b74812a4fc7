/*
 * Stores pairs of language and content text in TARGIT_LANGUAGE, a table with no primary key, so
 * the key type is Void and rows are told apart only by their values. Entities are written through
 * the bindValues overloads and read back through readEntity, while every key method reports that
 * there is no key. Both columns are nullable and nothing enforces uniqueness.
 */
package com.ixdevex.uplive.tempgd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdevex.uplive.model.db.TargitLanguage;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * Maps TargitLanguage to table TARGIT_LANGUAGE.
 */
public class TargitLanguageDao extends AbstractDao<TargitLanguage, Void> {

    public static final String TABLENAME = "TARGIT_LANGUAGE";

    /**
     * Properties of entity TargitLanguage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The false flag means this property is not a primary key; neither property of this entity
         * is.
         */
        public static final Property Language = new Property(0, String.class, "language", false, "language");
        public static final Property Content = new Property(1, String.class, "content", false, "content");
    }

    public TargitLanguageDao(DaoConfig config) {
        super(config);
    }

    public TargitLanguageDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // There is no PRIMARY KEY or UNIQUE clause, so inserting the same language twice adds a
        // second row.
        db.execSQL("CREATE TABLE " + constraint + "\"TARGIT_LANGUAGE\" (" + //
                "\"language\" TEXT," + // 0: language
                "\"content\" TEXT);"); // 1: content
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TARGIT_LANGUAGE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TargitLanguage entity) {
        // Resets the parameters so that a null language or content is stored as NULL, not as a
        // value left from a previous entity.
        stmt.clearBindings();

        String language = entity.getLanguage();
        if (language != null) {
            stmt.bindString(1, language);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TargitLanguage entity) {
        // Same two parameters as the overload above, for a raw Android statement.
        stmt.clearBindings();

        String language = entity.getLanguage();
        if (language != null) {
            stmt.bindString(1, language);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column to read, so null is returned without touching the cursor.
        return null;
    }

    @Override
    public TargitLanguage readEntity(Cursor cursor, int offset) {
        TargitLanguage entity = new TargitLanguage();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TargitLanguage entity, int offset) {
        // Columns are read from offset onward, language first and content second, with each NULL
        // becoming null.
        entity.setLanguage(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setContent(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    /**
     * The insert's row id is discarded, since the entity has no field to hold it.
     */
    @Override
    protected final Void updateKeyAfterInsert(TargitLanguage entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    @Override
    public Void getKey(TargitLanguage entity) {
        // Every entity yields the same null key.
        return null;
    }

    /**
     * Returns false for every entity, so none counts as having a key.
     */
    @Override
    public boolean hasKey(TargitLanguage entity) {
        // TODO
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
