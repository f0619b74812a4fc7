/*
 * Stores ChatWordWhiteList entries in CHAT_WORD_WHITE_LIST through greenDAO, keyed by a
 * caller-supplied uid beside one nullable ext text column. Unlike an auto-increment table, the uid
 * is a primitive long that is always bound and becomes the NOT NULL _id, so every insert carries
 * its own key and reads never see a null key.
 */
package com.ixdevex.uplive.tempgd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdevex.uplive.model.db.ChatWordWhiteList;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

public class ChatWordWhiteListDao extends AbstractDao<ChatWordWhiteList, Long> {

    public static final String TABLENAME = "CHAT_WORD_WHITE_LIST";

    /**
     * Properties of entity ChatWordWhiteList, for referencing column names.
     */
    public static class Properties {
        /**
         * uid maps to _id and is the primary key; ordinal 0 is cursor offset 0 and bind index 1.
         */
        public static final Property Uid = new Property(0, long.class, "uid", true, "_id");
        public static final Property Ext = new Property(1, String.class, "ext", false, "ext");
    }


    public ChatWordWhiteListDao(DaoConfig config) {
        super(config);
    }
    
    public ChatWordWhiteListDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY without AUTOINCREMENT, so the bound uid becomes the row id; a
        // second row with the same uid conflicts on the key.
        db.execSQL("CREATE TABLE " + constraint + "\"CHAT_WORD_WHITE_LIST\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: uid
                "\"ext\" TEXT);"); // 1: ext
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAT_WORD_WHITE_LIST\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ChatWordWhiteList entity) {
        stmt.clearBindings();
        // Bound unconditionally because uid is primitive, so every insert supplies its own key; a
        // uid of 0 is stored as 0.
        stmt.bindLong(1, entity.getUid());
 
        String ext = entity.getExt();
        // A null ext stays unbound and, after the clear above, is stored as NULL.
        if (ext != null) {
            stmt.bindString(2, ext);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ChatWordWhiteList entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getUid());
 
        String ext = entity.getExt();
        if (ext != null) {
            stmt.bindString(2, ext);
        }
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // No null check here, since _id is NOT NULL and the key is a primitive.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public ChatWordWhiteList readEntity(Cursor cursor, int offset) {
        ChatWordWhiteList entity = new ChatWordWhiteList(
            cursor.getLong(offset + 0), // uid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // ext
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ChatWordWhiteList entity, int offset) {
        entity.setUid(cursor.getLong(offset + 0));
        entity.setExt(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    public final Long updateKeyAfterInsert(ChatWordWhiteList entity, long rowId) {
        // With an INTEGER PRIMARY KEY the row id equals the _id value, so this writes back the uid
        // that was bound.
        entity.setUid(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ChatWordWhiteList entity) {
        if(entity != null) {
            // Boxes the primitive uid; a null entity yields null instead of throwing.
            return entity.getUid();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(ChatWordWhiteList entity) {
        // Every call throws, so no code path using this DAO may rely on hasKey; getKey returns a
        // value for any non-null entity.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

}
