/*
 * Binds the family_live layout, a ConstraintLayout root holding an included layout, an
 * UpRecyclerView and a toolBar kept as a plain View. The included layout is wrapped in its own
 * CommonErrorFollowListBinding. inflate builds the tree and delegates to bind, which resolves
 * these three by id in order. bind throws a NullPointerException naming the first one missing.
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
import com.ixdevex.uplive.widget.UpRecyclerView;

public final class FamilyLiveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view; the view it wraps was found under the emptyLayout id and
   * passed to that binding's bind.
   */
  @NonNull
  public final CommonErrorFollowListBinding emptyLayout;

  @NonNull
  public final UpRecyclerView recyclerHot;

  @NonNull
  public final View toolBar;

  public FamilyLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonErrorFollowListBinding emptyLayout, @NonNull UpRecyclerView recyclerHot,
      @NonNull View toolBar) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.recyclerHot = recyclerHot;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; the add below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.family_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyLiveBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The nested binding is built before recyclerHot and toolBar are looked up, so any exception
      // its bind throws surfaces ahead of a missing-view error for those two.
      CommonErrorFollowListBinding binding_emptyLayout = CommonErrorFollowListBinding.bind(emptyLayout);

      id = R.id.recyclerHot;
      UpRecyclerView recyclerHot = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHot == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, after all three lookups
      // succeeded.
      return new FamilyLiveBinding((ConstraintLayout) rootView, binding_emptyLayout, recyclerHot,
          toolBar);
    }
    // With both recyclerHot and toolBar absent, the message names recyclerHot, which is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
