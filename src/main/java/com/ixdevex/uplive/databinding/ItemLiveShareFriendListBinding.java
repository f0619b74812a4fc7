/*
 * Binds the item_live_share_friend_list layout, rooted in a LinearLayout, to typed fields, among
 * them the VipGradeTagView widget from the app's widget package. inflate creates the layout
 * detached and passes its root to bind. bind looks up the required ids in order and either builds
 * the binding or throws a NullPointerException naming the first missing id. The fields are final
 * and set once in the constructor.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.VipGradeTagView;

public final class ItemLiveShareFriendListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed as plain View, so only View methods are reachable on it without a cast, and bind
     * checks no more specific type for it.
     */
    @NonNull
    public final View attentionInclude;

    @NonNull
    public final ImageView ivCloaking;

    @NonNull
    public final ImageView ivGender;

    @NonNull
    public final PPImageView ivPhoto;

    @NonNull
    public final LinearLayout layoutName;

    @NonNull
    public final PPImageView sdVipCover;

    @NonNull
    public final TextView txtDes;

    /**
     * Typed as ImageView, so the layout must put this id on an ImageView or a subclass; otherwise
     * bind throws ClassCastException.
     */
    @NonNull
    public final ImageView txtFocus;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final View vBadgePlaceHolder;

    @NonNull
    public final VipGradeTagView vgtvProfileVip;

    /**
     * Stores the references without checks; only bind verifies that they were found.
     */
    public ItemLiveShareFriendListBinding(@NonNull LinearLayout rootView,
                                           @NonNull View attentionInclude, @NonNull ImageView ivCloaking,
                                           @NonNull ImageView ivGender, @NonNull PPImageView ivPhoto,
                                           @NonNull LinearLayout layoutName, @NonNull PPImageView sdVipCover,
                                           @NonNull TextView txtDes, @NonNull ImageView txtFocus, @NonNull TextView txtName,
                                           @NonNull View vBadgePlaceHolder, @NonNull VipGradeTagView vgtvProfileVip) {
        this.rootView = rootView;
        this.attentionInclude = attentionInclude;
        this.ivCloaking = ivCloaking;
        this.ivGender = ivGender;
        this.ivPhoto = ivPhoto;
        this.layoutName = layoutName;
        this.sdVipCover = sdVipCover;
        this.txtDes = txtDes;
        this.txtFocus = txtFocus;
        this.txtName = txtName;
        this.vBadgePlaceHolder = vBadgePlaceHolder;
        this.vgtvProfileVip = vgtvProfileVip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLiveShareFriendListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes yield no layout params, and the view stays
        // unattached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveShareFriendListBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Kept detached during inflation because LayoutInflater returns the parent when it
        // attaches, while bind needs the item's own root.
        View root = inflater.inflate(R.layout.item_live_share_friend_list, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveShareFriendListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each lookup sets id first, so a break leaves the block with id naming the view that
        // failed, and the later lookups are skipped.
        missingId:
        {
            id = R.id.attentionInclude;
            View attentionInclude = ViewBindings.findChildViewById(rootView, id);
            if (attentionInclude == null) {
                break missingId;
            }

            id = R.id.ivCloaking;
            ImageView ivCloaking = ViewBindings.findChildViewById(rootView, id);
            if (ivCloaking == null) {
                break missingId;
            }

            id = R.id.ivGender;
            ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
            if (ivGender == null) {
                break missingId;
            }

            id = R.id.ivPhoto;
            PPImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            id = R.id.layoutName;
            LinearLayout layoutName = ViewBindings.findChildViewById(rootView, id);
            if (layoutName == null) {
                break missingId;
            }

            id = R.id.sdVipCover;
            PPImageView sdVipCover = ViewBindings.findChildViewById(rootView, id);
            if (sdVipCover == null) {
                break missingId;
            }

            id = R.id.txtDes;
            TextView txtDes = ViewBindings.findChildViewById(rootView, id);
            if (txtDes == null) {
                break missingId;
            }

            id = R.id.txtFocus;
            ImageView txtFocus = ViewBindings.findChildViewById(rootView, id);
            if (txtFocus == null) {
                break missingId;
            }

            id = R.id.txtName;
            TextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            // For example, if vBadgePlaceHolder and vgtv_profile_vip are both absent, the walk
            // stops here and the message names vBadgePlaceHolder only.
            id = R.id.vBadgePlaceHolder;
            View vBadgePlaceHolder = ViewBindings.findChildViewById(rootView, id);
            if (vBadgePlaceHolder == null) {
                break missingId;
            }

            id = R.id.vgtv_profile_vip;
            // The local's type makes the generic result a VipGradeTagView, so a different widget
            // under this id throws ClassCastException here.
            VipGradeTagView vgtvProfileVip = ViewBindings.findChildViewById(rootView, id);
            if (vgtvProfileVip == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the root cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new ItemLiveShareFriendListBinding((LinearLayout) rootView, attentionInclude,
                    ivCloaking, ivGender, ivPhoto, layoutName, sdVipCover, txtDes, txtFocus, txtName,
                    vBadgePlaceHolder, vgtvProfileVip);
        }
        // Runs only after a break and converts the failing id into its package:type/entry name for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
