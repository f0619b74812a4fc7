/*
 * Sets up the SQLite schema for twenty-four entity tables and hands out sessions over it. The
 * constructor registers a config for every DAO class in the inherited config map, and newSession
 * passes that map and the database to a DaoSession, which builds the working DAOs. createAllTables
 * and dropAllTables pass one call on to each DAO's own table method. The nested OpenHelper runs
 * createAllTables when Android first creates the file, and DevOpenHelper drops and recreates every
 * table when the stored version is older.
 */
package com.ixdevex.uplive.gd;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * The open helpers pass this to Android, which compares it with the version stored in the
     * file; for example, a file at 1 opened after raising this to 2 calls onUpgrade(db, 1, 2),
     * which under DevOpenHelper wipes all rows.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists false, any table that already exists makes the call fail, so pass true
        // to skip existing tables. A table added here must also be added to dropAllTables and
        // registered in the constructor.
        FriendApplyModelDao.createTable(db, ifNotExists);
        FriendChangeModelDao.createTable(db, ifNotExists);
        FriendListModelDao.createTable(db, ifNotExists);
        VipServiceUserDao.createTable(db, ifNotExists);
        VipUserInfoDao.createTable(db, ifNotExists);
        FeedInfoModelDao.createTable(db, ifNotExists);
        FeedMessageModelDao.createTable(db, ifNotExists);
        FeedPublishLocalModelDao.createTable(db, ifNotExists);
        MedalMessageModelDao.createTable(db, ifNotExists);
        ContactsItemDao.createTable(db, ifNotExists);
        CountryModelDao.createTable(db, ifNotExists);
        FlashMatchRecordDao.createTable(db, ifNotExists);
        GameSourceInfoDao.createTable(db, ifNotExists);
        InviteFriendShareModelDao.createTable(db, ifNotExists);
        LiveListCacheInfoDao.createTable(db, ifNotExists);
        MessageReSendRecordDao.createTable(db, ifNotExists);
        RecordFileModelDao.createTable(db, ifNotExists);
        SearchHistoryModelDao.createTable(db, ifNotExists);
        SearchRoomModelDao.createTable(db, ifNotExists);
        SystemPreloadModelDao.createTable(db, ifNotExists);
        ThirdWhiteModelDao.createTable(db, ifNotExists);
        VideoAttentionHintDao.createTable(db, ifNotExists);
        VisitorMessageDao.createTable(db, ifNotExists);
        OrderInfoDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true a table that was never created is skipped instead of raising an SQL
        // error, so a partly built schema can still be reset.
        FriendApplyModelDao.dropTable(db, ifExists);
        FriendChangeModelDao.dropTable(db, ifExists);
        FriendListModelDao.dropTable(db, ifExists);
        VipServiceUserDao.dropTable(db, ifExists);
        VipUserInfoDao.dropTable(db, ifExists);
        FeedInfoModelDao.dropTable(db, ifExists);
        FeedMessageModelDao.dropTable(db, ifExists);
        FeedPublishLocalModelDao.dropTable(db, ifExists);
        MedalMessageModelDao.dropTable(db, ifExists);
        ContactsItemDao.dropTable(db, ifExists);
        CountryModelDao.dropTable(db, ifExists);
        FlashMatchRecordDao.dropTable(db, ifExists);
        GameSourceInfoDao.dropTable(db, ifExists);
        InviteFriendShareModelDao.dropTable(db, ifExists);
        LiveListCacheInfoDao.dropTable(db, ifExists);
        MessageReSendRecordDao.dropTable(db, ifExists);
        RecordFileModelDao.dropTable(db, ifExists);
        SearchHistoryModelDao.dropTable(db, ifExists);
        SearchRoomModelDao.dropTable(db, ifExists);
        SystemPreloadModelDao.dropTable(db, ifExists);
        ThirdWhiteModelDao.dropTable(db, ifExists);
        VideoAttentionHintDao.dropTable(db, ifExists);
        VisitorMessageDao.dropTable(db, ifExists);
        OrderInfoDao.dropTable(db, ifExists);
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb creates the file and runs onCreate on first open, or runs onUpgrade when
        // the stored version is older; the helper object is discarded after opening.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    /**
     * Wraps the raw Android database in StandardDatabase so both constructors end in the same
     * Database-based setup.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // registerDaoClass builds a DaoConfig for the class and stores it in daoConfigMap under
        // that class; DaoSession looks each one up by class, so a DAO left out here makes the
        // session constructor fail.
        registerDaoClass(FriendApplyModelDao.class);
        registerDaoClass(FriendChangeModelDao.class);
        registerDaoClass(FriendListModelDao.class);
        registerDaoClass(VipServiceUserDao.class);
        registerDaoClass(VipUserInfoDao.class);
        registerDaoClass(FeedInfoModelDao.class);
        registerDaoClass(FeedMessageModelDao.class);
        registerDaoClass(FeedPublishLocalModelDao.class);
        registerDaoClass(MedalMessageModelDao.class);
        registerDaoClass(ContactsItemDao.class);
        registerDaoClass(CountryModelDao.class);
        registerDaoClass(FlashMatchRecordDao.class);
        registerDaoClass(GameSourceInfoDao.class);
        registerDaoClass(InviteFriendShareModelDao.class);
        registerDaoClass(LiveListCacheInfoDao.class);
        registerDaoClass(MessageReSendRecordDao.class);
        registerDaoClass(RecordFileModelDao.class);
        registerDaoClass(SearchHistoryModelDao.class);
        registerDaoClass(SearchRoomModelDao.class);
        registerDaoClass(SystemPreloadModelDao.class);
        registerDaoClass(ThirdWhiteModelDao.class);
        registerDaoClass(VideoAttentionHintDao.class);
        registerDaoClass(VisitorMessageDao.class);
        registerDaoClass(OrderInfoDao.class);
    }

    @Override
    public DaoSession newSession() {
        // By default a session caches entities, so loading the same key twice through one session
        // returns the same object until clear is called.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller choose caching, for example IdentityScopeType.None so every query builds
        // fresh objects.
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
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
            // onCreate runs only for a file with no schema yet, so creating the tables without IF
            // NOT EXISTS is enough here.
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
            // The message is built but never logged.
            StringBuilder message = new StringBuilder();
            message.append("Upgrading schema from version ").append(oldVersion).append(" to ").append(newVersion);
            message.append(" by dropping all tables");

            // Dropping with ifExists true tolerates tables missing from the old file; all stored
            // rows are lost.
            dropAllTables(db, true);
            // Rebuilds every table at the current schema, leaving the full table set empty.
            onCreate(db);
        }
    }

}
