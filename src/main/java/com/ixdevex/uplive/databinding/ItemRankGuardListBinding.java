/*
 * Holds typed references to the views of the item_rank_guard_list layout, whose root is a
 * ConstraintLayout. Both inflate methods inflate that layout and pass the root to bind. bind is
 * also usable on its own with a root that is already inflated. bind searches for fifteen children
 * in field order, and it fills layoutGuard from the root itself instead of searching for it. The
 * result is either a complete binding or an exception naming the first view that was missing.
 * Besides the view references, including one RecyclerView, the instance keeps no state.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.VipGradeTagView;

public final class ItemRankGuardListBinding implements ViewBinding {
  /**
   * The root of the inflated tree, returned unchanged by getRoot. It is the same object that bind
   * stores in layoutGuard.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView gridGuardianAvatar;

  @NonNull
  public final ImageView ivBG;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final PPImageView ivPhoto;

  @NonNull
  public final LinearLayout layoutDeadTime;

  @NonNull
  public final RelativeLayout layoutDetail;

  /**
   * Always the same object as rootView, because bind casts the root into this field instead of
   * searching for a child. Any change made through either field affects the one view.
   */
  @NonNull
  public final ConstraintLayout layoutGuard;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final RelativeLayout layoutNo;

  @NonNull
  public final FrameLayout layoutPhoto;

  @NonNull
  public final PPImageView sdVipCover;

  @NonNull
  public final TextView txtDeadTime;

  @NonNull
  public final TextView txtGuardianValue;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNo;

  @NonNull
  public final VipGradeTagView vipGrade;

  /**
   * Assigns each argument as given, with no lookup or validation. The relation layoutGuard ==
   * rootView holds only because bind passes the root twice.
   */
  public ItemRankGuardListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView gridGuardianAvatar, @NonNull ImageView ivBG,
      @NonNull ImageView ivGender, @NonNull PPImageView ivPhoto,
      @NonNull LinearLayout layoutDeadTime, @NonNull RelativeLayout layoutDetail,
      @NonNull ConstraintLayout layoutGuard, @NonNull LinearLayout layoutName,
      @NonNull RelativeLayout layoutNo, @NonNull FrameLayout layoutPhoto,
      @NonNull PPImageView sdVipCover, @NonNull TextView txtDeadTime,
      @NonNull TextView txtGuardianValue, @NonNull TextView txtName, @NonNull TextView txtNo,
      @NonNull VipGradeTagView vipGrade) {
    this.rootView = rootView;
    this.gridGuardianAvatar = gridGuardianAvatar;
    this.ivBG = ivBG;
    this.ivGender = ivGender;
    this.ivPhoto = ivPhoto;
    this.layoutDeadTime = layoutDeadTime;
    this.layoutDetail = layoutDetail;
    this.layoutGuard = layoutGuard;
    this.layoutName = layoutName;
    this.layoutNo = layoutNo;
    this.layoutPhoto = layoutPhoto;
    this.sdVipCover = sdVipCover;
    this.txtDeadTime = txtDeadTime;
    this.txtGuardianValue = txtGuardianValue;
    this.txtName = txtName;
    this.txtNo = txtNo;
    this.vipGrade = vipGrade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankGuardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container-derived LayoutParams and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankGuardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false gives the root LayoutParams matching the parent's
    // type without adding it yet. The explicit addView then attaches it only when asked. A true
    // attachToParent therefore requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_rank_guard_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankGuardListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id naming that view.
    int id;
    // The id variable is updated before every search, so after a break it names the failing view.
    // For example, if layoutDetail and txtNo are both absent, the search stops at layoutDetail,
    // and only that view appears in the error.
    missingId: {
      id = R.id.gridGuardianAvatar;
      RecyclerView gridGuardianAvatar = ViewBindings.findChildViewById(rootView, id);
      if (gridGuardianAvatar == null) {
        break missingId;
      }

      id = R.id.ivBG;
      ImageView ivBG = ViewBindings.findChildViewById(rootView, id);
      if (ivBG == null) {
        break missingId;
      }

      id = R.id.ivGender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      PPImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.layoutDeadTime;
      LinearLayout layoutDeadTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeadTime == null) {
        break missingId;
      }

      id = R.id.layoutDetail;
      RelativeLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      // This step has no lookup and no null check, because the field is the root itself. It can
      // fail only through the cast, which throws ClassCastException if the root is not a
      // ConstraintLayout. Its position between layoutDetail and layoutName follows the field
      // order.
      ConstraintLayout layoutGuard = (ConstraintLayout) rootView;

      id = R.id.layoutName;
      LinearLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layoutNo;
      RelativeLayout layoutNo = ViewBindings.findChildViewById(rootView, id);
      if (layoutNo == null) {
        break missingId;
      }

      id = R.id.layoutPhoto;
      FrameLayout layoutPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoto == null) {
        break missingId;
      }

      id = R.id.sdVipCover;
      PPImageView sdVipCover = ViewBindings.findChildViewById(rootView, id);
      if (sdVipCover == null) {
        break missingId;
      }

      id = R.id.txtDeadTime;
      TextView txtDeadTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDeadTime == null) {
        break missingId;
      }

      id = R.id.txtGuardianValue;
      TextView txtGuardianValue = ViewBindings.findChildViewById(rootView, id);
      if (txtGuardianValue == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtNo;
      TextView txtNo = ViewBindings.findChildViewById(rootView, id);
      if (txtNo == null) {
        break missingId;
      }

      id = R.id.vipGrade;
      VipGradeTagView vipGrade = ViewBindings.findChildViewById(rootView, id);
      if (vipGrade == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The same cast root is passed both as rootView
      // and as layoutGuard.
      return new ItemRankGuardListBinding((ConstraintLayout) rootView, gridGuardianAvatar, ivBG,
          ivGender, ivPhoto, layoutDeadTime, layoutDetail, layoutGuard, layoutName, layoutNo,
          layoutPhoto, sdVipCover, txtDeadTime, txtGuardianValue, txtName, txtNo, vipGrade);
    }
    // getResourceName gives the id's package:type/entry name, so the exception states which view
    // the layout lacks. Throwing here means no partial binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
