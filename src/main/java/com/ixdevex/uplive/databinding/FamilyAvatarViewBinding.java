/*
 * Binds the family_avatar_view layout, which exposes no child views, so the binding holds only its
 * ConstraintLayout root.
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

import java.util.Objects;

public final class FamilyAvatarViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FamilyAvatarViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyAvatarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyAvatarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent's layout parameters apply; addView runs only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.family_avatar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyAvatarViewBinding bind(@NonNull View rootView) {
    // Checked first because casting null would succeed and leave a null root; this way a null
    // argument throws a NullPointerException naming rootView.
    Objects.requireNonNull(rootView, "rootView");

    // A root of any other type throws ClassCastException.
    return new FamilyAvatarViewBinding((ConstraintLayout) rootView);
  }
}
