/*
 * Holds typed references to the views of the item_rank_star layout so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * methods, which hand the new tree to bind, or passes an already inflated tree to bind directly.
 * bind looks up eleven child views by id and builds the object only when all of them are found;
 * otherwise it throws. Every field is final, so a binding keeps pointing at the same views for its
 * whole life.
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

public final class ItemRankStarBinding implements ViewBinding {
  /**
   * Outermost view of the layout and the object getRoot returns; bind casts the passed root to
   * RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final PPImageView ivPhoto;

  @NonNull
  public final LinearLayout layoutDeadTime;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final RelativeLayout layoutPhoto;

  @NonNull
  public final PPImageView sdVipCover;

  @NonNull
  public final TextView txtDeadTime;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final PPImageView txtFocus;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final VipGradeTagView vipGrade;

  /**
   * Stores the given views as they are, with no checks; bind is the path that confirms each one
   * exists before calling this.
   */
  public ItemRankStarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGender,
      @NonNull PPImageView ivPhoto, @NonNull LinearLayout layoutDeadTime,
      @NonNull LinearLayout layoutName, @NonNull RelativeLayout layoutPhoto,
      @NonNull PPImageView sdVipCover, @NonNull TextView txtDeadTime, @NonNull TextView txtDes,
      @NonNull PPImageView txtFocus, @NonNull TextView txtName, @NonNull VipGradeTagView vipGrade) {
    this.rootView = rootView;
    this.ivGender = ivGender;
    this.ivPhoto = ivPhoto;
    this.layoutDeadTime = layoutDeadTime;
    this.layoutName = layoutName;
    this.layoutPhoto = layoutPhoto;
    this.sdVipCover = sdVipCover;
    this.txtDeadTime = txtDeadTime;
    this.txtDes = txtDes;
    this.txtFocus = txtFocus;
    this.txtName = txtName;
    this.vipGrade = vipGrade;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankStarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not resolved against any
    // container and nothing is attached, so the caller sets layout parameters later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so parent only supplies
    // layout parameters here; the view is added in the next step instead.
    View root = inflater.inflate(R.layout.item_rank_star, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankStarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the first missing view's
    // id. The lookups run in this fixed order: with ivGender present and ivPhoto absent, the error
    // names ivPhoto even if later views are also absent.
    missingId: {
      id = R.id.ivGender;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself.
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

      id = R.id.txtDeadTime;
      TextView txtDeadTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDeadTime == null) {
        break missingId;
      }

      id = R.id.txtDes;
      TextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txtFocus;
      PPImageView txtFocus = ViewBindings.findChildViewById(rootView, id);
      if (txtFocus == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.vipGrade;
      VipGradeTagView vipGrade = ViewBindings.findChildViewById(rootView, id);
      if (vipGrade == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ItemRankStarBinding((RelativeLayout) rootView, ivGender, ivPhoto, layoutDeadTime,
          layoutName, layoutPhoto, sdVipCover, txtDeadTime, txtDes, txtFocus, txtName, vipGrade);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
