/*
 * Wraps the game-list layout: a LinearLayout root containing a VSwipRefreshLayout and a
 * RecyclerView called rvGameList. inflate builds the layout and delegates to bind. bind looks up
 * the refresh layout first and the list second, then either returns a holder with both set or
 * throws a NullPointerException naming the id it could not find.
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

public final class FragmentSliverGameListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView_;

  @NonNull
  public final VSwipRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGameList;

  public FragmentSliverGameListBinding(@NonNull LinearLayout rootView_,
      @NonNull VSwipRefreshLayout refreshLayout, @NonNull RecyclerView rvGameList) {
    this.rootView_ = rootView_;
    this.refreshLayout = refreshLayout;
    this.rvGameList = rvGameList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentSliverGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSliverGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. Passing attachToParent true with a null parent
    // reaches addView on null and throws.
    View root = inflater.inflate(R.layout.fragment_sliver_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSliverGameListBinding bind(@NonNull View rootView) {
    // This holds the id being searched. With both views absent, only refreshLayout is reported,
    // because the labelled block exits at the first miss.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      VSwipRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvGameList;
      RecyclerView rvGameList = ViewBindings.findChildViewById(rootView, id);
      if (rvGameList == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast then requires the layout's root to be a
      // LinearLayout, or a ClassCastException follows.
      return new FragmentSliverGameListBinding((LinearLayout) rootView, refreshLayout, rvGameList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
