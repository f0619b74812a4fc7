/*
 * Maps InviteFriendShareModel objects to rows of the SQLite table INVITE_FRIEND_SHARE_MODEL
 * through greenDAO's AbstractDao, keyed by a nullable Long auto-increment id. The Properties
 * ordinals define one column order shared by the other methods. createTable declares the columns
 * in that order, both bindValues overloads bind parameter ordinal+1, and both readEntity methods
 * read cursor column offset+ordinal. The long fields rid, sid, gameId, time, l1 and l2 are always
 * bound into NOT NULL columns, while the ten String fields are bound only when non-null.
 * updateKeyAfterInsert writes the new row id back onto the entity.
 */
package com.ixdevex.uplive.gd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdevex.uplive.model.db.InviteFriendShareModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/** 
 * DAO for table "INVITE_FRIEND_SHARE_MODEL".
*/
public class InviteFriendShareModelDao extends AbstractDao<InviteFriendShareModel, Long> {

    /**
     * This name also appears literally in the quoted SQL of createTable and dropTable, so both
     * strings change with it.
     */
    public static final String TABLENAME = "INVITE_FRIEND_SHARE_MODEL";

    /**
     * Properties of entity InviteFriendShareModel, with their column names.
    */
    public static class Properties {
        /**
         * The ordinal of each Property is its cursor position relative to offset, and ordinal plus
         * one is its bind index; Id, in column "_id", is the only key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Rid = new Property(1, long.class, "rid", false, "rid");
        public final static Property Sid = new Property(2, long.class, "sid", false, "sid");
        public final static Property GameId = new Property(3, long.class, "gameId", false, "gameId");
        public final static Property Time = new Property(4, long.class, "time", false, "time");
        /**
         * Fields str1 to str10 live in columns m1 to m10. l1 and l2 keep their own names and come
         * last, at ordinals 15 and 16.
         */
        public final static Property Str1 = new Property(5, String.class, "str1", false, "m1");
        public final static Property Str2 = new Property(6, String.class, "str2", false, "m2");
        public final static Property Str3 = new Property(7, String.class, "str3", false, "m3");
        public final static Property Str4 = new Property(8, String.class, "str4", false, "m4");
        public final static Property Str5 = new Property(9, String.class, "str5", false, "m5");
        public final static Property Str6 = new Property(10, String.class, "str6", false, "m6");
        public final static Property Str7 = new Property(11, String.class, "str7", false, "m7");
        public final static Property Str8 = new Property(12, String.class, "str8", false, "m8");
        public final static Property Str9 = new Property(13, String.class, "str9", false, "m9");
        public final static Property Str10 = new Property(14, String.class, "str10", false, "m10");
        public final static Property L1 = new Property(15, long.class, "l1", false, "l1");
        public final static Property L2 = new Property(16, long.class, "l2", false, "l2");
    }


