/*
 * Wraps a layout bound only through its ConstraintLayout root. Neither inflate nor bind looks up
 * children, so the root is the only view exposed.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixdevex.uplive.live.R;

public final class ViewUnityGamePlaceholderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ViewUnityGamePlaceholderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUnityGamePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUnityGamePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. The addView below attaches and throws
    // on a null parent.
    View root = inflater.inflate(R.layout.view_unity_game_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUnityGamePlaceholderBinding bind(@NonNull View rootView) {
    // A null root becomes a NullPointerException naming the argument, since the @NonNull
    // annotation is not checked at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ViewUnityGamePlaceholderBinding((ConstraintLayout) rootView);
  }
}
