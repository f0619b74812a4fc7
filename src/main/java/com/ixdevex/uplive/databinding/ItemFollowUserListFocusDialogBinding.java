/*
 * Holds typed references to the views of the item_follow_user_list_focus_dialog layout, a
 * ConstraintLayout root with eight required children. Either inflate overload turns the layout
 * into a view tree and passes its root to bind. bind looks up each child id in a fixed order and
 * builds the object through the constructor, or throws before any object exists, so a binding
 * returned by bind has every field set to a found view.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class ItemFollowUserListFocusDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clUserName;

    @NonNull
    public final View divider;

    @NonNull
    public final View ivBg;

    @NonNull
    public final ImageView ivGender;

    @NonNull
    public final PPImageView ivLiveFlag;

    @NonNull
    public final PPImageView ivPhoto;

    @NonNull
    public final TextView txtDistance;

    @NonNull
    public final TextView txtUserName;

    public ItemFollowUserListFocusDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clUserName, @NonNull View divider, @NonNull View ivBg,
            @NonNull ImageView ivGender, @NonNull PPImageView ivLiveFlag, @NonNull PPImageView ivPhoto,
            @NonNull TextView txtDistance, @NonNull TextView txtUserName) {
        this.rootView = rootView;
        this.clUserName = clUserName;
        this.divider = divider;
        this.ivBg = ivBg;
        this.ivGender = ivGender;
        this.ivLiveFlag = ivLiveFlag;
        this.ivPhoto = ivPhoto;
        this.txtDistance = txtDistance;
        this.txtUserName = txtUserName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFollowUserListFocusDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build the root's layout params from its
        // ViewGroup type. Attach is fixed at false so this call returns the layout's own root
        // rather than the parent, which is the view bind needs.
        View root = inflater.inflate(R.layout.item_follow_user_list_focus_dialog, parent, false);
        // When attachToParent is true, the parent must be non-null, because addView is called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFollowUserListFocusDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFollowUserListFocusDialogBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing one can be reported by name.
        int id;
        // Each lookup sets id before searching and breaks out of this block on the first null, so
        // the code after the block reports exactly that id. For example, if both divider and ivBg
        // are absent, only divider is named, because it is looked up first.
        missingId: {
            id = R.id.clUserName;
            ConstraintLayout clUserName = ViewBindings.findChildViewById(rootView, id);
            if (clUserName == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.ivBg;
            View ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.ivGender;
            ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
            if (ivGender == null) {
                break missingId;
            }

            id = R.id.ivLiveFlag;
            PPImageView ivLiveFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivLiveFlag == null) {
                break missingId;
            }

            id = R.id.ivPhoto;
            PPImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            id = R.id.txtDistance;
            TextView txtDistance = ViewBindings.findChildViewById(rootView, id);
            if (txtDistance == null) {
                break missingId;
            }

            id = R.id.txtUserName;
            TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
            if (txtUserName == null) {
                break missingId;
            }

            // The cast expects the root to be a ConstraintLayout; any other root type fails here
            // with a ClassCastException, even after all eight children were found.
            return new ItemFollowUserListFocusDialogBinding((ConstraintLayout) rootView, clUserName, divider, ivBg,
                    ivGender, ivLiveFlag, ivPhoto, txtDistance, txtUserName);
        }
        // getResourceName turns the numeric id into its package:type/entry form, which makes the
        // message readable in a crash log.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
