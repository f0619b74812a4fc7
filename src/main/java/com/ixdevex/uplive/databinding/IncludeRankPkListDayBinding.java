/*
 * Binds the views of the include_rank_pk_list_day layout to typed final fields, for callers that
 * set the row's contents through those fields. Compared with the include_rank_pk_list_all binding,
 * it adds ivChangeState and tvChangeStarCount, drops txtPkExp, and types layoutPkGrade as
 * RelativeLayout. The inflate methods hand the new tree to bind, which finds all twenty-two
 * children before the constructor runs. If any child is absent, bind throws a NullPointerException
 * naming the first missing id, and no instance is made.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.VipGradeTagView;

public final class IncludeRankPkListDayBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout; bind casts it and getRoot hands back this object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBG;

  /**
   * Looked up second in bind, so if it is absent the error names it before any later view such as
   * ivGender.
   */
  @NonNull
  public final ImageView ivChangeState;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final PPImageView ivLiveIcon;

  @NonNull
  public final PPImageView ivPhoto;

  @NonNull
  public final PPImageView ivPkGrade;

  @NonNull
  public final RelativeLayout layoutName;

  @NonNull
  public final RelativeLayout layoutNo;

  @NonNull
  public final FrameLayout layoutPhoto;

  /**
   * The XML widget for this id must be a RelativeLayout, or bind throws a ClassCastException when
   * it assigns the lookup.
   */
  @NonNull
  public final RelativeLayout layoutPkGrade;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llPkUnRank;

  @NonNull
  public final PPImageView sdVipCover;

  @NonNull
  public final TextView tvChangeStarCount;

  @NonNull
  public final TextView tvCurrentStartCount;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNo;

  @NonNull
  public final TextView txtPkDesc;

  @NonNull
  public final TextView txtPkGradeName;

  @NonNull
  public final TextView txtPkStart;

  @NonNull
  public final TextView txtPkUnRank;

  @NonNull
  public final VipGradeTagView vipGrade;

  public IncludeRankPkListDayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBG,
      @NonNull ImageView ivChangeState, @NonNull ImageView ivGender,
      @NonNull PPImageView ivLiveIcon, @NonNull PPImageView ivPhoto,
      @NonNull PPImageView ivPkGrade, @NonNull RelativeLayout layoutName,
      @NonNull RelativeLayout layoutNo, @NonNull FrameLayout layoutPhoto,
      @NonNull RelativeLayout layoutPkGrade, @NonNull View line, @NonNull LinearLayout llPkUnRank,
      @NonNull PPImageView sdVipCover, @NonNull TextView tvChangeStarCount,
      @NonNull TextView tvCurrentStartCount, @NonNull TextView txtName, @NonNull TextView txtNo,
      @NonNull TextView txtPkDesc, @NonNull TextView txtPkGradeName, @NonNull TextView txtPkStart,
      @NonNull TextView txtPkUnRank, @NonNull VipGradeTagView vipGrade) {
    this.rootView = rootView;
    this.ivBG = ivBG;
    this.ivChangeState = ivChangeState;
    this.ivGender = ivGender;
    this.ivLiveIcon = ivLiveIcon;
    this.ivPhoto = ivPhoto;
    this.ivPkGrade = ivPkGrade;
    this.layoutName = layoutName;
    this.layoutNo = layoutNo;
    this.layoutPhoto = layoutPhoto;
    this.layoutPkGrade = layoutPkGrade;
    this.line = line;
    this.llPkUnRank = llPkUnRank;
    this.sdVipCover = sdVipCover;
    this.tvChangeStarCount = tvChangeStarCount;
    this.tvCurrentStartCount = tvCurrentStartCount;
    this.txtName = txtName;
    this.txtNo = txtNo;
    this.txtPkDesc = txtPkDesc;
    this.txtPkGradeName = txtPkGradeName;
    this.txtPkStart = txtPkStart;
    this.txtPkUnRank = txtPkUnRank;
    this.vipGrade = vipGrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRankPkListDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are dropped, so the caller must supply
    // LayoutParams when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRankPkListDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make LayoutParams from the root's attributes;
    // false keeps the return value as the inflated root and not the parent.
    View root = inflater.inflate(R.layout.include_rank_pk_list_day, parent, false);
    // True here requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup happens after addView, so a missing child throws while the root is already attached.
    return bind(root);
  }

  @NonNull
  public static IncludeRankPkListDayBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each break leaves this block with id set to the id that failed; the block returns on
    // success, so the code after it only builds the error.
    missingId: {
      id = R.id.ivBG;
      // findChildViewById searches below rootView, and the assignment casts the result, so a child
      // of another class fails with a ClassCastException instead of the missing-view message.
      ImageView ivBG = ViewBindings.findChildViewById(rootView, id);
      if (ivBG == null) {
        break missingId;
      }

      id = R.id.ivChangeState;
      ImageView ivChangeState = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeState == null) {
        break missingId;
      }

      id = R.id.ivGender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.ivLiveIcon;
      PPImageView ivLiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveIcon == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      PPImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivPkGrade;
      PPImageView ivPkGrade = ViewBindings.findChildViewById(rootView, id);
      if (ivPkGrade == null) {
        break missingId;
      }

      id = R.id.layoutName;
      RelativeLayout layoutName = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.layoutPkGrade;
      RelativeLayout layoutPkGrade = ViewBindings.findChildViewById(rootView, id);
      if (layoutPkGrade == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llPkUnRank;
      LinearLayout llPkUnRank = ViewBindings.findChildViewById(rootView, id);
      if (llPkUnRank == null) {
        break missingId;
      }

      id = R.id.sdVipCover;
      PPImageView sdVipCover = ViewBindings.findChildViewById(rootView, id);
      if (sdVipCover == null) {
        break missingId;
      }

      // Checked before tvCurrentStartCount, so if both are absent the message names
      // tvChangeStarCount.
      id = R.id.tvChangeStarCount;
      TextView tvChangeStarCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeStarCount == null) {
        break missingId;
      }

      id = R.id.tvCurrentStartCount;
      TextView tvCurrentStartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentStartCount == null) {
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

      id = R.id.txtPkDesc;
      TextView txtPkDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtPkDesc == null) {
        break missingId;
      }

      id = R.id.txtPkGradeName;
      TextView txtPkGradeName = ViewBindings.findChildViewById(rootView, id);
      if (txtPkGradeName == null) {
        break missingId;
      }

      id = R.id.txtPkStart;
      TextView txtPkStart = ViewBindings.findChildViewById(rootView, id);
      if (txtPkStart == null) {
        break missingId;
      }

      id = R.id.txtPkUnRank;
      TextView txtPkUnRank = ViewBindings.findChildViewById(rootView, id);
      if (txtPkUnRank == null) {
        break missingId;
      }

      // Last check; it is reported only when every earlier view was found.
      id = R.id.vipGrade;
      VipGradeTagView vipGrade = ViewBindings.findChildViewById(rootView, id);
      if (vipGrade == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed; a root of any class but LinearLayout
      // fails this cast.
      return new IncludeRankPkListDayBinding((LinearLayout) rootView, ivBG, ivChangeState, ivGender,
          ivLiveIcon, ivPhoto, ivPkGrade, layoutName, layoutNo, layoutPhoto, layoutPkGrade, line,
          llPkUnRank, sdVipCover, tvChangeStarCount, tvCurrentStartCount, txtName, txtNo, txtPkDesc,
          txtPkGradeName, txtPkStart, txtPkUnRank, vipGrade);
    }
    // getResourceName gives the full package:id/entry form, so a missing ivChangeState produces a
    // message ending in id/ivChangeState.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
