/*
 * Wraps the views of the fragment_leisure_new layout in one object, so callers get typed
 * references instead of repeated lookups. Either inflate overload inflates the layout and hands
 * its root to bind, and bind can also be called directly on a root inflated elsewhere. bind looks
 * up seven child ids in a fixed order, then either builds the binding or throws naming the first
 * id it could not find. The coin-exchange area is wrapped by a nested binding built from the view
 * found for it.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;

public final class FragmentLeisureNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View errorView;

  /**
   * Nested binding built in bind from the view found under R.id.occidentExchangeCoinLayout, so
   * that area's children are reached through this field rather than looked up again.
   */
  @NonNull
  public final ItemOccidentLeisureExchangeCoinBinding occidentExchangeCoinLayout;

  @NonNull
  public final RecyclerView rvGameList;

  @NonNull
  public final RecyclerView rvGameRoom;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final VSwipRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvGameMatch;

  public FragmentLeisureNewBinding(@NonNull ConstraintLayout rootView, @NonNull View errorView,
      @NonNull ItemOccidentLeisureExchangeCoinBinding occidentExchangeCoinLayout,
      @NonNull RecyclerView rvGameList, @NonNull RecyclerView rvGameRoom,
      @NonNull NestedScrollView scrollView, @NonNull VSwipRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvGameMatch) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.occidentExchangeCoinLayout = occidentExchangeCoinLayout;
    this.rvGameList = rvGameList;
    this.rvGameRoom = rvGameRoom;
    this.scrollView = scrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvGameMatch = tvGameMatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeisureNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container;
    // use the three-argument form when a parent is at hand.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeisureNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and attaching is left off here, so attaching
    // happens only through the explicit addView below; with attachToParent true a null parent
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_leisure_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeisureNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break on the first failed lookup leaves this block, skips the constructor call and falls
    // through to the throw with id still holding that failed id; for example, if rvGameRoom is
    // missing, errorView, occidentExchangeCoinLayout and rvGameList have been found, id ends as
    // R.id.rvGameRoom and that name is reported.
    missingId: {
      id = R.id.errorView;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.occidentExchangeCoinLayout;
      View occidentExchangeCoinLayout = ViewBindings.findChildViewById(rootView, id);
      if (occidentExchangeCoinLayout == null) {
        break missingId;
      }
      // Built right after its root is found, before the later lookups; if a later id is missing,
      // this nested binding is dropped when the exception is thrown.
      ItemOccidentLeisureExchangeCoinBinding binding_occidentExchangeCoinLayout = ItemOccidentLeisureExchangeCoinBinding.bind(occidentExchangeCoinLayout);

      id = R.id.rvGameList;
      RecyclerView rvGameList = ViewBindings.findChildViewById(rootView, id);
      if (rvGameList == null) {
        break missingId;
      }

      id = R.id.rvGameRoom;
      RecyclerView rvGameRoom = ViewBindings.findChildViewById(rootView, id);
      if (rvGameRoom == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      VSwipRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvGameMatch;
      TextView tvGameMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvGameMatch == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires the root given to bind to
      // be a ConstraintLayout, otherwise a ClassCastException is thrown instead of the
      // missing-view error.
      return new FragmentLeisureNewBinding((ConstraintLayout) rootView, errorView,
          binding_occidentExchangeCoinLayout, rvGameList, rvGameRoom, scrollView, swipeRefreshLayout,
          tvGameMatch);
    }
    // Turns the last attempted id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
