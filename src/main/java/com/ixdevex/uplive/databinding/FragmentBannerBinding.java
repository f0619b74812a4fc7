/*
 * Wraps the fragment_banner layout. Its LinearLayout root holds a tab frame, a TabLayout for
 * banner types, a FixViewPager and a VSwipRefreshLayout. inflate builds the tree and calls bind,
 * which finds those four children by id in order and builds the binding only when each is present.
 * The first one missing ends bind with a NullPointerException naming its resource.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.FixViewPager;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentBannerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutTab;

  @NonNull
  public final FixViewPager pagerBanner;

  @NonNull
  public final VSwipRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabBannerType;

  public FragmentBannerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout layoutTab,
      @NonNull FixViewPager pagerBanner, @NonNull VSwipRefreshLayout swipeRefreshLayout,
      @NonNull TabLayout tabBannerType) {
    this.rootView = rootView;
    this.layoutTab = layoutTab;
    this.pagerBanner = pagerBanner;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabBannerType = tabBannerType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for the root's LayoutParams. It is added to by addView when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBannerBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    // Lookup order is layoutTab, pagerBanner, swipeRefreshLayout, tabBannerType, and id always
    // holds the one being tried. If the pager is missing, id is R.id.pagerBanner and the last two
    // lookups never run.
    missingId: {
      id = R.id.layoutTab;
      FrameLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.id.pagerBanner;
      FixViewPager pagerBanner = ViewBindings.findChildViewById(rootView, id);
      if (pagerBanner == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      VSwipRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tabBannerType;
      TabLayout tabBannerType = ViewBindings.findChildViewById(rootView, id);
      if (tabBannerType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children were found, so a wrong root
      // type shows up here as a ClassCastException.
      return new FragmentBannerBinding((LinearLayout) rootView, layoutTab, pagerBanner,
          swipeRefreshLayout, tabBannerType);
    }
    // id still holds the failed lookup when control reaches here; getResourceName converts it for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
