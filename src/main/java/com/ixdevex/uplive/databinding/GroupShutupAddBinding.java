/*
 * Binds the group_shutup_add layout: a ConstraintLayout root with an UpEditText, a
 * LinearLayoutCompat, a plain View, two RecyclerViews and a TextView. Both inflate methods lead to
 * bind. bind looks the six ids up in declaration order and either returns a binding whose fields
 * are all non-null or throws a NullPointerException naming the first id not found.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.UpEditText;

public final class GroupShutupAddBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * UpEditText is this app's widget class. The view with id editSearch must be that class or a
     * subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final UpEditText editSearch;

    @NonNull
    public final LinearLayoutCompat llSearch;

    /**
     * Declared as plain View, so any kind of view carrying the id llToolBar satisfies bind.
     * Callers needing a layout type must cast it themselves.
     */
    @NonNull
    public final View llToolBar;

    /**
     * The two RecyclerViews are told apart only by id: rvSelected here and rvUsers below.
     */
    @NonNull
    public final RecyclerView rvSelected;

    @NonNull
    public final RecyclerView rvUsers;

    @NonNull
    public final TextView tvTitle;

    public GroupShutupAddBinding(@NonNull ConstraintLayout rootView, @NonNull UpEditText editSearch,
                                  @NonNull LinearLayoutCompat llSearch, @NonNull View llToolBar,
                                  @NonNull RecyclerView rvSelected, @NonNull RecyclerView rvUsers,
                                  @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.editSearch = editSearch;
        this.llSearch = llSearch;
        this.llToolBar = llToolBar;
        this.rvSelected = rvSelected;
        this.rvUsers = rvUsers;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GroupShutupAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflated detached so that bind gets the layout's root rather than parent. The root is added
     * only when attachToParent is true, and a null parent then makes addView throw.
     */
    @NonNull
    public static GroupShutupAddBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.group_shutup_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GroupShutupAddBinding bind(@NonNull View rootView) {
        // Each lookup breaks out to the error below when the view is missing.
        int id;
        missingId: {
            id = R.id.editSearch;
            UpEditText editSearch = ViewBindings.findChildViewById(rootView, id);
            if (editSearch == null) {
                break missingId;
            }

            id = R.id.llSearch;
            LinearLayoutCompat llSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.llToolBar;
            View llToolBar = ViewBindings.findChildViewById(rootView, id);
            if (llToolBar == null) {
                break missingId;
            }

            id = R.id.rvSelected;
            RecyclerView rvSelected = ViewBindings.findChildViewById(rootView, id);
            if (rvSelected == null) {
                break missingId;
            }

            // Same id name as in group_edit and group_member_list. The search is limited to views
            // under this root.
            id = R.id.rvUsers;
            RecyclerView rvUsers = ViewBindings.findChildViewById(rootView, id);
            if (rvUsers == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new GroupShutupAddBinding((ConstraintLayout) rootView, editSearch, llSearch, llToolBar,
                    rvSelected, rvUsers, tvTitle);
        }
        // Example: with rvSelected absent, the lookups for editSearch, llSearch and llToolBar have
        // passed, id equals R.id.rvSelected, and the message names package:id/rvSelected.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
