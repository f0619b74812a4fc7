/*
 * Defines database schema version 1 with four tables, one per DAO, and builds sessions that hold
 * those DAOs. The constructor registers each DAO class, which fills the config map that every new
 * DaoSession copies. OpenHelper creates all tables when the database file is first made.
 * DevOpenHelper handles any version change by dropping every table and creating it again, so all
 * stored rows are lost. newDevSession chains these steps: open through DevOpenHelper, wrap in a
 * DaoMaster, then open a session.
 */
package com.ixdevex.uplive.livegd;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * The helpers pass this number to the platform open helper, so raising it makes an existing
     * database go through onUpgrade.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Tables are created one after another with the same ifNotExists flag. A new entity needs
        // a line here, in dropAllTables, in the constructor and in DaoSession.
        LiveGiftAntiLostModelDao.createTable(db, ifNotExists);
        LiveMonitorReportModelDao.createTable(db, ifNotExists);
        GiftCacheV2ModelDao.createTable(db, ifNotExists);
        MountInfoModelDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        LiveGiftAntiLostModelDao.dropTable(db, ifExists);
        LiveMonitorReportModelDao.dropTable(db, ifExists);
        GiftCacheV2ModelDao.dropTable(db, ifExists);
        MountInfoModelDao.dropTable(db, ifExists);
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens the file or creates it, and runs onCreate or onUpgrade first when
        // needed.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    /**
     * Wraps the platform SQLiteDatabase so the rest of the code works only with the Database
     * interface.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration stores a DaoConfig in daoConfigMap. DaoSession looks each DAO up
        // there, so a DAO class left out here makes that lookup return null.
        registerDaoClass(LiveGiftAntiLostModelDao.class);
        registerDaoClass(LiveMonitorReportModelDao.class);
        registerDaoClass(GiftCacheV2ModelDao.class);
        registerDaoClass(MountInfoModelDao.class);
    }

    public DaoSession newSession() {
        // Uses the Session identity scope, so within one session each loaded key maps to one
        // cached entity object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)} -
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // ifNotExists is false, so this fails if any of the tables already exists.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // ifExists is true so that a missing table does not stop the drop. onCreate then
            // rebuilds every table empty.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
