/*
 * Wraps the fansgroup_joined layout so callers can inflate it or adopt an existing view through
 * one type. The layout's root is a ConstraintLayout, and no child views are bound. Both inflate
 * paths end in bind, which checks for null and casts the root.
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

public final class FansgroupJoinedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FansgroupJoinedBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FansgroupJoinedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FansgroupJoinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it. Attaching happens in
    // the next step, so a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fansgroup_joined, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FansgroupJoinedBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout fails here with ClassCastException.
    return new FansgroupJoinedBinding((ConstraintLayout) rootView);
  }
}
