/*
 * Manages two greenDAO databases: a per-user one whose path comes from the current user id, and a
 * shared preload one. Each session getter opens its database lazily on first use. The synchronized
 * init method opens the file through DevOpenHelper, creates any missing tables, then builds a
 * DaoMaster and a session, and later calls reuse the cached session. clean() drops both sessions,
 * closes both databases and cleans DaoManager2, so the next getter call reopens them. The state is
 * held in a double-checked singleton.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.gd.ContactsItemDao;
import com.ixdevex.uplive.gd.CountryModelDao;
import com.ixdevex.uplive.gd.DaoMaster;
import com.ixdevex.uplive.gd.DaoSession;
import com.ixdevex.uplive.gd.FeedInfoModelDao;
import com.ixdevex.uplive.gd.FeedMessageModelDao;
import com.ixdevex.uplive.gd.FeedPublishLocalModelDao;
import com.ixdevex.uplive.gd.FlashMatchRecordDao;
import com.ixdevex.uplive.gd.FriendApplyModelDao;
import com.ixdevex.uplive.gd.FriendChangeModelDao;
import com.ixdevex.uplive.gd.FriendListModelDao;
import com.ixdevex.uplive.gd.GameSourceInfoDao;
import com.ixdevex.uplive.gd.InviteFriendShareModelDao;
import com.ixdevex.uplive.gd.LiveListCacheInfoDao;
import com.ixdevex.uplive.gd.MedalMessageModelDao;
import com.ixdevex.uplive.gd.MessageReSendRecordDao;
import com.ixdevex.uplive.gd.OrderInfoDao;
import com.ixdevex.uplive.gd.RecordFileModelDao;
import com.ixdevex.uplive.gd.SearchHistoryModelDao;
import com.ixdevex.uplive.gd.SearchRoomModelDao;
import com.ixdevex.uplive.gd.SystemPreloadModelDao;
import com.ixdevex.uplive.gd.ThirdWhiteModelDao;
import com.ixdevex.uplive.gd.VideoAttentionHintDao;
import com.ixdevex.uplive.gd.VipServiceUserDao;
import com.ixdevex.uplive.gd.VipUserInfoDao;
import com.ixdevex.uplive.gd.VisitorMessageDao;
import com.ixdevex.uplive.model.db.DbConstants;
import com.ixdevex.uplive.tempgd.LabelConfigInfoDao;
import com.ixdevex.uplive.utils.CrashReport;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * OpenHelper(自己根据实体类创建表),
 * Master(管理数据库对象),
 * User Session(管理Dao)
 */
public class DaoManager {

    /***** My  *****/
    public DaoMaster myDaoMaster;
    public DaoSession myDaoSession;

    /***** Preload  *****/
    public DaoMaster preloadDaoMaster;
    public DaoSession preloadDaoSession;

    public String TAG = "DaoManager";
    public Context context;

    /**
     * volatile so that the double-checked lock in getInstance gives other threads a fully built
     * instance.
     */
    public static volatile DaoManager instance;

    public DaoManager(Context context) {
        this.context = context;
    }

