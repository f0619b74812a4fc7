/*
 * Binds the live_start_charge_item_gift layout to typed fields: a LinearLayout root, a nested
 * container, an image view, and text views for a name and a price. Both inflate overloads end in
 * bind, which resolves the four children in order and throws at the first missing id.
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

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class LiveStartChargeItemGiftBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChargeItem;

  @NonNull
  public final PPImageView sdIcon;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvPrice;

  public LiveStartChargeItemGiftBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChargeItem, @NonNull PPImageView sdIcon,
      @NonNull TextView tvGiftName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.llChargeItem = llChargeItem;
    this.sdIcon = sdIcon;
    this.tvGiftName = tvGiftName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveStartChargeItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStartChargeItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the root joins parent solely through addView
    // below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.live_start_charge_item_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStartChargeItemGiftBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up, so a missing view can be named in the exception.
    int id;
    missingId: {
      // bind checks ids only, not which layout the tree came from, so any LinearLayout-rooted tree
      // holding these four ids binds successfully.
      id = R.id.llChargeItem;
      LinearLayout llChargeItem = ViewBindings.findChildViewById(rootView, id);
      if (llChargeItem == null) {
        break missingId;
      }

      id = R.id.sdIcon;
      PPImageView sdIcon = ViewBindings.findChildViewById(rootView, id);
      if (sdIcon == null) {
        break missingId;
      }

      id = R.id.tvGiftName;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      // Last lookup: a missing tvPrice is reported only when the other three were found; with
      // everything present but tvPrice, the message ends in id/tvPrice.
      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root cast happens after every lookup, so a non-LinearLayout root gives a
      // ClassCastException rather than the missing-view message.
      return new LiveStartChargeItemGiftBinding((LinearLayout) rootView, llChargeItem, sdIcon,
          tvGiftName, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
