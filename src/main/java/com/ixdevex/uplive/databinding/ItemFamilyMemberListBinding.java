/*
 * Keeps direct references to the root LinearLayout of item_family_member_list and its seven child
 * views: gender and remove icons, three images, and hot and name text fields. bind resolves every
 * id in a fixed order and either builds the binding or throws, naming the first absent id. The
 * inflate overloads only inflate, optionally attach, and then call bind, so they share its checks.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class ItemFamilyMemberListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivGender;

  /**
   * Typed as ImageView, so any view under ivRemove must be an ImageView or a subclass, or the
   * lookup in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final PPImageView sdVip;

  @NonNull
  public final PPImageView userAvatar;

  @NonNull
  public final TextView userHotTv;

  @NonNull
  public final PPImageView userLiveAni;

  @NonNull
  public final TextView userNameTv;

  /**
   * Only assigns fields; nothing here checks the views, so this constructor trusts its caller
   * where bind does not.
   */
  public ItemFamilyMemberListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGender,
      @NonNull ImageView ivRemove, @NonNull PPImageView sdVip, @NonNull PPImageView userAvatar,
      @NonNull TextView userHotTv, @NonNull PPImageView userLiveAni,
      @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.ivGender = ivGender;
    this.ivRemove = ivRemove;
    this.sdVip = sdVip;
    this.userAvatar = userAvatar;
    this.userHotTv = userHotTv;
    this.userLiveAni = userLiveAni;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; it is added to the parent afterwards, and
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_family_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyMemberListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every step sets id before its lookup, so after a break id names the first missing view.
    // Example: without sdVip and userHotTv, the message names sdVip, the third lookup.
    missingId: {
      id = R.id.ivGender;
      // findChildViewById searches the descendants of rootView, not rootView itself, and yields
      // null when the id is absent.
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.ivRemove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.sdVip;
      PPImageView sdVip = ViewBindings.findChildViewById(rootView, id);
      if (sdVip == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      PPImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userHotTv;
      TextView userHotTv = ViewBindings.findChildViewById(rootView, id);
      if (userHotTv == null) {
        break missingId;
      }

      id = R.id.userLiveAni;
      PPImageView userLiveAni = ViewBindings.findChildViewById(rootView, id);
      if (userLiveAni == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // All seven views were found; the cast still fails with ClassCastException if the root is
      // not a LinearLayout.
      return new ItemFamilyMemberListBinding((LinearLayout) rootView, ivGender, ivRemove, sdVip,
          userAvatar, userHotTv, userLiveAni, userNameTv);
    }
    // getResourceName gives the full name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
