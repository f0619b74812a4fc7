/*
 * Gives typed access to the item_avatar_props_label_tab_img layout, whose FrameLayout root holds
 * one required image child. inflate builds the layout and passes its root to bind. bind looks up
 * that single child, and if it is absent bind throws a NullPointerException naming its ID instead
 * of returning a binding.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class ItemAvatarPropsLabelTabImgBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PPImageView avatarPropsLabelIcon;

  public ItemAvatarPropsLabelTabImgBinding(@NonNull FrameLayout rootView,
      @NonNull PPImageView avatarPropsLabelIcon) {
    this.rootView = rootView;
    this.avatarPropsLabelIcon = avatarPropsLabelIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatarPropsLabelTabImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarPropsLabelTabImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attaching happens only through addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_avatar_props_label_tab_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarPropsLabelTabImgBinding bind(@NonNull View rootView) {
    // The required child is looked up; if it is missing, the throw below reports its ID.
    int id;
    missingId: {
      id = R.id.avatarPropsLabelIcon;
      PPImageView avatarPropsLabelIcon = ViewBindings.findChildViewById(rootView, id);
      if (avatarPropsLabelIcon == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of another type fails here with
      // ClassCastException.
      return new ItemAvatarPropsLabelTabImgBinding((FrameLayout) rootView, avatarPropsLabelIcon);
    }
    // id is still the icon's ID, since it is the only lookup made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
