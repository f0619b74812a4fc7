/*
 * Binds the views of the fragment_fansgroup_ticket layout, whose root is a ConstraintLayout, to
 * typed final fields. Both inflate overloads lead into bind, which fetches every required child by
 * ID in a fixed order and then calls the constructor with all of them. The first child not found
 * aborts with a NullPointerException naming its resource. A completed binding therefore never
 * holds a null field, and it keeps no state besides those views.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

/**
 * FansGroup 界面
 */
public final class FragmentFansgroupTicketBinding implements ViewBinding {
  /**
   * Value of getRoot, set by casting the view given to bind; that view has to be a
   * ConstraintLayout or building the binding throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Typed as plain View although its ID is ivBg, so a view of any class under that ID binds, and
   * callers only get View methods without a cast of their own.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final ImageView popularAssistIcon;

  @NonNull
  public final ImageView rightIcon;

  /**
   * Also a plain View, bound from ivTicketBg; ticketFreeBgView and ticketGiftBgView follow the
   * same pattern with ivTicketFreeBg and ivTicketGiftBg.
   */
  @NonNull
  public final View ticketBgView;

  @NonNull
  public final View ticketFreeBgView;

  /**
   * Bound from ivTicketGift and typed PPImageView, so the view under that ID must be of that class
   * or the lookup's cast fails.
   */
  @NonNull
  public final PPImageView ticketGiftImage;

  @NonNull
  public final View ticketGiftBgView;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView contributionText;

  @NonNull
  public final TextView guideText;

  @NonNull
  public final TextView popularFreeText;

  @NonNull
  public final TextView popularFreeDescText;

  @NonNull
  public final TextView popularGiftText;

  @NonNull
  public final TextView popularMoreText;

  @NonNull
  public final TextView popularRankText;

  @NonNull
  public final TextView popularRankAssistText;

  @NonNull
  public final TextView popularRankDescText;

  @NonNull
  public final TextView sendFreeText;

  @NonNull
  public final TextView sendPopularText;

  @NonNull
  public final Toolbar upToolbar;

