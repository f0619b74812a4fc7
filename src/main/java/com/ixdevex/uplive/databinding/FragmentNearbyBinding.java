/*
 * Binds the fragment_nearby layout: a LinearLayout root, two tab strips of different classes, a
 * toolbar view, a TextView and a ViewPagerNew. Construction flows from inflate to bind, which
 * finds the five children in a fixed order and then calls the constructor. All five are required,
 * so any missing id aborts binding with an exception that names it. The fields are final and set
 * once.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.chat.nc.NotificationCenterTabLayout;
import com.ixdevex.uplive.widget.ViewPagerNew;
import com.google.android.material.tabs.TabLayout;

public final class FragmentNearbyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * This is a plain TabLayout, while tabLayout below is a NotificationCenterTabLayout. Each is
     * bound by its own id, and both must be present.
     */
    @NonNull
    public final TabLayout occidentTabLayout;

    @NonNull
    public final NotificationCenterTabLayout tabLayout;

    /**
     * Bound only as View, so callers needing a subtype must cast it themselves.
     */
    @NonNull
    public final View toolbarLayout;

    @NonNull
    public final TextView txtOpenLocation;

    @NonNull
    public final ViewPagerNew viewPager;

    public FragmentNearbyBinding(@NonNull LinearLayout rootView, @NonNull TabLayout occidentTabLayout,
                                 @NonNull NotificationCenterTabLayout tabLayout, @NonNull View toolbarLayout,
                                 @NonNull TextView txtOpenLocation, @NonNull ViewPagerNew viewPager) {
        this.rootView = rootView;
        this.occidentTabLayout = occidentTabLayout;
        this.tabLayout = tabLayout;
        this.toolbarLayout = toolbarLayout;
        this.txtOpenLocation = txtOpenLocation;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the caller is responsible for placing
        // the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // attachToParent is not forwarded to the inflater. The view is added manually below, which
        // requires a non-null parent when the flag is true.
        View root = inflater.inflate(R.layout.fragment_nearby, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNearbyBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in this order, and each sets id first. For example, if occidentTabLayout,
        // tabLayout and toolbarLayout are found but txtOpenLocation is not, the break leaves id at
        // R.id.txtOpenLocation and viewPager is never searched.
        missingId: {
            id = R.id.occidentTabLayout;
            TabLayout occidentTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (occidentTabLayout == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            NotificationCenterTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.toolbarLayout;
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }

            id = R.id.txtOpenLocation;
            TextView txtOpenLocation = ViewBindings.findChildViewById(rootView, id);
            if (txtOpenLocation == null) {
                break missingId;
            }

            id = R.id.viewPager;
            // The assignment casts to ViewPagerNew, so a same-id view of another class throws
            // ClassCastException.
            ViewPagerNew viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new FragmentNearbyBinding((LinearLayout) rootView, occidentTabLayout, tabLayout, toolbarLayout,
                    txtOpenLocation, viewPager);
        }
        // Converts the failing id into its package:type/name string for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
