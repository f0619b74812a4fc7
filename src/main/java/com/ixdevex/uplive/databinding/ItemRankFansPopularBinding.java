/*
 * Holds typed references to the views of the item_rank_fans_popular layout, whose root is a
 * LinearLayout. Both inflate methods inflate that layout and then hand the root to bind. Callers
 * that already have an inflated root can call bind directly. bind looks up eleven required
 * children by id in a fixed order, then either passes them all to the constructor or throws,
 * naming the first one it could not find. A built instance holds nothing but these final view
 * references.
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
import com.ixdevex.uplive.live.widget.FansGroupMemberMetal;
import com.ixdevex.uplive.widget.VipGradeTagView;

public final class ItemRankFansPopularBinding implements ViewBinding {
  /**
   * The inflated root itself, not a looked-up child; getRoot hands back this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FansGroupMemberMetal fansGroupMedal;

  @NonNull
  public final ImageView icInvisible;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final PPImageView ivPhoto;

  @NonNull
  public final LinearLayout layoutAction;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final RelativeLayout layoutPhoto;

  @NonNull
  public final PPImageView sdVipCover;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtUnRank;

  @NonNull
  public final VipGradeTagView vipGrade;

  /**
   * Stores each reference exactly as given, with no lookup or check. Only the bind path guarantees
   * that all the views come from one inflated tree.
   */
  public ItemRankFansPopularBinding(@NonNull LinearLayout rootView,
      @NonNull FansGroupMemberMetal fansGroupMedal, @NonNull ImageView icInvisible,
      @NonNull ImageView ivGender, @NonNull PPImageView ivPhoto, @NonNull LinearLayout layoutAction,
      @NonNull LinearLayout layoutName, @NonNull RelativeLayout layoutPhoto,
      @NonNull PPImageView sdVipCover, @NonNull TextView txtName, @NonNull TextView txtUnRank,
      @NonNull VipGradeTagView vipGrade) {
    this.rootView = rootView;
    this.fansGroupMedal = fansGroupMedal;
    this.icInvisible = icInvisible;
    this.ivGender = ivGender;
    this.ivPhoto = ivPhoto;
    this.layoutAction = layoutAction;
    this.layoutName = layoutName;
    this.layoutPhoto = layoutPhoto;
    this.sdVipCover = sdVipCover;
    this.txtName = txtName;
    this.txtUnRank = txtUnRank;
    this.vipGrade = vipGrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankFansPopularBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no LayoutParams for the root from a container, and
    // the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankFansPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still inflating with false lets the inflater build the root's
    // LayoutParams from the parent's type without adding it. The add below happens only on
    // request. A true attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.item_rank_fans_popular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankFansPopularBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id naming that view.
    int id;
    // Each step sets id before searching, so a break leaves id on the view that failed. For
    // example, if both ivGender and txtName are absent, the search stops at ivGender, and the
    // error names only that view.
    missingId: {
      id = R.id.fansGroupMedal;
      FansGroupMemberMetal fansGroupMedal = ViewBindings.findChildViewById(rootView, id);
      if (fansGroupMedal == null) {
        break missingId;
      }

      id = R.id.icInvisible;
      ImageView icInvisible = ViewBindings.findChildViewById(rootView, id);
      if (icInvisible == null) {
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

      id = R.id.layoutAction;
      LinearLayout layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      id = R.id.layoutName;
      LinearLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layoutPhoto;
      RelativeLayout layoutPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoto == null) {
        break missingId;
      }

      id = R.id.sdVipCover;
      PPImageView sdVipCover = ViewBindings.findChildViewById(rootView, id);
      if (sdVipCover == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtUnRank;
      TextView txtUnRank = ViewBindings.findChildViewById(rootView, id);
      if (txtUnRank == null) {
        break missingId;
      }

      id = R.id.vipGrade;
      VipGradeTagView vipGrade = ViewBindings.findChildViewById(rootView, id);
      if (vipGrade == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast requires the bound root to be a
      // LinearLayout; any other type throws ClassCastException here.
      return new ItemRankFansPopularBinding((LinearLayout) rootView, fansGroupMedal, icInvisible,
          ivGender, ivPhoto, layoutAction, layoutName, layoutPhoto, sdVipCover, txtName, txtUnRank,
          vipGrade);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable name instead of an integer. Throwing here means no partly filled binding is ever
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
