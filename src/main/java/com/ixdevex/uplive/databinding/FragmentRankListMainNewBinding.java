/*
 * Holds typed references to the views of the fragment_rank_list_main_new layout. The layout has a
 * RelativeLayout root with a toolbar, title and right-hand texts, a rank check box, a background
 * image, a NotificationCenterTabLayout and a FixViewPager. Inflating always goes through bind,
 * which finds the seven required children by id in a fixed order. It either returns a fully filled
 * instance or throws, naming the first id it could not find.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.chat.nc.NotificationCenterTabLayout;
import com.ixdevex.uplive.widget.FixViewPager;

public final class FragmentRankListMainNewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CheckBox btnSelectRank;

  @NonNull
  public final PPImageView ivBg1;

  /**
   * Typed as NotificationCenterTabLayout, so the view under R.id.tabLayout must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NotificationCenterTabLayout tabLayout;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final Toolbar upToolbar;

  @NonNull
  public final FixViewPager viewPager;

  public FragmentRankListMainNewBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox btnSelectRank, @NonNull PPImageView ivBg1,
      @NonNull NotificationCenterTabLayout tabLayout, @NonNull TextView toolbarTitle,
      @NonNull TextView tvRight, @NonNull Toolbar upToolbar, @NonNull FixViewPager viewPager) {
    this.rootView = rootView;
    this.btnSelectRank = btnSelectRank;
    this.ivBg1 = ivBg1;
    this.tabLayout = tabLayout;
    this.toolbarTitle = toolbarTitle;
    this.tvRight = tvRight;
    this.upToolbar = upToolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankListMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankListMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so attaching happens only through the explicit addView below.
    // Passing attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.fragment_rank_list_main_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankListMainNewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // id is updated before each search, so after a break it identifies the missing view. For
    // example, if upToolbar is absent, the first five lookups pass and the message names
    // upToolbar.
    missingId: {
      id = R.id.btnSelectRank;
      CheckBox btnSelectRank = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectRank == null) {
        break missingId;
      }

      id = R.id.ivBg1;
      PPImageView ivBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg1 == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      NotificationCenterTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.upToolbar;
      Toolbar upToolbar = ViewBindings.findChildViewById(rootView, id);
      if (upToolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      FixViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all seven views are found. A root of another
      // type therefore fails with ClassCastException rather than the missing-view message.
      return new FragmentRankListMainNewBinding((RelativeLayout) rootView, btnSelectRank, ivBg1,
          tabLayout, toolbarTitle, tvRight, upToolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
