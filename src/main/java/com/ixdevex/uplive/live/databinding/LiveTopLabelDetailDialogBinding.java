/*
 * Binds live_top_label_detail_dialog, whose only bound view is its FrameLayout root, stored both
 * as rootView and as rootFrame. bind makes no id lookups and so never reports a missing view.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdevex.uplive.live.R;

public final class LiveTopLabelDetailDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootFrame;

  public LiveTopLabelDetailDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootFrame) {
    this.rootView = rootView;
    this.rootFrame = rootFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveTopLabelDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveTopLabelDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards keeps the inflated root as the value passed to
    // bind. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.live_top_label_detail_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveTopLabelDetailDialogBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message "rootView", before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException. Both fields end up pointing at this one
    // object.
    FrameLayout rootFrame = (FrameLayout) rootView;
    return new LiveTopLabelDetailDialogBinding((FrameLayout) rootView, rootFrame);
  }
}
