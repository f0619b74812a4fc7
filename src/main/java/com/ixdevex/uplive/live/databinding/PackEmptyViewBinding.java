/*
 * Wraps the inflated pack_empty_view layout, whose FrameLayout root is its only reference, and
 * looks up no children. Both inflate overloads lead into bind, which rejects a null view and casts
 * it to FrameLayout.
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

import java.util.Objects;

public final class PackEmptyViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public PackEmptyViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PackEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens below rather than in the inflater, so root stays the inflated view. If
    // attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.pack_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackEmptyViewBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    return new PackEmptyViewBinding((FrameLayout) rootView);
  }
}
