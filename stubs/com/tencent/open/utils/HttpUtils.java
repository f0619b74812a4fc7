/*
 * Stand-in for the Tencent QQ open SDK, which no registry reachable here serves: the members
 * that the app calls. No QQ app or QQ server is reached. Login answers with the account that a
 * setting (system property standin.qq.account, "openid,nickname,token[,unionid]") or a test
 * (Tencent.setAccount) gives, and answers cancelled when none is given; QQ counts as installed
 * when its app's package is on the device; shares fail.
 */
package com.tencent.open.utils;

public final class HttpUtils {
    private HttpUtils() {
    }

    public static class NetworkUnavailableException extends Exception {
        public NetworkUnavailableException(String message) {
            super(message);
        }
    }

    public static class HttpStatusException extends Exception {
        public HttpStatusException(String message) {
            super(message);
        }
    }
}
