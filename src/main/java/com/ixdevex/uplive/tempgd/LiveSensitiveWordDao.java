/*
 * Persists LiveSensitiveWord objects in the LIVE_SENSITIVE_WORD table, with three text columns
 * (content, lang, iden) and three integer columns (status, type, rule). bindValues and readEntity
 * share one column order, fixed by the Property ordinals and the CREATE TABLE statement: id, the
 * texts, then the integers. Inserting a word without an id lets SQLite choose one, and
 * updateKeyAfterInsert stores that id back in the object.
 */
package com.ixdevex.uplive.tempgd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdevex.uplive.model.db.LiveSensitiveWord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * Maps LiveSensitiveWord to table LIVE_SENSITIVE_WORD.
 */
public class LiveSensitiveWordDao extends AbstractDao<LiveSensitiveWord, Long> {

    /**
     * The same name appears as a literal in createTable and dropTable, so a rename must change it
     * in all three places.
     */
    public static final String TABLENAME = "LIVE_SENSITIVE_WORD";

    /**
     * Properties of entity LiveSensitiveWord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal n maps to bind parameter n plus 1 and cursor column offset plus n; inserting a
         * column in the middle means renumbering every later Property, binding and read.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Content = new Property(1, String.class, "content", false, "content");
        public static final Property Lang = new Property(2, String.class, "lang", false, "lang");
        public static final Property Iden = new Property(3, String.class, "iden", false, "iden");
        public static final Property Status = new Property(4, int.class, "status", false, "status");
        public static final Property Type = new Property(5, int.class, "type", false, "type");
        public static final Property Rule = new Property(6, int.class, "rule", false, "rule");
    }

    public LiveSensitiveWordDao(DaoConfig config) {
        super(config);
    }

    public LiveSensitiveWordDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When false, calling this on a database that already has the table makes SQLite throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"LIVE_SENSITIVE_WORD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"content\" TEXT," + // 1: content
                "\"lang\" TEXT," + // 2: lang
                "\"iden\" TEXT," + // 3: iden
                "\"status\" INTEGER NOT NULL," + // 4: status
                "\"type\" INTEGER NOT NULL," + // 5: type
                "\"rule\" INTEGER NOT NULL);"); // 6: rule
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LIVE_SENSITIVE_WORD\"";
        db.execSQL(sql);
    }

    /**
     * Text fields are bound only when non-null and become NULL otherwise; status, type and rule
     * are ints in NOT NULL columns and are always bound. Example: id null, content "x", lang null,
     * iden null, status 1, type 0, rule 2 binds parameters 2, 5, 6 and 7.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, LiveSensitiveWord entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }

        String lang = entity.getLang();
        if (lang != null) {
            stmt.bindString(3, lang);
        }

        String iden = entity.getIden();
        if (iden != null) {
            stmt.bindString(4, iden);
        }
        stmt.bindLong(5, entity.getStatus());
        stmt.bindLong(6, entity.getType());
        stmt.bindLong(7, entity.getRule());
    }

    /**
     * Same bindings through the platform SQLiteStatement; keep it in step with the
     * DatabaseStatement overload.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LiveSensitiveWord entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }

        String lang = entity.getLang();
        if (lang != null) {
            stmt.bindString(3, lang);
        }

        String iden = entity.getIden();
        if (iden != null) {
            stmt.bindString(4, iden);
        }
        stmt.bindLong(5, entity.getStatus());
        stmt.bindLong(6, entity.getType());
        stmt.bindLong(7, entity.getRule());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public LiveSensitiveWord readEntity(Cursor cursor, int offset) {
        LiveSensitiveWord entity = new LiveSensitiveWord();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /**
     * The three integers are read without isNull because NOT NULL guarantees them; the texts may
     * be NULL and come back as null. Example: offset 1 reads rule from column 7.
     */
    @Override
    public void readEntity(Cursor cursor, LiveSensitiveWord entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setContent(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLang(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIden(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStatus(cursor.getInt(offset + 4));
        entity.setType(cursor.getInt(offset + 5));
        entity.setRule(cursor.getInt(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(LiveSensitiveWord entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LiveSensitiveWord entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * The entity must be non-null here, although getKey accepts null.
     */
    @Override
    public boolean hasKey(LiveSensitiveWord entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
