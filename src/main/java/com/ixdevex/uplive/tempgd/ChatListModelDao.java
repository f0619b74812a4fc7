/*
 * Persists ChatListModel rows in CHAT_LIST_MODEL through greenDAO and can load each one together
 * with a related UserInfo row. The table has eighteen columns: five nullable text columns m1 to
 * m5, a nullable auto-increment _id at position 7, a nullable blob body, and ten NOT NULL integer
 * columns that are bound and read without null checks. Plain loads go through bindValues, readKey
 * and readEntity. The deep path builds a SELECT that left-joins the user info table on chatWithId,
 * reads the chat columns first and the user info columns after them, and attaches the user to the
 * chat entity. The deep methods and attachEntity depend on the DaoSession given to the
 * two-argument constructor.
 */
package com.ixdevex.uplive.tempgd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdevex.uplive.chat.model.ChatListModel;
import com.ixdevex.uplive.chat.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.SqlUtils;

public class ChatListModelDao extends AbstractDao<ChatListModel, Long> {

    public static final String TABLENAME = "CHAT_LIST_MODEL";

    /**
     * Properties of entity ChatListModel, for referencing column names.
     */
    public static class Properties {
        /**
         * Column names m1 to m5 differ from the property names, so hand-written SQL must use these
         * Property objects or the m-names, not the Java field names; each ordinal is the cursor
         * offset and one less than the bind index.
         */
        public static final Property ConversationType = new Property(0, String.class, "conversationType", false, "m1");
        public static final Property Str2 = new Property(1, String.class, "str2", false, "m2");
        public static final Property Str3 = new Property(2, String.class, "str3", false, "m3");
        public static final Property Str4 = new Property(3, String.class, "str4", false, "m4");
        public static final Property Str5 = new Property(4, String.class, "str5", false, "m5");
        public static final Property L1 = new Property(5, long.class, "l1", false, "l1");
        public static final Property L2 = new Property(6, long.class, "l2", false, "l2");
        /**
         * The key is the eighth column, not the first, so readKey's offset + 7 and bind index 8
         * both depend on this ordinal 7.
         */
        public static final Property Id = new Property(7, Long.class, "id", true, "_id");
        public static final Property Badge = new Property(8, int.class, "badge", false, "badge");
        public static final Property MType = new Property(9, int.class, "mType", false, "mType");
        public static final Property Rid = new Property(10, long.class, "rid", false, "rid");
        public static final Property Sid = new Property(11, long.class, "sid", false, "sid");
        public static final Property Type = new Property(12, int.class, "type", false, "type");
        public static final Property Gid = new Property(13, long.class, "gid", false, "gid");
        public static final Property ChatWithId = new Property(14, long.class, "chatWithId", false, "chatWithId");
        public static final Property ReceiveTime = new Property(15, long.class, "receiveTime", false, "receiveTime");
        public static final Property Body = new Property(16, byte[].class, "body", false, "body");
        public static final Property MFormat = new Property(17, int.class, "mFormat", false, "mFormat");
    }

    /**
     * Set only by the two-argument constructor; getSelectDeep, loadCurrentDeep and attachEntity
     * all read it.
     */
    private DaoSession daoSession;

    /**
     * Deep SELECT prefix, built once on first use by getSelectDeep and reused afterwards.
     */
    private String selectDeep;

    public ChatListModelDao(DaoConfig config) {
        super(config);
    }
    
    public ChatListModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Primitive properties become NOT NULL INTEGER columns and object properties nullable
        // ones; after the table, an ascending index on chatWithId is created with the same IF NOT
        // EXISTS prefix.
        db.execSQL("CREATE TABLE " + constraint + "\"CHAT_LIST_MODEL\" (" +
                "\"m1\" TEXT," + // 0: conversationType
                "\"m2\" TEXT," + // 1: str2
                "\"m3\" TEXT," + // 2: str3
                "\"m4\" TEXT," + // 3: str4
                "\"m5\" TEXT," + // 4: str5
                "\"l1\" INTEGER NOT NULL ," + // 5: l1
                "\"l2\" INTEGER NOT NULL ," + // 6: l2
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 7: id
                "\"badge\" INTEGER NOT NULL ," + // 8: badge
                "\"mType\" INTEGER NOT NULL ," + // 9: mType
                "\"rid\" INTEGER NOT NULL ," + // 10: rid
                "\"sid\" INTEGER NOT NULL ," + // 11: sid
                "\"type\" INTEGER NOT NULL ," + // 12: type
                "\"gid\" INTEGER NOT NULL ," + // 13: gid
                "\"chatWithId\" INTEGER NOT NULL ," + // 14: chatWithId
                "\"receiveTime\" INTEGER NOT NULL ," + // 15: receiveTime
                "\"body\" BLOB," + // 16: body
                "\"mFormat\" INTEGER NOT NULL );"); // 17: mFormat
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_CHAT_LIST_MODEL_chatWithId" +
                " ON \"CHAT_LIST_MODEL\"" +
                " (\"chatWithId\" ASC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAT_LIST_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ChatListModel entity) {
        // Cleared first so that a null string, id or body leaves its parameter as NULL rather than
        // a value left over from an earlier entity.
        stmt.clearBindings();
 
