/*
 * Binds a list layout whose root is a FrameLayout that holds a refresh wrapper, a list widget and
 * two image views. inflate turns the layout resource into a view tree and passes its root to bind,
 * which finds the four children by id, casts the root and builds the holder. A missing child ends
 * binding with a NullPointerException that names it. A root of another type ends it with a
 * ClassCastException.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.UpRecyclerView;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;

/**
 * All fields are final and set once, so a new tree needs a new binding.
 */
public final class FragmentMainLiveListNewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final ImageView ivBackTop;

    @NonNull
    public final ImageView ivFissionIcon;

    @NonNull
    public final UpRecyclerView recyclerHot;

    @NonNull
    public final VSwipRefreshLayout swipeRefreshLayout;

    /**
     * Copies the references as given; only bind guarantees that they are non-null.
     */
    public FragmentMainLiveListNewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBackTop,
            @NonNull ImageView ivFissionIcon, @NonNull UpRecyclerView recyclerHot,
            @NonNull VSwipRefreshLayout swipeRefreshLayout) {
        this.rootLayout = rootView;
        this.ivBackTop = ivBackTop;
        this.ivFissionIcon = ivFissionIcon;
        this.recyclerHot = recyclerHot;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * Returning FrameLayout gives callers the root's concrete type without a cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    /**
     * Leaves the root detached, with no layout params from a container; the caller must attach it.
     */
    @NonNull
    public static FragmentMainLiveListNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainLiveListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is used here only to build the root's layout params; any attaching happens below,
        // so bind always receives the layout's own root.
        View root = inflater.inflate(R.layout.fragment_main_live_list_new, parent, false);
        // With attachToParent true, a null parent fails in addView with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainLiveListNewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Lookups run in the order ivBackTop, ivFissionIcon, recyclerHot, swipeRefreshLayout, and
        // id keeps the one being tried, so the error names the first gap.
        missingId: {
            id = R.id.ivBackTop;
            ImageView ivBackTop = ViewBindings.findChildViewById(rootView, id);
            if (ivBackTop == null) {
                break missingId;
            }

            id = R.id.ivFissionIcon;
            ImageView ivFissionIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivFissionIcon == null) {
                break missingId;
            }

            id = R.id.recyclerHot;
            UpRecyclerView recyclerHot = ViewBindings.findChildViewById(rootView, id);
            if (recyclerHot == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            VSwipRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a FrameLayout; otherwise a
            // ClassCastException follows after all children were found.
            return new FragmentMainLiveListNewBinding((FrameLayout) rootView, ivBackTop, ivFissionIcon, recyclerHot,
                    swipeRefreshLayout);
        }
        // Example: with recyclerHot absent, the two image views pass, id holds R.id.recyclerHot,
        // and its resource name is added to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
