/*
 * Binds eight views of the listitem_bean_reward_gift layout to final fields, including a
 * RecyclerView and the app's VerticalSeekBar. inflate inflates the layout and hands the root to
 * bind. bind looks up each id in a fixed order and either builds the instance from all of them or
 * throws a NullPointerException naming the first id it cannot find. This class attaches no adapter
 * or layout manager to the list, so the caller must supply them.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.VerticalSeekBar;

public final class ListitemBeanRewardGiftBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout beanRewardGiftLayout;

  @NonNull
  public final RecyclerView beanRewardGiftList;

  /**
   * Typed as the app's VerticalSeekBar, so the view under bean_reward_gift_seek must be that class
   * or a subclass; a plain SeekBar there makes the lookup throw a ClassCastException.
   */
  @NonNull
  public final VerticalSeekBar beanRewardGiftSeek;

  @NonNull
  public final LinearLayout beanRewardGiftUdLayout;

  @NonNull
  public final TextView beanRewardGiftUdPrice;

  @NonNull
  public final TextView beanRewardGiftWeekUd;

  @NonNull
  public final ImageView giftGradeNeedIcon;

  /**
   * Looked up by the camelCase id layoutWallet, unlike the snake_case ids around it, so the layout
   * must keep that exact spelling.
   */
  @NonNull
  public final RelativeLayout layoutWallet;

  public ListitemBeanRewardGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout beanRewardGiftLayout, @NonNull RecyclerView beanRewardGiftList,
      @NonNull VerticalSeekBar beanRewardGiftSeek, @NonNull LinearLayout beanRewardGiftUdLayout,
      @NonNull TextView beanRewardGiftUdPrice, @NonNull TextView beanRewardGiftWeekUd,
      @NonNull ImageView giftGradeNeedIcon, @NonNull RelativeLayout layoutWallet) {
    this.rootView = rootView;
    this.beanRewardGiftLayout = beanRewardGiftLayout;
    this.beanRewardGiftList = beanRewardGiftList;
    this.beanRewardGiftSeek = beanRewardGiftSeek;
    this.beanRewardGiftUdLayout = beanRewardGiftUdLayout;
    this.beanRewardGiftUdPrice = beanRewardGiftUdPrice;
    this.beanRewardGiftWeekUd = beanRewardGiftWeekUd;
    this.giftGradeNeedIcon = giftGradeNeedIcon;
    this.layoutWallet = layoutWallet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemBeanRewardGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemBeanRewardGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below only when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_bean_reward_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemBeanRewardGiftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in declaration order, so if bean_reward_gift_list is missing the error names it,
    // and the seek bar and later ids are never searched.
    missingId: {
      id = R.id.bean_reward_gift_layout;
      LinearLayout beanRewardGiftLayout = ViewBindings.findChildViewById(rootView, id);
      if (beanRewardGiftLayout == null) {
        break missingId;
      }

      id = R.id.bean_reward_gift_list;
      RecyclerView beanRewardGiftList = ViewBindings.findChildViewById(rootView, id);
      if (beanRewardGiftList == null) {
        break missingId;
      }

      id = R.id.bean_reward_gift_seek;
      VerticalSeekBar beanRewardGiftSeek = ViewBindings.findChildViewById(rootView, id);
      if (beanRewardGiftSeek == null) {
        break missingId;
      }

      id = R.id.bean_reward_gift_ud_layout;
      LinearLayout beanRewardGiftUdLayout = ViewBindings.findChildViewById(rootView, id);
      if (beanRewardGiftUdLayout == null) {
        break missingId;
      }

      id = R.id.bean_reward_gift_ud_price;
      TextView beanRewardGiftUdPrice = ViewBindings.findChildViewById(rootView, id);
      if (beanRewardGiftUdPrice == null) {
        break missingId;
      }

      id = R.id.bean_reward_gift_week_ud;
      TextView beanRewardGiftWeekUd = ViewBindings.findChildViewById(rootView, id);
      if (beanRewardGiftWeekUd == null) {
        break missingId;
      }

      id = R.id.gift_grade_need_icon;
      ImageView giftGradeNeedIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftGradeNeedIcon == null) {
        break missingId;
      }

      id = R.id.layoutWallet;
      RelativeLayout layoutWallet = ViewBindings.findChildViewById(rootView, id);
      if (layoutWallet == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed, and requires the root itself to be a
      // ConstraintLayout.
      return new ListitemBeanRewardGiftBinding((ConstraintLayout) rootView, beanRewardGiftLayout,
          beanRewardGiftList, beanRewardGiftSeek, beanRewardGiftUdLayout, beanRewardGiftUdPrice,
          beanRewardGiftWeekUd, giftGradeNeedIcon, layoutWallet);
    }
    // getResourceName gives the full package:id/name form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
