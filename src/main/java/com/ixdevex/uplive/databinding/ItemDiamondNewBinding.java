/*
 * Gives typed access to the views of the item_diamond_new layout. The inflate overloads create the
 * view tree and pass its root to bind. bind looks up ten descendants by id in a fixed order and
 * throws naming the first one that is absent. Otherwise it casts the root to ConstraintLayout and
 * hands every view to the constructor. The resulting object holds only final references, so
 * reading a field does no further lookup.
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

public final class ItemDiamondNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PPImageView ivDiamond;

  @NonNull
  public final ImageView ivDiscount;

  @NonNull
  public final View layoutBg;

  @NonNull
  public final LinearLayout layoutPriceCurrent;

  @NonNull
  public final TextView tvExtraDiamond;

  @NonNull
  public final MarqueeTextView txtCount;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtLimit;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtPrice1;

  /**
   * Stores its arguments without checking them; only bind confirms that each view was found under
   * the root.
   */
  public ItemDiamondNewBinding(@NonNull ConstraintLayout rootView, @NonNull PPImageView ivDiamond,
      @NonNull ImageView ivDiscount, @NonNull View layoutBg,
      @NonNull LinearLayout layoutPriceCurrent, @NonNull TextView tvExtraDiamond,
      @NonNull MarqueeTextView txtCount, @NonNull TextView txtDes, @NonNull TextView txtLimit,
      @NonNull TextView txtPrice, @NonNull TextView txtPrice1) {
    this.rootView = rootView;
    this.ivDiamond = ivDiamond;
    this.ivDiscount = ivDiscount;
    this.layoutBg = layoutBg;
    this.layoutPriceCurrent = layoutPriceCurrent;
    this.tvExtraDiamond = tvExtraDiamond;
    this.txtCount = txtCount;
    this.txtDes = txtDes;
    this.txtLimit = txtLimit;
    this.txtPrice = txtPrice;
    this.txtPrice1 = txtPrice1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiamondNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiamondNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards lets a non-null parent supply the root's layout
    // params while the returned view stays the layout root, which bind needs; with attachment the
    // inflater would return the parent instead.
    View root = inflater.inflate(R.layout.item_diamond_new, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiamondNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order of the checks decides which id is reported: if ivDiamond and txtPrice are both
    // absent, id stops at ivDiamond.
    missingId: {
      id = R.id.ivDiamond;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself.
      PPImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.ivDiscount;
      ImageView ivDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscount == null) {
        break missingId;
      }

      id = R.id.layoutBg;
      View layoutBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutBg == null) {
        break missingId;
      }

      id = R.id.layoutPriceCurrent;
      LinearLayout layoutPriceCurrent = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceCurrent == null) {
        break missingId;
      }

      id = R.id.tvExtraDiamond;
      TextView tvExtraDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraDiamond == null) {
        break missingId;
      }

      id = R.id.txtCount;
      MarqueeTextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txtDes;
      TextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txtLimit;
      TextView txtLimit = ViewBindings.findChildViewById(rootView, id);
      if (txtLimit == null) {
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

      // A root that is not a ConstraintLayout throws ClassCastException here, after all ten
      // lookups have passed.
      return new ItemDiamondNewBinding((ConstraintLayout) rootView, ivDiamond, ivDiscount, layoutBg,
          layoutPriceCurrent, tvExtraDiamond, txtCount, txtDes, txtLimit, txtPrice, txtPrice1);
    }
    // Reached only through a break; getResourceName renders the id as package:id/entry, giving for
    // example "Missing required view with ID: ...:id/txtPrice".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
