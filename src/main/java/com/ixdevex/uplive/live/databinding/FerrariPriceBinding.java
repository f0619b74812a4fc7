/*
 * Binds the two text views of a price layout whose root is supplied by the caller: inflate adds
 * the layout's views into a given parent, and bind then looks up the price and unit views under
 * it, throwing if either is absent.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class FerrariPriceBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView unit;

  public FerrariPriceBinding(@NonNull View rootView, @NonNull TextView price,
      @NonNull TextView unit) {
    this.rootView = rootView;
    this.price = price;
    this.unit = unit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FerrariPriceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before checking the result, so a break leaves the id of the first
    // missing view for the error message; a root holding price but no unit, for example, reports
    // unit.
    missingId: {
      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      return new FerrariPriceBinding(rootView, price, unit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // Merge layout: the views are inflated straight into the parent, which becomes the root.
  @NonNull
  public static FerrariPriceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Parent cannot be null here because the views have no root of their own to live in.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ferrari_price, parent);
    return bind(parent);
  }
}
