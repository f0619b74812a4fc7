/*
 * Maps LiveGiftAntiLostModel to a table keyed by an auto-assigned _id, with two required numeric
 * columns, roomId and userRoomHisId, and two optional text columns. The five Property ordinals fix
 * the bind position (ordinal plus one) and the cursor column (offset plus ordinal). Write paths
 * clear the statement and bind field by field, reads build or fill an entity from a cursor row,
 * and after an insert the new row id goes back into the entity's id. greenDAO's AbstractDao drives
 * these methods, so they must agree on one column order.
 */
package com.ixdevex.uplive.livegd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdevex.uplive.live.httpgift.model.LiveGiftAntiLostModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * Maps LiveGiftAntiLostModel to table LIVE_GIFT_ANTI_LOST_MODEL.
 */
public class LiveGiftAntiLostModelDao extends AbstractDao<LiveGiftAntiLostModel, Long> {

    public static final String TABLENAME = "LIVE_GIFT_ANTI_LOST_MODEL";

    /**
     * Properties of entity LiveGiftAntiLostModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only key property. The Java field id maps to the column _id.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * roomId and userRoomHisId use primitive long, which matches their NOT NULL columns.
         */
        public static final Property RoomId = new Property(1, long.class, "roomId", false, "roomId");
        public static final Property UserRoomHisId = new Property(2, long.class, "userRoomHisId", false, "userRoomHisId");
        public static final Property GiftMsgId = new Property(3, String.class, "giftMsgId", false, "giftMsgId");
        public static final Property Spare1 = new Property(4, String.class, "spare1", false, "spare1");
    }

    public LiveGiftAntiLostModelDao(DaoConfig config) {
        super(config);
    }

    public LiveGiftAntiLostModelDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // This flag lets a caller make sure the table exists without failing when it is already
        // there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order in this statement is the order that both the bind positions and the
        // cursor reads depend on.
        db.execSQL("CREATE TABLE " + constraint + "\"LIVE_GIFT_ANTI_LOST_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"roomId\" INTEGER NOT NULL," + // 1: roomId
                "\"userRoomHisId\" INTEGER NOT NULL," + // 2: userRoomHisId
                "\"giftMsgId\" TEXT," + // 3: giftMsgId
                "\"spare1\" TEXT);"); // 4: spare1
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that is absent makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LIVE_GIFT_ANTI_LOST_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LiveGiftAntiLostModel entity) {
        // Parameters that are not bound in this call stay NULL instead of keeping an earlier row's
        // values.
        stmt.clearBindings();

        // If id is null, the insert leaves _id NULL and SQLite picks the id. updateKeyAfterInsert
        // then writes it back.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Positions 2 and 3 are always bound, since the entity holds these as primitives.
        stmt.bindLong(2, entity.getRoomId());
        stmt.bindLong(3, entity.getUserRoomHisId());

        // A null giftMsgId is not bound, so the column stores NULL.
        String giftMsgId = entity.getGiftMsgId();
        if (giftMsgId != null) {
            stmt.bindString(4, giftMsgId);
        }

        String spare1 = entity.getSpare1();
        if (spare1 != null) {
            stmt.bindString(5, spare1);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LiveGiftAntiLostModel entity) {
        // Mirrors the other overload for the platform SQLiteStatement type, with the same
        // positions and null handling.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getRoomId());
        stmt.bindLong(3, entity.getUserRoomHisId());

        String giftMsgId = entity.getGiftMsgId();
        if (giftMsgId != null) {
            stmt.bindString(4, giftMsgId);
        }

        String spare1 = entity.getSpare1();
        if (spare1 != null) {
            stmt.bindString(5, spare1);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when the key column is NULL. Otherwise it returns the stored _id as a Long.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public LiveGiftAntiLostModel readEntity(Cursor cursor, int offset) {
        // Builds an empty entity, then fills it through the overload below.
        LiveGiftAntiLostModel entity = new LiveGiftAntiLostModel();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LiveGiftAntiLostModel entity, int offset) {
        // With offset 0 the columns are read from 0 to 4. A larger offset moves all of them by the
        // same amount.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // These two reads have no null check. A NULL stored value would come back as 0.
        entity.setRoomId(cursor.getLong(offset + 1));
        entity.setUserRoomHisId(cursor.getLong(offset + 2));
        entity.setGiftMsgId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSpare1(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(LiveGiftAntiLostModel entity, long rowId) {
        // Makes the entity's id match the row just inserted, so later updates and deletes by key
        // find it.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LiveGiftAntiLostModel entity) {
        // A null entity gives a null key here, but hasKey does not accept null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LiveGiftAntiLostModel entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows update calls on these entities.
        return true;
    }

}
