/*
 * Checked exception carrying a public integer code alongside its message, both set at
 * construction.
 */
package com.ixdevex.net.common;

/**
 * 网络libcore拦截器异常
 */
public class NetInterceptorException extends Exception {

    public int code;

    public NetInterceptorException(int code, String message) {
        super(message);
        this.code = code;
    }
}
