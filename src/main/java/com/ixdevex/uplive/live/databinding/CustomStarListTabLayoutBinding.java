/*
 * Gives typed access to the custom_star_list_tab_layout layout, a LinearLayout root holding an
 * indicator image and a title text. inflate builds the tree and feeds its root into bind. bind
 * looks up the two children in that order and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class CustomStarListTabLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCustomTabIndictor;

  @NonNull
  public final TextView tvTitle;

  public CustomStarListTabLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCustomTabIndictor, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCustomTabIndictor = ivCustomTabIndictor;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomStarListTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomStarListTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params; attachment happens through addView, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_star_list_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomStarListTabLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so the error after a break names the missing view.
    int id;
    missingId: {
      id = R.id.ivCustomTabIndictor;
      // A null here skips the tvTitle lookup, so when both views are missing only
      // ivCustomTabIndictor is reported.
      ImageView ivCustomTabIndictor = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomTabIndictor == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException here,
      // even though both lookups passed.
      return new CustomStarListTabLayoutBinding((LinearLayout) rootView, ivCustomTabIndictor,
          tvTitle);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
