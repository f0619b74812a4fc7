/*
 * Holds the views of the medal main screen under a LinearLayoutCompat root: a tab layout, a pager,
 * a rule text and a toolbar. inflate builds R.layout.activity_medal_main_layout and passes it to
 * bind. bind resolves four children by id in order and throws a NullPointerException naming the
 * first one missing. Here the root itself is the content view, so rootView and contentLayoutView
 * always hold the same object.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.viewpager.RtlViewPager;
import com.ixdevex.widgets.itemselect.tab.AnimationTabLayout;

public final class ActivityMedalMainLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * The same object as rootView, since bind passes the cast root for both parameters.
   */
  @NonNull
  public final LinearLayoutCompat contentLayoutView;

  @NonNull
  public final TextView ruleTextView;

  @NonNull
  public final AnimationTabLayout tabLayout;

  @NonNull
  public final View toolbarView;

  /**
   * Typed as the project's RtlViewPager, so the layout must declare that class under
   * R.id.viewPager.
   */
  @NonNull
  public final RtlViewPager viewPager;

  public ActivityMedalMainLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat contentLayoutView, @NonNull TextView ruleTextView,
      @NonNull AnimationTabLayout tabLayout, @NonNull View toolbarView,
      @NonNull RtlViewPager viewPager) {
    this.rootView = rootView;
    this.contentLayoutView = contentLayoutView;
    this.ruleTextView = ruleTextView;
    this.tabLayout = tabLayout;
    this.toolbarView = toolbarView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedalMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedalMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the inflated root as the bound view, and a true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_medal_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedalMainLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before the lookups, so a root of another type throws ClassCastException
      // before any missing id is checked.
      LinearLayoutCompat contentLayoutView = (LinearLayoutCompat) rootView;

      // id is set before each search, so if ruleTextView and tabLayout are both absent,
      // ruleTextView is the one reported.
      id = R.id.ruleTextView;
      TextView ruleTextView = ViewBindings.findChildViewById(rootView, id);
      if (ruleTextView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      AnimationTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      RtlViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMedalMainLayoutBinding(contentLayoutView, contentLayoutView,
          ruleTextView, tabLayout, toolbarView, viewPager);
    }
    // Reached only through a break; getResourceName gives the failed id's full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