        String conversationType = entity.getConversationType();
        if (conversationType != null) {
            stmt.bindString(1, conversationType);
        }
 
        String str2 = entity.getStr2();
        if (str2 != null) {
            stmt.bindString(2, str2);
        }
 
        String str3 = entity.getStr3();
        if (str3 != null) {
            stmt.bindString(3, str3);
        }
 
        String str4 = entity.getStr4();
        if (str4 != null) {
            stmt.bindString(4, str4);
        }
 
        String str5 = entity.getStr5();
        if (str5 != null) {
            stmt.bindString(5, str5);
        }
        // Primitive getters are bound unconditionally, matching the NOT NULL columns; a zero is
        // stored as 0, never as NULL.
        stmt.bindLong(6, entity.getL1());
        stmt.bindLong(7, entity.getL2());
 
        // A null id leaves parameter 8 unbound so AUTOINCREMENT assigns the key; property ordinal
        // 7 plus one gives bind index 8.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(8, id);
        }
        stmt.bindLong(9, entity.getBadge());
        stmt.bindLong(10, entity.getMType());
        stmt.bindLong(11, entity.getRid());
        stmt.bindLong(12, entity.getSid());
        stmt.bindLong(13, entity.getType());
        stmt.bindLong(14, entity.getGid());
        stmt.bindLong(15, entity.getChatWithId());
        stmt.bindLong(16, entity.getReceiveTime());
 
        // A null body is skipped and stored as a NULL blob.
        byte[] body = entity.getBody();
        if (body != null) {
            stmt.bindBlob(17, body);
        }
        stmt.bindLong(18, entity.getMFormat());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ChatListModel entity) {
        // Mirror of the DatabaseStatement overload for SQLiteStatement; any change to the column
        // order must be made in both.
        stmt.clearBindings();
 
        String conversationType = entity.getConversationType();
        if (conversationType != null) {
            stmt.bindString(1, conversationType);
        }
 
        String str2 = entity.getStr2();
        if (str2 != null) {
            stmt.bindString(2, str2);
        }
 
        String str3 = entity.getStr3();
        if (str3 != null) {
            stmt.bindString(3, str3);
        }
 
        String str4 = entity.getStr4();
        if (str4 != null) {
            stmt.bindString(4, str4);
        }
 
        String str5 = entity.getStr5();
        if (str5 != null) {
            stmt.bindString(5, str5);
        }
        stmt.bindLong(6, entity.getL1());
        stmt.bindLong(7, entity.getL2());
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(8, id);
        }
        stmt.bindLong(9, entity.getBadge());
        stmt.bindLong(10, entity.getMType());
        stmt.bindLong(11, entity.getRid());
        stmt.bindLong(12, entity.getSid());
        stmt.bindLong(13, entity.getType());
        stmt.bindLong(14, entity.getGid());
        stmt.bindLong(15, entity.getChatWithId());
        stmt.bindLong(16, entity.getReceiveTime());
 
        byte[] body = entity.getBody();
        if (body != null) {
            stmt.bindBlob(17, body);
        }
        stmt.bindLong(18, entity.getMFormat());
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read at offset + 7 because _id is the eighth column of the entity block; with
        // offset 0 that is cursor column 7.
        return cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7);
    }    

    @Override
    public ChatListModel readEntity(Cursor cursor, int offset) {
        // Arguments follow the property ordinals; NOT NULL columns are read directly, with getInt
        // for the int properties badge, mType, type and mFormat and getLong for the rest.
        ChatListModel entity = new ChatListModel(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // conversationType
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // str2
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // str3
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // str4
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // str5
            cursor.getLong(offset + 5), // l1
            cursor.getLong(offset + 6), // l2
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // id
            cursor.getInt(offset + 8), // badge
            cursor.getInt(offset + 9), // mType
            cursor.getLong(offset + 10), // rid
            cursor.getLong(offset + 11), // sid
            cursor.getInt(offset + 12), // type
            cursor.getLong(offset + 13), // gid
            cursor.getLong(offset + 14), // chatWithId
            cursor.getLong(offset + 15), // receiveTime
            cursor.isNull(offset + 16) ? null : cursor.getBlob(offset + 16), // body
            cursor.getInt(offset + 17) // mFormat
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ChatListModel entity, int offset) {
        // Refills an existing instance in place, with the same offsets and null handling as the
        // constructor path.
        entity.setConversationType(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setStr2(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStr3(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStr4(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStr5(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setL1(cursor.getLong(offset + 5));
        entity.setL2(cursor.getLong(offset + 6));
        entity.setId(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setBadge(cursor.getInt(offset + 8));
        entity.setMType(cursor.getInt(offset + 9));
        entity.setRid(cursor.getLong(offset + 10));
        entity.setSid(cursor.getLong(offset + 11));
        entity.setType(cursor.getInt(offset + 12));
        entity.setGid(cursor.getLong(offset + 13));
        entity.setChatWithId(cursor.getLong(offset + 14));
        entity.setReceiveTime(cursor.getLong(offset + 15));
        entity.setBody(cursor.isNull(offset + 16) ? null : cursor.getBlob(offset + 16));
        entity.setMFormat(cursor.getInt(offset + 17));
     }
    
    @Override
    public final Long updateKeyAfterInsert(ChatListModel entity, long rowId) {
        // Writes the row id SQLite assigned back into the entity, so an entity inserted with a
        // null id carries its new key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ChatListModel entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(ChatListModel entity) {
        // Dereferences the entity, so it requires a non-null argument.
        return entity.getId() != null;
    }

    @Override
    public final void attachEntity(ChatListModel entity) {
        // After the base class registers the entity, the entity receives this DAO's session; with
        // the one-argument constructor that session is null.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    public String getSelectDeep() {
        // Built once: every chat column under alias T, then every user info column under alias T0,
        // with a LEFT JOIN on T.chatWithId = T0._id so chat rows with no matching user are still
        // returned. The trailing space lets callers append a WHERE clause directly.
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getUserInfoDao().getAllColumns());
            builder.append(" FROM CHAT_LIST_MODEL T");
            builder.append(" LEFT JOIN UserInfoEx1 T0 ON T.\"chatWithId\"=T0.\"_id\"");
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    public ChatListModel loadCurrentDeep(Cursor cursor, boolean lock) {
        // Reads the chat columns starting at cursor position 0 and passes the lock flag through to
        // the base loader.
        ChatListModel entity = loadCurrent(cursor, 0, lock);
        // The user info columns follow the chat columns, so they begin at offset 18, the number of
        // chat columns.
        int offset = getAllColumns().length;

        // Only a non-null result is set, so a chat row with no joined user keeps whatever user
        // info the entity already held.
        UserInfo userInfo = loadCurrentOther(daoSession.getUserInfoDao(), cursor, offset);
         if(userInfo != null) {
            entity.setUserInfo(userInfo);
        }

        return entity;    
    }

    public ChatListModel loadDeep(Long key) {
        // The WHERE clause built below compares a single primary-key column, so a single-column
        // key is asserted first.
        assertSinglePk();
        // A null key returns null without running a query.
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Appends T."_id"=? so the one key string passed below fills the only placeholder.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // No row gives null; if the first row is not also the last, more than one row matched
            // and the count is reported in the exception.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // lock is true because this single load does not run inside a batch lock.
            return loadCurrentDeep(cursor, true);
        } finally {
            // The cursor is closed on every path, including when the uniqueness check throws.
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new ChatListModel objects. */
    public List<ChatListModel> loadAllDeepFromCursor(Cursor cursor) {
        // The list is sized to the row count up front so it does not grow while rows are added.
        int count = cursor.getCount();
        List<ChatListModel> list = new ArrayList<ChatListModel>(count);
        
        if (cursor.moveToFirst()) {
            // If an identity scope exists it is locked once for the whole batch and room is
            // reserved for count entries; each row is then loaded with lock false since the lock
            // is already held, and the finally block unlocks even if a row fails. An empty cursor
            // skips the lock and returns an empty list.
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    /**
     * This method owns the cursor and closes it even if loading throws.
     */
    public List<ChatListModel> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<ChatListModel> queryDeep(String where, String... selectionArg) {
        // where is appended directly after the join, so it must start with its own clause keyword
        // and use the aliases T and T0; for example "WHERE T.\"chatWithId\"=?" with one selection
        // argument.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
