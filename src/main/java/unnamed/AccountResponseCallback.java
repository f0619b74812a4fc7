/*
 * Gets each result on the calling thread, moves it to the main thread, and there picks an action
 * by code: a token mismatch asks for a new token even with no screen open, while the other codes
 * need a live BaseUpActivity on top.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.ixdevex.base.BaseActivity;
import com.ixdevex.uplive.base.BaseUpActivity;
import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.net.RequestPBModel;
import com.ixdevex.uplive.proto.ResultResponse;

/**
 * The HTTP layer's handler of answers about the account (NetConfig.setResponseCallback): signed in
 * on another device, forbidden, frozen, no bound mobile, token not matching. Each is shown on the
 * screen on top (AppConfig.activityStack), through its controller's dialog; a token that does not
 * match is renewed.
 */
public class AccountResponseCallback implements ResponseCallback {

    private static final String TAG = "AccountResponseCallback";

    /**
     * Bound to the main looper, so dialogs and activity calls run on the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onResult(final ResultResponse.Code resultCode, final RequestPBModel request, String result, final ResultResponse.Result rsp) {
        // A null code is dropped before logging.
        if (resultCode == null) {
            return;
        }
        Logger6.d(TAG, "onResult " + resultCode + " " + result);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                handle(resultCode, request, rsp);
            }
        });
    }

    private void handle(ResultResponse.Code resultCode, RequestPBModel request, ResultResponse.Result rsp) {
        BaseActivity top = AppConfig.getTopActivity();
        // Handled before the activity check; with no top activity, the application context from
        // AppConfig is used.
        if (resultCode == ResultResponse.Code.SC_ACCOUTN_USER_TOKEN_NOTMATCH) {
            LoginFlow.againToken(top != null ? top.getApplicationContext() : AppConfig.appContext, "tokenNotMatch");
            return;
        }
        // The remaining codes are dropped when the top screen is not a BaseUpActivity, is null, or
        // is finishing.
        if (!(top instanceof BaseUpActivity) || top.isFinishing()) {
            return;
        }
        BaseUpActivity activity = (BaseUpActivity) top;
        // The request's message feeds the dialog model and is null when there is no request.
        Object message = request != null ? request.getMessage() : null;
        switch (resultCode) {
            case SC_LOGINED_IN_OTHER_DEVICE:
                activity.logoutOtherDevices();
                break;
            case SC_ACCOUTN_USER_FORBIDDEN:
                // An empty message is shown when there is no response.
                activity.showForbiddenDialog(rsp != null ? rsp.getMsg() : "");
                break;
            case SC_MALL_USER_FROZEN:
                activity.showFrozenDialog(new DialogModel(message));
                break;
            case SC_ACCOUNT_HAVE_NO_BIND_MOBILE:
                activity.showBindMobileDialog(new DialogModel(message));
                break;
            // Any other code is ignored.
            default:
                break;
        }
    }
}
