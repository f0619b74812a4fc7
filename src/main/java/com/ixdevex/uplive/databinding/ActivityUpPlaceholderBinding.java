/*
 * Binds a layout whose only referenced view is its ConstraintLayout root; inflate builds
 * activity_up_placeholder and bind wraps the root without any child lookups.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixdevex.uplive.R;

public final class ActivityUpPlaceholderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityUpPlaceholderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_up_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no ID lookups to fail, a null root is rejected here by an explicit NullPointerException
   * whose message is "rootView"; a root that is not a ConstraintLayout throws ClassCastException
   * at the cast below.
   */
  @NonNull
  public static ActivityUpPlaceholderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityUpPlaceholderBinding((ConstraintLayout) rootView);
  }
}
