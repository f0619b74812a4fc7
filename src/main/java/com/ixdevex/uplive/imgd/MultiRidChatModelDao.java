/*
 * Maps MultiRidChatModel entities to rows of the MULTI_RID_CHAT_MODEL SQLite table through
 * greenDAO's AbstractDao, keyed by a nullable Long row id. Properties fixes each field's ordinal
 * and column name. createTable declares the columns in that same order, both bindValues overloads
 * write them to 1-based parameters at ordinal plus one, and both readEntity forms read them back
 * at cursor column offset plus ordinal. These orderings must stay in step, so adding or reordering
 * a column means editing all of them together. After an insert, updateKeyAfterInsert copies the
 * generated row id back into the entity.
 */
package com.ixdevex.uplive.imgd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.belderia.ppim.logic.message.model.db.chatmodels.MultiRidChatModel;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.AbstractDaoSession;
/**
 * The entity type and its Long key are fixed here. The key lives in the _id column, and Id is the
 * only property flagged as primary key.
 */
public class MultiRidChatModelDao extends AbstractDao<MultiRidChatModel, Long> {
    /**
     * This constant must match the quoted table name in the SQL of createTable and dropTable.
     */
    public static final String TABLENAME = "MULTI_RID_CHAT_MODEL";

    /**
     * Ordinals 0 to 26 are the column positions every bind and read below depends on. Str1 to
     * Str10 map to columns m1 to m10 rather than to their property names, so raw SQL has to use
     * the m names.
     */
    public static class Properties {
        /**
         * Id uses the boxed Long so it can be null before insert. The other numeric properties use
         * primitive types and back NOT NULL columns.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property MType = new Property(1, Integer.TYPE, "mType", false, "mType");
        public static final Property Type = new Property(2, Integer.TYPE, "type", false, "type");
        public static final Property MFormat = new Property(3, Integer.TYPE, "mFormat", false, "mFormat");
        public static final Property Rid = new Property(4, Long.TYPE, "rid", false, "rid");
        public static final Property Sid = new Property(5, Long.TYPE, "sid", false, "sid");
        public static final Property ReceiveTime = new Property(6, Long.TYPE, "receiveTime", false, "receiveTime");
        /**
         * Body is the only BLOB column and may hold NULL, unlike the integer columns around it.
         */
        public static final Property Body = new Property(7, byte[].class, "body", false, "body");
        public static final Property ReadFlag = new Property(8, Integer.TYPE, "readFlag", false, "readFlag");
        public static final Property Msgid = new Property(9, String.class, "msgid", false, "msgid");
        public static final Property SendTime = new Property(10, Long.TYPE, "sendTime", false, "sendTime");
        public static final Property MsgVersion = new Property(11, Long.TYPE, "msgVersion", false, "msgVersion");
        public static final Property SubVersion = new Property(12, Long.TYPE, "subVersion", false, "subVersion");
        public static final Property SendResult = new Property(13, Integer.TYPE, "sendResult", false, "sendResult");
        public static final Property ChatWithId = new Property(14, Long.TYPE, "chatWithId", false, "chatWithId");
        /**
         * The Java name is str1 but the column is m1; query builders take the column name from
         * this Property.
         */
        public static final Property Str1 = new Property(15, String.class, "str1", false, "m1");
        public static final Property Str2 = new Property(16, String.class, "str2", false, "m2");
        public static final Property Str3 = new Property(17, String.class, "str3", false, "m3");
        public static final Property Str4 = new Property(18, String.class, "str4", false, "m4");
        public static final Property Str5 = new Property(19, String.class, "str5", false, "m5");
        public static final Property Str6 = new Property(20, String.class, "str6", false, "m6");
        public static final Property Str7 = new Property(21, String.class, "str7", false, "m7");
        public static final Property Str8 = new Property(22, String.class, "str8", false, "m8");
        public static final Property Str9 = new Property(23, String.class, "str9", false, "m9");
        public static final Property Str10 = new Property(24, String.class, "str10", false, "m10");
        /**
         * L1 and L2 are the last two ordinals, after the ten string slots.
         */
        public static final Property L1 = new Property(25, Long.TYPE, "l1", false, "l1");
        public static final Property L2 = new Property(26, Long.TYPE, "l2", false, "l2");
    }

    public MultiRidChatModelDao(DaoConfig config) {
        super(config);
    }

