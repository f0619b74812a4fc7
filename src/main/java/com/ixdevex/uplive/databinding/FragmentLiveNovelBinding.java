/*
 * Binds the fragment_live_novel layout, whose FrameLayout root holds one required ScrollViewPager
 * found under R.id.viewPagerLiveNovel. Both inflate overloads end in bind, which throws a
 * NullPointerException naming that id when the pager is absent.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.ScrollViewPager;

public final class FragmentLiveNovelBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ScrollViewPager viewPagerLiveNovel;

  public FragmentLiveNovelBinding(@NonNull FrameLayout rootView,
      @NonNull ScrollViewPager viewPagerLiveNovel) {
    this.rootView = rootView;
    this.viewPagerLiveNovel = viewPagerLiveNovel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveNovelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout params; attaching is done by the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_live_novel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveNovelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With a single lookup, breaking out of this block always reports R.id.viewPagerLiveNovel.
    missingId: {
      id = R.id.viewPagerLiveNovel;
      ScrollViewPager viewPagerLiveNovel = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerLiveNovel == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the root passed to bind is not a FrameLayout.
      return new FragmentLiveNovelBinding((FrameLayout) rootView, viewPagerLiveNovel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
