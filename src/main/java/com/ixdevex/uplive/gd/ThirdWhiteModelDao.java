/*
 * Stores ThirdWhiteModel rows in THIRD_WHITE_MODEL, one integer status per host name string, with
 * the host name as the primary key. The greenDAO base class drives the work: createTable and
 * dropTable manage the schema, bindValues fills insert and update statements from an entity, and
 * readKey and readEntity turn cursor rows back into keys and entities. The key is a string the
 * caller supplies, so no key is generated on insert and the entity's own host name is the key
 * throughout.
 */
package com.ixdevex.uplive.gd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdevex.uplive.model.db.ThirdWhiteModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * Maps ThirdWhiteModel to table THIRD_WHITE_MODEL.
 */
public class ThirdWhiteModelDao extends AbstractDao<ThirdWhiteModel, String> {

    public static final String TABLENAME = "THIRD_WHITE_MODEL";

    /**
     * Properties of entity ThirdWhiteModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, and each ordinal must match the column order in
         * createTable, the bind index (ordinal + 1) and the cursor offset in readEntity.
         */
        public static final Property HostName = new Property(0, String.class, "hostName", true, "hostName");
        public static final Property Status = new Property(1, int.class, "status", false, "status");
    }

    public ThirdWhiteModelDao(DaoConfig config) {
        super(config);
    }

    public ThirdWhiteModelDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"THIRD_WHITE_MODEL\" (" + //
                "\"hostName\" TEXT PRIMARY KEY," + // 0: hostName
                "\"status\" INTEGER NOT NULL);"); // 1: status
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"THIRD_WHITE_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ThirdWhiteModel entity) {
        // Clearing first means a null host name leaves parameter 1 as SQL NULL instead of the
        // value bound for the previous entity on this reused statement.
        stmt.clearBindings();

        String hostName = entity.getHostName();
        if (hostName != null) {
            stmt.bindString(1, hostName);
        }
        // Status is a primitive int, so it is always bound, which fills the NOT NULL status
        // column.
        stmt.bindLong(2, entity.getStatus());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ThirdWhiteModel entity) {
        stmt.clearBindings();

        String hostName = entity.getHostName();
        if (hostName != null) {
            stmt.bindString(1, hostName);
        }
        stmt.bindLong(2, entity.getStatus());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public ThirdWhiteModel readEntity(Cursor cursor, int offset) {
        ThirdWhiteModel entity = new ThirdWhiteModel();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ThirdWhiteModel entity, int offset) {
        entity.setHostName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setStatus(cursor.getInt(offset + 1));
    }

    @Override
    protected final String updateKeyAfterInsert(ThirdWhiteModel entity, long rowId) {
        // The key is the host name the entity already holds, so the SQLite rowId is ignored and
        // the entity is left unchanged.
        return entity.getHostName();
    }

    @Override
    public String getKey(ThirdWhiteModel entity) {
        if(entity != null) {
            return entity.getHostName();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ThirdWhiteModel entity) {
        // greenDAO's save() inserts when this is false and updates when it is true, so an entity
        // with a null host name is treated as new.
        return entity.getHostName() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
