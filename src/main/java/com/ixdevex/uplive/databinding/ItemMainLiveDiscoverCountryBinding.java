/*
 * Binds the item_main_live_discover_country layout, a ConstraintLayout holding a country GridView
 * plus title and more TextViews. inflate creates the view and hands it to bind, which finds the
 * three children in turn and builds the binding only if each one exists, otherwise throwing with
 * the missing id.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class ItemMainLiveDiscoverCountryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GridView countryGrid;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView titleText;

  public ItemMainLiveDiscoverCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull GridView countryGrid, @NonNull TextView moreText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.countryGrid = countryGrid;
    this.moreText = moreText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainLiveDiscoverCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainLiveDiscoverCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching happens in the next step, so the view
    // is added to the parent once.
    View root = inflater.inflate(R.layout.item_main_live_discover_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainLiveDiscoverCountryBinding bind(@NonNull View rootView) {
    // id holds the child being looked up, so a missing one can be named in the error.
    int id;
    // Order matters for the message: with gridCountry present but both text views absent, id is
    // txtMore when the break happens, so txtMore is reported.
    missingId: {
      id = R.id.gridCountry;
      GridView countryGrid = ViewBindings.findChildViewById(rootView, id);
      if (countryGrid == null) {
        break missingId;
      }

      id = R.id.txtMore;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a missing child is reported before a root of the
      // wrong type would fail.
      return new ItemMainLiveDiscoverCountryBinding((ConstraintLayout) rootView, countryGrid,
          moreText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
