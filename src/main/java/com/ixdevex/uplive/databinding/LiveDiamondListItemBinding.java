/*
 * Binds the live_diamond_list_item layout: a RelativeLayout root with eight required children,
 * namely an ImageView, two LinearLayouts and five TextViews. inflate builds the tree and passes
 * its root to bind. bind looks up each child by id in constructor order. It either returns a
 * binding holding all of them or throws NullPointerException naming the first id it could not
 * find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class LiveDiamondListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the root it was given, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMoneyIcon;

  @NonNull
  public final LinearLayout layoutDiamondPrice;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final TextView tvExtraDiamond;

  @NonNull
  public final TextView txtDiamondCount;

  @NonNull
  public final TextView txtFirstRecharge;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtPrice1;

  /**
   * Stores the views without any lookup or check. Each field name matches the id bind searches for
   * it.
   */
  public LiveDiamondListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMoneyIcon, @NonNull LinearLayout layoutDiamondPrice,
      @NonNull LinearLayout llFirst, @NonNull TextView tvExtraDiamond,
      @NonNull TextView txtDiamondCount, @NonNull TextView txtFirstRecharge,
      @NonNull TextView txtPrice, @NonNull TextView txtPrice1) {
    this.rootView = rootView;
    this.ivMoneyIcon = ivMoneyIcon;
    this.layoutDiamondPrice = layoutDiamondPrice;
    this.llFirst = llFirst;
    this.tvExtraDiamond = tvExtraDiamond;
    this.txtDiamondCount = txtDiamondCount;
    this.txtFirstRecharge = txtFirstRecharge;
    this.txtPrice = txtPrice;
    this.txtPrice1 = txtPrice1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDiamondListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDiamondListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the view returned is the layout's root rather than
    // parent. Passing parent still gives the root layout params built by that container.
    View root = inflater.inflate(R.layout.live_diamond_list_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDiamondListItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Example: if txtPrice is absent, the first six lookups succeed. id is then set to txtPrice,
    // and the break skips txtPrice1, so the message names txtPrice even if txtPrice1 is also
    // absent.
    missingId: {
      id = R.id.ivMoneyIcon;
      // findChildViewById searches only beneath rootView. A view with this id but another class
      // throws ClassCastException here instead of breaking.
      ImageView ivMoneyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMoneyIcon == null) {
        break missingId;
      }

      id = R.id.layoutDiamondPrice;
      LinearLayout layoutDiamondPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiamondPrice == null) {
        break missingId;
      }

      id = R.id.llFirst;
      LinearLayout llFirst = ViewBindings.findChildViewById(rootView, id);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.tvExtraDiamond;
      TextView tvExtraDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraDiamond == null) {
        break missingId;
      }

      id = R.id.txtDiamondCount;
      TextView txtDiamondCount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiamondCount == null) {
        break missingId;
      }

      id = R.id.txtFirstRecharge;
      TextView txtFirstRecharge = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstRecharge == null) {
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

      // Reached only when all eight lookups succeed. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new LiveDiamondListItemBinding((RelativeLayout) rootView, ivMoneyIcon,
          layoutDiamondPrice, llFirst, tvExtraDiamond, txtDiamondCount, txtFirstRecharge, txtPrice,
          txtPrice1);
    }
    // getResourceName turns the stored id into a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
