/*
 * Holds typed references to the views of the item_square_gift_layout layout, so callers reach
 * those views without repeated id lookups. Callers get an instance from inflate, which inflates
 * the layout and then calls bind, or from bind directly on a view that already holds this layout.
 * bind looks up each required child by id in a fixed order and passes them all to the constructor.
 * The first child it cannot find stops the lookups and raises an exception naming that id. Every
 * field is final and set once, so an instance keeps the views of the hierarchy it was bound to.
 */
package com.ixdevex.uplive.live.databinding;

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

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.widget.SwipableViewPager;

public final class ItemSquareGiftLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnSendGift;

  @NonNull
  public final FrameLayout flGiftNumSel;

  @NonNull
  public final FrameLayout flPager;

  /**
   * Wraps the included gift-line layout in its own binding, so that layout's inner views are
   * reached through this object and are not fields of this class.
   */
  @NonNull
  public final GiftListLineInclueBinding giftLine1;

  @NonNull
  public final ImageView ivArrowGift;

  @NonNull
  public final ImageView llChargeLink;

  @NonNull
  public final LinearLayout llGiftNums;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final RelativeLayout rlGift;

  /**
   * Points to the same RelativeLayout as rootView, because bind takes it from the root itself
   * rather than from a child lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout rlSendNums;

  @NonNull
  public final SwipableViewPager storePackViewPager;

  @NonNull
  public final TextView tvGiftLoading;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNumbers;

  @NonNull
  public final View vGiftNumCover;

  /**
   * Only stores the references and checks nothing, so bind is where missing views are caught
   * before an instance exists.
   */
  public ItemSquareGiftLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSendGift,
      @NonNull FrameLayout flGiftNumSel, @NonNull FrameLayout flPager,
      @NonNull GiftListLineInclueBinding giftLine1, @NonNull ImageView ivArrowGift,
      @NonNull ImageView llChargeLink, @NonNull LinearLayout llGiftNums,
      @NonNull LinearLayout llMoney, @NonNull RelativeLayout rlGift,
      @NonNull RelativeLayout rootLayout, @NonNull LinearLayout rlSendNums,
      @NonNull SwipableViewPager storePackViewPager, @NonNull TextView tvGiftLoading,
      @NonNull TextView tvMoney, @NonNull TextView tvNumbers, @NonNull View vGiftNumCover) {
    this.rootView = rootView;
    this.btnSendGift = btnSendGift;
    this.flGiftNumSel = flGiftNumSel;
    this.flPager = flPager;
    this.giftLine1 = giftLine1;
    this.ivArrowGift = ivArrowGift;
    this.llChargeLink = llChargeLink;
    this.llGiftNums = llGiftNums;
    this.llMoney = llMoney;
    this.rlGift = rlGift;
    this.rootLayout = rootLayout;
    this.rlSendNums = rlSendNums;
    this.storePackViewPager = storePackViewPager;
    this.tvGiftLoading = tvGiftLoading;
    this.tvMoney = tvMoney;
    this.tvNumbers = tvNumbers;
    this.vGiftNumCover = vGiftNumCover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSquareGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSquareGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent still supplies layout
    // params while the returned view is the layout root rather than the parent. The add happens
    // below, and when attachToParent is true the parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.item_square_gift_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSquareGiftLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id still in "id".
    int id;
    // Every path through the block ends in a return or a break, so code after the block runs only
    // after a break. The lookups run in this fixed order, so the reported id is the first missing
    // one in this sequence. For example, with btnSendGift present and fl_gift_num_sel absent, the
    // break leaves id equal to R.id.fl_gift_num_sel.
    missingId: {
      id = R.id.btnSendGift;
      // Searches the root's descendants and returns null when none has this id; that null is the
      // only sign of a missing view here.
      TextView btnSendGift = ViewBindings.findChildViewById(rootView, id);
      if (btnSendGift == null) {
        break missingId;
      }

      id = R.id.fl_gift_num_sel;
      FrameLayout flGiftNumSel = ViewBindings.findChildViewById(rootView, id);
      if (flGiftNumSel == null) {
        break missingId;
      }

      id = R.id.flPager;
      FrameLayout flPager = ViewBindings.findChildViewById(rootView, id);
      if (flPager == null) {
        break missingId;
      }

      id = R.id.giftLine1;
      View giftLine1 = ViewBindings.findChildViewById(rootView, id);
      if (giftLine1 == null) {
        break missingId;
      }
      // Runs only after the container's null check passes, so the nested bind always gets a real
      // view.
      GiftListLineInclueBinding binding_giftLine1 = GiftListLineInclueBinding.bind(giftLine1);

      id = R.id.ivArrowGift;
      ImageView ivArrowGift = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowGift == null) {
        break missingId;
      }

      id = R.id.llChargeLink;
      ImageView llChargeLink = ViewBindings.findChildViewById(rootView, id);
      if (llChargeLink == null) {
        break missingId;
      }

      id = R.id.llGiftNums;
      LinearLayout llGiftNums = ViewBindings.findChildViewById(rootView, id);
      if (llGiftNums == null) {
        break missingId;
      }

      id = R.id.llMoney;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.rlGift;
      RelativeLayout rlGift = ViewBindings.findChildViewById(rootView, id);
      if (rlGift == null) {
        break missingId;
      }

      // Cast instead of looked up, so this view can never be reported missing; a root of any other
      // type fails here with ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.rlSendNums;
      LinearLayout rlSendNums = ViewBindings.findChildViewById(rootView, id);
      if (rlSendNums == null) {
        break missingId;
      }

      id = R.id.storePackViewPager;
      SwipableViewPager storePackViewPager = ViewBindings.findChildViewById(rootView, id);
      if (storePackViewPager == null) {
        break missingId;
      }

      id = R.id.tvGiftLoading;
      TextView tvGiftLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftLoading == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvNumbers;
      TextView tvNumbers = ViewBindings.findChildViewById(rootView, id);
      if (tvNumbers == null) {
        break missingId;
      }

      id = R.id.v_gift_num_cover;
      View vGiftNumCover = ViewBindings.findChildViewById(rootView, id);
      if (vGiftNumCover == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and rootLayout end up as one object.
      return new ItemSquareGiftLayoutBinding((RelativeLayout) rootView, btnSendGift, flGiftNumSel,
          flPager, binding_giftLine1, ivArrowGift, llChargeLink, llGiftNums, llMoney, rlGift,
          rootLayout, rlSendNums, storePackViewPager, tvGiftLoading, tvMoney, tvNumbers,
          vGiftNumCover);
    }
    // getResourceName turns the numeric id into its package:id/entry form, so the message names
    // the view, for instance with an entry of tvMoney.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time means every non-null field annotation holds once an instance exists,
    // and no field is left null for later code to hit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
