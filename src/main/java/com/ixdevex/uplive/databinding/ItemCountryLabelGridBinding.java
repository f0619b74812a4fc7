/*
 * Binds the item_country_label_grid layout, a RelativeLayout holding a country image and a name
 * text. inflate creates the view tree and hands its root to bind. bind looks up the two children
 * by id and throws NullPointerException with the resource name of whichever is missing first.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class ItemCountryLabelGridBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PPImageView countryImage;

  @NonNull
  public final TextView countryName;

  public ItemCountryLabelGridBinding(@NonNull RelativeLayout rootView,
      @NonNull PPImageView countryImage, @NonNull TextView countryName) {
    this.rootView = rootView;
    this.countryImage = countryImage;
    this.countryName = countryName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryLabelGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryLabelGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the view returned here is the layout's own root, which is
    // what bind expects to receive.
    View root = inflater.inflate(R.layout.item_country_label_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryLabelGridBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error below.
    int id;
    missingId: {
      // The image is checked before the name, so if both are absent the error reports ivCountry.
      id = R.id.ivCountry;
      PPImageView countryImage = ViewBindings.findChildViewById(rootView, id);
      if (countryImage == null) {
        break missingId;
      }

      id = R.id.txtCountryName;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      return new ItemCountryLabelGridBinding((RelativeLayout) rootView, countryImage, countryName);
    }
    // getResourceName turns the int id into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
