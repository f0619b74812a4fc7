/*
 * Binds the fragment_contracts layout, a ConstraintLayout root with two required children kept
 * only as plain View references. inflate builds the tree and gives its root to bind. bind checks
 * layoutToolBar, then rlContainer, and throws a NullPointerException naming the resource for the
 * first one not found.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class FragmentContractsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View layoutToolBar;

  @NonNull
  public final View rlContainer;

  public FragmentContractsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View layoutToolBar, @NonNull View rlContainer) {
    this.rootView = rootView;
    this.layoutToolBar = layoutToolBar;
    this.rlContainer = rlContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params during inflation. The root is added to it afterwards when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_contracts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layoutToolBar;
      // Both children are typed View, so any widget class with these ids is accepted here, and
      // callers must cast to use anything beyond View.
      View layoutToolBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolBar == null) {
        break missingId;
      }

      id = R.id.rlContainer;
      // This is reached only if layoutToolBar exists. If both are absent, the message names
      // layoutToolBar.
      View rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after both lookups, so a root of another type throws
      // ClassCastException only once both children are found.
      return new FragmentContractsBinding((ConstraintLayout) rootView, layoutToolBar, rlContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
