/*
 * Maps CountryModel objects to the country table through greenDAO, keyed by a text country code. A
 * row has 21 columns: the code, eighteen nullable text columns named by locale or region codes, a
 * nullable phone column and a required isAR integer. The base AbstractDao drives the class:
 * createTable and dropTable manage the schema, bindValues writes an entity into a prepared
 * statement, and the readEntity methods build or refresh an entity from a cursor. Property
 * ordinals, CREATE TABLE order, bind indices minus one and cursor offsets must agree, so a column
 * added or moved in one place must change in every one.
 */
package com.ixdevex.uplive.gd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdevex.uplive.model.db.CountryModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "country".
*/
public class CountryModelDao extends AbstractDao<CountryModel, String> {

    /**
     * Renaming the table means changing this constant and the literal names written out in
     * createTable and dropTable.
     */
    public static final String TABLENAME = "country";

    /**
     * Properties of entity CountryModel.<br/>
     * Can be used for referencing column names.
    */
    public static class Properties {
        /**
         * Property arguments are ordinal, Java type, entity field name, primary-key flag and
         * column name. Countrycode is the only primary key, stored in column COUNTRYCODE.
         */
        public final static Property Countrycode = new Property(0, String.class, "countrycode", true, "COUNTRYCODE");
        /**
         * Columns such as en-US carry a hyphen, so any hand-written SQL must double-quote them, as
         * createTable does.
         */
        public final static Property EnUS = new Property(1, String.class, "enUS", false, "en-US");
        public final static Property ZhCN = new Property(2, String.class, "zhCN", false, "zh-CN");
        public final static Property ZhTW = new Property(3, String.class, "zhTW", false, "zh-TW");
        public final static Property JaJP = new Property(4, String.class, "jaJP", false, "ja-JP");
        public final static Property ViVN = new Property(5, String.class, "viVN", false, "vi-VN");
        public final static Property ArEG = new Property(6, String.class, "arEG", false, "ar-EG");
        public final static Property FrFR = new Property(7, String.class, "frFR", false, "fr-FR");
        public final static Property PtPT = new Property(8, String.class, "ptPT", false, "pt-PT");
        public final static Property RuRU = new Property(9, String.class, "ruRU", false, "ru-RU");
        /**
         * From ordinal 10 through 18 the field names, such as KR, equal their column names.
         */
        public final static Property KR = new Property(10, String.class, "KR", false, "KR");
        public final static Property AT = new Property(11, String.class, "AT", false, "AT");
        public final static Property ES = new Property(12, String.class, "ES", false, "ES");
        public final static Property CH = new Property(13, String.class, "CH", false, "CH");
        public final static Property TR = new Property(14, String.class, "TR", false, "TR");
        public final static Property ID = new Property(15, String.class, "ID", false, "ID");
        public final static Property MY = new Property(16, String.class, "MY", false, "MY");
        public final static Property BE = new Property(17, String.class, "BE", false, "BE");
        public final static Property TH = new Property(18, String.class, "TH", false, "TH");
        public final static Property Phone = new Property(19, String.class, "phone", false, "phone");
        /**
         * isAR is the only non-string property and the only non-key column declared NOT NULL, so
         * it is always bound and is read without a null check.
         */
        public final static Property IsAR = new Property(20, int.class, "isAR", false, "isAR");
    }


    /**
     * Both constructors only pass through to AbstractDao; the second also hands it the DaoSession.
     */
    public CountryModelDao(DaoConfig config) {
        super(config);
    }
    
