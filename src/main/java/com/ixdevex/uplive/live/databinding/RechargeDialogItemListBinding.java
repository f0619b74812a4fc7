/*
 * Binds the recharge_dialog_item_list layout, a LinearLayout root holding one RecyclerView,
 * created through inflate or wrapped later through bind.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class RechargeDialogItemListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRewards;

  /**
   * No checks are made here; only bind makes sure rvRewards really came from the root's tree.
   */
  public RechargeDialogItemListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRewards) {
    this.rootView = rootView;
    this.rvRewards = rvRewards;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeDialogItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root keeps no parent layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeDialogItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the LinearLayout root; with attachToParent
    // true, a null parent would fail at addView.
    View root = inflater.inflate(R.layout.recharge_dialog_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeDialogItemListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This is the only child kept; every other view in the layout can be reached only through
      // getRoot.
      id = R.id.rvRewards;
      RecyclerView rvRewards = ViewBindings.findChildViewById(rootView, id);
      if (rvRewards == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root element has another type fails
      // here.
      return new RechargeDialogItemListBinding((LinearLayout) rootView, rvRewards);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
