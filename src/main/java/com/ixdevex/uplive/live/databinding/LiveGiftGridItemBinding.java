/*
 * Wraps one inflated gift grid cell and keeps a typed, final reference to each of its views so
 * callers reach them without repeated id lookups. Either inflate overload inflates the layout
 * resource and passes the root view to bind. bind looks up every required child by id, in a fixed
 * order, and either builds the binding or throws naming the first id it could not find. The outer
 * FrameLayout is stored twice: as rootView, which getRoot returns, and as flRoot.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.widget.GiftVipBadge;
import com.ixdevex.uplive.live.widget.MarqueeTextView;

/**
 * Holds references only: every field is final and set once by the constructor, so a binding always
 * points at the views of the one inflated cell it was built for.
 */
public final class LiveGiftGridItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; when built through bind this is the same object as flRoot.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView fansLimitLevelTv;

  /**
   * Not found by id like the other fields: bind fills it by casting the root view itself, so it
   * always equals rootView for bindings made there.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final FrameLayout flGiftContainer;

  @NonNull
  public final ImageView icLockedIcon;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final PPImageView ivCoinCover;

  @NonNull
  public final ImageView ivPackTime;

  @NonNull
  public final PPImageView leftTopIconSd;

  @NonNull
  public final LinearLayout llIntro;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llPriceCover;

  @NonNull
  public final ImageView luckyBadge;

  @NonNull
  public final ProgressBar pbDownloading;

  @NonNull
  public final RelativeLayout rlCover;

  @NonNull
  public final PPImageView sdCornerIcon;

  @NonNull
  public final ImageView sdLimitBuy;

  @NonNull
  public final PPImageView sdvDiamond;

  @NonNull
  public final PPImageView sdvGift;

  @NonNull
  public final PPImageView sdvGiftCover;

  @NonNull
  public final LinearLayout topCornerPack;

  @NonNull
  public final LinearLayout topCornerStore;

  @NonNull
  public final LinearLayout topLimitBuy;

  @NonNull
  public final TextView tvIntroCover;

  @NonNull
  public final TextView tvLian;

  @NonNull
  public final TextView tvLimitBuy;

  @NonNull
  public final TextView tvLockTime;

  /**
   * Typed as a plain View, not a TextView, so callers need a cast before using any text methods on
   * it.
   */
  @NonNull
  public final View tvMarqueCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceCover;

  /**
   * The view at this id must be a MarqueeTextView; a view of another class there makes the typed
   * assignment in bind fail with a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final MarqueeTextView tvPriceLimit;

  @NonNull
  public final MarqueeTextView tvPriceLimitCover;

  @NonNull
  public final TextView tvSendCover;

  @NonNull
  public final TextView tvStackCount;

  @NonNull
  public final GiftVipBadge vipBadge;

  /**
   * Takes the views in field order and stores them as given, with no lookup or null check; the
   * NonNull annotations only document the contract. Callers other than bind must supply the views
   * of one cell themselves.
   */
  public LiveGiftGridItemBinding(@NonNull FrameLayout rootView, @NonNull TextView fansLimitLevelTv,
      @NonNull FrameLayout flRoot,
      @NonNull FrameLayout flGiftContainer, @NonNull ImageView icLockedIcon,
      @NonNull ImageView ivBadge, @NonNull PPImageView ivCoinCover, @NonNull ImageView ivPackTime,
      @NonNull PPImageView leftTopIconSd, @NonNull LinearLayout llIntro,
      @NonNull LinearLayout llLoading, @NonNull LinearLayout llPriceCover,
      @NonNull ImageView luckyBadge, @NonNull ProgressBar pbDownloading,
      @NonNull RelativeLayout rlCover, @NonNull PPImageView sdCornerIcon,
      @NonNull ImageView sdLimitBuy, @NonNull PPImageView sdvDiamond, @NonNull PPImageView sdvGift,
      @NonNull PPImageView sdvGiftCover, @NonNull LinearLayout topCornerPack,
      @NonNull LinearLayout topCornerStore, @NonNull LinearLayout topLimitBuy,
      @NonNull TextView tvIntroCover, @NonNull TextView tvLian, @NonNull TextView tvLimitBuy,
      @NonNull TextView tvLockTime, @NonNull View tvMarqueCover, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceCover,
      @NonNull MarqueeTextView tvPriceLimit, @NonNull MarqueeTextView tvPriceLimitCover,
      @NonNull TextView tvSendCover, @NonNull TextView tvStackCount,
      @NonNull GiftVipBadge vipBadge) {
    this.rootView = rootView;
    this.fansLimitLevelTv = fansLimitLevelTv;
    this.flRoot = flRoot;
    this.flGiftContainer = flGiftContainer;
    this.icLockedIcon = icLockedIcon;
    this.ivBadge = ivBadge;
    this.ivCoinCover = ivCoinCover;
    this.ivPackTime = ivPackTime;
    this.leftTopIconSd = leftTopIconSd;
    this.llIntro = llIntro;
    this.llLoading = llLoading;
    this.llPriceCover = llPriceCover;
    this.luckyBadge = luckyBadge;
    this.pbDownloading = pbDownloading;
    this.rlCover = rlCover;
    this.sdCornerIcon = sdCornerIcon;
    this.sdLimitBuy = sdLimitBuy;
    this.sdvDiamond = sdvDiamond;
    this.sdvGift = sdvGift;
    this.sdvGiftCover = sdvGiftCover;
    this.topCornerPack = topCornerPack;
    this.topCornerStore = topCornerStore;
    this.topLimitBuy = topLimitBuy;
    this.tvIntroCover = tvIntroCover;
    this.tvLian = tvLian;
    this.tvLimitBuy = tvLimitBuy;
    this.tvLockTime = tvLockTime;
    this.tvMarqueCover = tvMarqueCover;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceCover = tvPriceCover;
    this.tvPriceLimit = tvPriceLimit;
    this.tvPriceLimitCover = tvPriceLimitCover;
    this.tvSendCover = tvSendCover;
    this.tvStackCount = tvStackCount;
    this.vipBadge = vipBadge;
  }

  /**
   * Meets the ViewBinding contract by handing back the outermost view, which is the view a host
   * attaches or displays.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveGiftGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveGiftGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards. The parent, when
    // given, still lets the inflater build layout params suited to it.
    View root = inflater.inflate(R.layout.live_gift_grid_item, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so an attach failure surfaces before lookup, and a lookup
    // failure still leaves the view added to parent.
    return bind(root);
  }

  @NonNull
  public static LiveGiftGridItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this labelled block, skipping the return and landing on the
    // error code below with id still set to the lookup that failed. For example, if
    // fansLimitLevelTv is found but flGiftContainer is not, id holds R.id.flGiftContainer at the
    // break. When several views are absent, this order decides which one gets reported.
    missingId: {
      id = R.id.fansLimitLevelTv;
      // The result is cast to the declared local type, so a view of the wrong class at this id
      // fails at this assignment instead of reaching the null check.
      TextView fansLimitLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (fansLimitLevelTv == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's outermost element must be a
      // FrameLayout; otherwise this throws ClassCastException, not the missing-view exception. No
      // id is recorded here, so a failure at this step is never reported by name.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.flGiftContainer;
      FrameLayout flGiftContainer = ViewBindings.findChildViewById(rootView, id);
      if (flGiftContainer == null) {
        break missingId;
      }

      id = R.id.icLockedIcon;
      ImageView icLockedIcon = ViewBindings.findChildViewById(rootView, id);
      if (icLockedIcon == null) {
        break missingId;
      }

      id = R.id.ivBadge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.ivCoinCover;
      PPImageView ivCoinCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinCover == null) {
        break missingId;
      }

      id = R.id.ivPackTime;
      ImageView ivPackTime = ViewBindings.findChildViewById(rootView, id);
      if (ivPackTime == null) {
        break missingId;
      }

      id = R.id.leftTopIconSd;
      PPImageView leftTopIconSd = ViewBindings.findChildViewById(rootView, id);
      if (leftTopIconSd == null) {
        break missingId;
      }

      id = R.id.llIntro;
      LinearLayout llIntro = ViewBindings.findChildViewById(rootView, id);
      if (llIntro == null) {
        break missingId;
      }

      id = R.id.llLoading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.llPriceCover;
      LinearLayout llPriceCover = ViewBindings.findChildViewById(rootView, id);
      if (llPriceCover == null) {
        break missingId;
      }

      id = R.id.luckyBadge;
      ImageView luckyBadge = ViewBindings.findChildViewById(rootView, id);
      if (luckyBadge == null) {
        break missingId;
      }

      id = R.id.pbDownloading;
      ProgressBar pbDownloading = ViewBindings.findChildViewById(rootView, id);
      if (pbDownloading == null) {
        break missingId;
      }

      id = R.id.rlCover;
      RelativeLayout rlCover = ViewBindings.findChildViewById(rootView, id);
      if (rlCover == null) {
        break missingId;
      }

      id = R.id.sdCornerIcon;
      PPImageView sdCornerIcon = ViewBindings.findChildViewById(rootView, id);
      if (sdCornerIcon == null) {
        break missingId;
      }

      id = R.id.sdLimitBuy;
      ImageView sdLimitBuy = ViewBindings.findChildViewById(rootView, id);
      if (sdLimitBuy == null) {
        break missingId;
      }

      id = R.id.sdvDiamond;
      PPImageView sdvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (sdvDiamond == null) {
        break missingId;
      }

      id = R.id.sdvGift;
      PPImageView sdvGift = ViewBindings.findChildViewById(rootView, id);
      if (sdvGift == null) {
        break missingId;
      }

      id = R.id.sdvGiftCover;
      PPImageView sdvGiftCover = ViewBindings.findChildViewById(rootView, id);
      if (sdvGiftCover == null) {
        break missingId;
      }

      id = R.id.topCornerPack;
      LinearLayout topCornerPack = ViewBindings.findChildViewById(rootView, id);
      if (topCornerPack == null) {
        break missingId;
      }

      id = R.id.topCornerStore;
      LinearLayout topCornerStore = ViewBindings.findChildViewById(rootView, id);
      if (topCornerStore == null) {
        break missingId;
      }

      id = R.id.topLimitBuy;
      LinearLayout topLimitBuy = ViewBindings.findChildViewById(rootView, id);
      if (topLimitBuy == null) {
        break missingId;
      }

      id = R.id.tvIntroCover;
      TextView tvIntroCover = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroCover == null) {
        break missingId;
      }

      id = R.id.tvLian;
      TextView tvLian = ViewBindings.findChildViewById(rootView, id);
      if (tvLian == null) {
        break missingId;
      }

      id = R.id.tvLimitBuy;
      TextView tvLimitBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitBuy == null) {
        break missingId;
      }

      id = R.id.tvLockTime;
      TextView tvLockTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLockTime == null) {
        break missingId;
      }

      id = R.id.tvMarqueCover;
      // Looked up as a plain View, matching the field's type, so any view class at this id passes.
      View tvMarqueCover = ViewBindings.findChildViewById(rootView, id);
      if (tvMarqueCover == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceCover;
      TextView tvPriceCover = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCover == null) {
        break missingId;
      }

      id = R.id.tvPriceLimit;
      MarqueeTextView tvPriceLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLimit == null) {
        break missingId;
      }

      id = R.id.tvPriceLimitCover;
      MarqueeTextView tvPriceLimitCover = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLimitCover == null) {
        break missingId;
      }

      id = R.id.tvSendCover;
      TextView tvSendCover = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCover == null) {
        break missingId;
      }

      id = R.id.tvStackCount;
      TextView tvStackCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStackCount == null) {
        break missingId;
      }

      id = R.id.vipBadge;
      GiftVipBadge vipBadge = ViewBindings.findChildViewById(rootView, id);
      if (vipBadge == null) {
        break missingId;
      }

      // flRoot fills both the rootView and flRoot parameters; the remaining arguments follow the
      // constructor's parameter order, one for each found view.
      return new LiveGiftGridItemBinding(flRoot, fansLimitLevelTv, flRoot,
          flGiftContainer, icLockedIcon, ivBadge, ivCoinCover, ivPackTime, leftTopIconSd, llIntro,
          llLoading, llPriceCover, luckyBadge, pbDownloading, rlCover, sdCornerIcon, sdLimitBuy,
          sdvDiamond, sdvGift, sdvGiftCover, topCornerPack, topCornerStore, topLimitBuy,
          tvIntroCover, tvLian, tvLimitBuy, tvLockTime, tvMarqueCover, tvName, tvPrice,
          tvPriceCover, tvPriceLimit, tvPriceLimitCover, tvSendCover, tvStackCount, vipBadge);
    }
    // Only reached through a break, so id is the last id assigned, the one that failed.
    // getResourceName turns it into the package:type/entry form, so the message names the view in
    // readable text rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces a layout and binding mismatch as soon as the binding is made, instead of leaving a
    // null field for later code to trip over.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
