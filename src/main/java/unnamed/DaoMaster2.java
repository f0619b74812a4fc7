/*
 * Ties a greenDAO Database to the DAO classes of its tables. The constructor registers each DAO
 * class, which fills the inherited daoConfigMap, and each newSession call builds a DaoSession2
 * from that map and the same database. The nested OpenHelper opens a named file at SCHEMA_VERSION,
 * the same version the master is built with. Its upgrade hook takes no action.
 */
package unnamed;

import android.content.Context;

import com.ixdevex.uplive.imgd.ChatModel0Dao;
import com.ixdevex.uplive.imgd.ChatModel1Dao;
import com.ixdevex.uplive.imgd.ChatModel2Dao;
import com.ixdevex.uplive.imgd.ChatModel3Dao;
import com.ixdevex.uplive.imgd.ChatModel4Dao;
import com.ixdevex.uplive.imgd.ChatModel5Dao;
import com.ixdevex.uplive.imgd.ChatModel6Dao;
import com.ixdevex.uplive.imgd.ChatModel7Dao;
import com.ixdevex.uplive.imgd.ChatModel8Dao;
import com.ixdevex.uplive.imgd.ChatModel9Dao;
import com.ixdevex.uplive.imgd.GroupChatModel0Dao;
import com.ixdevex.uplive.imgd.GroupChatModel10Dao;
import com.ixdevex.uplive.imgd.GroupChatModel11Dao;
import com.ixdevex.uplive.imgd.GroupChatModel12Dao;
import com.ixdevex.uplive.imgd.GroupChatModel13Dao;
import com.ixdevex.uplive.imgd.GroupChatModel14Dao;
import com.ixdevex.uplive.imgd.GroupChatModel15Dao;
import com.ixdevex.uplive.imgd.GroupChatModel16Dao;
import com.ixdevex.uplive.imgd.GroupChatModel17Dao;
import com.ixdevex.uplive.imgd.GroupChatModel18Dao;
import com.ixdevex.uplive.imgd.GroupChatModel19Dao;
import com.ixdevex.uplive.imgd.GroupChatModel1Dao;
import com.ixdevex.uplive.imgd.GroupChatModel20Dao;
import com.ixdevex.uplive.imgd.GroupChatModel21Dao;
import com.ixdevex.uplive.imgd.GroupChatModel22Dao;
import com.ixdevex.uplive.imgd.GroupChatModel23Dao;
import com.ixdevex.uplive.imgd.GroupChatModel24Dao;
import com.ixdevex.uplive.imgd.GroupChatModel25Dao;
import com.ixdevex.uplive.imgd.GroupChatModel26Dao;
import com.ixdevex.uplive.imgd.GroupChatModel27Dao;
import com.ixdevex.uplive.imgd.GroupChatModel28Dao;
import com.ixdevex.uplive.imgd.GroupChatModel29Dao;
import com.ixdevex.uplive.imgd.GroupChatModel2Dao;
import com.ixdevex.uplive.imgd.GroupChatModel3Dao;
import com.ixdevex.uplive.imgd.GroupChatModel4Dao;
import com.ixdevex.uplive.imgd.GroupChatModel5Dao;
import com.ixdevex.uplive.imgd.GroupChatModel6Dao;
import com.ixdevex.uplive.imgd.GroupChatModel7Dao;
import com.ixdevex.uplive.imgd.GroupChatModel8Dao;
import com.ixdevex.uplive.imgd.GroupChatModel9Dao;
import com.ixdevex.uplive.imgd.MsgVersionModelDao;
import com.ixdevex.uplive.imgd.MultiRidChatModelDao;
import com.ixdevex.uplive.imgd.OfflinePageInfoDao;
import com.ixdevex.uplive.imgd.OfflinePageInfoRequestDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * greenDAO's master of the per-user IM database, as greenDAO generates it: it registers the DAO
 * of every table DaoSession2 holds and opens sessions on the database. DaoManager2 creates the
 * tables itself on every open.
 */
public class DaoMaster2 extends AbstractDaoMaster {
    /**
     * Shared by the master and OpenHelper. Android's open helper compares the file's stored
     * version with it and calls onUpgrade when the stored one is lower.
     */
    public static final int SCHEMA_VERSION = 1;

