/*
 * Keeps one greenDAO database per process: initMyDb opens it at a path built from the current user
 * id, creates every chat, group and auxiliary table if missing, and makes the master and a first
 * session. clean() drops session and master, so the next getDaoSession reopens the database for
 * whatever user id is current then. The chat and group DAO lists are built from the current
 * session and rebuilt in place when empty or when their DAOs belong to an older session.
 */
package unnamed;

import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.database.Database;
import android.content.Context;
import android.os.Looper;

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
import com.ixdevex.uplive.model.db.DbConstants;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.CrashReport;

import java.util.ArrayList;
import java.util.List;

public class DaoManager2 {
    public String tag = "PPIM.IMDaoManager";
    /**
     * volatile so that threads taking the unlocked fast path in getInstance see a fully
     * constructed instance.
     */
    public static volatile DaoManager2 instance;
    /**
     * Null before the first open and after clean(); getDaoSession then makes a new one.
     */
    private DaoSession2 daoSession;
    /**
     * Assigned only by initMyDb and nulled by clean(); while it is set, initMyDb does nothing.
     */
    public DaoMaster2 daoMaster;
    /**
     * Context from the call that created the instance; initMyDb uses its application context for
     * the open helper.
     */
    public Context appContext;
    /**
     * Empty or the ten ChatModel DAOs of one session in index order; null before first use and
     * after clean().
     */
    private List<AbstractDao> chatDaos;
    /**
     * Empty or the thirty GroupChatModel DAOs of one session in index order; null before first
     * use.
     */
    private List<AbstractDao> groupDaos;

    /**
     * Only the first call's context is kept; later calls return the existing instance and ignore
     * their argument.
     */
    public static DaoManager2 getInstance(Context context) {
        if (instance == null) {
            synchronized (DaoManager2.class) {
                if (instance == null) {
                    instance = new DaoManager2(context);
                }
            }
        }

        return instance;
    }

    /**
     * Rebuilds the list when it is null or empty, or when its first DAO belongs to a session other
     * than the current one, for example after clean(). All entries come from one session, so
     * checking the first is enough. Synchronized: the IM thread and the pages call it at once after
     * login, and a rebuild clears the list in place, so a reader could find it empty.
     */
    public final synchronized void refreshChatDaos() {
        if (CommonUtils.isListEmpty(chatDaos)) {
            initChatDaos();
            return;
        }
        AbstractDao dao = chatDaos.get(0);
        if (dao.getSession() != getDaoSession()) {
            initChatDaos();
        }
    }

