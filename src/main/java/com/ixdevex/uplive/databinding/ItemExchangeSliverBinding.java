/*
 * Binds item_exchange_sliver, a LinearLayout root with a cost image, a RelativeLayout and two
 * texts. Both inflate overloads end in bind, which finds the four descendants by id in order. It
 * then either builds the binding with the root cast to LinearLayout or throws naming the first
 * missing id.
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

public final class ItemExchangeSliverBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivDiamondCost;

  @NonNull
  public final RelativeLayout rlDiamondCost;

  @NonNull
  public final TextView tvDiamondCost;

  @NonNull
  public final TextView tvSliverCount;

  /**
   * Stores the views without checking them; bind is the path that checks each was found under the
   * root.
   */
  public ItemExchangeSliverBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDiamondCost, @NonNull RelativeLayout rlDiamondCost,
      @NonNull TextView tvDiamondCost, @NonNull TextView tvSliverCount) {
    this.rootView = rootView;
    this.ivDiamondCost = ivDiamondCost;
    this.rlDiamondCost = rlDiamondCost;
    this.tvDiamondCost = tvDiamondCost;
    this.tvSliverCount = tvSliverCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeSliverBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing null and false: no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeSliverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_exchange_sliver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeSliverBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order of the checks decides which id is reported: if rlDiamondCost and tvSliverCount are
    // both missing, the message names rlDiamondCost.
    missingId: {
      id = R.id.ivDiamondCost;
      ImageView ivDiamondCost = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamondCost == null) {
        break missingId;
      }

      id = R.id.rlDiamondCost;
      RelativeLayout rlDiamondCost = ViewBindings.findChildViewById(rootView, id);
      if (rlDiamondCost == null) {
        break missingId;
      }

      id = R.id.tvDiamondCost;
      TextView tvDiamondCost = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondCost == null) {
        break missingId;
      }

      id = R.id.tvSliverCount;
      TextView tvSliverCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSliverCount == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout, even after all four
      // lookups succeed.
      return new ItemExchangeSliverBinding((LinearLayout) rootView, ivDiamondCost, rlDiamondCost,
          tvDiamondCost, tvSliverCount);
    }
    // The message takes the form "Missing required view with ID: ...:id/tvSliverCount" because
    // getResourceName returns package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
