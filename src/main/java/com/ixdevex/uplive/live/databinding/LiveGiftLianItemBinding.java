/*
 * Binds the live_gift_lian_item layout, whose root is a RelativeLayout, to eleven typed child
 * fields plus that root. Inflation hands the new tree to bind, which looks up each child id in
 * order. bind stops at the first missing one and throws; otherwise it constructs the binding from
 * the views it found. All fields are final and set once, so a binding stays tied to the one view
 * tree it was built from.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.widget.ComboNumberTextView;
import com.ixdevex.uplive.widget.VipGradeTagView;

public final class LiveGiftLianItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * A child LinearLayout found by id like the others; it is not the root view, nor the root's
     * background drawable.
     */
    @NonNull
    public final LinearLayout background;

    @NonNull
    public final FrameLayout flGift;

    @NonNull
    public final FrameLayout flLian;

    @NonNull
    public final ComboNumberTextView ivLianfaNum;

    @NonNull
    public final PPImageView sdGifto;

    @NonNull
    public final PPImageView sdVipCover;

    @NonNull
    public final PPImageView sdvAvatarLian;

    @NonNull
    public final PPImageView sdvGift;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSendToName;

    @NonNull
    public final VipGradeTagView vipGradeTagView;

    /**
     * Stores the given views as they are; all lookups and checks happen in bind before this is
     * called.
     */
    public LiveGiftLianItemBinding(@NonNull RelativeLayout rootLayout,
            @NonNull LinearLayout background,
            @NonNull FrameLayout flGift,
            @NonNull FrameLayout flLian,
            @NonNull ComboNumberTextView ivLianfaNum,
            @NonNull PPImageView sdGifto,
            @NonNull PPImageView sdVipCover,
            @NonNull PPImageView sdvAvatarLian,
            @NonNull PPImageView sdvGift,
            @NonNull TextView tvName,
            @NonNull TextView tvSendToName,
            @NonNull VipGradeTagView vipGradeTagView) {
        this.rootLayout = rootLayout;
        this.background = background;
        this.flGift = flGift;
        this.flLian = flLian;
        this.ivLianfaNum = ivLianfaNum;
        this.sdGifto = sdGifto;
        this.sdVipCover = sdVipCover;
        this.sdvAvatarLian = sdvAvatarLian;
        this.sdvGift = sdvGift;
        this.tvName = tvName;
        this.tvSendToName = tvSendToName;
        this.vipGradeTagView = vipGradeTagView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LiveGiftLianItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveGiftLianItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here, and attaching happens below; attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.live_gift_lian_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Bound after attaching, so a missing id throws while the root is already inside parent.
        return bind(root);
    }

    @NonNull
    public static LiveGiftLianItemBinding bind(@NonNull View rootView) {
        // A failed lookup breaks out with the id of the missing view.
        int id;
        missingId: {
            // The first lookup that returns null breaks out with id naming it; later ids are not
            // checked, so the message reports only one missing view even when several are absent.
            id = R.id.background;
            LinearLayout background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.flGift;
            FrameLayout flGift = ViewBindings.findChildViewById(rootView, id);
            if (flGift == null) {
                break missingId;
            }

            id = R.id.flLian;
            FrameLayout flLian = ViewBindings.findChildViewById(rootView, id);
            if (flLian == null) {
                break missingId;
            }

            id = R.id.ivLianfaNum;
            // The result is cast to ComboNumberTextView on assignment; a view of another class
            // with this id throws ClassCastException instead of breaking out.
            ComboNumberTextView ivLianfaNum = ViewBindings.findChildViewById(rootView, id);
            if (ivLianfaNum == null) {
                break missingId;
            }

            id = R.id.sdGifto;
            PPImageView sdGifto = ViewBindings.findChildViewById(rootView, id);
            if (sdGifto == null) {
                break missingId;
            }

            id = R.id.sdVipCover;
            PPImageView sdVipCover = ViewBindings.findChildViewById(rootView, id);
            if (sdVipCover == null) {
                break missingId;
            }

            id = R.id.sdvAvatarLian;
            PPImageView sdvAvatarLian = ViewBindings.findChildViewById(rootView, id);
            if (sdvAvatarLian == null) {
                break missingId;
            }

            id = R.id.sdvGift;
            PPImageView sdvGift = ViewBindings.findChildViewById(rootView, id);
            if (sdvGift == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvSendToName;
            TextView tvSendToName = ViewBindings.findChildViewById(rootView, id);
            if (tvSendToName == null) {
                break missingId;
            }

            id = R.id.vipGradeTagView;
            VipGradeTagView vipGradeTagView = ViewBindings.findChildViewById(rootView, id);
            if (vipGradeTagView == null) {
                break missingId;
            }

            // rootView is cast only here, after all lookups, so a root that is not a
            // RelativeLayout fails with ClassCastException only once every child has been found.
            return new LiveGiftLianItemBinding((RelativeLayout) rootView, background, flGift, flLian,
                    ivLianfaNum, sdGifto, sdVipCover, sdvAvatarLian, sdvGift, tvName, tvSendToName,
                    vipGradeTagView);
        }
        // Turns the id left by the failed lookup into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
