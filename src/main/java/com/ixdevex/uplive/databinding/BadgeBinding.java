/*
 * Wraps the badge layout, whose root is itself an ImageView with no children to look up. bind does
 * no id search: it checks for null and casts. Both inflate overloads pass their result straight to
 * bind.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdevex.uplive.R;

public final class BadgeBinding implements ViewBinding {
    @NonNull
    public final ImageView rootView;
    /**
     * Refers to the same object as rootView, since bind passes the root for both.
     */
    @NonNull
    public final ImageView badgeImageView;

    public BadgeBinding(@NonNull ImageView rootView, @NonNull ImageView badgeImageView) {
        this.rootView = rootView;
        this.badgeImageView = badgeImageView;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static BadgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.badge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BadgeBinding bind(@NonNull View rootView) {
        // An explicit null check with the message "rootView". A root that is not an ImageView
        // instead fails at the cast with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        ImageView view = (ImageView) rootView;

        return new BadgeBinding((ImageView) rootView, view);
    }
}
