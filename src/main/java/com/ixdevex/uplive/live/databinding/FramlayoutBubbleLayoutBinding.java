/*
 * Binds the bubble popup layout, whose root is a BubbleFrameLayout holding one BubbleTextView.
 * inflate reads the layout and hands its root to bind, which checks the single child and builds
 * the binding. rootLayout and rootContainer refer to the same root object.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.widget.bubbleview.BubbleFrameLayout;
import com.ixdevex.uplive.widget.bubbleview.BubbleTextView;

public final class FramlayoutBubbleLayoutBinding implements ViewBinding {

@NonNull
public final BubbleFrameLayout rootLayout;

@NonNull
public final BubbleFrameLayout rootContainer;

@NonNull
public final BubbleTextView popupBubble;

public FramlayoutBubbleLayoutBinding(@NonNull BubbleFrameLayout rootLayout, @NonNull BubbleFrameLayout rootContainer,
        @NonNull BubbleTextView popupBubble) {
    this.rootLayout = rootLayout;
    this.rootContainer = rootContainer;
    this.popupBubble = popupBubble;
}

@Override
@NonNull
public BubbleFrameLayout getRoot() {
    return rootLayout;
}

@NonNull
public static FramlayoutBubbleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static FramlayoutBubbleLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the view is added with addView afterwards, so
    // a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.framlayout_bubble_layout, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static FramlayoutBubbleLayoutBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing ID is reported.
    int id;
    missingId: {
        // Only popup_bubble is looked up; the root itself comes from this cast, so a root of
        // another type throws ClassCastException before the lookup.
        BubbleFrameLayout rootContainer = (BubbleFrameLayout) rootView;

        id = R.id.popup_bubble;
        BubbleTextView popupBubble = ViewBindings.findChildViewById(rootView, id);
        if (popupBubble == null) {
            break missingId;
        }

        return new FramlayoutBubbleLayoutBinding((BubbleFrameLayout) rootView, rootContainer,
                popupBubble);
    }
    // Only the popup_bubble lookup can break here, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
