/*
 * Wraps the profile_own_include_divider layout, whose root is the only view it exposes. No child
 * is looked up, so any root type is accepted and bind rejects only null. Both inflate methods pass
 * the inflated root to bind, as in the other bindings.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdevex.uplive.R;

public final class ProfileOwnIncludeDividerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public ProfileOwnIncludeDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileOwnIncludeDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileOwnIncludeDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_own_include_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileOwnIncludeDividerBinding bind(@NonNull View rootView) {
    // Checked explicitly because no lookup here would otherwise touch rootView before the
    // constructor stores it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ProfileOwnIncludeDividerBinding(rootView);
  }
}
