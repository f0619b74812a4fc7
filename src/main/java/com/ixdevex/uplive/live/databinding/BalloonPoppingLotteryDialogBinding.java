/*
 * Maps the balloon_popping_lottery_dialog layout onto eighteen typed child references plus its
 * ConstraintLayout root. The children form a buy-gift group, a send-gift group, a diamond row, a
 * checkbox, a guideline and title and button texts. inflate creates the tree and calls bind. bind
 * searches for each child under the root in declaration order and throws on the first one it
 * cannot find. Because every lookup starts from the root, a child's position in the hierarchy,
 * inside buyGiftLayout or sendGiftLayout or elsewhere, does not matter to the binding, only that
 * its ID exists somewhere beneath the root.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.widget.FocusTextView;

public final class BalloonPoppingLotteryDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView balloonTitleBgIv;

  /**
   * Typed as FocusTextView, so the view in the layout carrying this ID must be that class or a
   * subclass. Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final FocusTextView buyGiftDescTv;

  @NonNull
  public final ConstraintLayout buyGiftLayout;

  @NonNull
  public final ImageView buyGiftLayoutBg;

  @NonNull
  public final TextView buyGiftName;

  @NonNull
  public final PPImageView buyGiftSd;

  @NonNull
  public final TextView buyTipTv;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout diamondLayout;

  @NonNull
  public final TextView diamondTv;

  @NonNull
  public final ImageView exchangeIcon;

  /**
   * Declared as a plain View, so callers get no type-specific methods. bind accepts whatever view
   * carries this ID.
   */
  @NonNull
  public final View guideline2;

  @NonNull
  public final TextView lotteryBtn;

  @NonNull
  public final ConstraintLayout sendGiftLayout;

  @NonNull
  public final ImageView sendGiftLayoutBg;

  @NonNull
  public final TextView sendGiftName;

  @NonNull
  public final PPImageView sendGiftSd;

  @NonNull
  public final TextView titleTv;

  /**
   * Stores the nineteen references exactly as passed, with no checks of its own. The NonNull
   * annotations are only hints, and only bind guarantees that each reference was actually found.
   */
  public BalloonPoppingLotteryDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView balloonTitleBgIv, @NonNull FocusTextView buyGiftDescTv,
      @NonNull ConstraintLayout buyGiftLayout, @NonNull ImageView buyGiftLayoutBg,
      @NonNull TextView buyGiftName, @NonNull PPImageView buyGiftSd, @NonNull TextView buyTipTv,
      @NonNull CheckBox checkBox, @NonNull LinearLayout diamondLayout,
      @NonNull TextView diamondTv, @NonNull ImageView exchangeIcon,
      @NonNull View guideline2, @NonNull TextView lotteryBtn,
      @NonNull ConstraintLayout sendGiftLayout, @NonNull ImageView sendGiftLayoutBg,
      @NonNull TextView sendGiftName, @NonNull PPImageView sendGiftSd,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.balloonTitleBgIv = balloonTitleBgIv;
    this.buyGiftDescTv = buyGiftDescTv;
    this.buyGiftLayout = buyGiftLayout;
    this.buyGiftLayoutBg = buyGiftLayoutBg;
    this.buyGiftName = buyGiftName;
    this.buyGiftSd = buyGiftSd;
    this.buyTipTv = buyTipTv;
    this.checkBox = checkBox;
    this.diamondLayout = diamondLayout;
    this.diamondTv = diamondTv;
    this.exchangeIcon = exchangeIcon;
    this.guideline2 = guideline2;
    this.lotteryBtn = lotteryBtn;
    this.sendGiftLayout = sendGiftLayout;
    this.sendGiftLayoutBg = sendGiftLayoutBg;
    this.sendGiftName = sendGiftName;
    this.sendGiftSd = sendGiftSd;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalloonPoppingLotteryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalloonPoppingLotteryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout parameters during inflation. Attaching is done
    // separately with addView. Passing attachToParent true with no parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.balloon_popping_lottery_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalloonPoppingLotteryDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each of the eighteen lookups sets id first, then breaks out of this block on null. The error
    // path therefore always knows which ID failed. If both checkBox and titleTv were missing, the
    // exception would name checkBox, because it is checked earlier.
    missingId: {
      id = R.id.balloonTitleBgIv;
      ImageView balloonTitleBgIv = ViewBindings.findChildViewById(rootView, id);
      if (balloonTitleBgIv == null) {
        break missingId;
      }

      id = R.id.buyGiftDescTv;
      FocusTextView buyGiftDescTv = ViewBindings.findChildViewById(rootView, id);
      if (buyGiftDescTv == null) {
        break missingId;
      }

      // buyGiftLayout is searched from rootView like every other child. Its own children below are
      // not looked up inside it, so moving them elsewhere under the root would still bind. If an
      // ID occurs more than once, the first view the search reaches is used.
      id = R.id.buyGiftLayout;
      ConstraintLayout buyGiftLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyGiftLayout == null) {
        break missingId;
      }

      id = R.id.buyGiftLayoutBg;
      ImageView buyGiftLayoutBg = ViewBindings.findChildViewById(rootView, id);
      if (buyGiftLayoutBg == null) {
        break missingId;
      }

      id = R.id.buyGiftName;
      TextView buyGiftName = ViewBindings.findChildViewById(rootView, id);
      if (buyGiftName == null) {
        break missingId;
      }

      id = R.id.buyGiftSd;
      PPImageView buyGiftSd = ViewBindings.findChildViewById(rootView, id);
      if (buyGiftSd == null) {
        break missingId;
      }

      id = R.id.buyTipTv;
      TextView buyTipTv = ViewBindings.findChildViewById(rootView, id);
      if (buyTipTv == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.diamondLayout;
      LinearLayout diamondLayout = ViewBindings.findChildViewById(rootView, id);
      if (diamondLayout == null) {
        break missingId;
      }

      id = R.id.diamondTv;
      TextView diamondTv = ViewBindings.findChildViewById(rootView, id);
      if (diamondTv == null) {
        break missingId;
      }

      id = R.id.exchangeIcon;
      ImageView exchangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (exchangeIcon == null) {
        break missingId;
      }

      // Any view type satisfies this lookup because the target type is View. Only a missing ID can
      // fail it.
      id = R.id.guideline2;
      View guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.lotteryBtn;
      TextView lotteryBtn = ViewBindings.findChildViewById(rootView, id);
      if (lotteryBtn == null) {
        break missingId;
      }

      id = R.id.sendGiftLayout;
      ConstraintLayout sendGiftLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendGiftLayout == null) {
        break missingId;
      }

      id = R.id.sendGiftLayoutBg;
      ImageView sendGiftLayoutBg = ViewBindings.findChildViewById(rootView, id);
      if (sendGiftLayoutBg == null) {
        break missingId;
      }

      id = R.id.sendGiftName;
      TextView sendGiftName = ViewBindings.findChildViewById(rootView, id);
      if (sendGiftName == null) {
        break missingId;
      }

      id = R.id.sendGiftSd;
      PPImageView sendGiftSd = ViewBindings.findChildViewById(rootView, id);
      if (sendGiftSd == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Runs only after all eighteen children were found. The cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new BalloonPoppingLotteryDialogBinding((ConstraintLayout) rootView, balloonTitleBgIv,
          buyGiftDescTv, buyGiftLayout, buyGiftLayoutBg, buyGiftName, buyGiftSd, buyTipTv, checkBox,
          diamondLayout, diamondTv, exchangeIcon, guideline2, lotteryBtn, sendGiftLayout,
          sendGiftLayoutBg, sendGiftName, sendGiftSd, titleTv);
    }
    // Converts the failing numeric ID into its resource name for the message. The exception is a
    // NullPointerException even though the cause is a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
