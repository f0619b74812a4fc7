/*
 * Holds typed references to the views of one item built from the video_gift_rank_item layout.
 * inflate builds the item from R.layout.video_gift_rank_item and passes its root to bind. bind
 * finds seven child views by id in order and takes rlRoot from the root itself, then either
 * constructs the binding or throws naming the first id not found. Each call builds a separate
 * instance, so one binding belongs to one item's view tree.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

/**
 * 礼物排行item
 *
 */
public final class VideoGiftRankItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final FrameLayout flAvatar;
    @NonNull
    public final RelativeLayout rlLeft;
    /**
     * The same object as rootView, taken from the root by cast rather than by id lookup.
     */
    @NonNull
    public final RelativeLayout rlRoot;
    /**
     * 用户头像
     */
    @NonNull
    public final PPImageView sdAvatar;
    /**
     * Like sdAvatar, must be a PPImageView or a subclass for its lookup's cast to succeed.
     */
    @NonNull
    public final PPImageView sdRankAvatar;
    @NonNull
    public final TextView tvGift;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRank;

    public VideoGiftRankItemBinding(@NonNull RelativeLayout rootView,
                                     @NonNull FrameLayout flAvatar, @NonNull RelativeLayout rlLeft,
                                     @NonNull RelativeLayout rlRoot, @NonNull PPImageView sdAvatar,
                                     @NonNull PPImageView sdRankAvatar, @NonNull TextView tvGift,
                                     @NonNull TextView tvName, @NonNull TextView tvRank) {
        this.rootView = rootView;
        this.flAvatar = flAvatar;
        this.rlLeft = rlLeft;
        this.rlRoot = rlRoot;
        this.sdAvatar = sdAvatar;
        this.sdRankAvatar = sdRankAvatar;
        this.tvGift = tvGift;
        this.tvName = tvName;
        this.tvRank = tvRank;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Checks the children in declaration order and stops at the first absent one, so it returns a
     * fully populated binding or throws, never null.
     */
    @NonNull
    public static VideoGiftRankItemBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out past the return with id still set to that lookup's id. For
        // example, with no tvName in the tree, the checks through tvGift pass and the message
        // names tvName.
        missingId:
        {
            id = R.id.flAvatar;
            FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
            if (flAvatar == null) {
                break missingId;
            }

            id = R.id.rlLeft;
            RelativeLayout rlLeft = ViewBindings.findChildViewById(rootView, id);
            if (rlLeft == null) {
                break missingId;
            }

            // findChildViewById never inspects the root itself, so rlRoot is the root cast
            // directly; a root that is not a RelativeLayout throws ClassCastException here.
            RelativeLayout rlRoot = (RelativeLayout) rootView;

            id = R.id.sdAvatar;
            PPImageView sdAvatar = ViewBindings.findChildViewById(rootView, id);
            if (sdAvatar == null) {
                break missingId;
            }

            id = R.id.sdRankAvatar;
            PPImageView sdRankAvatar = ViewBindings.findChildViewById(rootView, id);
            if (sdRankAvatar == null) {
                break missingId;
            }

            id = R.id.tvGift;
            TextView tvGift = ViewBindings.findChildViewById(rootView, id);
            if (tvGift == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvRank;
            TextView tvRank = ViewBindings.findChildViewById(rootView, id);
            if (tvRank == null) {
                break missingId;
            }

            return new VideoGiftRankItemBinding((RelativeLayout) rootView, flAvatar, rlLeft, rlRoot,
                    sdAvatar, sdRankAvatar, tvGift, tvName, tvRank);
        }
        // getResourceName turns the failed id into its package:type/entry name, throwing
        // Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static VideoGiftRankItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoGiftRankItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the item root is returned even when parent is given; parent
        // only supplies layout params, and the addView below attaches the item if asked.
        View root = inflater.inflate(R.layout.video_gift_rank_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
