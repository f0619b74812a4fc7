/*
 * Wraps live_hint_translate_txt, whose LinearLayout root is also exposed as contentLayout, so bind
 * does no child lookup and both fields hold the same object.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdevex.uplive.live.R;

public final class LiveHintTranslateTxtBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  public LiveHintTranslateTxtBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveHintTranslateTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveHintTranslateTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by hand below, so the returned
    // root is the inflated LinearLayout.
    View root = inflater.inflate(R.layout.live_hint_translate_txt, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveHintTranslateTxtBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message "rootView" instead of failing in
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // contentLayout is the root itself; a root that is not a LinearLayout throws
    // ClassCastException here.
    LinearLayout contentLayout = (LinearLayout) rootView;

    return new LiveHintTranslateTxtBinding((LinearLayout) rootView, contentLayout);
  }
}
