/*
 * Binds five PPImageViews from the item_new_ui_social_live_list_avatar layout. inflate adds the
 * layout's views straight into a required parent and then binds that parent. The returned
 * binding's root is the caller's container, not a view owned by this layout. bind finds ivAvatar1
 * through ivAvatar5 in order, so each field is set on success. On the first absent one it throws
 * instead.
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

public final class ItemNewUiSocialLiveListAvatarBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent, which is why it is a plain View and not a specific
   * layout type.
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

  public ItemNewUiSocialLiveListAvatarBinding(@NonNull View rootView,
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
  public static ItemNewUiSocialLiveListAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected at once with the message "parent", because there is no container
    // to put the views into.
    Objects.requireNonNull(parent, "parent");
    // Inflating with a non-null root attaches the new views to parent, so no separate addView step
    // follows.
    inflater.inflate(R.layout.item_new_ui_social_live_list_avatar, parent);
    // Binding starts from parent because that is where the views were just placed. Repeated calls
    // on one parent add more avatar views each time.
    return bind(parent);
  }

  @NonNull
  public static ItemNewUiSocialLiveListAvatarBinding bind(@NonNull View rootView) {
    // The last ID looked up names the missing view in the exception below.
    int id;
    // Lookups go from ivAvatar1 to ivAvatar5 and stop at the first miss. For example, a missing
    // ivAvatar5 is reported only after the first four have been found.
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

      // The root is passed through without a cast, so binding never fails on the root's type, only
      // on missing avatars.
      return new ItemNewUiSocialLiveListAvatarBinding(rootView, ivAvatar1, ivAvatar2, ivAvatar3,
          ivAvatar4, ivAvatar5);
    }
    // The numeric ID left by the break becomes a full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
