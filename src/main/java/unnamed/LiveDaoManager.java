package unnamed;

import android.content.Context;
import android.os.Looper;

import com.ixdevex.uplive.livegd.DaoMaster;
import com.ixdevex.uplive.livegd.DaoSession;
import com.ixdevex.uplive.livegd.GiftCacheV2ModelDao;
import com.ixdevex.uplive.livegd.LiveGiftAntiLostModelDao;
import com.ixdevex.uplive.livegd.LiveMonitorReportModelDao;
import com.ixdevex.uplive.livegd.MountInfoModelDao;
import com.ixdevex.uplive.model.db.DbConstants;
import com.ixdevex.uplive.utils.CrashReport;

import org.greenrobot.greendao.database.Database;

/**
 * Process-wide singleton that holds the database master and session for the current user.
 */
public class LiveDaoManager {

    public final String tag = "LiveDaoManager";

    @LintSuppress("StaticFieldLeak")
    public static volatile LiveDaoManager instance;
    public final Context appContext;

    public DaoMaster daoMaster;
    public DaoSession daoSession;

    /**
     * 释放资源
     */
    private void releaseSession() {
        daoSession.clear();
        daoSession = null;
    }

    public void clean() {
        if (daoSession != null) {
            // On the main thread, daoSession is nulled at once and the old session is cleared
            // later on a background thread.
            if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                final DaoSession oldSession = daoSession;
                daoSession = null;
                TaskExecutor.getInstance().executeOnBackgroundThread(() -> {
                    oldSession.clear();
                });
            } else {
                releaseSession();
            }
        }

        // With no master, the next getSession calls initDb, which reopens the database at the
        // current user's path.
        daoMaster = null;

        Logger6.d(tag, "clean---->");
    }

    public LiveDaoManager(Context context) {
        this.appContext = context;
    }

    public static LiveDaoManager getInstance(Context context) {
        if (instance == null) {
            synchronized (LiveDaoManager.class) {
                if (instance == null) {
                    // Only the application context is kept, so the singleton never holds the
                    // caller's context.
                    instance = new LiveDaoManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public void createTables(Database db, boolean isCreate) {
        LiveGiftAntiLostModelDao.createTable(db, isCreate);
        LiveMonitorReportModelDao.createTable(db, isCreate);
        GiftCacheV2ModelDao.createTable(db, isCreate);
        MountInfoModelDao.createTable(db, isCreate);
    }

    /**
     * Not synchronized itself. initDb is synchronized and rechecks daoMaster, so at most one
     * master is built. Returns null if opening failed.
     */
    public DaoSession getSession() {
        if (daoSession == null) {
            if (daoMaster == null) {
                initDb();
            }
            if (daoSession == null && daoMaster != null) {
                try {
                    daoSession = daoMaster.newSession();
                } catch (Exception e) {
                    CrashReport.INSTANCE.report(e);
                }
            }
        }
        return daoSession;
    }
    public synchronized void initDb() {
        try {
            if (daoMaster == null) {
                // The file path depends on the user id, so each user gets a separate database
                // after clean.
                String myPath = DbConstants.INSTANCE.getMyDbPath(UserSession.getUserId());
                DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(appContext.getApplicationContext(), myPath);
                // Tables are created before the master is built. Any exception is only logged,
                // which leaves daoMaster null.
                createTables(helper.getWritableDb(), true);
                daoMaster = new DaoMaster(helper.getWritableDb());
                daoSession = daoMaster.newSession();
                Logger6.d(tag, "initMyDb----> myPath = " + myPath);
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }
}
