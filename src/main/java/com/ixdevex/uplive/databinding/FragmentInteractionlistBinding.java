/*
 * Binds the fragment_interactionlist layout, a ConstraintLayout root containing a toolbar view and
 * a RecyclerView. inflate creates the tree and passes its root to bind. bind resolves both
 * children in order and throws, naming the first missing one, so a returned instance never holds a
 * null view.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class FragmentInteractionlistBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Kept as a plain View, so toolbar-specific calls need a cast by the caller.
   */
  @NonNull
  public final View layoutToolBar;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentInteractionlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull View layoutToolBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layoutToolBar = layoutToolBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInteractionlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInteractionlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root and not parent. The addView
    // below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_interactionlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInteractionlistBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    // Checks run in field order. If both views are missing, only layoutToolBar appears in the
    // exception, since the first null skips the recyclerView lookup.
    missingId: {
      id = R.id.layoutToolBar;
      View layoutToolBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Both children were found. The cast to ConstraintLayout still throws if the passed root has
      // a different type.
      return new FragmentInteractionlistBinding((ConstraintLayout) rootView, layoutToolBar,
          recyclerView);
    }
    // The numeric id left from the failed lookup is converted to its resource name so the
    // exception text shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
