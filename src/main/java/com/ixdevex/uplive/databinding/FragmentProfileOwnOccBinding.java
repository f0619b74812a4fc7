/*
 * Binds the fragment_profile_own_occ layout, whose root bind requires to be a FrameLayout, to two
 * descendants: a LinearLayout and a NestedScrollView. inflate creates the layout detached,
 * optionally adds it to a parent, and passes the new root to bind. bind throws a
 * NullPointerException naming the first missing ID.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class FragmentProfileOwnOccBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout llOwnHead;

    @NonNull
    public final NestedScrollView scroll;

    public FragmentProfileOwnOccBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llOwnHead,
            @NonNull NestedScrollView scroll) {
        this.rootView = rootView;
        this.llOwnHead = llOwnHead;
        this.scroll = scroll;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProfileOwnOccBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileOwnOccBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the new root for bind. Attaching is
        // done by addView instead, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_profile_own_occ, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProfileOwnOccBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.llOwnHead;
            LinearLayout llOwnHead = ViewBindings.findChildViewById(rootView, id);
            if (llOwnHead == null) {
                break missingId;
            }

            id = R.id.scroll;
            NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            // The root is cast here, after both lookups, so a missing ID is reported before a root
            // of the wrong type raises a ClassCastException.
            return new FragmentProfileOwnOccBinding((FrameLayout) rootView, llOwnHead, scroll);
        }
        // id holds whichever of the two IDs failed; llOwnHead is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
