/*
 * Gives callers typed references to the views of the item_rank_top_three_list layout, whose root
 * is a LinearLayout rather than a RelativeLayout. The tree is bigger than the plain rank item:
 * besides the shared name, photo, focus and grade views it adds ivBG, layoutAction,
 * layoutDeadTime, layoutNo, txtDeadTime, txtDeadTimeLable and txtUnRank, nineteen children in all.
 * inflate creates the tree and passes it to bind. bind finds each child by id in declaration order
 * and throws on the first absent one. The resulting object is immutable, and getRoot returns the
 * LinearLayout root.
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

public final class ItemRankTopThreeListBinding implements ViewBinding {
  /**
   * The root is a LinearLayout here, so bind's cast fails with ClassCastException if handed a view
   * whose layout root is any other type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icInvisible;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBG;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final PPImageView ivPhoto;

  @NonNull
  public final LinearLayout layoutAction;

  @NonNull
  public final LinearLayout layoutDeadTime;

  @NonNull
  public final LinearLayout layoutFocus;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final RelativeLayout layoutNo;

  @NonNull
  public final RelativeLayout layoutPhoto;

  @NonNull
  public final TextView txtDeadTime;

  /**
   * The field name is spelled txtDeadTimeLable because it mirrors the resource id
   * R.id.txtDeadTimeLable; renaming only the field would leave bind's lookup and the layout's id
   * still using the original spelling.
   */
  @NonNull
  public final TextView txtDeadTimeLable;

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
   * Assigns the nineteen child references and the root without validation; bind performs the
   * lookups, so callers of this constructor take on responsibility for passing real views.
   */
  public ItemRankTopThreeListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icInvisible, @NonNull ImageView ivAdd, @NonNull ImageView ivBG,
      @NonNull ImageView ivGender, @NonNull PPImageView ivPhoto, @NonNull LinearLayout layoutAction,
      @NonNull LinearLayout layoutDeadTime, @NonNull LinearLayout layoutFocus,
      @NonNull LinearLayout layoutName, @NonNull RelativeLayout layoutNo,
      @NonNull RelativeLayout layoutPhoto, @NonNull TextView txtDeadTime,
      @NonNull TextView txtDeadTimeLable, @NonNull TextView txtDes, @NonNull TextView txtFocus,
      @NonNull TextView txtName, @NonNull TextView txtNo, @NonNull TextView txtUnRank,
      @NonNull VipGradeTagView vipGrade) {
    this.rootView = rootView;
    this.icInvisible = icInvisible;
    this.ivAdd = ivAdd;
    this.ivBG = ivBG;
    this.ivGender = ivGender;
    this.ivPhoto = ivPhoto;
    this.layoutAction = layoutAction;
    this.layoutDeadTime = layoutDeadTime;
    this.layoutFocus = layoutFocus;
    this.layoutName = layoutName;
    this.layoutNo = layoutNo;
    this.layoutPhoto = layoutPhoto;
    this.txtDeadTime = txtDeadTime;
    this.txtDeadTimeLable = txtDeadTimeLable;
    this.txtDes = txtDes;
    this.txtFocus = txtFocus;
    this.txtName = txtName;
    this.txtNo = txtNo;
    this.txtUnRank = txtUnRank;
    this.vipGrade = vipGrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankTopThreeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means root layout_ attributes that need one are ignored and the view is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankTopThreeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent, when given, is used only to derive the root's
    // layout parameters. Attachment follows below as a separate step, so bind receives the same
    // standalone root either way.
    View root = inflater.inflate(R.layout.item_rank_top_three_list, parent, false);
    // A true attachToParent requires a non-null parent; otherwise addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankTopThreeListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup that comes back null breaks out of this labeled block with id still holding the
    // failing resource id; only when all nineteen succeed does control reach the constructor call.
    missingId: {
      id = R.id.icInvisible;
      // The search covers descendants of rootView only, returning null when the layout lacks this
      // id.
      ImageView icInvisible = ViewBindings.findChildViewById(rootView, id);
      if (icInvisible == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivBG;
      ImageView ivBG = ViewBindings.findChildViewById(rootView, id);
      if (ivBG == null) {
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

      id = R.id.layoutDeadTime;
      LinearLayout layoutDeadTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeadTime == null) {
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

      id = R.id.layoutNo;
      RelativeLayout layoutNo = ViewBindings.findChildViewById(rootView, id);
      if (layoutNo == null) {
        break missingId;
      }

      id = R.id.layoutPhoto;
      RelativeLayout layoutPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoto == null) {
        break missingId;
      }

      id = R.id.txtDeadTime;
      TextView txtDeadTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDeadTime == null) {
        break missingId;
      }

      id = R.id.txtDeadTimeLable;
      TextView txtDeadTimeLable = ViewBindings.findChildViewById(rootView, id);
      if (txtDeadTimeLable == null) {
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

      // The argument order must match the constructor's parameter order exactly. Several
      // parameters share a type, such as the four LinearLayouts and seven TextViews, so a swap
      // still compiles while silently binding one view to another view's field.
      return new ItemRankTopThreeListBinding((LinearLayout) rootView, icInvisible, ivAdd, ivBG,
          ivGender, ivPhoto, layoutAction, layoutDeadTime, layoutFocus, layoutName, layoutNo,
          layoutPhoto, txtDeadTime, txtDeadTimeLable, txtDes, txtFocus, txtName, txtNo, txtUnRank,
          vipGrade);
    }
    // The name comes back in full package:type/entry form. As lookups are ordered, a layout
    // missing both txtDeadTime and txtUnRank reports only txtDeadTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
