/*
 * Binds the live_pk_select_pop_toolbar layout, whose root must be a RelativeLayout, to five
 * required children: two ImageViews, a FrameLayout, a Material TabLayout and a TextView. It can be
 * bound on its own through inflate. It can also be bound by passing an already inflated child view
 * to bind, as LivePkSelectPopBinding does with its llPkSePoToolbar child.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;
import com.google.android.material.tabs.TabLayout;

public final class LivePkSelectPopToolbarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIntro;

  @NonNull
  public final ImageView ivSetting;

  /**
   * Typed as FrameLayout. A view of another type under this id makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout llSetting;

  /**
   * TabLayout from the Material components library.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleTv;

  public LivePkSelectPopToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIntro, @NonNull ImageView ivSetting, @NonNull FrameLayout llSetting,
      @NonNull TabLayout tabLayout, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.ivIntro = ivIntro;
    this.ivSetting = ivSetting;
    this.llSetting = llSetting;
    this.tabLayout = tabLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePkSelectPopToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePkSelectPopToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root; a true attachToParent needs
    // a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.live_pk_select_pop_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ivIntro, ivSetting, llSetting, tabLayout and titleTv in that order, so with several
   * absent only the first of them is reported.
   */
  @NonNull
  public static LivePkSelectPopToolbarBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is assigned before each lookup so the error path can name the view that was missing.
      id = R.id.ivIntro;
      ImageView ivIntro = ViewBindings.findChildViewById(rootView, id);
      if (ivIntro == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.llSetting;
      FrameLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast, not looked up, because findChildViewById searches only beneath the given
      // view; a non-RelativeLayout root throws ClassCastException here.
      return new LivePkSelectPopToolbarBinding((RelativeLayout) rootView, ivIntro, ivSetting,
          llSetting, tabLayout, titleTv);
    }
    // getResourceName expands the failing id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
