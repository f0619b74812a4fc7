/*
 * Binds the include_gift_store_lanscape_with_tab layout, whose root is a ConstraintLayout with no
 * child views exposed, so the class only carries and returns that root.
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

public final class IncludeGiftStoreLanscapeWithTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public IncludeGiftStoreLanscapeWithTabBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGiftStoreLanscapeWithTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGiftStoreLanscapeWithTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. It is attached below just when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.include_gift_store_lanscape_with_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGiftStoreLanscapeWithTabBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation. A non-null root of
    // another type fails on the cast below with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeGiftStoreLanscapeWithTabBinding((ConstraintLayout) rootView);
  }
}
