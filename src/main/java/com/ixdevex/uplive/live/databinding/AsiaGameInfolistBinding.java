/*
 * Binds the asia_game_infolist layout to typed fields. inflate builds the tree, bind looks up
 * eight required children by id, and the constructor stores them together with the root. A missing
 * child stops bind with an exception that names it, so a binding never has null fields.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.widget.InterceptedRecyclerView;

public final class AsiaGameInfolistBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView decoration;

  @NonNull
  public final ImageView decoration2;

  @NonNull
  public final ImageView elf;

  /**
   * Typed as plain View, so callers get only View methods here and for topBg without casting.
   */
  @NonNull
  public final View expandIndicator;

  @NonNull
  public final ConstraintLayout expanded;

  @NonNull
  public final ConstraintLayout extracted;

  /**
   * The view found for this id must be an InterceptedRecyclerView, or the assignment in bind fails
   * with ClassCastException.
   */
  @NonNull
  public final InterceptedRecyclerView recyclerView;

  @NonNull
  public final View topBg;

  public AsiaGameInfolistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView decoration, @NonNull ImageView decoration2, @NonNull ImageView elf,
      @NonNull View expandIndicator, @NonNull ConstraintLayout expanded,
      @NonNull ConstraintLayout extracted, @NonNull InterceptedRecyclerView recyclerView,
      @NonNull View topBg) {
    this.rootView = rootView;
    this.decoration = decoration;
    this.decoration2 = decoration2;
    this.elf = elf;
    this.expandIndicator = expandIndicator;
    this.expanded = expanded;
    this.extracted = extracted;
    this.recyclerView = recyclerView;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AsiaGameInfolistBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent; the returned root is detached and must be added to a
    // container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AsiaGameInfolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so the call returns this layout's root, which bind needs; the
    // parent is used only for LayoutParams until addView below.
    View root = inflater.inflate(R.layout.asia_game_infolist, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AsiaGameInfolistBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Each lookup sets id first, so a break leaves the missing view's id behind for the error
    // message.
    missingId: {
      id = R.id.decoration;
      ImageView decoration = ViewBindings.findChildViewById(rootView, id);
      if (decoration == null) {
        break missingId;
      }

      id = R.id.decoration2;
      ImageView decoration2 = ViewBindings.findChildViewById(rootView, id);
      if (decoration2 == null) {
        break missingId;
      }

      id = R.id.elf;
      ImageView elf = ViewBindings.findChildViewById(rootView, id);
      if (elf == null) {
        break missingId;
      }

      id = R.id.expandIndicator;
      View expandIndicator = ViewBindings.findChildViewById(rootView, id);
      if (expandIndicator == null) {
        break missingId;
      }

      id = R.id.expanded;
      ConstraintLayout expanded = ViewBindings.findChildViewById(rootView, id);
      if (expanded == null) {
        break missingId;
      }

      id = R.id.extracted;
      ConstraintLayout extracted = ViewBindings.findChildViewById(rootView, id);
      if (extracted == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      InterceptedRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new AsiaGameInfolistBinding((ConstraintLayout) rootView, decoration, decoration2, elf,
          expandIndicator, expanded, extracted, recyclerView, topBg);
    }
    // Example: if elf were absent, lookups stop right after decoration2 and the message ends with
    // id/elf.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
