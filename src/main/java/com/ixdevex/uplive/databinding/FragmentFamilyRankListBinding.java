/*
 * Binds fragment_family_rank_list, whose LinearLayoutCompat root holds a TabLayout and a
 * NoSwipeViewPager. Both inflate overloads end in bind, which finds the two children in order and
 * builds the binding; the root is stored as both rootView and containerLayout.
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
import com.ixdevex.uplive.family.widget.NoSwipeViewPager;
import com.google.android.material.tabs.TabLayout;

public final class FragmentFamilyRankListBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat containerLayout;

  @NonNull
  public final TabLayout rankTabLayout;

  @NonNull
  public final NoSwipeViewPager rankViewPager;

  public FragmentFamilyRankListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat containerLayout, @NonNull TabLayout rankTabLayout,
      @NonNull NoSwipeViewPager rankViewPager) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.rankTabLayout = rankTabLayout;
    this.rankViewPager = rankViewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamilyRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamilyRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the inflated root, not the parent; attaching is
    // done by hand just below.
    View root = inflater.inflate(R.layout.fragment_family_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamilyRankListBinding bind(@NonNull View rootView) {
    // Reports the first missing child view by its resource name.
    int id;
    missingId: {
      // A root that is not a LinearLayoutCompat fails here with ClassCastException before any
      // child is checked.
      LinearLayoutCompat containerLayout = (LinearLayoutCompat) rootView;

      // rankTabLayout is checked first, so when both children are missing the message names
      // rankTabLayout only.
      id = R.id.rankTabLayout;
      TabLayout rankTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankTabLayout == null) {
        break missingId;
      }

      id = R.id.rankViewPager;
      // The found view is cast to NoSwipeViewPager at assignment; a view of another class under
      // rankViewPager throws ClassCastException.
      NoSwipeViewPager rankViewPager = ViewBindings.findChildViewById(rootView, id);
      if (rankViewPager == null) {
        break missingId;
      }

      return new FragmentFamilyRankListBinding((LinearLayoutCompat) rootView, containerLayout,
          rankTabLayout, rankViewPager);
    }
    // Reached only through a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
