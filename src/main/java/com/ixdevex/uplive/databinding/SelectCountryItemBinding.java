/*
 * Binds select_country_item, a RelativeLayout root with three TextViews and a nested
 * RelativeLayout. inflate and bind share one path: bind finds countryCodeTV, countryNameTV,
 * sectionBodyRL and sectionHeaderTV in that order. It builds the binding only once all four exist.
 * A missing child ends in a NullPointerException whose message carries that child's resource name.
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

import com.ixdevex.uplive.R;

public final class SelectCountryItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final TextView countryName;

  /**
   * This is a RelativeLayout inside the root, separate from rootView itself. bind fails if the
   * view under sectionBodyRL is not a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout sectionBody;

  @NonNull
  public final TextView sectionHeader;

  public SelectCountryItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView countryCode,
      @NonNull TextView countryName, @NonNull RelativeLayout sectionBody,
      @NonNull TextView sectionHeader) {
    this.rootView = rootView;
    this.countryCode = countryCode;
    this.countryName = countryName;
    this.sectionBody = sectionBody;
    this.sectionHeader = sectionHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCountryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent=true needs a non-null parent, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.select_country_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCountryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      // Order matters only for the error: when countryNameTV and sectionHeaderTV are both missing,
      // id stops at countryNameTV.
      id = R.id.countryCodeTV;
      TextView countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.countryNameTV;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.sectionBodyRL;
      RelativeLayout sectionBody = ViewBindings.findChildViewById(rootView, id);
      if (sectionBody == null) {
        break missingId;
      }

      id = R.id.sectionHeaderTV;
      TextView sectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeader == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout for this cast to succeed.
      return new SelectCountryItemBinding((RelativeLayout) rootView, countryCode, countryName,
          sectionBody, sectionHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
