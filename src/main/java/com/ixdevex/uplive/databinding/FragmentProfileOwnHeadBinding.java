/*
 * Binds the fragment_profile_own_head layout, whose root bind requires to be a ConstraintLayout,
 * to thirty-five final view fields. The inflate overloads create the layout without attaching it,
 * optionally add it to a parent, and pass the new root to bind. bind looks up thirty-three
 * descendants by ID in a fixed order, uses the root itself for layoutRoot, and hands everything to
 * the constructor in parameter order. The first missing ID stops the sequence and raises a
 * NullPointerException naming that ID, so a binding is only returned with every field present.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

/**
 * Instances hold references into one inflated view tree. Because every field is final,
 * re-inflating means creating a new binding rather than updating this one.
 */
public final class FragmentProfileOwnHeadBinding implements ViewBinding {
    /**
     * When built by bind this is the same object as layoutRoot, since bind passes the cast root
     * for both parameters.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView birthBadge;

    @NonNull
    public final ConstraintLayout clAvatar;

    @NonNull
    public final ConstraintLayout clAvatarInfo;

    @NonNull
    public final ConstraintLayout clGradeLevel;

    @NonNull
    public final ImageView ivElf;

    @NonNull
    public final ImageView ivFeedUnReviewFlag;

    @NonNull
    public final PPImageView ivProfilePhoto;

    @NonNull
    public final LinearLayout layoutBeans1;

    @NonNull
    public final ImageView layoutCopy;

    @NonNull
    public final ConstraintLayout layoutProfileFans;

    @NonNull
    public final ConstraintLayout layoutProfileFeed;

    @NonNull
    public final ConstraintLayout layoutProfileFocus;

    @NonNull
    public final LinearLayout layoutProfileUpNum;

    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final RelativeLayout layoutTaskCenter;

    @NonNull
    public final RelativeLayout layoutTaskWallet;

    @NonNull
    public final RelativeLayout layoutWallet;

    @NonNull
    public final LinearLayout myActionInfo;

    @NonNull
    public final PPImageView sdBean;

    @NonNull
    public final PPImageView sdBeanAni;

    @NonNull
    public final PPImageView sdVipCover;

    /**
     * Declared as a plain View, so bind accepts a view of any class under this ID.
     */
    @NonNull
    public final View taskDivider;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView txtBeans;

    @NonNull
    public final TextView txtChangeAccount;

    @NonNull
    public final TextView txtDiamond1;

    @NonNull
    public final TextView txtGradeLevel;

    @NonNull
    public final TextView txtPhotoBorder;

    @NonNull
    public final TextView txtProfileFans;

    @NonNull
    public final TextView txtProfileFeed;

    @NonNull
    public final TextView txtProfileFocus;

    @NonNull
    public final TextView txtProfileUpNum;

    @NonNull
    public final TextView txtTaskLabel;

    @NonNull
    public final TextView txtWalletLabel;

