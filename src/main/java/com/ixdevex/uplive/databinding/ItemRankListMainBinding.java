/*
 * Holds typed references to the views of the item_rank_list_main layout, whose root is a
 * RelativeLayout. Both inflate methods inflate that layout and then delegate to bind, and bind can
 * also be used on a root inflated elsewhere. bind looks up fourteen required children in a fixed
 * order. It builds the binding only when every one is found; otherwise it throws with the name of
 * the first missing view. The instance keeps only these final references, and getRoot exposes the
 * root.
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

public final class ItemRankListMainBinding implements ViewBinding {
  /**
   * The inflated root, not a child found by id. getRoot returns this exact object.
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
  public final LinearLayout layoutNameLiveFlag;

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
  public final VipGradeTagView vipGrade;

  /**
   * Stores every reference unchanged, without any search or check. Consistency between the views
   * comes from bind, not from this constructor.
   */
  public ItemRankListMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icInvisible,
      @NonNull ImageView ivAdd, @NonNull ImageView ivGender, @NonNull PPImageView ivPhoto,
      @NonNull LinearLayout layoutFocus, @NonNull LinearLayout layoutName,
      @NonNull LinearLayout layoutNameLiveFlag, @NonNull RelativeLayout layoutPhoto,
      @NonNull PPImageView sdVipCover, @NonNull TextView txtDes, @NonNull TextView txtFocus,
      @NonNull TextView txtName, @NonNull TextView txtNo, @NonNull VipGradeTagView vipGrade) {
    this.rootView = rootView;
    this.icInvisible = icInvisible;
    this.ivAdd = ivAdd;
    this.ivGender = ivGender;
    this.ivPhoto = ivPhoto;
    this.layoutFocus = layoutFocus;
    this.layoutName = layoutName;
    this.layoutNameLiveFlag = layoutNameLiveFlag;
    this.layoutPhoto = layoutPhoto;
    this.sdVipCover = sdVipCover;
    this.txtDes = txtDes;
    this.txtFocus = txtFocus;
    this.txtName = txtName;
    this.txtNo = txtNo;
    this.vipGrade = vipGrade;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankListMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Using a null parent means the root gets no LayoutParams from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankListMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the inflater can build LayoutParams suited to it, but attaching
    // is deferred to the explicit addView below. That call needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_rank_list_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankListMainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id naming that view.
    int id;
    // Each assignment to id comes before its search, so a break leaves id pointing at the view
    // that was not found. For example, with ivAdd and txtFocus both absent, the search stops at
    // ivAdd, and only ivAdd is reported.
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

      // This lookup is the one child that the popular item layout's binding does not have.
      id = R.id.layoutNameLiveFlag;
      LinearLayout layoutNameLiveFlag = ViewBindings.findChildViewById(rootView, id);
      if (layoutNameLiveFlag == null) {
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

      id = R.id.vipGrade;
      VipGradeTagView vipGrade = ViewBindings.findChildViewById(rootView, id);
      if (vipGrade == null) {
        break missingId;
      }

      // Runs only when all fourteen lookups returned views. The cast throws ClassCastException
      // unless the bound root is a RelativeLayout.
      return new ItemRankListMainBinding((RelativeLayout) rootView, icInvisible, ivAdd, ivGender,
          ivPhoto, layoutFocus, layoutName, layoutNameLiveFlag, layoutPhoto, sdVipCover, txtDes,
          txtFocus, txtName, txtNo, vipGrade);
    }
    // getResourceName converts the id into its package:type/entry name, so the message identifies
    // the view by name rather than by number. Throwing here means callers never receive a binding
    // with missing fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
