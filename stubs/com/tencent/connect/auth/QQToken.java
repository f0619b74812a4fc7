/*
 * Stand-in for the Tencent QQ open SDK, which no registry reachable here serves: the members
 * that the app calls. No QQ app or QQ server is reached. Login answers with the account that a
 * setting (system property standin.qq.account, "openid,nickname,token[,unionid]") or a test
 * (Tencent.setAccount) gives, and answers cancelled when none is given; QQ counts as installed
 * when its app's package is on the device; shares fail.
 */
package com.tencent.connect.auth;

/** The app id and the signed-in session's open id and token. */
public class QQToken {
    private final String appId;
    private String openId;
    private String accessToken;
    private String expiresIn;

    public QQToken(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
    }

    public boolean isSessionValid() {
        return accessToken != null && openId != null;
    }
}
