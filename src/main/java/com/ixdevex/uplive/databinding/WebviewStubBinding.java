/*
 * Wraps the webview_stub layout, whose single view is a WebView serving as both root and the
 * webView field. inflate creates it and adds it to a parent only on request, and bind checks it
 * for null and casts it.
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

public final class WebviewStubBinding implements ViewBinding {
  @NonNull
  public final WebView rootView;

  /**
   * Holds the same object as rootView, because bind assigns both from the one root view.
   */
  @NonNull
  public final WebView webView;

  public WebviewStubBinding(@NonNull WebView rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows the parent for layout params. Attaching happens through addView,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.webview_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewStubBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search is needed because the root is the WebView. Any other root type throws
    // ClassCastException.
    WebView webView = (WebView) rootView;

    return new WebviewStubBinding((WebView) rootView, webView);
  }
}
