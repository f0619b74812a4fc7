/*
 * Holds the fans_group_sub_config_list_item layout as final fields on one object: a RelativeLayout
 * root, a diamond image, a price row and two text views. The two inflate overloads inflate the
 * layout and pass its root to bind. bind looks up the four children by id in field order. It
 * returns the binding once all are present and otherwise throws with the first missing id's
 * resource name.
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

public final class FansGroupSubConfigListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * R.id.ivDiamond is the same constant that FansGroupConfigDiamondItemBinding reads as a
   * PPImageView. Each binding checks only the views under its own root.
   */
  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final LinearLayout layoutDiamondPrice;

  @NonNull
  public final TextView txtDiamondCount;

  @NonNull
  public final TextView txtDiscount;

  public FansGroupSubConfigListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDiamond, @NonNull LinearLayout layoutDiamondPrice,
      @NonNull TextView txtDiamondCount, @NonNull TextView txtDiscount) {
    this.rootView = rootView;
    this.ivDiamond = ivDiamond;
    this.layoutDiamondPrice = layoutDiamondPrice;
    this.txtDiamondCount = txtDiamondCount;
    this.txtDiscount = txtDiscount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FansGroupSubConfigListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FansGroupSubConfigListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is attached through addView when
    // attachToParent is true, and bind always gets the inflated root.
    View root = inflater.inflate(R.layout.fans_group_sub_config_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FansGroupSubConfigListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.ivDiamond;
      // An ImageView lookup accepts any view whose class is ImageView or a subclass. Another class
      // under this id fails with ClassCastException at this assignment.
      ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.layoutDiamondPrice;
      LinearLayout layoutDiamondPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiamondPrice == null) {
        break missingId;
      }

      id = R.id.txtDiamondCount;
      TextView txtDiamondCount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiamondCount == null) {
        break missingId;
      }

      id = R.id.txtDiscount;
      TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after every child is found, so a wrong root type is
      // reported only when nothing is missing.
      return new FansGroupSubConfigListItemBinding((RelativeLayout) rootView, ivDiamond,
          layoutDiamondPrice, txtDiamondCount, txtDiscount);
    }
    // A miss on txtDiscount reads like "com.ixdevex.uplive:id/txtDiscount". Only the first
    // missing id is ever named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
