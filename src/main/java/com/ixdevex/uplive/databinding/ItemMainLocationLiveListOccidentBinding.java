/*
 * Holds typed references to the views of the item_main_location_live_list_occident layout, whose
 * root is a FrameLayout. The inflate overloads build the tree and pass the root to bind. bind
 * looks up ten required children by id and reuses the root itself as layoutContainer. It then
 * returns one immutable instance or throws, naming the first child it could not find. Callers read
 * the public final fields, which are all non-null.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class ItemMainLocationLiveListOccidentBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView ivImage1;

    @NonNull
    public final PPImageView ivLiveImage;

    @NonNull
    public final PPImageView ivLiveImageBorder;

    @NonNull
    public final RelativeLayout layoutBottomView;

    @NonNull
    public final LinearLayout layoutLabelParent;

    /**
     * Refers to the same FrameLayout object as rootView, not to a separate child, so changes made
     * through either field affect the same view.
     */
    @NonNull
    public final FrameLayout layoutContainer;

    @NonNull
    public final LinearLayoutCompat llLocationLayout;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView txtLabel;

    @NonNull
    public final TextView txtLiveCount;

    @NonNull
    public final TextView txtLiveUserName;

    /**
     * Views are passed by position. Four are TextViews and two are PPImageViews, so a reordered
     * parameter list would silently swap them.
     */
    public ItemMainLocationLiveListOccidentBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView ivImage1,
            @NonNull PPImageView ivLiveImage,
            @NonNull PPImageView ivLiveImageBorder,
            @NonNull RelativeLayout layoutBottomView,
            @NonNull LinearLayout layoutLabelParent,
            @NonNull FrameLayout layoutContainer,
            @NonNull LinearLayoutCompat llLocationLayout,
            @NonNull TextView tvLocation,
            @NonNull TextView txtLabel,
            @NonNull TextView txtLiveCount,
            @NonNull TextView txtLiveUserName) {
        this.rootView = rootView;
        this.ivImage1 = ivImage1;
        this.ivLiveImage = ivLiveImage;
        this.ivLiveImageBorder = ivLiveImageBorder;
        this.layoutBottomView = layoutBottomView;
        this.layoutLabelParent = layoutLabelParent;
        this.layoutContainer = layoutContainer;
        this.llLocationLayout = llLocationLayout;
        this.tvLocation = tvLocation;
        this.txtLabel = txtLabel;
        this.txtLiveCount = txtLiveCount;
        this.txtLiveUserName = txtLiveUserName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the root bind received, which is also layoutContainer.
        return rootView;
    }

    @NonNull
    public static ItemMainLocationLiveListOccidentBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, root layout parameters are not resolved and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainLocationLiveListOccidentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; attaching is deferred by passing false.
        View root = inflater.inflate(R.layout.item_main_location_live_list_occident, parent, false);
        // A null parent with attachToParent true throws NullPointerException. Attaching happens
        // before bind, so a bind failure leaves the view attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainLocationLiveListOccidentBinding bind(@NonNull View rootView) {
        // Updated before every lookup so that a break leaves the missing view's id.
        int id;
        // Breaks out with the id of the first required view that is missing.
        missingId:
        {
            // Lookups stop at the first miss. If ivImage1 and ivLiveImage exist but
            // ivLiveImageBorder does not, id stays at R.id.ivLiveImageBorder and nothing after it
            // is searched.
            id = R.id.ivImage1;
            ImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
            if (ivImage1 == null) {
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

            id = R.id.layoutBottomView;
            RelativeLayout layoutBottomView = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottomView == null) {
                break missingId;
            }

            id = R.id.layoutLabelParent;
            LinearLayout layoutLabelParent = ViewBindings.findChildViewById(rootView, id);
            if (layoutLabelParent == null) {
                break missingId;
            }

            // No lookup is done here and id is not reassigned, so this step never yields the
            // missing-view error. A root that is not a FrameLayout throws ClassCastException at
            // this point, after five lookups and before the last five.
            FrameLayout layoutContainer = (FrameLayout) rootView;

            id = R.id.llLocationLayout;
            // The layout must declare LinearLayoutCompat, or a subclass, at this id; another class
            // throws ClassCastException on assignment.
            LinearLayoutCompat llLocationLayout = ViewBindings.findChildViewById(rootView, id);
            if (llLocationLayout == null) {
                break missingId;
            }

            id = R.id.tvLocation;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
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

            // The root is cast a second time; it is the same object already held in
            // layoutContainer.
            return new ItemMainLocationLiveListOccidentBinding(
                    (FrameLayout) rootView, ivImage1, ivLiveImage, ivLiveImageBorder,
                    layoutBottomView, layoutLabelParent, layoutContainer, llLocationLayout,
                    tvLocation, txtLabel, txtLiveCount, txtLiveUserName);
        }
        // Resolves the id to a name of the form package:id/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports a layout lacking a required view, not a null argument.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
