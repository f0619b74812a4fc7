/*
 * Binds the include_login_auto layout: a RelativeLayout root with two ImageViews, a PPImageView, a
 * RoundLinearLayout and two TextViews. Both inflate overloads hand the root to bind. bind resolves
 * the six children in declaration order and returns a binding only if all are found; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.RoundLinearLayout;

public final class IncludeLoginAutoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLoginType;

  @NonNull
  public final ImageView ivLogoAuto;

  @NonNull
  public final PPImageView ivUserPhoto;

  @NonNull
  public final RoundLinearLayout llLoginType;

  @NonNull
  public final TextView txtLoginAnother;

  @NonNull
  public final TextView txtLoginType;

  public IncludeLoginAutoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLoginType,
      @NonNull ImageView ivLogoAuto, @NonNull PPImageView ivUserPhoto,
      @NonNull RoundLinearLayout llLoginType, @NonNull TextView txtLoginAnother,
      @NonNull TextView txtLoginType) {
    this.rootView = rootView;
    this.ivLoginType = ivLoginType;
    this.ivLogoAuto = ivLogoAuto;
    this.ivUserPhoto = ivUserPhoto;
    this.llLoginType = llLoginType;
    this.txtLoginAnother = txtLoginAnother;
    this.txtLoginType = txtLoginType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoginAutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLoginAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false; when attachToParent is true, the root is added by addView, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.include_login_auto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLoginAutoBinding bind(@NonNull View rootView) {
    int id;
    // Checks run ivLoginType, ivLogoAuto, ivUserPhoto, llLoginType, txtLoginAnother, txtLoginType.
    // If both ivUserPhoto and txtLoginType are absent, only ivUserPhoto is reported.
    missingId: {
      id = R.id.ivLoginType;
      ImageView ivLoginType = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginType == null) {
        break missingId;
      }

      id = R.id.ivLogoAuto;
      ImageView ivLogoAuto = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoAuto == null) {
        break missingId;
      }

      id = R.id.ivUserPhoto;
      // The found view is cast to PPImageView and llLoginType below to RoundLinearLayout; a
      // matching id on a view of another class gives ClassCastException instead of the missing-id
      // error.
      PPImageView ivUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPhoto == null) {
        break missingId;
      }

      id = R.id.llLoginType;
      RoundLinearLayout llLoginType = ViewBindings.findChildViewById(rootView, id);
      if (llLoginType == null) {
        break missingId;
      }

      id = R.id.txtLoginAnother;
      TextView txtLoginAnother = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginAnother == null) {
        break missingId;
      }

      id = R.id.txtLoginType;
      TextView txtLoginType = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginType == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new IncludeLoginAutoBinding((RelativeLayout) rootView, ivLoginType, ivLogoAuto,
          ivUserPhoto, llLoginType, txtLoginAnother, txtLoginType);
    }
    // id still holds the failed lookup's value, rendered by getResourceName as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
