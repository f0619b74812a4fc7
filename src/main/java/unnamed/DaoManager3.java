/*
 * Keeps one shared DaoManager in a static field. A session request creates it on first use.
 * release resets user configuration and the chat message manager, cleans the helper and drops it,
 * so the next request creates a new one.
 */
package unnamed;

import android.content.Context;

import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.chat.im.ChatMessageManager;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.gd.DaoSession;

public class DaoManager3 {

    public static DaoManager helper;

    public static void release() {

        UserConfigs.setShardId("");

        UserConfigs.clearUserLabel();
        ChatMessageManager.getInstance(UPApplication.Companion.getContext()).clearInstance();

        if (helper != null) {
            helper.clean();
        }
        helper = null;
        DaoSessionProvider.clearDaoManager();
    }

    public static DaoSession getSession(Context context) {
        if (helper == null) {
            helper = DaoManager.getInstance(context);
        }

        // initMyDb runs on every call, not only when the helper is created, before the session is
        // read from it.
        helper.initMyDb();

        return helper.getMyDaoSession();
    }

    public static DaoSession getPreloadSession() {
        if (helper == null) {
            helper = DaoManager.getInstance(UPApplication.Companion.getContext());
        }

        helper.initPreloadDb();

        return helper.getPreloadDaoSession();
    }

    public static DaoSession getDefaultSession() {
        return DaoManager3.getSession(UPApplication.Companion.getContext());
    }

}
