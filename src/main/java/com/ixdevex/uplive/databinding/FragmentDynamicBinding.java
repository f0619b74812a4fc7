/*
 * Wraps the fragment_dynamic layout: a LinearLayout root with a required ImageView,
 * NotificationCenterTabLayout and FixViewPager. inflate inflates the layout detached, optionally
 * attaches it to a parent, and calls bind. bind finds the three children in order and builds the
 * binding only when all of them exist; otherwise it throws, naming the first missing ID.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.chat.nc.NotificationCenterTabLayout;
import com.ixdevex.uplive.widget.FixViewPager;

public final class FragmentDynamicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView publishFeedImage;

  @NonNull
  public final NotificationCenterTabLayout tabLayout;

  @NonNull
  public final FixViewPager viewPager;

  public FragmentDynamicBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView publishFeedImage, @NonNull NotificationCenterTabLayout tabLayout,
      @NonNull FixViewPager viewPager) {
    this.rootView = rootView;
    this.publishFeedImage = publishFeedImage;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root, which bind then casts to
    // LinearLayout; a parent is still required when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // id is set before each search, so after a break it names the absent view; if ivPublishFeed
    // and viewPager are both missing, ivPublishFeed is reported.
    missingId: {
      id = R.id.ivPublishFeed;
      ImageView publishFeedImage = ViewBindings.findChildViewById(rootView, id);
      if (publishFeedImage == null) {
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

      // The cast runs only once all three lookups succeed.
      return new FragmentDynamicBinding((LinearLayout) rootView, publishFeedImage, tabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
