/*
 * Ties the views of the live_gift_grid_item_occstyle layout to typed final fields, so callers
 * reach each child without repeated findViewById calls. Either inflate overload builds the view
 * tree from the layout resource and hands its root to bind. bind looks up every required child id
 * in a fixed order and passes the results to the constructor. If any required child is absent,
 * bind stops at that id and throws rather than returning a partly filled binding. Each call to
 * bind builds a new binding object, so two bindings made over the same root share the same views.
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
 * Every field is final and set once in the constructor, and each is declared non-null; bind
 * upholds that by refusing to construct when a lookup fails.
 */
public final class LiveGiftGridItemOccstyleBinding implements ViewBinding {
    /**
     * Root of the inflated item and the value getRoot returns; bind fills it by casting the view
     * it was given, so that view must be a FrameLayout.
     */
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final TextView fansLimitLevelTv;

    /**
     * Not looked up by id: bind assigns the same root view here as it does to rootLayout, so both
     * fields refer to one object.
     */
    @NonNull
    public final FrameLayout rootFrame;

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
     * Declared as a plain View rather than a text view type, so callers get only View methods
     * through this field unless they cast it.
     */
    @NonNull
    public final View tvMarqueCover;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPriceCover;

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
     * Stores the views it is given as they are, with no lookups or null checks of its own, so the
     * non-null contract depends on the caller; within this class that caller is bind.
     */
    public LiveGiftGridItemOccstyleBinding(@NonNull FrameLayout rootLayout,
            @NonNull TextView fansLimitLevelTv,
            @NonNull FrameLayout rootFrame,
            @NonNull FrameLayout flGiftContainer,
            @NonNull ImageView icLockedIcon,
            @NonNull ImageView ivBadge,
            @NonNull PPImageView ivCoinCover,
            @NonNull ImageView ivPackTime,
            @NonNull PPImageView leftTopIconSd,
            @NonNull LinearLayout llIntro,
            @NonNull LinearLayout llLoading,
            @NonNull LinearLayout llPriceCover,
            @NonNull ImageView luckyBadge,
            @NonNull ProgressBar pbDownloading,
            @NonNull RelativeLayout rlCover,
            @NonNull PPImageView sdCornerIcon,
            @NonNull ImageView sdLimitBuy,
            @NonNull PPImageView sdvDiamond,
            @NonNull PPImageView sdvGift,
            @NonNull PPImageView sdvGiftCover,
            @NonNull LinearLayout topCornerPack,
            @NonNull LinearLayout topCornerStore,
            @NonNull LinearLayout topLimitBuy,
            @NonNull TextView tvIntroCover,
            @NonNull TextView tvLian,
            @NonNull TextView tvLimitBuy,
            @NonNull TextView tvLockTime,
            @NonNull View tvMarqueCover,
            @NonNull TextView tvName,
            @NonNull TextView tvPrice,
            @NonNull TextView tvPriceCover,
            @NonNull MarqueeTextView tvPriceLimit,
            @NonNull MarqueeTextView tvPriceLimitCover,
            @NonNull TextView tvSendCover,
            @NonNull TextView tvStackCount,
            @NonNull GiftVipBadge vipBadge) {
        this.rootLayout = rootLayout;
        this.fansLimitLevelTv = fansLimitLevelTv;
        this.rootFrame = rootFrame;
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
     * Returns rootLayout, the top of this tree, which the ViewBinding interface exposes to code
     * that handles bindings generically.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LiveGiftGridItemOccstyleBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so nothing is attached and the root's layout params are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveGiftGridItemOccstyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to LayoutInflater with attachToRoot false, so it can supply layout
        // params while adding the view is left to the next step; when attachToParent is true,
        // parent must be non-null for addView to run.
        View root = inflater.inflate(R.layout.live_gift_grid_item_occstyle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any attach, so if a child is missing the exception is thrown even though the
        // root has already been added to parent.
        return bind(root);
    }

    /**
     * Can wrap a view tree inflated elsewhere, as long as the root is a FrameLayout and every
     * required id is found beneath it.
     */
    @NonNull
    public static LiveGiftGridItemOccstyleBinding bind(@NonNull View rootView) {
        // A failed lookup breaks out with the id of the missing view.
        int id;
        // Success returns from inside this block, so the code after it runs only after a break; id
        // is assigned before each lookup so that it names the view that failed.
        missingId: {
            // Lookups run in this fixed order and stop at the first miss; for example, if both
            // tvLian and vipBadge were absent, id would hold R.id.tvLian and only that name would
            // appear in the message.
            id = R.id.fansLimitLevelTv;
            // findChildViewById searches the children of rootView and their descendants, not
            // rootView itself, and returns null when nothing matches.
            TextView fansLimitLevelTv = ViewBindings.findChildViewById(rootView, id);
            if (fansLimitLevelTv == null) {
                break missingId;
            }

            // Taken from rootView by cast rather than by id, so it needs no null check; a root
            // that is not a FrameLayout throws ClassCastException here, before the remaining
            // lookups run.
            FrameLayout rootFrame = (FrameLayout) rootView;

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
            // findChildViewById is generic, so the result is cast to the declared type on
            // assignment; a view with this id but of another class throws ClassCastException
            // instead of breaking out with its id.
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

            // Looked up as a plain View, so a view of any class with this id satisfies the check.
            id = R.id.tvMarqueCover;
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

            // Last required view; reaching the return below means every lookup above found its
            // view.
            id = R.id.vipBadge;
            GiftVipBadge vipBadge = ViewBindings.findChildViewById(rootView, id);
            if (vipBadge == null) {
                break missingId;
            }

            // Casts rootView again for rootLayout, so rootLayout and rootFrame receive the same
            // object.
            return new LiveGiftGridItemOccstyleBinding((FrameLayout) rootView, fansLimitLevelTv,
                    rootFrame, flGiftContainer, icLockedIcon, ivBadge, ivCoinCover, ivPackTime,
                    leftTopIconSd, llIntro, llLoading, llPriceCover, luckyBadge, pbDownloading,
                    rlCover, sdCornerIcon, sdLimitBuy, sdvDiamond, sdvGift, sdvGiftCover, topCornerPack,
                    topCornerStore, topLimitBuy, tvIntroCover, tvLian, tvLimitBuy, tvLockTime,
                    tvMarqueCover, tvName, tvPrice, tvPriceCover, tvPriceLimit, tvPriceLimitCover,
                    tvSendCover, tvStackCount, vipBadge);
        }
        // getResourceName turns the numeric id into its full resource name, so the message
        // identifies the missing view by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        // Raised as NullPointerException, so a layout that lacks any listed id fails when it is
        // bound, not later when one of the fields is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
