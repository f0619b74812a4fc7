/*
 * Binds a layout with a FrameLayout root to seven required children: four image views, a linear
 * container, a tab strip and a PreviewViewPager. inflate creates the tree and passes its root to
 * bind, which looks up each child by id in a fixed order and hands them with the root to the
 * constructor. The first lookup that returns null ends binding with a NullPointerException naming
 * that id's resource.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.PreviewViewPager;
import com.google.android.material.tabs.TabLayout;

public final class ActivityFamilyRankMineBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivIntro;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llIcon;

  /**
   * Only a reference. The tab strip and viewPager are not linked anywhere in this class, so the
   * caller has to connect them.
   */
  @NonNull
  public final TabLayout tabTitle;

  @NonNull
  public final PreviewViewPager viewPager;

  public ActivityFamilyRankMineBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivIntro,
      @NonNull ImageView ivMenu, @NonNull ImageView ivReward, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llIcon, @NonNull TabLayout tabTitle,
      @NonNull PreviewViewPager viewPager) {
    // Stores the arguments without checks; bind is the step that makes sure none of them is null.
    this.rootView = rootView;
    this.ivIntro = ivIntro;
    this.ivMenu = ivMenu;
    this.ivReward = ivReward;
    this.ivSearch = ivSearch;
    this.llIcon = llIcon;
    this.tabTitle = tabTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyRankMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyRankMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true the view is added
    // below, and a null parent then makes addView throw.
    View root = inflater.inflate(R.layout.activity_family_rank_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyRankMineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // The lookup order sets which id is reported when several are missing: ivIntro is checked
    // first and viewPager last.
    missingId: {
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

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // The resource id is ll_icon while the field is llIcon, so a search of the layout for the
      // field name alone will not find this view.
      id = R.id.ll_icon;
      LinearLayout llIcon = ViewBindings.findChildViewById(rootView, id);
      if (llIcon == null) {
        break missingId;
      }

      id = R.id.tabTitle;
      TabLayout tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      PreviewViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting the root to FrameLayout happens only after all seven lookups succeed. A root of
      // another class throws ClassCastException at this point.
      return new ActivityFamilyRankMineBinding((FrameLayout) rootView, ivIntro, ivMenu, ivReward,
          ivSearch, llIcon, tabTitle, viewPager);
    }
    // Reports the full resource name of the id that failed, so the message names the missing
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
