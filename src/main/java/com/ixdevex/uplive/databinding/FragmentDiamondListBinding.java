/*
 * Holds typed references to the nineteen required child views of the fragment_diamond_list layout
 * and to its LinearLayout root, so callers reach each view through a final field instead of
 * repeated lookups. Instances come from bind, which the two inflate overloads call after
 * inflating, and which a caller can also use on an already inflated view. bind resolves every ID
 * before it calls the constructor, so a returned binding never holds a null field. Any missing
 * view stops creation with an exception that names that ID.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.chat.nc.NotificationCenterTabLayout;
import com.ixdevex.uplive.widget.bannernew.BannerNewLayout;

public final class FragmentDiamondListBinding implements ViewBinding {
  /**
   * This is the view bind received, cast to LinearLayout; getRoot returns it, and inflate may
   * attach it to a parent.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BannerNewLayout bannerLayout;

  @NonNull
  public final FrameLayout containerPay;

  @NonNull
  public final FrameLayout firstRechargeLayout;

  @NonNull
  public final LinearLayout diamondLayout;

  @NonNull
  public final LinearLayout discountDeadTimeLayout;

  /**
   * Bound from R.id.layoutGetDiamond. The local in bind is typed TextView, so if the element with
   * that ID is not a TextView, the lookup fails with ClassCastException.
   */
  @NonNull
  public final TextView getDiamondText;

  @NonNull
  public final LinearLayout toolBarLayout;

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

  @NonNull
  public final TextView balanceLabelText;

  /**
   * Hours, minutes and seconds are three separate TextViews, bound from txtDeadHH, txtDeadmm and
   * txtDeadss, so each value is written to its own view.
   */
  @NonNull
  public final TextView deadHoursText;

  @NonNull
  public final TextView deadMinutesText;

  @NonNull
  public final TextView deadSecondsText;

  @NonNull
  public final TextView jpRechargeLinkText;

  @NonNull
  public final TextView rechargeText;

  @NonNull
  public final Toolbar upToolbar;

  public FragmentDiamondListBinding(@NonNull LinearLayout rootView,
      @NonNull BannerNewLayout bannerLayout, @NonNull FrameLayout containerPay,
      @NonNull FrameLayout firstRechargeLayout, @NonNull LinearLayout diamondLayout,
      @NonNull LinearLayout discountDeadTimeLayout, @NonNull TextView getDiamondText,
      @NonNull LinearLayout toolBarLayout, @NonNull NotificationCenterTabLayout diamondPayTypeTabs,
      @NonNull TextView toolbarTitle, @NonNull TextView rewardText, @NonNull TextView rightText,
      @NonNull TextView accountBalanceText, @NonNull TextView balanceLabelText,
      @NonNull TextView deadHoursText, @NonNull TextView deadMinutesText,
      @NonNull TextView deadSecondsText, @NonNull TextView jpRechargeLinkText,
      @NonNull TextView rechargeText, @NonNull Toolbar upToolbar) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.containerPay = containerPay;
    this.firstRechargeLayout = firstRechargeLayout;
    this.diamondLayout = diamondLayout;
    this.discountDeadTimeLayout = discountDeadTimeLayout;
    this.getDiamondText = getDiamondText;
    this.toolBarLayout = toolBarLayout;
    this.diamondPayTypeTabs = diamondPayTypeTabs;
    this.toolbarTitle = toolbarTitle;
    this.rewardText = rewardText;
    this.rightText = rightText;
    this.accountBalanceText = accountBalanceText;
    this.balanceLabelText = balanceLabelText;
    this.deadHoursText = deadHoursText;
    this.deadMinutesText = deadMinutesText;
    this.deadSecondsText = deadSecondsText;
    this.jpRechargeLinkText = jpRechargeLinkText;
    this.rechargeText = rechargeText;
    this.upToolbar = upToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiamondListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout parameters from, so the root's
    // layout_ attributes are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiamondListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the call returns the layout's own root; with true it
    // would return the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_diamond_list, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true; the root goes after the
      // parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiamondListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each step sets id before searching, so when break leaves the block, id names the absent
    // view. Checks run in the written order and only the first failure is reported: if both
    // tvReward and upToolbar are absent, the message names tvReward.
    missingId: {
      id = R.id.bannerLayout;
      // findChildViewById searches rootView's descendants and yields null when none has the ID; if
      // rootView is not a ViewGroup, every lookup is null and bannerLayout is reported.
      BannerNewLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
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

      id = R.id.layoutGetDiamond;
      TextView getDiamondText = ViewBindings.findChildViewById(rootView, id);
      if (getDiamondText == null) {
        break missingId;
      }

      id = R.id.llToolBar;
      LinearLayout toolBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLayout == null) {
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

      id = R.id.upToolbar;
      Toolbar upToolbar = ViewBindings.findChildViewById(rootView, id);
      if (upToolbar == null) {
        break missingId;
      }

      // The cast runs only after all nineteen lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new FragmentDiamondListBinding((LinearLayout) rootView, bannerLayout, containerPay,
          firstRechargeLayout, diamondLayout, discountDeadTimeLayout, getDiamondText, toolBarLayout,
          diamondPayTypeTabs, toolbarTitle, rewardText, rightText, accountBalanceText,
          balanceLabelText, deadHoursText, deadMinutesText, deadSecondsText, jpRechargeLinkText,
          rechargeText, upToolbar);
    }
    // getResourceName turns the numeric ID into its full package:id/entry name, for example ending
    // in id/txtDeadss.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind and both inflate overloads, so no partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
