/*
 * Binds the views of the include_rank_pk_list layout, a smaller row than the other two rank
 * bindings, to typed final fields. The inflate methods create the tree and pass it to bind; bind
 * can also be called on a tree that already exists. bind looks up sixteen children in a fixed
 * order and throws a NullPointerException with the first missing id, so an instance it returns has
 * no null field.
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

public final class IncludeRankPkListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBG;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final PPImageView ivLiveIcon;

  @NonNull
  public final PPImageView ivPhoto;

  @NonNull
  public final PPImageView ivPkGrade;

  /**
   * A LinearLayout here but a RelativeLayout in the other two rank bindings; the XML widget must
   * match this type, or the lookup in bind throws a ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final RelativeLayout layoutNo;

  @NonNull
  public final FrameLayout layoutPhoto;

  /**
   * A RelativeLayout in this layout; the same rule applies, so a change to the XML widget needs
   * the same change here.
   */
  @NonNull
  public final RelativeLayout layoutPkGrade;

  @NonNull
  public final PPImageView sdVipCover;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNo;

  @NonNull
  public final TextView txtPkDesc;

  @NonNull
  public final TextView txtPkExp;

  @NonNull
  public final TextView txtPkGradeName;

  @NonNull
  public final VipGradeTagView vipGrade;

  /**
   * Assigns the arguments without checking them; the positional list has six TextView-like slots
   * in a row, so swapping two of them would still compile.
   */
  public IncludeRankPkListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBG,
      @NonNull ImageView ivGender, @NonNull PPImageView ivLiveIcon, @NonNull PPImageView ivPhoto,
      @NonNull PPImageView ivPkGrade, @NonNull LinearLayout layoutName,
      @NonNull RelativeLayout layoutNo, @NonNull FrameLayout layoutPhoto,
      @NonNull RelativeLayout layoutPkGrade, @NonNull PPImageView sdVipCover,
      @NonNull TextView txtName, @NonNull TextView txtNo, @NonNull TextView txtPkDesc,
      @NonNull TextView txtPkExp, @NonNull TextView txtPkGradeName,
      @NonNull VipGradeTagView vipGrade) {
    this.rootView = rootView;
    this.ivBG = ivBG;
    this.ivGender = ivGender;
    this.ivLiveIcon = ivLiveIcon;
    this.ivPhoto = ivPhoto;
    this.ivPkGrade = ivPkGrade;
    this.layoutName = layoutName;
    this.layoutNo = layoutNo;
    this.layoutPhoto = layoutPhoto;
    this.layoutPkGrade = layoutPkGrade;
    this.sdVipCover = sdVipCover;
    this.txtName = txtName;
    this.txtNo = txtNo;
    this.txtPkDesc = txtPkDesc;
    this.txtPkExp = txtPkExp;
    this.txtPkGradeName = txtPkGradeName;
    this.vipGrade = vipGrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRankPkListBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row with no parent, so the root's layout_ attributes are not applied until a
    // caller attaches it with its own LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRankPkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater apply the root's layout_ attributes
    // as LayoutParams and still return the root itself.
    View root = inflater.inflate(R.layout.include_rank_pk_list, parent, false);
    // When attachToParent is true, the parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run after attachment, so a failure here leaves the root already in the parent.
    return bind(root);
  }

  @NonNull
  public static IncludeRankPkListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // break exits this labeled block with id set to the lookup that failed; the block returns on
    // success, so the throw below runs only on failure.
    missingId: {
      id = R.id.ivBG;
      // The generic result is cast to the local's type on assignment, so a wrong widget class in
      // the XML gives a ClassCastException, not a missing-view error.
      ImageView ivBG = ViewBindings.findChildViewById(rootView, id);
      if (ivBG == null) {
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

      id = R.id.layoutPkGrade;
      RelativeLayout layoutPkGrade = ViewBindings.findChildViewById(rootView, id);
      if (layoutPkGrade == null) {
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

      id = R.id.txtPkExp;
      TextView txtPkExp = ViewBindings.findChildViewById(rootView, id);
      if (txtPkExp == null) {
        break missingId;
      }

      id = R.id.txtPkGradeName;
      TextView txtPkGradeName = ViewBindings.findChildViewById(rootView, id);
      if (txtPkGradeName == null) {
        break missingId;
      }

      // The order of these checks decides which id is reported: with txtNo and vipGrade both
      // absent, the message names txtNo.
      id = R.id.vipGrade;
      VipGradeTagView vipGrade = ViewBindings.findChildViewById(rootView, id);
      if (vipGrade == null) {
        break missingId;
      }

      // Runs only when all sixteen children were found; a root that is not a LinearLayout fails
      // this cast.
      return new IncludeRankPkListBinding((LinearLayout) rootView, ivBG, ivGender, ivLiveIcon,
          ivPhoto, ivPkGrade, layoutName, layoutNo, layoutPhoto, layoutPkGrade, sdVipCover, txtName,
          txtNo, txtPkDesc, txtPkExp, txtPkGradeName, vipGrade);
    }
    // Resolves the int id to its package:id/entry name for the message, for example one that ends
    // in id/layoutNo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
