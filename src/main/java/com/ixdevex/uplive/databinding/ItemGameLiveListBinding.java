/*
 * Wraps the item_game_live_list layout, whose FrameLayout root contains eight required children:
 * one PPImageView, three FrameLayout containers and four TextViews. The two inflate overloads
 * create the view tree and delegate to bind, which finds the children by id one at a time in a
 * fixed order. On success, bind passes all eight to the constructor along with the cast root. On
 * the first child it cannot find, it throws an exception naming that id.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class ItemGameLiveListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final PPImageView ivLiveImage;

    @NonNull
    public final FrameLayout layoutLiveImage;

    @NonNull
    public final FrameLayout layoutLiveItem;

    @NonNull
    public final FrameLayout layoutUser;

    @NonNull
    public final TextView txtLabel;

    @NonNull
    public final TextView txtLiveCount;

    @NonNull
    public final TextView txtLiveName;

    @NonNull
    public final TextView txtLiveUserName;

    /**
     * Stores each reference as passed; since the fields cannot be reassigned, later changes go
     * through the views themselves.
     */
    public ItemGameLiveListBinding(@NonNull FrameLayout rootView, @NonNull PPImageView ivLiveImage,
            @NonNull FrameLayout layoutLiveImage, @NonNull FrameLayout layoutLiveItem,
            @NonNull FrameLayout layoutUser, @NonNull TextView txtLabel, @NonNull TextView txtLiveCount,
            @NonNull TextView txtLiveName, @NonNull TextView txtLiveUserName) {
        this.rootView = rootView;
        this.ivLiveImage = ivLiveImage;
        this.layoutLiveImage = layoutLiveImage;
        this.layoutLiveItem = layoutLiveItem;
        this.layoutUser = layoutUser;
        this.txtLabel = txtLabel;
        this.txtLiveCount = txtLiveCount;
        this.txtLiveName = txtLiveName;
        this.txtLiveUserName = txtLiveUserName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGameLiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is fixed at false so that inflate returns the layout's root rather than the
        // parent, which is the view bind must search under.
        View root = inflater.inflate(R.layout.item_game_live_list, parent, false);
        if (attachToParent) {
            // Adding the root by hand honours attachToParent, and it needs a non-null parent in
            // that case.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGameLiveListBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflater gives the root no layout params, so the container it is
        // later added to supplies them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGameLiveListBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing one can be reported by name.
        int id;
        // Eight checks run in field order, and each sets id first. If txtLabel is missing, the
        // four lookups before it succeed and the block exits at the fifth, with id naming
        // txtLabel.
        missingId: {
            id = R.id.ivLiveImage;
            PPImageView ivLiveImage = ViewBindings.findChildViewById(rootView, id);
            if (ivLiveImage == null) {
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

            id = R.id.layoutUser;
            FrameLayout layoutUser = ViewBindings.findChildViewById(rootView, id);
            if (layoutUser == null) {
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

            id = R.id.txtLiveName;
            TextView txtLiveName = ViewBindings.findChildViewById(rootView, id);
            if (txtLiveName == null) {
                break missingId;
            }

            id = R.id.txtLiveUserName;
            TextView txtLiveUserName = ViewBindings.findChildViewById(rootView, id);
            if (txtLiveUserName == null) {
                break missingId;
            }

            // The root is cast to FrameLayout, which throws a ClassCastException for any other
            // root type.
            return new ItemGameLiveListBinding((FrameLayout) rootView, ivLiveImage, layoutLiveImage, layoutLiveItem,
                    layoutUser, txtLabel, txtLiveCount, txtLiveName, txtLiveUserName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException, with the missing view's resource name appended to the
        // fixed message prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
