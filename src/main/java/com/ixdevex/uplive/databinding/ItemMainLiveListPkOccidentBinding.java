/*
 * Holds typed references to the views of the item_main_live_list_pk_occident layout, whose
 * RelativeLayout root carries two parallel sets of six views. One set has plain names and the
 * other has a Z in each name, and each set holds an avatar, a border, an info view, a name
 * container, a location text and a name text. The inflate overloads build the tree and hand its
 * root to bind. bind looks up all twelve children by id and either returns a complete instance or
 * throws naming the first view it could not find. Callers then read the public final fields
 * directly.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.ColorTextView;
import com.ixdevex.uplive.widget.ColorTextView1;

/**
 * Twelve child fields plus the root, all final and non-null after construction.
 */
public final class ItemMainLiveListPkOccidentBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final PPImageView ivUserAvatar;

    @NonNull
    public final PPImageView ivZUserAvatar;

    @NonNull
    public final View layoutBorderUser;

    @NonNull
    public final View layoutBorderZUser;

    /**
     * This field is a ColorTextView while its counterpart layoutZUserInfo is a ColorTextView1. The
     * layout must use these classes, or subclasses, at those ids, or bind fails with
     * ClassCastException.
     */
    @NonNull
    public final ColorTextView layoutUserInfo;

    @NonNull
    public final LinearLayout layoutUserName;

    @NonNull
    public final ColorTextView1 layoutZUserInfo;

    @NonNull
    public final LinearLayout layoutZUserName;

    @NonNull
    public final TextView txtLocation;

    @NonNull
    public final TextView txtUserName;

    @NonNull
    public final TextView txtZLocation;

    @NonNull
    public final TextView txtZUserName;

    /**
     * bind passes the views by position. Several parameters share the type View or TextView, so
     * reordering them would swap references without any compile error.
     */
    public ItemMainLiveListPkOccidentBinding(@NonNull RelativeLayout rootView,
            @NonNull PPImageView ivUserAvatar,
            @NonNull PPImageView ivZUserAvatar,
            @NonNull View layoutBorderUser,
            @NonNull View layoutBorderZUser,
            @NonNull ColorTextView layoutUserInfo,
            @NonNull LinearLayout layoutUserName,
            @NonNull ColorTextView1 layoutZUserInfo,
            @NonNull LinearLayout layoutZUserName,
            @NonNull TextView txtLocation,
            @NonNull TextView txtUserName,
            @NonNull TextView txtZLocation,
            @NonNull TextView txtZUserName) {
        this.rootView = rootView;
        this.ivUserAvatar = ivUserAvatar;
        this.ivZUserAvatar = ivZUserAvatar;
        this.layoutBorderUser = layoutBorderUser;
        this.layoutBorderZUser = layoutBorderZUser;
        this.layoutUserInfo = layoutUserInfo;
        this.layoutUserName = layoutUserName;
        this.layoutZUserInfo = layoutZUserInfo;
        this.layoutZUserName = layoutZUserName;
        this.txtLocation = txtLocation;
        this.txtUserName = txtUserName;
        this.txtZLocation = txtZLocation;
        this.txtZUserName = txtZUserName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the root that bind received, cast to RelativeLayout.
        return rootView;
    }

    @NonNull
    public static ItemMainLiveListPkOccidentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root's layout parameters are not resolved and the view stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainLiveListPkOccidentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout parameters; false keeps the inflater from
        // attaching.
        View root = inflater.inflate(R.layout.item_main_live_list_pk_occident, parent, false);
        // A true attachToParent with a null parent makes addView throw NullPointerException. The
        // view is attached before bind, so it stays attached even if bind then throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainLiveListPkOccidentBinding bind(@NonNull View rootView) {
        // Each lookup first stores its id here, so a break leaves the id of the missing view.
        int id;
        // Breaks out with the id of the first required view that is missing.
        missingId:
        {
            // The two sets are interleaved by kind: avatars, borders, info views, name containers,
            // then text views. Only the first miss is reported, so with both avatars absent the
            // error names ivUserAvatar alone.
            id = R.id.ivUserAvatar;
            PPImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivUserAvatar == null) {
                break missingId;
            }

            id = R.id.ivZUserAvatar;
            PPImageView ivZUserAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivZUserAvatar == null) {
                break missingId;
            }

            id = R.id.layoutBorderUser;
            View layoutBorderUser = ViewBindings.findChildViewById(rootView, id);
            if (layoutBorderUser == null) {
                break missingId;
            }

            id = R.id.layoutBorderZUser;
            View layoutBorderZUser = ViewBindings.findChildViewById(rootView, id);
            if (layoutBorderZUser == null) {
                break missingId;
            }

            id = R.id.layoutUserInfo;
            // The generic lookup casts on assignment, so a view of another class at this id throws
            // ClassCastException rather than yielding null.
            ColorTextView layoutUserInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutUserInfo == null) {
                break missingId;
            }

            id = R.id.layoutUserName;
            LinearLayout layoutUserName = ViewBindings.findChildViewById(rootView, id);
            if (layoutUserName == null) {
                break missingId;
            }

            id = R.id.layoutZUserInfo;
            ColorTextView1 layoutZUserInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutZUserInfo == null) {
                break missingId;
            }

            id = R.id.layoutZUserName;
            LinearLayout layoutZUserName = ViewBindings.findChildViewById(rootView, id);
            if (layoutZUserName == null) {
                break missingId;
            }

            id = R.id.txtLocation;
            TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
            if (txtLocation == null) {
                break missingId;
            }

            id = R.id.txtUserName;
            TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
            if (txtUserName == null) {
                break missingId;
            }

            id = R.id.txtZLocation;
            TextView txtZLocation = ViewBindings.findChildViewById(rootView, id);
            if (txtZLocation == null) {
                break missingId;
            }

            id = R.id.txtZUserName;
            TextView txtZUserName = ViewBindings.findChildViewById(rootView, id);
            if (txtZUserName == null) {
                break missingId;
            }

            // The root is cast only once every lookup has succeeded; a non-RelativeLayout root
            // throws ClassCastException here.
            return new ItemMainLiveListPkOccidentBinding((RelativeLayout) rootView, ivUserAvatar,
                    ivZUserAvatar, layoutBorderUser, layoutBorderZUser, layoutUserInfo,
                    layoutUserName, layoutZUserInfo, layoutZUserName, txtLocation, txtUserName,
                    txtZLocation, txtZUserName);
        }
        // Converts the id into a name of the form package:id/entry for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        // This signals a layout lacking a required view, not a null argument.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
