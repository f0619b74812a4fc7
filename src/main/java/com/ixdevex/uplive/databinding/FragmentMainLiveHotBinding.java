/*
 * Binds the fragment_main_live_hot layout, a FrameLayout root with two required children: the
 * UpRecyclerView recyclerHot and a VSwipRefreshLayout. The inflate overloads inflate the layout
 * and forward the root to bind. bind can also be called on a root inflated elsewhere, and it
 * returns a binding only when both lookups succeed.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.UpRecyclerView;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;

public final class FragmentMainLiveHotBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final UpRecyclerView recyclerHot;

  @NonNull
  public final VSwipRefreshLayout swipeRefreshLayout;

  public FragmentMainLiveHotBinding(@NonNull FrameLayout rootView,
      @NonNull UpRecyclerView recyclerHot, @NonNull VSwipRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.recyclerHot = recyclerHot;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainLiveHotBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes yield no layout params and the caller must
    // attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainLiveHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; addView runs on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_main_live_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainLiveHotBinding bind(@NonNull View rootView) {
    // The first child view that is not found breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.recyclerHot;
      UpRecyclerView recyclerHot = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHot == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // This lookup runs only after recyclerHot was found, so a layout missing both views reports
      // recyclerHot.
      VSwipRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type throws ClassCastException at this cast.
      return new FragmentMainLiveHotBinding((FrameLayout) rootView, recyclerHot,
          swipeRefreshLayout);
    }
    // id is either recyclerHot or swipeRefreshLayout, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
