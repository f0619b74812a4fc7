/*
 * Singleton that lazily opens two database files through DaoMaster and hands out one cached
 * DaoSession for each: a per-user database whose path depends on a uid, and a shared preload
 * database. The getters open a database on first use, creating its tables with IF NOT EXISTS, and
 * cache the master and session in instance fields. clean() drops both sessions and masters so the
 * next getter call opens the files again; on the main thread the session clearing is moved to a
 * background task.
 */
package com.ixdevex.uplive.model.db;

import android.content.Context;
import android.os.Looper;

import com.ixdevex.uplive.tempgd.AttentionMsgRecordDao;
import com.ixdevex.uplive.tempgd.AudioMixModelDao;
import com.ixdevex.uplive.tempgd.AvatarFrameInfoDao;
import com.ixdevex.uplive.tempgd.BindMobileSwitchModelDao;
import com.ixdevex.uplive.tempgd.CacheInfoModelDao;
import com.ixdevex.uplive.tempgd.ChatListModelDao;
import com.ixdevex.uplive.tempgd.ChatWordWhiteListDao;
import com.ixdevex.uplive.tempgd.ClientReportModelDao;
import com.ixdevex.uplive.tempgd.DaoMaster;
import com.ixdevex.uplive.tempgd.DaoSession;
import com.ixdevex.uplive.tempgd.FollowHintRecordDao;
import com.ixdevex.uplive.tempgd.ForbidenModelDao;
import com.ixdevex.uplive.tempgd.GiftCacheModelDao;
import com.ixdevex.uplive.tempgd.GiftDbInfoDao;
import com.ixdevex.uplive.tempgd.GroupInfoDao;
import com.ixdevex.uplive.tempgd.GuardianResourceConfigsDao;
import com.ixdevex.uplive.tempgd.LabelConfigInfoDao;
import com.ixdevex.uplive.tempgd.LanguageLabelModelsDao;
import com.ixdevex.uplive.tempgd.LinkBlackListModelDao;
import com.ixdevex.uplive.tempgd.LiveAgreementDao;
import com.ixdevex.uplive.tempgd.LiveAttionRecordDao;
import com.ixdevex.uplive.tempgd.LiveGameModelDao;
import com.ixdevex.uplive.tempgd.LiveNumberModelDao;
import com.ixdevex.uplive.tempgd.LiveRedpacInfoDao;
import com.ixdevex.uplive.tempgd.LiveSensitiveWordDao;
import com.ixdevex.uplive.tempgd.LiveSpeakLimitDao;
import com.ixdevex.uplive.tempgd.PermissionConfigInfoDao;
import com.ixdevex.uplive.tempgd.PkOptionDao;
import com.ixdevex.uplive.tempgd.PkResourceModelDao;
import com.ixdevex.uplive.tempgd.PopupModelDao;
import com.ixdevex.uplive.tempgd.PropModelDao;
import com.ixdevex.uplive.tempgd.RoomChatLimitByLevelDao;
import com.ixdevex.uplive.tempgd.RoomEnterTextByLevelDao;
import com.ixdevex.uplive.tempgd.SendsiveUpdateTimeDao;
import com.ixdevex.uplive.tempgd.SystemAnnouncementDao;
import com.ixdevex.uplive.tempgd.TargitLanguageDao;
import com.ixdevex.uplive.tempgd.UserInfoDao;
import com.ixdevex.uplive.tempgd.VCertificationModelDao;
import com.ixdevex.uplive.utils.CrashReport;

import org.greenrobot.greendao.database.Database;
import unnamed.Logger6;
import unnamed.TaskExecutor;

public class TempDaoManager {
    private Context context;
    // just a simple string for log
    private String TAG = "TempDaoManager";
    private  DaoSession daoSession;
    private  DaoSession daoUpSession;
    private  DaoMaster daoMaster;
    private  DaoMaster upDaoMaster;
    /**
     * volatile lets the unsynchronized null check in getInstance see a fully built instance
     * created by another thread.
     */
    private static volatile TempDaoManager daoManager;

    // 私有构造，防止外界new
    private TempDaoManager(Context context) {
        this.context = context;
    }

    /**
     * Double-checked locking: only the first call's context is kept, and it is converted to the
     * application context so the singleton does not hold on to an Activity.
     */
    public static TempDaoManager getInstance(Context context) {
        if (daoManager == null) {
            synchronized (TempDaoManager.class) {
                if (daoManager == null) {
                    daoManager = new TempDaoManager(context.getApplicationContext());
                }
            }
        }

        return daoManager;
    }