    /**
     * Only the first caller's context is stored; contexts passed on later calls are ignored.
     */
    public static DaoManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DaoManager.class) {
                if (instance == null) {
                    instance = new DaoManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * On the main thread, session clearing is moved to a background task; the session fields are
     * nulled at once. The masters are closed and nulled at once, and DaoManager2 is cleaned
     * as well.
     */
    public void clean() {
        if (myDaoSession != null) {
            if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                // The task clears the session captured when it is queued.
                final DaoSession session = myDaoSession;
                // The field is nulled before the task is queued, so no caller picks up the session
                // that the background task is clearing.
                myDaoSession = null;
                TaskExecutor.getInstance().executeOnBackgroundThread(new Runnable() {
                    @Override
                    public void run() {
                        session.clear();
                    }
                });
            } else {
                myDaoSession.clear();
                myDaoSession = null;
            }
        }

        if (preloadDaoSession != null) {
            if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                final DaoSession session = preloadDaoSession;
                preloadDaoSession = null;
                TaskExecutor.getInstance().executeOnBackgroundThread(new Runnable() {
                    @Override
                    public void run() {
                        session.clear();
                    }
                });
            } else {
                preloadDaoSession.clear();
                preloadDaoSession = null;
            }
        }

        // The databases are closed only after the sessions are detached. The masters are nulled in
        // every case, so the getters reinitialize on their next use.
        if (myDaoMaster != null) {
            myDaoMaster.getDatabase().close();
        }
        if (preloadDaoMaster != null) {
            preloadDaoMaster.getDatabase().close();
        }
        myDaoMaster = null;
        preloadDaoMaster = null;
        DaoManager2.getInstance(AppContextProvider.getContext()).clean();
        Logger6.d(TAG, "clean daoMaster = " + myDaoMaster);
    }

    /**
     * Creates every per-user table. initMyDb passes ifNotExists as true, so existing tables and
     * their rows are kept and this can run each time the database is opened.
     */
    public void createMyTables(Database database, boolean ifNotExists){
        FriendApplyModelDao.createTable(database, ifNotExists);
        FriendChangeModelDao.createTable(database,ifNotExists);
        FriendListModelDao.createTable(database,ifNotExists);
        LabelConfigInfoDao.createTable(database, ifNotExists);
        OrderInfoDao.createTable(database, ifNotExists);
        ThirdWhiteModelDao.createTable(database, ifNotExists);
        FeedMessageModelDao.createTable(database, ifNotExists);
        FeedInfoModelDao.createTable(database, ifNotExists);
        VipServiceUserDao.createTable(database, ifNotExists);
        RecordFileModelDao.createTable(database, ifNotExists);
        FeedPublishLocalModelDao.createTable(database, ifNotExists);
        VideoAttentionHintDao.createTable(database, ifNotExists);
        VipUserInfoDao.createTable(database,ifNotExists);
        SearchHistoryModelDao.createTable(database,ifNotExists);
        VisitorMessageDao.createTable(database,ifNotExists);
        SearchRoomModelDao.createTable(database,ifNotExists);
        VisitorMessageDao.createTable(database,ifNotExists);
        ContactsItemDao.createTable(database,ifNotExists);
        MessageReSendRecordDao.createTable(database,ifNotExists);
        MedalMessageModelDao.createTable(database,ifNotExists);
        InviteFriendShareModelDao.createTable(database, ifNotExists);
        FlashMatchRecordDao.createTable(database,ifNotExists);
        LiveListCacheInfoDao.createTable(database,ifNotExists);
    }

    /**
     * Does the same for the tables of the shared preload database.
     */
    public void createPreloadTables(Database database, boolean ifNotExists){
        SystemPreloadModelDao.createTable(database, ifNotExists);
        CountryModelDao.createTable(database, ifNotExists);
        GameSourceInfoDao.createTable(database, ifNotExists);
    }

    /**
     * 获取可读写的
     *
     */
    public DaoSession getMyDaoSession() {
        
        // When the master is missing, initMyDb normally sets both the master and the session. The
        // second check therefore only creates a session when a master exists without one, for
        // example after newSession failed inside initMyDb. The method returns null when opening
        // fails, because initMyDb logs its exceptions instead of throwing them.
        if (myDaoSession == null) {
            if (myDaoMaster == null) {
                initMyDb();
            }
            if (myDaoSession == null && myDaoMaster != null) {
                try {
                    myDaoSession = myDaoMaster.newSession();
                } catch (Exception ex) {
                    CrashReport.INSTANCE.report(ex);
                }
            }
        }

        return myDaoSession;
    }

    /**
     * 预加载数据库sessison
     *
     */
    public DaoSession getPreloadDaoSession() {

        // Mirrors getMyDaoSession for the preload database, and can likewise return null.
        if (preloadDaoSession == null) {
            if (preloadDaoMaster == null) {
                initPreloadDb();
            }
            if (preloadDaoSession == null && preloadDaoMaster != null) {
                try {
                    preloadDaoSession = preloadDaoMaster.newSession();
                } catch (Exception ex) {
                    CrashReport.INSTANCE.report(ex);
                }
            }
        }

        return preloadDaoSession;
    }

    /**
     * 初始化我的数据库
     */
    public synchronized void initMyDb() {
        try {
            if (myDaoMaster == null) {
                String myPath = DbConstants.INSTANCE.getMyDbPath(UserSession.getUserId());
                DaoMaster.DevOpenHelper devOpenHelper =
                    new DaoMaster.DevOpenHelper(context.getApplicationContext(), myPath);
                Database database = devOpenHelper.getWritableDb();
                // Tables are created on the writable handle before the DaoMaster is built, so the
                // DAOs never run against a missing table.
                createMyTables(database, true);
                myDaoMaster = new DaoMaster(devOpenHelper.getWritableDb());
                myDaoSession = myDaoMaster.newSession();
                Logger6.d(TAG, "initMyDb myPath = " + myPath);
            }
        } catch (Exception e) {
            Logger6.e(e);
        }
    }

    /**
     * 初始化预存储数据库
     */
    public synchronized void initPreloadDb() {
        try {
            // The preload path does not depend on the user. The helper gets its context from
            // UPApplication rather than from the stored context.
            if (preloadDaoMaster == null) {
                String myPath = DbConstants.INSTANCE.getPreloadDbPath();
                DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(UPApplication.Companion.getContext(), myPath);
                Database database = devOpenHelper.getWritableDb();
                createPreloadTables(database, true);
                preloadDaoMaster = new DaoMaster(devOpenHelper.getWritableDb());
                preloadDaoSession = preloadDaoMaster.newSession();
            }
        } catch (Exception e) {
            Logger6.e(e);
        }
    }

    /**
     * Sets greenDAO's static QueryBuilder flags, which turns on logging of SQL and bound values
     * for every query in the process, not only this manager's.
     */
    public void enableDebugLogging() {
        QueryBuilder.LOG_SQL = true;
        QueryBuilder.LOG_VALUES = true;
    }
}
