/*
 * Binds item_discover_live_list_pk, a ConstraintLayout root whose fields mostly come in pairs, one
 * name without and one with a Z, plus a flag image and a status text. bind looks up fourteen
 * descendants by id in a fixed order and takes layoutPkParent from the root itself. It throws
 * naming the first id that is absent. The inflate overloads hand it a freshly inflated tree.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class ItemDiscoverLiveListPkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPkFlag;

  @NonNull
  public final PPImageView ivUserAvatar;

  @NonNull
  public final PPImageView ivUserAvatarSmall;

  @NonNull
  public final PPImageView ivZUserAvatar;

  @NonNull
  public final PPImageView ivZUserAvatarSmall;

  /**
   * Refers to the same view as rootView; bind sets it from the root cast rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout layoutPkParent;

  @NonNull
  public final FrameLayout layoutUserInfo;

  @NonNull
  public final FrameLayout layoutZUserInfo;

  @NonNull
  public final TextView progressUser;

  @NonNull
  public final TextView progressZUser;

  @NonNull
  public final TextView txtExp;

  @NonNull
  public final TextView txtPkStatus;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtZExp;

  @NonNull
  public final TextView txtZUserName;

  /**
   * Arguments are matched to fields purely by position, and many share a type (four PPImageView,
   * seven TextView, two FrameLayout), so swapping two same-typed arguments still compiles and
   * binds the wrong view to a field.
   */
  public ItemDiscoverLiveListPkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPkFlag, @NonNull PPImageView ivUserAvatar,
      @NonNull PPImageView ivUserAvatarSmall, @NonNull PPImageView ivZUserAvatar,
      @NonNull PPImageView ivZUserAvatarSmall, @NonNull ConstraintLayout layoutPkParent,
      @NonNull FrameLayout layoutUserInfo, @NonNull FrameLayout layoutZUserInfo,
      @NonNull TextView progressUser, @NonNull TextView progressZUser, @NonNull TextView txtExp,
      @NonNull TextView txtPkStatus, @NonNull TextView txtUserName, @NonNull TextView txtZExp,
      @NonNull TextView txtZUserName) {
    this.rootView = rootView;
    this.ivPkFlag = ivPkFlag;
    this.ivUserAvatar = ivUserAvatar;
    this.ivUserAvatarSmall = ivUserAvatarSmall;
    this.ivZUserAvatar = ivZUserAvatar;
    this.ivZUserAvatarSmall = ivZUserAvatarSmall;
    this.layoutPkParent = layoutPkParent;
    this.layoutUserInfo = layoutUserInfo;
    this.layoutZUserInfo = layoutZUserInfo;
    this.progressUser = progressUser;
    this.progressZUser = progressZUser;
    this.txtExp = txtExp;
    this.txtPkStatus = txtPkStatus;
    this.txtUserName = txtUserName;
    this.txtZExp = txtZExp;
    this.txtZUserName = txtZUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverLiveListPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverLiveListPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root, not the parent, is what bind receives; attachment then
    // happens through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_discover_live_list_pk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverLiveListPkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If several views are absent, only the first in this order is reported; with txtExp and
    // txtZUserName both missing, id stops at txtExp.
    missingId: {
      id = R.id.ivPkFlag;
      ImageView ivPkFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivPkFlag == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      PPImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.ivUserAvatarSmall;
      PPImageView ivUserAvatarSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatarSmall == null) {
        break missingId;
      }

      id = R.id.ivZUserAvatar;
      PPImageView ivZUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivZUserAvatar == null) {
        break missingId;
      }

      id = R.id.ivZUserAvatarSmall;
      PPImageView ivZUserAvatarSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivZUserAvatarSmall == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root cannot be found by its own id
      // and is cast directly. A root that is not a ConstraintLayout throws ClassCastException at
      // this point, before layoutUserInfo is checked.
      ConstraintLayout layoutPkParent = (ConstraintLayout) rootView;

      id = R.id.layoutUserInfo;
      FrameLayout layoutUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfo == null) {
        break missingId;
      }

      id = R.id.layoutZUserInfo;
      FrameLayout layoutZUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutZUserInfo == null) {
        break missingId;
      }

      id = R.id.progressUser;
      TextView progressUser = ViewBindings.findChildViewById(rootView, id);
      if (progressUser == null) {
        break missingId;
      }

      id = R.id.progressZUser;
      TextView progressZUser = ViewBindings.findChildViewById(rootView, id);
      if (progressZUser == null) {
        break missingId;
      }

      id = R.id.txtExp;
      TextView txtExp = ViewBindings.findChildViewById(rootView, id);
      if (txtExp == null) {
        break missingId;
      }

      id = R.id.txtPkStatus;
      TextView txtPkStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtPkStatus == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.txtZExp;
      TextView txtZExp = ViewBindings.findChildViewById(rootView, id);
      if (txtZExp == null) {
        break missingId;
      }

      id = R.id.txtZUserName;
      TextView txtZUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtZUserName == null) {
        break missingId;
      }

      // rootView and layoutPkParent are passed as the same object, so the binding holds the root
      // under both fields.
      return new ItemDiscoverLiveListPkBinding((ConstraintLayout) rootView, ivPkFlag, ivUserAvatar,
          ivUserAvatarSmall, ivZUserAvatar, ivZUserAvatarSmall, layoutPkParent, layoutUserInfo,
          layoutZUserInfo, progressUser, progressZUser, txtExp, txtPkStatus, txtUserName, txtZExp,
          txtZUserName);
    }
    // id still holds the value from the failed lookup; getResourceName renders it as
    // package:id/entry, giving for example "Missing required view with ID: ...:id/txtZExp".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
