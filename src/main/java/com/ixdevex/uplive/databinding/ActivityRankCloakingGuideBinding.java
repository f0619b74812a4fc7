/*
 * Connects the activity_rank_cloaking_guide layout, whose root LinearLayout is the only view
 * exposed. bind does no child lookups, so it fails only on a null root or on a root that is not a
 * LinearLayout.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdevex.uplive.R;

public final class ActivityRankCloakingGuideBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  public ActivityRankCloakingGuideBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankCloakingGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankCloakingGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rank_cloaking_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankCloakingGuideBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check bind would return a binding whose two
    // fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // content is the root itself, not a child found by id, so both fields refer to the same
    // LinearLayout.
    LinearLayout content = (LinearLayout) rootView;

    return new ActivityRankCloakingGuideBinding((LinearLayout) rootView, content);
  }
}
