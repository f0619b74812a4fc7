/*
 * Gives typed access to the views of the share_packet_pop layout: an open frame, cover and open
 * images, close and result layouts, three relative layouts, two PPImageView avatars and four text
 * views. inflate inflates the layout and always hands the root to bind, and bind can also be
 * called directly on an existing root. bind looks up the fifteen children in declaration order and
 * constructs the instance only when all of them exist. Otherwise it throws naming the first
 * missing id, so every field of a built instance is non-null and fixed for its lifetime.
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

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

/**
 * The root is a LinearLayout, and each child field refers to a view inside that one tree.
 */
public final class SharePacketPopBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final FrameLayout flOpen;

    @NonNull
    public final ImageView ivCover1;

    @NonNull
    public final ImageView ivCover2;

    @NonNull
    public final ImageView ivOpen;

    @NonNull
    public final LinearLayout llClose;

    @NonNull
    public final LinearLayout llResult;

    @NonNull
    public final RelativeLayout rlOpenOrNothing;

    @NonNull
    public final RelativeLayout rlResult;

    @NonNull
    public final RelativeLayout rlbg;

    @NonNull
    public final PPImageView sdAvatarOpen;

    @NonNull
    public final PPImageView sdAvatarResult;

    @NonNull
    public final TextView tvOpen;

    @NonNull
    public final TextView tvPackOwner;

    @NonNull
    public final TextView tvPackOwnerResult;

    @NonNull
    public final TextView tvPackResult;

    /**
     * Stores the references as given. The checks that make the non-null annotations hold happen in
     * bind, not here.
     */
    public SharePacketPopBinding(@NonNull LinearLayout root, @NonNull FrameLayout flOpen,
            @NonNull ImageView ivCover1, @NonNull ImageView ivCover2, @NonNull ImageView ivOpen,
            @NonNull LinearLayout llClose, @NonNull LinearLayout llResult,
            @NonNull RelativeLayout rlOpenOrNothing, @NonNull RelativeLayout rlResult,
            @NonNull RelativeLayout rlbg, @NonNull PPImageView sdAvatarOpen,
            @NonNull PPImageView sdAvatarResult, @NonNull TextView tvOpen,
            @NonNull TextView tvPackOwner, @NonNull TextView tvPackOwnerResult,
            @NonNull TextView tvPackResult) {
        this.root = root;
        this.flOpen = flOpen;
        this.ivCover1 = ivCover1;
        this.ivCover2 = ivCover2;
        this.ivOpen = ivOpen;
        this.llClose = llClose;
        this.llResult = llResult;
        this.rlOpenOrNothing = rlOpenOrNothing;
        this.rlResult = rlResult;
        this.rlbg = rlbg;
        this.sdAvatarOpen = sdAvatarOpen;
        this.sdAvatarResult = sdAvatarResult;
        this.tvOpen = tvOpen;
        this.tvPackOwner = tvPackOwner;
        this.tvPackOwnerResult = tvPackOwnerResult;
        this.tvPackResult = tvPackResult;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Delegates with no parent and no attach, so layout params declared on the root element are
     * not applied to any container.
     */
    @NonNull
    public static SharePacketPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent only to build fitting layout params, then attaches with addView when
     * asked. A null parent combined with attachToParent true is outside what this method supports.
     */
    @NonNull
    public static SharePacketPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.share_packet_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in a fixed order, and only the first missing view is reported. If both ivOpen
     * and tvOpen are absent, the exception names ivOpen because its lookup comes earlier and the
     * break happens there.
     */
    @NonNull
    public static SharePacketPopBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.flOpen;
            FrameLayout flOpen = ViewBindings.findChildViewById(rootView, id);
            if (flOpen == null) {
                break missingId;
            }

            id = R.id.ivCover1;
            ImageView ivCover1 = ViewBindings.findChildViewById(rootView, id);
            if (ivCover1 == null) {
                break missingId;
            }

            id = R.id.ivCover2;
            ImageView ivCover2 = ViewBindings.findChildViewById(rootView, id);
            if (ivCover2 == null) {
                break missingId;
            }

            id = R.id.ivOpen;
            ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
            if (ivOpen == null) {
                break missingId;
            }

            id = R.id.llClose;
            LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
            if (llClose == null) {
                break missingId;
            }

            id = R.id.llResult;
            LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
            if (llResult == null) {
                break missingId;
            }

            id = R.id.rlOpenOrNothing;
            RelativeLayout rlOpenOrNothing = ViewBindings.findChildViewById(rootView, id);
            if (rlOpenOrNothing == null) {
                break missingId;
            }

            id = R.id.rlResult;
            RelativeLayout rlResult = ViewBindings.findChildViewById(rootView, id);
            if (rlResult == null) {
                break missingId;
            }

            id = R.id.rlbg;
            RelativeLayout rlbg = ViewBindings.findChildViewById(rootView, id);
            if (rlbg == null) {
                break missingId;
            }

            id = R.id.sdAvatarOpen;
            // findChildViewById returns whatever type the assignment expects, so a view with this
            // id that is not a PPImageView causes a ClassCastException here instead of a
            // missing-view report.
            PPImageView sdAvatarOpen = ViewBindings.findChildViewById(rootView, id);
            if (sdAvatarOpen == null) {
                break missingId;
            }

            id = R.id.sdAvatarResult;
            PPImageView sdAvatarResult = ViewBindings.findChildViewById(rootView, id);
            if (sdAvatarResult == null) {
                break missingId;
            }

            id = R.id.tvOpen;
            TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
            if (tvOpen == null) {
                break missingId;
            }

            id = R.id.tvPackOwner;
            TextView tvPackOwner = ViewBindings.findChildViewById(rootView, id);
            if (tvPackOwner == null) {
                break missingId;
            }

            id = R.id.tvPackOwnerResult;
            TextView tvPackOwnerResult = ViewBindings.findChildViewById(rootView, id);
            if (tvPackOwnerResult == null) {
                break missingId;
            }

            id = R.id.tvPackResult;
            TextView tvPackResult = ViewBindings.findChildViewById(rootView, id);
            if (tvPackResult == null) {
                break missingId;
            }

            // Built only after all fifteen lookups succeeded. rootView must be a LinearLayout for
            // the cast to pass.
            return new SharePacketPopBinding((LinearLayout) rootView, flOpen, ivCover1, ivCover2,
                    ivOpen, llClose, llResult, rlOpenOrNothing, rlResult, rlbg, sdAvatarOpen,
                    sdAvatarResult, tvOpen, tvPackOwner, tvPackOwnerResult, tvPackResult);
        }
        // id still holds the value of the lookup that failed, because it is written just before
        // each lookup and never after a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
