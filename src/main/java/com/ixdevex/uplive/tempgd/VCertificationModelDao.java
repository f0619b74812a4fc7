/*
 * Stores certification icons in VCERTIFICATION_MODEL under the certification number, which is the
 * numeric _id primary key. The two bindValues overloads write parameter 1 (no) and parameter 2
 * (icon), and readEntity reads the same two columns starting at a cursor offset. After an insert,
 * updateKeyAfterInsert copies the row id back into no, so an entity saved without a number gets
 * one from SQLite.
 */
package com.ixdevex.uplive.tempgd;

import android.database.Cursor;

import com.ixdevex.uplive.model.db.VCertificationModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * Maps VCertificationModel to table VCERTIFICATION_MODEL: a certification's icon, keyed by its
 * number.
 */
public class VCertificationModelDao extends AbstractDao<VCertificationModel, Long> {

    public static final String TABLENAME = "VCERTIFICATION_MODEL";

    /**
     * Properties of entity VCertificationModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and primary key; the field is no but the column is _id.
         */
        public static final Property No = new Property(0, Long.class, "no", true, "_id");
        public static final Property Icon = new Property(1, String.class, "icon", false, "icon");
    }

    public VCertificationModelDao(DaoConfig config) {
        super(config);
    }

    public VCertificationModelDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id INTEGER PRIMARY KEY aliases the row id, so a null number is replaced by the next
        // free one; icon is nullable text.
        db.execSQL("CREATE TABLE " + constraint + "\"VCERTIFICATION_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: no
                "\"icon\" TEXT);"); // 1: icon
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VCERTIFICATION_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VCertificationModel entity) {
        // Clearing resets both parameters to NULL, so a null number or icon is stored as NULL and
        // not as the previous entity's value.
        stmt.clearBindings();

        Long no = entity.getNo();
        if (no != null) {
            stmt.bindLong(1, no);
        }

        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(2, icon);
        }
    }

    @Override
    protected final void bindValues(android.database.sqlite.SQLiteStatement stmt, VCertificationModel entity) {
        // Same bindings as the overload above, for a raw Android statement; the parameter numbers
        // must match.
        stmt.clearBindings();

        Long no = entity.getNo();
        if (no != null) {
            stmt.bindLong(1, no);
        }

        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(2, icon);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL in the key column gives a null key instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public VCertificationModel readEntity(Cursor cursor, int offset) {
        VCertificationModel entity = new VCertificationModel();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, VCertificationModel entity, int offset) {
        // With offset 4, the number comes from cursor column 4 and the icon from column 5.
        entity.setNo(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIcon(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected final Long updateKeyAfterInsert(VCertificationModel entity, long rowId) {
        // The row id is the key here: a model inserted with a null no that lands in row 3 gets no
        // 3.
        entity.setNo(rowId);
        return rowId;
    }

    @Override
    public Long getKey(VCertificationModel entity) {
        // A null entity yields a null key instead of an exception.
        if (entity != null) {
            return entity.getNo();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(VCertificationModel entity) {
        // True once no is set, either by the caller or after insert.
        return entity.getNo() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
