/*
 * Binds fragment_exchange_coin_u_silver, a LinearLayout root holding a FrameLayout and a plain
 * View. bind checks for the two children by ID and then constructs the binding; inflate is a thin
 * front end that creates the tree first.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class FragmentExchangeCoinUSilverBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  /**
   * Typed only as View, so bind accepts any view class under this ID and callers get no
   * widget-specific methods without a cast.
   */
  @NonNull
  public final View vPlace;

  public FragmentExchangeCoinUSilverBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull View vPlace) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.vPlace = vPlace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExchangeCoinUSilverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeCoinUSilverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_exchange_coin_u_silver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeCoinUSilverBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // flContent is searched first, so when neither child exists the exception names fl_content;
    // vPlace is looked up only once flContent has been found.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.v_place;
      View vPlace = ViewBindings.findChildViewById(rootView, id);
      if (vPlace == null) {
        break missingId;
      }

      // A root that is not a LinearLayout raises ClassCastException here, after both child lookups
      // have already passed.
      return new FragmentExchangeCoinUSilverBinding((LinearLayout) rootView, flContent, vPlace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
