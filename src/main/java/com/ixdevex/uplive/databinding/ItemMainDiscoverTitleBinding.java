/*
 * Binds the item_main_discover_title layout. inflate builds the view with its ConstraintLayout
 * root, and bind finds the flag view and the title TextView beneath it and keeps all three in
 * final fields. bind returns a binding only when both children are found and throws otherwise.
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

import com.ixdevex.uplive.R;

public final class ItemMainDiscoverTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View flagView;

  @NonNull
  public final TextView titleView;

  public ItemMainDiscoverTitleBinding(@NonNull ConstraintLayout rootView, @NonNull View flagView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.flagView = flagView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainDiscoverTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainDiscoverTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that container even though the view
    // is not attached yet.
    View root = inflater.inflate(R.layout.item_main_discover_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainDiscoverTitleBinding bind(@NonNull View rootView) {
    // id holds the child being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup that returns null breaks out of this block to the throw below, so children are
    // checked in order and the first missing one is reported; ivFlag is named before txtTitle if
    // both are absent.
    missingId: {
      id = R.id.ivFlag;
      View flagView = ViewBindings.findChildViewById(rootView, id);
      if (flagView == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ItemMainDiscoverTitleBinding((ConstraintLayout) rootView, flagView, titleView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
