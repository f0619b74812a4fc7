/*
 * Binds include_rank_main_item, a layout inflated into a caller's parent without a root view of
 * its own, and exposes thirteen child views as fields. inflate attaches the views to the parent
 * and passes the parent to bind, so the parent becomes the binding's root. bind checks each ID in
 * field order, from ivBrand through txtPkRate, and throws NullPointerException naming the first
 * one absent. Because no cast is made on the root, a missing view is the only way bind fails.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.VipGradeTagView;

import java.util.Objects;

/**
 * The fields are set once in the constructor. rootView is the container the views live in, not a
 * view from this layout.
 */
public final class IncludeRankMainItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * The ivBrand name suggests an image, but the field's type is VipGradeTagView. The layout must
   * declare a view of that type under this ID.
   */
  @NonNull
  public final VipGradeTagView ivBrand;

  @NonNull
  public final PPImageView ivPhoto;

  @NonNull
  public final ImageView ivPhotoBg;

  @NonNull
  public final ImageView ivPkFlag;

  @NonNull
  public final PPImageView ivPkGrade;

  @NonNull
  public final LinearLayout layoutIcon;

  @NonNull
  public final RelativeLayout layoutPhoto;

  @NonNull
  public final LinearLayout layoutPkExp;

  @NonNull
  public final LinearLayout layoutUserInfo;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPkExp;

  @NonNull
  public final TextView txtPkRate;

  public IncludeRankMainItemBinding(@NonNull View rootView, @NonNull VipGradeTagView ivBrand,
      @NonNull PPImageView ivPhoto, @NonNull ImageView ivPhotoBg, @NonNull ImageView ivPkFlag,
      @NonNull PPImageView ivPkGrade, @NonNull LinearLayout layoutIcon,
      @NonNull RelativeLayout layoutPhoto, @NonNull LinearLayout layoutPkExp,
      @NonNull LinearLayout layoutUserInfo, @NonNull TextView txtDes, @NonNull TextView txtName,
      @NonNull TextView txtPkExp, @NonNull TextView txtPkRate) {
    this.rootView = rootView;
    this.ivBrand = ivBrand;
    this.ivPhoto = ivPhoto;
    this.ivPhotoBg = ivPhotoBg;
    this.ivPkFlag = ivPkFlag;
    this.ivPkGrade = ivPkGrade;
    this.layoutIcon = layoutIcon;
    this.layoutPhoto = layoutPhoto;
    this.layoutPkExp = layoutPkExp;
    this.layoutUserInfo = layoutUserInfo;
    this.txtDes = txtDes;
    this.txtName = txtName;
    this.txtPkExp = txtPkExp;
    this.txtPkRate = txtPkRate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is mandatory: the layout's views are added directly to it, and it is returned as the
   * root.
   */
  @NonNull
  public static IncludeRankMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws NullPointerException with the message "parent" before anything is
    // inflated.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, this overload attaches the inflated views to parent. Repeated calls
    // stack duplicate views inside it.
    inflater.inflate(R.layout.include_rank_main_item, parent);
    // bind runs over the whole parent, so it can pick up earlier views with the same IDs rather
    // than the ones just added.
    return bind(parent);
  }

  /**
   * The caller may also call bind directly on any container that already holds all thirteen views,
   * without inflating.
   */
  @NonNull
  public static IncludeRankMainItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookup order follows the constructor's parameter order. For example, if the first nine
      // views are found and txtDes is missing, id holds R.id.txtDes at the break, and txtName,
      // txtPkExp and txtPkRate are never checked.
      id = R.id.ivBrand;
      VipGradeTagView ivBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivBrand == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      PPImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivPhotoBg;
      ImageView ivPhotoBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoBg == null) {
        break missingId;
      }

      // The PK views, ivPkFlag and ivPkGrade here and layoutPkExp, txtPkExp and txtPkRate below,
      // are all required. A layout that omits any of them makes bind throw.
      id = R.id.ivPkFlag;
      ImageView ivPkFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivPkFlag == null) {
        break missingId;
      }

      id = R.id.ivPkGrade;
      PPImageView ivPkGrade = ViewBindings.findChildViewById(rootView, id);
      if (ivPkGrade == null) {
        break missingId;
      }

      id = R.id.layoutIcon;
      LinearLayout layoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutIcon == null) {
        break missingId;
      }

      id = R.id.layoutPhoto;
      RelativeLayout layoutPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoto == null) {
        break missingId;
      }

      id = R.id.layoutPkExp;
      LinearLayout layoutPkExp = ViewBindings.findChildViewById(rootView, id);
      if (layoutPkExp == null) {
        break missingId;
      }

      id = R.id.layoutUserInfo;
      LinearLayout layoutUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfo == null) {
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

      id = R.id.txtPkExp;
      TextView txtPkExp = ViewBindings.findChildViewById(rootView, id);
      if (txtPkExp == null) {
        break missingId;
      }

      id = R.id.txtPkRate;
      TextView txtPkRate = ViewBindings.findChildViewById(rootView, id);
      if (txtPkRate == null) {
        break missingId;
      }

      // The arguments must stay in the constructor's order. The TextViews and LinearLayouts share
      // types, so swapping two of them would still compile but would fill the wrong fields.
      return new IncludeRankMainItemBinding(rootView, ivBrand, ivPhoto, ivPhotoBg, ivPkFlag,
          ivPkGrade, layoutIcon, layoutPhoto, layoutPkExp, layoutUserInfo, txtDes, txtName,
          txtPkExp, txtPkRate);
    }
    // The message comes from getResourceName, which gives the full package:type/entry name of the
    // ID that was last set before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
