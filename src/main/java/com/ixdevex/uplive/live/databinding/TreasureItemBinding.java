/*
 * Binds the treasure_item layout: a FrameLayout root with an icon image, an indicator image and a
 * price text. bind searches for the three children in declaration order, breaking out at the first
 * absent one. Only after all three are found does it cast the root and build the holder. The
 * inflate overloads only create the tree and hand its root to bind.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class TreasureItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PPImageView icon;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final TextView price;

  public TreasureItemBinding(@NonNull FrameLayout rootView, @NonNull PPImageView icon,
      @NonNull ImageView indicator, @NonNull TextView price) {
    this.rootView = rootView;
    this.icon = icon;
    this.indicator = indicator;
    this.price = price;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TreasureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreasureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.treasure_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreasureItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike bindings whose root doubles as a field, nothing is cast up front. A wrong root type
      // is therefore detected only after every child lookup has succeeded.
      id = R.id.icon;
      // The returned view is cast to the declared type when assigned. A view with this id but
      // another class throws ClassCastException, which is not reported through the missing-id
      // path.
      PPImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.indicator;
      ImageView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The FrameLayout cast happens only here. A root of another type that still contains all
      // three children fails at this point with ClassCastException.
      return new TreasureItemBinding((FrameLayout) rootView, icon, indicator, price);
    }
    // id holds the last id assigned before the break. If icon and indicator are found but price is
    // not, the message names price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
