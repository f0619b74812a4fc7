/*
 * Holds typed references to the views of the item_main_live_list_pk_multi layout so callers can
 * reach them without their own lookups. Either inflate overload builds the view tree from that
 * layout and passes its root to bind. bind finds seven required child views by id and packs them,
 * with the RelativeLayout root, into one immutable instance. bind can also be called directly on a
 * root that is already inflated. A missing child makes bind throw instead of returning a partial
 * object, so every field is non-null once construction finishes.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

/**
 * All fields are final and set once by the constructor, so an instance can be kept for the life of
 * its item view and its references never change.
 */
public final class ItemMainLiveListPkMultiBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivPkLabel;

    @NonNull
    public final PPImageView ivUserAvatar;

    @NonNull
    public final View layoutBorderUser;

    @NonNull
    public final FrameLayout layoutUserInfo;

    @NonNull
    public final LinearLayout layoutUserName;

    @NonNull
    public final TextView tvOnlineTotal;

    @NonNull
    public final TextView txtUserName;

    public ItemMainLiveListPkMultiBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivPkLabel,
            @NonNull PPImageView ivUserAvatar,
            @NonNull View layoutBorderUser,
            @NonNull FrameLayout layoutUserInfo,
            @NonNull LinearLayout layoutUserName,
            @NonNull TextView tvOnlineTotal,
            @NonNull TextView txtUserName) {
        this.rootView = rootView;
        this.ivPkLabel = ivPkLabel;
        this.ivUserAvatar = ivUserAvatar;
        this.layoutBorderUser = layoutBorderUser;
        this.layoutUserInfo = layoutUserInfo;
        this.layoutUserName = layoutUserName;
        this.tvOnlineTotal = tvOnlineTotal;
        this.txtUserName = txtUserName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMainLiveListPkMultiBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout parameters are not resolved against any container
        // and the view is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainLiveListPkMultiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout parameters for the root;
        // attaching is deferred by always passing false here.
        View root = inflater.inflate(R.layout.item_main_live_list_pk_multi, parent, false);
        // attachToParent true needs a non-null parent, or addView throws NullPointerException; the
        // view is added before bind runs, so a bind failure leaves it attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainLiveListPkMultiBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it still holds the id of the view that
        // was not found.
        int id;
        // Breaks out with the id of the first required view that is missing.
        missingId:
        {
            id = R.id.iv_pk_label;
            // Lookups run in a fixed order and stop at the first miss: if iv_pk_label exists but
            // ivUserAvatar does not, id stays at R.id.ivUserAvatar and the five later views are
            // never searched.
            ImageView ivPkLabel = ViewBindings.findChildViewById(rootView, id);
            if (ivPkLabel == null) {
                break missingId;
            }

            id = R.id.ivUserAvatar;
            PPImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivUserAvatar == null) {
                break missingId;
            }

            id = R.id.layoutBorderUser;
            View layoutBorderUser = ViewBindings.findChildViewById(rootView, id);
            if (layoutBorderUser == null) {
                break missingId;
            }

            id = R.id.layoutUserInfo;
            FrameLayout layoutUserInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutUserInfo == null) {
                break missingId;
            }

            id = R.id.layoutUserName;
            LinearLayout layoutUserName = ViewBindings.findChildViewById(rootView, id);
            if (layoutUserName == null) {
                break missingId;
            }

            id = R.id.tvOnlineTotal;
            TextView tvOnlineTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvOnlineTotal == null) {
                break missingId;
            }

            id = R.id.txtUserName;
            TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
            if (txtUserName == null) {
                break missingId;
            }

            // The cast runs only after all seven lookups succeed; a root that is not a
            // RelativeLayout throws ClassCastException here.
            return new ItemMainLiveListPkMultiBinding((RelativeLayout) rootView, ivPkLabel,
                    ivUserAvatar, layoutBorderUser, layoutUserInfo, layoutUserName,
                    tvOnlineTotal, txtUserName);
        }
        // getResourceName turns the numeric id into a readable name of the form package:id/entry,
        // so the trace above yields a message ending in id/ivUserAvatar.
        String missingId = rootView.getResources().getResourceName(id);
        // This NullPointerException means the layout lacks a required view, not that an argument
        // was null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
