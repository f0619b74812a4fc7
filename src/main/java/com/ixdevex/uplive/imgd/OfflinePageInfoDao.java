/*
 * Persists OfflinePageInfo entities in the OFFLINE_PAGE_INFO table via greenDAO, keyed by a
 * nullable Long _id that SQLite assigns on insert. One ordinal order links Properties, the CREATE
 * TABLE column list, the bind positions (ordinal plus one) and the cursor reads (offset plus
 * ordinal), so all four change together. Each row holds startVersion, endVersion, pullState and
 * mType, plus nullable text fields and backUp columns of mixed types.
 */
package com.ixdevex.uplive.imgd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.belderia.ppim.logic.message.model.OfflinePageInfo;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.AbstractDaoSession;
/**
 * The entity is keyed by Long, stored in the _id column.
 */
public class OfflinePageInfoDao extends AbstractDao<OfflinePageInfo, Long> {
    public static final String TABLENAME = "OFFLINE_PAGE_INFO";

    /**
     * Defines eleven properties with ordinals 0 to 10. Here every property name equals its column
     * name.
     */
    public static class Properties {
        /**
         * The boxed Long lets id be null before insert, whereas the primitive-typed properties map
         * to NOT NULL columns.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property StartVersion = new Property(1, Long.TYPE, "startVersion", false, "startVersion");
        public static final Property EndVersion = new Property(2, Long.TYPE, "endVersion", false, "endVersion");
        public static final Property PullState = new Property(3, Integer.TYPE, "pullState", false, "pullState");
        public static final Property MType = new Property(4, Integer.TYPE, "mType", false, "mType");
        public static final Property MsgId = new Property(5, String.class, "msgId", false, "msgId");
        public static final Property Cc = new Property(6, String.class, "cc", false, "cc");
        public static final Property BackUp1 = new Property(7, Integer.TYPE, "backUp1", false, "backUp1");
        public static final Property BackUp2 = new Property(8, Long.TYPE, "backUp2", false, "backUp2");
        public static final Property BackUp3 = new Property(9, String.class, "backUp3", false, "backUp3");
        public static final Property BackUp4 = new Property(10, String.class, "backUp4", false, "backUp4");
    }

    public OfflinePageInfoDao(DaoConfig config) {
        super(config);
    }

    public OfflinePageInfoDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * startVersion, endVersion, pullState, mType, backUp1 and backUp2 are NOT NULL, while msgId,
     * cc, backUp3 and backUp4 accept NULL. With ifNotExists true, repeated calls leave an existing
     * table and its rows untouched instead of failing.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        db.execSQL(new StringBuilder().append("CREATE TABLE ").append(ifNotExists ? "IF NOT EXISTS " : "").append("\"OFFLINE_PAGE_INFO\" (").append("\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,").append("\"startVersion\" INTEGER NOT NULL ,").append("\"endVersion\" INTEGER NOT NULL ,").append("\"pullState\" INTEGER NOT NULL ,").append("\"mType\" INTEGER NOT NULL ,").append("\"msgId\" TEXT,").append("\"cc\" TEXT,").append("\"backUp1\" INTEGER NOT NULL ,").append("\"backUp2\" INTEGER NOT NULL ,").append("\"backUp3\" TEXT,").append("\"backUp4\" TEXT);").toString());
    }

    /**
     * Without IF EXISTS, this fails when the table is missing. With it, a missing table is
     * ignored.
     */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL(new StringBuilder().append("DROP TABLE ").append(ifExists ? "IF EXISTS " : "").append("\"OFFLINE_PAGE_INFO\"").toString());
    }

