/*
 * Binds the fragment_ferrari_mall layout to its FrameLayout root, a LinearLayout content area, a
 * RecyclerView and a VSwipRefreshLayout. Either inflate overload builds the view tree and then
 * calls bind. bind looks up the three children by id and returns a binding only when all exist;
 * otherwise it throws naming the first missing id.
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

public final class FragmentFerrariMallBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView commonRecycler;

  @NonNull
  public final VSwipRefreshLayout swipeRefresh;

  public FragmentFerrariMallBinding(@NonNull FrameLayout rootView,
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
  public static FragmentFerrariMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to supply layout params; the caller must add getRoot()
    // to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFerrariMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. If attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_ferrari_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFerrariMallBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the throw after this block, and id keeps the failing value. With
    // R.id.content present but recyclerCommon absent, the message names recyclerCommon.
    missingId: {
      id = R.id.content;
      // The type is taken from the assignment, so a view with this id that is not a LinearLayout
      // raises a ClassCastException instead of the missing-view error.
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.recyclerCommon;
      RecyclerView commonRecycler = ViewBindings.findChildViewById(rootView, id);
      if (commonRecycler == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      VSwipRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast requires a FrameLayout root.
      return new FragmentFerrariMallBinding((FrameLayout) rootView, contentLayout, commonRecycler,
          swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
