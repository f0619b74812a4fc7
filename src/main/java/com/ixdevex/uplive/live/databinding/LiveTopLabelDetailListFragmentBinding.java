/*
 * Binds the views of the live_top_label_detail_list_fragment layout to typed final fields, so
 * callers reach them without repeated lookups. The inflate methods build the view tree from the
 * layout resource and pass its root to bind. bind finds six children by id and wraps them,
 * together with the root, in one holder. Lookups run in a fixed order, and the first id not found
 * stops binding with a NullPointerException that names it. A layout edit that drops or renames one
 * of these ids therefore fails at bind time, not at a later field access.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixdevex.uplive.live.R;
import com.google.android.material.tabs.TabLayout;

public final class LiveTopLabelDetailListFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final ImageView rankBadgeIcon;

  @NonNull
  public final FrameLayout rankTop1Layout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TabLayout tabLayout;

  public LiveTopLabelDetailListFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView moreIcon, @NonNull ImageView rankBadgeIcon,
      @NonNull FrameLayout rankTop1Layout, @NonNull ConstraintLayout topLayout,
      @NonNull ViewPager2 viewPager, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.moreIcon = moreIcon;
    this.rankBadgeIcon = rankBadgeIcon;
    this.rankTop1Layout = rankTop1Layout;
    this.topLayout = topLayout;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveTopLabelDetailListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflated root no layout params from a container, and the root stays
    // unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveTopLabelDetailListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here is always false, so the parent only supplies layout params;
    // attaching is done separately below, and that step needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.live_top_label_detail_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveTopLabelDetailListFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.labelDetailMoreIv;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.labelDetailRankBadgeIv;
      ImageView rankBadgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (rankBadgeIcon == null) {
        break missingId;
      }

      id = R.id.labelDetailRankTop1Fl;
      FrameLayout rankTop1Layout = ViewBindings.findChildViewById(rootView, id);
      if (rankTop1Layout == null) {
        break missingId;
      }

      id = R.id.labelDetailTopLl;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.labelDetailVp2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.labelTabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here, after all six lookups have succeeded.
      return new LiveTopLabelDetailListFragmentBinding((LinearLayoutCompat) rootView, moreIcon,
          rankBadgeIcon, rankTop1Layout, topLayout, viewPager, tabLayout);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form for the
    // message; it throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
