/*
 * Binds the include_login_item_3_dialog layout, which has the same shape as include_login_item_3:
 * a LinearLayout root, a divider view and three ImageViews. inflate creates the tree and calls
 * bind. bind checks the children in a fixed order and returns a binding or throws, naming the
 * first id not found.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class IncludeLoginItem3DialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Declared as plain View, so this id may belong to any view type.
   */
  @NonNull
  public final View ivLoginDivider0;

  @NonNull
  public final ImageView ivLoginType1;

  @NonNull
  public final ImageView ivLoginType2;

  @NonNull
  public final ImageView ivLoginType3;

  /**
   * Stores the views unchecked; bind is where their presence is verified.
   */
  public IncludeLoginItem3DialogBinding(@NonNull LinearLayout root, @NonNull View ivLoginDivider0,
      @NonNull ImageView ivLoginType1, @NonNull ImageView ivLoginType2,
      @NonNull ImageView ivLoginType3) {
    this.root = root;
    this.ivLoginDivider0 = ivLoginDivider0;
    this.ivLoginType1 = ivLoginType1;
    this.ivLoginType2 = ivLoginType2;
    this.ivLoginType3 = ivLoginType3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeLoginItem3DialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLoginItem3DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated LinearLayout as root; parent, if present, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.include_login_item_3_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLoginItem3DialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to report it.
    int id;
    missingId: {
      id = R.id.ivLoginDivider0;
      // The divider is checked first, so its absence is reported even if later image views are
      // also missing.
      View ivLoginDivider0 = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginDivider0 == null) {
        break missingId;
      }

      id = R.id.ivLoginType1;
      // An existing view with this id that is not an ImageView causes a ClassCastException here
      // instead of the missing-view error.
      ImageView ivLoginType1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginType1 == null) {
        break missingId;
      }

      id = R.id.ivLoginType2;
      ImageView ivLoginType2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginType2 == null) {
        break missingId;
      }

      id = R.id.ivLoginType3;
      ImageView ivLoginType3 = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginType3 == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new IncludeLoginItem3DialogBinding((LinearLayout) rootView, ivLoginDivider0,
          ivLoginType1, ivLoginType2, ivLoginType3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, lacking ivLoginType3 gives "Missing required view with ID:
    // com.ixdevex.uplive:id/ivLoginType3".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
