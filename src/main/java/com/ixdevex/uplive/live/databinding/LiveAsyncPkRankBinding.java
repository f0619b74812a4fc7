/*
 * Binds the rank-list layout to typed fields: a LinearLayout root holding a RecyclerView and a
 * VSwipRefreshLayout. Both inflate overloads pass the built tree to bind. bind resolves each child
 * by id once and throws if one is absent, so a returned instance holds no null views.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;

public final class LiveAsyncPkRankBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView asyncPkRankRv;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final VSwipRefreshLayout mRefreshLayout;

  public LiveAsyncPkRankBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull RecyclerView asyncPkRankRv, @NonNull VSwipRefreshLayout mRefreshLayout) {
    this.rootView = rootView;
    this.asyncPkRankRv = asyncPkRankRv;
    this.root = root;
    this.mRefreshLayout = mRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveAsyncPkRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveAsyncPkRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false, so the parent only supplies layout params and
    // attaching happens separately below. With attachToParent true, a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.live_async_pk_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveAsyncPkRankBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.asyncPkRankRv;
      RecyclerView asyncPkRankRv = ViewBindings.findChildViewById(rootView, id);
      if (asyncPkRankRv == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      VSwipRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      return new LiveAsyncPkRankBinding((LinearLayout) rootView, root, asyncPkRankRv,
          mRefreshLayout);
    }
    // Turns the failing id into its full resource name, so a missing mRefreshLayout is reported
    // with a name ending in id/mRefreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
