/*
 * Lazily holds one LiveDaoManager and hands out its DaoSession; release cleans and drops it, so
 * the next getInstance obtains a manager again.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.livegd.DaoSession;

public class ManagerHolder {
    @SuppressLint("StaticFieldLeak")
    public static LiveDaoManager instance;

    public static void release() {
        LiveDaoManager current = instance;
        if (current != null) {
            current.clean();
        }
        instance = null;
    }

    public static DaoSession getInstance(Context context) {
        if (instance == null) {
            instance = LiveDaoManager.getInstance(context);
        }
        // initDb runs on every call, not only when the manager is first obtained.
        instance.initDb();
        return instance.getSession();
    }

    public static DaoSession getDefaultInstance() {
        return getInstance(AppConfig.appContext);
    }
}
