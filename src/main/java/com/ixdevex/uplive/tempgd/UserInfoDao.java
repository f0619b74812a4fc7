/*
 * Stores a user's profile in table UserInfoEx1 with the uid as a numeric primary key. Besides the
 * uid there are a name, an avatar, five int fields, seven further text fields, and ten spare texts
 * named m1 to m5 and str1 to str5, for 25 columns in all. Properties gives each column an ordinal,
 * and that order is used in the CREATE TABLE column list, as bind parameter ordinal plus one in
 * both bindValues overloads, and as cursor column offset plus ordinal in readEntity. Changing a
 * column therefore means changing all of these places together. After an insert,
 * updateKeyAfterInsert writes the row id back into uid.
 */
package com.ixdevex.uplive.tempgd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdevex.uplive.chat.model.UserInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * Maps UserInfo to table UserInfoEx1, keyed by the user's uid (column _id), which ChatListModelDao's
 * deep select joins on chatWithId.
 */
public class UserInfoDao extends AbstractDao<UserInfo, Long> {

    /**
     * The table name differs from the entity name, so queries and other code must use this
     * constant or the literal UserInfoEx1.
     */
    public static final String TABLENAME = "UserInfoEx1";

    /**
     * Properties of entity UserInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and primary key, stored in column _id although the entity field is uid.
         */
        public static final Property Uid = new Property(0, Long.class, "uid", true, "_id");
        public static final Property UserName = new Property(1, String.class, "userName", false, "userName");
        public static final Property Avatar = new Property(2, String.class, "avatar", false, "avatar");
        /**
         * First of five int properties. Being primitive, they can never be null, and their columns
         * are NOT NULL.
         */
        public static final Property FollowType = new Property(3, int.class, "followType", false, "followType");
        public static final Property Gender = new Property(4, int.class, "gender", false, "gender");
        public static final Property Grade = new Property(5, int.class, "grade", false, "grade");
        public static final Property VipLevel = new Property(6, int.class, "vipLevel", false, "vipLevel");
        public static final Property OfficialAuth = new Property(7, int.class, "officialAuth", false, "officialAuth");
        public static final Property Country = new Property(8, String.class, "country", false, "country");
        public static final Property City = new Property(9, String.class, "city", false, "city");
        public static final Property Location = new Property(10, String.class, "location", false, "location");
        public static final Property UpliveCode = new Property(11, String.class, "upliveCode", false, "upliveCode");
        public static final Property AvatarFrame = new Property(12, String.class, "avatarFrame", false, "avatarFrame");
        public static final Property FamilyBrand = new Property(13, String.class, "familyBrand", false, "familyBrand");
        public static final Property Identity = new Property(14, String.class, "identity", false, "identity");
        /**
         * m1 to m5 and str1 to str5 are plain nullable text columns whose meaning is not fixed by
         * this class.
         */
        public static final Property M1 = new Property(15, String.class, "m1", false, "m1");
        public static final Property M2 = new Property(16, String.class, "m2", false, "m2");
        public static final Property M3 = new Property(17, String.class, "m3", false, "m3");
        public static final Property M4 = new Property(18, String.class, "m4", false, "m4");
        public static final Property M5 = new Property(19, String.class, "m5", false, "m5");
        public static final Property Str1 = new Property(20, String.class, "str1", false, "str1");
        public static final Property Str2 = new Property(21, String.class, "str2", false, "str2");
        public static final Property Str3 = new Property(22, String.class, "str3", false, "str3");
        public static final Property Str4 = new Property(23, String.class, "str4", false, "str4");
        /**
         * Highest ordinal, 24: bound as parameter 25 and read from cursor column offset+24.
         */
        public static final Property Str5 = new Property(24, String.class, "str5", false, "str5");
    }

    public UserInfoDao(DaoConfig config) {
        super(config);
    }

    public UserInfoDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id INTEGER PRIMARY KEY aliases SQLite's row id, so an insert with a null uid receives
        // the next free number. The NOT NULL int columns match the primitive fields, which are
        // always bound.
        db.execSQL("CREATE TABLE " + constraint + "\"UserInfoEx1\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: uid
                "\"userName\" TEXT," + // 1: userName
                "\"avatar\" TEXT," + // 2: avatar
                "\"followType\" INTEGER NOT NULL," + // 3: followType
                "\"gender\" INTEGER NOT NULL," + // 4: gender
                "\"grade\" INTEGER NOT NULL," + // 5: grade
                "\"vipLevel\" INTEGER NOT NULL," + // 6: vipLevel
                "\"officialAuth\" INTEGER NOT NULL," + // 7: officialAuth
                "\"country\" TEXT," + // 8: country
                "\"city\" TEXT," + // 9: city
                "\"location\" TEXT," + // 10: location
                "\"upliveCode\" TEXT," + // 11: upliveCode
                "\"avatarFrame\" TEXT," + // 12: avatarFrame
                "\"familyBrand\" TEXT," + // 13: familyBrand
                "\"identity\" TEXT," + // 14: identity
                "\"m1\" TEXT," + // 15: m1
                "\"m2\" TEXT," + // 16: m2
                "\"m3\" TEXT," + // 17: m3
                "\"m4\" TEXT," + // 18: m4
                "\"m5\" TEXT," + // 19: m5
                "\"str1\" TEXT," + // 20: str1
                "\"str2\" TEXT," + // 21: str2
                "\"str3\" TEXT," + // 22: str3
                "\"str4\" TEXT," + // 23: str4
                "\"str5\" TEXT );"); // 24: str5
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"UserInfoEx1\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserInfo entity) {
        // Clearing first means that every text field that is null here, and so skipped below, is
        // stored as NULL rather than as the value bound for the previously written user.
        stmt.clearBindings();
        Long uid = entity.getUid();
        // A null uid stays unbound so SQLite assigns the key on insert.
        if (uid != null) {
            stmt.bindLong(1, uid);
        }
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(3, avatar);
        }
        // The int fields are widened to long for binding and bound unconditionally, since a
        // primitive has no null.
        stmt.bindLong(4, entity.getFollowType());
        stmt.bindLong(5, entity.getGender());
        stmt.bindLong(6, entity.getGrade());
        stmt.bindLong(7, entity.getVipLevel());
        stmt.bindLong(8, entity.getOfficialAuth());
        // From here on each text is bound only when non-null, and parameter numbers keep counting
        // as ordinal plus one: country, at ordinal 8, goes to parameter 9.
        String country = entity.getCountry();
        if (country != null) {
            stmt.bindString(9, country);
        }
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(10, city);
        }
        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(11, location);
        }
        String upliveCode = entity.getUpliveCode();
        if (upliveCode != null) {
            stmt.bindString(12, upliveCode);
        }
        String avatarFrame = entity.getAvatarFrame();
        if (avatarFrame != null) {
            stmt.bindString(13, avatarFrame);
        }
        String familyBrand = entity.getFamilyBrand();
        if (familyBrand != null) {
            stmt.bindString(14, familyBrand);
        }
        String identity = entity.getIdentity();
        if (identity != null) {
            stmt.bindString(15, identity);
        }
        String m1 = entity.getM1();
        if (m1 != null) {
            stmt.bindString(16, m1);
        }
        String m2 = entity.getM2();
        if (m2 != null) {
            stmt.bindString(17, m2);
        }
        String m3 = entity.getM3();
        if (m3 != null) {
            stmt.bindString(18, m3);
        }
        String m4 = entity.getM4();
        if (m4 != null) {
            stmt.bindString(19, m4);
        }
        String m5 = entity.getM5();
        if (m5 != null) {
            stmt.bindString(20, m5);
        }
        // str1 has ordinal 20 and binds to parameter 21; the run ends with str5 at parameter 25,
        // the last column.
        String str1 = entity.getStr1();
        if (str1 != null) {
            stmt.bindString(21, str1);
        }
        String str2 = entity.getStr2();
        if (str2 != null) {
            stmt.bindString(22, str2);
        }
        String str3 = entity.getStr3();
        if (str3 != null) {
            stmt.bindString(23, str3);
        }
        String str4 = entity.getStr4();
        if (str4 != null) {
            stmt.bindString(24, str4);
        }
        String str5 = entity.getStr5();
        if (str5 != null) {
            stmt.bindString(25, str5);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserInfo entity) {
        stmt.clearBindings();
        Long uid = entity.getUid();
        if (uid != null) {
            stmt.bindLong(1, uid);
        }
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(3, avatar);
        }
        // The int fields are always bound here too.
        stmt.bindLong(4, entity.getFollowType());
        stmt.bindLong(5, entity.getGender());
        stmt.bindLong(6, entity.getGrade());
        stmt.bindLong(7, entity.getVipLevel());
        stmt.bindLong(8, entity.getOfficialAuth());
        String country = entity.getCountry();
        if (country != null) {
            stmt.bindString(9, country);
        }
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(10, city);
        }
        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(11, location);
        }
        String upliveCode = entity.getUpliveCode();
        if (upliveCode != null) {
            stmt.bindString(12, upliveCode);
        }
        String avatarFrame = entity.getAvatarFrame();
        if (avatarFrame != null) {
            stmt.bindString(13, avatarFrame);
        }
        String familyBrand = entity.getFamilyBrand();
        if (familyBrand != null) {
            stmt.bindString(14, familyBrand);
        }
        String identity = entity.getIdentity();
        if (identity != null) {
            stmt.bindString(15, identity);
        }
        String m1 = entity.getM1();
        if (m1 != null) {
            stmt.bindString(16, m1);
        }
        String m2 = entity.getM2();
        if (m2 != null) {
            stmt.bindString(17, m2);
        }
        String m3 = entity.getM3();
        if (m3 != null) {
            stmt.bindString(18, m3);
        }
        String m4 = entity.getM4();
        if (m4 != null) {
            stmt.bindString(19, m4);
        }
        String m5 = entity.getM5();
        if (m5 != null) {
            stmt.bindString(20, m5);
        }
        String str1 = entity.getStr1();
        if (str1 != null) {
            stmt.bindString(21, str1);
        }
        String str2 = entity.getStr2();
        if (str2 != null) {
            stmt.bindString(22, str2);
        }
        String str3 = entity.getStr3();
        if (str3 != null) {
            stmt.bindString(23, str3);
        }
        String str4 = entity.getStr4();
        if (str4 != null) {
            stmt.bindString(24, str4);
        }
        String str5 = entity.getStr5();
        if (str5 != null) {
            stmt.bindString(25, str5);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read from the first column of this entity's slice; a NULL gives null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public UserInfo readEntity(Cursor cursor, int offset) {
        // Creates an empty UserInfo and fills it in place through the overload below.
        UserInfo entity = new UserInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserInfo entity, int offset) {
        // offset is where this user's columns start, so a cursor from a join can carry another
        // entity's columns before them; with offset 10, uid is column 10 and str5 is column 34.
        entity.setUid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAvatar(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // The int columns are NOT NULL and are read without a null check.
        entity.setFollowType(cursor.getInt(offset + 3));
        entity.setGender(cursor.getInt(offset + 4));
        entity.setGrade(cursor.getInt(offset + 5));
        entity.setVipLevel(cursor.getInt(offset + 6));
        entity.setOfficialAuth(cursor.getInt(offset + 7));
        // Text columns are checked with isNull so that NULL becomes null rather than a default
        // value.
        entity.setCountry(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCity(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLocation(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setUpliveCode(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setAvatarFrame(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setFamilyBrand(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setIdentity(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setM1(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setM2(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setM3(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setM4(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setM5(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setStr1(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setStr2(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setStr3(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setStr4(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setStr5(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
    }

    @Override
    protected final Long updateKeyAfterInsert(UserInfo entity, long rowId) {
        // Because _id aliases the row id, the insert's rowId is the uid: a user inserted with a
        // null uid that lands in row 42 gets uid 42.
        entity.setUid(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UserInfo entity) {
        // A null entity yields a null key instead of an exception.
        if (entity != null) {
            return entity.getUid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserInfo entity) {
        // True once uid is set, either by the caller or by updateKeyAfterInsert.
        return entity.getUid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
