/*
 * Binds the fragment_diamond_list_new layout, which has a RelativeLayout root and thirty-three
 * required child views, each exposed as a final typed field. inflate inflates the layout detached,
 * optionally adds it to a parent, and then hands the root to bind; bind can also be called
 * directly on a view inflated elsewhere. bind looks up all thirty-three IDs in a fixed order and
 * builds the binding only once every one is found, so a successful result has no null field. A
 * failed lookup ends bind with an exception that carries the missing ID's resource name.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.chat.nc.NotificationCenterTabLayout;
import com.ixdevex.uplive.widget.LuckyExclusiveView;
import com.ixdevex.uplive.widget.bannernew.BannerNewLayout;
import com.ixdevex.uplive.widget.bubbleview.BubbleTextView;

public final class FragmentDiamondListNewBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to RelativeLayout, and it is what getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BannerNewLayout bannerLayout;

  /**
   * Bound from bubbleRechargeAccumulate. bind types the lookup as BubbleTextView, so the view with
   * that ID must be that class or a subclass, or a ClassCastException is thrown.
   */
  @NonNull
  public final BubbleTextView rechargeAccumulateBubble;

  @NonNull
  public final FrameLayout containerPay;

  @NonNull
  public final FrameLayout firstRechargeLayout;

  /**
   * Bound from R.id.ivImage as a plain ImageView.
   */
  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final LinearLayout diamondLayout;

  @NonNull
  public final LinearLayout discountDeadTimeLayout;

  @NonNull
  public final RelativeLayout errorLayout;

  /**
   * Bound from layoutGetDiamond. Despite the layout prefix on the ID, the lookup is typed
   * TextView, so the element must be a TextView.
   */
  @NonNull
  public final TextView getDiamondText;

  @NonNull
  public final ConstraintLayout headLayout;

  /**
   * Bound from layoutShowMember and typed TextView; the same type rule applies as for
   * getDiamondText.
   */
  @NonNull
  public final TextView showMemberText;

  @NonNull
  public final LinearLayout toolBarLayout;

  @NonNull
  public final LuckyExclusiveView luckyExclusiveView;

  @NonNull
  public final FrameLayout memberLayout;

  /**
   * The lookup is recursive, so views nested inside this scroll view are found by bind just like
   * views placed directly under the root.
   */
  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final NotificationCenterTabLayout diamondPayTypeTabs;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView accountBalanceText;

  /**
   * Bound from txtAccountBalanceLayout as a LinearLayout, not a TextView, and it is a separate
   * view from accountBalanceText, which comes from txtAccountBalance.
   */
  @NonNull
  public final LinearLayout accountBalanceLayout;

  @NonNull
  public final TextView awardLabelText;

  @NonNull
  public final TextView balanceLabelText;

  @NonNull
  public final TextView deadHoursText;

  @NonNull
  public final TextView deadMinutesText;

  @NonNull
  public final TextView deadSecondsText;

  @NonNull
  public final TextView descriptionText;

  /**
   * Bound from txtFirstAccumulate but typed LinearLayout, so only LinearLayout members are
   * reachable without a further cast.
   */
  @NonNull
  public final LinearLayout firstAccumulateLayout;

  @NonNull
  public final TextView jpRechargeLinkText;

  @NonNull
  public final TextView rechargeText;

  @NonNull
  public final TextView rechargeAccumulateText;

  @NonNull
  public final TextView tryText;

  @NonNull
  public final Toolbar upToolbar;

  /**
   * Arguments follow the same order as the fields. Many neighbouring parameters share the type
   * TextView, so swapping two of them still compiles and silently misassigns views; the call in
   * bind must keep this order.
   */
  public FragmentDiamondListNewBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerNewLayout bannerLayout,
      @NonNull BubbleTextView rechargeAccumulateBubble, @NonNull FrameLayout containerPay,
      @NonNull FrameLayout firstRechargeLayout, @NonNull ImageView previewImage,
      @NonNull LinearLayout diamondLayout, @NonNull LinearLayout discountDeadTimeLayout,
      @NonNull RelativeLayout errorLayout, @NonNull TextView getDiamondText,
      @NonNull ConstraintLayout headLayout, @NonNull TextView showMemberText,
      @NonNull LinearLayout toolBarLayout, @NonNull LuckyExclusiveView luckyExclusiveView,
      @NonNull FrameLayout memberLayout, @NonNull NestedScrollView scrollLayout,
      @NonNull NotificationCenterTabLayout diamondPayTypeTabs, @NonNull TextView toolbarTitle,
      @NonNull TextView rewardText, @NonNull TextView rightText,
      @NonNull TextView accountBalanceText, @NonNull LinearLayout accountBalanceLayout,
      @NonNull TextView awardLabelText, @NonNull TextView balanceLabelText,
      @NonNull TextView deadHoursText, @NonNull TextView deadMinutesText,
      @NonNull TextView deadSecondsText, @NonNull TextView descriptionText,
      @NonNull LinearLayout firstAccumulateLayout, @NonNull TextView jpRechargeLinkText,
      @NonNull TextView rechargeText, @NonNull TextView rechargeAccumulateText,
      @NonNull TextView tryText, @NonNull Toolbar upToolbar) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.rechargeAccumulateBubble = rechargeAccumulateBubble;
    this.containerPay = containerPay;
    this.firstRechargeLayout = firstRechargeLayout;
    this.previewImage = previewImage;
    this.diamondLayout = diamondLayout;
    this.discountDeadTimeLayout = discountDeadTimeLayout;
    this.errorLayout = errorLayout;
    this.getDiamondText = getDiamondText;
    this.headLayout = headLayout;
    this.showMemberText = showMemberText;
    this.toolBarLayout = toolBarLayout;
    this.luckyExclusiveView = luckyExclusiveView;
    this.memberLayout = memberLayout;
    this.scrollLayout = scrollLayout;
    this.diamondPayTypeTabs = diamondPayTypeTabs;
    this.toolbarTitle = toolbarTitle;
    this.rewardText = rewardText;
    this.rightText = rightText;
    this.accountBalanceText = accountBalanceText;
    this.accountBalanceLayout = accountBalanceLayout;
    this.awardLabelText = awardLabelText;
    this.balanceLabelText = balanceLabelText;
    this.deadHoursText = deadHoursText;
    this.deadMinutesText = deadMinutesText;
    this.deadSecondsText = deadSecondsText;
    this.descriptionText = descriptionText;
    this.firstAccumulateLayout = firstAccumulateLayout;
    this.jpRechargeLinkText = jpRechargeLinkText;
    this.rechargeText = rechargeText;
    this.rechargeAccumulateText = rechargeAccumulateText;
    this.tryText = tryText;
    this.upToolbar = upToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiamondListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root keeps no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiamondListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the result the layout's own root rather than parent,
    // which is the view bind expects to search and cast.
    View root = inflater.inflate(R.layout.fragment_diamond_list_new, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; the root is appended as its last
      // child before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiamondListNewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Because id is written before every search, it holds the absent view's ID whenever break
    // exits. With several views missing, only the earliest in this order is named; if layoutError
    // and txtTry are both absent, layoutError is reported.
    missingId: {
      id = R.id.bannerLayout;
      // findChildViewById returns null when no descendant of rootView has the ID, and for a
      // rootView that is not a ViewGroup, so then bannerLayout is the one reported.
      BannerNewLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.bubbleRechargeAccumulate;
      BubbleTextView rechargeAccumulateBubble = ViewBindings.findChildViewById(rootView, id);
      if (rechargeAccumulateBubble == null) {
        break missingId;
      }

      id = R.id.containerPay;
      FrameLayout containerPay = ViewBindings.findChildViewById(rootView, id);
      if (containerPay == null) {
        break missingId;
      }

      id = R.id.fl_first_recharge;
      FrameLayout firstRechargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeLayout == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.layoutDiamond;
      LinearLayout diamondLayout = ViewBindings.findChildViewById(rootView, id);
      if (diamondLayout == null) {
        break missingId;
      }

      id = R.id.layoutDiscountDeadTime;
      LinearLayout discountDeadTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountDeadTimeLayout == null) {
        break missingId;
      }

      id = R.id.layoutError;
      RelativeLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.layoutGetDiamond;
      TextView getDiamondText = ViewBindings.findChildViewById(rootView, id);
      if (getDiamondText == null) {
        break missingId;
      }

      id = R.id.layoutHead;
      ConstraintLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.layoutShowMember;
      TextView showMemberText = ViewBindings.findChildViewById(rootView, id);
      if (showMemberText == null) {
        break missingId;
      }

      id = R.id.llToolBar;
      LinearLayout toolBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLayout == null) {
        break missingId;
      }

      id = R.id.luckyExclusiveView;
      LuckyExclusiveView luckyExclusiveView = ViewBindings.findChildViewById(rootView, id);
      if (luckyExclusiveView == null) {
        break missingId;
      }

      id = R.id.memberLayout;
      FrameLayout memberLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberLayout == null) {
        break missingId;
      }

      id = R.id.scrollLayout;
      NestedScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.tabDiamondPayType;
      NotificationCenterTabLayout diamondPayTypeTabs = ViewBindings.findChildViewById(rootView, id);
      if (diamondPayTypeTabs == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView rewardText = ViewBindings.findChildViewById(rootView, id);
      if (rewardText == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.txtAccountBalance;
      TextView accountBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (accountBalanceText == null) {
        break missingId;
      }

      id = R.id.txtAccountBalanceLayout;
      LinearLayout accountBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountBalanceLayout == null) {
        break missingId;
      }

      id = R.id.txtAwardLabel;
      TextView awardLabelText = ViewBindings.findChildViewById(rootView, id);
      if (awardLabelText == null) {
        break missingId;
      }

      id = R.id.txtBalanceLabel;
      TextView balanceLabelText = ViewBindings.findChildViewById(rootView, id);
      if (balanceLabelText == null) {
        break missingId;
      }

      id = R.id.txtDeadHH;
      TextView deadHoursText = ViewBindings.findChildViewById(rootView, id);
      if (deadHoursText == null) {
        break missingId;
      }

      id = R.id.txtDeadmm;
      TextView deadMinutesText = ViewBindings.findChildViewById(rootView, id);
      if (deadMinutesText == null) {
        break missingId;
      }

      id = R.id.txtDeadss;
      TextView deadSecondsText = ViewBindings.findChildViewById(rootView, id);
      if (deadSecondsText == null) {
        break missingId;
      }

      id = R.id.txtDes;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.txtFirstAccumulate;
      LinearLayout firstAccumulateLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstAccumulateLayout == null) {
        break missingId;
      }

      id = R.id.txtJPRechargeLink;
      TextView jpRechargeLinkText = ViewBindings.findChildViewById(rootView, id);
      if (jpRechargeLinkText == null) {
        break missingId;
      }

      id = R.id.txtRecharge;
      TextView rechargeText = ViewBindings.findChildViewById(rootView, id);
      if (rechargeText == null) {
        break missingId;
      }

      id = R.id.txtRechargeAccumulate;
      TextView rechargeAccumulateText = ViewBindings.findChildViewById(rootView, id);
      if (rechargeAccumulateText == null) {
        break missingId;
      }

      id = R.id.txtTry;
      TextView tryText = ViewBindings.findChildViewById(rootView, id);
      if (tryText == null) {
        break missingId;
      }

      id = R.id.upToolbar;
      Toolbar upToolbar = ViewBindings.findChildViewById(rootView, id);
      if (upToolbar == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all thirty-three lookups; a root of another type
      // throws ClassCastException here instead of the missing-view error.
      return new FragmentDiamondListNewBinding((RelativeLayout) rootView, bannerLayout,
          rechargeAccumulateBubble, containerPay, firstRechargeLayout, previewImage, diamondLayout,
          discountDeadTimeLayout, errorLayout, getDiamondText, headLayout, showMemberText,
          toolBarLayout, luckyExclusiveView, memberLayout, scrollLayout, diamondPayTypeTabs,
          toolbarTitle, rewardText, rightText, accountBalanceText, accountBalanceLayout,
          awardLabelText, balanceLabelText, deadHoursText, deadMinutesText, deadSecondsText,
          descriptionText, firstAccumulateLayout, jpRechargeLinkText, rechargeText,
          rechargeAccumulateText, tryText, upToolbar);
    }
    // The numeric ID is turned into its package:id/entry resource name, for example ending in
    // id/txtRechargeAccumulate, so the message names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception passes through both inflate overloads, so no caller ever receives a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
