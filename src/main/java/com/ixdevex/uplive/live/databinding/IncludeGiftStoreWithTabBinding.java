/*
 * Binds the include_gift_store_with_tab layout: a LinearLayout root holding a TabLayout
 * liveGiftChildTab and a SwipableViewPager liveGiftChildViewPager. inflate builds the views and
 * defers to bind. bind resolves the tab first and the pager second, and it fails at once on the
 * first one that is absent. Both fields are final and set once by the constructor, so the instance
 * mirrors the tree as it was when bound.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.widget.SwipableViewPager;
import com.google.android.material.tabs.TabLayout;

public final class IncludeGiftStoreWithTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout liveGiftChildTab;

  /**
   * The lookup result is assigned to a SwipableViewPager variable. A view of a different type
   * under this id fails with ClassCastException inside bind rather than returning null.
   */
  @NonNull
  public final SwipableViewPager liveGiftChildViewPager;

  public IncludeGiftStoreWithTabBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout liveGiftChildTab, @NonNull SwipableViewPager liveGiftChildViewPager) {
    this.rootView = rootView;
    this.liveGiftChildTab = liveGiftChildTab;
    this.liveGiftChildViewPager = liveGiftChildViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGiftStoreWithTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGiftStoreWithTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below when attachToParent is true,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.include_gift_store_with_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGiftStoreWithTabBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // If liveGiftChildTab is missing, the break happens with id still R.id.liveGiftChildTab, and
    // the pager is never looked up.
    missingId: {
      id = R.id.liveGiftChildTab;
      TabLayout liveGiftChildTab = ViewBindings.findChildViewById(rootView, id);
      if (liveGiftChildTab == null) {
        break missingId;
      }

      id = R.id.liveGiftChildViewPager;
      SwipableViewPager liveGiftChildViewPager = ViewBindings.findChildViewById(rootView, id);
      if (liveGiftChildViewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new IncludeGiftStoreWithTabBinding((LinearLayout) rootView, liveGiftChildTab,
          liveGiftChildViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
