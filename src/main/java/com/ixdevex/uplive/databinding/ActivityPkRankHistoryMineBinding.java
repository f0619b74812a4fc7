/*
 * Holds typed references to the views of the activity_pk_rank_history_mine layout. These are a
 * LinearLayout root, three ImageViews, a TabLayout and a FixViewPager. inflate builds the tree and
 * bind resolves the five children by id in the constructor's order. bind returns the binding when
 * all are present, otherwise it throws with the resource name of the first one absent. getRoot
 * returns the LinearLayout for use as the content view.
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
import com.google.android.material.tabs.TabLayout;

public final class ActivityPkRankHistoryMineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivIntro;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final TabLayout tabTitle;

  @NonNull
  public final FixViewPager viewPager;

  public ActivityPkRankHistoryMineBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIntro, @NonNull ImageView ivMenu, @NonNull ImageView ivReward,
      @NonNull TabLayout tabTitle, @NonNull FixViewPager viewPager) {
    this.rootView = rootView;
    this.ivIntro = ivIntro;
    this.ivMenu = ivMenu;
    this.ivReward = ivReward;
    this.tabTitle = tabTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPkRankHistoryMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attach, leaving the root detached
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPkRankHistoryMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means inflate returns the inflated root; a non-null parent only provides
    // layout params. attachToParent true needs that parent to be non-null, since addView is then
    // called on it.
    View root = inflater.inflate(R.layout.activity_pk_rank_history_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPkRankHistoryMineBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The three image views are checked before tabTitle and viewPager, so a layout missing
      // ivMenu and viewPager reports ivMenu.
      id = R.id.ivIntro;
      ImageView ivIntro = ViewBindings.findChildViewById(rootView, id);
      if (ivIntro == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ivReward;
      ImageView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.tabTitle;
      // Cast to TabLayout on assignment; a view of another class under this id throws
      // ClassCastException rather than the missing-view error.
      TabLayout tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // viewPager is the last lookup, so reaching the constructor call means all five children
      // were found.
      FixViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child lookup has succeeded.
      return new ActivityPkRankHistoryMineBinding((LinearLayout) rootView, ivIntro, ivMenu, ivReward,
          tabTitle, viewPager);
    }
    // id still holds the failing lookup; for example, a missing tabTitle gives the resource name
    // of R.id.tabTitle in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
