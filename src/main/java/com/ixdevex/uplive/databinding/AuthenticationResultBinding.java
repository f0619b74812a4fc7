/*
 * Gives typed access to the views of the authentication_result layout: a RelativeLayout root with
 * one ImageView and two TextViews. bind looks up R.id.image, R.id.tvErrorHint1 and
 * R.id.tvErrorMessage in that order and throws, naming the first one absent, so a returned
 * instance never holds a null. Both inflate overloads end in bind.
 */
package com.ixdevex.uplive.databinding;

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

import com.ixdevex.uplive.R;

public final class AuthenticationResultBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final ImageView imageView;
    /**
     * Looked up by R.id.tvErrorHint1.
     */
    @NonNull
    public final TextView errorHintText;
    @NonNull
    public final TextView errorMessageText;

    public AuthenticationResultBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imageView, @NonNull TextView errorHintText,
            @NonNull TextView errorMessageText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.errorHintText = errorHintText;
        this.errorMessageText = errorMessageText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AuthenticationResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AuthenticationResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the RelativeLayout root itself. parent
        // only supplies layout params here.
        View root = inflater.inflate(R.layout.authentication_result, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AuthenticationResultBinding bind(@NonNull View rootView) {
        // Looks up each required child view; on the first missing one, reports its resource name.
        int id;
        // If R.id.image is missing, the block exits at the first check. The message then names
        // R.id.image even if both TextViews are also absent.
        missingId: {
            id = R.id.image;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.tvErrorHint1;
            TextView errorHintText = ViewBindings.findChildViewById(rootView, id);
            if (errorHintText == null) {
                break missingId;
            }

            id = R.id.tvErrorMessage;
            TextView errorMessageText = ViewBindings.findChildViewById(rootView, id);
            if (errorMessageText == null) {
                break missingId;
            }

            return new AuthenticationResultBinding((RelativeLayout) rootView, imageView,
                    errorHintText, errorMessageText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
