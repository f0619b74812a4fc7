/*
 * Binds the live_pk_pop_history layout, whose root must be a LinearLayout. inflate produces that
 * root, and bind checks three required children before building the object. The root is stored
 * twice, as rootView and rootDup.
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

public final class LivePkPopHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout layoutPkRecent;

  /**
   * Same LinearLayout as rootView, filled by casting the root in bind.
   */
  @NonNull
  public final LinearLayout rootDup;

  @NonNull
  public final LinearLayout llPkRecentBack;

  @NonNull
  public final RecyclerView rvPkRecent;

  public LivePkPopHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout layoutPkRecent, @NonNull LinearLayout rootDup,
      @NonNull LinearLayout llPkRecentBack, @NonNull RecyclerView rvPkRecent) {
    this.rootView = rootView;
    this.layoutPkRecent = layoutPkRecent;
    this.rootDup = rootDup;
    this.llPkRecentBack = llPkRecentBack;
    this.rvPkRecent = rvPkRecent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePkPopHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePkPopHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root, not parent; attaching
    // happens below only when asked.
    View root = inflater.inflate(R.layout.live_pk_pop_history, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks layoutPkRecent, then llPkRecentBack, then rvPkRecent; the first one absent is named in
   * the thrown NullPointerException.
   */
  @NonNull
  public static LivePkPopHistoryBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.layoutPkRecent;
      SwipeRefreshLayout layoutPkRecent = ViewBindings.findChildViewById(rootView, id);
      if (layoutPkRecent == null) {
        break missingId;
      }

      // The cast runs before the later lookups, so a root of another type throws
      // ClassCastException even when a later child is also missing.
      LinearLayout rootDup = (LinearLayout) rootView;

      id = R.id.llPkRecentBack;
      LinearLayout llPkRecentBack = ViewBindings.findChildViewById(rootView, id);
      if (llPkRecentBack == null) {
        break missingId;
      }

      id = R.id.rvPkRecent;
      RecyclerView rvPkRecent = ViewBindings.findChildViewById(rootView, id);
      if (rvPkRecent == null) {
        break missingId;
      }

      return new LivePkPopHistoryBinding((LinearLayout) rootView, layoutPkRecent, rootDup,
          llPkRecentBack, rvPkRecent);
    }
    // id still holds the value set just before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
