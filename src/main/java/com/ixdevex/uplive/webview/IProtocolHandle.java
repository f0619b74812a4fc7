/*
 * Single-method callback that receives a non-null string result.
 */
package com.ixdevex.uplive.webview;

import org.jetbrains.annotations.NotNull;

/**
 * 协议返回通用类
 */
public interface IProtocolHandle {
    void callBack(@NotNull String s);
}
