/*
 * Holds typed references to the views of the live_msg_item_emoji layout, whose root is a
 * FrameLayout. The inflate methods inflate the layout and pass the result to bind; bind can also
 * be called on an existing root. bind looks up twelve required descendants by id, a LiveEmojiView
 * among them, and builds the binding only when every one is found. Otherwise it throws
 * NullPointerException naming the first id that was not found.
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

public final class LiveMsgItemEmojiBinding implements ViewBinding {
    /**
     * Root returned by getRoot; rootAlias holds the same object, so either field reaches the root.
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
     * Taken in bind by casting rootView, not by a lookup, so it never triggers the missing-id
     * error.
     */
    @NonNull
    public final FrameLayout rootAlias;

    @NonNull
    public final PPImageView newUserIv;

    @NonNull
    public final PPImageView sdNewUserGolden;

    @NonNull
    public final PPImageView sdVip;

    @NonNull
    public final CatchExceptionTextView tvMsg;

    /**
     * Assigns fields only. The non-null guarantee comes from bind, not from this constructor.
     */
    public LiveMsgItemEmojiBinding(@NonNull FrameLayout rootView, @NonNull LiveEmojiView emojiView,
            @NonNull RelativeLayout flItemBg, @NonNull FrameLayout flNewUser, @NonNull ImageView ivAuthorIcon,
            @NonNull ImageView ivFlight, @NonNull LinearLayout llIcons, @NonNull LinearLayout llLeftContainer,
            @NonNull AutoNewLineLayout llLevel, @NonNull FrameLayout rootAlias, @NonNull PPImageView newUserIv,
            @NonNull PPImageView sdNewUserGolden, @NonNull PPImageView sdVip,
            @NonNull CatchExceptionTextView tvMsg) {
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
        this.sdNewUserGolden = sdNewUserGolden;
        this.sdVip = sdVip;
        this.tvMsg = tvMsg;
    }

    /**
     * Returns the FrameLayout type so callers can use the root without casting.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveMsgItemEmojiBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root is left detached and without
        // parent-based layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveMsgItemEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The inflater is told not to attach, so it returns the inflated root itself, which bind
        // needs. Attaching, if requested, happens on the next lines.
        View root = inflater.inflate(R.layout.live_msg_item_emoji, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveMsgItemEmojiBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its resource name.
        int id;
        // Each failed lookup breaks out of this block with id still set to the id just tried. For
        // example, if emojiView is missing, the block exits with id equal to R.id.emojiView and
        // none of the later lookups run.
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

            // A root of any other type throws ClassCastException here, but only once emojiView
            // through llLevel have all been found.
            FrameLayout rootAlias = (FrameLayout) rootView;

            id = R.id.newUserIv;
            PPImageView newUserIv = ViewBindings.findChildViewById(rootView, id);
            if (newUserIv == null) {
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

            // rootView is cast again for the first constructor argument, so it and rootAlias are
            // the same reference.
            return new LiveMsgItemEmojiBinding((FrameLayout) rootView, emojiView, flItemBg, flNewUser, ivAuthorIcon,
                    ivFlight, llIcons, llLeftContainer, llLevel, rootAlias, newUserIv, sdNewUserGolden, sdVip, tvMsg);
        }
        // Runs only after a break. The id is converted to its resource name so the message
        // identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
