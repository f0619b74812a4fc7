/*
 * Maps CacheInfoModel objects to rows of the CACHE_INFO_MODEL table for greenDAO, with a nullable
 * auto-increment _id key and four nullable text columns. The static createTable and dropTable
 * manage the schema, bindValues writes an entity into a statement, and the two readEntity methods
 * rebuild or refill an entity from a cursor row. One column order is shared by every step:
 * Properties ordinal, SQL column order, cursor offset and bind index minus one all line up, so
 * changing the order in one place means changing it in all of them.
 */
package com.ixdevex.uplive.tempgd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdevex.uplive.main.cache.model.CacheInfoModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

public class CacheInfoModelDao extends AbstractDao<CacheInfoModel, Long> {

    public static final String TABLENAME = "CACHE_INFO_MODEL";

    /**
     * Properties of entity CacheInfoModel, for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 4 follow the column order of the CREATE TABLE statement and the cursor
         * offsets used when reading; Id maps to "_id" and is the only primary-key property.
         */
        public static final Property Id = new Property(0, Long.class, "Id", true, "_id");
        public static final Property Key1 = new Property(1, String.class, "key1", false, "key1");
        public static final Property Key2 = new Property(2, String.class, "key2", false, "key2");
        public static final Property Key3 = new Property(3, String.class, "key3", false, "key3");
        public static final Property Data = new Property(4, String.class, "data", false, "data");
    }


    public CacheInfoModelDao(DaoConfig config) {
        super(config);
    }
    
    public CacheInfoModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so running it
        // against an existing schema does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CACHE_INFO_MODEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: Id
                "\"key1\" TEXT," + // 1: key1
                "\"key2\" TEXT," + // 2: key2
                "\"key3\" TEXT," + // 3: key3
                "\"data\" TEXT);"); // 4: data
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CACHE_INFO_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CacheInfoModel entity) {
        // Clearing first matters because a null field skips its bind; without the clear a reused
        // statement would keep the previous entity's value in that slot instead of NULL.
        stmt.clearBindings();
 
        // Bind indexes are 1-based, so property ordinal n goes to parameter n+1; a null Id stays
        // unbound, letting SQLite assign the next AUTOINCREMENT value.
        Long Id = entity.getId();
        if (Id != null) {
            stmt.bindLong(1, Id);
        }
 
        String key1 = entity.getKey1();
        if (key1 != null) {
            stmt.bindString(2, key1);
        }
 
        String key2 = entity.getKey2();
        if (key2 != null) {
            stmt.bindString(3, key2);
        }
 
        String key3 = entity.getKey3();
        if (key3 != null) {
            stmt.bindString(4, key3);
        }
 
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(5, data);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, CacheInfoModel entity) {
        // Same binding as the DatabaseStatement overload, for the platform SQLiteStatement; both
        // overloads must be kept in step.
        stmt.clearBindings();
 
        Long Id = entity.getId();
        if (Id != null) {
            stmt.bindLong(1, Id);
        }
 
        String key1 = entity.getKey1();
        if (key1 != null) {
            stmt.bindString(2, key1);
        }
 
        String key2 = entity.getKey2();
        if (key2 != null) {
            stmt.bindString(3, key2);
        }
 
        String key3 = entity.getKey3();
        if (key3 != null) {
            stmt.bindString(4, key3);
        }
 
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(5, data);
        }
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block, hence offset + 0; a NULL column gives
        // a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CacheInfoModel readEntity(Cursor cursor, int offset) {
        CacheInfoModel entity = new CacheInfoModel(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // Id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // key1
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // key2
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // key3
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // data
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CacheInfoModel entity, int offset) {
        // Refills an existing instance in place, with the same null handling as the constructor
        // path above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKey1(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setKey2(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setKey3(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setData(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    public final Long updateKeyAfterInsert(CacheInfoModel entity, long rowId) {
        // Writes the row id SQLite assigned back into the entity, so an entity inserted with a
        // null Id carries its new key afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CacheInfoModel entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(CacheInfoModel entity) {
        // Unlike getKey, this dereferences the entity, so it requires a non-null argument.
        return entity.getId() != null;
    }

}
