/*
 * Keeps GiftDbInfo objects in GIFT_DB_INFO under a required long id, with two nullable text
 * columns and two required numbers. bindValues always binds the id and both numbers and binds each
 * text only when it is non-null. readEntity restores all five fields from cursor offsets 0 to 4.
 * Because the key is primitive, the caller always supplies it and SQLite never chooses it.
 */
package com.ixdevex.uplive.tempgd;

import android.database.Cursor;

import com.ixdevex.uplive.model.db.GiftDbInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * Maps GiftDbInfo to table GIFT_DB_INFO: a gift's information (pbInfo), keyed by the gift id.
 */
public class GiftDbInfoDao extends AbstractDao<GiftDbInfo, Long> {

    public static final String TABLENAME = "GIFT_DB_INFO";

    /**
     * Properties of entity GiftDbInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * A primitive long key mapped to _id, so an id is written with every insert rather than
         * chosen by SQLite.
         */
        public static final Property Id = new Property(0, long.class, "id", true, "_id");
        public static final Property PbInfo = new Property(1, String.class, "pbInfo", false, "pbInfo");
        public static final Property Str1 = new Property(2, String.class, "str1", false, "str1");
        public static final Property L1 = new Property(3, long.class, "l1", false, "l1");
        /**
         * Declared int but stored in an INTEGER column: bindValues widens it through bindLong and
         * readEntity reads it with getInt.
         */
        public static final Property Back1 = new Property(4, int.class, "back1", false, "back1");
    }

    public GiftDbInfoDao(DaoConfig config) {
        super(config);
    }

    public GiftDbInfoDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // NOT NULL on _id, l1 and back1 matches their primitive types, which can never be bound as
        // NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"GIFT_DB_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL," + // 0: id
                "\"pbInfo\" TEXT," + // 1: pbInfo
                "\"str1\" TEXT," + // 2: str1
                "\"l1\" INTEGER NOT NULL," + // 3: l1
                "\"back1\" INTEGER NOT NULL);"); // 4: back1
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GIFT_DB_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GiftDbInfo entity) {
        stmt.clearBindings();
        // Bound unconditionally, so inserting an id that is already in the table conflicts with
        // that row.
        stmt.bindLong(1, entity.getId());

        String pbInfo = entity.getPbInfo();
        if (pbInfo != null) {
            stmt.bindString(2, pbInfo);
        }

        String str1 = entity.getStr1();
        if (str1 != null) {
            stmt.bindString(3, str1);
        }
        stmt.bindLong(4, entity.getL1());
        // The int widens to long here; readEntity narrows it back with getInt, so a value written
        // through this method reads back unchanged.
        stmt.bindLong(5, entity.getBack1());
    }

    @Override
    protected final void bindValues(android.database.sqlite.SQLiteStatement stmt, GiftDbInfo entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());

        String pbInfo = entity.getPbInfo();
        if (pbInfo != null) {
            stmt.bindString(2, pbInfo);
        }

        String str1 = entity.getStr1();
        if (str1 != null) {
            stmt.bindString(3, str1);
        }
        stmt.bindLong(4, entity.getL1());
        stmt.bindLong(5, entity.getBack1());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // No null check is needed because the NOT NULL column always holds a value.
        return cursor.getLong(offset + 0);
    }

    @Override
    public GiftDbInfo readEntity(Cursor cursor, int offset) {
        GiftDbInfo entity = new GiftDbInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, GiftDbInfo entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setPbInfo(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStr1(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setL1(cursor.getLong(offset + 3));
        entity.setBack1(cursor.getInt(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(GiftDbInfo entity, long rowId) {
        // Since the id was bound explicitly, rowId equals that id and this call leaves it
        // unchanged.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(GiftDbInfo entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GiftDbInfo entity) {
        // A primitive id cannot be absent, so this always throws; any code that asks whether a
        // GiftDbInfo has a key gets this exception.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
