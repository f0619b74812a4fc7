/*
 * Wraps the fragment_news_list layout so callers get its toolbar, tab and pager views as typed
 * final fields instead of looking them up by ID. Both inflate overloads build the view tree and
 * pass it to bind. bind finds the three required children and returns the wrapper, or throws a
 * NullPointerException for the first child it cannot find. bind can also be called directly on a
 * view that was inflated elsewhere.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.chat.nc.NotificationCenterTabLayout;
import com.ixdevex.uplive.widget.FixViewPager;

public final class FragmentNewsListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View layoutToolBar;

  @NonNull
  public final NotificationCenterTabLayout tabTitle;

  @NonNull
  public final FixViewPager viewPager;

  public FragmentNewsListBinding(@NonNull ConstraintLayout root, @NonNull View layoutToolBar,
      @NonNull NotificationCenterTabLayout tabTitle, @NonNull FixViewPager viewPager) {
    this.root = root;
    this.layoutToolBar = layoutToolBar;
    this.tabTitle = tabTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root's layout_ attributes into layout
    // parameters, so the caller must size or attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout parameters. Attaching happens
    // on the next lines and only on request, which requires parent to be non-null whenever
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.layoutToolBar;
      View layoutToolBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolBar == null) {
        break missingId;
      }

      id = R.id.tabTitle;
      NotificationCenterTabLayout tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      FixViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new FragmentNewsListBinding((ConstraintLayout) rootView, layoutToolBar, tabTitle,
          viewPager);
    }
    // id keeps the value set just before the failed lookup. For example, if layoutToolBar is found
    // but tabTitle is not, id is R.id.tabTitle and the message names tabTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
