/*
 * Binds R.layout.live_into_pay_gift_pop, a ConstraintLayout-rooted layout, to final references for
 * its nine required children: one Button, two ImageViews, two PPImageViews and four TextViews. A
 * caller either inflates the layout through one of the inflate overloads or passes an existing
 * root to bind. Each path ends in bind, which resolves every child in field order and constructs
 * the object only when none is missing.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class LiveIntoPayGiftPopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final PPImageView sdDecoration;

  @NonNull
  public final PPImageView sdIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrice;

  /**
   * Parameters are positional, and tvDesc, tvName, tvNext and tvPrice are all TextViews, so their
   * order must match the fields or the wrong text views get bound.
   */
  public LiveIntoPayGiftPopBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBuy,
      @NonNull ImageView ivClose, @NonNull ImageView ivDiamond, @NonNull PPImageView sdDecoration,
      @NonNull PPImageView sdIcon, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull TextView tvNext, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.ivClose = ivClose;
    this.ivDiamond = ivDiamond;
    this.sdDecoration = sdDecoration;
    this.sdIcon = sdIcon;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvNext = tvNext;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and root layout attributes that need a
   * container are not applied; the caller must place getRoot itself.
   */
  @NonNull
  public static LiveIntoPayGiftPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent is used directly for addView.
   */
  @NonNull
  public static LiveIntoPayGiftPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root parent's layout parameters
    // while still returning the root itself, which bind needs.
    View root = inflater.inflate(R.layout.live_into_pay_gift_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveIntoPayGiftPopBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // A break exits with id set to the failed lookup. For instance, with btnBuy present and
    // ivClose absent, id is R.id.ivClose and the thrown message names it.
    missingId: {
      id = R.id.btnBuy;
      // A view that has this id but is not a Button fails here with ClassCastException rather than
      // with the missing-id message.
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDiamond;
      ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.sdDecoration;
      PPImageView sdDecoration = ViewBindings.findChildViewById(rootView, id);
      if (sdDecoration == null) {
        break missingId;
      }

      id = R.id.sdIcon;
      PPImageView sdIcon = ViewBindings.findChildViewById(rootView, id);
      if (sdIcon == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast also requires the root to be a
      // ConstraintLayout.
      return new LiveIntoPayGiftPopBinding((ConstraintLayout) rootView, btnBuy, ivClose, ivDiamond,
          sdDecoration, sdIcon, tvDesc, tvName, tvNext, tvPrice);
    }
    // The numeric id is turned into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