    /**
     * Same check as refreshChatDaos, except that a null session also forces a rebuild; the
     * getDaoSession call in the check has already tried to reopen, so null there means the open
     * failed and the rebuild leaves an empty list. Exceptions are logged, not thrown.
     */
    public final synchronized void refreshGroupDaos() {
        try {
            if (CommonUtils.isListEmpty(groupDaos)) {
                initGroupDaos();
            } else {
                if (getDaoSession() != null) {
                    AbstractDao dao = groupDaos.get(0);
                    if (dao.getSession() != getDaoSession()) {
                        initGroupDaos();
                    }
                } else {
                    initGroupDaos();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            Logger6.error(e);
        }

    }

    /**
     * Resets state so the next session or DAO-list request reopens the database for the current
     * user id. The group list is left as is; refreshGroupDaos sees that its DAOs belong to the old
     * session and rebuilds it.
     */
    public void clean() {
        if (daoSession != null) {
            // the session is cleared off the main thread
            if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                // On the main thread, daoSession is set to null at once and the old session is
                // cleared by the background task.
                final DaoSession2 oldSession = daoSession;
                daoSession = null;
                TaskExecutor.getInstance().executeOnBackgroundThread(new Runnable() {
                    @Override
                    public void run() {
                        // Clears only the captured session; one opened by getDaoSession in the
                        // meantime is a different object and stays untouched.
                        oldSession.clear();
                    }
                });
            } else {
                daoSession.clear();
                daoSession = null;
            }
        }

        // Locks the same monitor as refreshChatDaos, so the list is not emptied while a refresh is
        // filling it; clear() also empties the list object a getChatDaos caller may still hold.
        synchronized (this) {
            if (chatDaos != null) {
                chatDaos.clear();
                chatDaos = null;
            }
        }


        // With the master null, the next initMyDb opens the database again, at the path for the
        // user id current then.
        this.daoMaster = null;
        Logger6.debug(tag, "clean daoMaster = " + daoMaster);
    }


    /**
     * Creates the thirty GroupChatModel tables; with ifNotExists true each is created only if
     * missing, so existing tables keep their rows, while with false an existing table makes the
     * create statement fail.
     */
    public void createGroupTables(Database db, boolean ifNotExists) {
        GroupChatModel0Dao.createTable(db, ifNotExists);
        GroupChatModel1Dao.createTable(db, ifNotExists);
        GroupChatModel2Dao.createTable(db, ifNotExists);
        GroupChatModel3Dao.createTable(db, ifNotExists);
        GroupChatModel4Dao.createTable(db, ifNotExists);
        GroupChatModel5Dao.createTable(db, ifNotExists);
        GroupChatModel6Dao.createTable(db, ifNotExists);
        GroupChatModel7Dao.createTable(db, ifNotExists);
        GroupChatModel8Dao.createTable(db, ifNotExists);
        GroupChatModel9Dao.createTable(db, ifNotExists);
        GroupChatModel10Dao.createTable(db, ifNotExists);
        GroupChatModel11Dao.createTable(db, ifNotExists);
        GroupChatModel12Dao.createTable(db, ifNotExists);
        GroupChatModel13Dao.createTable(db, ifNotExists);
        GroupChatModel14Dao.createTable(db, ifNotExists);
        GroupChatModel15Dao.createTable(db, ifNotExists);
        GroupChatModel16Dao.createTable(db, ifNotExists);
        GroupChatModel17Dao.createTable(db, ifNotExists);
        GroupChatModel18Dao.createTable(db, ifNotExists);
        GroupChatModel19Dao.createTable(db, ifNotExists);
        GroupChatModel20Dao.createTable(db, ifNotExists);
        GroupChatModel21Dao.createTable(db, ifNotExists);
        GroupChatModel22Dao.createTable(db, ifNotExists);
        GroupChatModel23Dao.createTable(db, ifNotExists);
        GroupChatModel24Dao.createTable(db, ifNotExists);
        GroupChatModel25Dao.createTable(db, ifNotExists);
        GroupChatModel26Dao.createTable(db, ifNotExists);
        GroupChatModel27Dao.createTable(db, ifNotExists);
        GroupChatModel28Dao.createTable(db, ifNotExists);
        GroupChatModel29Dao.createTable(db, ifNotExists);
    }

    /**
     * Creates the ten ChatModel tables, then the group tables, then the OfflinePageInfo,
     * OfflinePageInfoRequest, MultiRidChatModel and MsgVersionModel tables.
     */
    public void createChatTables(Database db, boolean ifNotExists) {
        ChatModel0Dao.createTable(db, ifNotExists);
        ChatModel1Dao.createTable(db, ifNotExists);
        ChatModel2Dao.createTable(db, ifNotExists);
        ChatModel3Dao.createTable(db, ifNotExists);
        ChatModel4Dao.createTable(db, ifNotExists);
        ChatModel5Dao.createTable(db, ifNotExists);
        ChatModel6Dao.createTable(db, ifNotExists);
        ChatModel7Dao.createTable(db, ifNotExists);
        ChatModel8Dao.createTable(db, ifNotExists);
        ChatModel9Dao.createTable(db, ifNotExists);

        createGroupTables(db, ifNotExists);

        OfflinePageInfoDao.createTable(db, ifNotExists);
        OfflinePageInfoRequestDao.createTable(db, ifNotExists);
        MultiRidChatModelDao.createTable(db, ifNotExists);
        MsgVersionModelDao.createTable(db, ifNotExists);

    }


    /**
     * Stores the context only; nothing is opened until a session or DAO list is first requested.
     */
    public DaoManager2(Context context) {
        this.appContext = context;
    }

    /**
     * After clean() both fields are null, so the first call runs initMyDb, which sets master and
     * session, and the inner branch is skipped; that branch runs only when a master exists without
     * a session. Returns null when initMyDb failed, since it only logs, or when newSession threw
     * and was reported.
     */
    public DaoSession2 getDaoSession() {
        if (daoSession == null) {
            if (daoMaster == null) {
                initMyDb();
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

    /**
     * Returns the field itself, not a copy; a rebuild clears and refills that same list object.
     */
    public List<AbstractDao> getChatDaos() {
        refreshChatDaos();
        return chatDaos;
    }

    /**
     * The list may be empty when no session could be opened.
     */
    public List<AbstractDao> getGroupDaos() {
        refreshGroupDaos();
        return groupDaos;
    }

    /**
     * Clears and refills the existing list rather than replacing it, so holders of the list see
     * the new DAOs. Without a session the list ends up empty, not null, and the next
     * refreshChatDaos retries because it is empty.
     */
    public final void initChatDaos() {
        if (getDaoSession() == null) {
            initMyDb();
        }
        Logger6.debug(tag, "initdaos");
        if (chatDaos == null) {
            chatDaos = new ArrayList<>();
        } else {
            chatDaos.clear();
        }
        if (getDaoSession() != null) {
            // Added in index order, so position i holds the ChatModel i DAO.
            chatDaos.add(getDaoSession().getChatModel0Dao());
            chatDaos.add(getDaoSession().getChatModel1Dao());
            chatDaos.add(getDaoSession().getChatModel2Dao());
            chatDaos.add(getDaoSession().getChatModel3Dao());
            chatDaos.add(getDaoSession().getChatModel4Dao());
            chatDaos.add(getDaoSession().getChatModel5Dao());
            chatDaos.add(getDaoSession().getChatModel6Dao());
            chatDaos.add(getDaoSession().getChatModel7Dao());
            chatDaos.add(getDaoSession().getChatModel8Dao());
            chatDaos.add(getDaoSession().getChatModel9Dao());
        }

    }

    /**
     * Same as initChatDaos for the thirty group DAOs; position i holds the GroupChatModel i DAO.
     */
    public final void initGroupDaos() {
        if (getDaoSession() == null) {
            initMyDb();
        }
        Logger6.debug(tag, "initdaos");
        if (groupDaos == null) {
            groupDaos = new ArrayList<>();
        } else {
            groupDaos.clear();
        }
        if (getDaoSession() != null) {

            groupDaos.add(getDaoSession().getGroupChatModel0Dao());
            groupDaos.add(getDaoSession().getGroupChatModel1Dao());
            groupDaos.add(getDaoSession().getGroupChatModel2Dao());
            groupDaos.add(getDaoSession().getGroupChatModel3Dao());
            groupDaos.add(getDaoSession().getGroupChatModel4Dao());
            groupDaos.add(getDaoSession().getGroupChatModel5Dao());
            groupDaos.add(getDaoSession().getGroupChatModel6Dao());
            groupDaos.add(getDaoSession().getGroupChatModel7Dao());
            groupDaos.add(getDaoSession().getGroupChatModel8Dao());
            groupDaos.add(getDaoSession().getGroupChatModel9Dao());
            groupDaos.add(getDaoSession().getGroupChatModel10Dao());
            groupDaos.add(getDaoSession().getGroupChatModel11Dao());
            groupDaos.add(getDaoSession().getGroupChatModel12Dao());
            groupDaos.add(getDaoSession().getGroupChatModel13Dao());
            groupDaos.add(getDaoSession().getGroupChatModel14Dao());
            groupDaos.add(getDaoSession().getGroupChatModel15Dao());
            groupDaos.add(getDaoSession().getGroupChatModel16Dao());
            groupDaos.add(getDaoSession().getGroupChatModel17Dao());
            groupDaos.add(getDaoSession().getGroupChatModel18Dao());
            groupDaos.add(getDaoSession().getGroupChatModel19Dao());
            groupDaos.add(getDaoSession().getGroupChatModel20Dao());
            groupDaos.add(getDaoSession().getGroupChatModel21Dao());
            groupDaos.add(getDaoSession().getGroupChatModel22Dao());
            groupDaos.add(getDaoSession().getGroupChatModel23Dao());
            groupDaos.add(getDaoSession().getGroupChatModel24Dao());
            groupDaos.add(getDaoSession().getGroupChatModel25Dao());
            groupDaos.add(getDaoSession().getGroupChatModel26Dao());
            groupDaos.add(getDaoSession().getGroupChatModel27Dao());
            groupDaos.add(getDaoSession().getGroupChatModel28Dao());
            groupDaos.add(getDaoSession().getGroupChatModel29Dao());
        }

    }

    /**
     * Synchronized and guarded by the null master, so concurrent first calls open the database
     * once. Any exception is only logged; if it came before daoMaster was assigned, the field
     * stays null and the next call retries.
     */
    public synchronized void initMyDb() {
        try {
            if (this.daoMaster == null) {
                String myPath = DbConstants.INSTANCE.getMyDbPath(UserSession.getUserId());
                DatabaseOpenHelper helper = new DaoMaster2.OpenHelper(this.appContext.getApplicationContext(), myPath);
                // Runs with ifNotExists true on every open, not just when the file is new, so
                // tables added to createChatTables appear in existing databases too.
                createChatTables(helper.getWritableDb(), true);
                this.daoMaster = new DaoMaster2(helper.getWritableDb());
                daoSession = daoMaster.newSession();
                Logger6.debug(tag, "initMyDb myPath = " + myPath);
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * Turns on greenDAO's logging of SQL statements and bound values; the QueryBuilder flags are
     * static, so they affect every query in the process, not only this database.
     */
    public void enableDbFlags() {

        QueryBuilder.LOG_SQL = true;
        QueryBuilder.LOG_VALUES = true;

    }
}
