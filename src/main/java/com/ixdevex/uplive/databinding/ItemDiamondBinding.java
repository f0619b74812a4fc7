/*
 * Holds typed references to the fifteen required child views of the item_diamond layout under its
 * ConstraintLayout root, covering images, background, discount and price containers, and text
 * fields. inflate creates the layout, adds it to parent only when attachToParent is true, and
 * passes the root to bind. bind resolves the children one by one in declaration order. The
 * constructor runs only after every lookup has returned a view; otherwise the first missing id is
 * turned into its resource name and thrown in a NullPointerException.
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

public final class ItemDiamondBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PPImageView diamondImage;

  @NonNull
  public final ImageView discountImage;

  /**
   * Bound from layoutBg as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View background;

  @NonNull
  public final LinearLayout discountLayout;

  /**
   * Looked up by R.id.layoutPrice1, this is a ConstraintLayout nested somewhere inside the
   * ConstraintLayout root.
   */
  @NonNull
  public final ConstraintLayout priceLayout;

  @NonNull
  public final LinearLayout currentPriceLayout;

  @NonNull
  public final TextView buyText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView limitText;

  @NonNull
  public final TextView priceText;

  /**
   * Paired by id with txtPrice1, as secondSymbolText is with txtSymbol1, while priceText and
   * symbolText come from the unsuffixed ids.
   */
  @NonNull
  public final TextView secondPriceText;

  @NonNull
  public final TextView symbolText;

  @NonNull
  public final TextView secondSymbolText;

  /**
   * Takes all sixteen views positionally, and bind passes them in the same order as the fields.
   * Adding a view therefore means updating the fields, this signature and the call in bind
   * together.
   */
  public ItemDiamondBinding(@NonNull ConstraintLayout rootView, @NonNull PPImageView diamondImage,
      @NonNull ImageView discountImage, @NonNull View background,
      @NonNull LinearLayout discountLayout, @NonNull ConstraintLayout priceLayout,
      @NonNull LinearLayout currentPriceLayout, @NonNull TextView buyText,
      @NonNull TextView countText, @NonNull TextView description, @NonNull TextView discountText,
      @NonNull TextView limitText, @NonNull TextView priceText, @NonNull TextView secondPriceText,
      @NonNull TextView symbolText, @NonNull TextView secondSymbolText) {
    this.rootView = rootView;
    this.diamondImage = diamondImage;
    this.discountImage = discountImage;
    this.background = background;
    this.discountLayout = discountLayout;
    this.priceLayout = priceLayout;
    this.currentPriceLayout = currentPriceLayout;
    this.buyText = buyText;
    this.countText = countText;
    this.description = description;
    this.discountText = discountText;
    this.limitText = limitText;
    this.priceText = priceText;
    this.secondPriceText = secondPriceText;
    this.symbolText = symbolText;
    this.secondSymbolText = secondSymbolText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiamondBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is created detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still returns the layout's root, which the cast in
    // bind relies on.
    View root = inflater.inflate(R.layout.item_diamond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiamondBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error below.
    int id;
    // With fifteen lookups, the order matters for diagnosis. If txtLimit and txtPrice are both
    // missing, id holds R.id.txtLimit at the break, and that is the one reported.
    missingId: {
      id = R.id.ivDiamond;
      PPImageView diamondImage = ViewBindings.findChildViewById(rootView, id);
      if (diamondImage == null) {
        break missingId;
      }

      id = R.id.ivDiscount;
      ImageView discountImage = ViewBindings.findChildViewById(rootView, id);
      if (discountImage == null) {
        break missingId;
      }

      id = R.id.layoutBg;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.layoutDiscount;
      LinearLayout discountLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.layoutPrice1;
      ConstraintLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.layoutPriceCurrent;
      LinearLayout currentPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentPriceLayout == null) {
        break missingId;
      }

      id = R.id.txtBuy;
      TextView buyText = ViewBindings.findChildViewById(rootView, id);
      if (buyText == null) {
        break missingId;
      }

      id = R.id.txtCount;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.txtDes;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.txtDiscount;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.txtLimit;
      TextView limitText = ViewBindings.findChildViewById(rootView, id);
      if (limitText == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.txtPrice1;
      TextView secondPriceText = ViewBindings.findChildViewById(rootView, id);
      if (secondPriceText == null) {
        break missingId;
      }

      id = R.id.txtSymbol;
      TextView symbolText = ViewBindings.findChildViewById(rootView, id);
      if (symbolText == null) {
        break missingId;
      }

      id = R.id.txtSymbol1;
      TextView secondSymbolText = ViewBindings.findChildViewById(rootView, id);
      if (secondSymbolText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if bind is given a root of another
      // type, even after all children are found.
      return new ItemDiamondBinding((ConstraintLayout) rootView, diamondImage, discountImage,
          background, discountLayout, priceLayout, currentPriceLayout, buyText, countText,
          description, discountText, limitText, priceText, secondPriceText, symbolText,
          secondSymbolText);
    }
    // Reached only through a break, so id is always one of the fifteen child ids assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
