/*
 * Binds a gift child tab item: a LinearLayout root holding one TextView, exposed as tabNameText.
 * inflate reads the layout and passes its root to bind. bind checks that the one child exists and
 * wraps both views.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class GiftChildTabItemBinding implements ViewBinding {

@NonNull
public final LinearLayout rootLayout;

@NonNull
public final TextView tabNameText;

/**
 * The view with ID giftChildTabNameTv is stored under the field name tabNameText.
 */
public GiftChildTabItemBinding(@NonNull LinearLayout rootLayout, @NonNull TextView giftChildTabNameTv) {
    this.rootLayout = rootLayout;
    this.tabNameText = giftChildTabNameTv;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return rootLayout;
}

@NonNull
public static GiftChildTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static GiftChildTabItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gift_child_tab_item, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static GiftChildTabItemBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing ID is reported.
    int id;
    missingId: {
        id = R.id.giftChildTabNameTv;
        TextView giftChildTabNameTv = ViewBindings.findChildViewById(rootView, id);
        if (giftChildTabNameTv == null) {
            break missingId;
        }

        // The LinearLayout cast comes after the child lookup, so a root of the wrong type fails
        // here with ClassCastException.
        return new GiftChildTabItemBinding((LinearLayout) rootView, giftChildTabNameTv);
    }
    // Only the giftChildTabNameTv lookup can break to this point, so the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