    public CountryModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS, so running it
        // again does nothing; with false it fails when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column name is double-quoted because an unquoted hyphenated name such as en-US
        // would be parsed as a subtraction.
        db.execSQL("CREATE TABLE " + constraint + "\"country\" (" + //
                "\"COUNTRYCODE\" TEXT PRIMARY KEY NOT NULL ," + // 0: countrycode
                "\"en-US\" TEXT," + // 1: enUS
                "\"zh-CN\" TEXT," + // 2: zhCN
                "\"zh-TW\" TEXT," + // 3: zhTW
                "\"ja-JP\" TEXT," + // 4: jaJP
                "\"vi-VN\" TEXT," + // 5: viVN
                "\"ar-EG\" TEXT," + // 6: arEG
                "\"fr-FR\" TEXT," + // 7: frFR
                "\"pt-PT\" TEXT," + // 8: ptPT
                "\"ru-RU\" TEXT," + // 9: ruRU
                "\"KR\" TEXT," + // 10: KR
                "\"AT\" TEXT," + // 11: AT
                "\"ES\" TEXT," + // 12: ES
                "\"CH\" TEXT," + // 13: CH
                "\"TR\" TEXT," + // 14: TR
                "\"ID\" TEXT," + // 15: ID
                "\"MY\" TEXT," + // 16: MY
                "\"BE\" TEXT," + // 17: BE
                "\"TH\" TEXT," + // 18: TH
                "\"phone\" TEXT," + // 19: phone
                "\"isAR\" INTEGER NOT NULL );"); // 20: isAR
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error instead of
        // doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"country\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CountryModel entity) {
        // Clearing all bindings first means any string skipped below because it is null reaches
        // SQLite as NULL, not a value left from an earlier entity on this reused statement.
        stmt.clearBindings();
 
        // Bind index is ordinal plus one, so countrycode at ordinal 0 goes to index 1. A null code
        // leaves index 1 NULL, which the NOT NULL primary key rejects on insert.
        String countrycode = entity.getCountrycode();
        if (countrycode != null) {
            stmt.bindString(1, countrycode);
        }
 
        // The locale columns follow in ordinal order, enUS at index 2 through ruRU at index 10,
        // each skipped when null.
        String enUS = entity.getEnUS();
        if (enUS != null) {
            stmt.bindString(2, enUS);
        }
 
        String zhCN = entity.getZhCN();
        if (zhCN != null) {
            stmt.bindString(3, zhCN);
        }
 
        String zhTW = entity.getZhTW();
        if (zhTW != null) {
            stmt.bindString(4, zhTW);
        }
 
        String jaJP = entity.getJaJP();
        if (jaJP != null) {
            stmt.bindString(5, jaJP);
        }
 
        String viVN = entity.getViVN();
        if (viVN != null) {
            stmt.bindString(6, viVN);
        }
 
        String arEG = entity.getArEG();
        if (arEG != null) {
            stmt.bindString(7, arEG);
        }
 
        String frFR = entity.getFrFR();
        if (frFR != null) {
            stmt.bindString(8, frFR);
        }
 
        String ptPT = entity.getPtPT();
        if (ptPT != null) {
            stmt.bindString(9, ptPT);
        }
 
        String ruRU = entity.getRuRU();
        if (ruRU != null) {
            stmt.bindString(10, ruRU);
        }
 
        // From here the getters carry the upper-case names KR through TH, bound at indices 11 to
        // 19.
        String KR = entity.getKR();
        if (KR != null) {
            stmt.bindString(11, KR);
        }
 
        String AT = entity.getAT();
        if (AT != null) {
            stmt.bindString(12, AT);
        }
 
        String ES = entity.getES();
        if (ES != null) {
            stmt.bindString(13, ES);
        }
 
        String CH = entity.getCH();
        if (CH != null) {
            stmt.bindString(14, CH);
        }
 
        String TR = entity.getTR();
        if (TR != null) {
            stmt.bindString(15, TR);
        }
 
        String ID = entity.getID();
        if (ID != null) {
            stmt.bindString(16, ID);
        }
 
        String MY = entity.getMY();
        if (MY != null) {
            stmt.bindString(17, MY);
        }
 
        String BE = entity.getBE();
        if (BE != null) {
            stmt.bindString(18, BE);
        }
 
        String TH = entity.getTH();
        if (TH != null) {
            stmt.bindString(19, TH);
        }
 
