/*
 * Binds the five required children of the guardian VIP seat item layout, two PPImageView avatars
 * and three text views, to final fields of one holder. inflate builds the root from that layout
 * and defers to bind, which resolves every child by id in a fixed order and fails on the first
 * that is absent. getRoot returns the same LinearLayout that bind received.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class GuardianItemVipSeatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PPImageView ivUserAvatar;

  @NonNull
  public final PPImageView ivUserAvatarBorder;

  @NonNull
  public final TextView txtTimeLimit;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtYearFlag;

  public GuardianItemVipSeatBinding(@NonNull LinearLayout rootView,
      @NonNull PPImageView ivUserAvatar, @NonNull PPImageView ivUserAvatarBorder,
      @NonNull TextView txtTimeLimit, @NonNull TextView txtUserName, @NonNull TextView txtYearFlag) {
    this.rootView = rootView;
    this.ivUserAvatar = ivUserAvatar;
    this.ivUserAvatarBorder = ivUserAvatarBorder;
    this.txtTimeLimit = txtTimeLimit;
    this.txtUserName = txtUserName;
    this.txtYearFlag = txtYearFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuardianItemVipSeatBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the root gets no parent-derived layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuardianItemVipSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guardian_item_vip_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuardianItemVipSeatBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and reaches the throw with id still holding
    // the last id tried; for example, if txtUserName is missing, ivUserAvatar, ivUserAvatarBorder
    // and txtTimeLimit are found first, the exception names txtUserName, and txtYearFlag is never
    // searched.
    missingId: {
      id = R.id.ivUserAvatar;
      PPImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.ivUserAvatarBorder;
      PPImageView ivUserAvatarBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatarBorder == null) {
        break missingId;
      }

      id = R.id.txtTimeLimit;
      TextView txtTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeLimit == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.txtYearFlag;
      TextView txtYearFlag = ViewBindings.findChildViewById(rootView, id);
      if (txtYearFlag == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other type throws ClassCastException
      // here, and only after all five lookups have succeeded.
      return new GuardianItemVipSeatBinding((LinearLayout) rootView, ivUserAvatar,
          ivUserAvatarBorder, txtTimeLimit, txtUserName, txtYearFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
