/*
 * Binds a layout that exposes nothing but its ConstraintLayout root. The inflate overloads read
 * layout_bottom_white and delegate to bind, which only checks for null and casts. Because there is
 * no child lookup, bind cannot fail on a missing id.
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

public final class LayoutBottomWhiteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutBottomWhiteBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. When attachToParent is true, it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.layout_bottom_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomWhiteBinding bind(@NonNull View rootView) {
    // This explicit check gives a null argument an NPE with the message rootView instead of one
    // from the cast. Any non-ConstraintLayout root fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutBottomWhiteBinding((ConstraintLayout) rootView);
  }
}
