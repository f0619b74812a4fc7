/*
 * Receives the union id response started by QqAuthCallbackWrapper. It stores the id on the pending
 * UserInfo2 and continues to fetchUserInfo with the wrapper's context and callback. Every
 * transport failure is reported through notifyError to that callback.
 */
package unnamed;

import com.tencent.open.utils.HttpUtils;
import com.tencent.tauth.IRequestListener;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 引用：请求QQ信息的回调
 */
public class QqUserInfoRequestListener implements IRequestListener {

    public final QqAuthCallbackWrapper wrapper;
    public final UserInfo2 userInfo;

    public QqUserInfoRequestListener(QqAuthCallbackWrapper qqAuthCallbackWrapper, UserInfo2 userInfo) {
        this.wrapper = qqAuthCallbackWrapper;
        this.userInfo = userInfo;
    }

    @Override
    public void onComplete(JSONObject json) {
        try {
            Logger6.d("PPThird.QQ", json.toString());
            // Error 100048 does not fail the login: the union id is set empty and the profile
            // fetch still runs.
            if (json.has("error") && json.getInt("error") == 100048) {
                userInfo.setUnionId("");
                wrapper.authManager.fetchUserInfo(wrapper.context, wrapper.callback, userInfo);
                return;
            }
            // getString throws when unionid is missing. That exception, and any exception from
            // fetchUserInfo, is logged and then reported by the catch below.
            String unionId = json.getString("unionid");
            userInfo.setUnionId(unionId);
            wrapper.authManager.fetchUserInfo(wrapper.context, wrapper.callback, userInfo);
        } catch (Exception e) {
            Logger6.d("PPThird.QQ", e.getMessage());
            wrapper.authManager.notifyError(wrapper.callback, e);
        }
    }

    /**
     * Each failure callback from here on forwards its exception unchanged to the wrapper's
     * callback as a QQ error.
     */
    @Override
    public void onIOException(IOException e) {
        wrapper.authManager.notifyError(wrapper.callback, e);
    }

    @Override
    public void onMalformedURLException(MalformedURLException e) {
        wrapper.authManager.notifyError(wrapper.callback, e);

    }

    @Override
    public void onJSONException(JSONException e) {
        wrapper.authManager.notifyError(wrapper.callback, e);

    }

    @Override
    public void onSocketTimeoutException(SocketTimeoutException e) {
        wrapper.authManager.notifyError(wrapper.callback, e);

    }

    @Override
    public void onNetworkUnavailableException(HttpUtils.NetworkUnavailableException e) {
        wrapper.authManager.notifyError(wrapper.callback, e);

    }

    @Override
    public void onHttpStatusException(HttpUtils.HttpStatusException e) {
        wrapper.authManager.notifyError(wrapper.callback, e);

    }

    @Override
    public void onUnknowException(Exception e) {
        wrapper.authManager.notifyError(wrapper.callback, e);
    }

}
