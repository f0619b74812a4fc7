/*
 * Stand-in for the Tencent QQ open SDK, which no registry reachable here serves: the members
 * that the app calls. No QQ app or QQ server is reached. Login answers with the account that a
 * setting (system property standin.qq.account, "openid,nickname,token[,unionid]") or a test
 * (Tencent.setAccount) gives, and answers cancelled when none is given; QQ counts as installed
 * when its app's package is on the device; shares fail.
 */
package com.tencent.tauth;

import com.tencent.open.utils.HttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;

public interface IRequestListener {
    void onComplete(JSONObject response);

    void onIOException(IOException e);

    void onMalformedURLException(MalformedURLException e);

    void onJSONException(JSONException e);

    void onSocketTimeoutException(SocketTimeoutException e);

    void onNetworkUnavailableException(HttpUtils.NetworkUnavailableException e);

    void onHttpStatusException(HttpUtils.HttpStatusException e);

    void onUnknowException(Exception e);
}