  /**
   * Assigns each argument without checks. bind passes the views in this same order, so adding a
   * view means editing both this parameter list and the call in bind.
   */
  public FragmentFansgroupTicketBinding(@NonNull ConstraintLayout rootLayout, @NonNull View bgView,
      @NonNull ImageView popularAssistIcon, @NonNull ImageView rightIcon,
      @NonNull View ticketBgView, @NonNull View ticketFreeBgView,
      @NonNull PPImageView ticketGiftImage, @NonNull View ticketGiftBgView,
      @NonNull TextView toolbarTitle, @NonNull TextView rightText,
      @NonNull TextView contributionText, @NonNull TextView guideText,
      @NonNull TextView popularFreeText, @NonNull TextView popularFreeDescText,
      @NonNull TextView popularGiftText, @NonNull TextView popularMoreText,
      @NonNull TextView popularRankText, @NonNull TextView popularRankAssistText,
      @NonNull TextView popularRankDescText, @NonNull TextView sendFreeText,
      @NonNull TextView sendPopularText, @NonNull Toolbar upToolbar) {
    this.rootLayout = rootLayout;
    this.bgView = bgView;
    this.popularAssistIcon = popularAssistIcon;
    this.rightIcon = rightIcon;
    this.ticketBgView = ticketBgView;
    this.ticketFreeBgView = ticketFreeBgView;
    this.ticketGiftImage = ticketGiftImage;
    this.ticketGiftBgView = ticketGiftBgView;
    this.toolbarTitle = toolbarTitle;
    this.rightText = rightText;
    this.contributionText = contributionText;
    this.guideText = guideText;
    this.popularFreeText = popularFreeText;
    this.popularFreeDescText = popularFreeDescText;
    this.popularGiftText = popularGiftText;
    this.popularMoreText = popularMoreText;
    this.popularRankText = popularRankText;
    this.popularRankAssistText = popularRankAssistText;
    this.popularRankDescText = popularRankDescText;
    this.sendFreeText = sendFreeText;
    this.sendPopularText = sendPopularText;
    this.upToolbar = upToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Calls the three-argument overload with no parent and attach false, so the returned root is
   * detached and gets no params from a parent.
   */
  @NonNull
  public static FragmentFansgroupTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFansgroupTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so inflate returns the layout's own root instead of parent; a given
    // parent only supplies layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_fansgroup_ticket, parent, false);
    // Needs a non-null parent when true; with a null parent and true, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere from this layout. Lookups search rootView's children and
   * their descendants, so if rootView is not a ViewGroup every lookup returns null and the error
   * names ivBg.
   */
  @NonNull
  public static FragmentFansgroupTicketBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported.
    int id;
    // The labeled block exits by break on a miss and carries the failed ID in id to the code after
    // it; on success the return inside the block means that code never runs.
    missingId: {
      id = R.id.ivBg;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.ivPopularAssist;
      ImageView popularAssistIcon = ViewBindings.findChildViewById(rootView, id);
      if (popularAssistIcon == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.ivTicketBg;
      View ticketBgView = ViewBindings.findChildViewById(rootView, id);
      if (ticketBgView == null) {
        break missingId;
      }

      id = R.id.ivTicketFreeBg;
      View ticketFreeBgView = ViewBindings.findChildViewById(rootView, id);
      if (ticketFreeBgView == null) {
        break missingId;
      }

      id = R.id.ivTicketGift;
      PPImageView ticketGiftImage = ViewBindings.findChildViewById(rootView, id);
      if (ticketGiftImage == null) {
        break missingId;
      }

      id = R.id.ivTicketGiftBg;
      View ticketGiftBgView = ViewBindings.findChildViewById(rootView, id);
      if (ticketGiftBgView == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.txtContribution;
      TextView contributionText = ViewBindings.findChildViewById(rootView, id);
      if (contributionText == null) {
        break missingId;
      }

      id = R.id.txtGuide;
      TextView guideText = ViewBindings.findChildViewById(rootView, id);
      if (guideText == null) {
        break missingId;
      }

      id = R.id.txtPopularFree;
      TextView popularFreeText = ViewBindings.findChildViewById(rootView, id);
      if (popularFreeText == null) {
        break missingId;
      }

      id = R.id.txtPopularFreeDesc;
      TextView popularFreeDescText = ViewBindings.findChildViewById(rootView, id);
      if (popularFreeDescText == null) {
        break missingId;
      }

      id = R.id.txtPopularGift;
      TextView popularGiftText = ViewBindings.findChildViewById(rootView, id);
      if (popularGiftText == null) {
        break missingId;
      }

      id = R.id.txtPopularMore;
      TextView popularMoreText = ViewBindings.findChildViewById(rootView, id);
      if (popularMoreText == null) {
        break missingId;
      }

      id = R.id.txtPopularRank;
      TextView popularRankText = ViewBindings.findChildViewById(rootView, id);
      if (popularRankText == null) {
        break missingId;
      }

      id = R.id.txtPopularRankAssist;
      TextView popularRankAssistText = ViewBindings.findChildViewById(rootView, id);
      if (popularRankAssistText == null) {
        break missingId;
      }

      id = R.id.txtPopularRankDesc;
      TextView popularRankDescText = ViewBindings.findChildViewById(rootView, id);
      if (popularRankDescText == null) {
        break missingId;
      }

      id = R.id.txtSendFree;
      TextView sendFreeText = ViewBindings.findChildViewById(rootView, id);
      if (sendFreeText == null) {
        break missingId;
      }

      id = R.id.txtSendPopular;
      TextView sendPopularText = ViewBindings.findChildViewById(rootView, id);
      if (sendPopularText == null) {
        break missingId;
      }

      id = R.id.upToolbar;
      Toolbar upToolbar = ViewBindings.findChildViewById(rootView, id);
      if (upToolbar == null) {
        break missingId;
      }

      // Runs after all lookups, so a wrong root type shows up as ClassCastException only once
      // every child was found.
      return new FragmentFansgroupTicketBinding((ConstraintLayout) rootView, bgView,
          popularAssistIcon, rightIcon, ticketBgView, ticketFreeBgView, ticketGiftImage,
          ticketGiftBgView, toolbarTitle, rightText, contributionText, guideText, popularFreeText,
          popularFreeDescText, popularGiftText, popularMoreText, popularRankText,
          popularRankAssistText, popularRankDescText, sendFreeText, sendPopularText, upToolbar);
    }
    // Turns the numeric ID into a name like com.ixdevex.uplive:id/txtGuide for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports one ID only, the first missing one in lookup order: if ivRight and txtGuide were
    // both absent, the message would name ivRight.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
