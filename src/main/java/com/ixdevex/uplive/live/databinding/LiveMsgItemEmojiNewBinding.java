/*
 * Holds typed references to the views of the live_msg_item_emoji_new layout, whose root is a
 * FrameLayout. The inflate methods inflate that layout and both finish in bind, which callers may
 * also use on a root they already have. bind finds fourteen required descendants, two of them
 * CatchExceptionTextView fields, tvMsg and tvName. It returns a binding only when all are present,
 * and otherwise throws NullPointerException naming the first id it could not find.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.widget.CatchExceptionTextView;
import com.ixdevex.uplive.live.widget.LiveEmojiView;
import com.ixdevex.uplive.widget.AutoNewLineLayout;

public final class LiveMsgItemEmojiNewBinding implements ViewBinding {
    /**
     * Layout root that getRoot returns; rootAlias points to the same view.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LiveEmojiView emojiView;

    @NonNull
    public final RelativeLayout flItemBg;

    @NonNull
    public final FrameLayout flNewUser;

    @NonNull
    public final ImageView ivAuthorIcon;

    @NonNull
    public final ImageView ivFlight;

    @NonNull
    public final LinearLayout llIcons;

    @NonNull
    public final LinearLayout llLeftContainer;

    @NonNull
    public final AutoNewLineLayout llLevel;

    /**
     * Produced in bind by casting rootView rather than by an id lookup, so it can't be reported as
     * missing.
     */
    @NonNull
    public final FrameLayout rootAlias;

    @NonNull
    public final PPImageView newUserIv;

    @NonNull
    public final PPImageView sdFamilyIcon;

    @NonNull
    public final PPImageView sdNewUserGolden;

    @NonNull
    public final PPImageView sdVip;

    @NonNull
    public final CatchExceptionTextView tvMsg;

    /**
     * Looked up last in bind, so its absence is reported only when every other child was found.
     */
    @NonNull
    public final CatchExceptionTextView tvName;

    /**
     * Performs no lookups or checks. Only bind ensures that each field refers to a view that was
     * found.
     */
    public LiveMsgItemEmojiNewBinding(@NonNull FrameLayout rootView, @NonNull LiveEmojiView emojiView,
            @NonNull RelativeLayout flItemBg, @NonNull FrameLayout flNewUser, @NonNull ImageView ivAuthorIcon,
            @NonNull ImageView ivFlight, @NonNull LinearLayout llIcons, @NonNull LinearLayout llLeftContainer,
            @NonNull AutoNewLineLayout llLevel, @NonNull FrameLayout rootAlias, @NonNull PPImageView newUserIv,
            @NonNull PPImageView sdFamilyIcon, @NonNull PPImageView sdNewUserGolden, @NonNull PPImageView sdVip,
            @NonNull CatchExceptionTextView tvMsg, @NonNull CatchExceptionTextView tvName) {
        this.rootView = rootView;
        this.emojiView = emojiView;
        this.flItemBg = flItemBg;
        this.flNewUser = flNewUser;
        this.ivAuthorIcon = ivAuthorIcon;
        this.ivFlight = ivFlight;
        this.llIcons = llIcons;
        this.llLeftContainer = llLeftContainer;
        this.llLevel = llLevel;
        this.rootAlias = rootAlias;
        this.newUserIv = newUserIv;
        this.sdFamilyIcon = sdFamilyIcon;
        this.sdNewUserGolden = sdNewUserGolden;
        this.sdVip = sdVip;
        this.tvMsg = tvMsg;
        this.tvName = tvName;
    }

    /**
     * The covariant return type gives callers the FrameLayout without a cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveMsgItemEmojiNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach, so the root keeps no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveMsgItemEmojiNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root instead of parent, while parent,
        // if not null, still sets its layout params.
        View root = inflater.inflate(R.layout.live_msg_item_emoji_new, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveMsgItemEmojiNewBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its resource name.
        int id;
        // Lookups run in a fixed order and the first null breaks out with id still set. For
        // example, if tvMsg and tvName are both missing, id is R.id.tvMsg at the break, and tvName
        // is never looked up.
        missingId: {
            id = R.id.emojiView;
            LiveEmojiView emojiView = ViewBindings.findChildViewById(rootView, id);
            if (emojiView == null) {
                break missingId;
            }

            id = R.id.flItemBg;
            RelativeLayout flItemBg = ViewBindings.findChildViewById(rootView, id);
            if (flItemBg == null) {
                break missingId;
            }

            id = R.id.flNewUser;
            FrameLayout flNewUser = ViewBindings.findChildViewById(rootView, id);
            if (flNewUser == null) {
                break missingId;
            }

            id = R.id.ivAuthorIcon;
            ImageView ivAuthorIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivAuthorIcon == null) {
                break missingId;
            }

            id = R.id.ivFlight;
            ImageView ivFlight = ViewBindings.findChildViewById(rootView, id);
            if (ivFlight == null) {
                break missingId;
            }

            id = R.id.llIcons;
            LinearLayout llIcons = ViewBindings.findChildViewById(rootView, id);
            if (llIcons == null) {
                break missingId;
            }

            id = R.id.llLeftContainer;
            LinearLayout llLeftContainer = ViewBindings.findChildViewById(rootView, id);
            if (llLeftContainer == null) {
                break missingId;
            }

            id = R.id.llLevel;
            AutoNewLineLayout llLevel = ViewBindings.findChildViewById(rootView, id);
            if (llLevel == null) {
                break missingId;
            }

            // ClassCastException here for a non-FrameLayout root happens only if the eight earlier
            // lookups all succeed.
            FrameLayout rootAlias = (FrameLayout) rootView;

            id = R.id.newUserIv;
            PPImageView newUserIv = ViewBindings.findChildViewById(rootView, id);
            if (newUserIv == null) {
                break missingId;
            }

            id = R.id.sdFamilyIcon;
            PPImageView sdFamilyIcon = ViewBindings.findChildViewById(rootView, id);
            if (sdFamilyIcon == null) {
                break missingId;
            }

            id = R.id.sdNewUserGolden;
            PPImageView sdNewUserGolden = ViewBindings.findChildViewById(rootView, id);
            if (sdNewUserGolden == null) {
                break missingId;
            }

            id = R.id.sdVip;
            PPImageView sdVip = ViewBindings.findChildViewById(rootView, id);
            if (sdVip == null) {
                break missingId;
            }

            id = R.id.tvMsg;
            CatchExceptionTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.tvName;
            CatchExceptionTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root is cast again for the rootView argument, so rootView and rootAlias hold the
            // same reference.
            return new LiveMsgItemEmojiNewBinding((FrameLayout) rootView, emojiView, flItemBg, flNewUser, ivAuthorIcon, ivFlight, llIcons, llLeftContainer, llLevel, rootAlias, newUserIv, sdFamilyIcon, sdNewUserGolden, sdVip, tvMsg, tvName);
        }
        // Only a break reaches this line. The failed id is turned into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
