/*
 * Gives typed access to an item layout with a ConstraintLayout root, a PPImageView child and three
 * TextView children. inflate produces the view, and bind finds ivGameIcon, tvEnter, tvGameName and
 * tvPlayCount by id in that order. It builds the binding only when all four are present. A missing
 * child ends the search and raises a NullPointerException that names it.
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

public final class ItemLeisureGameBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final PPImageView ivGameIcon;

    @NonNull
    public final TextView tvEnter;

    @NonNull
    public final TextView tvGameName;

    @NonNull
    public final TextView tvPlayCount;

    public ItemLeisureGameBinding(@NonNull ConstraintLayout rootView, @NonNull PPImageView ivGameIcon,
            @NonNull TextView tvEnter, @NonNull TextView tvGameName, @NonNull TextView tvPlayCount) {
        this.rootView = rootView;
        this.ivGameIcon = ivGameIcon;
        this.tvEnter = tvEnter;
        this.tvGameName = tvGameName;
        this.tvPlayCount = tvPlayCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLeisureGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLeisureGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the layout root as the returned view, so bind searches the inflated
        // item and not parent.
        View root = inflater.inflate(R.layout.item_leisure_game, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLeisureGameBinding bind(@NonNull View rootView) {
        // A missing required child view breaks out with its id to the error below.
        int id;
        // The first child not found stops the search: with ivGameIcon and tvEnter present but
        // tvGameName absent, tvPlayCount is never looked up.
        missingId: {
            id = R.id.ivGameIcon;
            PPImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivGameIcon == null) {
                break missingId;
            }

            id = R.id.tvEnter;
            TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
            if (tvEnter == null) {
                break missingId;
            }

            id = R.id.tvGameName;
            TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
            if (tvGameName == null) {
                break missingId;
            }

            id = R.id.tvPlayCount;
            TextView tvPlayCount = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayCount == null) {
                break missingId;
            }

            // The root is cast only here, so a root that is not a ConstraintLayout fails with
            // ClassCastException after the lookups succeed.
            return new ItemLeisureGameBinding((ConstraintLayout) rootView, ivGameIcon, tvEnter, tvGameName, tvPlayCount);
        }
        // In the example above, id is R.id.tvGameName, so the message ends with that view's full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
