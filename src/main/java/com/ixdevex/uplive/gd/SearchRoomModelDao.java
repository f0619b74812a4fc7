/*
 * Persists SearchRoomModel entities in a two-column table: an integer _id primary key exposed as
 * the key property, and nullable content text. The static methods create and drop the table,
 * bindValues copies an entity into 1-based statement parameters, and readKey and readEntity read
 * columns from a cursor starting at an offset. After an insert, updateKeyAfterInsert writes the
 * generated rowid back. These methods agree only while the ordinals, column order, bind indexes
 * and cursor offsets stay aligned.
 */
package com.ixdevex.uplive.gd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdevex.uplive.model.db.SearchRoomModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * Maps SearchRoomModel to table SEARCH_ROOM_MODEL.
 */
public class SearchRoomModelDao extends AbstractDao<SearchRoomModel, Long> {

    public static final String TABLENAME = "SEARCH_ROOM_MODEL";

    /**
     * Properties of entity SearchRoomModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the primary key, stored in _id although the property is named key.
         */
        public static final Property Key = new Property(0, Long.class, "key", true, "_id");
        public static final Property Content = new Property(1, String.class, "content", false, "content");
    }

    public SearchRoomModelDao(DaoConfig config) {
        super(config);
    }

    public SearchRoomModelDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_ROOM_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: key
                "\"content\" TEXT);"); // 1: content
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_ROOM_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchRoomModel entity) {
        // Clearing first makes sure the parameters skipped below are NULL rather than values from
        // the previous entity.
        stmt.clearBindings();

        Long key = entity.getKey();
        if (key != null) {
            stmt.bindLong(1, key);
        }

        // An empty string is bound as it is; only null is skipped and stored as NULL.
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
    }

    /**
     * Keep this in sync with the DatabaseStatement version.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchRoomModel entity) {
        stmt.clearBindings();

        Long key = entity.getKey();
        if (key != null) {
            stmt.bindLong(1, key);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the first column of this entity in the row; with offset 4, for example, the
        // key is read from column 4.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SearchRoomModel readEntity(Cursor cursor, int offset) {
        SearchRoomModel entity = new SearchRoomModel();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SearchRoomModel entity, int offset) {
        // Column offset+1 holds content, and isNull keeps a NULL as null.
        entity.setKey(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setContent(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    /**
     * For an INTEGER PRIMARY KEY the rowid and _id are the same number, so the rowid becomes the
     * key.
     */
    @Override
    protected final Long updateKeyAfterInsert(SearchRoomModel entity, long rowId) {
        entity.setKey(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SearchRoomModel entity) {
        if(entity != null) {
            return entity.getKey();
        } else {
            return null;
        }
    }

    /**
     * entity must not be null here, since getKey is called on it directly.
     */
    @Override
    public boolean hasKey(SearchRoomModel entity) {
        return entity.getKey() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
