/*
 * Wraps the webview_news_stub layout, whose root is itself a WebView, so the binding's webView and
 * rootView fields name the same object. inflate builds the tree, adds it to the parent only on
 * request, and passes it to bind, which checks and casts it.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdevex.uplive.R;

public final class WebviewNewsStubBinding implements ViewBinding {
  @NonNull
  public final WebView rootView;

  /**
   * Same reference as rootView, because bind assigns both from the one root view.
   */
  @NonNull
  public final WebView webView;

  public WebviewNewsStubBinding(@NonNull WebView rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewNewsStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewNewsStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, a null parent fails at addView, since the inflater itself never
    // attaches.
    View root = inflater.inflate(R.layout.webview_news_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewNewsStubBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root is the WebView, so no child lookup is done. A root of another type causes
    // ClassCastException here.
    WebView webView = (WebView) rootView;

    return new WebviewNewsStubBinding((WebView) rootView, webView);
  }
}
