/*
 * Binds the fragment_gift_record2_layout layout to its FrameLayout root and eight children:
 * layouts, an animation container view, a NotificationCenterTabLayout, an ImageView, a TextView
 * and a FixViewPager. Either inflate overload builds the tree and calls bind. bind looks up each
 * child by id and throws naming the first one missing. The root is exposed twice, as rootView and
 * as rootFrame, which hold the same object.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.chat.nc.NotificationCenterTabLayout;
import com.ixdevex.uplive.widget.FixViewPager;

public final class FragmentGiftRecord2LayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RelativeLayout giftRecordsLayout;

  /**
   * Not a looked-up child: bind fills this with the root itself, so it always equals rootView.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final LinearLayout giftTitle;

  @NonNull
  public final View animContainer;

  @NonNull
  public final LinearLayout giftsLayout;

  @NonNull
  public final NotificationCenterTabLayout tabLayout;

  @NonNull
  public final ImageView titleBlack;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final FixViewPager viewPager;

  public FragmentGiftRecord2LayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout giftRecordsLayout, @NonNull FrameLayout rootFrame,
      @NonNull LinearLayout giftTitle, @NonNull View animContainer,
      @NonNull LinearLayout giftsLayout, @NonNull NotificationCenterTabLayout tabLayout,
      @NonNull ImageView titleBlack, @NonNull TextView toolbarTitle,
      @NonNull FixViewPager viewPager) {
    this.rootView = rootView;
    this.giftRecordsLayout = giftRecordsLayout;
    this.rootFrame = rootFrame;
    this.giftTitle = giftTitle;
    this.animContainer = animContainer;
    this.giftsLayout = giftsLayout;
    this.tabLayout = tabLayout;
    this.titleBlack = titleBlack;
    this.toolbarTitle = toolbarTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftRecord2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftRecord2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching is by hand, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_gift_record2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftRecord2LayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps to the throw with id still holding that lookup's id. Lookups run
    // gift_records_layout, gift_title, ivAnimContainer, llGifts, tabLayout, title_black,
    // toolbar_title, viewPager, so the earliest missing one in this order is reported.
    missingId: {
      id = R.id.gift_records_layout;
      RelativeLayout giftRecordsLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftRecordsLayout == null) {
        break missingId;
      }

      // Taken from the root, not searched for, so it cannot trigger the missing-view path. The
      // cast needs a FrameLayout root and fails here first if the root is some other type.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.gift_title;
      LinearLayout giftTitle = ViewBindings.findChildViewById(rootView, id);
      if (giftTitle == null) {
        break missingId;
      }

      id = R.id.ivAnimContainer;
      View animContainer = ViewBindings.findChildViewById(rootView, id);
      if (animContainer == null) {
        break missingId;
      }

      id = R.id.llGifts;
      LinearLayout giftsLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftsLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // The type comes from the assignment; a view with this id of another class raises a
      // ClassCastException, not the missing-view error.
      NotificationCenterTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_black;
      ImageView titleBlack = ViewBindings.findChildViewById(rootView, id);
      if (titleBlack == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      FixViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is passed both as rootView and again through rootFrame, so the two fields refer
      // to one view.
      return new FragmentGiftRecord2LayoutBinding((FrameLayout) rootView, giftRecordsLayout,
          rootFrame, giftTitle, animContainer, giftsLayout, tabLayout, titleBlack, toolbarTitle,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
