/*
 * Binds the rank_detail resource, a LinearLayout root with nineteen required child views, to
 * public final fields. Either inflate overload creates the tree and passes the root to bind. bind
 * looks up every child in a fixed order and constructs the binding only after all nineteen are
 * found; the first absent one stops the chain and is reported by name. The constructor stores
 * whatever references it gets without checking that they come from one tree.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;
import com.ixdevex.uplive.widget.VipGradeTagView;

public final class RankDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Fields are declared in alphabetical order of their layout IDs, matching the constructor
   * parameters and the lookup order in bind.
   */
  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final PPImageView ivPhoto;

  @NonNull
  public final LinearLayout layoutAnchorDistance;

  @NonNull
  public final LinearLayout layoutContribution;

  @NonNull
  public final LinearLayout layoutFansGroupSelf;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final RelativeLayout layoutPhoto;

  @NonNull
  public final LinearLayout layoutPkSelf;

  @NonNull
  public final RecyclerView recyclerCommon;

  @NonNull
  public final PPImageView sdVipCover;

  @NonNull
  public final VSwipRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtAnchorDistance;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNo;

  @NonNull
  public final TextView txtPkStart;

  @NonNull
  public final TextView txtUnRank;

  /**
   * Typed as Button, unlike the other txt fields, which are TextViews. Button is a TextView
   * subclass, so text calls work on it alike.
   */
  @NonNull
  public final Button txtUpRank;

  @NonNull
  public final VipGradeTagView vipGrade;

  /**
   * Takes twenty references: the root first, then the children in field order. Swapping two
   * arguments of the same type, for example txtDes and txtName, still compiles, so callers must
   * follow the parameter names.
   */
  public RankDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGender,
      @NonNull PPImageView ivPhoto, @NonNull LinearLayout layoutAnchorDistance,
      @NonNull LinearLayout layoutContribution, @NonNull LinearLayout layoutFansGroupSelf,
      @NonNull LinearLayout layoutName, @NonNull RelativeLayout layoutPhoto,
      @NonNull LinearLayout layoutPkSelf, @NonNull RecyclerView recyclerCommon,
      @NonNull PPImageView sdVipCover, @NonNull VSwipRefreshLayout swipeRefreshLayout,
      @NonNull TextView txtAnchorDistance, @NonNull TextView txtDes, @NonNull TextView txtName,
      @NonNull TextView txtNo, @NonNull TextView txtPkStart, @NonNull TextView txtUnRank,
      @NonNull Button txtUpRank, @NonNull VipGradeTagView vipGrade) {
    this.rootView = rootView;
    this.ivGender = ivGender;
    this.ivPhoto = ivPhoto;
    this.layoutAnchorDistance = layoutAnchorDistance;
    this.layoutContribution = layoutContribution;
    this.layoutFansGroupSelf = layoutFansGroupSelf;
    this.layoutName = layoutName;
    this.layoutPhoto = layoutPhoto;
    this.layoutPkSelf = layoutPkSelf;
    this.recyclerCommon = recyclerCommon;
    this.sdVipCover = sdVipCover;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtAnchorDistance = txtAnchorDistance;
    this.txtDes = txtDes;
    this.txtName = txtName;
    this.txtNo = txtNo;
    this.txtPkStart = txtPkStart;
    this.txtUnRank = txtUnRank;
    this.txtUpRank = txtUpRank;
    this.vipGrade = vipGrade;
  }

  /**
   * Returns the same LinearLayout stored at construction, typed more narrowly than the View the
   * interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView means the root is attached at most
    // once. The parent still supplies layout params, and it must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.rank_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankDetailBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so the throw after the block can read the ID of the lookup
    // that broke out.
    int id;
    missingId: {
      // This lookup runs first, so if the root has none of the expected children the message names
      // ivGender.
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

      id = R.id.layoutAnchorDistance;
      LinearLayout layoutAnchorDistance = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnchorDistance == null) {
        break missingId;
      }

      id = R.id.layoutContribution;
      LinearLayout layoutContribution = ViewBindings.findChildViewById(rootView, id);
      if (layoutContribution == null) {
        break missingId;
      }

      id = R.id.layoutFansGroupSelf;
      LinearLayout layoutFansGroupSelf = ViewBindings.findChildViewById(rootView, id);
      if (layoutFansGroupSelf == null) {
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

      id = R.id.layoutPkSelf;
      LinearLayout layoutPkSelf = ViewBindings.findChildViewById(rootView, id);
      if (layoutPkSelf == null) {
        break missingId;
      }

      // The stopping rule in practice: if recyclerCommon and vipGrade are both absent, the eight
      // lookups before this one succeed and the break fires here. The error then names
      // recyclerCommon, and vipGrade is never checked.
      id = R.id.recyclerCommon;
      RecyclerView recyclerCommon = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCommon == null) {
        break missingId;
      }

      id = R.id.sdVipCover;
      PPImageView sdVipCover = ViewBindings.findChildViewById(rootView, id);
      if (sdVipCover == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      VSwipRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.txtAnchorDistance;
      TextView txtAnchorDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtAnchorDistance == null) {
        break missingId;
      }

      id = R.id.txtDes;
      TextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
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

      id = R.id.txtPkStart;
      TextView txtPkStart = ViewBindings.findChildViewById(rootView, id);
      if (txtPkStart == null) {
        break missingId;
      }

      id = R.id.txtUnRank;
      TextView txtUnRank = ViewBindings.findChildViewById(rootView, id);
      if (txtUnRank == null) {
        break missingId;
      }

      // The generic findChildViewById takes Button from the target type. A view with this ID but
      // of another class therefore surfaces as ClassCastException here rather than as the
      // missing-view error.
      id = R.id.txtUpRank;
      Button txtUpRank = ViewBindings.findChildViewById(rootView, id);
      if (txtUpRank == null) {
        break missingId;
      }

      id = R.id.vipGrade;
      VipGradeTagView vipGrade = ViewBindings.findChildViewById(rootView, id);
      if (vipGrade == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly. All nineteen locals are non-null at
      // this point, and the root cast requires a LinearLayout.
      return new RankDetailBinding((LinearLayout) rootView, ivGender, ivPhoto, layoutAnchorDistance,
          layoutContribution, layoutFansGroupSelf, layoutName, layoutPhoto, layoutPkSelf,
          recyclerCommon, sdVipCover, swipeRefreshLayout, txtAnchorDistance, txtDes, txtName, txtNo,
          txtPkStart, txtUnRank, txtUpRank, vipGrade);
    }
    // The local missingId reuses the label's name; Java keeps labels and variables in separate
    // namespaces, so the two do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
