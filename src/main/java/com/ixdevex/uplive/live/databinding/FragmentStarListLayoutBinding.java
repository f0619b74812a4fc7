/*
 * Holds direct references to the views of the star list layout: a LinearLayout root, a
 * swipe-refresh view, a ranking RecyclerView and a bottom row with avatar, name, rank and
 * contribution text. Callers either inflate the layout with one of the inflate methods or wrap an
 * existing view with bind. Both inflate methods end in bind, which resolves every required child
 * once and passes them to the constructor. After that the public fields replace repeated
 * findViewById calls, and getRoot returns the view to place on screen.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;

public final class FragmentStarListLayoutBinding implements ViewBinding {

@NonNull
public final LinearLayout rootLayout;

@NonNull
public final PPImageView userAvatar;

/**
 * Same object as rootLayout, since bind fills both from the one root view.
 */
@NonNull
public final LinearLayout rootContainer;

@NonNull
public final RecyclerView recyclerRank;

@NonNull
public final RelativeLayout bottomRankInfoLayout;

@NonNull
public final VSwipRefreshLayout swipeRefreshLayout;

@NonNull
public final TextView contributionValue;

@NonNull
public final TextView nameText;

@NonNull
public final TextView rankText;

/**
 * Stores the given views without checking them; bind is the path that proves each one exists
 * before calling this.
 */
public FragmentStarListLayoutBinding(@NonNull LinearLayout rootLayout, @NonNull PPImageView ivUserAvatar,
        @NonNull LinearLayout rootContainer, @NonNull RecyclerView recyclerRank,
        @NonNull RelativeLayout rlBottomRankInfoLayout, @NonNull VSwipRefreshLayout swipeRefreshLayout,
        @NonNull TextView tvContributionValue, @NonNull TextView tvName, @NonNull TextView tvRank) {
    this.rootLayout = rootLayout;
    this.userAvatar = ivUserAvatar;
    this.rootContainer = rootContainer;
    this.recyclerRank = recyclerRank;
    this.bottomRankInfoLayout = rlBottomRankInfoLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.contributionValue = tvContributionValue;
    this.nameText = tvName;
    this.rankText = tvRank;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return rootLayout;
}

@NonNull
public static FragmentStarListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
}

@NonNull
public static FragmentStarListLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching is
    // done by hand below, so attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_star_list_layout, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static FragmentStarListLayoutBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing ID is reported.
    int id;
    // Each failed lookup breaks out of this block while id still holds the ID just searched for.
    // For example, if tvName is absent, id is R.id.tvName at the break, and the exception below
    // names that resource.
    missingId: {
        id = R.id.ivUserAvatar;
        PPImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
        if (ivUserAvatar == null) {
            break missingId;
        }

        // The root is cast rather than looked up. A root of another type throws ClassCastException
        // here, after ivUserAvatar is found but before the later lookups run.
        LinearLayout rootContainer = (LinearLayout) rootView;

        id = R.id.recyclerRank;
        RecyclerView recyclerRank = ViewBindings.findChildViewById(rootView, id);
        if (recyclerRank == null) {
            break missingId;
        }

        id = R.id.rlBottomRankInfoLayout;
        RelativeLayout rlBottomRankInfoLayout = ViewBindings.findChildViewById(rootView, id);
        if (rlBottomRankInfoLayout == null) {
            break missingId;
        }

        id = R.id.swipeRefreshLayout;
        VSwipRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
        if (swipeRefreshLayout == null) {
            break missingId;
        }

        id = R.id.tvContributionValue;
        TextView tvContributionValue = ViewBindings.findChildViewById(rootView, id);
        if (tvContributionValue == null) {
            break missingId;
        }

        id = R.id.tvName;
        TextView tvName = ViewBindings.findChildViewById(rootView, id);
        if (tvName == null) {
            break missingId;
        }

        id = R.id.tvRank;
        TextView tvRank = ViewBindings.findChildViewById(rootView, id);
        if (tvRank == null) {
            break missingId;
        }

        return new FragmentStarListLayoutBinding((LinearLayout) rootView, ivUserAvatar,
                rootContainer, recyclerRank, rlBottomRankInfoLayout, swipeRefreshLayout,
                tvContributionValue, tvName, tvRank);
    }
    // Reached only through a break. The resource name of id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
