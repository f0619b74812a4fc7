/*
 * Maps FeedPublishLocalModel objects to FEED_PUBLISH_LOCAL_MODEL, a fifteen-column table with a
 * nullable auto-assigned _id, nine nullable TEXT columns and five NOT NULL integer columns.
 * greenDAO's AbstractDao calls bindValues to fill insert and update statements, readKey and
 * readEntity to rebuild objects from cursor rows, and updateKeyAfterInsert to store the row id it
 * assigned. Every column sits at the same position in four places: the Properties ordinals, the
 * CREATE TABLE column list, the bind indices (ordinal plus one) and the cursor offsets. Adding or
 * reordering a column therefore means editing all four places, in both bindValues overloads.
 */
package com.ixdevex.uplive.gd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdevex.uplive.feed.model.db.FeedPublishLocalModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * Maps FeedPublishLocalModel to table FEED_PUBLISH_LOCAL_MODEL.
 */
public class FeedPublishLocalModelDao extends AbstractDao<FeedPublishLocalModel, Long> {

    public static final String TABLENAME = "FEED_PUBLISH_LOCAL_MODEL";

    /**
     * Properties of entity FeedPublishLocalModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key uses boxed Long so an entity can carry a null id before its first insert; the
         * other integer properties use primitive types and map to NOT NULL columns.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Text = new Property(1, String.class, "text", false, "text");
        public static final Property CoverUrl = new Property(2, String.class, "coverUrl", false, "coverUrl");
        public static final Property ResourceList = new Property(3, String.class, "resourceList", false, "resourceList");
        public static final Property Location = new Property(4, String.class, "location", false, "location");
        public static final Property ResourceDesp = new Property(5, String.class, "resourceDesp", false, "resourceDesp");
        public static final Property DynamicType = new Property(6, int.class, "dynamicType", false, "dynamicType");
        public static final Property FormUid = new Property(7, long.class, "formUid", false, "formUid");
        public static final Property ShareChannel = new Property(8, int.class, "shareChannel", false, "shareChannel");
        public static final Property TopicId = new Property(9, long.class, "topicId", false, "topicId");
        /**
         * m1, m2 and m3 are ordinals 10 to 12, between topicId and resourceUrl, so they bind at
         * indices 11 to 13 rather than at the end.
         */
        public static final Property M1 = new Property(10, String.class, "m1", false, "m1");
        public static final Property M2 = new Property(11, String.class, "m2", false, "m2");
        public static final Property M3 = new Property(12, String.class, "m3", false, "m3");
        public static final Property ResourceUrl = new Property(13, String.class, "resourceUrl", false, "resourceUrl");
        /**
         * Progress is the last ordinal, 14, so the statements bind it at index 15 and readEntity
         * reads it at offset + 14.
         */
        public static final Property Progress = new Property(14, long.class, "progress", false, "progress");
    }

    public FeedPublishLocalModelDao(DaoConfig config) {
        super(config);
    }

    public FeedPublishLocalModelDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // String fields become TEXT without NOT NULL, so null values round-trip as NULL; int and
        // long fields are stored as INTEGER NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"FEED_PUBLISH_LOCAL_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"text\" TEXT," + // 1: text
                "\"coverUrl\" TEXT," + // 2: coverUrl
                "\"resourceList\" TEXT," + // 3: resourceList
                "\"location\" TEXT," + // 4: location
                "\"resourceDesp\" TEXT," + // 5: resourceDesp
                "\"dynamicType\" INTEGER NOT NULL," + // 6: dynamicType
                "\"formUid\" INTEGER NOT NULL," + // 7: formUid
                "\"shareChannel\" INTEGER NOT NULL," + // 8: shareChannel
                "\"topicId\" INTEGER NOT NULL," + // 9: topicId
                "\"m1\" TEXT," + // 10: m1
                "\"m2\" TEXT," + // 11: m2
                "\"m3\" TEXT," + // 12: m3
                "\"resourceUrl\" TEXT," + // 13: resourceUrl
                "\"progress\" INTEGER NOT NULL);"); // 14: progress
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FEED_PUBLISH_LOCAL_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FeedPublishLocalModel entity) {
        // Resetting every parameter to NULL first matters because each null string below is
        // skipped rather than bound, and a reused statement would otherwise keep the previous
        // entity's value for that column.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String text = entity.getText();
        if (text != null) {
            stmt.bindString(2, text);
        }

        String coverUrl = entity.getCoverUrl();
        if (coverUrl != null) {
            stmt.bindString(3, coverUrl);
        }

        String resourceList = entity.getResourceList();
        if (resourceList != null) {
            stmt.bindString(4, resourceList);
        }

        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(5, location);
        }

        String resourceDesp = entity.getResourceDesp();
        if (resourceDesp != null) {
            stmt.bindString(6, resourceDesp);
        }
        // These four values are always bound because their columns are NOT NULL; the int fields
        // are widened to long by bindLong.
        stmt.bindLong(7, entity.getDynamicType());
        stmt.bindLong(8, entity.getFormUid());
        stmt.bindLong(9, entity.getShareChannel());
        stmt.bindLong(10, entity.getTopicId());

        String m1 = entity.getM1();
        if (m1 != null) {
            stmt.bindString(11, m1);
        }

        String m2 = entity.getM2();
        if (m2 != null) {
            stmt.bindString(12, m2);
        }

        String m3 = entity.getM3();
        if (m3 != null) {
            stmt.bindString(13, m3);
        }

        String resourceUrl = entity.getResourceUrl();
        if (resourceUrl != null) {
            stmt.bindString(14, resourceUrl);
        }
        // progress goes last at index 15, matching the table's fifteenth column.
        stmt.bindLong(15, entity.getProgress());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FeedPublishLocalModel entity) {
        // Same binding as the DatabaseStatement overload, for the platform SQLiteStatement; the
        // indices in the two methods must stay identical.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String text = entity.getText();
        if (text != null) {
            stmt.bindString(2, text);
        }

        String coverUrl = entity.getCoverUrl();
        if (coverUrl != null) {
            stmt.bindString(3, coverUrl);
        }

        String resourceList = entity.getResourceList();
        if (resourceList != null) {
            stmt.bindString(4, resourceList);
        }

        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(5, location);
        }

        String resourceDesp = entity.getResourceDesp();
        if (resourceDesp != null) {
            stmt.bindString(6, resourceDesp);
        }
        stmt.bindLong(7, entity.getDynamicType());
        stmt.bindLong(8, entity.getFormUid());
        stmt.bindLong(9, entity.getShareChannel());
        stmt.bindLong(10, entity.getTopicId());

        String m1 = entity.getM1();
        if (m1 != null) {
            stmt.bindString(11, m1);
        }

        String m2 = entity.getM2();
        if (m2 != null) {
            stmt.bindString(12, m2);
        }

        String m3 = entity.getM3();
        if (m3 != null) {
            stmt.bindString(13, m3);
        }

        String resourceUrl = entity.getResourceUrl();
        if (resourceUrl != null) {
            stmt.bindString(14, resourceUrl);
        }
        stmt.bindLong(15, entity.getProgress());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the first column of this entity in the cursor; with offset 15 the id is read
        // from column 15 and progress from column 29.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public FeedPublishLocalModel readEntity(Cursor cursor, int offset) {
        // Creates a fresh entity and fills it through the three-argument overload, which can also
        // refill an existing entity in place.
        FeedPublishLocalModel entity = new FeedPublishLocalModel();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FeedPublishLocalModel entity, int offset) {
        // Nullable columns are checked with isNull so a stored NULL becomes null; the NOT NULL
        // integer columns are read directly.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setText(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCoverUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setResourceList(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLocation(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setResourceDesp(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // dynamicType and shareChannel are read with getInt, and formUid, topicId and progress
        // with getLong, matching the int and long types declared in Properties.
        entity.setDynamicType(cursor.getInt(offset + 6));
        entity.setFormUid(cursor.getLong(offset + 7));
        entity.setShareChannel(cursor.getInt(offset + 8));
        entity.setTopicId(cursor.getLong(offset + 9));
        entity.setM1(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setM2(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setM3(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setResourceUrl(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setProgress(cursor.getLong(offset + 14));
    }

    @Override
    protected final Long updateKeyAfterInsert(FeedPublishLocalModel entity, long rowId) {
        // Stores the row id from the insert as the entity's id and returns it as the key; for a
        // first insert into an empty table this is typically 1.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FeedPublishLocalModel entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FeedPublishLocalModel entity) {
        // A null id means no row has been inserted for this entity yet; the entity itself must not
        // be null here.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
