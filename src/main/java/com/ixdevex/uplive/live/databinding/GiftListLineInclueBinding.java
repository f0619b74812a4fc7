/*
 * Binds a layout whose whole content is a single ImageView root, so there are no child views to
 * look up or report missing.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdevex.uplive.live.R;

public final class GiftListLineInclueBinding implements ViewBinding {

@NonNull
public final ImageView rootImage;

public GiftListLineInclueBinding(@NonNull ImageView rootView) {
    this.rootImage = rootView;
}

@Override
@NonNull
public ImageView getRoot() {
    return rootImage;
}

@NonNull
public static GiftListLineInclueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static GiftListLineInclueBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to parent by hand, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.gift_list_line_inclue, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static GiftListLineInclueBinding bind(@NonNull View rootView) {
    // With no child lookups there is no labeled block. The only checks are this null test and the
    // cast below, which throws ClassCastException if the root is not an ImageView.
    if (rootView == null) {
        throw new NullPointerException("rootView");
    }

    return new GiftListLineInclueBinding((ImageView) rootView);
}
}
