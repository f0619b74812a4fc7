/*
 * Binds the fragment_leisure layout: a ConstraintLayout root holding an error view, a list and a
 * swipe-refresh container. inflate builds the tree and passes its root to bind. bind resolves the
 * three children in order and throws, naming the first one missing, so a returned binding has
 * every field filled.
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
import com.ixdevex.uplive.widget.VSwipRefreshLayout;

public final class FragmentLeisureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View errorView;

  /**
   * This field is filled from the view with id rvLeisure, not an id matching the field name.
   * Renaming either side needs the lookup in bind kept in step.
   */
  @NonNull
  public final RecyclerView leisureList;

  @NonNull
  public final VSwipRefreshLayout swipeRefreshLayout;

  public FragmentLeisureBinding(@NonNull ConstraintLayout rootView, @NonNull View errorView,
      @NonNull RecyclerView leisureList, @NonNull VSwipRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.leisureList = leisureList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeisureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeisureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root rather than parent. Attaching is done
    // by the addView that follows.
    View root = inflater.inflate(R.layout.fragment_leisure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeisureBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    // Lookups run errorView, then the list, then the refresh layout. The first null breaks out, so
    // only one missing view is ever reported.
    missingId: {
      id = R.id.errorView;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // Example: if the layout lacks this list, errorView is found and id stays R.id.rvLeisure, so
      // the message ends with id/rvLeisure rather than leisureList.
      id = R.id.rvLeisure;
      RecyclerView leisureList = ViewBindings.findChildViewById(rootView, id);
      if (leisureList == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      VSwipRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Built only after all three lookups succeed. The root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new FragmentLeisureBinding((ConstraintLayout) rootView, errorView, leisureList,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
