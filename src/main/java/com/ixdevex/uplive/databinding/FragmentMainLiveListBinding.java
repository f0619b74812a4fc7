/*
 * Binds the live-list screen layout to typed fields, so callers can reach its views without
 * repeated lookups. The inflate overloads turn the layout resource into a view tree and pass its
 * root to bind. bind finds twelve child views by id, casts the root to RelativeLayout and builds
 * the holder. The fields are final, so one instance always reflects the tree it was bound from. If
 * any child is absent, binding stops with a NullPointerException that names that id, so the layout
 * file and these fields must stay in step.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.ScrollViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the root and every required child view; bind checks each reference before it calls the
 * constructor.
 */
public final class FragmentMainLiveListBinding implements ViewBinding {
    /**
     * The same object as the view passed to bind, and the value getRoot returns.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView guestLoginDec;

    @NonNull
    public final ImageView ivBackTop;

    @NonNull
    public final ImageView ivIM;

    @NonNull
    public final ImageView ivMainInformation;

    @NonNull
    public final ImageView ivRank;

    @NonNull
    public final ConstraintLayout layoutGuest;

    @NonNull
    public final LinearLayout layoutHead;

    @NonNull
    public final LinearLayout layoutMainTitle;

    @NonNull
    public final TabLayout tabTitle;

    @NonNull
    public final TextView txtBadge;

    @NonNull
    public final TextView txtLogin;

    @NonNull
    public final ScrollViewPager viewPagerLive;

    /**
     * Stores the views as given with no checks; instances built through bind receive references
     * that were already verified non-null.
     */
    public FragmentMainLiveListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView guestLoginDec,
            @NonNull ImageView ivBackTop, @NonNull ImageView ivIM, @NonNull ImageView ivMainInformation,
            @NonNull ImageView ivRank, @NonNull ConstraintLayout layoutGuest, @NonNull LinearLayout layoutHead,
            @NonNull LinearLayout layoutMainTitle, @NonNull TabLayout tabTitle, @NonNull TextView txtBadge,
            @NonNull TextView txtLogin, @NonNull ScrollViewPager viewPagerLive) {
        this.rootLayout = rootView;
        this.guestLoginDec = guestLoginDec;
        this.ivBackTop = ivBackTop;
        this.ivIM = ivIM;
        this.ivMainInformation = ivMainInformation;
        this.ivRank = ivRank;
        this.layoutGuest = layoutGuest;
        this.layoutHead = layoutHead;
        this.layoutMainTitle = layoutMainTitle;
        this.tabTitle = tabTitle;
        this.txtBadge = txtBadge;
        this.txtLogin = txtLogin;
        this.viewPagerLive = viewPagerLive;
    }

    /**
     * The covariant return type lets callers use RelativeLayout methods on the root without a
     * cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * Passes no parent, so the root gets no layout params from a container and stays detached; the
     * caller must add getRoot() to a parent itself.
     */
    @NonNull
    public static FragmentMainLiveListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainLiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build the root's layout params
        // from parent without adding it, so bind always receives the layout's own root.
        View root = inflater.inflate(R.layout.fragment_main_live_list, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Precondition: rootView must be a RelativeLayout holding all twelve ids; otherwise this
     * throws a NullPointerException or a ClassCastException instead of returning.
     */
    @NonNull
    public static FragmentMainLiveListBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each step stores its id before the lookup, so a break leaves id on exactly the view that
        // was absent. The order is fixed, so only the first missing view is reported even if
        // several are gone.
        missingId: {
            id = R.id.guestLoginDec;
            // findChildViewById searches the views below the root and returns null when none has
            // the id; the assignment target fixes the expected type.
            ImageView guestLoginDec = ViewBindings.findChildViewById(rootView, id);
            if (guestLoginDec == null) {
                break missingId;
            }

            id = R.id.ivBackTop;
            ImageView ivBackTop = ViewBindings.findChildViewById(rootView, id);
            if (ivBackTop == null) {
                break missingId;
            }

            id = R.id.ivIM;
            ImageView ivIM = ViewBindings.findChildViewById(rootView, id);
            if (ivIM == null) {
                break missingId;
            }

            id = R.id.ivMainInformation;
            ImageView ivMainInformation = ViewBindings.findChildViewById(rootView, id);
            if (ivMainInformation == null) {
                break missingId;
            }

            id = R.id.ivRank;
            ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
            if (ivRank == null) {
                break missingId;
            }

            id = R.id.layoutGuest;
            ConstraintLayout layoutGuest = ViewBindings.findChildViewById(rootView, id);
            if (layoutGuest == null) {
                break missingId;
            }

            id = R.id.layoutHead;
            LinearLayout layoutHead = ViewBindings.findChildViewById(rootView, id);
            if (layoutHead == null) {
                break missingId;
            }

            id = R.id.layoutMainTitle;
            LinearLayout layoutMainTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutMainTitle == null) {
                break missingId;
            }

            id = R.id.tabTitle;
            TabLayout tabTitle = ViewBindings.findChildViewById(rootView, id);
            if (tabTitle == null) {
                break missingId;
            }

            id = R.id.txtBadge;
            TextView txtBadge = ViewBindings.findChildViewById(rootView, id);
            if (txtBadge == null) {
                break missingId;
            }

            id = R.id.txtLogin;
            TextView txtLogin = ViewBindings.findChildViewById(rootView, id);
            if (txtLogin == null) {
                break missingId;
            }

            id = R.id.viewPagerLive;
            ScrollViewPager viewPagerLive = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerLive == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if the layout root is not a RelativeLayout,
            // even when every child was found.
            return new FragmentMainLiveListBinding((RelativeLayout) rootView, guestLoginDec, ivBackTop, ivIM,
                    ivMainInformation, ivRank, layoutGuest, layoutHead, layoutMainTitle, tabTitle, txtBadge, txtLogin,
                    viewPagerLive);
        }
        // Example: if ivIM is absent, id still holds R.id.ivIM, getResourceName returns its full
        // name ending in "id/ivIM", and the message becomes "Missing required view with ID: "
        // followed by that name.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as a NullPointerException, so a handler for any other exception type will not
        // catch a layout mismatch.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
