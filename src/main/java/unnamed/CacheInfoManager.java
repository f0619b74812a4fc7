/*
 * Stores and looks up cached data rows keyed by up to three strings, using a greenDAO DAO obtained
 * through getDao on every operation for the current user id. An empty key acts as a wildcard:
 * findByKeys builds raw SQL, deleteByKeys uses a QueryBuilder, and saveOrUpdate looks for a
 * matching row before saving. The public synchronous methods run on the calling thread. The Async
 * variants wrap the private sync helpers and run them on the default TaskExecutor's background
 * thread, so callers get query results only through queryAsync's callback.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.main.cache.model.CacheInfoModel;
import com.ixdevex.uplive.tempgd.CacheInfoModelDao;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class CacheInfoManager {

    /** Hands a query's result, which may be null, to its caller (queryAsync). */
    public interface ResultCallback<T> {
        void apply(T result);
    }

    /**
     * Volatile, so the double-checked locking in getInstance never hands another thread a partly
     * built instance.
     */
    public volatile static CacheInfoManager INSTANCE;

    public static CacheInfoManager getInstance() {
        if (INSTANCE == null) {
            synchronized (CacheInfoManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new CacheInfoManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 同步清空所有缓存
     */
    public void clearAll() {
        CacheInfoModelDao dao = getDao();
        if (dao != null) {
            dao.deleteAll();
        }
    }

    /**
     * 根据查询条件，同步查询结果
     */
    @Nullable
    public CacheInfoModel findByKeys(String key1, String key2, String key3) {
        // The always-true base lets each non-empty key append its own AND clause. With all three
        // keys empty the query matches every row, and the first row returned becomes the result.
        String rawSql = " where 1=1 ";
        List<String> args = new ArrayList<>();
        if (!TextUtils.isEmpty(key1)) {
            rawSql += " AND T.key1=?";
            args.add(key1);
        }
        if (!TextUtils.isEmpty(key2)) {
            rawSql += " AND T.key2=?";
            args.add(key2);
        }
        if (!TextUtils.isEmpty(key3)) {
            rawSql += " AND T.key3=?";
            args.add(key3);
        }
        CacheInfoModelDao dao = getDao();
        if (dao != null) {
            // Placeholders are filled in order from args, which grew in step with the clauses. For
            // example, key1 "a", key2 empty and key3 "c" give " where 1=1  AND T.key1=? AND
            // T.key3=?" with args [a, c].
            List<CacheInfoModel> list = dao.queryRaw(rawSql, args.toArray(new String[0]));
            if (list != null && list.size() > 0) {
                return list.get(0);
            }
        }
        return null;
    }

    /**
     * 根据id删除操作
     */
    public void deleteById(long id) {
        CacheInfoModelDao dao = getDao();
        if (dao != null) {
            dao.deleteByKey(id);
        }
    }

    /**
     * 根据key 值 删除操作
     */
    public void deleteByKeys(String key1, String key2, String key3) {
        CacheInfoModelDao dao = getDao();
        if (dao != null) {
            // Each non-empty key adds an equality condition. With every key empty no condition is
            // added, and the delete covers all rows.
            QueryBuilder<CacheInfoModel> builder = dao.queryBuilder();
            if (!TextUtils.isEmpty(key1)) {
                builder.where(CacheInfoModelDao.Properties.Key1.eq(key1));
            }
            if (!TextUtils.isEmpty(key2)) {
                builder.where(CacheInfoModelDao.Properties.Key2.eq(key2));
            }
            if (!TextUtils.isEmpty(key3)) {
                builder.where(CacheInfoModelDao.Properties.Key3.eq(key3));
            }
            builder.buildDelete().executeDeleteWithoutDetachingEntities();
        }
    }

    /**
     * 保存或更新数据
     */
    public void saveOrUpdate(String key1, String key2, String key3, String data) {
        // Empty keys are wildcards in this lookup, so the row reused may be any row matching the
        // non-empty keys. Its keys are then overwritten with the given ones, empty ones included.
        CacheInfoModel infoModel = findByKeys(key1, key2, key3);
        if (infoModel == null) {
            infoModel = new CacheInfoModel();
        }
        infoModel.setKey1(key1);
        infoModel.setKey2(key2);
        infoModel.setKey3(key3);
        infoModel.setData(data);

        CacheInfoModelDao dao = getDao();
        if (dao != null) {
            // greenDAO's save inserts a model that has no key yet and updates one that has, so a
            // row found above is replaced in place.
            dao.save(infoModel);
        }
    }

    /**
     * 同步清空所有缓存
     */
    private void clearAllSync() {
        clearAll();
    }

    /**
     * 同步查询结果
     */
    private void queryAndApply(String key1, String key2, String key3, ResultCallback resultCallback) {
        CacheInfoModel infoModel = findByKeys(key1, key2, key3);
        if (resultCallback != null) {
            // The callback is called from inside the background task that queryAsync submits, and
            // receives null when nothing matched.
            resultCallback.apply(infoModel);
        }
    }

    /**
     * 根据key 值 删除操作
     */
    private void deleteByKeysSync(String key1, String key2, String key3) {
        deleteByKeys(key1, key2, key3);
    }

    /**
     * 异步清空所有缓存
     */
    public void clearAllAsync() {
        TaskExecutor.getDefault().executeOnBackgroundThread(() -> clearAllSync());
    }

    public final CacheInfoModelDao getDao() {
        return DaoSessionProvider.getMyDaoSession(AppContextProvider.getContext(), UserSession.getUserId()).getCacheInfoModelDao();
    }

    /**
     * 异步查询结果
     *
     * @param resultCallback 回调接口
     */
    public void queryAsync(String key1, String key2, String key3, ResultCallback<CacheInfoModel> resultCallback) {
        TaskExecutor.getDefault().executeOnBackgroundThread(() -> queryAndApply(key1, key2, key3, resultCallback));
    }

    /**
     * 异步删除操作
     */
    public void deleteByKeysAsync(String key1, String key2, String key3) {
        TaskExecutor.getDefault().executeOnBackgroundThread(() -> deleteByKeysSync(key1, key2, key3));
    }
}
