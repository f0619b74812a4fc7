/*
 * Maps GameSourceInfo objects to rows of the SQLite table GAME_SOURCE_INFO through greenDAO's
 * AbstractDao, keyed by a nullable Long auto-increment id. The Properties ordinals fix one column
 * order that the other methods rely on. createTable declares the columns in that order, both
 * bindValues overloads bind parameter ordinal+1, and both readEntity methods read cursor column
 * offset+ordinal. Primitive fields are always bound and stored in NOT NULL columns, while String
 * fields are bound only when non-null. After an insert, the new row id comes back through
 * updateKeyAfterInsert, which stores it on the entity.
 */
package com.ixdevex.uplive.gd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdevex.uplive.model.db.GameSourceInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/** 
 * DAO for table "GAME_SOURCE_INFO".
*/
public class GameSourceInfoDao extends AbstractDao<GameSourceInfo, Long> {

    /**
     * This table name is also written out literally inside the quoted SQL of createTable and
     * dropTable, so renaming the table means changing those strings as well.
     */
    public static final String TABLENAME = "GAME_SOURCE_INFO";

    /**
     * Properties of entity GameSourceInfo, with their column names.
    */
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, field name, primary-key flag and column name.
         * The ordinal is the cursor position read by readEntity (offset + ordinal), and ordinal
         * plus one is the parameter index used by bindValues; Id is the only key and lives in
         * column "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property GameId = new Property(1, int.class, "gameId", false, "gameId");
        public final static Property AppVersion = new Property(2, int.class, "appVersion", false, "appVersion");
        public final static Property BuildVersion = new Property(3, int.class, "buildVersion", false, "buildVersion");
        public final static Property Md5 = new Property(4, String.class, "md5", false, "md5");
        public final static Property ZipUrl = new Property(5, String.class, "zipUrl", false, "zipUrl");
        public final static Property AppVersionNew = new Property(6, int.class, "appVersionNew", false, "appVersionNew");
        public final static Property BuildVersionNew = new Property(7, int.class, "buildVersionNew", false, "buildVersionNew");
        public final static Property Md5New = new Property(8, String.class, "md5New", false, "md5New");
        public final static Property ZipUrlNew = new Property(9, String.class, "zipUrlNew", false, "zipUrlNew");
        public final static Property MandatoryUpgrade = new Property(10, int.class, "mandatoryUpgrade", false, "mandatoryUpgrade");
        public final static Property DownloadFinish = new Property(11, boolean.class, "downloadFinish", false, "downloadFinish");
        /**
         * Fields str1 to str10 are stored in columns m1 to m10, so SQL built from these Properties
         * uses the m-names, not the field names.
         */
        public final static Property Str1 = new Property(12, String.class, "str1", false, "m1");
        public final static Property Str2 = new Property(13, String.class, "str2", false, "m2");
        public final static Property Str3 = new Property(14, String.class, "str3", false, "m3");
        public final static Property Str4 = new Property(15, String.class, "str4", false, "m4");
        public final static Property Str5 = new Property(16, String.class, "str5", false, "m5");
        public final static Property Str6 = new Property(17, String.class, "str6", false, "m6");
        public final static Property Str7 = new Property(18, String.class, "str7", false, "m7");
        public final static Property Str8 = new Property(19, String.class, "str8", false, "m8");
        public final static Property Str9 = new Property(20, String.class, "str9", false, "m9");
        public final static Property Str10 = new Property(21, String.class, "str10", false, "m10");
    }


    /**
     * Constructor without a session; the config is passed unchanged to AbstractDao.
     */
    public GameSourceInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Variant that also hands a DaoSession to AbstractDao together with the config.
     */
    public GameSourceInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here must stay equal to the Properties ordinals, because all reads and
        // binds are positional. Primitive fields are INTEGER NOT NULL, String fields are nullable
        // TEXT, and the boolean downloadFinish is an INTEGER holding 0 or 1.
        db.execSQL("CREATE TABLE " + constraint + "\"GAME_SOURCE_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"gameId\" INTEGER NOT NULL ," + // 1: gameId
                "\"appVersion\" INTEGER NOT NULL ," + // 2: appVersion
                "\"buildVersion\" INTEGER NOT NULL ," + // 3: buildVersion
                "\"md5\" TEXT," + // 4: md5
                "\"zipUrl\" TEXT," + // 5: zipUrl
                "\"appVersionNew\" INTEGER NOT NULL ," + // 6: appVersionNew
                "\"buildVersionNew\" INTEGER NOT NULL ," + // 7: buildVersionNew
                "\"md5New\" TEXT," + // 8: md5New
                "\"zipUrlNew\" TEXT," + // 9: zipUrlNew
                "\"mandatoryUpgrade\" INTEGER NOT NULL ," + // 10: mandatoryUpgrade
                "\"downloadFinish\" INTEGER NOT NULL ," + // 11: downloadFinish
                "\"m1\" TEXT," + // 12: str1
                "\"m2\" TEXT," + // 13: str2
                "\"m3\" TEXT," + // 14: str3
                "\"m4\" TEXT," + // 15: str4
                "\"m5\" TEXT," + // 16: str5
                "\"m6\" TEXT," + // 17: str6
                "\"m7\" TEXT," + // 18: str7
                "\"m8\" TEXT," + // 19: str8
                "\"m9\" TEXT," + // 20: str9
                "\"m10\" TEXT);"); // 21: str10
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail; with true it
        // is a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GAME_SOURCE_INFO\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, GameSourceInfo entity) {
        // The statement may be reused for several entities, so clearing first ensures that a null
        // field skipped below ends up NULL rather than keeping the previous entity's value.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound, so SQLite receives NULL for the AUTOINCREMENT key
        // and assigns a fresh row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Parameter indexes are 1-based and one above the Property ordinal: gameId has ordinal 1
        // and binds to parameter 2, buildVersion has ordinal 3 and binds to 4.
        stmt.bindLong(2, entity.getGameId());
        stmt.bindLong(3, entity.getAppVersion());
        stmt.bindLong(4, entity.getBuildVersion());
 
        // Strings are bound only when non-null; skipping the call leaves the parameter NULL, which
        // the TEXT column accepts.
        String md5 = entity.getMd5();
        if (md5 != null) {
            stmt.bindString(5, md5);
        }
 
        String zipUrl = entity.getZipUrl();
        if (zipUrl != null) {
            stmt.bindString(6, zipUrl);
        }
        stmt.bindLong(7, entity.getAppVersionNew());
        stmt.bindLong(8, entity.getBuildVersionNew());
 
        String md5New = entity.getMd5New();
        if (md5New != null) {
            stmt.bindString(9, md5New);
        }
 
        String zipUrlNew = entity.getZipUrlNew();
        if (zipUrlNew != null) {
            stmt.bindString(10, zipUrlNew);
        }
        stmt.bindLong(11, entity.getMandatoryUpgrade());
        // The boolean is written as 1 or 0; readEntity decodes it with getShort != 0.
        stmt.bindLong(12, entity.getDownloadFinish() ? 1L : 0L);
 
        String str1 = entity.getStr1();
        if (str1 != null) {
            stmt.bindString(13, str1);
        }
 
        String str2 = entity.getStr2();
        if (str2 != null) {
            stmt.bindString(14, str2);
        }
 
        String str3 = entity.getStr3();
        if (str3 != null) {
            stmt.bindString(15, str3);
        }
 
        String str4 = entity.getStr4();
        if (str4 != null) {
            stmt.bindString(16, str4);
        }
 
        String str5 = entity.getStr5();
        if (str5 != null) {
            stmt.bindString(17, str5);
        }
 
        String str6 = entity.getStr6();
        if (str6 != null) {
            stmt.bindString(18, str6);
        }
 
        String str7 = entity.getStr7();
        if (str7 != null) {
            stmt.bindString(19, str7);
        }
 
        String str8 = entity.getStr8();
        if (str8 != null) {
            stmt.bindString(20, str8);
        }
 
        String str9 = entity.getStr9();
        if (str9 != null) {
            stmt.bindString(21, str9);
        }
 
        String str10 = entity.getStr10();
        if (str10 != null) {
            stmt.bindString(22, str10);
        }
    }

    /**
     * Binds exactly as the DatabaseStatement overload does, but on a raw Android SQLiteStatement;
     * both overloads have to use the same indexes, or rows written through one path would read
     * back with shifted columns.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, GameSourceInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getGameId());
        stmt.bindLong(3, entity.getAppVersion());
        stmt.bindLong(4, entity.getBuildVersion());
 
        String md5 = entity.getMd5();
        if (md5 != null) {
            stmt.bindString(5, md5);
        }
 
        String zipUrl = entity.getZipUrl();
        if (zipUrl != null) {
            stmt.bindString(6, zipUrl);
        }
        stmt.bindLong(7, entity.getAppVersionNew());
        stmt.bindLong(8, entity.getBuildVersionNew());
 
        String md5New = entity.getMd5New();
        if (md5New != null) {
            stmt.bindString(9, md5New);
        }
 
        String zipUrlNew = entity.getZipUrlNew();
        if (zipUrlNew != null) {
            stmt.bindString(10, zipUrlNew);
        }
        stmt.bindLong(11, entity.getMandatoryUpgrade());
        stmt.bindLong(12, entity.getDownloadFinish() ? 1L : 0L);
 
        String str1 = entity.getStr1();
        if (str1 != null) {
            stmt.bindString(13, str1);
        }
 
        String str2 = entity.getStr2();
        if (str2 != null) {
            stmt.bindString(14, str2);
        }
 
        String str3 = entity.getStr3();
        if (str3 != null) {
            stmt.bindString(15, str3);
        }
 
        String str4 = entity.getStr4();
        if (str4 != null) {
            stmt.bindString(16, str4);
        }
 
        String str5 = entity.getStr5();
        if (str5 != null) {
            stmt.bindString(17, str5);
        }
 
        String str6 = entity.getStr6();
        if (str6 != null) {
            stmt.bindString(18, str6);
        }
 
        String str7 = entity.getStr7();
        if (str7 != null) {
            stmt.bindString(19, str7);
        }
 
        String str8 = entity.getStr8();
        if (str8 != null) {
            stmt.bindString(20, str8);
        }
 
        String str9 = entity.getStr9();
        if (str9 != null) {
            stmt.bindString(21, str9);
        }
 
        String str10 = entity.getStr10();
        if (str10 != null) {
            stmt.bindString(22, str10);
        }
    }

    /**
     * Returning true allows greenDAO's update and refresh operations on GameSourceInfo rows.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /**
     * Reads the key from the first column of this entity's block, keeping a NULL cell as null
     * instead of turning it into a number.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public GameSourceInfo readEntity(Cursor cursor, int offset) {
        // Columns are read by position from offset. With offset 0 md5 is cursor column 4; if this
        // table's columns start at 22 in a wider row, md5 is column 26. Primitive fields use
        // getInt without a null check, which relies on their NOT NULL columns.
        GameSourceInfo entity = new GameSourceInfo(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // gameId
            cursor.getInt(offset + 2), // appVersion
            cursor.getInt(offset + 3), // buildVersion
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // md5
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // zipUrl
            cursor.getInt(offset + 6), // appVersionNew
            cursor.getInt(offset + 7), // buildVersionNew
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // md5New
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // zipUrlNew
            cursor.getInt(offset + 10), // mandatoryUpgrade
            cursor.getShort(offset + 11) != 0, // downloadFinish
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // str1
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // str2
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // str3
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // str4
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // str5
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // str6
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // str7
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // str8
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // str9
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21) // str10
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an entity that already exists, reading the same positions as the
     * constructing readEntity so an in-memory object can be refreshed from a row.
     */
    @Override
    public void readEntity(Cursor cursor, GameSourceInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGameId(cursor.getInt(offset + 1));
        entity.setAppVersion(cursor.getInt(offset + 2));
        entity.setBuildVersion(cursor.getInt(offset + 3));
        entity.setMd5(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setZipUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAppVersionNew(cursor.getInt(offset + 6));
        entity.setBuildVersionNew(cursor.getInt(offset + 7));
        entity.setMd5New(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setZipUrlNew(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setMandatoryUpgrade(cursor.getInt(offset + 10));
        // Any nonzero stored value reads as true, matching the 1/0 written by bindValues.
        entity.setDownloadFinish(cursor.getShort(offset + 11) != 0);
        entity.setStr1(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setStr2(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setStr3(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setStr4(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setStr5(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setStr6(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setStr7(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setStr8(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setStr9(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setStr10(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
     }
    
    /**
     * Copies the row id SQLite assigned during the insert onto the entity, so it carries its key
     * afterwards. For example, the first insert into an empty table gets rowId 1, and the entity's
     * id becomes 1.
     */
    @Override
    public final Long updateKeyAfterInsert(GameSourceInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * A null entity yields null rather than an exception.
     */
    @Override
    public Long getKey(GameSourceInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * True once the entity carries an id, whether set by the caller or by updateKeyAfterInsert.
     */
    @Override
    public boolean hasKey(GameSourceInfo entity) {
        return entity.getId() != null;
    }

}
