/*
 * Binds pop_avatar_action_list_layout, whose FrameLayout root holds a ProgressBar and a
 * RecyclerView. The inflate overloads create the root and hand it to bind. bind finds the two
 * children in order and returns a binding only when both exist. Otherwise it throws naming the
 * first id that was missing.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class PopAvatarActionListLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    /**
     * Looked up under the id loading, so this view is resolved first.
     */
    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final RecyclerView recyclerView;

    public PopAvatarActionListLayoutBinding(@NonNull FrameLayout root, @NonNull ProgressBar loadingBar,
            @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.loadingBar = loadingBar;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static PopAvatarActionListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // The result has no parent and is not attached, so the caller must add the root to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopAvatarActionListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false so the returned view is this layout's root. Attachment,
        // when requested, is done by the separate addView below.
        View root = inflater.inflate(R.layout.pop_avatar_action_list_layout, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopAvatarActionListLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.loading;
            ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
            if (loadingBar == null) {
                break missingId;
            }

            // This check runs only after the ProgressBar is found. If both views are missing,
            // R.id.loading is the id reported.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // A root that is not a FrameLayout passes both lookups and then throws a
            // ClassCastException at this cast.
            return new PopAvatarActionListLayoutBinding((FrameLayout) rootView, loadingBar, recyclerView);
        }
        // id still holds the id whose lookup returned null when the block was left.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
