/*
 * Maps OfflinePageInfoRequest objects to rows of the OFFLINE_PAGE_INFO_REQUEST SQLite table
 * through greenDAO. The static createTable and dropTable methods manage the schema. The bindValues
 * methods write an entity's nine fields into a prepared statement, and readKey and readEntity
 * rebuild them from a cursor. Every one of these steps relies on the column order declared in
 * Properties. After an insert, updateKeyAfterInsert stores the new row id on the entity so later
 * updates and deletes can find the row.
 */
package com.ixdevex.uplive.imgd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.belderia.ppim.logic.message.model.OfflinePageInfoRequest;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import unnamed.DaoSession2;

public class OfflinePageInfoRequestDao extends AbstractDao<OfflinePageInfoRequest, Long> {

    public static final String TABLENAME = "OFFLINE_PAGE_INFO_REQUEST";

    /**
     * Column properties of entity OfflinePageInfoRequest.
     */
    public static class Properties {
        /**
         * Each Property ordinal equals the cursor column offset used when reading and is one less
         * than the bind index used when writing, so reordering these entries means changing the
         * SQL, binding and reading together.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property StartVersion = new Property(1, long.class, "startVersion", false, "startVersion");
        public final static Property MType = new Property(2, int.class, "mType", false, "mType");
        public final static Property MsgId = new Property(3, String.class, "msgId", false, "msgId");
        public final static Property Cc = new Property(4, String.class, "cc", false, "cc");
        public final static Property BackUp1 = new Property(5, int.class, "backUp1", false, "backUp1");
        public final static Property BackUp2 = new Property(6, long.class, "backUp2", false, "backUp2");
        public final static Property BackUp3 = new Property(7, String.class, "backUp3", false, "backUp3");
        public final static Property BackUp4 = new Property(8, String.class, "backUp4", false, "backUp4");
    }

    public OfflinePageInfoRequestDao(DaoConfig config) {
        super(config);
    }

    public OfflinePageInfoRequestDao(DaoConfig config, DaoSession2 daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, running the statement against a database that already has the
        // table is a no-op instead of an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Columns backing primitive fields are NOT NULL, while the String columns and _id allow
        // NULL to match the nullable Java types.
        db.execSQL("CREATE TABLE " + constraint + "\"OFFLINE_PAGE_INFO_REQUEST\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"startVersion\" INTEGER NOT NULL ," + // 1: startVersion
                "\"mType\" INTEGER NOT NULL ," + // 2: mType
                "\"msgId\" TEXT," + // 3: msgId
                "\"cc\" TEXT," + // 4: cc
                "\"backUp1\" INTEGER NOT NULL ," + // 5: backUp1
                "\"backUp2\" INTEGER NOT NULL ," + // 6: backUp2
                "\"backUp3\" TEXT," + // 7: backUp3
                "\"backUp4\" TEXT);"); // 8: backUp4
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OFFLINE_PAGE_INFO_REQUEST\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, OfflinePageInfoRequest entity) {
        // Clearing first matters because the statement may be reused; a skipped null field then
        // stays unbound and is stored as SQL NULL instead of keeping the previous entity's value.
        stmt.clearBindings();

        // A null id leaves parameter 1 unbound, so SQLite assigns the next AUTOINCREMENT value for
        // _id.
        Long id = entity.getId();
        if (id != null) {
            // SQLite parameters are 1-based, so field ordinal n binds at index n+1; for example
            // msgId, ordinal 3, binds at 4.
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getStartVersion());
        stmt.bindLong(3, entity.getMType());

        String msgId = entity.getMsgId();
        if (msgId != null) {
            stmt.bindString(4, msgId);
        }

        String cc = entity.getCc();
        if (cc != null) {
            stmt.bindString(5, cc);
        }
        stmt.bindLong(6, entity.getBackUp1());
        stmt.bindLong(7, entity.getBackUp2());

        String backUp3 = entity.getBackUp3();
        if (backUp3 != null) {
            stmt.bindString(8, backUp3);
        }

        String backUp4 = entity.getBackUp4();
        if (backUp4 != null) {
            stmt.bindString(9, backUp4);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload above but for Android's SQLiteStatement; the
     * two must stay identical or rows would differ depending on which path greenDAO takes.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, OfflinePageInfoRequest entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getStartVersion());
        stmt.bindLong(3, entity.getMType());

        String msgId = entity.getMsgId();
        if (msgId != null) {
            stmt.bindString(4, msgId);
        }

        String cc = entity.getCc();
        if (cc != null) {
            stmt.bindString(5, cc);
        }
        stmt.bindLong(6, entity.getBackUp1());
        stmt.bindLong(7, entity.getBackUp2());

        String backUp3 = entity.getBackUp3();
        if (backUp3 != null) {
            stmt.bindString(8, backUp3);
        }

        String backUp4 = entity.getBackUp4();
        if (backUp4 != null) {
            stmt.bindString(9, backUp4);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor position of the _id column, so a NULL _id yields a null key rather
        // than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public OfflinePageInfoRequest readEntity(Cursor cursor, int offset) {
        // Column offset+n feeds Property ordinal n, in the constructor's argument order; NOT NULL
        // columns are read without isNull checks.
        OfflinePageInfoRequest entity = new OfflinePageInfoRequest(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getLong(offset + 1), // startVersion
                cursor.getInt(offset + 2), // mType
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // msgId
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // cc
                cursor.getInt(offset + 5), // backUp1
                cursor.getLong(offset + 6), // backUp2
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // backUp3
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // backUp4
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, OfflinePageInfoRequest entity, int offset) {
        // Overwrites every field of an existing instance in place, using the same offsets as the
        // constructing overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStartVersion(cursor.getLong(offset + 1));
        entity.setMType(cursor.getInt(offset + 2));
        entity.setMsgId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCc(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBackUp1(cursor.getInt(offset + 5));
        entity.setBackUp2(cursor.getLong(offset + 6));
        entity.setBackUp3(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setBackUp4(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
    }

    @Override
    public final Long updateKeyAfterInsert(OfflinePageInfoRequest entity, long rowId) {
        // For an INTEGER PRIMARY KEY column SQLite's rowid is the _id value, so the returned rowId
        // becomes the entity's key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(OfflinePageInfoRequest entity) {
        // A null entity gives a null key rather than throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OfflinePageInfoRequest entity) {
        // Unlike getKey this dereferences the entity directly, so passing null throws a
        // NullPointerException.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true allows greenDAO's update methods to run against this table.
        return true;
    }

}
