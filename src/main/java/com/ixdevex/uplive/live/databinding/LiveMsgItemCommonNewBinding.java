/*
 * Holds typed references to the views of the live_msg_item_common_new layout, whose root is a
 * RelativeLayout. Both inflate methods inflate that layout and end in bind, or a caller can pass
 * an already inflated root to bind directly. bind looks up fourteen required descendants by id and
 * stores them with the root in final fields. If any of them is absent, bind throws
 * NullPointerException naming the first missing id, so bind never returns a binding with a missing
 * child.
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
import com.ixdevex.uplive.widget.AutoNewLineLayout;

public final class LiveMsgItemCommonNewBinding implements ViewBinding {
    /**
     * The inflated root that getRoot returns; rootAlias refers to this same object.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout flItemBg;

    @NonNull
    public final FrameLayout flNewUser;

    @NonNull
    public final ImageView ivAuthorIcon;

    @NonNull
    public final ImageView ivFlight;

    @NonNull
    public final ImageView ivWelcomeIcon;

    @NonNull
    public final LinearLayout llIcons;

    @NonNull
    public final LinearLayout llLeftContainer;

    @NonNull
    public final AutoNewLineLayout llLevel;

    /**
     * Same reference as rootView, taken in bind by casting the root rather than by an id lookup.
     */
    @NonNull
    public final RelativeLayout rootAlias;

    @NonNull
    public final PPImageView newUserIv;

    @NonNull
    public final PPImageView sdFamilyIcon;

    @NonNull
    public final PPImageView sdNewUserGolden;

    @NonNull
    public final PPImageView sdRankTop;

    @NonNull
    public final PPImageView sdVip;

    @NonNull
    public final CatchExceptionTextView tvMsg;

    /**
     * Only stores what it is given and checks nothing, so views passed here directly skip the
     * missing-id checks that bind performs.
     */
    public LiveMsgItemCommonNewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout flItemBg,
            @NonNull FrameLayout flNewUser, @NonNull ImageView ivAuthorIcon, @NonNull ImageView ivFlight,
            @NonNull ImageView ivWelcomeIcon, @NonNull LinearLayout llIcons, @NonNull LinearLayout llLeftContainer,
            @NonNull AutoNewLineLayout llLevel, @NonNull RelativeLayout rootAlias,
            @NonNull PPImageView newUserIv, @NonNull PPImageView sdFamilyIcon,
            @NonNull PPImageView sdNewUserGolden, @NonNull PPImageView sdRankTop, @NonNull PPImageView sdVip,
            @NonNull CatchExceptionTextView tvMsg) {
        this.rootView = rootView;
        this.flItemBg = flItemBg;
        this.flNewUser = flNewUser;
        this.ivAuthorIcon = ivAuthorIcon;
        this.ivFlight = ivFlight;
        this.ivWelcomeIcon = ivWelcomeIcon;
        this.llIcons = llIcons;
        this.llLeftContainer = llLeftContainer;
        this.llLevel = llLevel;
        this.rootAlias = rootAlias;
        this.newUserIv = newUserIv;
        this.sdFamilyIcon = sdFamilyIcon;
        this.sdNewUserGolden = sdNewUserGolden;
        this.sdRankTop = sdRankTop;
        this.sdVip = sdVip;
        this.tvMsg = tvMsg;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passing a null parent means the root is attached nowhere and gets no layout params derived
     * from a parent.
     */
    @NonNull
    public static LiveMsgItemCommonNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveMsgItemCommonNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // parent. A non-null parent still supplies the layout params, and attaching is done by
        // hand below.
        View root = inflater.inflate(R.layout.live_msg_item_common_new, parent, false);
        // With attachToParent true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveMsgItemCommonNewBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its resource name.
        int id;
        // A break leaves this labelled block as soon as a lookup returns null, and id still holds
        // that lookup's id for the error after the block. For example, if flItemBg is found but
        // flNewUser is not, id equals R.id.flNewUser when the block exits.
        missingId: {
            id = R.id.flItemBg;
            // findChildViewById searches the views under rootView, not rootView itself, so none of
            // these ids can match the root.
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

            id = R.id.ivWelcomeIcon;
            ImageView ivWelcomeIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivWelcomeIcon == null) {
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

            // This cast sits between lookups. A root that is not a RelativeLayout throws
            // ClassCastException only after the first eight lookups succeed; a child missing
            // before this point is reported instead.
            RelativeLayout rootAlias = (RelativeLayout) rootView;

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

            id = R.id.sdRankTop;
            PPImageView sdRankTop = ViewBindings.findChildViewById(rootView, id);
            if (sdRankTop == null) {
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

            // The root is cast a second time for the rootView field, so rootView and rootAlias end
            // up holding the same reference.
            return new LiveMsgItemCommonNewBinding((RelativeLayout) rootView, flItemBg, flNewUser, ivAuthorIcon,
                    ivFlight, ivWelcomeIcon, llIcons, llLeftContainer, llLevel, rootAlias, newUserIv, sdFamilyIcon,
                    sdNewUserGolden, sdRankTop, sdVip, tvMsg);
        }
        // Reached only through a break. getResourceName turns the failed id into its full
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
