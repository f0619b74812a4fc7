/*
 * Binds the fragment_follow_list layout to its LinearLayout root, an UpTabLayout, a toolbar view
 * and a FixViewPager. Both inflate overloads finish in bind, which looks up the three children by
 * id. bind returns a binding only when all are present; otherwise it throws naming the first id it
 * could not find.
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
import com.ixdevex.uplive.widget.FixViewPager;
import com.ixdevex.uplive.widget.UpTabLayout;

public final class FragmentFollowListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final UpTabLayout tabLayout;

  @NonNull
  public final View toolbarLayout;

  @NonNull
  public final FixViewPager viewPager;

  public FragmentFollowListBinding(@NonNull LinearLayout rootView,
      @NonNull UpTabLayout tabLayout, @NonNull View toolbarLayout,
      @NonNull FixViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout params from a container; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attaching is manual, so attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_follow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go tabLayout, toolbarLayout, viewPager. A null breaks to the throw with id
    // unchanged, so if tabLayout is missing the later two are never checked.
    missingId: {
      id = R.id.tabLayout;
      // The type comes from the assignment, so a non-UpTabLayout view with this id raises a
      // ClassCastException rather than the missing-view error.
      UpTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      FixViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new FragmentFollowListBinding((LinearLayout) rootView, tabLayout, toolbarLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
