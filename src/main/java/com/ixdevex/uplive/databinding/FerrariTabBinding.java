/*
 * Wraps the ferrari_tab layout, whose root view is itself the TabLayout. bind therefore has no
 * children to look up and sets both fields to the same object.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdevex.uplive.R;
import com.google.android.material.tabs.TabLayout;

public final class FerrariTabBinding implements ViewBinding {
  @NonNull
  public final TabLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  public FerrariTabBinding(@NonNull TabLayout rootView, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public TabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FerrariTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FerrariTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ferrari_tab, parent, false);
    if (attachToParent) {
      // This addView needs a non-null parent, so parent may be null only when attachToParent is
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FerrariTabBinding bind(@NonNull View rootView) {
    // A null root is rejected up front, before any cast, with a NullPointerException whose message
    // is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a TabLayout; rootView and tabLayout
    // end up as the same view.
    TabLayout tabLayout = (TabLayout) rootView;

    return new FerrariTabBinding((TabLayout) rootView, tabLayout);
  }
}
