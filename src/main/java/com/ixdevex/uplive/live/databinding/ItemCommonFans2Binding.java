/*
 * Wraps one inflated item_common_fans2 tree: a root RelativeLayout and nine required children.
 * These are two image views, two LinearLayouts, two TextViews, a plain View and a VipGradeTagView.
 * inflate creates the tree and bind looks up each child by id in order, throwing on the first one
 * absent. The instance keeps final references, so it stays bound to that single tree.
 */
package com.ixdevex.uplive.live.databinding;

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
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.widget.VipGradeTagView;

public final class ItemCommonFans2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Found under the id ivGender.
   */
  @NonNull
  public final ImageView gender;

  @NonNull
  public final PPImageView photo;

  @NonNull
  public final LinearLayout nameLayout;

  /**
   * Found under the id llGendGradeLayout.
   */
  @NonNull
  public final LinearLayout gradeLayout;

  @NonNull
  public final PPImageView vipCover;

  /**
   * Found under the id txtDes.
   */
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView name;

  /**
   * Typed as plain View, so any widget with the id vBadgePlaceHolder satisfies the lookup.
   */
  @NonNull
  public final View badgePlaceholder;

  /**
   * Found under the id vgtv_profile_vip.
   */
  @NonNull
  public final VipGradeTagView vipGradeTag;

  /**
   * Stores the ten views as given, without checks. The argument order matches the call in bind.
   */
  public ItemCommonFans2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView gender,
      @NonNull PPImageView photo, @NonNull LinearLayout nameLayout,
      @NonNull LinearLayout gradeLayout, @NonNull PPImageView vipCover,
      @NonNull TextView description, @NonNull TextView name, @NonNull View badgePlaceholder,
      @NonNull VipGradeTagView vipGradeTag) {
    this.rootView = rootView;
    this.gender = gender;
    this.photo = photo;
    this.nameLayout = nameLayout;
    this.gradeLayout = gradeLayout;
    this.vipCover = vipCover;
    this.description = description;
    this.name = name;
    this.badgePlaceholder = badgePlaceholder;
    this.vipGradeTag = vipGradeTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonFans2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonFans2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. When attachToParent is true, addView is called on
    // parent, so it must be non-null.
    View root = inflater.inflate(R.layout.item_common_fans2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonFans2Binding bind(@NonNull View rootView) {
    // Finds each required child in turn; the first one missing is reported by its id.
    int id;
    // Example: if ivGender, ivPhoto and layoutName are found but llGendGradeLayout is not, the
    // block breaks with id set to llGendGradeLayout. The remaining five ids are never searched.
    missingId: {
      id = R.id.ivGender;
      ImageView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      PPImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.layoutName;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.llGendGradeLayout;
      LinearLayout gradeLayout = ViewBindings.findChildViewById(rootView, id);
      if (gradeLayout == null) {
        break missingId;
      }

      id = R.id.sdVipCover;
      PPImageView vipCover = ViewBindings.findChildViewById(rootView, id);
      if (vipCover == null) {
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

      id = R.id.vBadgePlaceHolder;
      View badgePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (badgePlaceholder == null) {
        break missingId;
      }

      id = R.id.vgtv_profile_vip;
      VipGradeTagView vipGradeTag = ViewBindings.findChildViewById(rootView, id);
      if (vipGradeTag == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ItemCommonFans2Binding((RelativeLayout) rootView, gender, photo, nameLayout,
          gradeLayout, vipCover, description, name, badgePlaceholder, vipGradeTag);
    }
    // id is the last one tried, which is the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
