/*
 * Holds the fans_group_sub_config_list_item_new layout as final fields on one object: a
 * RelativeLayout root, a price row and three text views. The inflate overloads inflate the layout
 * and pass the root to bind. bind finds the four children by id in order and throws on the first
 * one that is absent. Otherwise it casts the root and builds the binding.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class FansGroupSubConfigListItemNewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutDiamondPrice;

  @NonNull
  public final TextView txtDiamondCount;

  /**
   * This binding has this time text and no diamond image, which is the reverse of
   * FansGroupSubConfigListItemBinding. The two share the ids layoutDiamondPrice, txtDiamondCount
   * and txtDiscount.
   */
  @NonNull
  public final TextView txtDiamondTime;

  @NonNull
  public final TextView txtDiscount;

  public FansGroupSubConfigListItemNewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutDiamondPrice, @NonNull TextView txtDiamondCount,
      @NonNull TextView txtDiamondTime, @NonNull TextView txtDiscount) {
    this.rootView = rootView;
    this.layoutDiamondPrice = layoutDiamondPrice;
    this.txtDiamondCount = txtDiamondCount;
    this.txtDiamondTime = txtDiamondTime;
    this.txtDiscount = txtDiscount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FansGroupSubConfigListItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FansGroupSubConfigListItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent the root gets that parent's layout params but is not attached. The
    // addView below attaches it only for attachToParent true.
    View root = inflater.inflate(R.layout.fans_group_sub_config_list_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FansGroupSubConfigListItemNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported below.
    int id;
    missingId: {
      // A break from any of these checks skips the return and carries the current id to the error
      // lines below.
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

      id = R.id.txtDiamondTime;
      TextView txtDiamondTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDiamondTime == null) {
        break missingId;
      }

      id = R.id.txtDiscount;
      TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all four lookups have passed.
      return new FansGroupSubConfigListItemNewBinding((RelativeLayout) rootView, layoutDiamondPrice,
          txtDiamondCount, txtDiamondTime, txtDiscount);
    }
    // The error names the id resource, such as "com.ixdevex.uplive:id/txtDiamondTime", in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