        // For an entity with only countrycode and isAR 1 set, indices 2 through 20 stay NULL and
        // index 21 gets 1.
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(20, phone);
        }
        stmt.bindLong(21, entity.getIsAR());
    }

    /**
     * Writes the same 21 bindings as the DatabaseStatement overload above, but into an Android
     * SQLiteStatement, so a column change must be made in both.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, CountryModel entity) {
        // Cleared for the same reason as in the other overload, so skipped nulls become NULL.
        stmt.clearBindings();
 
        String countrycode = entity.getCountrycode();
        if (countrycode != null) {
            stmt.bindString(1, countrycode);
        }
 
        String enUS = entity.getEnUS();
        if (enUS != null) {
            stmt.bindString(2, enUS);
        }
 
        String zhCN = entity.getZhCN();
        if (zhCN != null) {
            stmt.bindString(3, zhCN);
        }
 
        String zhTW = entity.getZhTW();
        if (zhTW != null) {
            stmt.bindString(4, zhTW);
        }
 
        String jaJP = entity.getJaJP();
        if (jaJP != null) {
            stmt.bindString(5, jaJP);
        }
 
        String viVN = entity.getViVN();
        if (viVN != null) {
            stmt.bindString(6, viVN);
        }
 
        String arEG = entity.getArEG();
        if (arEG != null) {
            stmt.bindString(7, arEG);
        }
 
        String frFR = entity.getFrFR();
        if (frFR != null) {
            stmt.bindString(8, frFR);
        }
 
        String ptPT = entity.getPtPT();
        if (ptPT != null) {
            stmt.bindString(9, ptPT);
        }
 
        String ruRU = entity.getRuRU();
        if (ruRU != null) {
            stmt.bindString(10, ruRU);
        }
 
        String KR = entity.getKR();
        if (KR != null) {
            stmt.bindString(11, KR);
        }
 
        String AT = entity.getAT();
        if (AT != null) {
            stmt.bindString(12, AT);
        }
 
        String ES = entity.getES();
        if (ES != null) {
            stmt.bindString(13, ES);
        }
 
        String CH = entity.getCH();
        if (CH != null) {
            stmt.bindString(14, CH);
        }
 
        String TR = entity.getTR();
        if (TR != null) {
            stmt.bindString(15, TR);
        }
 
        String ID = entity.getID();
        if (ID != null) {
            stmt.bindString(16, ID);
        }
 
        String MY = entity.getMY();
        if (MY != null) {
            stmt.bindString(17, MY);
        }
 
        String BE = entity.getBE();
        if (BE != null) {
            stmt.bindString(18, BE);
        }
 
        String TH = entity.getTH();
        if (TH != null) {
            stmt.bindString(19, TH);
        }
 
        // As in the other overload, phone binds at index 20 and isAR at 21.
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(20, phone);
        }
        stmt.bindLong(21, entity.getIsAR());
    }

    /**
     * Returns null for a null entity instead of throwing, unlike hasKey.
     */
    @Override
    public String getKey(CountryModel entity) {
        if(entity != null) {
            return entity.getCountrycode();
        } else {
            return null;
        }
    }

    /**
     * Dereferences entity, so callers must pass a non-null one; true only when the country code is
     * set.
     */
    @Override
    public boolean hasKey(CountryModel entity) {
        return entity.getCountrycode() != null;
    }

    /**
     * Returns true, telling the base DAO that CountryModel instances may be changed in place.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public CountryModel readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the row starting at offset. With offset 0 the code is column 0
        // and isAR column 20; with offset 3 they are columns 3 and 23. Text columns turn SQL NULL
        // into null, and isAR is read directly because it is NOT NULL. Argument order must match
        // the CountryModel constructor's parameter order.
        CountryModel entity = new CountryModel( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // countrycode
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // enUS
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // zhCN
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // zhTW
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // jaJP
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // viVN
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // arEG
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // frFR
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // ptPT
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // ruRU
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // KR
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // AT
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // ES
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // CH
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // TR
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // ID
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // MY
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // BE
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // TH
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // phone
            cursor.getInt(offset + 20) // isAR
        );
        return entity;
    }
     
    /**
     * Refreshes an existing entity in place, setting all 21 fields from the row, nulls included,
     * so no earlier value survives.
     */
    @Override
    public void readEntity(Cursor cursor, CountryModel entity, int offset) {
        entity.setCountrycode(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setEnUS(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setZhCN(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setZhTW(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setJaJP(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setViVN(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setArEG(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFrFR(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPtPT(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setRuRU(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setKR(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setAT(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setES(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCH(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setTR(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setID(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setMY(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setBE(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setTH(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setPhone(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        // Read with getInt and no null check, since the NOT NULL column always holds a value.
        entity.setIsAR(cursor.getInt(offset + 20));
     }
    
    /**
     * Ignores rowId, because the key is the text country code already on the entity, and returns
     * it unchanged.
     */
    @Override
    public final String updateKeyAfterInsert(CountryModel entity, long rowId) {
        return entity.getCountrycode();
    }
    
    /**
     * Reads only the key column at offset and turns SQL NULL into null.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

}
