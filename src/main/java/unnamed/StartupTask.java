package unnamed;

import android.app.Application;
import android.content.Context;

import com.ixdevex.uplive.utils.idlehandler.IdleHandlerAutoStopManager;
import com.ixdevex.uplive.utils.idlehandler.IdleHandlerAutoStopType;

/**
 * The start's deferred work, run by MainActivity once the home window first has focus and by the
 * login page when it opens: the third-party SDKs (share, sign-in) are set up when the main thread
 * is next idle, once.
 */
public final class StartupTask {

    private StartupTask() {
    }

    public static void run() {
        Context context = AppEnvironment.getAppContext();
        if (context instanceof Application) {
            new IdleHandlerAutoStopManager().initThirdDelay((Application) context, IdleHandlerAutoStopType.THIRD_SDK);
        }
    }
}
