/*
 * Wraps the empty_view layout, which has no child views to bind, so the binding holds only the
 * root. inflate creates the layout, and bind accepts any View without a cast.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdevex.uplive.R;

import java.util.Objects;

public final class EmptyViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public EmptyViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent's layout parameters apply, then added explicitly
    // only when asked.
    View root = inflater.inflate(R.layout.empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException naming rootView, rather than producing a
    // binding whose root is null.
    Objects.requireNonNull(rootView, "rootView");

    return new EmptyViewBinding(rootView);
  }
}
