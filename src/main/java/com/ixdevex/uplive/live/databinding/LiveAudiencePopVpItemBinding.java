/*
 * Binds the live_audience_pop_vp_item layout, whose root is a SwipeRefreshLayout holding views
 * with ids llTitleStack and rvList. inflate builds the tree and passes it to bind. bind looks up
 * the two children, throws on the first one absent, and otherwise builds the binding. rootView and
 * swipeRefresh end up as the same object.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class LiveAudiencePopVpItemBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout llTitleStack;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Refers to the root view itself, not to a separate child; see bind.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @SuppressWarnings("SpellCheckingInspection") public LiveAudiencePopVpItemBinding(
      @NonNull SwipeRefreshLayout rootView, @NonNull LinearLayout llTitleStack,
      @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.llTitleStack = llTitleStack;
    this.rvList = rvList;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @SuppressWarnings("SpellCheckingInspection")
  @NonNull
  public static LiveAudiencePopVpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressWarnings("SpellCheckingInspection")
  @NonNull
  public static LiveAudiencePopVpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the root's layout params here. Attaching happens below, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.live_audience_pop_vp_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("SpellCheckingInspection")
  @NonNull
  public static LiveAudiencePopVpItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup stores its id and breaks out of the labeled block, skipping the return. With
    // llTitleStack present but rvList absent, id ends as R.id.rvList and the message names it.
    missingId: {
      LinearLayout llTitleStack = ViewBindings.findChildViewById(rootView, R.id.llTitleStack);
      if (llTitleStack == null) {
        id = R.id.llTitleStack;
        break missingId;
      }

      RecyclerView rvList = ViewBindings.findChildViewById(rootView, R.id.rvList);
      if (rvList == null) {
        id = R.id.rvList;
        break missingId;
      }

      // The root fills the swipeRefresh field, so it is cast rather than searched for. A root that
      // is not a SwipeRefreshLayout throws ClassCastException on the cast above.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new LiveAudiencePopVpItemBinding((SwipeRefreshLayout) rootView, llTitleStack, rvList,
          swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
