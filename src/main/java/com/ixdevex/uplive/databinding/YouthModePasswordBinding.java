/*
 * Wraps the youth_mode_password layout, whose root is a ViewFlipper, in a binding that does no
 * child lookups: inflate loads the layout, and bind only checks and casts the root.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdevex.uplive.R;

import java.util.Objects;

public final class YouthModePasswordBinding implements ViewBinding {
    @NonNull
    public final ViewFlipper rootFlipper;

    @NonNull
    public final ViewFlipper secondaryFlipper;

    public YouthModePasswordBinding(@NonNull ViewFlipper rootFlipper,
            @NonNull ViewFlipper secondaryFlipper) {
        this.rootFlipper = rootFlipper;
        this.secondaryFlipper = secondaryFlipper;
    }

    @Override
    @NonNull
    public ViewFlipper getRoot() {
        return rootFlipper;
    }

    @NonNull
    public static YouthModePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YouthModePasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.youth_mode_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YouthModePasswordBinding bind(@NonNull View rootView) {
        // A null root fails here with the message rootView. A root that is not a ViewFlipper fails
        // at the cast below with a ClassCastException.
        Objects.requireNonNull(rootView, "rootView");

        // secondaryFlipper is the root itself, not a child found by id, so both fields refer to
        // the same view object.
        ViewFlipper secondaryFlipper = (ViewFlipper) rootView;

        return new YouthModePasswordBinding((ViewFlipper) rootView, secondaryFlipper);
    }
}
