/*
 * Binds the views of the item_list_novel layout, whose root is a RelativeLayout, to final typed
 * fields so callers can reach them without their own lookups. A caller gets an instance either
 * from inflate, which builds the layout and hands its root to bind, or by passing an already
 * inflated root to bind directly. bind resolves the required ids in a fixed order. It then either
 * constructs the object from all of them or throws, naming the first id it could not find, so an
 * instance returned by bind never holds a null field. The fields are assigned once in the
 * constructor and are not changed afterwards.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

/**
 * Implements ViewBinding so that generic code can take the root through getRoot without knowing
 * this layout's fields.
 */
public final class ItemListNovelBinding implements ViewBinding {
    /**
     * This is the view handed to bind, cast to RelativeLayout; getRoot returns it, and it is the
     * view a caller attaches to a parent.
     */
    @NonNull public final RelativeLayout rootView;

    /**
     * Typed as plain View, so only View methods are available on it without a cast, and bind
     * checks no more specific type for it.
     */
    @NonNull public final View dividerLabelImage;

    @NonNull public final FrameLayout flContent;

    @NonNull public final FrameLayout flGuardian;

    @NonNull public final PPImageView guardianAvatar;

    @NonNull public final ImageView guardianAvatarBorder;

    @NonNull public final ImageView ivImage1;

    @NonNull public final ImageView ivImage2;

    @NonNull public final PPImageView ivImage3;

    @NonNull public final PPImageView ivLiveImage;

    @NonNull public final PPImageView ivLiveImageBorder;

    @NonNull public final PPImageView ivOfficialAuth;

    @NonNull public final ImageView ivRedFlag;

    @NonNull public final ImageView ivRoomLimit;

    @NonNull public final LinearLayout layoutAllLabel;

    @NonNull public final LinearLayout layoutCountry;

    @NonNull public final LinearLayout layoutLabelParent;

    @NonNull public final FrameLayout layoutLiveImage;

    @NonNull public final FrameLayout layoutLiveItem;

    @NonNull public final ConstraintLayout layoutNameDetail;

    @NonNull public final LinearLayout layoutOfficialAuth;

    @NonNull public final LinearLayout layoutVoicePay;

    @NonNull public final TextView txtLabel;

    @NonNull public final TextView txtLiveCount;

    @NonNull public final TextView txtLiveUserName;

    @NonNull public final TextView txtLocation;

    @NonNull public final TextView txtOfficialAuth;

    /**
     * Only stores the references, with no lookup or null check. An instance built here directly
     * relies on the caller passing views from the same inflated layout, which bind guarantees.
     */
    public ItemListNovelBinding(@NonNull RelativeLayout rootView, @NonNull View dividerLabelImage,
                                 @NonNull FrameLayout flContent, @NonNull FrameLayout flGuardian, @NonNull PPImageView guardianAvatar,
                                 @NonNull ImageView guardianAvatarBorder, @NonNull ImageView ivImage1, @NonNull ImageView ivImage2,
                                 @NonNull PPImageView ivImage3, @NonNull PPImageView ivLiveImage, @NonNull PPImageView ivLiveImageBorder,
                                 @NonNull PPImageView ivOfficialAuth, @NonNull ImageView ivRedFlag, @NonNull ImageView ivRoomLimit,
                                 @NonNull LinearLayout layoutAllLabel, @NonNull LinearLayout layoutCountry,
                                 @NonNull LinearLayout layoutLabelParent, @NonNull FrameLayout layoutLiveImage,
                                 @NonNull FrameLayout layoutLiveItem, @NonNull ConstraintLayout layoutNameDetail,
                                 @NonNull LinearLayout layoutOfficialAuth, @NonNull LinearLayout layoutVoicePay,
                                 @NonNull TextView txtLabel, @NonNull TextView txtLiveCount, @NonNull TextView txtLiveUserName,
                                 @NonNull TextView txtLocation, @NonNull TextView txtOfficialAuth) {
        this.rootView = rootView;
        this.dividerLabelImage = dividerLabelImage;
        this.flContent = flContent;
        this.flGuardian = flGuardian;
        this.guardianAvatar = guardianAvatar;
        this.guardianAvatarBorder = guardianAvatarBorder;
        this.ivImage1 = ivImage1;
        this.ivImage2 = ivImage2;
        this.ivImage3 = ivImage3;
        this.ivLiveImage = ivLiveImage;
        this.ivLiveImageBorder = ivLiveImageBorder;
        this.ivOfficialAuth = ivOfficialAuth;
        this.ivRedFlag = ivRedFlag;
        this.ivRoomLimit = ivRoomLimit;
        this.layoutAllLabel = layoutAllLabel;
        this.layoutCountry = layoutCountry;
        this.layoutLabelParent = layoutLabelParent;
        this.layoutLiveImage = layoutLiveImage;
        this.layoutLiveItem = layoutLiveItem;
        this.layoutNameDetail = layoutNameDetail;
        this.layoutOfficialAuth = layoutOfficialAuth;
        this.layoutVoicePay = layoutVoicePay;
        this.txtLabel = txtLabel;
        this.txtLiveCount = txtLiveCount;
        this.txtLiveUserName = txtLiveUserName;
        this.txtLocation = txtLocation;
        this.txtOfficialAuth = txtOfficialAuth;
    }

