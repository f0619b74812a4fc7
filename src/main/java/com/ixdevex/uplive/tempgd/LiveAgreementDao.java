/*
 * Maps LiveAgreement through greenDAO to a table with no primary key: an integer "id" column that
 * is NOT NULL but not declared unique, plus nullable "url" and "country" text. The key type is
 * Void, so readKey, getKey and updateKeyAfterInsert all return null and hasKey returns false. Rows
 * are written with the bindValues overloads and read back with readEntity, and the DAO never
 * reports a key for any entity.
 */
package com.ixdevex.uplive.tempgd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdevex.uplive.model.db.LiveAgreement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * Maps LiveAgreement to table LIVE_AGREEMENT.
 */
public class LiveAgreementDao extends AbstractDao<LiveAgreement, Void> {

    public static final String TABLENAME = "LIVE_AGREEMENT";

    /**
     * Properties of entity LiveAgreement.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key flag is false and the column is plain "id" rather than "_id", so this int is
         * stored as data, not as the row key.
         */
        public static final Property Id = new Property(0, int.class, "id", false, "id");
        public static final Property Url = new Property(1, String.class, "url", false, "url");
        public static final Property Country = new Property(2, String.class, "country", false, "country");
    }

    public LiveAgreementDao(DaoConfig config) {
        super(config);
    }

    public LiveAgreementDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // There is no PRIMARY KEY clause; SQLite still gives each row a hidden rowid, but this DAO
        // never reads it.
        db.execSQL("CREATE TABLE " + constraint + "\"LIVE_AGREEMENT\" (" + //
                "\"id\" INTEGER NOT NULL," + // 0: id
                "\"url\" TEXT," + // 1: url
                "\"country\" TEXT);"); // 2: country
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LIVE_AGREEMENT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LiveAgreement entity) {
        stmt.clearBindings();
        // id is bound at index 1 on every call because it is a primitive and its column is NOT
        // NULL.
        stmt.bindLong(1, entity.getId());

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(2, url);
        }

        String country = entity.getCountry();
        if (country != null) {
            stmt.bindString(3, country);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LiveAgreement entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(2, url);
        }

        String country = entity.getCountry();
        if (country != null) {
            stmt.bindString(3, country);
        }
    }

    /**
     * With a Void key there is no key column to read, so null is returned without touching the
     * cursor.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public LiveAgreement readEntity(Cursor cursor, int offset) {
        LiveAgreement entity = new LiveAgreement();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LiveAgreement entity, int offset) {
        // Columns are read from offset + 0 to offset + 2; id uses getInt without an isNull check,
        // matching its NOT NULL column.
        entity.setId(cursor.getInt(offset + 0));
        entity.setUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCountry(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    /**
     * The new row's rowId is discarded, since the entity has no key field to store it in.
     */
    @Override
    protected final Void updateKeyAfterInsert(LiveAgreement entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    @Override
    public Void getKey(LiveAgreement entity) {
        return null;
    }

    /**
     * Always false, so every LiveAgreement counts as having no key.
     */
    @Override
    public boolean hasKey(LiveAgreement entity) {
        // TODO
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
