/*
 * Stores GroupInfo objects in the 15-column GROUP_INFO table and loads them back. bindValues
 * writes fields at bind indexes 1 to 15, leaves null object fields unbound so they become NULL,
 * and turns the avatars list into text through AvatarsConverter. readEntity reads the same columns
 * from cursor offsets 0 to 14 and turns that text back into a list. The gid key is nullable, so
 * SQLite can choose it on insert, and updateKeyAfterInsert writes the chosen rowid back. Property
 * ordinal n, bind index n+1 and cursor offset n must stay in step across both bindValues overloads
 * and readEntity.
 */
package com.ixdevex.uplive.tempgd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdevex.uplive.chat.model.GroupInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * Maps GroupInfo to table GROUP_INFO, keyed by the group id (column _id). The avatars list is
 * stored as JSON text; the group's extra (shut-up flags) as JSON in M4.
 */
public class GroupInfoDao extends AbstractDao<GroupInfo, Long> {

    public static final String TABLENAME = "GROUP_INFO";

    /**
     * Properties of entity GroupInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * A nullable Long key stored in _id; a group inserted with gid null gets its new rowid as
         * its gid.
         */
        public static final Property Gid = new Property(0, Long.class, "gid", true, "_id");
        public static final Property Name = new Property(1, String.class, "name", false, "name");
        public static final Property Identity = new Property(2, int.class, "identity", false, "identity");
        public static final Property Guid = new Property(3, long.class, "guid", false, "guid");
        public static final Property Total = new Property(4, int.class, "total", false, "total");
        /**
         * The column name limit is an SQL keyword, and the quoting in createTable is what lets it
         * be used as a name.
         */
        public static final Property Limit = new Property(5, int.class, "limit", false, "limit");
        public static final Property CreateTime = new Property(6, int.class, "createTime", false, "createTime");
        public static final Property Status = new Property(7, int.class, "status", false, "status");
        /**
         * Stored as text even though the entity field is a list; bindValues and readEntity convert
         * it through AvatarsConverter.
         */
        public static final Property Avatars = new Property(8, String.class, "avatars", false, "avatars");
        public static final Property MsgOnoff = new Property(9, int.class, "msgOnoff", false, "msgOnoff");
        public static final Property GroupType = new Property(10, String.class, "groupType", false, "groupType");
        public static final Property Announcement = new Property(11, String.class, "announcement", false, "announcement");
        public static final Property GroupAvatar = new Property(12, String.class, "groupAvatar", false, "groupAvatar");
        /**
         * Example: ordinal 13 is bound at index 14 and read from cursor offset 13.
         */
        public static final Property M4 = new Property(13, String.class, "m4", false, "M4");
        public static final Property ReceiveTime = new Property(14, long.class, "receiveTime", false, "receiveTime");
    }

    public GroupInfoDao(DaoConfig config) {
        super(config);
    }

    public GroupInfoDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column name is quoted; without the quotes, the limit column would not parse.
        db.execSQL("CREATE TABLE " + constraint + "\"GROUP_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: gid
                "\"name\" TEXT," + // 1: name
                "\"identity\" INTEGER NOT NULL," + // 2: identity
                "\"guid\" INTEGER NOT NULL," + // 3: guid
                "\"total\" INTEGER NOT NULL," + // 4: total
                "\"limit\" INTEGER NOT NULL," + // 5: limit
                "\"createTime\" INTEGER NOT NULL," + // 6: createTime
                "\"status\" INTEGER NOT NULL," + // 7: status
                "\"avatars\" TEXT," + // 8: avatars
                "\"msgOnoff\" INTEGER NOT NULL," + // 9: msgOnoff
                "\"groupType\" TEXT," + // 10: groupType
                "\"announcement\" TEXT," + // 11: announcement
                "\"groupAvatar\" TEXT," + // 12: groupAvatar
                "\"M4\" TEXT," + // 13: m4
                "\"receiveTime\" INTEGER NOT NULL );"); // 14: receiveTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GROUP_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GroupInfo entity) {
        // Bindings are cleared so that null fields skipped below do not keep the previous entity's
        // values on a reused statement.
        stmt.clearBindings();
        Long gid = entity.getGid();
        if (gid != null) {
            stmt.bindLong(1, gid);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        stmt.bindLong(3, entity.getIdentity());
        stmt.bindLong(4, entity.getGuid());
        stmt.bindLong(5, entity.getTotal());
        stmt.bindLong(6, entity.getLimit());
        stmt.bindLong(7, entity.getCreateTime());
        stmt.bindLong(8, entity.getStatus());
        // Example: a list of "a" and "b" binds the text ["a","b"], an empty list binds [], and a
        // null list leaves index 9 NULL, so readEntity can tell an empty list from a missing one.
        java.util.List<String> avatars = entity.getAvatars();
        if (avatars != null) {
            stmt.bindString(9, AvatarsConverter.toJson(avatars));
        }
        stmt.bindLong(10, entity.getMsgOnoff());
        String groupType = entity.getGroupType();
        if (groupType != null) {
            stmt.bindString(11, groupType);
        }
        String announcement = entity.getAnnouncement();
        if (announcement != null) {
            stmt.bindString(12, announcement);
        }
        String groupAvatar = entity.getGroupAvatar();
        if (groupAvatar != null) {
            stmt.bindString(13, groupAvatar);
        }
        String m4 = entity.getM4();
        if (m4 != null) {
            stmt.bindString(14, m4);
        }
        // receiveTime is a long in a NOT NULL column, so it is bound at index 15 every time.
        stmt.bindLong(15, entity.getReceiveTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GroupInfo entity) {
        // Same bindings as the DatabaseStatement overload; the two must be changed together.
        stmt.clearBindings();
        Long gid = entity.getGid();
        if (gid != null) {
            stmt.bindLong(1, gid);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        stmt.bindLong(3, entity.getIdentity());
        stmt.bindLong(4, entity.getGuid());
        stmt.bindLong(5, entity.getTotal());
        stmt.bindLong(6, entity.getLimit());
        stmt.bindLong(7, entity.getCreateTime());
        stmt.bindLong(8, entity.getStatus());
        java.util.List<String> avatars = entity.getAvatars();
        if (avatars != null) {
            stmt.bindString(9, AvatarsConverter.toJson(avatars));
        }
        stmt.bindLong(10, entity.getMsgOnoff());
        String groupType = entity.getGroupType();
        if (groupType != null) {
            stmt.bindString(11, groupType);
        }
        String announcement = entity.getAnnouncement();
        if (announcement != null) {
            stmt.bindString(12, announcement);
        }
        String groupAvatar = entity.getGroupAvatar();
        if (groupAvatar != null) {
            stmt.bindString(13, groupAvatar);
        }
        String m4 = entity.getM4();
        if (m4 != null) {
            stmt.bindString(14, m4);
        }
        stmt.bindLong(15, entity.getReceiveTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The isNull check returns a NULL key as null rather than the 0 that getLong would give.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public GroupInfo readEntity(Cursor cursor, int offset) {
        GroupInfo entity = new GroupInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, GroupInfo entity, int offset) {
        // The offset parameter lets a query that places these columns after others still read
        // them; the reading order follows the CREATE column order.
        entity.setGid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIdentity(cursor.getInt(offset + 2));
        entity.setGuid(cursor.getLong(offset + 3));
        entity.setTotal(cursor.getInt(offset + 4));
        entity.setLimit(cursor.getInt(offset + 5));
        entity.setCreateTime(cursor.getInt(offset + 6));
        entity.setStatus(cursor.getInt(offset + 7));
        // NULL becomes a null list and stored text becomes a list through fromJson, so a null list
        // and an empty list stay different after a round trip.
        entity.setAvatars(cursor.isNull(offset + 8) ? null : AvatarsConverter.fromJson(cursor.getString(offset + 8)));
        entity.setMsgOnoff(cursor.getInt(offset + 9));
        entity.setGroupType(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setAnnouncement(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setGroupAvatar(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setM4(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setReceiveTime(cursor.getLong(offset + 14));
    }

    @Override
    protected final Long updateKeyAfterInsert(GroupInfo entity, long rowId) {
        // Stores the rowid SQLite used; when a gid was bound, it is that same gid.
        entity.setGid(rowId);
        return rowId;
    }

    @Override
    public Long getKey(GroupInfo entity) {
        if (entity != null) {
            return entity.getGid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GroupInfo entity) {
        // A null gid means the group has not been inserted yet. The entity must be non-null here,
        // unlike in getKey, which returns null for a null entity.
        return entity.getGid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Stores the avatars list as JSON text.
     */
    static final class AvatarsConverter {
        /**
         * JSONArray writes each element as a JSON string item; the resulting text is what the
         * avatars column holds.
         */
        static String toJson(java.util.List<String> list) {
            return new org.json.JSONArray(list).toString();
        }

        static java.util.List<String> fromJson(String json) {
            // Starts as an empty list, so a parse failure still returns a list and never null.
            java.util.List<String> list = new java.util.ArrayList<>();
            try {
                org.json.JSONArray array = new org.json.JSONArray(json);
                for (int i = 0; i < array.length(); i++) {
                    // Items are added one at a time, so if a later element fails, the earlier ones
                    // are kept.
                    list.add(array.getString(i));
                }
            } catch (org.json.JSONException e) {
                // not a list: no avatars
            }
            // Example: the text ["x","y"] gives a two-item list, and text that is not a JSON array
            // gives an empty list.
            return list;
        }
    }
}