    public DaoMaster2(Database db) {
        // Must run before registerDaoClass, which adds to the daoConfigMap that the superclass
        // constructor sets up.
        super(db, SCHEMA_VERSION);
        // Forty-four DAOs in all: three single tables, ten chat tables numbered 0 to 9, the
        // multi-rid table, and thirty group chat tables numbered 0 to 29.
        registerDaoClass(MsgVersionModelDao.class);
        registerDaoClass(OfflinePageInfoDao.class);
        registerDaoClass(OfflinePageInfoRequestDao.class);
        // Each numbered chat table gets its own DAO class and config here, so a session built from
        // daoConfigMap has a config for it.
        registerDaoClass(ChatModel0Dao.class);
        registerDaoClass(ChatModel1Dao.class);
        registerDaoClass(ChatModel2Dao.class);
        registerDaoClass(ChatModel3Dao.class);
        registerDaoClass(ChatModel4Dao.class);
        registerDaoClass(ChatModel5Dao.class);
        registerDaoClass(ChatModel6Dao.class);
        registerDaoClass(ChatModel7Dao.class);
        registerDaoClass(ChatModel8Dao.class);
        registerDaoClass(ChatModel9Dao.class);
        registerDaoClass(MultiRidChatModelDao.class);
        // The group tables follow in the text order of their names (1, 10 to 19, 2, 20 to 29, then
        // 3 to 9). The map is keyed by DAO class, so this order changes no lookup.
        registerDaoClass(GroupChatModel0Dao.class);
        registerDaoClass(GroupChatModel1Dao.class);
        registerDaoClass(GroupChatModel10Dao.class);
        registerDaoClass(GroupChatModel11Dao.class);
        registerDaoClass(GroupChatModel12Dao.class);
        registerDaoClass(GroupChatModel13Dao.class);
        registerDaoClass(GroupChatModel14Dao.class);
        registerDaoClass(GroupChatModel15Dao.class);
        registerDaoClass(GroupChatModel16Dao.class);
        registerDaoClass(GroupChatModel17Dao.class);
        registerDaoClass(GroupChatModel18Dao.class);
        registerDaoClass(GroupChatModel19Dao.class);
        registerDaoClass(GroupChatModel2Dao.class);
        registerDaoClass(GroupChatModel20Dao.class);
        registerDaoClass(GroupChatModel21Dao.class);
        registerDaoClass(GroupChatModel22Dao.class);
        registerDaoClass(GroupChatModel23Dao.class);
        registerDaoClass(GroupChatModel24Dao.class);
        registerDaoClass(GroupChatModel25Dao.class);
        registerDaoClass(GroupChatModel26Dao.class);
        registerDaoClass(GroupChatModel27Dao.class);
        registerDaoClass(GroupChatModel28Dao.class);
        registerDaoClass(GroupChatModel29Dao.class);
        registerDaoClass(GroupChatModel3Dao.class);
        registerDaoClass(GroupChatModel4Dao.class);
        registerDaoClass(GroupChatModel5Dao.class);
        registerDaoClass(GroupChatModel6Dao.class);
        registerDaoClass(GroupChatModel7Dao.class);
        registerDaoClass(GroupChatModel8Dao.class);
        registerDaoClass(GroupChatModel9Dao.class);
    }

    @Override
    public DaoSession2 newSession() {
        // Session scope: within one session, loading the same key again returns the cached entity
        // object.
        return new DaoSession2(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession2 newSession(IdentityScopeType type) {
        // With IdentityScopeType.None, entities are not cached. Each session still builds its own
        // DAO instances from the shared configs.
        return new DaoSession2(db, type, daoConfigMap);
    }

    /** Opens the database file of the given name; the schema has one version so far. */
    public static class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // The file is created with, or upgraded to, the version passed here.
            super(context, name, SCHEMA_VERSION);
        }

        /**
         * Reached only when a file's stored version is below SCHEMA_VERSION. That cannot happen
         * while the version stays 1, because new files are created at 1; if the version is raised,
         * this body changes nothing in the file.
         */
        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
        }
    }
}
