/*
 * Binds a price item whose root is a FrameLayout, holding a content container and three TextViews
 * for current price, discount and time unit. Both inflate overloads read item_wall_paper_price and
 * delegate to bind. bind resolves the four children in order and throws on the first one that is
 * missing, so a returned binding always has every field set. The fields are final and refer to one
 * inflated tree.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class ItemWallPaperPriceBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView currentPriceTv;

  @NonNull
  public final TextView discountTv;

  @NonNull
  public final TextView timeUnitTv;

  /**
   * Stores the five views as given. No checks are done here, so constructing directly bypasses the
   * id checks in bind.
   */
  public ItemWallPaperPriceBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView currentPriceTv,
      @NonNull TextView discountTv, @NonNull TextView timeUnitTv) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.currentPriceTv = currentPriceTv;
    this.discountTv = discountTv;
    this.timeUnitTv = timeUnitTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallPaperPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallPaperPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent still informs layout params even though attachToRoot is false, and addView below
    // does the attaching only when asked.
    View root = inflater.inflate(R.layout.item_wall_paper_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallPaperPriceBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // A break leaves id on the first failed lookup. For example, if discountTv is absent,
    // contentLayout and currentPriceTv resolve, id holds R.id.discountTv, and timeUnitTv is never
    // looked up.
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.currentPriceTv;
      TextView currentPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (currentPriceTv == null) {
        break missingId;
      }

      id = R.id.discountTv;
      TextView discountTv = ViewBindings.findChildViewById(rootView, id);
      if (discountTv == null) {
        break missingId;
      }

      id = R.id.timeUnitTv;
      TextView timeUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (timeUnitTv == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root and throws ClassCastException for any other type.
      return new ItemWallPaperPriceBinding((FrameLayout) rootView, contentLayout, currentPriceTv,
          discountTv, timeUnitTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
