/*
 * Opens LoginActivity from a given Activity. It keeps one static LoginListener shared by every
 * caller, which clearListener resets to null; the listener reports a user result or a
 * cancellation.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.ixdevex.uplive.init.login.ui.LoginActivity;

public class LoginHelper {
    public static LoginListener listener;

    /**
     * 启动登录界面
     */
    public static void startLogin(Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    public static void finishLogin(Activity activity) {

    }


    public void clearListener() {
        listener = null;
    }

    /**
     * 登录结果回调的接口
     */
    public interface LoginListener {
        void onResult(UserInfo2 userInfo2);

        void onCancel();
    }

}
