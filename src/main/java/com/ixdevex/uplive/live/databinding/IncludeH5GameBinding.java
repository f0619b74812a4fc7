/*
 * Binds the include_h5_game layout, whose root view is itself a WebView, so the rootView and
 * webView fields end up referring to the same object.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdevex.uplive.live.R;

public final class IncludeH5GameBinding implements ViewBinding {
  @NonNull
  public final WebView rootView;

  @NonNull
  public final WebView webView;

  public IncludeH5GameBinding(@NonNull WebView rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeH5GameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeH5GameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_h5_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeH5GameBinding bind(@NonNull View rootView) {
    // Null is rejected here with the message rootView, before any cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens: the root is cast to WebView and reused as webView. A layout whose
    // root is another view type throws ClassCastException here.
    WebView webView = (WebView) rootView;

    return new IncludeH5GameBinding((WebView) rootView, webView);
  }
}
