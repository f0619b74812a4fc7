/*
 * Binds item_social_avatar_view_stub, a RelativeLayout root with five PPImageView avatar slots.
 * bind checks ivAvatar1 through ivAvatar5 in order and throws NullPointerException naming the
 * first absent id. relAvatar is never looked up: it is the root itself, so rootView and relAvatar
 * always hold the same object.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class ItemSocialAvatarViewStubBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PPImageView ivAvatar1;

  @NonNull
  public final PPImageView ivAvatar2;

  @NonNull
  public final PPImageView ivAvatar3;

  @NonNull
  public final PPImageView ivAvatar4;

  @NonNull
  public final PPImageView ivAvatar5;

  /**
   * Same instance as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final RelativeLayout relAvatar;

  public ItemSocialAvatarViewStubBinding(@NonNull RelativeLayout rootView,
      @NonNull PPImageView ivAvatar1, @NonNull PPImageView ivAvatar2,
      @NonNull PPImageView ivAvatar3, @NonNull PPImageView ivAvatar4,
      @NonNull PPImageView ivAvatar5, @NonNull RelativeLayout relAvatar) {
    this.rootView = rootView;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivAvatar4 = ivAvatar4;
    this.ivAvatar5 = ivAvatar5;
    this.relAvatar = relAvatar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocialAvatarViewStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialAvatarViewStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind sees the RelativeLayout root; a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_social_avatar_view_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialAvatarViewStubBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivAvatar1;
      // Each avatar is found by its own id, so the five slots can sit anywhere under the root.
      // Only their presence and their PPImageView type are required.
      PPImageView ivAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar1 == null) {
        break missingId;
      }

      id = R.id.ivAvatar2;
      PPImageView ivAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.ivAvatar3;
      PPImageView ivAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar3 == null) {
        break missingId;
      }

      id = R.id.ivAvatar4;
      PPImageView ivAvatar4 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar4 == null) {
        break missingId;
      }

      id = R.id.ivAvatar5;
      PPImageView ivAvatar5 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar5 == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so this step adds no id to the missing-view
      // check. It throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout relAvatar = (RelativeLayout) rootView;

      // Both the root argument and relAvatar are casts of the same rootView object.
      return new ItemSocialAvatarViewStubBinding((RelativeLayout) rootView, ivAvatar1, ivAvatar2,
          ivAvatar3, ivAvatar4, ivAvatar5, relAvatar);
    }
    // For example, with avatars 1 to 3 found and 4 absent, the message names ivAvatar4 and
    // ivAvatar5 is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
