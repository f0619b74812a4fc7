/*
 * Stores VipUserInfo rows in VIP_USER_INFO: a generated Long id, an optional uid and five optional
 * text columns m1 to m5. Every column is nullable, so each value is bound only when non-null and
 * read back through an isNull check, which lets null survive a round trip instead of becoming 0.
 * greenDAO's base class calls bindValues for writes, readEntity for reads and updateKeyAfterInsert
 * after an insert. Ordinals, createTable order, bind index (ordinal + 1) and cursor offset
 * (ordinal) must agree; for example, m3 is ordinal 4, bind index 5 and offset + 4.
 */
package com.ixdevex.uplive.gd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdevex.uplive.chat.model.VipUserInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * Maps VipUserInfo to table VIP_USER_INFO.
 */
public class VipUserInfoDao extends AbstractDao<VipUserInfo, Long> {

    public static final String TABLENAME = "VIP_USER_INFO";

    /**
     * Properties of entity VipUserInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * uid is a boxed Long in a column with no NOT NULL and no unique constraint, so it may be
         * null and several rows may share one uid.
         */
        public static final Property Uid = new Property(1, Long.class, "uid", false, "uid");
        public static final Property M1 = new Property(2, String.class, "m1", false, "m1");
        public static final Property M2 = new Property(3, String.class, "m2", false, "m2");
        public static final Property M3 = new Property(4, String.class, "m3", false, "m3");
        public static final Property M4 = new Property(5, String.class, "m4", false, "m4");
        public static final Property M5 = new Property(6, String.class, "m5", false, "m5");
    }

    public VipUserInfoDao(DaoConfig config) {
        super(config);
    }

    public VipUserInfoDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"VIP_USER_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"uid\" INTEGER," + // 1: uid
                "\"m1\" TEXT," + // 2: m1
                "\"m2\" TEXT," + // 3: m2
                "\"m3\" TEXT," + // 4: m3
                "\"m4\" TEXT," + // 5: m4
                "\"m5\" TEXT);"); // 6: m5
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VIP_USER_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VipUserInfo entity) {
        // clearBindings resets all seven parameters to NULL, so any field skipped below is written
        // as NULL rather than keeping a value from the last entity bound to this statement.
        stmt.clearBindings();

        // A null id leaves the key to SQLite, which assigns a rowid that updateKeyAfterInsert then
        // stores in the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long uid = entity.getUid();
        if (uid != null) {
            stmt.bindLong(2, uid);
        }

        String m1 = entity.getM1();
        if (m1 != null) {
            stmt.bindString(3, m1);
        }

        String m2 = entity.getM2();
        if (m2 != null) {
            stmt.bindString(4, m2);
        }

        String m3 = entity.getM3();
        if (m3 != null) {
            stmt.bindString(5, m3);
        }

        String m4 = entity.getM4();
        if (m4 != null) {
            stmt.bindString(6, m4);
        }

        String m5 = entity.getM5();
        if (m5 != null) {
            stmt.bindString(7, m5);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, VipUserInfo entity) {
        // Binds exactly as the DatabaseStatement overload does, and the two must stay identical so
        // a row is written the same way whichever statement type is used.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long uid = entity.getUid();
        if (uid != null) {
            stmt.bindLong(2, uid);
        }

        String m1 = entity.getM1();
        if (m1 != null) {
            stmt.bindString(3, m1);
        }

        String m2 = entity.getM2();
        if (m2 != null) {
            stmt.bindString(4, m2);
        }

        String m3 = entity.getM3();
        if (m3 != null) {
            stmt.bindString(5, m3);
        }

        String m4 = entity.getM4();
        if (m4 != null) {
            stmt.bindString(6, m4);
        }

        String m5 = entity.getM5();
        if (m5 != null) {
            stmt.bindString(7, m5);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public VipUserInfo readEntity(Cursor cursor, int offset) {
        VipUserInfo entity = new VipUserInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, VipUserInfo entity, int offset) {
        // Each offset here equals the property ordinal added to offset, which lets this entity's
        // columns start anywhere in the cursor row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // getLong cannot return null, so the isNull check is what keeps a NULL uid null instead of
        // turning it into a number.
        entity.setUid(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setM1(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setM2(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setM3(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setM4(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setM5(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(VipUserInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(VipUserInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(VipUserInfo entity) {
        // A non-null id makes save() update the existing row; a null id makes it insert and
        // receive a new id.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
