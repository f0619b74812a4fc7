/*
 * Maps FeedInfoModel objects to rows of FEED_INFO_MODEL for greenDAO, keyed by the nullable rid
 * that is stored in column _id. The Property ordinals, the column order in createTable, the bind
 * positions in bindValues and the cursor offsets in readEntity all follow one order, so adding or
 * moving a column means changing all four together. Writing goes from entity to statement through
 * bindValues, reading goes from cursor to entity through readEntity, and after an insert
 * updateKeyAfterInsert feeds the new row id back into the entity.
 */
package com.ixdevex.uplive.gd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdevex.uplive.feed.model.db.FeedInfoModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * Maps FeedInfoModel to table FEED_INFO_MODEL.
 */
public class FeedInfoModelDao extends AbstractDao<FeedInfoModel, Long> {

    public static final String TABLENAME = "FEED_INFO_MODEL";

    /**
     * Properties of entity FeedInfoModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the only primary key; its type is the boxed Long so an entity can lack a
         * key until it is inserted, and it maps to column _id rather than to a column named rid.
         */
        public static final Property Rid = new Property(0, Long.class, "rid", true, "_id");
        /**
         * From here on each property is either a primitive held in a NOT NULL column or a String
         * held in a nullable TEXT column; the ordinal is both the cursor offset and one less than
         * the bind position.
         */
        public static final Property DynamicId = new Property(1, long.class, "dynamicId", false, "dynamicId");
        public static final Property DynamicType = new Property(2, int.class, "dynamicType", false, "dynamicType");
        public static final Property Status = new Property(3, int.class, "status", false, "status");
        public static final Property CommentNum = new Property(4, int.class, "commentNum", false, "commentNum");
        public static final Property LikeNum = new Property(5, int.class, "likeNum", false, "likeNum");
        public static final Property ShareNum = new Property(6, int.class, "shareNum", false, "shareNum");
        public static final Property CreateTime = new Property(7, long.class, "createTime", false, "createTime");
        public static final Property UpdateTime = new Property(8, long.class, "updateTime", false, "updateTime");
        public static final Property ViewType = new Property(9, int.class, "viewType", false, "viewType");
        public static final Property CotentStr = new Property(10, String.class, "cotentStr", false, "cotentStr");
        public static final Property UserinfoStr = new Property(11, String.class, "userinfoStr", false, "userinfoStr");
        public static final Property ShareStr = new Property(12, String.class, "shareStr", false, "shareStr");
        public static final Property M1 = new Property(13, String.class, "m1", false, "m1");
        public static final Property M2 = new Property(14, String.class, "m2", false, "m2");
        public static final Property M3 = new Property(15, String.class, "m3", false, "m3");
        public static final Property Example = new Property(16, int.class, "example", false, "example");
    }

    public FeedInfoModelDao(DaoConfig config) {
        super(config);
    }

    public FeedInfoModelDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing table does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY, which in SQLite aliases the rowid, so an insert that binds
        // no _id lets SQLite assign the next id.
        db.execSQL("CREATE TABLE " + constraint + "\"FEED_INFO_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: rid
                "\"dynamicId\" INTEGER NOT NULL," + // 1: dynamicId
                "\"dynamicType\" INTEGER NOT NULL," + // 2: dynamicType
                "\"status\" INTEGER NOT NULL," + // 3: status
                "\"commentNum\" INTEGER NOT NULL," + // 4: commentNum
                "\"likeNum\" INTEGER NOT NULL," + // 5: likeNum
                "\"shareNum\" INTEGER NOT NULL," + // 6: shareNum
                "\"createTime\" INTEGER NOT NULL," + // 7: createTime
                "\"updateTime\" INTEGER NOT NULL," + // 8: updateTime
                "\"viewType\" INTEGER NOT NULL," + // 9: viewType
                "\"cotentStr\" TEXT," + // 10: cotentStr
                "\"userinfoStr\" TEXT," + // 11: userinfoStr
                "\"shareStr\" TEXT," + // 12: shareStr
                "\"m1\" TEXT," + // 13: m1
                "\"m2\" TEXT," + // 14: m2
                "\"m3\" TEXT," + // 15: m3
                "\"example\" INTEGER NOT NULL);"); // 16: example
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FEED_INFO_MODEL\"";
        db.execSQL(sql);
    }

    /**
     * Binds an entity for an insert or update through greenDAO's Database statement; positions are
     * 1-based, so ordinal n goes to position n + 1, for example cotentStr, ordinal 10, goes to
     * position 11.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, FeedInfoModel entity) {
        // Clearing first matters because a null field binds nothing: without it a reused statement
        // would keep the previous entity's value at that position instead of NULL.
        stmt.clearBindings();

        Long rid = entity.getRid();
        // A null rid leaves position 1 unbound, which is NULL, so the database picks the key on
        // insert.
        if (rid != null) {
            stmt.bindLong(1, rid);
        }
        stmt.bindLong(2, entity.getDynamicId());
        stmt.bindLong(3, entity.getDynamicType());
        stmt.bindLong(4, entity.getStatus());
        stmt.bindLong(5, entity.getCommentNum());
        stmt.bindLong(6, entity.getLikeNum());
        stmt.bindLong(7, entity.getShareNum());
        stmt.bindLong(8, entity.getCreateTime());
        stmt.bindLong(9, entity.getUpdateTime());
        stmt.bindLong(10, entity.getViewType());

        String cotentStr = entity.getCotentStr();
        if (cotentStr != null) {
            stmt.bindString(11, cotentStr);
        }

        String userinfoStr = entity.getUserinfoStr();
        if (userinfoStr != null) {
            stmt.bindString(12, userinfoStr);
        }

        String shareStr = entity.getShareStr();
        if (shareStr != null) {
            stmt.bindString(13, shareStr);
        }

        String m1 = entity.getM1();
        if (m1 != null) {
            stmt.bindString(14, m1);
        }

        String m2 = entity.getM2();
        if (m2 != null) {
            stmt.bindString(15, m2);
        }

        String m3 = entity.getM3();
        if (m3 != null) {
            stmt.bindString(16, m3);
        }
        // example is a primitive int, so it is always bound, as 0 when never set.
        stmt.bindLong(17, entity.getExample());
    }

    /**
     * Same bindings as the overload above, but on the platform SQLiteStatement; the two must be
     * changed together, or rows would be written differently depending on which statement greenDAO
     * uses.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FeedInfoModel entity) {
        stmt.clearBindings();

        Long rid = entity.getRid();
        if (rid != null) {
            stmt.bindLong(1, rid);
        }
        stmt.bindLong(2, entity.getDynamicId());
        stmt.bindLong(3, entity.getDynamicType());
        stmt.bindLong(4, entity.getStatus());
        stmt.bindLong(5, entity.getCommentNum());
        stmt.bindLong(6, entity.getLikeNum());
        stmt.bindLong(7, entity.getShareNum());
        stmt.bindLong(8, entity.getCreateTime());
        stmt.bindLong(9, entity.getUpdateTime());
        stmt.bindLong(10, entity.getViewType());

        String cotentStr = entity.getCotentStr();
        if (cotentStr != null) {
            stmt.bindString(11, cotentStr);
        }

        String userinfoStr = entity.getUserinfoStr();
        if (userinfoStr != null) {
            stmt.bindString(12, userinfoStr);
        }

        String shareStr = entity.getShareStr();
        if (shareStr != null) {
            stmt.bindString(13, shareStr);
        }

        String m1 = entity.getM1();
        if (m1 != null) {
            stmt.bindString(14, m1);
        }

        String m2 = entity.getM2();
        if (m2 != null) {
            stmt.bindString(15, m2);
        }

        String m3 = entity.getM3();
        if (m3 != null) {
            stmt.bindString(16, m3);
        }
        stmt.bindLong(17, entity.getExample());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, 0 for a plain query, so the
        // key is the column at offset + 0; a NULL _id comes back as null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public FeedInfoModel readEntity(Cursor cursor, int offset) {
        FeedInfoModel entity = new FeedInfoModel();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FeedInfoModel entity, int offset) {
        // Only the Long key and the TEXT columns are checked with isNull; the primitive columns
        // are declared NOT NULL and are read directly, for example offset 5 plus ordinal 9 reads
        // viewType from cursor column 14.
        entity.setRid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDynamicId(cursor.getLong(offset + 1));
        entity.setDynamicType(cursor.getInt(offset + 2));
        entity.setStatus(cursor.getInt(offset + 3));
        entity.setCommentNum(cursor.getInt(offset + 4));
        entity.setLikeNum(cursor.getInt(offset + 5));
        entity.setShareNum(cursor.getInt(offset + 6));
        entity.setCreateTime(cursor.getLong(offset + 7));
        entity.setUpdateTime(cursor.getLong(offset + 8));
        entity.setViewType(cursor.getInt(offset + 9));
        entity.setCotentStr(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setUserinfoStr(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setShareStr(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setM1(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setM2(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setM3(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setExample(cursor.getInt(offset + 16));
    }

    /**
     * After an insert the new row id is written into rid and returned as the key; since _id
     * aliases the rowid, the two are the same number.
     */
    @Override
    protected final Long updateKeyAfterInsert(FeedInfoModel entity, long rowId) {
        entity.setRid(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FeedInfoModel entity) {
        if(entity != null) {
            return entity.getRid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FeedInfoModel entity) {
        // Unlike getKey, this reads entity without a null check, so it needs a non-null entity; an
        // entity whose rid is null counts as not yet stored.
        return entity.getRid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets greenDAO update stored entities of this type rather than only insert them.
        return true;
    }

}
