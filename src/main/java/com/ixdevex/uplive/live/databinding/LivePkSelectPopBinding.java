/*
 * Binds the live_pk_select_pop layout: a LinearLayout root holding a ViewPager2, a plain view and
 * a toolbar child. The toolbar child, found by id llPkSePoToolbar, is wrapped in
 * LivePkSelectPopToolbarBinding, so its widgets are reached through toolbarBinding. A missing
 * child ends bind with a NullPointerException naming it.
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
import androidx.viewpager2.widget.ViewPager2;

import com.ixdevex.uplive.live.R;

public final class LivePkSelectPopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Its root is the llPkSePoToolbar child, so toolbarBinding.getRoot() returns that child, not
   * this binding's root.
   */
  @NonNull
  public final LivePkSelectPopToolbarBinding toolbarBinding;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewTop;

  public LivePkSelectPopBinding(@NonNull LinearLayout rootView,
      @NonNull LivePkSelectPopToolbarBinding toolbarBinding, @NonNull ViewPager2 viewPager,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.toolbarBinding = toolbarBinding;
    this.viewPager = viewPager;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePkSelectPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePkSelectPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is passed to bind; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.live_pk_select_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePkSelectPopBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.llPkSePoToolbar;
      View llPkSePoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llPkSePoToolbar == null) {
        break missingId;
      }
      // LivePkSelectPopToolbarBinding.bind throws its own NullPointerException for a missing
      // toolbar child, and ClassCastException if the child is not a RelativeLayout. Either happens
      // before viewPager and viewTop are checked.
      LivePkSelectPopToolbarBinding toolbarBinding = LivePkSelectPopToolbarBinding.bind(llPkSePoToolbar);

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LivePkSelectPopBinding((LinearLayout) rootView, toolbarBinding, viewPager,
          viewTop);
    }
    // id names the lookup that failed in this method; failures inside the toolbar binding are
    // reported by that class instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
