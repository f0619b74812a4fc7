package unnamed;

import android.content.Context;

import com.ixdevex.uplive.common.AppConfig;

public class ManagerHolder {
    @SuppressLint("StaticFieldLeak")
    public static LiveDaoManager instance;

    public static void release() {
        // Cleans the current manager, then clears the field so the next getInstance builds a fresh
        // one.
        LiveDaoManager current = instance;
        if (current != null) {
            current.clean();
        }
        instance = null;
    }

    /**
     * Creates the manager lazily, but runs initDb on every call before handing out the session.
     */
    public static ManagerResult getInstance(Context context) {
        if (instance == null) {
            instance = LiveDaoManager.getInstance(context);
        }
        instance.initDb();
        return instance.getSession();
    }

    public static ManagerResult getDefaultInstance() {
        return getInstance(AppConfig.appContext);
    }
}
