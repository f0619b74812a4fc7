/*
 * Wraps the item_buy_accessories_count_layout tree: a root LinearLayout and one TextView,
 * dayCount, found under the id tvDayCount. inflate builds the tree and bind resolves the child.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class ItemBuyAccessoriesCountLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dayCount;

  public ItemBuyAccessoriesCountLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dayCount) {
    this.rootView = rootView;
    this.dayCount = dayCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyAccessoriesCountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyAccessoriesCountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_buy_accessories_count_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyAccessoriesCountLayoutBinding bind(@NonNull View rootView) {
    // Only one child is required, so it is checked directly without a labeled block. When it is
    // missing, the message names tvDayCount.
    int id = R.id.tvDayCount;
    TextView dayCount = ViewBindings.findChildViewById(rootView, id);
    if (dayCount == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new ItemBuyAccessoriesCountLayoutBinding((LinearLayout) rootView, dayCount);
  }
}
