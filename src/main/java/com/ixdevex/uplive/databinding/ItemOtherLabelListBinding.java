/*
 * Binds the item_other_label_list layout: a FrameLayout root holding an ImageView and a
 * RecyclerView, both required. inflate builds the tree and delegates to bind. bind checks
 * ivShowAllLabel first and recyclerView second, throwing with the name of whichever it finds
 * missing first.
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

public final class ItemOtherLabelListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivShowAllLabel;

  /**
   * Only the RecyclerView reference is held; no adapter or layout manager is set in this class, so
   * the caller provides them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public ItemOtherLabelListBinding(@NonNull FrameLayout rootView,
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
  public static ItemOtherLabelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherLabelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so the inflater returns the layout root itself; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_other_label_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherLabelListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If both children are absent, id still holds ivShowAllLabel when the break happens, so only
    // that name is reported.
    missingId: {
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

      return new ItemOtherLabelListBinding((FrameLayout) rootView, ivShowAllLabel, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
