/*
 * Binds the listitem_gift_item_bottom layout to typed fields whose root is a ConstraintLayout.
 * inflate builds the view tree and passes its root to bind. bind looks up fourteen child views by
 * id in a fixed order and takes giftGradeLayout to be the root itself. It hands these fifteen
 * views, plus the root, to the constructor. A missing id stops the lookups at that point and
 * becomes a NullPointerException naming it; otherwise the final fields hold the complete set.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class ListitemGiftItemBottomBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is also the same object as giftGradeLayout, because bind passes the
   * root for both.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView giftGradeDiscount;

  @NonNull
  public final PPImageView giftGradeFree;

  @NonNull
  public final RelativeLayout giftGradeFreeIconLayout;

  @NonNull
  public final RelativeLayout giftGradeFreeLayout;

  @NonNull
  public final ImageView giftGradeFreeRed;

  @NonNull
  public final TextView giftGradeGiftCount;

  @NonNull
  public final PPImageView giftGradeGiftIcon;

  @NonNull
  public final RelativeLayout giftGradeGiftIconLayout;

  @NonNull
  public final RelativeLayout giftGradeGiftLayout;

  @NonNull
  public final ImageView giftGradeGiftRed;

  @NonNull
  public final ImageView giftGradeIcon;

  /**
   * Holds the same object as rootView. bind fills it by casting the root, not by an id lookup, so
   * either reference may be used.
   */
  @NonNull
  public final ConstraintLayout giftGradeLayout;

  @NonNull
  public final TextView giftGradeNeed;

  @NonNull
  public final ImageView giftGradeNeedIcon;

  /**
   * Typed as plain View, so bind accepts any view class found under gift_grade_need_view, and no
   * cast can fail for this field.
   */
  @NonNull
  public final View giftGradeNeedView;

  /**
   * Parameter order follows bind's lookup order, with giftGradeLayout placed between giftGradeIcon
   * and giftGradeNeed. No views are checked here.
   */
  public ListitemGiftItemBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView giftGradeDiscount, @NonNull PPImageView giftGradeFree,
      @NonNull RelativeLayout giftGradeFreeIconLayout, @NonNull RelativeLayout giftGradeFreeLayout,
      @NonNull ImageView giftGradeFreeRed, @NonNull TextView giftGradeGiftCount,
      @NonNull PPImageView giftGradeGiftIcon, @NonNull RelativeLayout giftGradeGiftIconLayout,
      @NonNull RelativeLayout giftGradeGiftLayout, @NonNull ImageView giftGradeGiftRed,
      @NonNull ImageView giftGradeIcon, @NonNull ConstraintLayout giftGradeLayout,
      @NonNull TextView giftGradeNeed, @NonNull ImageView giftGradeNeedIcon,
      @NonNull View giftGradeNeedView) {
    this.rootView = rootView;
    this.giftGradeDiscount = giftGradeDiscount;
    this.giftGradeFree = giftGradeFree;
    this.giftGradeFreeIconLayout = giftGradeFreeIconLayout;
    this.giftGradeFreeLayout = giftGradeFreeLayout;
    this.giftGradeFreeRed = giftGradeFreeRed;
    this.giftGradeGiftCount = giftGradeGiftCount;
    this.giftGradeGiftIcon = giftGradeGiftIcon;
    this.giftGradeGiftIconLayout = giftGradeGiftIconLayout;
    this.giftGradeGiftLayout = giftGradeGiftLayout;
    this.giftGradeGiftRed = giftGradeGiftRed;
    this.giftGradeIcon = giftGradeIcon;
    this.giftGradeLayout = giftGradeLayout;
    this.giftGradeNeed = giftGradeNeed;
    this.giftGradeNeedIcon = giftGradeNeedIcon;
    this.giftGradeNeedView = giftGradeNeedView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemGiftItemBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemGiftItemBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's root, never parent.
    // Passing parent still lets the inflater build the root's layout params.
    View root = inflater.inflate(R.layout.listitem_gift_item_bottom, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemGiftItemBottomBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Example: if gift_grade_free_red is absent, the first four lookups succeed. The fifth sets id
    // and finds null, and the break skips the remaining nine lookups, so the message names
    // gift_grade_free_red.
    missingId: {
      id = R.id.gift_grade_discount;
      // findChildViewById searches only beneath rootView. A view with this id but of another class
      // throws ClassCastException when assigned, rather than breaking.
      TextView giftGradeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (giftGradeDiscount == null) {
        break missingId;
      }

      id = R.id.gift_grade_free;
      PPImageView giftGradeFree = ViewBindings.findChildViewById(rootView, id);
      if (giftGradeFree == null) {
        break missingId;
      }

      id = R.id.gift_grade_free_icon_layout;
      RelativeLayout giftGradeFreeIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftGradeFreeIconLayout == null) {
        break missingId;
      }

      id = R.id.gift_grade_free_layout;
      RelativeLayout giftGradeFreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftGradeFreeLayout == null) {
        break missingId;
      }

      id = R.id.gift_grade_free_red;
      ImageView giftGradeFreeRed = ViewBindings.findChildViewById(rootView, id);
      if (giftGradeFreeRed == null) {
        break missingId;
      }

      id = R.id.gift_grade_gift_count;
      TextView giftGradeGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (giftGradeGiftCount == null) {
        break missingId;
      }

      id = R.id.gift_grade_gift_icon;
      PPImageView giftGradeGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftGradeGiftIcon == null) {
        break missingId;
      }

      id = R.id.gift_grade_gift_icon_layout;
      RelativeLayout giftGradeGiftIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftGradeGiftIconLayout == null) {
        break missingId;
      }

      id = R.id.gift_grade_gift_layout;
      RelativeLayout giftGradeGiftLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftGradeGiftLayout == null) {
        break missingId;
      }

      id = R.id.gift_grade_gift_red;
      ImageView giftGradeGiftRed = ViewBindings.findChildViewById(rootView, id);
      if (giftGradeGiftRed == null) {
        break missingId;
      }

      id = R.id.gift_grade_icon;
      ImageView giftGradeIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftGradeIcon == null) {
        break missingId;
      }

      // No lookup and no id update happen here. The root is cast directly, so this step can never
      // break, and id still holds gift_grade_icon. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining lookups.
      ConstraintLayout giftGradeLayout = (ConstraintLayout) rootView;

      id = R.id.gift_grade_need;
      TextView giftGradeNeed = ViewBindings.findChildViewById(rootView, id);
      if (giftGradeNeed == null) {
        break missingId;
      }

      id = R.id.gift_grade_need_icon;
      ImageView giftGradeNeedIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftGradeNeedIcon == null) {
        break missingId;
      }

      id = R.id.gift_grade_need_view;
      View giftGradeNeedView = ViewBindings.findChildViewById(rootView, id);
      if (giftGradeNeedView == null) {
        break missingId;
      }

      // rootView is passed twice, once cast for the root field and once through giftGradeLayout,
      // so both fields refer to one view.
      return new ListitemGiftItemBottomBinding((ConstraintLayout) rootView, giftGradeDiscount,
          giftGradeFree, giftGradeFreeIconLayout, giftGradeFreeLayout, giftGradeFreeRed,
          giftGradeGiftCount, giftGradeGiftIcon, giftGradeGiftIconLayout, giftGradeGiftLayout,
          giftGradeGiftRed, giftGradeIcon, giftGradeLayout, giftGradeNeed, giftGradeNeedIcon,
          giftGradeNeedView);
    }
    // Reached only through a break. getResourceName turns the last stored id into a name of the
    // form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
