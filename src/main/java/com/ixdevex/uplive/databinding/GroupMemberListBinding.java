/*
 * Binds the group_member_list layout: a LinearLayout root with a RecyclerView and a
 * SwipeRefreshLayout below it. inflate produces the root and hands it to bind. bind finds rvUsers
 * and then swipeRefreshLayout, and throws naming the first id it does not find.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class GroupMemberListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Found by the id rvUsers, so the field name differs from the id.
     */
    @NonNull
    public final RecyclerView users;

    /**
     * Found by the id swipeRefreshLayout.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    public GroupMemberListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView users,
                                   @NonNull SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.users = users;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GroupMemberListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GroupMemberListBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.group_member_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GroupMemberListBinding bind(@NonNull View rootView) {
        // Each lookup breaks out to the error below when the view is missing.
        int id;
        missingId: {
            // R.id.rvUsers is also used by the group_edit and group_shutup_add bindings. Each
            // binding searches only under its own root, so the shared id picks the RecyclerView of
            // this layout.
            id = R.id.rvUsers;
            RecyclerView users = ViewBindings.findChildViewById(rootView, id);
            if (users == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a LinearLayout.
            return new GroupMemberListBinding((LinearLayout) rootView, users, swipeRefresh);
        }
        // Example: when the refresh view is missing, id is R.id.swipeRefreshLayout here and the
        // message ends in id/swipeRefreshLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
