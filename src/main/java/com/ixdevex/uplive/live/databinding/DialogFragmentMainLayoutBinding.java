/*
 * Binds the dialog_fragment_main_layout layout, whose root FrameLayout is also exposed as
 * contentRoot. bind does no child lookups, so it never raises the missing-view error used by the
 * other bindings.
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

public final class DialogFragmentMainLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentRoot;

  public DialogFragmentMainLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentRoot) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentMainLayoutBinding bind(@NonNull View rootView) {
    // Gives a NullPointerException named rootView for a null root, since no child lookup runs
    // here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // contentRoot is the root view itself, so rootView and contentRoot refer to the same
    // FrameLayout. A root of another type fails this cast with ClassCastException.
    FrameLayout contentRoot = (FrameLayout) rootView;

    return new DialogFragmentMainLayoutBinding((FrameLayout) rootView, contentRoot);
  }
}
