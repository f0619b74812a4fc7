/*
 * Stores announcements, made of content, url and urlContent texts, in SYSTEM_ANNOUNCEMENT under a
 * numeric _id that SQLite can assign. Writing goes through the bindValues overloads, and reading
 * goes through readKey and readEntity. After an insert, updateKeyAfterInsert copies the new row id
 * back into the entity. Every column except _id is nullable text, so a null field is simply stored
 * as NULL.
 */
package com.ixdevex.uplive.tempgd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdevex.uplive.model.db.SystemAnnouncement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * Maps SystemAnnouncement to table SYSTEM_ANNOUNCEMENT.
 */
public class SystemAnnouncementDao extends AbstractDao<SystemAnnouncement, Long> {

    public static final String TABLENAME = "SYSTEM_ANNOUNCEMENT";

    /**
     * Properties of entity SystemAnnouncement.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and primary key; the entity field is id but the column is _id.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Content = new Property(1, String.class, "content", false, "content");
        public static final Property Url = new Property(2, String.class, "url", false, "url");
        public static final Property UrlContent = new Property(3, String.class, "urlContent", false, "urlContent");
    }

    public SystemAnnouncementDao(DaoConfig config) {
        super(config);
    }

    public SystemAnnouncementDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" INTEGER PRIMARY KEY makes the column an alias of SQLite's row id, so a row
        // inserted without an id gets the next free number.
        db.execSQL("CREATE TABLE " + constraint + "\"SYSTEM_ANNOUNCEMENT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"content\" TEXT," + // 1: content
                "\"url\" TEXT," + // 2: url
                "\"urlContent\" TEXT);"); // 3: urlContent
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SYSTEM_ANNOUNCEMENT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SystemAnnouncement entity) {
        // Resets all parameters to NULL so that fields that are null in this entity do not keep
        // values bound for an earlier one.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Left unbound when null, which lets SQLite choose the key on insert.
            stmt.bindLong(1, id);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(3, url);
        }

        String urlContent = entity.getUrlContent();
        if (urlContent != null) {
            stmt.bindString(4, urlContent);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SystemAnnouncement entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(3, url);
        }

        String urlContent = entity.getUrlContent();
        if (urlContent != null) {
            stmt.bindString(4, urlContent);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in the first column of this entity's slice of the cursor; a NULL there
        // gives a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SystemAnnouncement readEntity(Cursor cursor, int offset) {
        SystemAnnouncement entity = new SystemAnnouncement();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SystemAnnouncement entity, int offset) {
        // Each column is checked with isNull first so that NULL becomes null instead of a default
        // value; with offset 0, content comes from column 1 and urlContent from column 3.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setContent(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUrlContent(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(SystemAnnouncement entity, long rowId) {
        // Because _id aliases the row id, the insert's rowId is the key: an announcement inserted
        // with a null id that lands in row 12 has its id set to 12.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SystemAnnouncement entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SystemAnnouncement entity) {
        // True once the entity has an id, whether set by the caller or written back after insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
