/*
 * Gives typed access to the views of the add_friends_list layout: a ConstraintLayout root holding
 * an ImageView, a RelativeLayout, a RecyclerView, a SwipeRefreshLayout, a plain View and two
 * TextViews. Callers get an instance through inflate or by passing an existing root to bind.
 * Either way, bind resolves all seven children in a fixed order and throws on the first one it
 * cannot find, so no field is ever left null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class AddFriendsListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RelativeLayout errorLayout;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Declared only as View, so callers that need a more specific type for the R.id.tlbar view
     * must cast it themselves.
     */
    @NonNull
    public final View toolbarView;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView tryText;

    public AddFriendsListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
            @NonNull RelativeLayout errorLayout, @NonNull RecyclerView listView,
            @NonNull SwipeRefreshLayout refreshLayout, @NonNull View toolbarView,
            @NonNull TextView descText, @NonNull TextView tryText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.errorLayout = errorLayout;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.toolbarView = toolbarView;
        this.descText = descText;
        this.tryText = tryText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddFriendsListBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching, so the root gets no layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddFriendsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so the inflater returns the layout root rather than
        // the parent. A non-null parent still lets the inflater generate layout params for that
        // root.
        View root = inflater.inflate(R.layout.add_friends_list, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddFriendsListBinding bind(@NonNull View rootView) {
        // Looks up each required child view; on the first missing one, reports its resource name.
        int id;
        // Each failed check breaks out before the constructor, with id left at the lookup that
        // failed. For instance, if ivImage and layoutError are present but R.id.rvList is absent,
        // the message is built from R.id.rvList and the four later ids are never searched.
        missingId: {
            id = R.id.ivImage;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.layoutError;
            RelativeLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
            if (errorLayout == null) {
                break missingId;
            }

            id = R.id.rvList;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.srlFriends;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tlbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }

            id = R.id.txtDes;
            TextView descText = ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }

            id = R.id.txtTry;
            TextView tryText = ViewBindings.findChildViewById(rootView, id);
            if (tryText == null) {
                break missingId;
            }

            return new AddFriendsListBinding((ConstraintLayout) rootView, imageView, errorLayout,
                    listView, refreshLayout, toolbarView, descText, tryText);
        }
        // getResourceName turns the failing id into its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
