/*
 * Converts ClientReportModel objects to and from CLIENT_REPORT_MODEL rows for greenDAO's
 * AbstractDao. Each row holds an INTEGER row-id key, the report text, which may be null, and a
 * required eventTime. Writes go through bindValues, reads through readKey and readEntity, and
 * after an insert updateKeyAfterInsert gives an unsaved report the id SQLite assigned. The
 * Properties ordinals 0 to 2, the bind indices 1 to 3 and the cursor offsets 0 to 2 all follow the
 * same column order.
 */
package com.ixdevex.uplive.tempgd;

import android.database.Cursor;

import com.ixdevex.uplive.model.db.ClientReportModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * Maps ClientReportModel to table CLIENT_REPORT_MODEL: the client reports waiting to be sent.
 */
public class ClientReportModelDao extends AbstractDao<ClientReportModel, Long> {

    public static final String TABLENAME = "CLIENT_REPORT_MODEL";

    /**
     * Properties of entity ClientReportModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property ReportData = new Property(1, String.class, "reportData", false, "reportData");
        /**
         * A primitive long, so it can never be null, matching its NOT NULL column.
         */
        public static final Property EventTime = new Property(2, long.class, "eventTime", false, "eventTime");
    }

    public ClientReportModelDao(DaoConfig config) {
        super(config);
    }

    public ClientReportModelDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // reportData has no NOT NULL constraint, while eventTime does.
        db.execSQL("CREATE TABLE " + constraint + "\"CLIENT_REPORT_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"reportData\" TEXT," + // 1: reportData
                "\"eventTime\" INTEGER NOT NULL);"); // 2: eventTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CLIENT_REPORT_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ClientReportModel entity) {
        // A null reportData is skipped below, so any value bound earlier on this statement must be
        // cleared first.
        stmt.clearBindings();

        Long id = entity.getId();
        // An unsaved report has a null id; parameter 1 stays NULL and SQLite picks the next row
        // id.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String reportData = entity.getReportData();
        if (reportData != null) {
            stmt.bindString(2, reportData);
        }
        // eventTime is always bound because the field is primitive.
        stmt.bindLong(3, entity.getEventTime());
    }

    @Override
    protected final void bindValues(android.database.sqlite.SQLiteStatement stmt, ClientReportModel entity) {
        // Same bindings as the overload above, for an Android SQLiteStatement; both must keep the
        // same indices.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String reportData = entity.getReportData();
        if (reportData != null) {
            stmt.bindString(2, reportData);
        }
        stmt.bindLong(3, entity.getEventTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ClientReportModel readEntity(Cursor cursor, int offset) {
        ClientReportModel entity = new ClientReportModel();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ClientReportModel entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setReportData(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // eventTime is read without an isNull check since its column is NOT NULL; for offset 2,
        // the three fields come from columns 2, 3 and 4.
        entity.setEventTime(cursor.getLong(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(ClientReportModel entity, long rowId) {
        // Stores the assigned row id, say 7, as the report's id and returns it as its key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ClientReportModel entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ClientReportModel entity) {
        // A report with a null id has not been inserted yet; entity must not be null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
