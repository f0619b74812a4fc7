/*
 * Maps ContactsItem objects to the ContactsItemNew table through greenDAO, keyed by a text
 * contactId. Static createTable and dropTable manage the schema. The base AbstractDao calls
 * bindValues to write an entity into a prepared statement and readEntity to build one from a
 * cursor row. Property ordinals, CREATE TABLE order, bind indices minus one and cursor offsets all
 * use 0 contactId, 1 type, 2 queryTime, 3 regionContactId and 4 extension, so a new column must go
 * at the same position in each.
 */
package com.ixdevex.uplive.gd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdevex.uplive.model.db.ContactsItem;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "ContactsItemNew".
*/
public class ContactsItemDao extends AbstractDao<ContactsItem, String> {

    /**
     * The table name differs from the entity class name, so hand-written SQL must use this name.
     */
    public static final String TABLENAME = "ContactsItemNew";

    /**
     * Properties of entity ContactsItem.<br/>
     * Can be used for referencing column names.
    */
    public static class Properties {
        /**
         * Property arguments are ordinal, Java type, field name, primary-key flag and column name.
         * Only ContactId is the key, and only its column name differs from its field name.
         */
        public final static Property ContactId = new Property(0, String.class, "contactId", true, "CONTACT_ID");
        public final static Property Type = new Property(1, int.class, "type", false, "type");
        public final static Property QueryTime = new Property(2, long.class, "queryTime", false, "queryTime");
        public final static Property RegionContactId = new Property(3, String.class, "regionContactId", false, "regionContactId");
        public final static Property Extension = new Property(4, String.class, "extension", false, "extension");
    }


    public ContactsItemDao(DaoConfig config) {
        super(config);
    }
    
    public ContactsItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS, so running it on
        // an existing table does nothing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ContactsItemNew\" (" + //
                "\"CONTACT_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: contactId
                "\"type\" INTEGER NOT NULL ," + // 1: type
                "\"queryTime\" INTEGER NOT NULL ," + // 2: queryTime
                "\"regionContactId\" TEXT," + // 3: regionContactId
                "\"extension\" TEXT);"); // 4: extension
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ContactsItemNew\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ContactsItem entity) {
        // Clearing first makes each null string skipped below reach SQLite as NULL, not a value
        // left from an earlier entity on this reused statement.
        stmt.clearBindings();
 
        String contactId = entity.getContactId();
        if (contactId != null) {
            stmt.bindString(1, contactId);
        }
        // type and queryTime are always bound, matching their NOT NULL columns. A null contactId
        // leaves index 1 NULL, which the NOT NULL key rejects on insert.
        stmt.bindLong(2, entity.getType());
        stmt.bindLong(3, entity.getQueryTime());
 
        String regionContactId = entity.getRegionContactId();
        if (regionContactId != null) {
            stmt.bindString(4, regionContactId);
        }
 
        String extension = entity.getExtension();
        if (extension != null) {
            stmt.bindString(5, extension);
        }
    }

    /**
     * Binds the same columns as the DatabaseStatement overload, but into an Android
     * SQLiteStatement, so both must change together.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, ContactsItem entity) {
        stmt.clearBindings();
 
        String contactId = entity.getContactId();
        if (contactId != null) {
            stmt.bindString(1, contactId);
        }
        stmt.bindLong(2, entity.getType());
        stmt.bindLong(3, entity.getQueryTime());
 
        String regionContactId = entity.getRegionContactId();
        if (regionContactId != null) {
            stmt.bindString(4, regionContactId);
        }
 
        String extension = entity.getExtension();
        if (extension != null) {
            stmt.bindString(5, extension);
        }
    }

    @Override
    public String getKey(ContactsItem entity) {
        if(entity != null) {
            return entity.getContactId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences entity, so it must not be null.
     */
    @Override
    public boolean hasKey(ContactsItem entity) {
        return entity.getContactId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public ContactsItem readEntity(Cursor cursor, int offset) {
        // Reads from offset onward, so with offset 2, contactId comes from column 2 and extension
        // from column 6. Only text columns are null-checked, because type and queryTime are NOT
        // NULL.
        ContactsItem entity = new ContactsItem( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // contactId
            cursor.getInt(offset + 1), // type
            cursor.getLong(offset + 2), // queryTime
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // regionContactId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // extension
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the row instead of allocating a new one.
     */
    @Override
    public void readEntity(Cursor cursor, ContactsItem entity, int offset) {
        entity.setContactId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setType(cursor.getInt(offset + 1));
        entity.setQueryTime(cursor.getLong(offset + 2));
        entity.setRegionContactId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setExtension(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /**
     * Ignores rowId, because the key is the text contactId already set on the entity.
     */
    @Override
    public final String updateKeyAfterInsert(ContactsItem entity, long rowId) {
        return entity.getContactId();
    }
    
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

}
