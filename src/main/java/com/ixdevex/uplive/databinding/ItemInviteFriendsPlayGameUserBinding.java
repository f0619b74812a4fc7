/*
 * Gives typed access to an item layout: a ConstraintLayout root holding TextView, ImageView and
 * PPImageView children, a CardView, a LinearLayout, a RelativeLayout and a plain View. bind looks
 * up eleven children by id in a fixed order. It stops at the first one that is absent and throws
 * with that view's resource name. Both inflate overloads inflate the item and pass it to bind, so
 * a binding exists only once every child has been found.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class ItemInviteFriendsPlayGameUserBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView btnInvite;

    @NonNull
    public final CardView cvInvite;

    /**
     * This is not a child: bind assigns the root itself here, so itemCl and rootView are the same
     * object.
     */
    @NonNull
    public final ConstraintLayout itemCl;

    @NonNull
    public final ImageView ivGender;

    @NonNull
    public final PPImageView ivGrade;

    @NonNull
    public final PPImageView ivPhoto;

    /**
     * This view is found under R.id.layoutGrade, not under an id matching this field's name.
     */
    @NonNull
    public final LinearLayout lytGrade;

    @NonNull
    public final PPImageView sdVipCover;

    @NonNull
    public final TextView txtGrade;

    @NonNull
    public final RelativeLayout userAvatar;

    @NonNull
    public final TextView userName;

    /**
     * It is bound as a plain View, so any widget type under this id satisfies bind.
     */
    @NonNull
    public final View vBadgePlaceHolder;

    public ItemInviteFriendsPlayGameUserBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnInvite,
            @NonNull CardView cvInvite, @NonNull ConstraintLayout itemCl, @NonNull ImageView ivGender,
            @NonNull PPImageView ivGrade, @NonNull PPImageView ivPhoto, @NonNull LinearLayout lytGrade,
            @NonNull PPImageView sdVipCover, @NonNull TextView txtGrade, @NonNull RelativeLayout userAvatar,
            @NonNull TextView userName, @NonNull View vBadgePlaceHolder) {
        this.rootView = rootView;
        this.btnInvite = btnInvite;
        this.cvInvite = cvInvite;
        this.itemCl = itemCl;
        this.ivGender = ivGender;
        this.ivGrade = ivGrade;
        this.ivPhoto = ivPhoto;
        this.lytGrade = lytGrade;
        this.sdVipCover = sdVipCover;
        this.txtGrade = txtGrade;
        this.userAvatar = userAvatar;
        this.userName = userName;
        this.vBadgePlaceHolder = vBadgePlaceHolder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInviteFriendsPlayGameUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInviteFriendsPlayGameUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the item's own root for bind, while parent still
        // shapes its layout parameters.
        View root = inflater.inflate(R.layout.item_invite_friends_play_game_user, parent, false);
        if (attachToParent) {
            // Attaching requires a non-null parent; with null, this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInviteFriendsPlayGameUserBinding bind(@NonNull View rootView) {
        // A missing required child view breaks out with its id to the error below.
        int id;
        // Lookups run from btnInvite to vBadgePlaceHolder, and the first absent view ends the
        // search. Later views are not checked, and only one id is reported even if several are
        // missing.
        missingId: {
            id = R.id.btnInvite;
            TextView btnInvite = ViewBindings.findChildViewById(rootView, id);
            if (btnInvite == null) {
                break missingId;
            }

            id = R.id.cvInvite;
            CardView cvInvite = ViewBindings.findChildViewById(rootView, id);
            if (cvInvite == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so it never triggers the missing-view path;
            // a root that is not a ConstraintLayout throws ClassCastException instead.
            ConstraintLayout itemCl = (ConstraintLayout) rootView;

            id = R.id.ivGender;
            ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
            if (ivGender == null) {
                break missingId;
            }

            id = R.id.ivGrade;
            PPImageView ivGrade = ViewBindings.findChildViewById(rootView, id);
            if (ivGrade == null) {
                break missingId;
            }

            id = R.id.ivPhoto;
            PPImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            // The lookup id differs from the field name lytGrade, so an error for this view names
            // layoutGrade.
            id = R.id.layoutGrade;
            LinearLayout lytGrade = ViewBindings.findChildViewById(rootView, id);
            if (lytGrade == null) {
                break missingId;
            }

            id = R.id.sdVipCover;
            PPImageView sdVipCover = ViewBindings.findChildViewById(rootView, id);
            if (sdVipCover == null) {
                break missingId;
            }

            id = R.id.txtGrade;
            TextView txtGrade = ViewBindings.findChildViewById(rootView, id);
            if (txtGrade == null) {
                break missingId;
            }

            id = R.id.userAvatar;
            RelativeLayout userAvatar = ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) {
                break missingId;
            }

            id = R.id.userName;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            id = R.id.vBadgePlaceHolder;
            View vBadgePlaceHolder = ViewBindings.findChildViewById(rootView, id);
            if (vBadgePlaceHolder == null) {
                break missingId;
            }

            // The root is cast again for rootView, so both rootView and itemCl refer to the
            // inflated ConstraintLayout.
            return new ItemInviteFriendsPlayGameUserBinding((ConstraintLayout) rootView, btnInvite, cvInvite, itemCl,
                    ivGender, ivGrade, ivPhoto, lytGrade, sdVipCover, txtGrade, userAvatar, userName,
                    vBadgePlaceHolder);
        }
        // For example, if every view up to txtGrade exists but userAvatar does not, id holds
        // R.id.userAvatar and the message ends with that full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
