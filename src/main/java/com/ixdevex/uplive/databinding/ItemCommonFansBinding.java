/*
 * Collects the eight required child views of the item_common_fans layout, whose root is a
 * RelativeLayout, into one object. inflate creates the layout, attaching it to parent only when
 * attachToParent is true, and then calls bind. bind resolves each child by id in declaration
 * order. At the first lookup that returns null it stops and throws NullPointerException carrying
 * that view's resource name, so a partly filled binding is never returned.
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

public final class ItemCommonFansBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. The other fields are views found beneath it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView genderImage;

  @NonNull
  public final PPImageView photo;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final PPImageView vipCoverImage;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView name;

  /**
   * Bound as a plain View, so callers can use only View methods on it, such as visibility and
   * size, without a cast.
   */
  @NonNull
  public final View badgePlaceholder;

  @NonNull
  public final VipGradeTagView vipGradeTag;

  public ItemCommonFansBinding(@NonNull RelativeLayout rootView, @NonNull ImageView genderImage,
      @NonNull PPImageView photo, @NonNull LinearLayout nameLayout,
      @NonNull PPImageView vipCoverImage, @NonNull TextView description, @NonNull TextView name,
      @NonNull View badgePlaceholder, @NonNull VipGradeTagView vipGradeTag) {
    this.rootView = rootView;
    this.genderImage = genderImage;
    this.photo = photo;
    this.nameLayout = nameLayout;
    this.vipCoverImage = vipCoverImage;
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
  public static ItemCommonFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching is done by the explicit addView below, so
    // root is always the inflated view itself.
    View root = inflater.inflate(R.layout.item_common_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonFansBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error below.
    int id;
    // Each find-and-check pair sets id first, so on break id names the missing view. For example,
    // if ivGender and ivPhoto exist but layoutName does not, the message carries layoutName's
    // resource name.
    missingId: {
      id = R.id.ivGender;
      ImageView genderImage = ViewBindings.findChildViewById(rootView, id);
      if (genderImage == null) {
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

      id = R.id.sdVipCover;
      PPImageView vipCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (vipCoverImage == null) {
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

      // The cast expects the layout's root to be a RelativeLayout, and any other root type throws
      // ClassCastException here.
      return new ItemCommonFansBinding((RelativeLayout) rootView, genderImage, photo, nameLayout,
          vipCoverImage, description, name, badgePlaceholder, vipGradeTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
