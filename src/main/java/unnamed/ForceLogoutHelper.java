package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.ixdevex.base.BaseActivity;
import com.ixdevex.uplive.base.BaseUpActivity;
import com.ixdevex.uplive.common.AppConfig;

/**
 * Ends the session when the IM server pushes the user out, the way an HTTP answer does
 * (AccountResponseCallback): a ban shows the forbidden dialog with the server's reason, a login
 * on another device the "logged in elsewhere" dialog; both on the top screen, on the main thread.
 */
public class ForceLogoutHelper {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void logout(final String reason, final boolean forbidden) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                BaseActivity top = AppConfig.getTopActivity();
                if (!(top instanceof BaseUpActivity) || top.isFinishing()) {
                    return;
                }
                BaseUpActivity activity = (BaseUpActivity) top;
                if (forbidden) {
                    activity.showForbiddenDialog(reason != null ? reason : "");
                } else {
                    activity.logoutOtherDevices();
                }
            }
        });
    }
}
