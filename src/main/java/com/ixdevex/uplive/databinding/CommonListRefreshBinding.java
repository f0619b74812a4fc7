/*
 * Binds the common_list_refresh layout: a LinearLayout root containing a divider, a toolbar view,
 * a RecyclerView and a VSwipRefreshLayout. bind checks the four children in a fixed order and
 * stops at the first one that is absent. The root itself is not looked up but reused as llRoot.
 * The inflate overloads inflate the layout unattached, add it to a parent if asked, and delegate
 * to bind.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;

public final class CommonListRefreshBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Always the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout llRoot;

  /**
   * Found under the id layoutToolBar.
   */
  @NonNull
  public final View toolBar;

  @NonNull
  public final RecyclerView recyclerCommon;

  @NonNull
  public final VSwipRefreshLayout swipeRefreshLayout;

  public CommonListRefreshBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull LinearLayout llRoot, @NonNull View toolBar, @NonNull RecyclerView recyclerCommon,
      @NonNull VSwipRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.divider = divider;
    this.llRoot = llRoot;
    this.toolBar = toolBar;
    this.recyclerCommon = recyclerCommon;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonListRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonListRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_list_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonListRefreshBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The divider is checked first, so its absence is the one reported even if later views are
      // also missing.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast comes after the divider check. So if the divider is missing, the missing id is
      // reported before any ClassCastException from a root that is not a LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.layoutToolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.recyclerCommon;
      RecyclerView recyclerCommon = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCommon == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // The generic lookup is assigned to a VSwipRefreshLayout, so a view with this id of another
      // type throws ClassCastException here.
      VSwipRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // llRoot fills both the root slot and the llRoot slot.
      return new CommonListRefreshBinding(llRoot, divider, llRoot, toolBar, recyclerCommon,
          swipeRefreshLayout);
    }
    // Reached only through a break, with id set to the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
