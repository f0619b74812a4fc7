/*
 * Holds typed references to the views of a visitor row. inflate builds the layout, optionally adds
 * it to a parent, and passes the tree to bind. bind looks up ten child views in a fixed order and
 * stops with an exception at the first absent one. Only when all ten are present does it cast the
 * root to RelativeLayout and build the holder. Callers then read the views through the public
 * final fields or through getRoot.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.VipGradeTagView;

public final class UserVisitorItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Field names differ from the layout ids, and bind maps each id to its field, for example
   * ivGender to genderIcon.
   */
  @NonNull
  public final ImageView genderIcon;

  @NonNull
  public final PPImageView liveIcon;

  @NonNull
  public final PPImageView photo;

  @NonNull
  public final LinearLayout gradeGenderLayout;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final PPImageView vipCover;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView name;

  @NonNull
  public final VipGradeTagView vipTag;

  public UserVisitorItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView genderIcon,
      @NonNull PPImageView liveIcon, @NonNull PPImageView photo,
      @NonNull LinearLayout gradeGenderLayout, @NonNull LinearLayout nameLayout,
      @NonNull PPImageView vipCover, @NonNull TextView date, @NonNull TextView description,
      @NonNull TextView name, @NonNull VipGradeTagView vipTag) {
    this.rootView = rootView;
    this.genderIcon = genderIcon;
    this.liveIcon = liveIcon;
    this.photo = photo;
    this.gradeGenderLayout = gradeGenderLayout;
    this.nameLayout = nameLayout;
    this.vipCover = vipCover;
    this.date = date;
    this.description = description;
    this.name = name;
    this.vipTag = vipTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserVisitorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the row root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserVisitorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that the inflater returns the row root rather than parent, and
    // the root is added below. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.user_visitor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserVisitorItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the exception names the
      // earliest one, here ivGender before ivLiveIcon.
      id = R.id.ivGender;
      ImageView genderIcon = ViewBindings.findChildViewById(rootView, id);
      if (genderIcon == null) {
        break missingId;
      }

      id = R.id.ivLiveIcon;
      PPImageView liveIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveIcon == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      PPImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.layoutGradeGender;
      LinearLayout gradeGenderLayout = ViewBindings.findChildViewById(rootView, id);
      if (gradeGenderLayout == null) {
        break missingId;
      }

      id = R.id.layoutName;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.sdVipCover;
      PPImageView vipCover = ViewBindings.findChildViewById(rootView, id);
      if (vipCover == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.txtDes;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.vgtv_profile_vip;
      // The target type comes from the variable. If a view with this id has another class, the
      // lookup fails with ClassCastException rather than the missing-view exception.
      VipGradeTagView vipTag = ViewBindings.findChildViewById(rootView, id);
      if (vipTag == null) {
        break missingId;
      }

      // The root cast runs only after all ten children are found. It throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new UserVisitorItemBinding((RelativeLayout) rootView, genderIcon, liveIcon, photo,
          gradeGenderLayout, nameLayout, vipCover, date, description, name, vipTag);
    }
    // This is reachable only through a break. For example, if every view up to txtName is found
    // but vgtv_profile_vip is not, id still holds vgtv_profile_vip and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
