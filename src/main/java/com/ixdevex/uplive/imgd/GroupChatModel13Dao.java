/*
 * Reads and writes GroupChatModel13 rows for greenDAO with the same 27-column layout as
 * GroupChatModel12Dao, in a table of its own. AbstractDao drives the calls: bindValues loads an
 * entity into an insert or update statement, readKey and readEntity rebuild keys and entities from
 * cursor rows, and updateKeyAfterInsert copies the new row id into the entity. The static
 * createTable and dropTable manage the table itself, so the schema they create must match the
 * slots and offsets used by the instance methods.
 */
package com.ixdevex.uplive.imgd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.belderia.ppim.logic.message.model.db.groupchat.GroupChatModel13;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;
/**
 * Maps GroupChatModel13 to table GROUP_CHAT_MODEL13 with a Long key in column _id. Property ordinals,
 * createTable column order, bind indexes and cursor offsets must all agree. A column added in one
 * place must be added in all of them.
 */
public class GroupChatModel13Dao extends AbstractDao<GroupChatModel13, Long> {

    /**
     * The SQL in createTable and dropTable repeats this name as a literal, so changing it here
     * alone would leave those statements on the old table.
     */
    public static final String TABLENAME = "GROUP_CHAT_MODEL13";

    /**
     * Properties of entity GroupChatModel13.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * The primary key at ordinal 0. It is a boxed Long so that null can mean not yet stored.
         * The arguments are ordinal, Java type, property name, key flag and column name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MType = new Property(1, int.class, "mType", false, "mType");
        public final static Property Type = new Property(2, int.class, "type", false, "type");
        public final static Property MFormat = new Property(3, int.class, "mFormat", false, "mFormat");
        public final static Property Rid = new Property(4, long.class, "rid", false, "rid");
        public final static Property Sid = new Property(5, long.class, "sid", false, "sid");
        public final static Property ReceiveTime = new Property(6, long.class, "receiveTime", false, "receiveTime");
        /**
         * A nullable BLOB; a null body is written as SQL NULL and read back as null.
         */
        public final static Property Body = new Property(7, byte[].class, "body", false, "body");
        public final static Property ReadFlag = new Property(8, int.class, "readFlag", false, "readFlag");
        /**
         * The message id is a nullable TEXT column and is bound only when present.
         */
        public final static Property Msgid = new Property(9, String.class, "msgid", false, "msgid");
        public final static Property SendTime = new Property(10, long.class, "sendTime", false, "sendTime");
        public final static Property MsgVersion = new Property(11, long.class, "msgVersion", false, "msgVersion");
        public final static Property SubVersion = new Property(12, long.class, "subVersion", false, "subVersion");
        public final static Property SendResult = new Property(13, int.class, "sendResult", false, "sendResult");
        public final static Property Gid = new Property(14, long.class, "gid", false, "gid");
        /**
         * The column names differ from the property names: str1 is stored in m1, up through str10
         * in m10. Queries built from these Property objects use the m-names, and raw SQL has to do
         * the same.
         */
        public final static Property Str1 = new Property(15, String.class, "str1", false, "m1");
        public final static Property Str2 = new Property(16, String.class, "str2", false, "m2");
        public final static Property Str3 = new Property(17, String.class, "str3", false, "m3");
        public final static Property Str4 = new Property(18, String.class, "str4", false, "m4");
        public final static Property Str5 = new Property(19, String.class, "str5", false, "m5");
        public final static Property Str6 = new Property(20, String.class, "str6", false, "m6");
        public final static Property Str7 = new Property(21, String.class, "str7", false, "m7");
        public final static Property Str8 = new Property(22, String.class, "str8", false, "m8");
        public final static Property Str9 = new Property(23, String.class, "str9", false, "m9");
        public final static Property Str10 = new Property(24, String.class, "str10", false, "m10");
        /**
         * l1 and l2 close the layout at ordinals 25 and 26. They are NOT NULL longs, at bind slots
         * 26 and 27 and cursor offsets offset + 25 and offset + 26.
         */
        public final static Property L1 = new Property(25, long.class, "l1", false, "l1");
        public final static Property L2 = new Property(26, long.class, "l2", false, "l2");
    }


    /**
     * For use without a session; the DaoConfig provides the database and the table metadata.
     */
    public GroupChatModel13Dao(DaoConfig config) {
        super(config);
    }

    /**
     * Constructor taking the owning session as well as the config, as a greenDAO session does when
     * it builds its DAOs.
     */
    public GroupChatModel13Dao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true makes creation a no-op when the table exists, and the existing table's
        // columns are not compared with these.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id as INTEGER PRIMARY KEY is the rowid alias, and AUTOINCREMENT keeps ids of deleted
        // rows from being handed out again. Only body, msgid and m1 to m10 may hold NULL, and all
        // other columns are NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"GROUP_CHAT_MODEL13\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"mType\" INTEGER NOT NULL ," + // 1: mType
                "\"type\" INTEGER NOT NULL ," + // 2: type
                "\"mFormat\" INTEGER NOT NULL ," + // 3: mFormat
                "\"rid\" INTEGER NOT NULL ," + // 4: rid
                "\"sid\" INTEGER NOT NULL ," + // 5: sid
                "\"receiveTime\" INTEGER NOT NULL ," + // 6: receiveTime
                "\"body\" BLOB," + // 7: body
                "\"readFlag\" INTEGER NOT NULL ," + // 8: readFlag
                "\"msgid\" TEXT," + // 9: msgid
                "\"sendTime\" INTEGER NOT NULL ," + // 10: sendTime
                "\"msgVersion\" INTEGER NOT NULL ," + // 11: msgVersion
                "\"subVersion\" INTEGER NOT NULL ," + // 12: subVersion
                "\"sendResult\" INTEGER NOT NULL ," + // 13: sendResult
                "\"gid\" INTEGER NOT NULL ," + // 14: gid
                "\"m1\" TEXT," + // 15: str1
                "\"m2\" TEXT," + // 16: str2
                "\"m3\" TEXT," + // 17: str3
                "\"m4\" TEXT," + // 18: str4
                "\"m5\" TEXT," + // 19: str5
                "\"m6\" TEXT," + // 20: str6
                "\"m7\" TEXT," + // 21: str7
                "\"m8\" TEXT," + // 22: str8
                "\"m9\" TEXT," + // 23: str9
                "\"m10\" TEXT," + // 24: str10
                "\"l1\" INTEGER NOT NULL ," + // 25: l1
                "\"l2\" INTEGER NOT NULL );"); // 26: l2
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Passing false makes a drop of a missing table fail in execSQL; passing true makes it a
        // no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GROUP_CHAT_MODEL13\"";
        db.execSQL(sql);
    }

    /**
     * Slots are 1-based and equal ordinal + 1. For example, gid has ordinal 14 and binds at slot
     * 15. There are 27 slots in createTable column order.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, GroupChatModel13 entity) {
        // A reused prepared statement would otherwise keep the previous entity's values, so a null
        // field would silently copy the last row's value instead of becoming NULL.
        stmt.clearBindings();

        // If id is null, slot 1 stays NULL and SQLite generates the _id; a non-null id is used as
        // is.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Primitive getters are bound with no null check, which satisfies the NOT NULL columns.
        // int values widen to long.
        stmt.bindLong(2, entity.getMType());
        stmt.bindLong(3, entity.getType());
        stmt.bindLong(4, entity.getMFormat());
        stmt.bindLong(5, entity.getRid());
        stmt.bindLong(6, entity.getSid());
        stmt.bindLong(7, entity.getReceiveTime());

        // A null body leaves slot 8 unbound, and the BLOB column stores NULL.
        byte[] body = entity.getBody();
        if (body != null) {
            stmt.bindBlob(8, body);
        }
        stmt.bindLong(9, entity.getReadFlag());

        // A null msgid leaves slot 10 NULL.
        String msgid = entity.getMsgid();
        if (msgid != null) {
            stmt.bindString(10, msgid);
        }
        stmt.bindLong(11, entity.getSendTime());
        stmt.bindLong(12, entity.getMsgVersion());
        stmt.bindLong(13, entity.getSubVersion());
        stmt.bindLong(14, entity.getSendResult());
        stmt.bindLong(15, entity.getGid());

        // Slots 16 to 25 take str1 to str10 for columns m1 to m10. For example, str10 has ordinal
        // 24 and binds at slot 25. A null value leaves its slot NULL.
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
        // The two trailing longs take slots 26 and 27.
        stmt.bindLong(26, entity.getL1());
        stmt.bindLong(27, entity.getL2());
    }

    /**
     * The same binding for an android SQLiteStatement. It must match the DatabaseStatement
     * overload slot for slot, or inserts would differ depending on which statement type is used.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, GroupChatModel13 entity) {
        stmt.clearBindings();

        // A null id again means slot 1 is NULL and the key comes from SQLite.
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
        // The remaining primitive fields up to gid are bound every time, at slots 9 and 11 to 15.
        stmt.bindLong(9, entity.getReadFlag());

        String msgid = entity.getMsgid();
        if (msgid != null) {
            stmt.bindString(10, msgid);
        }
        stmt.bindLong(11, entity.getSendTime());
        stmt.bindLong(12, entity.getMsgVersion());
        stmt.bindLong(13, entity.getSubVersion());
        stmt.bindLong(14, entity.getSendResult());
        stmt.bindLong(15, entity.getGid());

        // str1 to str10 map to slots 16 to 25, that is, columns m1 to m10.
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
     * offset is the first column of this entity in the cursor row. It is 0 for a query on this
     * table alone and larger when other columns come first. A NULL _id yields null.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public GroupChatModel13 readEntity(Cursor cursor, int offset) {
        // Creates the entity through its 27-argument constructor, in column order. Nullable
        // columns go through isNull so that NULL becomes null, and primitive columns are read
        // directly. With offset 10, for example, id is column 10, receiveTime 16 and l2 36.
        GroupChatModel13 entity = new GroupChatModel13( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getInt(offset + 1), // mType
                cursor.getInt(offset + 2), // type
                cursor.getInt(offset + 3), // mFormat
                cursor.getLong(offset + 4), // rid
                cursor.getLong(offset + 5), // sid
                cursor.getLong(offset + 6), // receiveTime
                cursor.isNull(offset + 7) ? null : cursor.getBlob(offset + 7), // body
                cursor.getInt(offset + 8), // readFlag
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // msgid
                cursor.getLong(offset + 10), // sendTime
                cursor.getLong(offset + 11), // msgVersion
                cursor.getLong(offset + 12), // subVersion
                cursor.getInt(offset + 13), // sendResult
                cursor.getLong(offset + 14), // gid
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // str1
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // str2
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // str3
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // str4
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // str5
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // str6
                cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // str7
                cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // str8
                cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // str9
                cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // str10
                cursor.getLong(offset + 25), // l1
                cursor.getLong(offset + 26) // l2
        );
        return entity;
    }

    /**
     * Refills an existing entity through its setters with the same offsets as the constructor
     * overload, so no new object is allocated; both overloads must keep the same offsets.
     */
    @Override
    public void readEntity(Cursor cursor, GroupChatModel13 entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMType(cursor.getInt(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setMFormat(cursor.getInt(offset + 3));
        entity.setRid(cursor.getLong(offset + 4));
        entity.setSid(cursor.getLong(offset + 5));
        entity.setReceiveTime(cursor.getLong(offset + 6));
        // Only body, msgid and str1 to str10 are null-checked; the rest are read as primitives.
        entity.setBody(cursor.isNull(offset + 7) ? null : cursor.getBlob(offset + 7));
        entity.setReadFlag(cursor.getInt(offset + 8));
        entity.setMsgid(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSendTime(cursor.getLong(offset + 10));
        entity.setMsgVersion(cursor.getLong(offset + 11));
        entity.setSubVersion(cursor.getLong(offset + 12));
        entity.setSendResult(cursor.getInt(offset + 13));
        entity.setGid(cursor.getLong(offset + 14));
        entity.setStr1(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setStr2(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setStr3(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setStr4(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setStr5(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setStr6(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setStr7(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setStr8(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setStr9(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setStr10(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        // Offsets 25 and 26 read the final l1 and l2 columns.
        entity.setL1(cursor.getLong(offset + 25));
        entity.setL2(cursor.getLong(offset + 26));
    }

    /**
     * Receives the id SQLite generated for the insert. Because _id aliases the rowid, this is the
     * key, and setting it lets later updates and deletes find the row.
     */
    @Override
    public final Long updateKeyAfterInsert(GroupChatModel13 entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returns null when the entity is null or has no id yet.
     */
    @Override
    public Long getKey(GroupChatModel13 entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * True when the id is set, either before insert or by updateKeyAfterInsert.
     */
    @Override
    public boolean hasKey(GroupChatModel13 entity) {
        return entity.getId() != null;
    }

    /**
     * Returns true every time, marking entities as changeable in place through the setter-based
     * readEntity.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
