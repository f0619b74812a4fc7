/*
 * Stand-in for the Tencent QQ open SDK, which no registry reachable here serves: the members
 * that the app calls. No QQ app or QQ server is reached. Login answers with the account that a
 * setting (system property standin.qq.account, "openid,nickname,token[,unionid]") or a test
 * (Tencent.setAccount) gives, and answers cancelled when none is given; QQ counts as installed
 * when its app's package is on the device; shares fail.
 */
package unnamed;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.open.utils.HttpUtils;
import com.tencent.tauth.IRequestListener;
import com.tencent.tauth.Tencent;

import org.json.JSONException;
import org.json.JSONObject;

/** The QQ server's union-id request for the signed-in session. */
public final class QqUserInfoRequester {
    private QqUserInfoRequester() {
    }

    public static void requestUnionId(QQToken token, Context context, String accessToken, IRequestListener listener) {
        Tencent.Account account = Tencent.givenAccount();
        if (account == null || accessToken == null || !accessToken.equals(account.accessToken)) {
            listener.onHttpStatusException(new HttpUtils.HttpStatusException("http status code error:401"));
            return;
        }
        try {
            JSONObject response = new JSONObject();
            response.put("client_id", token.getAppId());
            response.put("openid", account.openId);
            if (account.unionId.isEmpty()) {
                response.put("error", 100048);
            } else {
                response.put("unionid", account.unionId);
            }
            listener.onComplete(response);
        } catch (JSONException e) {
            listener.onJSONException(e);
        }
    }
}