    /**
     * Parameters are positional and many share a type, including thirteen TextView parameters.
     * Swapping two of them would still compile but attach the wrong views to the fields. Any edit
     * must change this parameter list and the call in bind together.
     */
    public FragmentProfileOwnHeadBinding(@NonNull ConstraintLayout rootView, @NonNull TextView birthBadge,
            @NonNull ConstraintLayout clAvatar, @NonNull ConstraintLayout clAvatarInfo,
            @NonNull ConstraintLayout clGradeLevel, @NonNull ImageView ivElf,
            @NonNull ImageView ivFeedUnReviewFlag, @NonNull PPImageView ivProfilePhoto,
            @NonNull LinearLayout layoutBeans1, @NonNull ImageView layoutCopy,
            @NonNull ConstraintLayout layoutProfileFans, @NonNull ConstraintLayout layoutProfileFeed,
            @NonNull ConstraintLayout layoutProfileFocus, @NonNull LinearLayout layoutProfileUpNum,
            @NonNull ConstraintLayout layoutRoot, @NonNull RelativeLayout layoutTaskCenter,
            @NonNull RelativeLayout layoutTaskWallet, @NonNull RelativeLayout layoutWallet,
            @NonNull LinearLayout myActionInfo, @NonNull PPImageView sdBean, @NonNull PPImageView sdBeanAni,
            @NonNull PPImageView sdVipCover, @NonNull View taskDivider, @NonNull TextView tvStatus,
            @NonNull TextView txtBeans, @NonNull TextView txtChangeAccount, @NonNull TextView txtDiamond1,
            @NonNull TextView txtGradeLevel, @NonNull TextView txtPhotoBorder, @NonNull TextView txtProfileFans,
            @NonNull TextView txtProfileFeed, @NonNull TextView txtProfileFocus, @NonNull TextView txtProfileUpNum,
            @NonNull TextView txtTaskLabel, @NonNull TextView txtWalletLabel) {
        this.rootView = rootView;
        this.birthBadge = birthBadge;
        this.clAvatar = clAvatar;
        this.clAvatarInfo = clAvatarInfo;
        this.clGradeLevel = clGradeLevel;
        this.ivElf = ivElf;
        this.ivFeedUnReviewFlag = ivFeedUnReviewFlag;
        this.ivProfilePhoto = ivProfilePhoto;
        this.layoutBeans1 = layoutBeans1;
        this.layoutCopy = layoutCopy;
        this.layoutProfileFans = layoutProfileFans;
        this.layoutProfileFeed = layoutProfileFeed;
        this.layoutProfileFocus = layoutProfileFocus;
        this.layoutProfileUpNum = layoutProfileUpNum;
        this.layoutRoot = layoutRoot;
        this.layoutTaskCenter = layoutTaskCenter;
        this.layoutTaskWallet = layoutTaskWallet;
        this.layoutWallet = layoutWallet;
        this.myActionInfo = myActionInfo;
        this.sdBean = sdBean;
        this.sdBeanAni = sdBeanAni;
        this.sdVipCover = sdVipCover;
        this.taskDivider = taskDivider;
        this.tvStatus = tvStatus;
        this.txtBeans = txtBeans;
        this.txtChangeAccount = txtChangeAccount;
        this.txtDiamond1 = txtDiamond1;
        this.txtGradeLevel = txtGradeLevel;
        this.txtPhotoBorder = txtPhotoBorder;
        this.txtProfileFans = txtProfileFans;
        this.txtProfileFeed = txtProfileFeed;
        this.txtProfileFocus = txtProfileFocus;
        this.txtProfileUpNum = txtProfileUpNum;
        this.txtTaskLabel = txtTaskLabel;
        this.txtWalletLabel = txtWalletLabel;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout so callers get the root without
     * casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes are not turned into layout parameters, because
     * no container is present to generate them. It stays detached until the caller adds it
     * somewhere.
     */
    @NonNull
    public static FragmentProfileOwnHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileOwnHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false. With true, inflate would return the parent
        // instead of the new root, and bind would search the wrong view. Passing parent still lets
        // the inflater build layout parameters of that parent's type.
        View root = inflater.inflate(R.layout.fragment_profile_own_head, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding starts at the inflated root whether or not it was attached.
        return bind(root);
    }

    /**
     * Each findChildViewById call takes its type from the local variable, so a view of the wrong
     * class under an ID fails with a ClassCastException rather than the missing-ID exception. The
     * root is cast to ConstraintLayout only after the first thirteen lookups succeed. As a result,
     * a missing early ID is reported before a root of the wrong type would be.
     */
    @NonNull
    public static FragmentProfileOwnHeadBinding bind(@NonNull View rootView) {
        int id;
        // Every ID is written to id just before its lookup, so a break always leaves the last
        // attempted ID there for the error message.
        missingId: {
            id = R.id.birthBadge;
            TextView birthBadge = ViewBindings.findChildViewById(rootView, id);
            if (birthBadge == null) {
                break missingId;
            }

            id = R.id.clAvatar;
            ConstraintLayout clAvatar = ViewBindings.findChildViewById(rootView, id);
            if (clAvatar == null) {
                break missingId;
            }

            id = R.id.clAvatarInfo;
            ConstraintLayout clAvatarInfo = ViewBindings.findChildViewById(rootView, id);
            if (clAvatarInfo == null) {
                break missingId;
            }

            id = R.id.clGradeLevel;
            ConstraintLayout clGradeLevel = ViewBindings.findChildViewById(rootView, id);
            if (clGradeLevel == null) {
                break missingId;
            }

            id = R.id.ivElf;
            ImageView ivElf = ViewBindings.findChildViewById(rootView, id);
            if (ivElf == null) {
                break missingId;
            }

            id = R.id.ivFeedUnReviewFlag;
            ImageView ivFeedUnReviewFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivFeedUnReviewFlag == null) {
                break missingId;
            }

            id = R.id.ivProfilePhoto;
            PPImageView ivProfilePhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivProfilePhoto == null) {
                break missingId;
            }

            id = R.id.layoutBeans1;
            LinearLayout layoutBeans1 = ViewBindings.findChildViewById(rootView, id);
            if (layoutBeans1 == null) {
                break missingId;
            }

            id = R.id.layoutCopy;
            ImageView layoutCopy = ViewBindings.findChildViewById(rootView, id);
            if (layoutCopy == null) {
                break missingId;
            }

            id = R.id.layoutProfileFans;
            ConstraintLayout layoutProfileFans = ViewBindings.findChildViewById(rootView, id);
            if (layoutProfileFans == null) {
                break missingId;
            }

            id = R.id.layoutProfileFeed;
            ConstraintLayout layoutProfileFeed = ViewBindings.findChildViewById(rootView, id);
            if (layoutProfileFeed == null) {
                break missingId;
            }

            id = R.id.layoutProfileFocus;
            ConstraintLayout layoutProfileFocus = ViewBindings.findChildViewById(rootView, id);
            if (layoutProfileFocus == null) {
                break missingId;
            }

            id = R.id.layoutProfileUpNum;
            LinearLayout layoutProfileUpNum = ViewBindings.findChildViewById(rootView, id);
            if (layoutProfileUpNum == null) {
                break missingId;
            }

            // The root view itself is also exposed as a field
            ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

            id = R.id.layoutTaskCenter;
            RelativeLayout layoutTaskCenter = ViewBindings.findChildViewById(rootView, id);
            if (layoutTaskCenter == null) {
                break missingId;
            }

            // The resource ID used here is layoutTaskWllet, spelled differently from the
            // layoutTaskWallet field it fills, so searching for the field name will not reach this
            // lookup.
            id = R.id.layoutTaskWllet;
            RelativeLayout layoutTaskWallet = ViewBindings.findChildViewById(rootView, id);
            if (layoutTaskWallet == null) {
                break missingId;
            }

            id = R.id.layoutWallet;
            RelativeLayout layoutWallet = ViewBindings.findChildViewById(rootView, id);
            if (layoutWallet == null) {
                break missingId;
            }

            id = R.id.myActionInfo;
            LinearLayout myActionInfo = ViewBindings.findChildViewById(rootView, id);
            if (myActionInfo == null) {
                break missingId;
            }

            id = R.id.sdBean;
            PPImageView sdBean = ViewBindings.findChildViewById(rootView, id);
            if (sdBean == null) {
                break missingId;
            }

            id = R.id.sdBeanAni;
            PPImageView sdBeanAni = ViewBindings.findChildViewById(rootView, id);
            if (sdBeanAni == null) {
                break missingId;
            }

            id = R.id.sdVipCover;
            PPImageView sdVipCover = ViewBindings.findChildViewById(rootView, id);
            if (sdVipCover == null) {
                break missingId;
            }

            id = R.id.taskDivider;
            View taskDivider = ViewBindings.findChildViewById(rootView, id);
            if (taskDivider == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.txtBeans;
            TextView txtBeans = ViewBindings.findChildViewById(rootView, id);
            if (txtBeans == null) {
                break missingId;
            }

            id = R.id.txtChangeAccount;
            TextView txtChangeAccount = ViewBindings.findChildViewById(rootView, id);
            if (txtChangeAccount == null) {
                break missingId;
            }

            id = R.id.txtDiamond1;
            TextView txtDiamond1 = ViewBindings.findChildViewById(rootView, id);
            if (txtDiamond1 == null) {
                break missingId;
            }

            id = R.id.txtGradeLevel;
            TextView txtGradeLevel = ViewBindings.findChildViewById(rootView, id);
            if (txtGradeLevel == null) {
                break missingId;
            }

            id = R.id.txtPhotoBorder;
            TextView txtPhotoBorder = ViewBindings.findChildViewById(rootView, id);
            if (txtPhotoBorder == null) {
                break missingId;
            }

            id = R.id.txtProfileFans;
            TextView txtProfileFans = ViewBindings.findChildViewById(rootView, id);
            if (txtProfileFans == null) {
                break missingId;
            }

            id = R.id.txtProfileFeed;
            TextView txtProfileFeed = ViewBindings.findChildViewById(rootView, id);
            if (txtProfileFeed == null) {
                break missingId;
            }

            id = R.id.txtProfileFocus;
            TextView txtProfileFocus = ViewBindings.findChildViewById(rootView, id);
            if (txtProfileFocus == null) {
                break missingId;
            }

            id = R.id.txtProfileUpNum;
            TextView txtProfileUpNum = ViewBindings.findChildViewById(rootView, id);
            if (txtProfileUpNum == null) {
                break missingId;
            }

            id = R.id.txtTaskLabel;
            TextView txtTaskLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtTaskLabel == null) {
                break missingId;
            }

            id = R.id.txtWalletLabel;
            TextView txtWalletLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtWalletLabel == null) {
                break missingId;
            }

            // layoutRoot comes from casting rootView rather than from a lookup, because
            // findChildViewById searches only beneath the root. It is passed twice here, so
            // getRoot and the layoutRoot field return the same object. The argument order must
            // match the constructor exactly.
            return new FragmentProfileOwnHeadBinding(layoutRoot, birthBadge, clAvatar, clAvatarInfo, clGradeLevel,
                    ivElf, ivFeedUnReviewFlag, ivProfilePhoto, layoutBeans1, layoutCopy, layoutProfileFans,
                    layoutProfileFeed, layoutProfileFocus, layoutProfileUpNum, layoutRoot, layoutTaskCenter,
                    layoutTaskWallet, layoutWallet, myActionInfo, sdBean, sdBeanAni, sdVipCover, taskDivider,
                    tvStatus, txtBeans, txtChangeAccount, txtDiamond1, txtGradeLevel, txtPhotoBorder, txtProfileFans,
                    txtProfileFeed, txtProfileFocus, txtProfileUpNum, txtTaskLabel, txtWalletLabel);
        }
        // Example: if every lookup up to txtDiamond1 succeeds but txtGradeLevel is absent, id
        // holds R.id.txtGradeLevel. The message then ends with that ID's resource name in
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
