/*
 * Builds one SQLite schema at version 1 from a set of entity DAOs. The static createAllTables and
 * dropAllTables run each DAO's own table statement. The constructor registers the same DAO
 * classes, so their configs land in daoConfigMap, and newSession hands that map and the database
 * to a DaoSession. OpenHelper builds the schema when a database file is first created, and
 * DevOpenHelper rebuilds it from scratch when the version rises. newDevSession chains these: open
 * or create the file, wrap it, register the DAOs, open a session. A new entity's DAO has to be
 * added to all three lists.
 */
package com.ixdevex.uplive.tempgd;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Given to the open helpers as the version kept in the database file. Raising it makes the
     * platform helper call onUpgrade on an existing file, and in DevOpenHelper that empties every
     * table. Example: a file written at 1, opened after a bump to 2, loses all its rows.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists true every CREATE gets IF NOT EXISTS, so on a database that already has
        // some of these tables only the missing ones are made. With false, an existing table
        // raises an SQL error and the calls after it never run.
        ChatListModelDao.createTable(db, ifNotExists);
        GroupInfoDao.createTable(db, ifNotExists);
        UserInfoDao.createTable(db, ifNotExists);
        CacheInfoModelDao.createTable(db, ifNotExists);
        AttentionMsgRecordDao.createTable(db, ifNotExists);
        AudioMixModelDao.createTable(db, ifNotExists);
        AvatarFrameInfoDao.createTable(db, ifNotExists);
        BindMobileSwitchModelDao.createTable(db, ifNotExists);
        ChatWordWhiteListDao.createTable(db, ifNotExists);
        ClientReportModelDao.createTable(db, ifNotExists);
        FollowHintRecordDao.createTable(db, ifNotExists);
        ForbidenModelDao.createTable(db, ifNotExists);
        GiftCacheModelDao.createTable(db, ifNotExists);
        GiftDbInfoDao.createTable(db, ifNotExists);
        GuardianResourceConfigsDao.createTable(db, ifNotExists);
        LabelConfigInfoDao.createTable(db, ifNotExists);
        LanguageLabelModelsDao.createTable(db, ifNotExists);
        LinkBlackListModelDao.createTable(db, ifNotExists);
        LiveAgreementDao.createTable(db, ifNotExists);
        LiveAttionRecordDao.createTable(db, ifNotExists);
        LiveGameModelDao.createTable(db, ifNotExists);
        LiveNumberModelDao.createTable(db, ifNotExists);
        LiveRedpacInfoDao.createTable(db, ifNotExists);
        LiveSensitiveWordDao.createTable(db, ifNotExists);
        LiveSpeakLimitDao.createTable(db, ifNotExists);
        PermissionConfigInfoDao.createTable(db, ifNotExists);
        PkOptionDao.createTable(db, ifNotExists);
        PkResourceModelDao.createTable(db, ifNotExists);
        PopupModelDao.createTable(db, ifNotExists);
        PropModelDao.createTable(db, ifNotExists);
        RoomChatLimitByLevelDao.createTable(db, ifNotExists);
        RoomEnterTextByLevelDao.createTable(db, ifNotExists);
        SendsiveUpdateTimeDao.createTable(db, ifNotExists);
        SystemAnnouncementDao.createTable(db, ifNotExists);
        TargitLanguageDao.createTable(db, ifNotExists);
        VCertificationModelDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true, tables absent from the file are skipped quietly, such as one added
        // to this list after the file was made. With false, the first missing table throws and the
        // tables after it in the list stay in place.
        ChatListModelDao.dropTable(db, ifExists);
        GroupInfoDao.dropTable(db, ifExists);
        UserInfoDao.dropTable(db, ifExists);
        CacheInfoModelDao.dropTable(db, ifExists);
        AttentionMsgRecordDao.dropTable(db, ifExists);
        AudioMixModelDao.dropTable(db, ifExists);
        AvatarFrameInfoDao.dropTable(db, ifExists);
        BindMobileSwitchModelDao.dropTable(db, ifExists);
        ChatWordWhiteListDao.dropTable(db, ifExists);
        ClientReportModelDao.dropTable(db, ifExists);
        FollowHintRecordDao.dropTable(db, ifExists);
        ForbidenModelDao.dropTable(db, ifExists);
        GiftCacheModelDao.dropTable(db, ifExists);
        GiftDbInfoDao.dropTable(db, ifExists);
        GuardianResourceConfigsDao.dropTable(db, ifExists);
        LabelConfigInfoDao.dropTable(db, ifExists);
        LanguageLabelModelsDao.dropTable(db, ifExists);
        LinkBlackListModelDao.dropTable(db, ifExists);
        LiveAgreementDao.dropTable(db, ifExists);
        LiveAttionRecordDao.dropTable(db, ifExists);
        LiveGameModelDao.dropTable(db, ifExists);
        LiveNumberModelDao.dropTable(db, ifExists);
        LiveRedpacInfoDao.dropTable(db, ifExists);
        LiveSensitiveWordDao.dropTable(db, ifExists);
        LiveSpeakLimitDao.dropTable(db, ifExists);
        PermissionConfigInfoDao.dropTable(db, ifExists);
        PkOptionDao.dropTable(db, ifExists);
        PkResourceModelDao.dropTable(db, ifExists);
        PopupModelDao.dropTable(db, ifExists);
        PropModelDao.dropTable(db, ifExists);
        RoomChatLimitByLevelDao.dropTable(db, ifExists);
        RoomEnterTextByLevelDao.dropTable(db, ifExists);
        SendsiveUpdateTimeDao.dropTable(db, ifExists);
        SystemAnnouncementDao.dropTable(db, ifExists);
        TargitLanguageDao.dropTable(db, ifExists);
        VCertificationModelDao.dropTable(db, ifExists);
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // Opens or creates the named file and, if its stored version is below SCHEMA_VERSION,
        // drops and recreates every table before the session is returned. Each call builds a new
        // helper and a new DaoMaster.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the platform database in greenDAO's StandardDatabase, so both constructors share
        // one registration path.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // super keeps db and the schema version. Each registerDaoClass adds a DaoConfig for that
        // DAO to daoConfigMap, which every session from newSession receives. A DAO left out here
        // gets no config, so sessions cannot serve it even if its table exists.
        super(db, SCHEMA_VERSION);
        registerDaoClass(ChatListModelDao.class);
        registerDaoClass(GroupInfoDao.class);
        registerDaoClass(UserInfoDao.class);
        registerDaoClass(CacheInfoModelDao.class);
        registerDaoClass(AttentionMsgRecordDao.class);
        registerDaoClass(AudioMixModelDao.class);
        registerDaoClass(AvatarFrameInfoDao.class);
        registerDaoClass(BindMobileSwitchModelDao.class);
        registerDaoClass(ChatWordWhiteListDao.class);
        registerDaoClass(ClientReportModelDao.class);
        registerDaoClass(FollowHintRecordDao.class);
        registerDaoClass(ForbidenModelDao.class);
        registerDaoClass(GiftCacheModelDao.class);
        registerDaoClass(GiftDbInfoDao.class);
        registerDaoClass(GuardianResourceConfigsDao.class);
        registerDaoClass(LabelConfigInfoDao.class);
        registerDaoClass(LanguageLabelModelsDao.class);
        registerDaoClass(LinkBlackListModelDao.class);
        registerDaoClass(LiveAgreementDao.class);
        registerDaoClass(LiveAttionRecordDao.class);
        registerDaoClass(LiveGameModelDao.class);
        registerDaoClass(LiveNumberModelDao.class);
        registerDaoClass(LiveRedpacInfoDao.class);
        registerDaoClass(LiveSensitiveWordDao.class);
        registerDaoClass(LiveSpeakLimitDao.class);
        registerDaoClass(PermissionConfigInfoDao.class);
        registerDaoClass(PkOptionDao.class);
        registerDaoClass(PkResourceModelDao.class);
        registerDaoClass(PopupModelDao.class);
        registerDaoClass(PropModelDao.class);
        registerDaoClass(RoomChatLimitByLevelDao.class);
        registerDaoClass(RoomEnterTextByLevelDao.class);
        registerDaoClass(SendsiveUpdateTimeDao.class);
        registerDaoClass(SystemAnnouncementDao.class);
        registerDaoClass(TargitLanguageDao.class);
        registerDaoClass(VCertificationModelDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Session scope keeps one cached object per key inside the returned session, so two loads
        // of the same row there give the same instance. Each call returns a separate session with
        // its own cache over the same database and configs.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // The platform helper compares this version with the one stored in the file to choose
            // between onCreate and onUpgrade.
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Runs on a file that has no tables yet, so plain CREATE TABLE is used without IF NOT
            // EXISTS.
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

            // IF EXISTS is needed because the old file may lack tables that are in the current
            // list; onCreate then rebuilds them all. Every stored row in every table is lost.
            // Example: oldVersion 1 to newVersion 2 leaves 36 empty tables.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
