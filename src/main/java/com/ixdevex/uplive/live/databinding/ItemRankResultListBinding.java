/*
 * Gives callers typed references to the views of the item_rank_result_list layout, which has the
 * same thirteen child ids and RelativeLayout root as the rank list item. The two inflate overloads
 * create the tree and route its root into bind. bind resolves each child by id in declaration
 * order and throws as soon as one is absent. The resulting holder is immutable, and getRoot hands
 * back the root so callers can insert it into a list or container.
 */
package com.ixdevex.uplive.live.databinding;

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
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.widget.VipGradeTagView;

public final class ItemRankResultListBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the supplied view to RelativeLayout, so binding a view of any
   * other type throws ClassCastException.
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
  public final VipGradeTagView vipGrade;

  /**
   * Copies each reference into its final field without any null check; lookups and their failure
   * handling happen only in bind.
   */
  public ItemRankResultListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icInvisible, @NonNull ImageView ivAdd, @NonNull ImageView ivGender,
      @NonNull PPImageView ivPhoto, @NonNull LinearLayout layoutFocus,
      @NonNull LinearLayout layoutName, @NonNull RelativeLayout layoutPhoto,
      @NonNull PPImageView sdVipCover, @NonNull TextView txtDes, @NonNull TextView txtFocus,
      @NonNull TextView txtName, @NonNull TextView txtNo, @NonNull VipGradeTagView vipGrade) {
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
    this.vipGrade = vipGrade;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankResultListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so layout parameters on the root that depend on a parent are
    // dropped and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when asked to, so that the root can be built with
    // parent-derived layout parameters first. addView then does the attaching separately, and bind
    // sees the same view in both cases.
    View root = inflater.inflate(R.layout.item_rank_result_list, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankResultListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The label marks a block that each missing lookup leaves early, with id still set to the
    // resource id that failed; falling through to the return requires all thirteen lookups to
    // succeed.
    missingId: {
      id = R.id.icInvisible;
      // Only descendants of rootView are searched; a null result means the inflated layout has no
      // view with this id.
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

      id = R.id.vipGrade;
      VipGradeTagView vipGrade = ViewBindings.findChildViewById(rootView, id);
      if (vipGrade == null) {
        break missingId;
      }

      return new ItemRankResultListBinding((RelativeLayout) rootView, icInvisible, ivAdd, ivGender,
          ivPhoto, layoutFocus, layoutName, layoutPhoto, sdVipCover, txtDes, txtFocus, txtName,
          txtNo, vipGrade);
    }
    // The reported name is the full package:type/entry string, for example one ending in
    // id/vipGrade if that view is absent. Since checks run top to bottom, an earlier missing id
    // masks any later ones.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
