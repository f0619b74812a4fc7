package com.ixdevex.uplive.webview;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.ixdevex.base.BaseActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.BaseView;
import unnamed.WebViewManager;

/**
 * 创建 web 相关组件
 */
public interface WebViewProcessor {
    // 创建 web
    @NotNull
    public AbstractComWebViewDC buildAbstractComWebViewDC(@NotNull BaseView view, @NotNull LayoutInflater inflater, @Nullable ViewGroup parent);

    // 使用已有的 WebView 创建 web
    @NotNull
    public AbstractComWebViewDC buildAbstractComWebViewDC(@NotNull BaseView view, @NotNull LayoutInflater inflater, @NotNull WebView mWebView);

    // 协议处理器
    @NotNull
    public AbstractProtocolHandler buildAbstractProtocolHandler();

    // web 管理器
    @NotNull
    public WebViewManager buildAbstractComWebViewManager(@NotNull @NonNull BaseActivity act, @NotNull AbstractComWebViewDC controller);

    // 生成工具类
    @NotNull
    public AbstractWebViewProtocolUtils buildWebViewProtocolUtils();
}
