/*
 * Stand-in for the Tencent QQ open SDK, which no registry reachable here serves: the members
 * that the app calls. No QQ app or QQ server is reached. Login answers with the account that a
 * setting (system property standin.qq.account, "openid,nickname,token[,unionid]") or a test
 * (Tencent.setAccount) gives, and answers cancelled when none is given; QQ counts as installed
 * when its app's package is on the device; shares fail.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
    /** The account a login answers with. */
    public static final class Account {
        public final String openId;
        public final String nickname;
        public final String accessToken;
        public final String unionId;

        public Account(String openId, String nickname, String accessToken, String unionId) {
            this.openId = openId;
            this.nickname = nickname;
            this.accessToken = accessToken;
            this.unionId = unionId;
        }
    }

    private static Account testAccount;
    private static boolean permissionGranted;

    private final QQToken token;

    private Tencent(String appId) {
        token = new QQToken(appId);
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent(appId);
    }

    /** For tests: the account that logins answer with; null answers cancelled again. */
    public static void setAccount(Account account) {
        testAccount = account;
    }

    /** The given account, from a test or the setting; null when none is given. */
    public static Account givenAccount() {
        if (testAccount != null) {
            return testAccount;
        }
        String setting = System.getProperty("standin.qq.account");
        if (setting == null || setting.isEmpty()) {
            return null;
        }
        String[] parts = setting.split(",", 4);
        return new Account(parts[0].trim(), parts.length > 1 ? parts[1] : "",
                parts.length > 2 ? parts[2] : "standin-token-" + parts[0].trim(), parts.length > 3 ? parts[3] : "");
    }

    public static boolean isPermissionNotGranted() {
        return !permissionGranted;
    }

    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }

    /** Whether the QQ app is installed on the device. */
    public boolean isSupportSSOLogin(Activity activity) {
        try {
            return activity.getPackageManager().getPackageInfo("com.tencent.mobileqq", 0) != null;
        } catch (Exception e) {
            return false;
        }
    }

    /** Starts no QQ screen: the answer comes through handleResultData. */
    public int login(Activity activity, String scope, IUiListener listener) {
        return 0;
    }

    public int loginServerSide(Activity activity, String scope, IUiListener listener) {
        return 0;
    }

    /** The login's answer: the given account's token, or cancelled when none is given. */
    public static boolean handleResultData(Intent data, IUiListener listener) {
        if (listener == null) {
            return false;
        }
        Account account = givenAccount();
        if (account == null) {
            listener.onCancel();
            return true;
        }
        try {
            JSONObject response = new JSONObject();
            response.put("ret", 0);
            response.put("openid", account.openId);
            response.put("access_token", account.accessToken);
            response.put("expires_in", "7776000");
            listener.onComplete(response);
        } catch (JSONException e) {
            listener.onError(new UiError(-4, e.getMessage(), null));
        }
        return true;
    }

    public QQToken getQQToken() {
        return token;
    }

    public String getAccessToken() {
        return token.getAccessToken();
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken, expiresIn);
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    public boolean isSessionValid() {
        return token.isSessionValid();
    }

    public void logout(Context context) {
        token.setAccessToken(null, null);
        token.setOpenId(null);
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        notInstalled(listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        notInstalled(listener);
    }

    public void publishToQzone(Activity activity, Bundle params, IUiListener listener) {
        notInstalled(listener);
    }

    private static void notInstalled(IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(-6, "QQ is not installed", null));
        }
    }
}
