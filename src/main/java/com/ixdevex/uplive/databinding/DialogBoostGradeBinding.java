/*
 * Gives typed access to the views of R.layout.dialog_boost_grade, whose root is a RelativeLayout.
 * bind fills sixteen fields besides rootView: fifteen come from child lookups, and one, container,
 * is the root itself. The inflate overloads create the tree and delegate to bind. bind walks the
 * ids in a fixed order, leaves the labeled block at the first view it cannot find, and throws a
 * NullPointerException that names it. Every field is final, and getRoot returns the same
 * RelativeLayout that container holds.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class DialogBoostGradeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView boostGradeOk;

  /**
   * Same object as rootView: bind fills it by casting the root, not by a child lookup, so no id is
   * checked for it.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView topContent;

  @NonNull
  public final TextView topDesc;

  @NonNull
  public final TextView topFormerPrice;

  /**
   * Filled from the id boost_grade_top_former_price_uz as an ImageView. topFormerPrice, next to
   * it, is a TextView bound from boost_grade_top_former_price.
   */
  @NonNull
  public final ImageView topFormerPriceIcon;

  @NonNull
  public final TextView topGrade;

  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final RecyclerView topList;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final TextView topUdPrice;

  @NonNull
  public final TextView topUzPrice;

  @NonNull
  public final ConstraintLayout layoutPrice;

  @NonNull
  public final ConstraintLayout layoutPrivilegeDetail;

  @NonNull
  public final ImageView remindClose;

  /**
   * Parameters arrive in the order bind passes them. Many of them share a type, so swapping two
   * TextView or ImageView arguments still compiles but wires the wrong views.
   */
  public DialogBoostGradeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView boostGradeOk, @NonNull RelativeLayout container,
      @NonNull TextView topContent, @NonNull TextView topDesc, @NonNull TextView topFormerPrice,
      @NonNull ImageView topFormerPriceIcon, @NonNull TextView topGrade, @NonNull ImageView topIcon,
      @NonNull LinearLayout topLayout, @NonNull RecyclerView topList, @NonNull TextView topTitle,
      @NonNull TextView topUdPrice, @NonNull TextView topUzPrice,
      @NonNull ConstraintLayout layoutPrice,
      @NonNull ConstraintLayout layoutPrivilegeDetail, @NonNull ImageView remindClose) {
    this.rootView = rootView;
    this.boostGradeOk = boostGradeOk;
    this.container = container;
    this.topContent = topContent;
    this.topDesc = topDesc;
    this.topFormerPrice = topFormerPrice;
    this.topFormerPriceIcon = topFormerPriceIcon;
    this.topGrade = topGrade;
    this.topIcon = topIcon;
    this.topLayout = topLayout;
    this.topList = topList;
    this.topTitle = topTitle;
    this.topUdPrice = topUdPrice;
    this.topUzPrice = topUzPrice;
    this.layoutPrice = layoutPrice;
    this.layoutPrivilegeDetail = layoutPrivilegeDetail;
    this.remindClose = remindClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBoostGradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBoostGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens on the next lines, so a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_boost_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBoostGradeBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so at the break it holds the id of the first missing view;
    // the exception message below depends on that.
    int id;
    missingId: {
      id = R.id.boost_grade_ok;
      TextView boostGradeOk = ViewBindings.findChildViewById(rootView, id);
      if (boostGradeOk == null) {
        break missingId;
      }

      // This cast runs after the boostGradeOk lookup and before the rest. A root that is not a
      // RelativeLayout throws ClassCastException here instead of the missing-view exception.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.boost_grade_top_content;
      TextView topContent = ViewBindings.findChildViewById(rootView, id);
      if (topContent == null) {
        break missingId;
      }

      id = R.id.boost_grade_top_desc;
      TextView topDesc = ViewBindings.findChildViewById(rootView, id);
      if (topDesc == null) {
        break missingId;
      }

      id = R.id.boost_grade_top_former_price;
      TextView topFormerPrice = ViewBindings.findChildViewById(rootView, id);
      if (topFormerPrice == null) {
        break missingId;
      }

      id = R.id.boost_grade_top_former_price_uz;
      ImageView topFormerPriceIcon = ViewBindings.findChildViewById(rootView, id);
      if (topFormerPriceIcon == null) {
        break missingId;
      }

      id = R.id.boost_grade_top_grade;
      TextView topGrade = ViewBindings.findChildViewById(rootView, id);
      if (topGrade == null) {
        break missingId;
      }

      id = R.id.boost_grade_top_icon;
      ImageView topIcon = ViewBindings.findChildViewById(rootView, id);
      if (topIcon == null) {
        break missingId;
      }

      id = R.id.boost_grade_top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.boost_grade_top_list;
      RecyclerView topList = ViewBindings.findChildViewById(rootView, id);
      if (topList == null) {
        break missingId;
      }

      id = R.id.boost_grade_top_title;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.boost_grade_top_ud_price;
      TextView topUdPrice = ViewBindings.findChildViewById(rootView, id);
      if (topUdPrice == null) {
        break missingId;
      }

      id = R.id.boost_grade_top_uz_price;
      TextView topUzPrice = ViewBindings.findChildViewById(rootView, id);
      if (topUzPrice == null) {
        break missingId;
      }

      // The last three ids do not carry the boost_grade_ prefix. remind_close is also an id name
      // the remind-build binding uses, which causes no clash because each lookup searches only the
      // root it is given.
      id = R.id.layoutPrice;
      ConstraintLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.layoutPrivilegeDetail;
      ConstraintLayout layoutPrivilegeDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivilegeDetail == null) {
        break missingId;
      }

      id = R.id.remind_close;
      ImageView remindClose = ViewBindings.findChildViewById(rootView, id);
      if (remindClose == null) {
        break missingId;
      }

      // container and rootView receive the same root object.
      return new DialogBoostGradeBinding((RelativeLayout) rootView, boostGradeOk, container,
          topContent, topDesc, topFormerPrice, topFormerPriceIcon, topGrade, topIcon, topLayout,
          topList, topTitle, topUdPrice, topUzPrice, layoutPrice, layoutPrivilegeDetail,
          remindClose);
    }
    // For example, if boost_grade_top_list is absent, all eight earlier lookups have passed, id
    // still holds that list id, and the message names boost_grade_top_list; later ids such as
    // layoutPrice are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
