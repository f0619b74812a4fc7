/*
 * Holds typed references to the views of the video_detail_gift layout. The inflate methods build
 * the tree from R.layout.video_detail_gift and pass its root to bind. bind looks up 14 child views
 * by id in a fixed order and takes rlRoot from the root itself, then either constructs the binding
 * or throws naming the first id not found. getRoot returns the RelativeLayout under which the
 * other views sit; fields are final and set only by the constructor.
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
import com.ixdevex.uplive.live.widget.SwipableViewPager;

/**
 * 视频详情页礼物弹窗
 *
 */
public final class VideoDetailGiftBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    /**
     * Declared as TextView, so a Button under this id also satisfies the lookup, since Button
     * extends TextView.
     */
    @NonNull
    public final TextView btnSendGift;
    @NonNull
    public final FrameLayout flPager;
    @NonNull
    public final View giftLine1;
    @NonNull
    public final ImageView ivArrowGift;
    /**
     * The view under this id must be an ImageView or a subclass; the lookup's cast fails for any
     * other class.
     */
    @NonNull
    public final ImageView llChargeLink;
    @NonNull
    public final LinearLayout llGiftNums;
    @NonNull
    public final LinearLayout llMoney;
    @NonNull
    public final RelativeLayout rlGift;
    /**
     * The same object as rootView: bind takes it from the root by cast, not by id lookup.
     */
    @NonNull
    public final RelativeLayout rlRoot;
    @NonNull
    public final RelativeLayout rlSend;
    @NonNull
    public final LinearLayout rlSendNums;
    /**
     * 背包列表
     */
    @NonNull
    public final SwipableViewPager storePackViewPager;
    @NonNull
    public final TextView tvGiftLoading;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvNumbers;

    /**
     * Stores each argument as given with no checks; bind passes the same view for rootView and
     * rlRoot.
     */
    public VideoDetailGiftBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSendGift,
                                   @NonNull FrameLayout flPager, @NonNull View giftLine1,
                                   @NonNull ImageView ivArrowGift, @NonNull ImageView llChargeLink,
                                   @NonNull LinearLayout llGiftNums, @NonNull LinearLayout llMoney,
                                   @NonNull RelativeLayout rlGift, @NonNull RelativeLayout rlRoot,
                                   @NonNull RelativeLayout rlSend, @NonNull LinearLayout rlSendNums,
                                   @NonNull SwipableViewPager storePackViewPager,
                                   @NonNull TextView tvGiftLoading, @NonNull TextView tvMoney,
                                   @NonNull TextView tvNumbers) {
        this.rootView = rootView;
        this.btnSendGift = btnSendGift;
        this.flPager = flPager;
        this.giftLine1 = giftLine1;
        this.ivArrowGift = ivArrowGift;
        this.llChargeLink = llChargeLink;
        this.llGiftNums = llGiftNums;
        this.llMoney = llMoney;
        this.rlGift = rlGift;
        this.rlRoot = rlRoot;
        this.rlSend = rlSend;
        this.rlSendNums = rlSendNums;
        this.storePackViewPager = storePackViewPager;
        this.tvGiftLoading = tvGiftLoading;
        this.tvMoney = tvMoney;
        this.tvNumbers = tvNumbers;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up each child in declaration order and stops at the first absent one; returns a fully
     * populated binding or throws, never null.
     */
    @NonNull
    public static VideoDetailGiftBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out of this block past the return, and id then holds the failed
        // lookup's id. For example, if tvMoney were absent, id is R.id.tvMoney when the break
        // fires and the message names tvMoney.
        missingId:
        {
            id = R.id.btnSendGift;
            // findChildViewById searches only below the root and returns null when no descendant
            // has the id; a descendant of the wrong class raises ClassCastException at this
            // assignment instead.
            TextView btnSendGift = ViewBindings.findChildViewById(rootView, id);
            if (btnSendGift == null) {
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

            // rlRoot is the root view, which findChildViewById would not find because it never
            // inspects the root itself; a root that is not a RelativeLayout throws
            // ClassCastException here. id is left unchanged because every later failure path sets
            // id before it breaks.
            RelativeLayout rlRoot = (RelativeLayout) rootView;

            id = R.id.rlSend;
            RelativeLayout rlSend = ViewBindings.findChildViewById(rootView, id);
            if (rlSend == null) {
                break missingId;
            }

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

            // The same cast as for rlRoot, so both arguments refer to one object.
            return new VideoDetailGiftBinding((RelativeLayout) rootView, btnSendGift, flPager,
                    giftLine1, ivArrowGift, llChargeLink, llGiftNums, llMoney, rlGift, rlRoot,
                    rlSend, rlSendNums, storePackViewPager, tvGiftLoading, tvMoney, tvNumbers);
        }
        // getResourceName gives the package:type/entry name of the failed id, or throws
        // Resources.NotFoundException if the id is unknown to the resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static VideoDetailGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root gets no parent-derived layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoDetailGiftBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root itself is returned; a non-null parent still
        // supplies layout params for the root's layout_ attributes.
        View root = inflater.inflate(R.layout.video_detail_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so an absent view throws after the root was added to
        // parent.
        return bind(root);
    }
}