    /**
     * Returns the stored root without inflating again, so repeated calls give the same view
     * instance.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the XML layout_ attributes of the root produce no layout
     * params and the view stays unattached until the caller adds it.
     */
    @NonNull
    public static ItemListNovelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it; when
     * it is false, parent only supplies layout params for the root.
     */
    @NonNull
    public static ItemListNovelBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, because LayoutInflater.inflate
        // returns the parent instead of the layout's own root when it attaches, and bind needs
        // that root.
        View root = inflater.inflate(R.layout.item_list_novel, parent, false);
        if (attachToParent) {
            // Attaching after inflation keeps the returned binding pointed at the item root rather
            // than the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every required child of an existing root. It throws NullPointerException on the
     * first missing id. It throws ClassCastException if the root is not a RelativeLayout or a
     * found view is not the declared type, because each typed local takes the generic result of
     * findChildViewById.
     */
    @NonNull
    public static ItemListNovelBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each step records the id before its lookup, so when a break leaves this labelled block,
        // id still holds the one that failed; the order of the steps only decides which id is
        // reported when several are missing.
        missingId: {
            id = R.id.dividerLabelImage;
            View dividerLabelImage = ViewBindings.findChildViewById(rootView, id);
            if (dividerLabelImage == null) {
                break missingId;
            }

            // The id name in the layout is fl_content while the field is flContent, so the two
            // names do not match one to one.
            id = R.id.fl_content;
            FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
            if (flContent == null) {
                break missingId;
            }

            id = R.id.flGuardian;
            FrameLayout flGuardian = ViewBindings.findChildViewById(rootView, id);
            if (flGuardian == null) {
                break missingId;
            }

            id = R.id.guardianAvatar;
            // Assigning to a PPImageView local casts the found view, so the layout must declare
            // this id on a PPImageView or a subclass.
            PPImageView guardianAvatar = ViewBindings.findChildViewById(rootView, id);
            if (guardianAvatar == null) {
                break missingId;
            }

            id = R.id.guardianAvatarBorder;
            ImageView guardianAvatarBorder = ViewBindings.findChildViewById(rootView, id);
            if (guardianAvatarBorder == null) {
                break missingId;
            }

            // For example, if both ivImage1 and txtLabel are absent, the lookups stop here, the
            // message names ivImage1, and txtLabel is never searched for.
            id = R.id.ivImage1;
            ImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
            if (ivImage1 == null) {
                break missingId;
            }

            id = R.id.ivImage2;
            ImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
            if (ivImage2 == null) {
                break missingId;
            }

            id = R.id.ivImage3;
            PPImageView ivImage3 = ViewBindings.findChildViewById(rootView, id);
            if (ivImage3 == null) {
                break missingId;
            }

            id = R.id.ivLiveImage;
            PPImageView ivLiveImage = ViewBindings.findChildViewById(rootView, id);
            if (ivLiveImage == null) {
                break missingId;
            }

            id = R.id.ivLiveImageBorder;
            PPImageView ivLiveImageBorder = ViewBindings.findChildViewById(rootView, id);
            if (ivLiveImageBorder == null) {
                break missingId;
            }

            id = R.id.ivOfficialAuth;
            PPImageView ivOfficialAuth = ViewBindings.findChildViewById(rootView, id);
            if (ivOfficialAuth == null) {
                break missingId;
            }

            id = R.id.ivRedFlag;
            ImageView ivRedFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivRedFlag == null) {
                break missingId;
            }

            id = R.id.ivRoomLimit;
            ImageView ivRoomLimit = ViewBindings.findChildViewById(rootView, id);
            if (ivRoomLimit == null) {
                break missingId;
            }

            id = R.id.layoutAllLabel;
            LinearLayout layoutAllLabel = ViewBindings.findChildViewById(rootView, id);
            if (layoutAllLabel == null) {
                break missingId;
            }

            id = R.id.layoutCountry;
            LinearLayout layoutCountry = ViewBindings.findChildViewById(rootView, id);
            if (layoutCountry == null) {
                break missingId;
            }

            id = R.id.layoutLabelParent;
            LinearLayout layoutLabelParent = ViewBindings.findChildViewById(rootView, id);
            if (layoutLabelParent == null) {
                break missingId;
            }

            id = R.id.layoutLiveImage;
            FrameLayout layoutLiveImage = ViewBindings.findChildViewById(rootView, id);
            if (layoutLiveImage == null) {
                break missingId;
            }

            id = R.id.layoutLiveItem;
            FrameLayout layoutLiveItem = ViewBindings.findChildViewById(rootView, id);
            if (layoutLiveItem == null) {
                break missingId;
            }

            id = R.id.layoutNameDetail;
            ConstraintLayout layoutNameDetail = ViewBindings.findChildViewById(rootView, id);
            if (layoutNameDetail == null) {
                break missingId;
            }

            id = R.id.layoutOfficialAuth;
            LinearLayout layoutOfficialAuth = ViewBindings.findChildViewById(rootView, id);
            if (layoutOfficialAuth == null) {
                break missingId;
            }

            id = R.id.layoutVoicePay;
            LinearLayout layoutVoicePay = ViewBindings.findChildViewById(rootView, id);
            if (layoutVoicePay == null) {
                break missingId;
            }

            id = R.id.txtLabel;
            TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtLabel == null) {
                break missingId;
            }

