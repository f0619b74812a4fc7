/*
 * Binds the item_nearby_user_list_occident layout. It holds final references to its RelativeLayout
 * root and thirteen child views: image views, PPImageViews, LinearLayouts, TextViews, a plain View
 * and a VipGradeTagView. inflate builds the tree against an optional parent and attaches it only
 * when asked, then calls bind. bind resolves each child by ID in a fixed order and constructs the
 * binding only when all thirteen are present. Otherwise it throws a NullPointerException naming
 * the first absent ID, so every field of a returned instance is non-null.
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

public final class ItemNearbyUserListOccidentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final PPImageView ivLiveTag;

  @NonNull
  public final PPImageView ivPhoto;

  @NonNull
  public final LinearLayout layoutDistance;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final PPImageView sdVipCover;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTime;

  /**
   * Declared as a plain View, so any view type carrying the vBadgePlaceHolder ID satisfies the
   * lookup.
   */
  @NonNull
  public final View vBadgePlaceHolder;

  @NonNull
  public final VipGradeTagView vipGradeTagView;

  public ItemNearbyUserListOccidentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGender, @NonNull ImageView ivLive, @NonNull PPImageView ivLiveTag,
      @NonNull PPImageView ivPhoto, @NonNull LinearLayout layoutDistance,
      @NonNull LinearLayout layoutName, @NonNull PPImageView sdVipCover,
      @NonNull TextView txtDes, @NonNull TextView txtDistance, @NonNull TextView txtName,
      @NonNull TextView txtTime, @NonNull View vBadgePlaceHolder,
      @NonNull VipGradeTagView vipGradeTagView) {
    this.rootView = rootView;
    this.ivGender = ivGender;
    this.ivLive = ivLive;
    this.ivLiveTag = ivLiveTag;
    this.ivPhoto = ivPhoto;
    this.layoutDistance = layoutDistance;
    this.layoutName = layoutName;
    this.sdVipCover = sdVipCover;
    this.txtDes = txtDes;
    this.txtDistance = txtDistance;
    this.txtName = txtName;
    this.txtTime = txtTime;
    this.vBadgePlaceHolder = vBadgePlaceHolder;
    this.vipGradeTagView = vipGradeTagView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearbyUserListOccidentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The root is returned detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearbyUserListOccidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is fixed at false so that inflate returns the layout root. Attaching, when
    // requested, happens separately below.
    View root = inflater.inflate(R.layout.item_nearby_user_list_occident, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null; a null parent throws here, before
      // any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearbyUserListOccidentBinding bind(@NonNull View rootView) {
    // The last ID looked up names the missing view in the exception below.
    int id;
    // The thirteen lookups stop at the first null, so only one missing view is reported per
    // failure. For example, if txtName and txtTime are both absent, the break happens at txtName
    // and the message names it. txtTime is never searched.
    missingId: {
      id = R.id.ivGender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      // The field is ivLive but the view ID is iv_live; a lookup by the field name would not match
      // this ID.
      id = R.id.iv_live;
      ImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.ivLiveTag;
      PPImageView ivLiveTag = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveTag == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      PPImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.layoutDistance;
      LinearLayout layoutDistance = ViewBindings.findChildViewById(rootView, id);
      if (layoutDistance == null) {
        break missingId;
      }

      id = R.id.layoutName;
      LinearLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.sdVipCover;
      PPImageView sdVipCover = ViewBindings.findChildViewById(rootView, id);
      if (sdVipCover == null) {
        break missingId;
      }

      id = R.id.txtDes;
      TextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txtDistance;
      TextView txtDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.vBadgePlaceHolder;
      // Typed as View, so this lookup only checks that some view has this ID, not what kind of
      // view it is.
      View vBadgePlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (vBadgePlaceHolder == null) {
        break missingId;
      }

      // The field is vipGradeTagView while the layout ID is vgtv_profile_vip; both names must be
      // kept in step when renaming.
      id = R.id.vgtv_profile_vip;
      VipGradeTagView vipGradeTagView = ViewBindings.findChildViewById(rootView, id);
      if (vipGradeTagView == null) {
        break missingId;
      }

      // All thirteen views were found to get here. The root must also be a RelativeLayout, or this
      // cast throws ClassCastException.
      return new ItemNearbyUserListOccidentBinding((RelativeLayout) rootView, ivGender, ivLive,
          ivLiveTag, ivPhoto, layoutDistance, layoutName, sdVipCover, txtDes, txtDistance, txtName,
          txtTime, vBadgePlaceHolder, vipGradeTagView);
    }
    // getResourceName gives the full resource name of the ID left by the break, which tells which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
