/*
 * Binds the fragment_ferrari_my layout to a FrameLayout root holding a LinearLayout content area,
 * a RecyclerView and a VSwipRefreshLayout. The inflate overloads build the tree and pass its root
 * to bind, which can also take a root inflated elsewhere. bind returns a binding only when all
 * three children are found by id; otherwise it throws naming the first id that was not found.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;

public final class FragmentFerrariMyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView commonRecycler;

  @NonNull
  public final VSwipRefreshLayout swipeRefresh;

  public FragmentFerrariMyBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView commonRecycler,
      @NonNull VSwipRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.commonRecycler = commonRecycler;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFerrariMyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFerrariMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only shapes the root's layout params; attaching happens below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ferrari_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFerrariMyBinding bind(@NonNull View rootView) {
    int id;
    // The order is content, recyclerCommon, swipeRefreshLayout. A null result jumps to the throw
    // while id still names the failed lookup, so only the first missing view is reported.
    missingId: {
      id = R.id.content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.recyclerCommon;
      // A view with this id that is not a RecyclerView fails with a ClassCastException on
      // assignment, not with the missing-view message.
      RecyclerView commonRecycler = ViewBindings.findChildViewById(rootView, id);
      if (commonRecycler == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      VSwipRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout.
      return new FragmentFerrariMyBinding((FrameLayout) rootView, contentLayout, commonRecycler,
          swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
