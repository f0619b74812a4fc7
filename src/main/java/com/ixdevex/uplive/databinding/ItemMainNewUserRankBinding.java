/*
 * Holds typed references to the views of the item_main_new_user_rank layout, which has a
 * ConstraintLayout root. Inflating through either overload hands the root to bind. bind looks up
 * six avatar views and a text view by id, takes the root itself as layoutContainer and builds one
 * immutable instance. If a required child is absent, it throws with that child's resource name
 * instead of returning.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class ItemMainNewUserRankBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final PPImageView ivAvatar1;

    @NonNull
    public final PPImageView ivAvatar2;

    @NonNull
    public final PPImageView ivAvatar3;

    @NonNull
    public final PPImageView ivAvatar4;

    @NonNull
    public final PPImageView ivAvatar5;

    @NonNull
    public final PPImageView ivAvatar6;

    /**
     * Holds the root object itself, so rootView and layoutContainer always point to the same view.
     */
    @NonNull
    public final ConstraintLayout layoutContainer;

    @NonNull
    public final TextView tvAvatarText;

    /**
     * Arguments are positional and the six avatars share the PPImageView type. Passing them out of
     * order would compile and quietly swap the references.
     */
    public ItemMainNewUserRankBinding(@NonNull ConstraintLayout rootView,
            @NonNull PPImageView ivAvatar1,
            @NonNull PPImageView ivAvatar2,
            @NonNull PPImageView ivAvatar3,
            @NonNull PPImageView ivAvatar4,
            @NonNull PPImageView ivAvatar5,
            @NonNull PPImageView ivAvatar6,
            @NonNull ConstraintLayout layoutContainer,
            @NonNull TextView tvAvatarText) {
        this.rootView = rootView;
        this.ivAvatar1 = ivAvatar1;
        this.ivAvatar2 = ivAvatar2;
        this.ivAvatar3 = ivAvatar3;
        this.ivAvatar4 = ivAvatar4;
        this.ivAvatar5 = ivAvatar5;
        this.ivAvatar6 = ivAvatar6;
        this.layoutContainer = layoutContainer;
        this.tvAvatarText = tvAvatarText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root handed to bind, identical to layoutContainer.
        return rootView;
    }

    @NonNull
    public static ItemMainNewUserRankBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without a parent, so root layout parameters stay unresolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainNewUserRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only; passing false leaves attaching to the code
        // below.
        View root = inflater.inflate(R.layout.item_main_new_user_rank, parent, false);
        // Needs a non-null parent when attachToParent is true, or addView throws
        // NullPointerException. Attaching happens before bind, so a failing bind leaves the view
        // in the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainNewUserRankBinding bind(@NonNull View rootView) {
        // Written before every lookup, so after a break it names the missing view.
        int id;
        // Breaks out with the id of the first required view that is missing.
        missingId:
        {
            // The search runs ivAvatar1 through ivAvatar6, then tvAvatarText, and ends at the
            // first miss. With only ivAvatar1 absent, the message names ivAvatar1 and no other
            // view is searched.
            id = R.id.ivAvatar1;
            PPImageView ivAvatar1 = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar1 == null) {
                break missingId;
            }

            id = R.id.ivAvatar2;
            PPImageView ivAvatar2 = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar2 == null) {
                break missingId;
            }

            id = R.id.ivAvatar3;
            PPImageView ivAvatar3 = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar3 == null) {
                break missingId;
            }

            id = R.id.ivAvatar4;
            PPImageView ivAvatar4 = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar4 == null) {
                break missingId;
            }

            id = R.id.ivAvatar5;
            PPImageView ivAvatar5 = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar5 == null) {
                break missingId;
            }

            id = R.id.ivAvatar6;
            PPImageView ivAvatar6 = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar6 == null) {
                break missingId;
            }

            // No id is looked up, so this step cannot trigger the missing-view error. A root that
            // is not a ConstraintLayout throws ClassCastException here, before tvAvatarText is
            // checked.
            ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

            id = R.id.tvAvatarText;
            TextView tvAvatarText = ViewBindings.findChildViewById(rootView, id);
            if (tvAvatarText == null) {
                break missingId;
            }

            // Casts the root once more; the result is the same object as layoutContainer.
            return new ItemMainNewUserRankBinding(
                    (ConstraintLayout) rootView, ivAvatar1, ivAvatar2, ivAvatar3, ivAvatar4,
                    ivAvatar5, ivAvatar6, layoutContainer, tvAvatarText);
        }
        // Turns the id into a package:id/entry name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown for a layout missing a required view, not for a null argument.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
