/*
 * Binds the views of the fragment_coin_u_silver layout, a TabLayout and a ScrollViewPager under a
 * LinearLayoutCompat root. inflate builds the tree and passes its root to bind. bind looks up each
 * required child by id in order and throws on the first one absent, naming its resource.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.ScrollViewPager;
import com.google.android.material.tabs.TabLayout;

public final class FragmentCoinUSilverBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final TabLayout tabTitle;

  @NonNull
  public final ScrollViewPager vp;

  public FragmentCoinUSilverBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat contentLayout, @NonNull TabLayout tabTitle,
      @NonNull ScrollViewPager vp) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.tabTitle = tabTitle;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoinUSilverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinUSilverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. It is added to below when attachToParent is set,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_coin_u_silver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoinUSilverBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // contentLayout is the root itself, cast rather than looked up, so it and rootView are one
      // object. A root of another type throws ClassCastException before any id is checked.
      LinearLayoutCompat contentLayout = (LinearLayoutCompat) rootView;

      id = R.id.tabTitle;
      TabLayout tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      // This is reached only when tabTitle was found. If both views are absent, the message names
      // tabTitle, the first in order.
      id = R.id.vp;
      ScrollViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new FragmentCoinUSilverBinding((LinearLayoutCompat) rootView, contentLayout, tabTitle,
          vp);
    }
    // getResourceName returns the package:type/entry form, so a missing pager yields a message
    // ending in id/vp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
