/*
 * Binds the fragment_main_dynamic layout, whose root is a LinearLayout, to typed references for
 * four children: layoutTitleTab, mProblem, mTabLayout and the FixViewPager mViewPager. Both
 * inflate overloads inflate the layout and pass the root to bind, and bind can also take a root
 * that was inflated elsewhere. bind looks up the four ids in declaration order and builds an
 * instance only when every lookup succeeds, so a binding it returns never holds a null view.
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
import com.ixdevex.uplive.widget.FixViewPager;

public final class FragmentMainDynamicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutTitleTab;

  @NonNull
  public final ImageView mProblem;

  @NonNull
  public final LinearLayout mTabLayout;

  @NonNull
  public final FixViewPager mViewPager;

  public FragmentMainDynamicBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTitleTab, @NonNull ImageView mProblem,
      @NonNull LinearLayout mTabLayout, @NonNull FixViewPager mViewPager) {
    this.rootView = rootView;
    this.layoutTitleTab = layoutTitleTab;
    this.mProblem = mProblem;
    this.mTabLayout = mTabLayout;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into layout params and nothing
    // is attached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params of the parent's type, while
    // false leaves attaching to the check below; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_main_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainDynamicBinding bind(@NonNull View rootView) {
    // The first child view that is not found breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.layoutTitleTab;
      LinearLayout layoutTitleTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleTab == null) {
        break missingId;
      }

      id = R.id.mProblem;
      ImageView mProblem = ViewBindings.findChildViewById(rootView, id);
      if (mProblem == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      LinearLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      FixViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      // The cast means a root that is not a LinearLayout throws ClassCastException here instead of
      // producing a binding.
      return new FragmentMainDynamicBinding((LinearLayout) rootView, layoutTitleTab, mProblem,
          mTabLayout, mViewPager);
    }
    // After a break, id still holds the lookup that failed; for example, if layoutTitleTab and
    // mProblem are found but mTabLayout is not, the message names R.id.mTabLayout and mViewPager
    // is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
