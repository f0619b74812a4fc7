/*
 * Binds the views of the fragment_my_pack layout to final typed fields, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up each required child by id, casts the root to LinearLayout and passes
 * everything to the constructor. After that the object holds fixed references, and getRoot returns
 * the same LinearLayout that bind received.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.FixViewPager;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentMyPackBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View layoutToolBar;

    @NonNull
    public final VSwipRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TabLayout tlPack;

    @NonNull
    public final FixViewPager vpPack;

    public FragmentMyPackBinding(@NonNull LinearLayout rootView, @NonNull View layoutToolBar,
                                 @NonNull VSwipRefreshLayout swipeRefreshLayout, @NonNull TabLayout tlPack,
                                 @NonNull FixViewPager vpPack) {
        this.rootView = rootView;
        this.layoutToolBar = layoutToolBar;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tlPack = tlPack;
        this.vpPack = vpPack;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyPackBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the XML root's layout_ attributes are not resolved against any
        // container, and the returned view stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyPackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params for that
        // parent without adding the view. The add happens below only when requested, and a true
        // attachToParent needs a non-null parent because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_my_pack, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyPackBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so when a break leaves this block, id names
        // the first view that was not found. For example, if tlPack is absent, layoutToolBar and
        // swipeRefreshLayout were found and are discarded, id equals R.id.tlPack, and the thrown
        // message names tlPack.
        missingId: {
            id = R.id.layoutToolBar;
            View layoutToolBar = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolBar == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            // The result is cast to the declared field type on assignment, so a view that has this
            // id but another class throws ClassCastException, not the missing-id error.
            VSwipRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tlPack;
            TabLayout tlPack = ViewBindings.findChildViewById(rootView, id);
            if (tlPack == null) {
                break missingId;
            }

            id = R.id.vpPack;
            FixViewPager vpPack = ViewBindings.findChildViewById(rootView, id);
            if (vpPack == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here, so binding a tree whose root is another type
            // fails with ClassCastException.
            return new FragmentMyPackBinding((LinearLayout) rootView, layoutToolBar, swipeRefreshLayout, tlPack,
                    vpPack);
        }
        // getResourceName turns the numeric id into its package:type/name form so the exception
        // text is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
