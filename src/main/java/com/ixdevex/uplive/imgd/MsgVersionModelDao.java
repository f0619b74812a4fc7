/*
 * Maps MsgVersionModel to the MSG_VERSION_MODEL table for greenDAO. createTable and dropTable
 * manage the schema, bindValues fills an insert or update statement from an entity, and readKey
 * and readEntity read cursor rows back. Fields are written at 1-based index ordinal+1 and read at
 * offset+ordinal, so the Properties ordinals, the column list, the bindings and the readers must
 * keep one order.
 */
package com.ixdevex.uplive.imgd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.belderia.ppim.logic.message.model.MsgVersionModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * greenDAO's DAO for MsgVersionModel, table MSG_VERSION_MODEL, written as greenDAO generates it
 * from the entity: its columns follow the entity's constructor (id, msgVersion, type, countryCode,
 * str1, str2, l1).
 */
public class MsgVersionModelDao extends AbstractDao<MsgVersionModel, Long> {

    /**
     * This matches the table name written out in createTable and dropTable; a rename has to touch
     * all three.
     */
    public static final String TABLENAME = "MSG_VERSION_MODEL";

    public static class Properties {
        /**
         * _id is the key and, being INTEGER PRIMARY KEY, SQLite's rowid alias. Here the string
         * properties keep their own names as column names.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MsgVersion = new Property(1, long.class, "msgVersion", false, "msgVersion");
        public final static Property Type = new Property(2, int.class, "type", false, "type");
        /**
         * The String properties are the nullable TEXT columns, and the long and int ones are NOT
         * NULL.
         */
        public final static Property CountryCode = new Property(3, String.class, "countryCode", false, "countryCode");
        public final static Property Str1 = new Property(4, String.class, "str1", false, "str1");
        public final static Property Str2 = new Property(5, String.class, "str2", false, "str2");
        public final static Property L1 = new Property(6, long.class, "l1", false, "l1");
    }

    public MsgVersionModelDao(DaoConfig config) {
        super(config);
    }

    public MsgVersionModelDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, the CREATE fails when the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"MSG_VERSION_MODEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"msgVersion\" INTEGER NOT NULL ," + // 1: msgVersion
                "\"type\" INTEGER NOT NULL ," + // 2: type
                "\"countryCode\" TEXT," + // 3: countryCode
                "\"str1\" TEXT," + // 4: str1
                "\"str2\" TEXT," + // 5: str2
                "\"l1\" INTEGER NOT NULL );"); // 6: l1
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MSG_VERSION_MODEL\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MsgVersionModel entity) {
        // The bindings are cleared first because null fields below are skipped, and they would
        // otherwise keep the values bound for an earlier entity.
        stmt.clearBindings();
        // A null id leaves _id NULL, so SQLite assigns the next rowid.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getMsgVersion());
        stmt.bindLong(3, entity.getType());
        String countryCode = entity.getCountryCode();
        if (countryCode != null) {
            stmt.bindString(4, countryCode);
        }
        String str1 = entity.getStr1();
        if (str1 != null) {
            stmt.bindString(5, str1);
        }
        String str2 = entity.getStr2();
        if (str2 != null) {
            stmt.bindString(6, str2);
        }
        stmt.bindLong(7, entity.getL1());
    }

    /**
     * This overload is a copy of the DatabaseStatement one for Android's SQLiteStatement; keep the
     * two in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MsgVersionModel entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getMsgVersion());
        stmt.bindLong(3, entity.getType());
        String countryCode = entity.getCountryCode();
        if (countryCode != null) {
            stmt.bindString(4, countryCode);
        }
        String str1 = entity.getStr1();
        if (str1 != null) {
            stmt.bindString(5, str1);
        }
        String str2 = entity.getStr2();
        if (str2 != null) {
            stmt.bindString(6, str2);
        }
        stmt.bindLong(7, entity.getL1());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MsgVersionModel readEntity(Cursor cursor, int offset) {
        // The arguments follow the MsgVersionModel constructor's order, and offset is where this
        // entity's first column sits in the cursor row.
        return new MsgVersionModel(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getLong(offset + 1), // msgVersion
                cursor.getInt(offset + 2), // type
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // countryCode
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // str1
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // str2
                cursor.getLong(offset + 6) // l1
        );
    }

    @Override
    public void readEntity(Cursor cursor, MsgVersionModel entity, int offset) {
        // This reloads an existing entity in place with the same column-to-field mapping as the
        // constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMsgVersion(cursor.getLong(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setCountryCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStr1(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStr2(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setL1(cursor.getLong(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(MsgVersionModel entity, long rowId) {
        // The returned rowid equals _id, so it becomes the key; for example, rowid 7 sets id 7.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MsgVersionModel entity) {
        // A null entity gives a null key instead of throwing.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(MsgVersionModel entity) {
        // The entity must not be null. The result is true once an id has been set by the caller or
        // after an insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
