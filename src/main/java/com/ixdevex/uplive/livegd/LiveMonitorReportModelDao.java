/*
 * Maps LiveMonitorReportModel to an eleven-column table: an auto-assigned _id, six required
 * numeric columns and four optional text columns. Each Property ordinal ties one field to bind
 * position ordinal plus one and to cursor column offset plus ordinal. bindValues clears the
 * statement and binds every field in order, reading the primitives without null checks and
 * skipping only the null strings. readEntity reverses that mapping, and updateKeyAfterInsert
 * stores the id SQLite assigned. Adding or moving a column means editing Properties, createTable,
 * both bindValues overloads and readEntity together.
 */
package com.ixdevex.uplive.livegd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdevex.uplive.live.monitor.model.db.LiveMonitorReportModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * Maps LiveMonitorReportModel to table LIVE_MONITOR_REPORT_MODEL.
 */
public class LiveMonitorReportModelDao extends AbstractDao<LiveMonitorReportModel, Long> {

    public static final String TABLENAME = "LIVE_MONITOR_REPORT_MODEL";

    /**
     * Properties of entity LiveMonitorReportModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The primary key. It is a Long so that a new entity can have no id until it is inserted.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property RoomId = new Property(1, long.class, "roomId", false, "roomId");
        public static final Property UserRoomHisId = new Property(2, long.class, "userRoomHisId", false, "userRoomHisId");
        public static final Property AnchorUid = new Property(3, long.class, "anchorUid", false, "anchorUid");
        /**
         * liveModel, dataType and reportStatus are int properties. They are bound with bindLong,
         * which widens the int, and read back with getInt.
         */
        public static final Property LiveModel = new Property(4, int.class, "liveModel", false, "liveModel");
        /**
         * pointData is the only optional text column among the data fields.
         */
        public static final Property PointData = new Property(5, String.class, "pointData", false, "pointData");
        public static final Property DataType = new Property(6, int.class, "dataType", false, "dataType");
        public static final Property ReportStatus = new Property(7, int.class, "reportStatus", false, "reportStatus");
        /**
         * spare1 to spare3 are nullable text columns at ordinals 8 to 10, bound at positions 9 to
         * 11.
         */
        public static final Property Spare1 = new Property(8, String.class, "spare1", false, "spare1");
        public static final Property Spare2 = new Property(9, String.class, "spare2", false, "spare2");
        public static final Property Spare3 = new Property(10, String.class, "spare3", false, "spare3");
    }

    public LiveMonitorReportModelDao(DaoConfig config) {
        super(config);
    }

    public LiveMonitorReportModelDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Chooses whether the CREATE statement may run against a database that already has the
        // table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Six INTEGER NOT NULL columns match the six primitive properties, and the text columns
        // allow NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"LIVE_MONITOR_REPORT_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"roomId\" INTEGER NOT NULL," + // 1: roomId
                "\"userRoomHisId\" INTEGER NOT NULL," + // 2: userRoomHisId
                "\"anchorUid\" INTEGER NOT NULL," + // 3: anchorUid
                "\"liveModel\" INTEGER NOT NULL," + // 4: liveModel
                "\"pointData\" TEXT," + // 5: pointData
                "\"dataType\" INTEGER NOT NULL," + // 6: dataType
                "\"reportStatus\" INTEGER NOT NULL," + // 7: reportStatus
                "\"spare1\" TEXT," + // 8: spare1
                "\"spare2\" TEXT," + // 9: spare2
                "\"spare3\" TEXT);"); // 10: spare3
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Removes the table together with all its rows.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LIVE_MONITOR_REPORT_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LiveMonitorReportModel entity) {
        // Clearing first makes every optional text column that is skipped below store NULL.
        stmt.clearBindings();

        // A null id leaves position 1 NULL, so SQLite assigns the row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Positions 2 to 5 always get a value. int getters widen to long for bindLong.
        stmt.bindLong(2, entity.getRoomId());
        stmt.bindLong(3, entity.getUserRoomHisId());
        stmt.bindLong(4, entity.getAnchorUid());
        stmt.bindLong(5, entity.getLiveModel());

        // A null pointData is skipped, so that column stores NULL.
        String pointData = entity.getPointData();
        if (pointData != null) {
            stmt.bindString(6, pointData);
        }
        // The required columns 7 and 8 come after the optional pointData, so bind positions do not
        // follow the nullable and required grouping.
        stmt.bindLong(7, entity.getDataType());
        stmt.bindLong(8, entity.getReportStatus());

        String spare1 = entity.getSpare1();
        if (spare1 != null) {
            stmt.bindString(9, spare1);
        }

        String spare2 = entity.getSpare2();
        if (spare2 != null) {
            stmt.bindString(10, spare2);
        }

        // The last position is 11, which matches the eleven columns in createTable.
        String spare3 = entity.getSpare3();
        if (spare3 != null) {
            stmt.bindString(11, spare3);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LiveMonitorReportModel entity) {
        // Same positions and null rules as the DatabaseStatement overload above. Keep the two
        // identical.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getRoomId());
        stmt.bindLong(3, entity.getUserRoomHisId());
        stmt.bindLong(4, entity.getAnchorUid());
        stmt.bindLong(5, entity.getLiveModel());

        String pointData = entity.getPointData();
        if (pointData != null) {
            stmt.bindString(6, pointData);
        }
        stmt.bindLong(7, entity.getDataType());
        stmt.bindLong(8, entity.getReportStatus());

        String spare1 = entity.getSpare1();
        if (spare1 != null) {
            stmt.bindString(9, spare1);
        }

        String spare2 = entity.getSpare2();
        if (spare2 != null) {
            stmt.bindString(10, spare2);
        }

        String spare3 = entity.getSpare3();
        if (spare3 != null) {
            stmt.bindString(11, spare3);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads _id at the given offset, or null if the column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public LiveMonitorReportModel readEntity(Cursor cursor, int offset) {
        // Delegates to the filling overload so that there is a single column-to-field mapping.
        LiveMonitorReportModel entity = new LiveMonitorReportModel();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LiveMonitorReportModel entity, int offset) {
        // Every read is offset plus ordinal. With offset 2, _id comes from column 2 and spare3
        // from column 12.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRoomId(cursor.getLong(offset + 1));
        entity.setUserRoomHisId(cursor.getLong(offset + 2));
        // The primitive columns are read without isNull checks, since the schema forbids NULL
        // there. A NULL would read as 0.
        entity.setAnchorUid(cursor.getLong(offset + 3));
        // getInt matches the int fields and gives back the value that bindValues widened to long.
        entity.setLiveModel(cursor.getInt(offset + 4));
        entity.setPointData(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDataType(cursor.getInt(offset + 6));
        entity.setReportStatus(cursor.getInt(offset + 7));
        // The spare columns are optional, so each one is checked for NULL before it is read.
        entity.setSpare1(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSpare2(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSpare3(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
    }

    @Override
    protected final Long updateKeyAfterInsert(LiveMonitorReportModel entity, long rowId) {
        // Puts the row id chosen by SQLite into the entity, so the object and its row share one
        // key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LiveMonitorReportModel entity) {
        // A null entity is allowed here and gives a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LiveMonitorReportModel entity) {
        // Reads the entity directly, so the caller must pass a non-null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True, so rows of this type can be updated in place.
        return true;
    }

}
