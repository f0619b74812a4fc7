/*
 * Converts BindMobileSwitchModel objects to and from BIND_MOBILE_SWITCH_MODEL rows for greenDAO's
 * AbstractDao. Unlike the row-id tables, the key is the TEXT column countryCode, declared PRIMARY
 * KEY NOT NULL. So SQLite never assigns it, and the caller must set it before inserting. The
 * actions column is nullable TEXT. updateKeyAfterInsert ignores the row id and reports the country
 * code as the key, so the key of a stored model is whatever the caller supplied.
 */
package com.ixdevex.uplive.tempgd;

import android.database.Cursor;

import com.ixdevex.uplive.model.db.BindMobileSwitchModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * Maps BindMobileSwitchModel to table BIND_MOBILE_SWITCH_MODEL: the actions that ask for a bound
 * phone, keyed by the country.
 */
public class BindMobileSwitchModelDao extends AbstractDao<BindMobileSwitchModel, String> {

    public static final String TABLENAME = "BIND_MOBILE_SWITCH_MODEL";

    /**
     * Properties of entity BindMobileSwitchModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * A String primary key: ordinal 0, stored in a column that is also named countryCode.
         */
        public static final Property CountryCode = new Property(0, String.class, "countryCode", true, "countryCode");
        public static final Property Actions = new Property(1, String.class, "actions", false, "actions");
    }

    public BindMobileSwitchModelDao(DaoConfig config) {
        super(config);
    }

    public BindMobileSwitchModelDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // NOT NULL on the key means an insert with no country code fails rather than getting a
        // generated key.
        db.execSQL("CREATE TABLE " + constraint + "\"BIND_MOBILE_SWITCH_MODEL\" (" + //
                "\"countryCode\" TEXT PRIMARY KEY NOT NULL," + // 0: countryCode
                "\"actions\" TEXT);"); // 1: actions
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BIND_MOBILE_SWITCH_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BindMobileSwitchModel entity) {
        stmt.clearBindings();

        String countryCode = entity.getCountryCode();
        // A null country code is left unbound and reaches SQLite as NULL, which the NOT NULL
        // constraint rejects.
        if (countryCode != null) {
            stmt.bindString(1, countryCode);
        }

        String actions = entity.getActions();
        if (actions != null) {
            // Two models with the same country code conflict on the primary key.
            stmt.bindString(2, actions);
        }
    }

    @Override
    protected final void bindValues(android.database.sqlite.SQLiteStatement stmt, BindMobileSwitchModel entity) {
        // Binds exactly as the DatabaseStatement overload; keep the two identical.
        stmt.clearBindings();

        String countryCode = entity.getCountryCode();
        if (countryCode != null) {
            stmt.bindString(1, countryCode);
        }

        String actions = entity.getActions();
        if (actions != null) {
            stmt.bindString(2, actions);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the key as a string from column offset, or null if that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public BindMobileSwitchModel readEntity(Cursor cursor, int offset) {
        BindMobileSwitchModel entity = new BindMobileSwitchModel();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, BindMobileSwitchModel entity, int offset) {
        // countryCode at offset and actions at offset + 1, each mapped to null when the column is
        // NULL.
        entity.setCountryCode(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setActions(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected final String updateKeyAfterInsert(BindMobileSwitchModel entity, long rowId) {
        // The rowId from SQLite is not the key here; the country code already set on the entity is
        // returned unchanged.
        return entity.getCountryCode();
    }

    @Override
    public String getKey(BindMobileSwitchModel entity) {
        if (entity != null) {
            return entity.getCountryCode();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BindMobileSwitchModel entity) {
        // A model without a country code counts as having no key; entity itself must not be null.
        return entity.getCountryCode() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
