/*
 * Binds the item_hot_country layout, a LinearLayout root that also serves as the content layout,
 * plus one labelled child, txtGenderShow. inflate builds the tree and calls bind. bind performs
 * the single lookup and either returns the binding or throws, naming the missing id.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class ItemHotCountryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView genderShow;

  public ItemHotCountryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView genderShow) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.genderShow = genderShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind receives the layout root. If attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_hot_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotCountryBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    missingId: {
      // contentLayout is the root cast to LinearLayout, not a looked-up child, so contentLayout
      // and rootView are the same object. A non-LinearLayout root throws ClassCastException here,
      // before the id lookup runs.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.txtGenderShow;
      TextView genderShow = ViewBindings.findChildViewById(rootView, id);
      if (genderShow == null) {
        break missingId;
      }

      // The root is cast a second time here for rootView. Both fields hold the same object.
      return new ItemHotCountryBinding((LinearLayout) rootView, contentLayout, genderShow);
    }
    // txtGenderShow is the only lookup, so this message can only name that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
