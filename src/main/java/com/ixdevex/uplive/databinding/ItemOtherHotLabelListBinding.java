/*
 * Binds the item_other_hot_label_list layout, a FrameLayout root holding an ImageView and a
 * RecyclerView, to typed final fields. inflate builds the tree and calls bind, which requires both
 * children and throws if either is missing.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class ItemOtherHotLabelListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivShowAllLabel;

  @NonNull
  public final RecyclerView recyclerView;

  public ItemOtherHotLabelListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivShowAllLabel, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivShowAllLabel = ivShowAllLabel;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherHotLabelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherHotLabelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that bind receives the FrameLayout and not the parent;
    // attachToParent set to true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_other_hot_label_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherHotLabelListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The two lookups run in order, with id set before each, so if both children are missing the
      // error names ivShowAllLabel.
      id = R.id.ivShowAllLabel;
      ImageView ivShowAllLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivShowAllLabel == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new ItemOtherHotLabelListBinding((FrameLayout) rootView, ivShowAllLabel, recyclerView);
    }
    // The numeric ID becomes its package:type/entry name, which is used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
