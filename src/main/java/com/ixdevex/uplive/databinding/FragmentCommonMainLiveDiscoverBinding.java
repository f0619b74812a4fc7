/*
 * Binds the fragment_common_main_live_discover layout, whose LinearLayout root holds two
 * ImageViews, three TextViews, an UpRecyclerView, a VSwipRefreshLayout and a Toolbar. inflate
 * creates the view tree and hands its root to bind. bind finds the eight required children by id
 * in a fixed order and either builds the binding with all of them or throws for the first one
 * absent. Each field is set once in the constructor and is final, so a binding always refers to
 * the views of the single tree it was built from.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.UpRecyclerView;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;

public final class FragmentCommonMainLiveDiscoverBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackTop;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final UpRecyclerView recyclerDiscoverLive;

  @NonNull
  public final VSwipRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView txtLoadMore;

  @NonNull
  public final Toolbar upToolbar;

  public FragmentCommonMainLiveDiscoverBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBackTop, @NonNull ImageView ivRight,
      @NonNull UpRecyclerView recyclerDiscoverLive,
      @NonNull VSwipRefreshLayout swipeRefreshLayout, @NonNull TextView toolbarTitle,
      @NonNull TextView tvRight, @NonNull TextView txtLoadMore, @NonNull Toolbar upToolbar) {
    this.rootView = rootView;
    this.ivBackTop = ivBackTop;
    this.ivRight = ivRight;
    this.recyclerDiscoverLive = recyclerDiscoverLive;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarTitle = toolbarTitle;
    this.tvRight = tvRight;
    this.txtLoadMore = txtLoadMore;
    this.upToolbar = upToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonMainLiveDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonMainLiveDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params during inflation. Attaching is
    // done by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_common_main_live_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonMainLiveDiscoverBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup first overwrites id so that a break carries the id of the view just missed.
      // For example, if ivBackTop and ivRight exist but recyclerDiscoverLive does not, id holds
      // R.id.recyclerDiscoverLive when the block is left, and the five later views are never
      // searched.
      id = R.id.ivBackTop;
      ImageView ivBackTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBackTop == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.recyclerDiscoverLive;
      UpRecyclerView recyclerDiscoverLive = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDiscoverLive == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // The generic result is assigned to VSwipRefreshLayout, so a view with this id of another
      // class throws ClassCastException here rather than the missing-view error.
      VSwipRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.txtLoadMore;
      TextView txtLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (txtLoadMore == null) {
        break missingId;
      }

      id = R.id.upToolbar;
      Toolbar upToolbar = ViewBindings.findChildViewById(rootView, id);
      if (upToolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found. A root of another type
      // therefore surfaces as ClassCastException here, not as a missing-view error.
      return new FragmentCommonMainLiveDiscoverBinding((LinearLayout) rootView, ivBackTop, ivRight,
          recyclerDiscoverLive, swipeRefreshLayout, toolbarTitle, tvRight, txtLoadMore, upToolbar);
    }
    // Only a break reaches this point. The message is the fixed prefix followed by the resource
    // name, for example one ending in id/upToolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
