/*
 * Lazily created singleton that reads and writes medal message rows through the DAO session, which
 * is looked up afresh on each call. Every operation catches any exception, logs it and returns
 * normally. Callers therefore see a failure only as a null result from queryLatest, or as a write
 * that did not happen.
 */
package unnamed;

import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.gd.MedalMessageModelDao;
import com.ixdevex.uplive.medal.data.model.MedalMessageModel;

import java.util.List;

public class MedalMessageStore {
    /**
     * volatile so that the double-checked creation in getInstance hands other threads a fully
     * built instance.
     */
    public static volatile MedalMessageStore instance;

    public static MedalMessageStore getInstance() {
        if (instance == null) {
            synchronized (MedalMessageStore.class) {
                if (instance == null) {
                    instance = new MedalMessageStore();
                }
            }
        }
        return instance;
    }

    public void deleteByUid(long uid) {
        try {
            // Bulk delete of every row for the uid; entities already loaded in the session stay
            // attached.
            DaoManager.getInstance(UPApplication.Companion.getContext()).getMyDaoSession()
                    .getMedalMessageModelDao()
                    .queryBuilder()
                    .where(MedalMessageModelDao.Properties.Uid.eq(uid))
                    .buildDelete()
                    .executeDeleteWithoutDetachingEntities();
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    public void deleteById(long id) {
        try {
            DaoManager.getInstance(UPApplication.Companion.getContext()).getMyDaoSession()
                    .getMedalMessageModelDao()
                    .deleteByKey(id);
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    public MedalMessageModel queryLatest(Long uid) {
        try {
            // Takes the newest row for the uid by descending _id with limit 1; the method returns
            // null when none match or the query throws.
            List<MedalMessageModel> medalMessageModels = DaoManager.getInstance(UPApplication.Companion.getContext()).getMyDaoSession().getMedalMessageModelDao()
                    .queryRaw(" where T.uid=" + uid + " order by T._id desc limit 1");
            if (medalMessageModels != null && medalMessageModels.size() > 0) {
                return medalMessageModels.get(0);
            }
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
        return null;
    }

    public void saveForUser(Long uid, MedalMessageModel model) {
        try {
            MedalMessageModelDao medalMessageModelDao = DaoManager.getInstance(UPApplication.Companion.getContext()).getMyDaoSession()
                    .getMedalMessageModelDao();
            if (model != null) {
                // Stamps the owner uid onto the model before saving, overwriting any uid it
                // already carried.
                model.uid = uid;
            }
            medalMessageModelDao.save(model);
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }
}
