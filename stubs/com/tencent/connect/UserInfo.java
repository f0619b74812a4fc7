/*
 * Stand-in for the Tencent QQ open SDK, which no registry reachable here serves: the members
 * that the app calls. No QQ app or QQ server is reached. Login answers with the account that a
 * setting (system property standin.qq.account, "openid,nickname,token[,unionid]") or a test
 * (Tencent.setAccount) gives, and answers cancelled when none is given; QQ counts as installed
 * when its app's package is on the device; shares fail.
 */
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

/** The signed-in user's profile request. */
public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(IUiListener listener) {
        Tencent.Account account = Tencent.givenAccount();
        if (!token.isSessionValid() || account == null || !account.openId.equals(token.getOpenId())) {
            listener.onError(new UiError(100030, "the session is not signed in", null));
            return;
        }
        try {
            JSONObject profile = new JSONObject();
            profile.put("ret", 0);
            profile.put("nickname", account.nickname);
            profile.put("gender", "");
            profile.put("figureurl_qq_1", "");
            profile.put("figureurl_qq_2", "");
            listener.onComplete(profile);
        } catch (JSONException e) {
            listener.onError(new UiError(-4, e.getMessage(), null));
        }
    }
}
