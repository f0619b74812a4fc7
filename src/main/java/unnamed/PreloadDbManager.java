/*
 * Installs a bundled SQLite asset named preload.db as the app's preload database, and keeps a
 * sensitive-word table in the main DAO session up to date from it. On the first call the asset is
 * copied to the preload path and two fixed timestamps are saved to preferences. On later calls the
 * asset is copied again to a cache path, and that copy is opened with its own DAO session. If its
 * "base" update time is newer, rows with Iden 0 are merged into the main session. A separate
 * static routine copies a welcome video asset into the cache directory on a background thread.
 */
package unnamed;


import android.content.Context;

import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.model.db.DbConstants;
import com.ixdevex.uplive.model.db.SendsiveUpdateTime;
import com.ixdevex.uplive.net.RequestStatus;
import com.ixdevex.uplive.tempgd.DaoMaster;
import com.ixdevex.uplive.tempgd.DaoSession;
import com.ixdevex.uplive.tempgd.LiveSensitiveWordDao;
import com.ixdevex.uplive.tempgd.SendsiveUpdateTimeDao;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class PreloadDbManager {

    /**
     * Used here only as the log tag for every Logger6.d call.
     */
    public String dbName = "preloaddb";

    /**
     * 8 KiB (8192 bytes) per read; copyAssetToCache uses the same size as a literal.
     */
    public final int bufferSize = 1024 * 8;

    /**
     * copy敏感词数据库
     */
    public void checkAndCopyPreloadDb(Context context) {

        // Only the file's existence is checked. An existing file is never re-copied and goes to
        // syncPreloadDb instead.
        File dbFile = context.getDatabasePath(DbConstants.INSTANCE.getPreloadDbPath());
        boolean needCopy = !dbFile.exists();

        // Created before the copy but written only when the copy succeeds.
        LiveSharePreference liveSharePreference = new LiveSharePreference(context);
        if (needCopy) {
            dbFile.deleteOnExit();

            Logger6.d(dbName, "开始拷贝");
            InputStream inputStream = null;
            FileOutputStream outputStream = null;
            // Set by the catch so that the code after finally can tell a failed copy from a
            // complete one.
            boolean copyFailed = false;
            try {

                inputStream = context.getAssets().open("preload.db");
                // Creates the databases directory if needed, since FileOutputStream cannot create
                // a file whose parent directory is missing.
                if (!dbFile.getParentFile().exists()) {
                    dbFile.getParentFile().mkdirs();
                }
                outputStream = new FileOutputStream(dbFile);
                byte[] buffer = new byte[bufferSize];
                int count;
                // read returns -1 at end of stream, which ends the loop. For example, a
                // 20,000-byte asset is written as 8192, 8192 and 3616 bytes.
                while ((count = inputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, count);
                }

            } catch (Exception e) {
                e.printStackTrace();
                copyFailed = true;
            } finally {
                // Each stream is closed in its own try, so a failure closing the output still lets
                // the input be closed.
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // A partial file is removed so the copy is tried again on the next call.
            if (copyFailed) {
                dbFile.delete();
                return;
            }
            // These fixed timestamps are stored right after a successful first copy.
            liveSharePreference.putLong(LiveRoomUtils.KEY_PRELOAD_DB_TIME, 1478607417884L);
            liveSharePreference.putLong(LiveRoomUtils.KEY_PRELOAD_USER_TIME, 1478605242438L);

            Logger6.d(dbName, "UserCenter 拷贝完成");

        } else {
            Logger6.d(dbName, "当前程序内已有preload库,无需更新");

            syncPreloadDb(context);
        }
    }

    /**
     * sync 敏感词数据库
     * 拷贝preload 到 cache的数据库
     * cache中的时间戳较新时, 更新敏感词数据, 然后再更新 更新时间
     */
    public void syncPreloadDb(Context context) {

        // The cache file is overwritten from the asset on every sync. A failed copy is only
        // printed, and the method still goes on to open whatever is at this path.
        File dbCacheFile = context.getDatabasePath(DbConstants.INSTANCE.getPreloadCacheDbPath());
        dbCacheFile.deleteOnExit();
        String logStr = "开始检查敏感词是否需要更新 \\n开始拷贝到cache";
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {

            inputStream = context.getAssets().open("preload.db");
            if (!dbCacheFile.getParentFile().exists()) {
                dbCacheFile.getParentFile().mkdirs();
            }
            outputStream = new FileOutputStream(dbCacheFile);
            byte[] buffer = new byte[bufferSize];
            int count;
            while ((count = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, count);
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        DaoMaster.DevOpenHelper openHelper = new DaoMaster
                .DevOpenHelper(context, DbConstants.INSTANCE.getPreloadCacheDbPath());

        try {

            logStr = logStr + " , 拷贝到cache完成 开始检查基础库是否需要更新";

            // The main session is where merged rows are written; the session opened on the cache
            // file below is only read from.
            DaoSession upDaoSession = DaoSessionProvider.getUpDaoSession(AppContextProvider.getContext());
            SendsiveUpdateTimeDao sendsiveUpdateTimeDao = upDaoSession.getSendsiveUpdateTimeDao();

            LiveSensitiveWordDao liveSensitiveWordDao = upDaoSession.getLiveSensitiveWordDao();

            // Opening the writable database creates or opens the cache file before a DaoMaster is
            // built on it.
            if (openHelper.getWritableDatabase() != null) {


                DaoMaster master = new DaoMaster(openHelper.getWritableDb());
                DaoSession session = master.newSession();

                LiveSensitiveWordDao liveSensitiveWordCacheDao = session.getLiveSensitiveWordDao();
                SendsiveUpdateTimeDao sendsiveUpdateTimeCacheDao = session.getSendsiveUpdateTimeDao();

                // With ifNotExists set to true, the queries below still run against a cache file
                // lacking these tables, and then find no rows.
                SendsiveUpdateTimeDao.createTable(master.getDatabase(), true);
                LiveSensitiveWordDao.createTable(master.getDatabase(), true);

                // unique() gives the single "base" row, or null when there is none.
                SendsiveUpdateTime srcSendsiveUpdateTime = sendsiveUpdateTimeDao
                        .queryBuilder().limit(1)
                        .where(SendsiveUpdateTimeDao.Properties.Region.eq("base")).build().unique();

                SendsiveUpdateTime cacheSendsiveUpdateTime = sendsiveUpdateTimeCacheDao
                        .queryBuilder().limit(1)
                        .where(SendsiveUpdateTimeDao.Properties.Region.eq("base")).build().unique();

                // Merges only when the cache has a base row and the main one is missing or
                // strictly older. Main 100 and cache 200 merges; equal times of 100 and 100 fall
                // to the last branch; a missing cache row does nothing.
                if (cacheSendsiveUpdateTime != null && (srcSendsiveUpdateTime == null || cacheSendsiveUpdateTime.getLast_time() > srcSendsiveUpdateTime.getLast_time())) {
                    if (srcSendsiveUpdateTime != null) {
                        logStr = logStr + " ,  preload time " + srcSendsiveUpdateTime.getLast_time() + " cache time  " + cacheSendsiveUpdateTime.getLast_time();
                    }

                    // Used only for logging; each count loads the full list of Iden 0 rows.
                    logStr = logStr + " , preload 更新前 基础库 词条 为 " + liveSensitiveWordDao.queryBuilder().where(LiveSensitiveWordDao.Properties.Iden.eq(0)).list().size() + "条";
                    logStr = logStr + " , cache 更新前 基础库 词条 为 " + liveSensitiveWordCacheDao.queryBuilder().where(LiveSensitiveWordDao.Properties.Iden.eq(0)).list().size() + "条";

                    // Runs in one transaction. Rows with a matching key are replaced, new ones are
                    // inserted, and main rows absent from the cache are kept.
                    liveSensitiveWordDao.insertOrReplaceInTx(liveSensitiveWordCacheDao
                            .queryBuilder().where(LiveSensitiveWordDao.Properties
                                    .Iden.eq(0)).list());

                    logStr = logStr + " , 敏感词存储完成 目前库里的数量为 "
                            + liveSensitiveWordDao.queryBuilder().where(LiveSensitiveWordDao.Properties.Iden.eq(0)).list().size() + "条";

                    // Written after the words, so if the insert throws, the old timestamp remains
                    // and the next sync compares and merges again.
                    sendsiveUpdateTimeDao.insertOrReplace(cacheSendsiveUpdateTime);
                    logStr = logStr + " , 时间戳更新完成,最新时间戳  " + cacheSendsiveUpdateTime.getLast_time();
                } else if (cacheSendsiveUpdateTime == null) {

                } else {

                    // srcSendsiveUpdateTime is non-null here, because a non-null cache row only
                    // reaches this branch when the main row exists and is not older.
                    logStr = logStr + " ,  preload time " + srcSendsiveUpdateTime.getLast_time() + " cache time  " + cacheSendsiveUpdateTime.getLast_time();
                    logStr = logStr + " , 当前程序preload库已经是最新 不需要更新";

                }

                // Clears the cache session's cached entities before its helper is closed.
                session.clear();


            }
            openHelper.close();

        } catch (Exception e) {
            // Errors are appended to the log text rather than rethrown; finally logs the whole
            // text once.
            logStr = logStr + e.getMessage();
        } finally {
            openHelper.close();
            Logger6.d(dbName, logStr);
        }
    }

    /**
     * Returns at once; the copy runs on the executor's background thread.
     */
    public static void startCopyInBackground(final Context context) {
        TaskExecutor.getInstance().executeOnBackgroundThread(() -> copyAssetToCache(context));
    }

    public static void copyAssetToCache(Context context) {

        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {

            File path = new File(context.getCacheDir().getAbsolutePath());
            if (!path.exists()) {
                path.mkdirs();
            }

            File towrite = new File(path, AppConfig.welcomeVideoName);
            // Presence alone decides, so the asset is copied again only after this file has been
            // removed.
            if (towrite.exists()) {
                return;
            }

            inputStream = context.getAssets().open(AppConfig.welcomeVideoName);

            outputStream = new FileOutputStream(towrite);

            byte[] buffer = new byte[1024 * 8];
            int count;
            while ((count = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, count);
            }

        } catch (Exception e) {
            Logger6.error(e);
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (Exception e) {
                Logger6.error(e);
            }
        }
    }

    /**
     * volatile makes a write from one thread visible to readers on other threads; the value starts
     * as DEFAULT.
     */
    public static volatile RequestStatus status = RequestStatus.DEFAULT;

}
