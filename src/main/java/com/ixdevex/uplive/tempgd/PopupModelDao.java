/*
 * Maps PopupModel objects to rows of POPUP_MODEL with eleven columns: a nullable integer key, five
 * nullable text fields and five NOT NULL numeric fields. The greenDAO base class drives it:
 * createTable and dropTable for the schema, bindValues when writing an object, readEntity when
 * reading a row, and updateKeyAfterInsert to hand back the new row id. Each field's Property
 * ordinal fixes its place everywhere. For example, JumpUrl has ordinal 6, so it is bound as
 * parameter 7, read from cursor offset + 6, and declared seventh in CREATE TABLE. Adding or
 * reordering a field means changing all four places together.
 */
package com.ixdevex.uplive.tempgd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdevex.uplive.model.db.PopupModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * Maps PopupModel to table POPUP_MODEL.
 */
public class PopupModelDao extends AbstractDao<PopupModel, Long> {

    public static final String TABLENAME = "POPUP_MODEL";

    /**
     * Properties of entity PopupModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id is a primary key, and its column is named "_id" although the field is "id".
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property BannerId = new Property(1, String.class, "bannerId", false, "bannerId");
        public static final Property Type = new Property(2, int.class, "type", false, "type");
        public static final Property ShowLocation = new Property(3, int.class, "showLocation", false, "showLocation");
        public static final Property Title = new Property(4, String.class, "title", false, "title");
        public static final Property Image = new Property(5, String.class, "image", false, "image");
        public static final Property JumpUrl = new Property(6, String.class, "jumpUrl", false, "jumpUrl");
        public static final Property JumpSpecialType = new Property(7, int.class, "jumpSpecialType", false, "jumpSpecialType");
        public static final Property ShowTime = new Property(8, int.class, "showTime", false, "showTime");
        /**
         * Stored as plain text; nothing in this class reads or checks its JSON contents.
         */
        public static final Property SplashJson = new Property(9, String.class, "splashJson", false, "splashJson");
        /**
         * The only long-typed field, so it is bound and read as a full 64-bit value; the other
         * numeric fields are ints.
         */
        public static final Property ActivityNumber = new Property(10, long.class, "activityNumber", false, "activityNumber");
    }

    public PopupModelDao(DaoConfig config) {
        super(config);
    }

    public PopupModelDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // "IF NOT EXISTS " is prepended only when requested, so repeated calls with true leave an
        // existing table untouched.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"POPUP_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"bannerId\" TEXT," + // 1: bannerId
                "\"type\" INTEGER NOT NULL," + // 2: type
                "\"showLocation\" INTEGER NOT NULL," + // 3: showLocation
                "\"title\" TEXT," + // 4: title
                "\"image\" TEXT," + // 5: image
                "\"jumpUrl\" TEXT," + // 6: jumpUrl
                "\"jumpSpecialType\" INTEGER NOT NULL," + // 7: jumpSpecialType
                "\"showTime\" INTEGER NOT NULL," + // 8: showTime
                "\"splashJson\" TEXT," + // 9: splashJson
                "\"activityNumber\" INTEGER NOT NULL);"); // 10: activityNumber
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"POPUP_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PopupModel entity) {
        // Clears parameters from the previous entity on this reused statement. Otherwise a null
        // title, image or other text field would keep the last row's value instead of becoming
        // NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // When id is null, parameter 1 stays NULL and SQLite assigns the INTEGER PRIMARY KEY
        // itself.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String bannerId = entity.getBannerId();
        if (bannerId != null) {
            stmt.bindString(2, bannerId);
        }
        // type, showLocation, jumpSpecialType, showTime and activityNumber come from primitive
        // getters, so they are always bound, matching their NOT NULL columns.
        stmt.bindLong(3, entity.getType());
        stmt.bindLong(4, entity.getShowLocation());

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }

        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(6, image);
        }

        String jumpUrl = entity.getJumpUrl();
        if (jumpUrl != null) {
            stmt.bindString(7, jumpUrl);
        }
        stmt.bindLong(8, entity.getJumpSpecialType());
        stmt.bindLong(9, entity.getShowTime());

        String splashJson = entity.getSplashJson();
        if (splashJson != null) {
            stmt.bindString(10, splashJson);
        }
        // Parameter 11 is the last column; the count of bound parameters must match the eleven
        // columns the insert statement names.
        stmt.bindLong(11, entity.getActivityNumber());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PopupModel entity) {
        // Mirrors the DatabaseStatement overload for the Android statement type; the two must bind
        // identical values in identical positions.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String bannerId = entity.getBannerId();
        if (bannerId != null) {
            stmt.bindString(2, bannerId);
        }
        stmt.bindLong(3, entity.getType());
        stmt.bindLong(4, entity.getShowLocation());

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }

        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(6, image);
        }

        String jumpUrl = entity.getJumpUrl();
        if (jumpUrl != null) {
            stmt.bindString(7, jumpUrl);
        }
        stmt.bindLong(8, entity.getJumpSpecialType());
        stmt.bindLong(9, entity.getShowTime());

        String splashJson = entity.getSplashJson();
        if (splashJson != null) {
            stmt.bindString(10, splashJson);
        }
        stmt.bindLong(11, entity.getActivityNumber());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the entity's first column, at offset + 0; offset lets the entity's columns
        // start later in a wider cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public PopupModel readEntity(Cursor cursor, int offset) {
        PopupModel entity = new PopupModel();
        // Reuses the three-argument overload so new and existing entities are filled by the same
        // mapping.
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PopupModel entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBannerId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // NOT NULL int columns are read directly with getInt, without a null check.
        entity.setType(cursor.getInt(offset + 2));
        entity.setShowLocation(cursor.getInt(offset + 3));
        entity.setTitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setImage(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setJumpUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setJumpSpecialType(cursor.getInt(offset + 7));
        entity.setShowTime(cursor.getInt(offset + 8));
        // Text columns are tested with isNull first, so SQL NULL comes back as Java null.
        entity.setSplashJson(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        // Read with getLong to match the long field; getInt here would cut values beyond the int
        // range.
        entity.setActivityNumber(cursor.getLong(offset + 10));
    }

    @Override
    protected final Long updateKeyAfterInsert(PopupModel entity, long rowId) {
        // Stores the row id SQLite generated on insert into the entity, so it can be found by key
        // afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PopupModel entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PopupModel entity) {
        // Reports whether the entity already has a key; a null entity throws a
        // NullPointerException here, while getKey returns null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
