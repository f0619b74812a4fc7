/*
 * Hands out DaoSession objects from one static TempDaoManager that is created lazily on first use.
 * Sessions come from either the shared "up" database or a per-user database keyed by uid. Each
 * request runs the matching init call before asking for the session. clearDaoManager cleans the
 * manager and drops it, so the next request builds a new one.
 */
package unnamed;

import android.content.Context;

import com.ixdevex.uplive.model.db.TempDaoManager;
import com.ixdevex.uplive.tempgd.DaoSession;

public class DaoSessionProvider {
    public static TempDaoManager daoManager;

    public static DaoSession getUpDaoSession(Context context) {
        if (daoManager == null) {
            daoManager = TempDaoManager.getInstance(context);
        }
        daoManager.initUpDb(context);
        return daoManager.getDaoUpSession(context);
    }

    public static DaoSession getMyDaoSession(Context context, long uid) {
        if (daoManager == null) {
            daoManager = TempDaoManager.getInstance(context);
        }
        daoManager.initMyDb(uid);
        return daoManager.getDaoSession(uid);
    }

    public static void clearDaoManager() {
        if (daoManager != null) daoManager.clean();
        daoManager = null;
    }
}
