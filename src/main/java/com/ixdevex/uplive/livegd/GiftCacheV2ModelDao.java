/*
 * Stores GiftCacheV2Model rows in a five-column table whose primary key comes from the entity's
 * sence field. Writes go through bindValues: the statement is cleared, then each field is bound at
 * a position equal to its Property ordinal plus one. Reads go through readEntity, which fetches
 * each column at the cursor offset plus the same ordinal. After an insert, updateKeyAfterInsert
 * copies the row id back into sence. Adding or reordering a column means changing Properties,
 * createTable, both bindValues and readEntity together.
 */
package com.ixdevex.uplive.livegd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdevex.uplive.live.model.GiftCacheV2Model;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * Maps GiftCacheV2Model to table GIFT_CACHE_V2_MODEL.
 */
public class GiftCacheV2ModelDao extends AbstractDao<GiftCacheV2Model, Long> {

    public static final String TABLENAME = "GIFT_CACHE_V2_MODEL";

    /**
     * Properties of entity GiftCacheV2Model.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and true for the primary-key flag. The Java field sence is stored in the
         * column _id.
         */
        public static final Property Sence = new Property(0, Long.class, "sence", true, "_id");
        public static final Property GiftResponse = new Property(1, String.class, "giftResponse", false, "giftResponse");
        public static final Property Ext = new Property(2, String.class, "ext", false, "ext");
        /**
         * long.class is a primitive, which matches the NOT NULL column, so updateTime can never be
         * written or read as null.
         */
        public static final Property UpdateTime = new Property(3, long.class, "updateTime", false, "updateTime");
        public static final Property CountryCode = new Property(4, String.class, "countryCode", false, "countryCode");
    }

    public GiftCacheV2ModelDao(DaoConfig config) {
        super(config);
    }

    public GiftCacheV2ModelDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Gives "IF NOT EXISTS " or an empty prefix.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Property ordinals, because reads use offset plus
        // ordinal. _id is an INTEGER PRIMARY KEY, so SQLite treats it as the row id.
        db.execSQL("CREATE TABLE " + constraint + "\"GIFT_CACHE_V2_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: sence
                "\"giftResponse\" TEXT," + // 1: giftResponse
                "\"ext\" TEXT," + // 2: ext
                "\"updateTime\" INTEGER NOT NULL," + // 3: updateTime
                "\"countryCode\" TEXT);"); // 4: countryCode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GIFT_CACHE_V2_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GiftCacheV2Model entity) {
        // After clearBindings, every parameter is NULL, so a field skipped below because it is
        // null is stored as NULL rather than a value left from the last row.
        stmt.clearBindings();

        // A null sence leaves _id as NULL, and SQLite then assigns the next row id on insert.
        Long sence = entity.getSence();
        if (sence != null) {
            stmt.bindLong(1, sence);
        }

        String giftResponse = entity.getGiftResponse();
        if (giftResponse != null) {
            stmt.bindString(2, giftResponse);
        }

        String ext = entity.getExt();
        if (ext != null) {
            stmt.bindString(3, ext);
        }
        // Bound without a null check because the getter returns a primitive.
        stmt.bindLong(4, entity.getUpdateTime());

        String countryCode = entity.getCountryCode();
        if (countryCode != null) {
            stmt.bindString(5, countryCode);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload. The two must change together or the two
     * statement paths will write different rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, GiftCacheV2Model entity) {
        stmt.clearBindings();

        Long sence = entity.getSence();
        if (sence != null) {
            stmt.bindLong(1, sence);
        }

        String giftResponse = entity.getGiftResponse();
        if (giftResponse != null) {
            stmt.bindString(2, giftResponse);
        }

        String ext = entity.getExt();
        if (ext != null) {
            stmt.bindString(3, ext);
        }
        stmt.bindLong(4, entity.getUpdateTime());

        String countryCode = entity.getCountryCode();
        if (countryCode != null) {
            stmt.bindString(5, countryCode);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column. It returns null when _id is NULL, so the key can be checked
        // without building an entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public GiftCacheV2Model readEntity(Cursor cursor, int offset) {
        GiftCacheV2Model entity = new GiftCacheV2Model();
        // Delegates to the filling overload so that both read paths share one column mapping.
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, GiftCacheV2Model entity, int offset) {
        // offset moves every read, as when other columns come first in a joined row. With offset
        // 3, _id is read at 3 and countryCode at 7.
        entity.setSence(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGiftResponse(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setExt(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // No isNull check because the column is NOT NULL. A NULL there would be read as 0.
        entity.setUpdateTime(cursor.getLong(offset + 3));
        entity.setCountryCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(GiftCacheV2Model entity, long rowId) {
        // Called after an insert with SQLite's row id, which equals _id here. The entity gets its
        // key, and the returned value is used as the cache key.
        entity.setSence(rowId);
        return rowId;
    }

    @Override
    public Long getKey(GiftCacheV2Model entity) {
        if(entity != null) {
            return entity.getSence();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GiftCacheV2Model entity) {
        // Unlike getKey, this reads the entity without a null check, so it needs a non-null
        // entity.
        return entity.getSence() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets update and refresh run on these entities.
        return true;
    }

}
