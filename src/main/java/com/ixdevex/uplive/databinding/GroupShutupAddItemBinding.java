/*
 * Binds the group_shutup_add_item layout: a ConstraintLayout root holding an ImageView, a
 * PPImageView and a TextView, found by the ids ivStatus, sdAvatar and tvName. inflate hands the
 * inflated root to bind. bind checks the three ids in that order and builds the binding only when
 * all are present.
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

public final class GroupShutupAddItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final PPImageView sdAvatar;

    @NonNull
    public final TextView tvName;

    /**
     * Stores the views without checks. Only bind guarantees they are non-null and come from the
     * same root.
     */
    public GroupShutupAddItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivStatus,
                                      @NonNull PPImageView sdAvatar, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivStatus = ivStatus;
        this.sdAvatar = sdAvatar;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GroupShutupAddItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies LayoutParams only. The root is added to it just when attachToParent is true,
     * which needs a non-null parent.
     */
    @NonNull
    public static GroupShutupAddItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.group_shutup_add_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GroupShutupAddItemBinding bind(@NonNull View rootView) {
        // Each lookup breaks out to the error below when the view is missing.
        int id;
        missingId: {
            id = R.id.ivStatus;
            ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.sdAvatar;
            PPImageView sdAvatar = ViewBindings.findChildViewById(rootView, id);
            if (sdAvatar == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's root is not a
            // ConstraintLayout. It runs only after all three children are found.
            return new GroupShutupAddItemBinding((ConstraintLayout) rootView, ivStatus, sdAvatar, tvName);
        }
        // id holds the first missing id, for example R.id.sdAvatar when ivStatus exists but the
        // avatar view does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
