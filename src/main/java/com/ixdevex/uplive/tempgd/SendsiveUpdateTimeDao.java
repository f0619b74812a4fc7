/*
 * Keeps one row per region in SENDSIVE_UPDATE_TIME, recording when that region's sensitive words
 * were last updated as a long, with the region text as primary key. createTable and dropTable
 * manage the table. The bindValues overloads write an entity into statement parameters 1 and 2,
 * and the readEntity methods fill an entity from cursor columns offset and offset+1, so both sides
 * must follow the order fixed in Properties. The key is a string, so the SQLite row id plays no
 * part in identifying an entity.
 */
package com.ixdevex.uplive.tempgd;

import android.database.Cursor;

import com.ixdevex.uplive.model.db.SendsiveUpdateTime;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * Maps SendsiveUpdateTime to table SENDSIVE_UPDATE_TIME: the time the sensitive words of a
 * region were last updated, keyed by the region.
 */
public class SendsiveUpdateTimeDao extends AbstractDao<SendsiveUpdateTime, String> {

    public static final String TABLENAME = "SENDSIVE_UPDATE_TIME";

    /**
     * Properties of entity SendsiveUpdateTime.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Key property at ordinal 0, bound as parameter 1 and read from cursor column offset+0;
         * the true flag marks it as the primary key.
         */
        public static final Property Region = new Property(0, String.class, "region", true, "region");
        /**
         * A primitive long can never be null, which is why its column is NOT NULL.
         */
        public static final Property Last_time = new Property(1, long.class, "last_time", false, "last_time");
    }

    public SendsiveUpdateTimeDao(DaoConfig config) {
        super(config);
    }

    public SendsiveUpdateTimeDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS
        // "SENDSIVE_UPDATE_TIME" (...), so a call on an existing table does nothing instead of
        // failing.
        db.execSQL("CREATE TABLE " + constraint + "\"SENDSIVE_UPDATE_TIME\" (" + //
                "\"region\" TEXT PRIMARY KEY NOT NULL," + // 0: region
                "\"last_time\" INTEGER NOT NULL);"); // 1: last_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SENDSIVE_UPDATE_TIME\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SendsiveUpdateTime entity) {
        // clearBindings resets every parameter to NULL. A null region that is left unbound is then
        // inserted as NULL and rejected by the NOT NULL primary key, rather than reusing the
        // previous entity's region.
        stmt.clearBindings();

        String region = entity.getRegion();
        if (region != null) {
            stmt.bindString(1, region);
        }
        // last_time is a primitive and is bound every time.
        stmt.bindLong(2, entity.getLast_time());
    }

    @Override
    protected final void bindValues(android.database.sqlite.SQLiteStatement stmt, SendsiveUpdateTime entity) {
        stmt.clearBindings();

        String region = entity.getRegion();
        if (region != null) {
            stmt.bindString(1, region);
        }
        stmt.bindLong(2, entity.getLast_time());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public SendsiveUpdateTime readEntity(Cursor cursor, int offset) {
        SendsiveUpdateTime entity = new SendsiveUpdateTime();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SendsiveUpdateTime entity, int offset) {
        // offset is where this entity's columns start, so a joined row can hold other columns
        // first; with offset 2, region comes from column 2 and last_time from column 3.
        entity.setRegion(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setLast_time(cursor.getLong(offset + 1));
    }

    @Override
    protected final String updateKeyAfterInsert(SendsiveUpdateTime entity, long rowId) {
        // rowId is ignored because the key is the region string the entity already holds, not the
        // SQLite row id.
        return entity.getRegion();
    }

    @Override
    public String getKey(SendsiveUpdateTime entity) {
        if (entity != null) {
            return entity.getRegion();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SendsiveUpdateTime entity) {
        // A null region means the entity has no key yet.
        return entity.getRegion() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
