/*
 * Binds the include_main_live_list_discover_country layout, a LinearLayout root holding a
 * PPImageView and a TextView. inflate creates the tree and calls bind. bind finds both children in
 * order and returns a binding holding them with the root. If a child is absent, it throws, naming
 * the first id that was not found.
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

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class IncludeMainLiveListDiscoverCountryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final PPImageView ivFlag;

  @NonNull
  public final TextView txtCountryName;

  /**
   * Keeps the views as passed; only bind checks that they were found under one root.
   */
  public IncludeMainLiveListDiscoverCountryBinding(@NonNull LinearLayout root,
      @NonNull PPImageView ivFlag, @NonNull TextView txtCountryName) {
    this.root = root;
    this.ivFlag = ivFlag;
    this.txtCountryName = txtCountryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeMainLiveListDiscoverCountryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMainLiveListDiscoverCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned root is this layout's LinearLayout, not parent.
    View root = inflater.inflate(R.layout.include_main_live_list_discover_country, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMainLiveListDiscoverCountryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to report it.
    int id;
    missingId: {
      // ivFlag is looked up first; if it is absent, txtCountryName is never checked.
      id = R.id.ivFlag;
      PPImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.txtCountryName;
      // An existing view with this id that is not a TextView throws ClassCastException here rather
      // than breaking out.
      TextView txtCountryName = ViewBindings.findChildViewById(rootView, id);
      if (txtCountryName == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new IncludeMainLiveListDiscoverCountryBinding((LinearLayout) rootView, ivFlag,
          txtCountryName);
    }
    // The id still holds the failed lookup, so the message names that view, for example
    // "com.ixdevex.uplive:id/txtCountryName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
