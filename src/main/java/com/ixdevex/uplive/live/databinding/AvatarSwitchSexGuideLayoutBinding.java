/*
 * Wraps the root LinearLayout of avatar_switch_sex_guide_layout in a typed binding. inflate
 * creates the view and passes it to bind, which has no child IDs to resolve and so only
 * null-checks and casts the root.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdevex.uplive.live.R;

import java.util.Objects;

public final class AvatarSwitchSexGuideLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public AvatarSwitchSexGuideLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarSwitchSexGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarSwitchSexGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params while attaching is deferred to addView, which runs only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.avatar_switch_sex_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarSwitchSexGuideLayoutBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the root is not a LinearLayout.
    return new AvatarSwitchSexGuideLayoutBinding((LinearLayout) rootView);
  }
}
