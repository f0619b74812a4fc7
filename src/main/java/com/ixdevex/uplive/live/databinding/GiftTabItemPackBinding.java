/*
 * Binds the pack variant of the gift tab item: a RelativeLayout root with badge, line and pack
 * icon images and a title text. bind resolves the four children in order. The root cast fills
 * rootContainer as well as rootLayout. inflate reads the layout and then routes through bind, so
 * every binding it returns has passed the same checks.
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

import com.ixdevex.uplive.live.R;

public final class GiftTabItemPackBinding implements ViewBinding {

@NonNull
public final RelativeLayout rootLayout;

@NonNull
public final ImageView badgeImage;

@NonNull
public final ImageView lineImage;

@NonNull
public final ImageView packOccIcon;

/**
 * Same object as rootLayout; both come from the root view in bind.
 */
@NonNull
public final RelativeLayout rootContainer;

@NonNull
public final TextView titleText;

/**
 * Arguments follow bind's lookup order. They are stored without checks.
 */
public GiftTabItemPackBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView ivBadge,
        @NonNull ImageView ivLine, @NonNull ImageView ivPackOccIcon,
        @NonNull RelativeLayout rootContainer, @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.badgeImage = ivBadge;
    this.lineImage = ivLine;
    this.packOccIcon = ivPackOccIcon;
    this.rootContainer = rootContainer;
    this.titleText = tvTitle;
}

@Override
@NonNull
public RelativeLayout getRoot() {
    return rootLayout;
}

@NonNull
public static GiftTabItemPackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static GiftTabItemPackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is needed when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.gift_tab_item_pack, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static GiftTabItemPackBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing ID is reported.
    int id;
    // For example, if ivPackOccIcon is absent, ivBadge and ivLine were found, id is
    // R.id.ivPackOccIcon at the break, and the root cast and the tvTitle lookup never run.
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

        id = R.id.ivPackOccIcon;
        ImageView ivPackOccIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivPackOccIcon == null) {
            break missingId;
        }

        // A root that is not a RelativeLayout throws ClassCastException here, after the three
        // image lookups have succeeded.
        RelativeLayout rootContainer = (RelativeLayout) rootView;

        id = R.id.tvTitle;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            break missingId;
        }

        return new GiftTabItemPackBinding((RelativeLayout) rootView, ivBadge, ivLine,
                ivPackOccIcon, rootContainer, tvTitle);
    }
    // Only reached through a break; names the missing resource in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
