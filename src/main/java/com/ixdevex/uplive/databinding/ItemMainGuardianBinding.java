/*
 * Binds the item_main_guardian layout, a FrameLayout holding an avatar image and a separate border
 * ImageView. inflate creates the view and calls bind, which casts the root, finds both children
 * and stores them. In a binding built by bind, container and rootView are the same FrameLayout
 * object.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class ItemMainGuardianBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final PPImageView guardianAvatar;

  @NonNull
  public final ImageView guardianAvatarBorder;

  public ItemMainGuardianBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull PPImageView guardianAvatar, @NonNull ImageView guardianAvatarBorder) {
    this.rootView = rootView;
    this.container = container;
    this.guardianAvatar = guardianAvatar;
    this.guardianAvatarBorder = guardianAvatarBorder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainGuardianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainGuardianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_guardian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainGuardianBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of the wrong type fails with a ClassCastException
    // before a missing child can be reported.
    FrameLayout container = (FrameLayout) rootView;

    // id holds the child being looked up, so a missing one can be named in the error.
    int id;
    // A null from either lookup leaves the block and reaches the throw; guardianAvatar is checked
    // first, so if both are absent only it is named.
    missingId: {
      id = R.id.guardianAvatar;
      PPImageView guardianAvatar = ViewBindings.findChildViewById(rootView, id);
      if (guardianAvatar == null) {
        break missingId;
      }

      id = R.id.guardianAvatarBorder;
      ImageView guardianAvatarBorder = ViewBindings.findChildViewById(rootView, id);
      if (guardianAvatarBorder == null) {
        break missingId;
      }

      // The same FrameLayout is passed as both rootView and container, so here the two fields
      // refer to one view.
      return new ItemMainGuardianBinding(container, container, guardianAvatar, guardianAvatarBorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
