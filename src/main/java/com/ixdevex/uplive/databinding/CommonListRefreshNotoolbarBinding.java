/*
 * Binds the common_list_refresh_notoolbar layout: a FrameLayout root holding a TextView, a
 * RecyclerView and a VSwipRefreshLayout. The inflate overloads inflate the layout without
 * attaching it, add it to parent if asked, then call bind. bind looks up the three children in
 * order and throws a NullPointerException naming the first one that is missing.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;

public final class CommonListRefreshNotoolbarBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Unlike the field of the same name in CommonListRefreshBinding, this is a separate TextView
   * child found by its own id, not the root.
   */
  @NonNull
  public final TextView llRoot;

  @NonNull
  public final RecyclerView recyclerCommon;

  @NonNull
  public final VSwipRefreshLayout swipeRefreshLayout;

  public CommonListRefreshNotoolbarBinding(@NonNull FrameLayout rootView,
      @NonNull TextView llRoot, @NonNull RecyclerView recyclerCommon,
      @NonNull VSwipRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.recyclerCommon = recyclerCommon;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonListRefreshNotoolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonListRefreshNotoolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the returned view the layout root. The manual addView needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.common_list_refresh_notoolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonListRefreshNotoolbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so the error names llRoot whenever it is missing, whatever else is absent.
      id = R.id.llRoot;
      TextView llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.recyclerCommon;
      RecyclerView recyclerCommon = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCommon == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // The view with this id must be a VSwipRefreshLayout, or the generic assignment throws
      // ClassCastException.
      VSwipRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new CommonListRefreshNotoolbarBinding((FrameLayout) rootView, llRoot, recyclerCommon,
          swipeRefreshLayout);
    }
    // Reached only by a break. id still holds the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
