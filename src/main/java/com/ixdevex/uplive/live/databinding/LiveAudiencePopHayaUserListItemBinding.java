/*
 * Binds the live_audience_pop_haya_user_list_item layout, a LinearLayout root containing a
 * TabLayout and a ViewPager2, to typed fields. inflate creates the tree from the layout resource
 * and defers to bind. bind resolves both children and throws if either is missing, so a binding it
 * returns holds both views.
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
import com.google.android.material.tabs.TabLayout;

public final class LiveAudiencePopHayaUserListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The field name differs from its layout id: this pager is found under R.id.vpUserList.
   */
  @NonNull
  public final ViewPager2 userListPager;

  @SuppressWarnings("SpellCheckingInspection") public LiveAudiencePopHayaUserListItemBinding(
      @NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 userListPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.userListPager = userListPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @SuppressWarnings("SpellCheckingInspection")
  @NonNull
  public static LiveAudiencePopHayaUserListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressWarnings("SpellCheckingInspection")
  @NonNull
  public static LiveAudiencePopHayaUserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root gets layout params from parent without being attached by the inflater. The addView
    // below attaches it only on request, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.live_audience_pop_haya_user_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("SpellCheckingInspection")
  @NonNull
  public static LiveAudiencePopHayaUserListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run tabLayout first, then vpUserList. The first absent one sets id and breaks to the
    // throw, so the message reports only that first gap.
    missingId: {
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tabLayout);
      if (tabLayout == null) {
        id = R.id.tabLayout;
        break missingId;
      }

      ViewPager2 userListPager = ViewBindings.findChildViewById(rootView, R.id.vpUserList);
      if (userListPager == null) {
        id = R.id.vpUserList;
        break missingId;
      }

      return new LiveAudiencePopHayaUserListItemBinding((LinearLayout) rootView, tabLayout,
          userListPager);
    }
    // Resolves the numeric id back to its resource name, so the exception names the missing view
    // instead of giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
