/*
 * Binds the twenty-one child views of the listitem_bean_reward_privilage layout to final fields,
 * mixing platform views with the app's MarqueeTextView and PPImageView. inflate inflates the
 * layout and passes its root to bind. bind looks up each id in a fixed order and throws a
 * NullPointerException naming the first id not found; otherwise it passes the root and all views
 * to the constructor. The fields fall by id prefix into discount, gift and lift groups, three ll
 * containers and a set of privilege views. The layout resource uses the privilage spelling while
 * the ids inside use privilege, so search for both when tracing usages.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.live.widget.MarqueeTextView;

public final class ListitemBeanRewardPrivilageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView itemPrivilegeDiscount;

  @NonNull
  public final TextView itemPrivilegeDiscountBtn;

  @NonNull
  public final ImageView itemPrivilegeDiscountIcon;

  @NonNull
  public final LinearLayout itemPrivilegeDiscountLayout;

  @NonNull
  public final TextView itemPrivilegeDiscountPercent;

  @NonNull
  public final TextView itemPrivilegeGiftBtn;

  /**
   * Typed as MarqueeTextView, so the view under item_privilege_gift_content must be that class; a
   * plain TextView there throws a ClassCastException during bind instead of the missing-view
   * error.
   */
  @NonNull
  public final MarqueeTextView itemPrivilegeGiftContent;

  /**
   * PPImageView here and for the lift icon, while the discount icon and privilegeUd are plain
   * ImageView, so changing a view class in the layout means changing the matching field type too.
   */
  @NonNull
  public final PPImageView itemPrivilegeGiftIcon;

  @NonNull
  public final LinearLayout itemPrivilegeGiftLayout;

  @NonNull
  public final TextView itemPrivilegeLiftBtn;

  @NonNull
  public final PPImageView itemPrivilegeLiftIcon;

  @NonNull
  public final LinearLayout itemPrivilegeLiftLayout;

  /**
   * The three ll fields use the camelCase ids llDanmu, llPrivate and llUbean, unlike the
   * snake_case of the other ids; the layout must keep those exact names for the lookups to find
   * them.
   */
  @NonNull
  public final LinearLayout llDanmu;

  @NonNull
  public final LinearLayout llPrivate;

  @NonNull
  public final LinearLayout llUbean;

  @NonNull
  public final TextView privilegeTitle;

  @NonNull
  public final ImageView privilegeUd;

  /**
   * One of three price text views, each found by its own id: privilege_ud_current_price,
   * privilege_ud_price and privilege_ud_week_price. This class writes no text into any of them.
   */
  @NonNull
  public final TextView privilegeUdCurrentPrice;

  @NonNull
  public final TextView privilegeUdPrice;

  @NonNull
  public final TextView privilegeUdWeekPrice;

  @NonNull
  public final LinearLayout privilegeWeek;

  /**
   * Parameter order must match the argument order in bind exactly. Many neighbours share a type,
   * so swapping itemPrivilegeGiftBtn with itemPrivilegeLiftBtn, for instance, would compile and
   * bind the wrong view.
   */
  public ListitemBeanRewardPrivilageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemPrivilegeDiscount, @NonNull TextView itemPrivilegeDiscountBtn,
      @NonNull ImageView itemPrivilegeDiscountIcon,
      @NonNull LinearLayout itemPrivilegeDiscountLayout,
      @NonNull TextView itemPrivilegeDiscountPercent, @NonNull TextView itemPrivilegeGiftBtn,
      @NonNull MarqueeTextView itemPrivilegeGiftContent, @NonNull PPImageView itemPrivilegeGiftIcon,
      @NonNull LinearLayout itemPrivilegeGiftLayout, @NonNull TextView itemPrivilegeLiftBtn,
      @NonNull PPImageView itemPrivilegeLiftIcon, @NonNull LinearLayout itemPrivilegeLiftLayout,
      @NonNull LinearLayout llDanmu, @NonNull LinearLayout llPrivate,
      @NonNull LinearLayout llUbean, @NonNull TextView privilegeTitle, @NonNull ImageView privilegeUd,
      @NonNull TextView privilegeUdCurrentPrice, @NonNull TextView privilegeUdPrice,
      @NonNull TextView privilegeUdWeekPrice, @NonNull LinearLayout privilegeWeek) {
    this.rootView = rootView;
    this.itemPrivilegeDiscount = itemPrivilegeDiscount;
    this.itemPrivilegeDiscountBtn = itemPrivilegeDiscountBtn;
    this.itemPrivilegeDiscountIcon = itemPrivilegeDiscountIcon;
    this.itemPrivilegeDiscountLayout = itemPrivilegeDiscountLayout;
    this.itemPrivilegeDiscountPercent = itemPrivilegeDiscountPercent;
    this.itemPrivilegeGiftBtn = itemPrivilegeGiftBtn;
    this.itemPrivilegeGiftContent = itemPrivilegeGiftContent;
    this.itemPrivilegeGiftIcon = itemPrivilegeGiftIcon;
    this.itemPrivilegeGiftLayout = itemPrivilegeGiftLayout;
    this.itemPrivilegeLiftBtn = itemPrivilegeLiftBtn;
    this.itemPrivilegeLiftIcon = itemPrivilegeLiftIcon;
    this.itemPrivilegeLiftLayout = itemPrivilegeLiftLayout;
    this.llDanmu = llDanmu;
    this.llPrivate = llPrivate;
    this.llUbean = llUbean;
    this.privilegeTitle = privilegeTitle;
    this.privilegeUd = privilegeUd;
    this.privilegeUdCurrentPrice = privilegeUdCurrentPrice;
    this.privilegeUdPrice = privilegeUdPrice;
    this.privilegeUdWeekPrice = privilegeUdWeekPrice;
    this.privilegeWeek = privilegeWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to bind, the object a caller attaches to a container.
    return rootView;
  }

  @NonNull
  public static ListitemBeanRewardPrivilageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is created without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemBeanRewardPrivilageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so the parent only shapes layout params. The addView below
    // then needs a non-null parent whenever attachToParent is true, and bind runs after that
    // attach.
    View root = inflater.inflate(R.layout.listitem_bean_reward_privilage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemBeanRewardPrivilageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups stop at the first missing id. A layout lacking both item_privilege_gift_icon and
    // llPrivate reports only item_privilege_gift_icon, which comes earlier in this order.
    missingId: {
      id = R.id.item_privilege_discount;
      // findChildViewById returns null when no view below the root has this id, and its result is
      // cast to the type of the local it is assigned to.
      TextView itemPrivilegeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivilegeDiscount == null) {
        break missingId;
      }

      id = R.id.item_privilege_discount_btn;
      TextView itemPrivilegeDiscountBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivilegeDiscountBtn == null) {
        break missingId;
      }

      id = R.id.item_privilege_discount_icon;
      ImageView itemPrivilegeDiscountIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivilegeDiscountIcon == null) {
        break missingId;
      }

      id = R.id.item_privilege_discount_layout;
      LinearLayout itemPrivilegeDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivilegeDiscountLayout == null) {
        break missingId;
      }

      id = R.id.item_privilege_discount_percent;
      TextView itemPrivilegeDiscountPercent = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivilegeDiscountPercent == null) {
        break missingId;
      }

      id = R.id.item_privilege_gift_btn;
      TextView itemPrivilegeGiftBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivilegeGiftBtn == null) {
        break missingId;
      }

      id = R.id.item_privilege_gift_content;
      MarqueeTextView itemPrivilegeGiftContent = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivilegeGiftContent == null) {
        break missingId;
      }

      id = R.id.item_privilege_gift_icon;
      PPImageView itemPrivilegeGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivilegeGiftIcon == null) {
        break missingId;
      }

      id = R.id.item_privilege_gift_layout;
      LinearLayout itemPrivilegeGiftLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivilegeGiftLayout == null) {
        break missingId;
      }

      id = R.id.item_privilege_lift_btn;
      TextView itemPrivilegeLiftBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivilegeLiftBtn == null) {
        break missingId;
      }

      id = R.id.item_privilege_lift_icon;
      PPImageView itemPrivilegeLiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivilegeLiftIcon == null) {
        break missingId;
      }

      id = R.id.item_privilege_lift_layout;
      LinearLayout itemPrivilegeLiftLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivilegeLiftLayout == null) {
        break missingId;
      }

      id = R.id.llDanmu;
      LinearLayout llDanmu = ViewBindings.findChildViewById(rootView, id);
      if (llDanmu == null) {
        break missingId;
      }

      id = R.id.llPrivate;
      LinearLayout llPrivate = ViewBindings.findChildViewById(rootView, id);
      if (llPrivate == null) {
        break missingId;
      }

      id = R.id.llUbean;
      LinearLayout llUbean = ViewBindings.findChildViewById(rootView, id);
      if (llUbean == null) {
        break missingId;
      }

      id = R.id.privilege_title;
      TextView privilegeTitle = ViewBindings.findChildViewById(rootView, id);
      if (privilegeTitle == null) {
        break missingId;
      }

      id = R.id.privilege_ud;
      ImageView privilegeUd = ViewBindings.findChildViewById(rootView, id);
      if (privilegeUd == null) {
        break missingId;
      }

      id = R.id.privilege_ud_current_price;
      TextView privilegeUdCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (privilegeUdCurrentPrice == null) {
        break missingId;
      }

      id = R.id.privilege_ud_price;
      TextView privilegeUdPrice = ViewBindings.findChildViewById(rootView, id);
      if (privilegeUdPrice == null) {
        break missingId;
      }

      id = R.id.privilege_ud_week_price;
      TextView privilegeUdWeekPrice = ViewBindings.findChildViewById(rootView, id);
      if (privilegeUdWeekPrice == null) {
        break missingId;
      }

      id = R.id.privilege_week;
      LinearLayout privilegeWeek = ViewBindings.findChildViewById(rootView, id);
      if (privilegeWeek == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed. The root itself must be a
      // ConstraintLayout, or the cast throws a ClassCastException.
      return new ListitemBeanRewardPrivilageBinding((ConstraintLayout) rootView,
          itemPrivilegeDiscount, itemPrivilegeDiscountBtn, itemPrivilegeDiscountIcon,
          itemPrivilegeDiscountLayout, itemPrivilegeDiscountPercent, itemPrivilegeGiftBtn,
          itemPrivilegeGiftContent, itemPrivilegeGiftIcon, itemPrivilegeGiftLayout,
          itemPrivilegeLiftBtn, itemPrivilegeLiftIcon, itemPrivilegeLiftLayout, llDanmu, llPrivate,
          llUbean, privilegeTitle, privilegeUd, privilegeUdCurrentPrice, privilegeUdPrice,
          privilegeUdWeekPrice, privilegeWeek);
    }
    // The label and this local share the name missingId without clashing. getResourceName turns
    // the failing id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers therefore get either a complete binding or an exception, never a partly filled
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
