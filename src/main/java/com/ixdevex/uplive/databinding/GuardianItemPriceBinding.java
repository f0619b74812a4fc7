/*
 * Holds typed references to the views of the guardian_item_price layout: a FrameLayout root, a
 * check-flag image, a flag RelativeLayout and four text views. Both inflate overloads build the
 * layout and pass its root to bind. bind resolves every child by id, so a caller gets all seven
 * references together or an exception. The fields are set only in the constructor and never
 * reassigned.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class GuardianItemPriceBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView checkedFlag;

  @NonNull
  public final RelativeLayout guardFlagLayout;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView firstRechargeText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView unitText;

  public GuardianItemPriceBinding(@NonNull FrameLayout rootView, @NonNull ImageView checkedFlag,
      @NonNull RelativeLayout guardFlagLayout, @NonNull TextView discountText,
      @NonNull TextView firstRechargeText, @NonNull TextView priceText, @NonNull TextView unitText) {
    this.rootView = rootView;
    this.checkedFlag = checkedFlag;
    this.guardFlagLayout = guardFlagLayout;
    this.discountText = discountText;
    this.firstRechargeText = firstRechargeText;
    this.priceText = priceText;
    this.unitText = unitText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuardianItemPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container;
    // the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuardianItemPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attach as false even when attaching, so parent only supplies layout params and the
    // returned view is the layout's own root rather than the parent. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.guardian_item_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuardianItemPriceBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves id holding the first id not found in the
    // order below: ivCheckedFlag, layoutGuardFlag, txtDiscount, txtFirstRecharge, txtPrice,
    // txtUnit.
    missingId: {
      id = R.id.ivCheckedFlag;
      ImageView checkedFlag = ViewBindings.findChildViewById(rootView, id);
      if (checkedFlag == null) {
        break missingId;
      }

      id = R.id.layoutGuardFlag;
      RelativeLayout guardFlagLayout = ViewBindings.findChildViewById(rootView, id);
      if (guardFlagLayout == null) {
        break missingId;
      }

      id = R.id.txtDiscount;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.txtFirstRecharge;
      TextView firstRechargeText = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeText == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.txtUnit;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      // The cast is reached only after all six lookups succeed, so a root that is not a
      // FrameLayout fails here with ClassCastException, not with the missing-view message.
      return new GuardianItemPriceBinding((FrameLayout) rootView, checkedFlag, guardFlagLayout,
          discountText, firstRechargeText, priceText, unitText);
    }
    // Reached only through a break. It reports the resource name rather than the bare int, so a
    // missing price view yields a message ending in "id/txtPrice".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
