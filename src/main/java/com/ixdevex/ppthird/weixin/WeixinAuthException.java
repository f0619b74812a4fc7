package com.ixdevex.ppthird.weixin;

/**
 * A WeChat sign-in that WeChat answered with an error; the message carries its code and text.
 */
public class WeixinAuthException extends Exception {
    public WeixinAuthException(String message) {
        super(message);
    }
}
