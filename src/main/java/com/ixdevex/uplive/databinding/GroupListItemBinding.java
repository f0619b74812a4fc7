/*
 * Binds the group_list_item layout: a RelativeLayout root and four children found by id, namely a
 * RecyclerView, a TextView, a PPImageView and an ImageView. Both inflate methods end in bind. bind
 * resolves the ids in the order iconRecycler, name, sdvGroupAvatar, txtFocus and builds the
 * instance only when all four exist. Otherwise it throws, naming the first id it could not find.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class GroupListItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RecyclerView iconRecycler;

    @NonNull
    public final TextView name;

    @NonNull
    public final PPImageView sdvGroupAvatar;

    /**
     * Typed as ImageView, so the view with id txtFocus must be an ImageView or a subclass, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ImageView txtFocus;

    public GroupListItemBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView iconRecycler,
                                 @NonNull TextView name, @NonNull PPImageView sdvGroupAvatar,
                                 @NonNull ImageView txtFocus) {
        this.rootView = rootView;
        this.iconRecycler = iconRecycler;
        this.name = name;
        this.sdvGroupAvatar = sdvGroupAvatar;
        this.txtFocus = txtFocus;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GroupListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used only for LayoutParams, because the root is inflated detached. It is added
     * only when attachToParent is true, which then needs a non-null parent.
     */
    @NonNull
    public static GroupListItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.group_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GroupListItemBinding bind(@NonNull View rootView) {
        // Each lookup breaks out to the error below when the view is missing.
        int id;
        missingId: {
            id = R.id.iconRecycler;
            RecyclerView iconRecycler = ViewBindings.findChildViewById(rootView, id);
            if (iconRecycler == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.sdvGroupAvatar;
            PPImageView sdvGroupAvatar = ViewBindings.findChildViewById(rootView, id);
            if (sdvGroupAvatar == null) {
                break missingId;
            }

            id = R.id.txtFocus;
            ImageView txtFocus = ViewBindings.findChildViewById(rootView, id);
            if (txtFocus == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed. The root cast throws ClassCastException
            // if the layout's root is not a RelativeLayout.
            return new GroupListItemBinding((RelativeLayout) rootView, iconRecycler, name, sdvGroupAvatar,
                    txtFocus);
        }
        // id still holds the failed lookup's id, so with the TextView absent the message ends in
        // package:id/name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
