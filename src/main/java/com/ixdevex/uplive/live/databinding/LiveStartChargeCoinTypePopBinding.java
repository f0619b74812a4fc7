/*
 * Binds the live_start_charge_coin_type_pop layout to typed fields: a LinearLayout root holding a
 * container, two text views and a plain view. bind checks all four children by id before building
 * the binding and throws naming the first missing one.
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

public final class LiveStartChargeCoinTypePopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout bublleBg;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvGift;

  /**
   * Typed only as View, so whatever widget carries this id is accepted without a cast.
   */
  @NonNull
  public final View vlLocation;

  public LiveStartChargeCoinTypePopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bublleBg, @NonNull TextView tvCoin, @NonNull TextView tvGift,
      @NonNull View vlLocation) {
    this.rootView = rootView;
    this.bublleBg = bublleBg;
    this.tvCoin = tvCoin;
    this.tvGift = tvGift;
    this.vlLocation = vlLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveStartChargeCoinTypePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStartChargeCoinTypePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; passing parent still gives the root layout params matching that
    // parent, and addView below attaches only on request, needing a non-null parent.
    View root = inflater.inflate(R.layout.live_start_charge_coin_type_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStartChargeCoinTypePopBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bublleBg;
      LinearLayout bublleBg = ViewBindings.findChildViewById(rootView, id);
      if (bublleBg == null) {
        break missingId;
      }

      // Reached only once bublleBg exists; if tvCoin and tvGift are both absent, the break happens
      // here with id set to R.id.tvCoin, so only tvCoin is named.
      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvGift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.vlLocation;
      View vlLocation = ViewBindings.findChildViewById(rootView, id);
      if (vlLocation == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all four lookups, so an unexpected root type surfaces as
      // a ClassCastException, not as a missing-view error.
      return new LiveStartChargeCoinTypePopBinding((LinearLayout) rootView, bublleBg, tvCoin,
          tvGift, vlLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
