/*
 * Keeps VipServiceUser entries in VIP_SERVICE_USER, a table whose only column is the uid. The uid
 * is the INTEGER PRIMARY KEY and therefore the SQLite rowid, so the presence of a row is all the
 * table records. bindValues, readKey and readEntity each touch only that one column. When the uid
 * is null on insert, updateKeyAfterInsert writes the generated rowid back as the uid.
 */
package com.ixdevex.uplive.gd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdevex.uplive.chat.model.VipServiceUser;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * Maps VipServiceUser to table VIP_SERVICE_USER.
 */
public class VipServiceUserDao extends AbstractDao<VipServiceUser, Long> {

    public static final String TABLENAME = "VIP_SERVICE_USER";

    /**
     * Properties of entity VipServiceUser.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The uid property is stored in column _id and is itself the primary key; there is no
         * separate id field.
         */
        public static final Property Uid = new Property(0, Long.class, "uid", true, "_id");
    }

    public VipServiceUserDao(DaoConfig config) {
        super(config);
    }

    public VipServiceUserDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"VIP_SERVICE_USER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY);"); // 0: uid
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VIP_SERVICE_USER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VipServiceUser entity) {
        stmt.clearBindings();

        // With a null uid nothing is bound, so SQLite picks the rowid and updateKeyAfterInsert
        // copies it into the entity as its uid.
        Long uid = entity.getUid();
        if (uid != null) {
            stmt.bindLong(1, uid);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, VipServiceUser entity) {
        stmt.clearBindings();

        Long uid = entity.getUid();
        if (uid != null) {
            stmt.bindLong(1, uid);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public VipServiceUser readEntity(Cursor cursor, int offset) {
        VipServiceUser entity = new VipServiceUser();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, VipServiceUser entity, int offset) {
        // Reading the key column reads the whole entity here, because the table has no other
        // columns.
        entity.setUid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    }

    @Override
    protected final Long updateKeyAfterInsert(VipServiceUser entity, long rowId) {
        entity.setUid(rowId);
        return rowId;
    }

    @Override
    public Long getKey(VipServiceUser entity) {
        if(entity != null) {
            return entity.getUid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(VipServiceUser entity) {
        // A null uid marks an entity that has not been stored yet, so save() inserts it.
        return entity.getUid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
