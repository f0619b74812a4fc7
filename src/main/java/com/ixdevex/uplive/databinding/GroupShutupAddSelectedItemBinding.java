/*
 * Binds the group_shutup_add_selected_item layout, a ConstraintLayout root with one PPImageView
 * child under the id sdAvatar. inflate passes the root to bind. bind returns a binding only when
 * that child exists and otherwise throws, naming the id.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class GroupShutupAddSelectedItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Same id name as the avatar in group_shutup_add_item. The lookup is confined to this root, so
     * the two layouts do not interfere.
     */
    @NonNull
    public final PPImageView sdAvatar;

    public GroupShutupAddSelectedItemBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull PPImageView sdAvatar) {
        this.rootView = rootView;
        this.sdAvatar = sdAvatar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GroupShutupAddSelectedItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GroupShutupAddSelectedItemBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that the returned view is the layout root, not parent. Attaching
        // happens afterwards, and only with a non-null parent.
        View root = inflater.inflate(R.layout.group_shutup_add_selected_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GroupShutupAddSelectedItemBinding bind(@NonNull View rootView) {
        // Breaks out to the error below when the view is missing.
        int id;
        missingId: {
            id = R.id.sdAvatar;
            PPImageView sdAvatar = ViewBindings.findChildViewById(rootView, id);
            if (sdAvatar == null) {
                break missingId;
            }

            // Throws ClassCastException here if the root is not a ConstraintLayout.
            return new GroupShutupAddSelectedItemBinding((ConstraintLayout) rootView, sdAvatar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
