/*
 * Binds five PPImageViews from the item_new_social_live_list_avatar layout. Unlike a single-root
 * binding, its inflate puts the layout's contents directly into a caller-supplied parent, and then
 * binds that parent as the root. The root is typed as plain View because it is the caller's
 * container, not a view created from this layout. bind looks up the five avatars in order and
 * throws naming the first one that is missing.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

import java.util.Objects;

public final class ItemNewSocialLiveListAvatarBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind; after inflate this is the caller's parent.
   */
  @NonNull
  public final View rootView;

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

  public ItemNewSocialLiveListAvatarBinding(@NonNull View rootView,
      @NonNull PPImageView ivAvatar1, @NonNull PPImageView ivAvatar2,
      @NonNull PPImageView ivAvatar3, @NonNull PPImageView ivAvatar4,
      @NonNull PPImageView ivAvatar5) {
    this.rootView = rootView;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivAvatar4 = ivAvatar4;
    this.ivAvatar5 = ivAvatar5;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewSocialLiveListAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException carrying the message "parent" before anything is
    // inflated, because this layout can only be inflated into a container.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root attaches the inflated views to parent, so a
    // separate attach flag is not needed.
    inflater.inflate(R.layout.item_new_social_live_list_avatar, parent);
    // The children now live in parent, so the lookup starts from parent. Calling inflate again on
    // the same parent adds another set of views to it.
    return bind(parent);
  }

  @NonNull
  public static ItemNewSocialLiveListAvatarBinding bind(@NonNull View rootView) {
    // The last ID looked up names the missing view in the exception below.
    int id;
    // Avatars are resolved from 1 to 5. If ivAvatar3 is missing, id is R.id.ivAvatar3 at the
    // break, and ivAvatar4 and ivAvatar5 are not searched.
    missingId: {
      id = R.id.ivAvatar1;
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

      // No cast is done here, so any view whose hierarchy contains the five IDs can be bound.
      return new ItemNewSocialLiveListAvatarBinding(rootView, ivAvatar1, ivAvatar2, ivAvatar3,
          ivAvatar4, ivAvatar5);
    }
    // Converts the last tried ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