    public MultiRidChatModelDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Builds one CREATE TABLE statement. With ifNotExists true it emits CREATE TABLE IF NOT EXISTS
     * "MULTI_RID_CHAT_MODEL", so running it against an existing table is a no-op instead of an SQL
     * error. Primitive-backed fields become INTEGER NOT NULL, while body, msgid and m1 to m10
     * allow NULL. _id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns it when NULL is
     * inserted.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        db.execSQL(new StringBuilder().append("CREATE TABLE ").append(ifNotExists ? "IF NOT EXISTS " : "").append("\"MULTI_RID_CHAT_MODEL\" (").append("\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,").append("\"mType\" INTEGER NOT NULL ,").append("\"type\" INTEGER NOT NULL ,").append("\"mFormat\" INTEGER NOT NULL ,").append("\"rid\" INTEGER NOT NULL ,").append("\"sid\" INTEGER NOT NULL ,").append("\"receiveTime\" INTEGER NOT NULL ,").append("\"body\" BLOB,").append("\"readFlag\" INTEGER NOT NULL ,").append("\"msgid\" TEXT,").append("\"sendTime\" INTEGER NOT NULL ,").append("\"msgVersion\" INTEGER NOT NULL ,").append("\"subVersion\" INTEGER NOT NULL ,").append("\"sendResult\" INTEGER NOT NULL ,").append("\"chatWithId\" INTEGER NOT NULL ,").append("\"m1\" TEXT,").append("\"m2\" TEXT,").append("\"m3\" TEXT,").append("\"m4\" TEXT,").append("\"m5\" TEXT,").append("\"m6\" TEXT,").append("\"m7\" TEXT,").append("\"m8\" TEXT,").append("\"m9\" TEXT,").append("\"m10\" TEXT,").append("\"l1\" INTEGER NOT NULL ,").append("\"l2\" INTEGER NOT NULL );").toString());
    }

    /**
     * With ifExists false, dropping a table that is not there raises an SQL error. In both modes,
     * every stored row is discarded.
     */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL(new StringBuilder().append("DROP TABLE ").append(ifExists ? "IF EXISTS " : "").append("\"MULTI_RID_CHAT_MODEL\"").toString());
    }

    /**
     * Fills an insert or update statement whose parameters follow the column order, with position
     * equal to ordinal plus one. Object-typed values are bound only when non-null. A skipped
     * parameter stays NULL, so a null id lets AUTOINCREMENT choose the key.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, MultiRidChatModel entity) {
        // Resetting every parameter to NULL is what makes the skipped binds below store NULL. On a
        // reused statement, the previous entity's values would otherwise stay bound.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Primitive getters cannot yield null, so these binds are unconditional and satisfy the
        // NOT NULL columns. For example, mType has ordinal 1 and goes to parameter 2.
        stmt.bindLong(2, entity.getMType());
        stmt.bindLong(3, entity.getType());
        stmt.bindLong(4, entity.getMFormat());
        stmt.bindLong(5, entity.getRid());
        stmt.bindLong(6, entity.getSid());
        stmt.bindLong(7, entity.getReceiveTime());
        // A null body skips parameter 8 and stores NULL in the BLOB column.
        byte[] body = entity.getBody();
        if (body != null) {
            stmt.bindBlob(8, body);
        }
        stmt.bindLong(9, entity.getReadFlag());
        String msgid = entity.getMsgid();
        if (msgid != null) {
            stmt.bindString(10, msgid);
        }
        stmt.bindLong(11, entity.getSendTime());
        stmt.bindLong(12, entity.getMsgVersion());
        stmt.bindLong(13, entity.getSubVersion());
        stmt.bindLong(14, entity.getSendResult());
        stmt.bindLong(15, entity.getChatWithId());
        // str1 is bound to parameter 16 but lands in column m1, which is ordinal 15.
        String str1 = entity.getStr1();
        if (str1 != null) {
            stmt.bindString(16, str1);
        }
        String str2 = entity.getStr2();
        if (str2 != null) {
            stmt.bindString(17, str2);
        }
        String str3 = entity.getStr3();
        if (str3 != null) {
            stmt.bindString(18, str3);
        }
        String str4 = entity.getStr4();
        if (str4 != null) {
            stmt.bindString(19, str4);
        }
        String str5 = entity.getStr5();
        if (str5 != null) {
            stmt.bindString(20, str5);
        }
        String str6 = entity.getStr6();
        if (str6 != null) {
            stmt.bindString(21, str6);
        }
        String str7 = entity.getStr7();
        if (str7 != null) {
            stmt.bindString(22, str7);
        }
        String str8 = entity.getStr8();
        if (str8 != null) {
            stmt.bindString(23, str8);
        }
        String str9 = entity.getStr9();
        if (str9 != null) {
            stmt.bindString(24, str9);
        }
        String str10 = entity.getStr10();
        if (str10 != null) {
            stmt.bindString(25, str10);
        }
        // l1 and l2 take parameters 26 and 27, the last of the 27 columns.
        stmt.bindLong(26, entity.getL1());
        stmt.bindLong(27, entity.getL2());
    }

    /**
     * Performs the same bindings as the DatabaseStatement overload, but for the platform
     * SQLiteStatement. Both overloads must be edited together, or rows written through the two
     * paths will diverge.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, MultiRidChatModel entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getMType());
        stmt.bindLong(3, entity.getType());
        stmt.bindLong(4, entity.getMFormat());
        stmt.bindLong(5, entity.getRid());
        stmt.bindLong(6, entity.getSid());
        stmt.bindLong(7, entity.getReceiveTime());
        byte[] body = entity.getBody();
        if (body != null) {
            stmt.bindBlob(8, body);
        }
        stmt.bindLong(9, entity.getReadFlag());
        String msgid = entity.getMsgid();
        if (msgid != null) {
            stmt.bindString(10, msgid);
        }
        stmt.bindLong(11, entity.getSendTime());
        stmt.bindLong(12, entity.getMsgVersion());
        stmt.bindLong(13, entity.getSubVersion());
        stmt.bindLong(14, entity.getSendResult());
        stmt.bindLong(15, entity.getChatWithId());
        String str1 = entity.getStr1();
        if (str1 != null) {
            stmt.bindString(16, str1);
        }
        String str2 = entity.getStr2();
        if (str2 != null) {
            stmt.bindString(17, str2);
        }
        String str3 = entity.getStr3();
        if (str3 != null) {
            stmt.bindString(18, str3);
        }
        String str4 = entity.getStr4();
        if (str4 != null) {
            stmt.bindString(19, str4);
        }
        String str5 = entity.getStr5();
        if (str5 != null) {
            stmt.bindString(20, str5);
        }
        String str6 = entity.getStr6();
        if (str6 != null) {
            stmt.bindString(21, str6);
        }
        String str7 = entity.getStr7();
        if (str7 != null) {
            stmt.bindString(22, str7);
        }
        String str8 = entity.getStr8();
        if (str8 != null) {
            stmt.bindString(23, str8);
        }
        String str9 = entity.getStr9();
        if (str9 != null) {
            stmt.bindString(24, str9);
        }
        String str10 = entity.getStr10();
        if (str10 != null) {
            stmt.bindString(25, str10);
        }
        stmt.bindLong(26, entity.getL1());
        stmt.bindLong(27, entity.getL2());
    }

    /**
     * Reads only the _id column at the given offset. Checking isNull first returns null for a NULL
     * key instead of reading it as a number.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0));
    }

    /**
     * Builds a new entity through its all-fields constructor, whose argument order equals ordinal
     * order. offset is the cursor column where this entity's columns begin and is nonzero when
     * other columns come first. For example, with offset 3, body (ordinal 7) is read from column
     * 10. Only nullable columns are checked with isNull; NOT NULL ones are read directly with
     * getInt or getLong.
     */
    @Override
    public MultiRidChatModel readEntity(Cursor cursor, int offset) {
        MultiRidChatModel entity = new MultiRidChatModel(cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0)), cursor.getInt(offset + 1), cursor.getInt(offset + 2), cursor.getInt(offset + 3), cursor.getLong(offset + 4), cursor.getLong(offset + 5), cursor.getLong(offset + 6), cursor.isNull(offset + 7) ? null : cursor.getBlob(offset + 7), cursor.getInt(offset + 8), cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), cursor.getLong(offset + 10), cursor.getLong(offset + 11), cursor.getLong(offset + 12), cursor.getInt(offset + 13), cursor.getLong(offset + 14), cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), cursor.getLong(offset + 25), cursor.getLong(offset + 26));
        return entity;
    }

    /**
     * Overwrites every field of an existing instance from the same columns, so a cached object can
     * be refreshed without allocating a new one.
     */
    @Override
    public void readEntity(Cursor cursor, MultiRidChatModel entity, int offset) {
        // Holds the m10 value read below. It stays null when that column is NULL, giving the same
        // result as the inline ternaries used for the other strings.
        String str = null;
        entity.setId(cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0)));
        entity.setMType(cursor.getInt(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setMFormat(cursor.getInt(offset + 3));
        entity.setRid(cursor.getLong(offset + 4));
        entity.setSid(cursor.getLong(offset + 5));
        entity.setReceiveTime(cursor.getLong(offset + 6));
        entity.setBody(cursor.isNull(offset + 7) ? null : cursor.getBlob(offset + 7));
        entity.setReadFlag(cursor.getInt(offset + 8));
        entity.setMsgid(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSendTime(cursor.getLong(offset + 10));
        entity.setMsgVersion(cursor.getLong(offset + 11));
        entity.setSubVersion(cursor.getLong(offset + 12));
        entity.setSendResult(cursor.getInt(offset + 13));
        entity.setChatWithId(cursor.getLong(offset + 14));
        entity.setStr1(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setStr2(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setStr3(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setStr4(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setStr5(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setStr6(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setStr7(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setStr8(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setStr9(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        if (!cursor.isNull(offset + 24)) {
            str = cursor.getString(offset + 24);
        }
        entity.setStr10(str);
        entity.setL1(cursor.getLong(offset + 25));
        entity.setL2(cursor.getLong(offset + 26));
    }

    /**
     * Stores the rowid SQLite returned for the insert as the entity's id. Because _id is an
     * INTEGER PRIMARY KEY, the rowid and _id are the same value. The returned Long is that number
     * boxed.
     */
    @Override
    public final Long updateKeyAfterInsert(MultiRidChatModel entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Tolerates null input. A null entity and an entity not yet inserted both give null.
     */
    @Override
    public Long getKey(MultiRidChatModel entity) {
        if (entity != null) {
            return entity.getId();
        }
        return null;
    }

    /**
     * Unlike getKey, this dereferences entity directly, so the argument must be non-null. A result
     * of false means the entity has no id yet.
     */
    @Override
    public boolean hasKey(MultiRidChatModel entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true tells AbstractDao that instances can be changed after construction, such as
     * having their id set by updateKeyAfterInsert.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
}