            id = R.id.txtLiveCount;
            TextView txtLiveCount = ViewBindings.findChildViewById(rootView, id);
            if (txtLiveCount == null) {
                break missingId;
            }

            id = R.id.txtLiveUserName;
            TextView txtLiveUserName = ViewBindings.findChildViewById(rootView, id);
            if (txtLiveUserName == null) {
                break missingId;
            }

            id = R.id.txtLocation;
            TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
            if (txtLocation == null) {
                break missingId;
            }

            id = R.id.txtOfficialAuth;
            TextView txtOfficialAuth = ViewBindings.findChildViewById(rootView, id);
            if (txtOfficialAuth == null) {
                break missingId;
            }

            // Reached only when no lookup broke out, so every argument is non-null; the root cast
            // to RelativeLayout becomes rootView.
            return new ItemListNovelBinding((RelativeLayout) rootView, dividerLabelImage, flContent,
                    flGuardian, guardianAvatar, guardianAvatarBorder, ivImage1, ivImage2, ivImage3,
                    ivLiveImage, ivLiveImageBorder, ivOfficialAuth, ivRedFlag, ivRoomLimit,
                    layoutAllLabel, layoutCountry, layoutLabelParent, layoutLiveImage, layoutLiveItem,
                    layoutNameDetail, layoutOfficialAuth, layoutVoicePay, txtLabel, txtLiveCount,
                    txtLiveUserName, txtLocation, txtOfficialAuth);
        }
        // Runs only after a break, and getResourceName turns the numeric id into a readable
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view fails here at bind time instead of surfacing later as a null field; the
        // exception type is NullPointerException even though the cause is a layout that lacks the
        // id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
