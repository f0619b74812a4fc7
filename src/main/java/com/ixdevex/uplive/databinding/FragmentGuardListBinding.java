/*
 * Binds the fragment_guard_list layout: a LinearLayout root with a swipe-refresh container, a tab
 * layout and a view pager from this app's own widget classes. inflate builds the tree and passes
 * its root to bind. bind resolves the three children in order and throws, naming the first missing
 * one, rather than return a partly filled binding.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.chat.nc.NotificationCenterTabLayout;
import com.ixdevex.uplive.widget.FixViewPager;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;

public final class FragmentGuardListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final VSwipRefreshLayout refreshLayout;

  @NonNull
  public final NotificationCenterTabLayout tabLayout;

  @NonNull
  public final FixViewPager viewPager;

  /**
   * No checks are made here; bind is the path that proves each view exists before construction.
   */
  public FragmentGuardListBinding(@NonNull LinearLayout rootView,
      @NonNull VSwipRefreshLayout refreshLayout,
      @NonNull NotificationCenterTabLayout tabLayout, @NonNull FixViewPager viewPager) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the view returned is the layout root rather than parent. When
    // attachToParent is true, addView attaches it afterwards.
    View root = inflater.inflate(R.layout.fragment_guard_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuardListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    // If the refresh layout and the pager are both absent, only refreshLayout is reported, because
    // the first null breaks out before later lookups run.
    missingId: {
      id = R.id.refreshLayout;
      VSwipRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      NotificationCenterTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      FixViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Built only after all three children are found. The cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new FragmentGuardListBinding((LinearLayout) rootView, refreshLayout, tabLayout,
          viewPager);
    }
    // getResourceName turns the integer id left from the failed lookup into its package:type/name
    // form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
