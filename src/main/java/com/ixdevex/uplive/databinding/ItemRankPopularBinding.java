/*
 * Holds typed references to the views of the item_rank_popular layout, whose root is a
 * RelativeLayout. Either inflate method inflates that layout and calls bind, and bind also accepts
 * a root inflated by other code. bind searches for fourteen required children in field order. It
 * constructs the binding only if all of them exist; otherwise it throws, naming the first one
 * missing. Its fields match those of the list-main binding, except that this one has txtUnRank and
 * has no layoutNameLiveFlag.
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

public final class ItemRankPopularBinding implements ViewBinding {
  /**
   * The root of the inflated layout, which getRoot returns as is.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView icInvisible;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final PPImageView ivPhoto;

  @NonNull
  public final LinearLayout layoutFocus;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final RelativeLayout layoutPhoto;

  @NonNull
  public final PPImageView sdVipCover;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtFocus;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNo;

  @NonNull
  public final TextView txtUnRank;

  @NonNull
  public final VipGradeTagView vipGrade;

  /**
   * Copies each reference into its field without looking anything up or checking it. Only bind
   * ensures that the views share one inflated tree.
   */
  public ItemRankPopularBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icInvisible,
      @NonNull ImageView ivAdd, @NonNull ImageView ivGender, @NonNull PPImageView ivPhoto,
      @NonNull LinearLayout layoutFocus, @NonNull LinearLayout layoutName,
      @NonNull RelativeLayout layoutPhoto, @NonNull PPImageView sdVipCover,
      @NonNull TextView txtDes, @NonNull TextView txtFocus, @NonNull TextView txtName,
      @NonNull TextView txtNo, @NonNull TextView txtUnRank, @NonNull VipGradeTagView vipGrade) {
    this.rootView = rootView;
    this.icInvisible = icInvisible;
    this.ivAdd = ivAdd;
    this.ivGender = ivGender;
    this.ivPhoto = ivPhoto;
    this.layoutFocus = layoutFocus;
    this.layoutName = layoutName;
    this.layoutPhoto = layoutPhoto;
    this.sdVipCover = sdVipCover;
    this.txtDes = txtDes;
    this.txtFocus = txtFocus;
    this.txtName = txtName;
    this.txtNo = txtNo;
    this.txtUnRank = txtUnRank;
    this.vipGrade = vipGrade;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankPopularBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without LayoutParams derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build the root's LayoutParams for that container type, while
    // the false flag keeps the root unattached until addView below. Because of that call,
    // attachToParent true is valid only with a non-null parent.
    View root = inflater.inflate(R.layout.item_rank_popular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankPopularBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id naming that view.
    int id;
    // Because id is assigned before each search, a break leaves it on the failing view. For
    // example, if ivPhoto and txtUnRank are both absent, the search halts at ivPhoto, and the
    // error never mentions txtUnRank.
    missingId: {
      id = R.id.icInvisible;
      ImageView icInvisible = ViewBindings.findChildViewById(rootView, id);
      if (icInvisible == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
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

      id = R.id.layoutFocus;
      LinearLayout layoutFocus = ViewBindings.findChildViewById(rootView, id);
      if (layoutFocus == null) {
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

      id = R.id.txtDes;
      TextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txtFocus;
      TextView txtFocus = ViewBindings.findChildViewById(rootView, id);
      if (txtFocus == null) {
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

      // This lookup is specific to this binding; the list-main binding has no such field.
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

      // Reached only when none of the fourteen lookups returned null. The cast requires a
      // RelativeLayout root and throws ClassCastException otherwise.
      return new ItemRankPopularBinding((RelativeLayout) rootView, icInvisible, ivAdd, ivGender,
          ivPhoto, layoutFocus, layoutName, layoutPhoto, sdVipCover, txtDes, txtFocus, txtName,
          txtNo, txtUnRank, vipGrade);
    }
    // getResourceName produces the id's package:type/entry name, so the message tells which
    // required view the layout lacks. The exception replaces any partial result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
