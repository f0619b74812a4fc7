/*
 * Maps the item_game_check_item layout, a LinearLayout root with four required children, onto
 * public final fields. Inflation goes through bind, which finds each child by id in order and
 * constructs the binding only when all four exist. A missing child stops bind with an exception
 * that names it.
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
import com.ixdevex.uplive.widget.ShadowLayout;

public final class ItemGameCheckItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final PPImageView ivCheckFlag;

    @NonNull
    public final ImageView ivMessageBadge;

    @NonNull
    public final ShadowLayout layout1;

    @NonNull
    public final TextView txtCheckTitle;

    /**
     * Assigns the five references as given; nothing here verifies that they belong to the same
     * view tree.
     */
    public ItemGameCheckItemBinding(@NonNull LinearLayout rootView, @NonNull PPImageView ivCheckFlag,
            @NonNull ImageView ivMessageBadge, @NonNull ShadowLayout layout1, @NonNull TextView txtCheckTitle) {
        this.rootView = rootView;
        this.ivCheckFlag = ivCheckFlag;
        this.ivMessageBadge = ivMessageBadge;
        this.layout1 = layout1;
        this.txtCheckTitle = txtCheckTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGameCheckItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater set up the root's layout
        // params for that parent without adding it.
        View root = inflater.inflate(R.layout.item_game_check_item, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent, because addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGameCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGameCheckItemBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing one can be reported by name.
        int id;
        // id is reassigned before every search, so on a break it still names the view that was not
        // found. A layout lacking only txtCheckTitle passes three lookups and reports
        // txtCheckTitle.
        missingId: {
            id = R.id.ivCheckFlag;
            PPImageView ivCheckFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivCheckFlag == null) {
                break missingId;
            }

            id = R.id.ivMessageBadge;
            ImageView ivMessageBadge = ViewBindings.findChildViewById(rootView, id);
            if (ivMessageBadge == null) {
                break missingId;
            }

            id = R.id.layout1;
            ShadowLayout layout1 = ViewBindings.findChildViewById(rootView, id);
            if (layout1 == null) {
                break missingId;
            }

            id = R.id.txtCheckTitle;
            TextView txtCheckTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtCheckTitle == null) {
                break missingId;
            }

            return new ItemGameCheckItemBinding((LinearLayout) rootView, ivCheckFlag, ivMessageBadge, layout1,
                    txtCheckTitle);
        }
        // Resolving the name through rootView's resources gives a readable id in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
