/*
 * Binds a gift tab item: a RelativeLayout root with badge and line images, a PPImageView picture
 * and a title text. bind resolves four children in order. The root itself fills both rootLayout
 * and rootContainer. inflate reads the layout and hands its root to bind, so both entry points
 * share one check.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class GiftTabItemBinding implements ViewBinding {

@NonNull
public final RelativeLayout rootLayout;

@NonNull
public final ImageView badgeImage;

@NonNull
public final ImageView lineImage;

/**
 * Same object as rootLayout, since bind takes both from the root view.
 */
@NonNull
public final RelativeLayout rootContainer;

@NonNull
public final PPImageView orderPicImage;

@NonNull
public final TextView titleText;

/**
 * Stores the views as given; only bind verifies that each one exists.
 */
public GiftTabItemBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView ivBadge,
        @NonNull ImageView ivLine, @NonNull RelativeLayout rootContainer,
        @NonNull PPImageView ppOrderPic, @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.badgeImage = ivBadge;
    this.lineImage = ivLine;
    this.rootContainer = rootContainer;
    this.orderPicImage = ppOrderPic;
    this.titleText = tvTitle;
}

@Override
@NonNull
public RelativeLayout getRoot() {
    return rootLayout;
}

@NonNull
public static GiftTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static GiftTabItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls parent.addView, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.gift_tab_item, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static GiftTabItemBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing ID is reported.
    int id;
    // For example, if ppOrderPic is missing, ivBadge and ivLine have been found and the root cast
    // has run. id is R.id.ppOrderPic at the break, and tvTitle is never searched.
    missingId: {
        id = R.id.ivBadge;
        ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
        if (ivBadge == null) {
            break missingId;
        }

        id = R.id.ivLine;
        ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
        if (ivLine == null) {
            break missingId;
        }

        // The cast sits between lookups, so a root of another type fails after ivBadge and ivLine
        // are found but before ppOrderPic is checked.
        RelativeLayout rootContainer = (RelativeLayout) rootView;

        id = R.id.ppOrderPic;
        PPImageView ppOrderPic = ViewBindings.findChildViewById(rootView, id);
        if (ppOrderPic == null) {
            break missingId;
        }

        id = R.id.tvTitle;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            break missingId;
        }

        return new GiftTabItemBinding((RelativeLayout) rootView, ivBadge, ivLine, rootContainer,
                ppOrderPic, tvTitle);
    }
    // The resource name of whichever ID caused the break goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
