/*
 * Wraps the watch_history_no_more layout, whose FrameLayout root exposes no child views. inflate
 * builds the tree and can add it to a parent, and bind only checks and casts the root.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdevex.uplive.R;

public final class WatchHistoryNoMoreBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public WatchHistoryNoMoreBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchHistoryNoMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchHistoryNoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When attachToParent is true, addView does it, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.watch_history_no_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchHistoryNoMoreBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check and the cast are the only checks. A root that
    // is not a FrameLayout causes ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WatchHistoryNoMoreBinding((FrameLayout) rootView);
  }
}