    /**
     * Constructor without a session; the config goes straight to AbstractDao.
     */
    public InviteFriendShareModelDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Variant that passes a DaoSession to AbstractDao along with the config.
     */
    public InviteFriendShareModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the CREATE becomes a no-op when the table already exists, instead
        // of an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order must match the Properties ordinals, because reads and binds are
        // positional. The long fields are INTEGER NOT NULL, the strings nullable TEXT, and the two
        // long columns sit after the ten text columns.
        db.execSQL("CREATE TABLE " + constraint + "\"INVITE_FRIEND_SHARE_MODEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"rid\" INTEGER NOT NULL ," + // 1: rid
                "\"sid\" INTEGER NOT NULL ," + // 2: sid
                "\"gameId\" INTEGER NOT NULL ," + // 3: gameId
                "\"time\" INTEGER NOT NULL ," + // 4: time
                "\"m1\" TEXT," + // 5: str1
                "\"m2\" TEXT," + // 6: str2
                "\"m3\" TEXT," + // 7: str3
                "\"m4\" TEXT," + // 8: str4
                "\"m5\" TEXT," + // 9: str5
                "\"m6\" TEXT," + // 10: str6
                "\"m7\" TEXT," + // 11: str7
                "\"m8\" TEXT," + // 12: str8
                "\"m9\" TEXT," + // 13: str9
                "\"m10\" TEXT," + // 14: str10
                "\"l1\" INTEGER NOT NULL ," + // 15: l1
                "\"l2\" INTEGER NOT NULL );"); // 16: l2
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, execSQL fails if the table is missing; with true nothing happens.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INVITE_FRIEND_SHARE_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, InviteFriendShareModel entity) {
        // Clearing first means any String skipped below as null is inserted as NULL, not as a
        // value left over from an earlier entity on the same statement.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound, so SQLite assigns a new AUTOINCREMENT key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Long fields are bound unconditionally at ordinal plus one: rid, ordinal 1, goes to
        // parameter 2, and time, ordinal 4, goes to parameter 5.
        stmt.bindLong(2, entity.getRid());
        stmt.bindLong(3, entity.getSid());
        stmt.bindLong(4, entity.getGameId());
        stmt.bindLong(5, entity.getTime());
 
        // Strings are bound only when non-null; an unbound parameter stores NULL in the TEXT
        // column.
        String str1 = entity.getStr1();
        if (str1 != null) {
            stmt.bindString(6, str1);
        }
 
        String str2 = entity.getStr2();
        if (str2 != null) {
            stmt.bindString(7, str2);
        }
 
        String str3 = entity.getStr3();
        if (str3 != null) {
            stmt.bindString(8, str3);
        }
 
        String str4 = entity.getStr4();
        if (str4 != null) {
            stmt.bindString(9, str4);
        }
 
        String str5 = entity.getStr5();
        if (str5 != null) {
            stmt.bindString(10, str5);
        }
 
        String str6 = entity.getStr6();
        if (str6 != null) {
            stmt.bindString(11, str6);
        }
 
        String str7 = entity.getStr7();
        if (str7 != null) {
            stmt.bindString(12, str7);
        }
 
        String str8 = entity.getStr8();
        if (str8 != null) {
            stmt.bindString(13, str8);
        }
 
        String str9 = entity.getStr9();
        if (str9 != null) {
            stmt.bindString(14, str9);
        }
 
        String str10 = entity.getStr10();
        if (str10 != null) {
            stmt.bindString(15, str10);
        }
        // l1 and l2 have ordinals 15 and 16, so they bind to parameters 16 and 17, after the ten
        // text parameters 6 to 15.
        stmt.bindLong(16, entity.getL1());
        stmt.bindLong(17, entity.getL2());
    }

    /**
     * Same binding on a raw Android SQLiteStatement; its indexes have to stay identical to the
     * DatabaseStatement overload, or rows from the two paths would disagree on column positions.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, InviteFriendShareModel entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getRid());
        stmt.bindLong(3, entity.getSid());
        stmt.bindLong(4, entity.getGameId());
        stmt.bindLong(5, entity.getTime());
 
        String str1 = entity.getStr1();
        if (str1 != null) {
            stmt.bindString(6, str1);
        }
 
        String str2 = entity.getStr2();
        if (str2 != null) {
            stmt.bindString(7, str2);
        }
 
        String str3 = entity.getStr3();
        if (str3 != null) {
            stmt.bindString(8, str3);
        }
 
        String str4 = entity.getStr4();
        if (str4 != null) {
            stmt.bindString(9, str4);
        }
 
        String str5 = entity.getStr5();
        if (str5 != null) {
            stmt.bindString(10, str5);
        }
 
        String str6 = entity.getStr6();
        if (str6 != null) {
            stmt.bindString(11, str6);
        }
 
        String str7 = entity.getStr7();
        if (str7 != null) {
            stmt.bindString(12, str7);
        }
 
        String str8 = entity.getStr8();
        if (str8 != null) {
            stmt.bindString(13, str8);
        }
 
        String str9 = entity.getStr9();
        if (str9 != null) {
            stmt.bindString(14, str9);
        }
 
        String str10 = entity.getStr10();
        if (str10 != null) {
            stmt.bindString(15, str10);
        }
        stmt.bindLong(16, entity.getL1());
        stmt.bindLong(17, entity.getL2());
    }

    /**
     * Returning true allows greenDAO's update and refresh for this entity type.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /**
     * Reads the key from the first column of this entity's block, keeping NULL as null.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public InviteFriendShareModel readEntity(Cursor cursor, int offset) {
        // Reads by position from offset. With offset 0, time is cursor column 4 and l2 is column
        // 16; with offset 10 they shift to 14 and 26. The long fields use getLong without a null
        // check, relying on their NOT NULL columns.
        InviteFriendShareModel entity = new InviteFriendShareModel(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // rid
            cursor.getLong(offset + 2), // sid
            cursor.getLong(offset + 3), // gameId
            cursor.getLong(offset + 4), // time
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // str1
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // str2
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // str3
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // str4
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // str5
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // str6
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // str7
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // str8
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // str9
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // str10
            cursor.getLong(offset + 15), // l1
            cursor.getLong(offset + 16) // l2
        );
        return entity;
    }
     
    /**
     * Refills an existing entity from the same positions the constructing readEntity uses, so an
     * object already in memory can be brought up to date from a row.
     */
    @Override
    public void readEntity(Cursor cursor, InviteFriendShareModel entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRid(cursor.getLong(offset + 1));
        entity.setSid(cursor.getLong(offset + 2));
        entity.setGameId(cursor.getLong(offset + 3));
        entity.setTime(cursor.getLong(offset + 4));
        entity.setStr1(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setStr2(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setStr3(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setStr4(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setStr5(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setStr6(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setStr7(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setStr8(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setStr9(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setStr10(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setL1(cursor.getLong(offset + 15));
        entity.setL2(cursor.getLong(offset + 16));
     }
    
    /**
     * Stores the row id assigned by the insert on the entity, so it carries its key afterwards;
     * for example, the first row inserted into an empty table gets rowId 1.
     */
    @Override
    public final Long updateKeyAfterInsert(InviteFriendShareModel entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * A null entity gives null rather than an exception.
     */
    @Override
    public Long getKey(InviteFriendShareModel entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * True once an id is present, whether set by the caller or by updateKeyAfterInsert.
     */
    @Override
    public boolean hasKey(InviteFriendShareModel entity) {
        return entity.getId() != null;
    }

}
