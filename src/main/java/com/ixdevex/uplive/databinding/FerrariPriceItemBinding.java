/*
 * Wraps the ferrari_price_item layout, whose FrameLayout root holds a discount TextView and a
 * FerrariPriceLayout. inflate builds the tree and calls bind, which looks up both children by id
 * in that order. The binding is built only when both exist; otherwise bind throws a
 * NullPointerException naming the first missing id.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.live.widget.FerrariPriceLayout;

public final class FerrariPriceItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView ferrariDiscount;

  @NonNull
  public final FerrariPriceLayout ferrariPriceLayout;

  public FerrariPriceItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView ferrariDiscount, @NonNull FerrariPriceLayout ferrariPriceLayout) {
    this.rootView = rootView;
    this.ferrariDiscount = ferrariDiscount;
    this.ferrariPriceLayout = ferrariPriceLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FerrariPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added to it with
   * addView after inflation.
   */
  @NonNull
  public static FerrariPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ferrari_price_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FerrariPriceItemBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    // id is set before each lookup. So if ferrariDiscount is found but ferrariPriceLayout is not,
    // id holds R.id.ferrariPriceLayout when the block is left.
    missingId: {
      id = R.id.ferrariDiscount;
      TextView ferrariDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ferrariDiscount == null) {
        break missingId;
      }

      id = R.id.ferrariPriceLayout;
      FerrariPriceLayout ferrariPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (ferrariPriceLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after both children were found.
      return new FerrariPriceItemBinding((FrameLayout) rootView, ferrariDiscount,
          ferrariPriceLayout);
    }
    // getResourceName maps the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
