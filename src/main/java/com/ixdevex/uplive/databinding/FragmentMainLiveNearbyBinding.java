/*
 * Binds the nearby layout, a LinearLayout root that holds a list, a refresh wrapper and a text
 * view. inflate builds the view tree from the layout resource and passes its root to bind, which
 * finds the three children by id, casts the root and builds the holder. A missing child stops
 * binding with a NullPointerException that names it. A root of another type causes a
 * ClassCastException.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;

/**
 * The fields are final and fixed at bind time; re-inflating needs a new binding.
 */
public final class FragmentMainLiveNearbyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerHotLive;

    @NonNull
    public final VSwipRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView txtOpenLocation;

    /**
     * Takes the references as given; bind is the step that makes sure they are non-null.
     */
    public FragmentMainLiveNearbyBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerHotLive,
            @NonNull VSwipRefreshLayout swipeRefreshLayout, @NonNull TextView txtOpenLocation) {
        this.rootLayout = rootView;
        this.recyclerHotLive = recyclerHotLive;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.txtOpenLocation = txtOpenLocation;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Without a parent, the root is returned detached with no container layout params.
     */
    @NonNull
    public static FragmentMainLiveNearbyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainLiveNearbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only informs the root's layout params here, so bind always receives the inflated
        // root rather than the container.
        View root = inflater.inflate(R.layout.fragment_main_live_nearby, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainLiveNearbyBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // id records each lookup before it is tried, so a break reports the first absent view
        // among recyclerHotLive, swipeRefreshLayout, txtOpenLocation.
        missingId: {
            id = R.id.recyclerHotLive;
            RecyclerView recyclerHotLive = ViewBindings.findChildViewById(rootView, id);
            if (recyclerHotLive == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            // The search is limited to views below rootView, so the same id name found in another
            // layout cannot be matched here.
            VSwipRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.txtOpenLocation;
            TextView txtOpenLocation = ViewBindings.findChildViewById(rootView, id);
            if (txtOpenLocation == null) {
                break missingId;
            }

            // The cast demands a LinearLayout root and throws a ClassCastException otherwise.
            return new FragmentMainLiveNearbyBinding((LinearLayout) rootView, recyclerHotLive, swipeRefreshLayout,
                    txtOpenLocation);
        }
        // Example: if txtOpenLocation is absent, id holds R.id.txtOpenLocation, and its full
        // resource name finishes the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
