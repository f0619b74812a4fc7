package com.ixdevex.ppthird.weixin;

/**
 * A WeChat share that WeChat answered with an error; the message carries its code and text.
 */
public class WeixinShareException extends Exception {
    public WeixinShareException(String message) {
        super(message);
    }
}
