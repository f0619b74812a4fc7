/*
 * Binds group_avatar_item, a layout whose root is itself a PPImageView with no child views, so the
 * binding holds just that root.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class GroupAvatarItemBinding implements ViewBinding {
  @NonNull
  public final PPImageView rootView;

  public GroupAvatarItemBinding(@NonNull PPImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PPImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupAvatarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupAvatarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_avatar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupAvatarItemBinding bind(@NonNull View rootView) {
    // No child lookups are needed here, so the only checks are this explicit null test, which
    // throws a NullPointerException with message rootView, and the cast below, which fails if the
    // view is not a PPImageView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GroupAvatarItemBinding((PPImageView) rootView);
  }
}
