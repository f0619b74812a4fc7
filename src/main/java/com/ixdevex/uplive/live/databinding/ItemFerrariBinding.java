/*
 * Binds the item_ferrari layout to typed fields, so callers reach its twelve named child views
 * without doing their own lookups. Both inflate overloads build the view tree and hand its root to
 * bind. bind finds each child by id and passes them all, with the root cast to RelativeLayout, to
 * the constructor. Every field is final and set once there, so one binding stays tied to the
 * single view tree it was made from. If any child is absent, binding stops with an exception that
 * names the first missing id.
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
import com.ixdevex.uplive.live.widget.FerrariPriceLayout;

public final class ItemFerrariBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView ferrariBuy;

  @NonNull
  public final TextView ferrariDiscount;

  @NonNull
  public final PPImageView ferrariImg;

  @NonNull
  public final TextView ferrariName;

  @NonNull
  public final ImageView ferrariPlay;

  /**
   * ferrariPrice and ferrariPriceOriginal share the FerrariPriceLayout type but are found by
   * separate ids, so each must exist in the layout on its own.
   */
  @NonNull
  public final FerrariPriceLayout ferrariPrice;

  @NonNull
  public final FerrariPriceLayout ferrariPriceOriginal;

  @NonNull
  public final LinearLayout ferrariPrices;

  @NonNull
  public final TextView ferrariVip;

  @NonNull
  public final LinearLayout layoutFreeOrGuard;

  @NonNull
  public final TextView txtFreeButton;

  @NonNull
  public final TextView txtFreeDesc;

  public ItemFerrariBinding(@NonNull RelativeLayout rootView, @NonNull TextView ferrariBuy,
      @NonNull TextView ferrariDiscount, @NonNull PPImageView ferrariImg,
      @NonNull TextView ferrariName, @NonNull ImageView ferrariPlay,
      @NonNull FerrariPriceLayout ferrariPrice,
      @NonNull FerrariPriceLayout ferrariPriceOriginal, @NonNull LinearLayout ferrariPrices,
      @NonNull TextView ferrariVip, @NonNull LinearLayout layoutFreeOrGuard,
      @NonNull TextView txtFreeButton, @NonNull TextView txtFreeDesc) {
    this.rootView = rootView;
    this.ferrariBuy = ferrariBuy;
    this.ferrariDiscount = ferrariDiscount;
    this.ferrariImg = ferrariImg;
    this.ferrariName = ferrariName;
    this.ferrariPlay = ferrariPlay;
    this.ferrariPrice = ferrariPrice;
    this.ferrariPriceOriginal = ferrariPriceOriginal;
    this.ferrariPrices = ferrariPrices;
    this.ferrariVip = ferrariVip;
    this.layoutFreeOrGuard = layoutFreeOrGuard;
    this.txtFreeButton = txtFreeButton;
    this.txtFreeDesc = txtFreeDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the outermost view of the layout, the same object bind received, already typed as
    // RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ItemFerrariBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout params from a parent until a caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFerrariBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so here the parent only supplies layout
    // params. The view is added below instead, and the binding always wraps the inflated root, not
    // the parent.
    View root = inflater.inflate(R.layout.item_ferrari, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFerrariBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when a lookup returns null and the block is left, it
    // still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.ferrariBuy;
      TextView ferrariBuy = ViewBindings.findChildViewById(rootView, id);
      if (ferrariBuy == null) {
        break missingId;
      }

      id = R.id.ferrariDiscount;
      TextView ferrariDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ferrariDiscount == null) {
        break missingId;
      }

      id = R.id.ferrariImg;
      PPImageView ferrariImg = ViewBindings.findChildViewById(rootView, id);
      if (ferrariImg == null) {
        break missingId;
      }

      id = R.id.ferrariName;
      TextView ferrariName = ViewBindings.findChildViewById(rootView, id);
      if (ferrariName == null) {
        break missingId;
      }

      id = R.id.ferrariPlay;
      ImageView ferrariPlay = ViewBindings.findChildViewById(rootView, id);
      if (ferrariPlay == null) {
        break missingId;
      }

      id = R.id.ferrariPrice;
      FerrariPriceLayout ferrariPrice = ViewBindings.findChildViewById(rootView, id);
      if (ferrariPrice == null) {
        break missingId;
      }

      id = R.id.ferrariPriceOriginal;
      FerrariPriceLayout ferrariPriceOriginal = ViewBindings.findChildViewById(rootView, id);
      if (ferrariPriceOriginal == null) {
        break missingId;
      }

      id = R.id.ferrariPrices;
      LinearLayout ferrariPrices = ViewBindings.findChildViewById(rootView, id);
      if (ferrariPrices == null) {
        break missingId;
      }

      id = R.id.ferrariVip;
      TextView ferrariVip = ViewBindings.findChildViewById(rootView, id);
      if (ferrariVip == null) {
        break missingId;
      }

      id = R.id.layoutFreeOrGuard;
      LinearLayout layoutFreeOrGuard = ViewBindings.findChildViewById(rootView, id);
      if (layoutFreeOrGuard == null) {
        break missingId;
      }

      id = R.id.txtFreeButton;
      TextView txtFreeButton = ViewBindings.findChildViewById(rootView, id);
      if (txtFreeButton == null) {
        break missingId;
      }

      id = R.id.txtFreeDesc;
      TextView txtFreeDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtFreeDesc == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new ItemFerrariBinding((RelativeLayout) rootView, ferrariBuy, ferrariDiscount,
          ferrariImg, ferrariName, ferrariPlay, ferrariPrice, ferrariPriceOriginal, ferrariPrices,
          ferrariVip, layoutFreeOrGuard, txtFreeButton, txtFreeDesc);
    }
    // Example: if ferrariImg is absent, the lookups for ferrariBuy and ferrariDiscount succeed.
    // The third breaks out with id set to R.id.ferrariImg, and getResourceName turns that id into
    // its package:id/ferrariImg name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