    /**
     * On the main thread, session clearing is posted to a background thread, while the session
     * fields are nulled at once. The masters are nulled at once either way.
     */
    public void  clean(){
        if(daoSession != null){
            if(Looper.getMainLooper().getThread() == Thread.currentThread()){
                // The old session is captured so the field can be nulled at once; a getter called
                // right after clean() then builds a fresh session while the old one is cleared in
                // the background.
                final DaoSession oldSession = daoSession;
                daoSession = null;
                TaskExecutor.getInstance().executeOnBackgroundThread(new Runnable() {
                    @Override
                    public void run() {
                        oldSession.clear();
                    }
                });
            }else{
                daoSession.clear();
                daoSession = null;
            }
        }

        if(daoUpSession != null){
            if(Looper.getMainLooper().getThread() == Thread.currentThread()){
                final DaoSession oldUpSession = daoUpSession;
                daoUpSession = null;
                TaskExecutor.getInstance().executeOnBackgroundThread(() -> {
                    oldUpSession.clear();
                });
            }else{
                daoUpSession.clear();
                daoUpSession = null;
            }
        }
        daoMaster = null;
        upDaoMaster = null;
        // Runs after the nulling above, so it always logs null.
        Logger6.d(TAG,"clean daoMaster = "+daoMaster);
}
    /**
     * The uid is used only when no master exists yet; after the first open, a different uid still
     * gets the cached session until clean() is called. Returns null if opening the database
     * failed, and the next call tries again.
     */
    public DaoSession getDaoSession(long uid) {
        if(daoSession == null){
            if(daoMaster == null){
                // initMyDb also fills daoSession, so on success the check below is skipped.
                initMyDb(uid);
            }
            // Covers the case where the master was built but newSession threw, leaving daoSession
            // null.
            if(daoSession == null&&daoMaster!=null){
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
     * The context argument is only used when the preload master has not been created yet.
     */
    public DaoSession getDaoUpSession(Context context) {
        if(daoUpSession == null){
            if(upDaoMaster == null){
                initUpDb(context);
            }
            if(daoUpSession == null&&upDaoMaster!=null){
                try {
                    daoUpSession = upDaoMaster.newSession();
                } catch (Exception e) {
                    CrashReport.INSTANCE.report(e);
                }
            }
        }
        return daoUpSession;
    }

    /**
     * 创建我的数据库
     */
    public void createMyTables(Database db,boolean ifNotExists){
        // With ifNotExists true, each call leaves existing tables and their rows in place, so this
        // is safe to run on every open of an existing file.
        ChatListModelDao.createTable(db, ifNotExists);
        UserInfoDao.createTable(db, ifNotExists);
        GroupInfoDao.createTable(db, ifNotExists);
        SendsiveUpdateTimeDao.createTable(db, ifNotExists);
        GiftCacheModelDao.createTable(db, ifNotExists);
        PermissionConfigInfoDao.createTable(db, ifNotExists);
        LiveRedpacInfoDao.createTable(db, ifNotExists);
        AudioMixModelDao.createTable(db, ifNotExists);
        AvatarFrameInfoDao.createTable(db, ifNotExists);
        PopupModelDao.createTable(db, ifNotExists);
        RoomEnterTextByLevelDao.createTable(db, ifNotExists);
        RoomChatLimitByLevelDao.createTable(db, ifNotExists);
        PkOptionDao.createTable(db, ifNotExists);
        LiveSpeakLimitDao.createTable(db, ifNotExists);
        ChatWordWhiteListDao.createTable(db, ifNotExists);
        ForbidenModelDao.createTable(db, ifNotExists);
        LinkBlackListModelDao.createTable(db, ifNotExists);
        LanguageLabelModelsDao.createTable(db, ifNotExists);
        CacheInfoModelDao.createTable(db, ifNotExists);
        LiveNumberModelDao.createTable(db, ifNotExists);
        GuardianResourceConfigsDao.createTable(db, ifNotExists);
        GiftDbInfoDao.createTable(db, ifNotExists);
        PkResourceModelDao.createTable(db, ifNotExists);
        FollowHintRecordDao.createTable(db, ifNotExists);
        AttentionMsgRecordDao.createTable(db, ifNotExists);
        LiveAttionRecordDao.createTable(db, ifNotExists);
        LiveGameModelDao.createTable(db, ifNotExists);
        PropModelDao.createTable(db, ifNotExists);
        SystemAnnouncementDao.createTable(db, ifNotExists);
    }
    /**
     * 创建预加载表
     */
    public void createUpPreTables(Database db,boolean ifNotExists){
        // PermissionConfigInfo and SendsiveUpdateTime tables also exist in the per-user database;
        // each database file keeps its own copy.
        LabelConfigInfoDao.createTable(db, ifNotExists);
        PermissionConfigInfoDao.createTable(db, ifNotExists);
        LiveAgreementDao.createTable(db,ifNotExists);
        LiveSensitiveWordDao.createTable(db,ifNotExists);
        SendsiveUpdateTimeDao.createTable(db,ifNotExists);
        ClientReportModelDao.createTable(db,ifNotExists);
        BindMobileSwitchModelDao.createTable(db,ifNotExists);
        VCertificationModelDao.createTable(db,ifNotExists);
        TargitLanguageDao.createTable(db,ifNotExists);
    }

    /**
     * 用于区分公共数据库和按用户所创建的独立数据库
     * @param uid
     */
    public synchronized void initMyDb(long uid){
        try {
            if(daoMaster==null){
                // The path is derived from the uid, giving each user a separate database file.
                String myPath = DbConstants.INSTANCE.getMyDbPath(uid);
                DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context.getApplicationContext(), myPath);
                createMyTables(helper.getWritableDb(),true);
                daoMaster = new DaoMaster(helper.getWritableDb());
                daoSession = daoMaster.newSession();
                Logger6.d(TAG,"initMyDb myPath = "+myPath);
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    public synchronized void initUpDb(Context context){
        try {
            if(upDaoMaster==null){
                // The preload path does not depend on the user, so every uid shares this file.
                DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, DbConstants.INSTANCE.getPreloadDbPath());
                createUpPreTables(helper.getWritableDb(),true);
                upDaoMaster = new DaoMaster(helper.getWritableDb());
                daoUpSession = upDaoMaster.newSession();
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }
}
