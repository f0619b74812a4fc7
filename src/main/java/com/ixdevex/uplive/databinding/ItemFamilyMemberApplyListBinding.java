/*
 * Keeps direct references to the root LinearLayout of item_family_member_apply_list and its nine
 * child views: approve and refuse controls, two text fields tied to expiry, a gender icon, three
 * images and a name field. Callers reach the views through these fields instead of searching the
 * tree again. Both inflate overloads delegate to bind, which resolves every id in declaration
 * order and throws on the first one it cannot find. The constructor stores the views without
 * checking them.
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

public final class ItemFamilyMemberApplyListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView applyRatify;

  /**
   * Typed as LinearLayout, so a view of another class under this id makes the typed lookup in bind
   * throw ClassCastException.
   */
  @NonNull
  public final LinearLayout applyRefuse;

  @NonNull
  public final TextView expiredTime;

  @NonNull
  public final TextView hasExpired;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final PPImageView sdVip;

  @NonNull
  public final PPImageView userAvatar;

  @NonNull
  public final PPImageView userLiveAni;

  @NonNull
  public final TextView userNameTv;

  /**
   * Stores the references without any checks, so code calling this directly must supply the right
   * non-null views itself.
   */
  public ItemFamilyMemberApplyListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView applyRatify, @NonNull LinearLayout applyRefuse,
      @NonNull TextView expiredTime, @NonNull TextView hasExpired, @NonNull ImageView ivGender,
      @NonNull PPImageView sdVip, @NonNull PPImageView userAvatar,
      @NonNull PPImageView userLiveAni, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.applyRatify = applyRatify;
    this.applyRefuse = applyRefuse;
    this.expiredTime = expiredTime;
    this.hasExpired = hasExpired;
    this.ivGender = ivGender;
    this.sdVip = sdVip;
    this.userAvatar = userAvatar;
    this.userLiveAni = userLiveAni;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyMemberApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyMemberApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is left to the check below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_family_member_apply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyMemberApplyListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each of the nine steps writes its id before searching, so a break leaves the first missing
    // id. Example: if hasExpired and userNameTv are both absent, the message names hasExpired, the
    // fourth lookup.
    missingId: {
      id = R.id.applyRatify;
      // findChildViewById searches only below rootView and returns null when nothing has this id.
      ImageView applyRatify = ViewBindings.findChildViewById(rootView, id);
      if (applyRatify == null) {
        break missingId;
      }

      id = R.id.applyRefuse;
      LinearLayout applyRefuse = ViewBindings.findChildViewById(rootView, id);
      if (applyRefuse == null) {
        break missingId;
      }

      id = R.id.expiredTime;
      TextView expiredTime = ViewBindings.findChildViewById(rootView, id);
      if (expiredTime == null) {
        break missingId;
      }

      id = R.id.hasExpired;
      TextView hasExpired = ViewBindings.findChildViewById(rootView, id);
      if (hasExpired == null) {
        break missingId;
      }

      id = R.id.ivGender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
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

      // Reached only after all nine lookups succeeded; the root must itself be a LinearLayout for
      // this cast.
      return new ItemFamilyMemberApplyListBinding((LinearLayout) rootView, applyRatify, applyRefuse,
          expiredTime, hasExpired, ivGender, sdVip, userAvatar, userLiveAni, userNameTv);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
