/*
 * Binds the five required child views of activity_friend_circie to final fields under a
 * ConstraintLayout root; among them are a TabLayout and a ViewPagerNew. Callers either inflate
 * through one of the two overloads or pass an existing tree to bind, and both paths end in bind.
 * bind resolves ll_tab, publishIcon, tabTitle, toolbarView and viewpagerProfile in that order. It
 * constructs the object only if every lookup returns non-null; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.ViewPagerNew;
import com.google.android.material.tabs.TabLayout;

public final class ActivityFriendCircieBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final ImageView publishIcon;

  @NonNull
  public final TabLayout tabTitle;

  /**
   * Declared as plain View, so any view type carrying this id satisfies bind.
   */
  @NonNull
  public final View toolbarView;

  /**
   * Only stored here; nothing in this class links the pager to tabTitle.
   */
  @NonNull
  public final ViewPagerNew viewpagerProfile;

  public ActivityFriendCircieBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llTab, @NonNull ImageView publishIcon, @NonNull TabLayout tabTitle,
      @NonNull View toolbarView, @NonNull ViewPagerNew viewpagerProfile) {
    this.rootView = rootView;
    this.llTab = llTab;
    this.publishIcon = publishIcon;
    this.tabTitle = tabTitle;
    this.toolbarView = toolbarView;
    this.viewpagerProfile = viewpagerProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendCircieBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendCircieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not parent, comes back; addView attaches it only on
    // request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_friend_circie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendCircieBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go by resource id, not field name: the id ll_tab fills the field llTab.
      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.publishIcon;
      ImageView publishIcon = ViewBindings.findChildViewById(rootView, id);
      if (publishIcon == null) {
        break missingId;
      }

      id = R.id.tabTitle;
      TabLayout tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      id = R.id.viewpagerProfile;
      // The lookup result is assigned straight to ViewPagerNew, so the view with this id must be
      // of that type.
      ViewPagerNew viewpagerProfile = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerProfile == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type raises ClassCastException
      // here.
      return new ActivityFriendCircieBinding((ConstraintLayout) rootView, llTab, publishIcon,
          tabTitle, toolbarView, viewpagerProfile);
    }
    // Only reached through a break, when id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
