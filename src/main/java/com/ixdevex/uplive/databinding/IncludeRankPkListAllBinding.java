/*
 * Binds the views of the include_rank_pk_list_all layout to typed final fields, so callers reach
 * each child without looking it up themselves. The inflate methods build the view tree and pass it
 * to bind, and bind can also be called on a tree that already exists. bind finds all twenty-one
 * children before the constructor runs, so an instance it returns has no null field. The first
 * child it cannot find stops construction with a NullPointerException that names that child's id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.VipGradeTagView;

public final class IncludeRankPkListAllBinding implements ViewBinding {
  /**
   * The layout's root, cast to LinearLayout in bind; getRoot returns this same object.
   */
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

  @NonNull
  public final RelativeLayout layoutName;

  @NonNull
  public final RelativeLayout layoutNo;

  @NonNull
  public final FrameLayout layoutPhoto;

  /**
   * Typed as ConstraintLayout here, while the other two rank bindings use RelativeLayout for this
   * id; the widget in the XML must match this type, or bind fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout layoutPkGrade;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llPkUnRank;

  @NonNull
  public final PPImageView sdVipCover;

  @NonNull
  public final TextView tvCurrentStartCount;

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
  public final TextView txtPkStart;

  @NonNull
  public final TextView txtPkUnRank;

  @NonNull
  public final VipGradeTagView vipGrade;

  public IncludeRankPkListAllBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBG,
      @NonNull ImageView ivGender, @NonNull PPImageView ivLiveIcon, @NonNull PPImageView ivPhoto,
      @NonNull PPImageView ivPkGrade, @NonNull RelativeLayout layoutName,
      @NonNull RelativeLayout layoutNo, @NonNull FrameLayout layoutPhoto,
      @NonNull ConstraintLayout layoutPkGrade, @NonNull View line, @NonNull LinearLayout llPkUnRank,
      @NonNull PPImageView sdVipCover, @NonNull TextView tvCurrentStartCount,
      @NonNull TextView txtName, @NonNull TextView txtNo, @NonNull TextView txtPkDesc,
      @NonNull TextView txtPkExp, @NonNull TextView txtPkGradeName, @NonNull TextView txtPkStart,
      @NonNull TextView txtPkUnRank, @NonNull VipGradeTagView vipGrade) {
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
    this.line = line;
    this.llPkUnRank = llPkUnRank;
    this.sdVipCover = sdVipCover;
    this.tvCurrentStartCount = tvCurrentStartCount;
    this.txtName = txtName;
    this.txtNo = txtNo;
    this.txtPkDesc = txtPkDesc;
    this.txtPkExp = txtPkExp;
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

  /**
   * With no parent, the inflater ignores the root's layout_ attributes, so the caller must attach
   * the view and give it LayoutParams.
   */
  @NonNull
  public static IncludeRankPkListAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRankPkListAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build LayoutParams from the
    // root's layout attributes, yet still return the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.include_rank_pk_list_all, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child throws even though the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static IncludeRankPkListAllBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Every failed lookup leaves through this labeled block with id still holding the id that was
    // not found. The throw after the block runs only then, because the success path returns from
    // inside the block.
    missingId: {
      id = R.id.ivBG;
      // findChildViewById searches the children of rootView and their descendants. Its generic
      // result is cast on assignment, so a child whose XML class differs fails here with a
      // ClassCastException instead of being reported as missing.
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
      ConstraintLayout layoutPkGrade = ViewBindings.findChildViewById(rootView, id);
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

      // Checked last, so when several views are absent the message names the earliest one; with
      // ivBG and vipGrade both missing, it names ivBG.
      id = R.id.vipGrade;
      VipGradeTagView vipGrade = ViewBindings.findChildViewById(rootView, id);
      if (vipGrade == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed; a root that is not a LinearLayout fails
      // this cast.
      return new IncludeRankPkListAllBinding((LinearLayout) rootView, ivBG, ivGender, ivLiveIcon,
          ivPhoto, ivPkGrade, layoutName, layoutNo, layoutPhoto, layoutPkGrade, line, llPkUnRank,
          sdVipCover, tvCurrentStartCount, txtName, txtNo, txtPkDesc, txtPkExp, txtPkGradeName,
          txtPkStart, txtPkUnRank, vipGrade);
    }
    // getResourceName turns the int id into its full package:id/entry name; a missing txtName
    // gives a message that ends in id/txtName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