    /**
     * Calls clearBindings first so that skipped nullable fields are bound as NULL. For example, an
     * entity with a null cc leaves parameter 7 NULL, and a null id lets AUTOINCREMENT assign the
     * key.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, OfflinePageInfo entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Primitives are bound unconditionally to satisfy the NOT NULL columns; startVersion and
        // endVersion go to parameters 2 and 3.
        stmt.bindLong(2, entity.getStartVersion());
        stmt.bindLong(3, entity.getEndVersion());
        stmt.bindLong(4, entity.getPullState());
        stmt.bindLong(5, entity.getMType());
        String msgId = entity.getMsgId();
        if (msgId != null) {
            stmt.bindString(6, msgId);
        }
        String cc = entity.getCc();
        if (cc != null) {
            stmt.bindString(7, cc);
        }
        stmt.bindLong(8, entity.getBackUp1());
        stmt.bindLong(9, entity.getBackUp2());
        String backUp3 = entity.getBackUp3();
        if (backUp3 != null) {
            stmt.bindString(10, backUp3);
        }
        // backUp4 is the last column, so its parameter 11 closes the list.
        String backUp4 = entity.getBackUp4();
        if (backUp4 != null) {
            stmt.bindString(11, backUp4);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for the platform SQLiteStatement. Both overloads must
     * keep identical positions.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, OfflinePageInfo entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getStartVersion());
        stmt.bindLong(3, entity.getEndVersion());
        stmt.bindLong(4, entity.getPullState());
        stmt.bindLong(5, entity.getMType());
        String msgId = entity.getMsgId();
        if (msgId != null) {
            stmt.bindString(6, msgId);
        }
        String cc = entity.getCc();
        if (cc != null) {
            stmt.bindString(7, cc);
        }
        stmt.bindLong(8, entity.getBackUp1());
        stmt.bindLong(9, entity.getBackUp2());
        String backUp3 = entity.getBackUp3();
        if (backUp3 != null) {
            stmt.bindString(10, backUp3);
        }
        String backUp4 = entity.getBackUp4();
        if (backUp4 != null) {
            stmt.bindString(11, backUp4);
        }
    }

    /**
     * Reads just the _id column, returning null rather than a number when it is NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0));
    }

    /**
     * The constructor arguments follow ordinal order, each read at offset plus ordinal. For
     * example, with offset 2, cc (ordinal 6) comes from column 8. Only the text columns and _id
     * are checked for NULL.
     */
    @Override
    public OfflinePageInfo readEntity(Cursor cursor, int offset) {
        OfflinePageInfo entity = new OfflinePageInfo(cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0)), cursor.getLong(offset + 1), cursor.getLong(offset + 2), cursor.getInt(offset + 3), cursor.getInt(offset + 4), cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), cursor.getInt(offset + 7), cursor.getLong(offset + 8), cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        return entity;
    }

    /**
     * Refreshes an existing instance in place through its setters, reading the same columns as the
     * constructor path.
     */
    @Override
    public void readEntity(Cursor cursor, OfflinePageInfo entity, int offset) {
        // Receives the backUp4 value and stays null when that column is NULL.
        String str = null;
        entity.setId(cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0)));
        entity.setStartVersion(cursor.getLong(offset + 1));
        entity.setEndVersion(cursor.getLong(offset + 2));
        entity.setPullState(cursor.getInt(offset + 3));
        entity.setMType(cursor.getInt(offset + 4));
        entity.setMsgId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCc(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setBackUp1(cursor.getInt(offset + 7));
        entity.setBackUp2(cursor.getLong(offset + 8));
        entity.setBackUp3(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        if (!cursor.isNull(offset + 10)) {
            str = cursor.getString(offset + 10);
        }
        entity.setBackUp4(str);
    }

    /**
     * Writes the rowid returned by the insert into the entity. Since _id is an INTEGER PRIMARY
     * KEY, that rowid is the stored key.
     */
    @Override
    public final Long updateKeyAfterInsert(OfflinePageInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returns null both for a null entity and for one that has not yet been inserted.
     */
    @Override
    public Long getKey(OfflinePageInfo entity) {
        if (entity != null) {
            return entity.getId();
        }
        return null;
    }

    /**
     * Calls getId on the argument without a null check, so callers must pass a non-null entity.
     */
    @Override
    public boolean hasKey(OfflinePageInfo entity) {
        return entity.getId() != null;
    }

    /**
     * Declares that instances may be modified after construction, such as by updateKeyAfterInsert
     * setting the id.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
}
