/*
 * Binds the item_discover_country layout. The inflate overloads create the tree and pass its root
 * to bind, which looks up three descendants by id in order. It then either builds the binding with
 * the root cast to ConstraintLayout or throws naming the first absent id.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class ItemDiscoverCountryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View ivBg;

  @NonNull
  public final PPImageView ivFlag;

  @NonNull
  public final TextView txtCountryName;

  public ItemDiscoverCountryBinding(@NonNull ConstraintLayout rootView, @NonNull View ivBg,
      @NonNull PPImageView ivFlag, @NonNull TextView txtCountryName) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivFlag = ivFlag;
    this.txtCountryName = txtCountryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the returned view as the layout
    // root, while a non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.item_discover_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverCountryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run ivBg, ivFlag, txtCountryName; if ivFlag and txtCountryName are both absent, id
    // stops at ivFlag and only that name appears in the message.
    missingId: {
      id = R.id.ivBg;
      View ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      PPImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.txtCountryName;
      TextView txtCountryName = ViewBindings.findChildViewById(rootView, id);
      if (txtCountryName == null) {
        break missingId;
      }

      return new ItemDiscoverCountryBinding((ConstraintLayout) rootView, ivBg, ivFlag,
          txtCountryName);
    }
    // getResourceName gives the package:id/entry form, so the message reads like "Missing required
    // view with ID: ...:id/ivFlag".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
