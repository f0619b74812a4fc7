/*
 * Holds the views of the fans_group_config_diamond_item layout as final fields on one object: a
 * diamond image, a background view, a price row and four text views. Both inflate overloads
 * inflate the layout and pass its root to bind, and bind can also wrap a root that is already
 * inflated. bind looks up each child by id in a fixed order, throws on the first one that is
 * absent, and otherwise builds the binding in one constructor call. The fields are set once and
 * never change.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.FocusTextView;

public final class FansGroupConfigDiamondItemBinding implements ViewBinding {
  /**
   * The layout's root and the value of getRoot; bind passes this same object again as main.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PPImageView ivDiamond;

  @NonNull
  public final View layoutBg;

  /**
   * This is not a looked-up child: bind fills it by casting the root, so it is the same
   * ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayout layoutPriceCurrent;

  @NonNull
  public final FocusTextView txtCount;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtPrice1;

  public FansGroupConfigDiamondItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull PPImageView ivDiamond, @NonNull View layoutBg, @NonNull ConstraintLayout main,
      @NonNull LinearLayout layoutPriceCurrent, @NonNull FocusTextView txtCount,
      @NonNull TextView txtDiscount, @NonNull TextView txtPrice, @NonNull TextView txtPrice1) {
    this.rootView = rootView;
    this.ivDiamond = ivDiamond;
    this.layoutBg = layoutBg;
    this.main = main;
    this.layoutPriceCurrent = layoutPriceCurrent;
    this.txtCount = txtCount;
    this.txtDiscount = txtDiscount;
    this.txtPrice = txtPrice;
    this.txtPrice1 = txtPrice1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FansGroupConfigDiamondItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent but false for attaching. A non-null parent then supplies the
   * root's layout params, and the inflated root, not the parent, is returned. The root is added to
   * the parent by hand only when attachToParent is true. The one-argument overload passes a null
   * parent and false.
   */
  @NonNull
  public static FansGroupConfigDiamondItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fans_group_config_diamond_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FansGroupConfigDiamondItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.ivDiamond;
      // The declared type on the left fixes the generic result type. A view with this id but of
      // another class fails here with ClassCastException rather than with the missing-id error.
      PPImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.layoutBg;
      View layoutBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutBg == null) {
        break missingId;
      }

      // This cast runs after the first two lookups. A root that is not a ConstraintLayout still
      // gets the missing-id error if ivDiamond or layoutBg is absent, and ClassCastException
      // otherwise.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.layoutPriceCurrent;
      LinearLayout layoutPriceCurrent = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceCurrent == null) {
        break missingId;
      }

      id = R.id.txtCount;
      FocusTextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txtDiscount;
      TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtPrice1;
      TextView txtPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice1 == null) {
        break missingId;
      }

      return new FansGroupConfigDiamondItemBinding((ConstraintLayout) rootView, ivDiamond, layoutBg,
          main, layoutPriceCurrent, txtCount, txtDiscount, txtPrice, txtPrice1);
    }
    // For a miss on txtPrice the name reads like "com.ixdevex.uplive:id/txtPrice", in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
