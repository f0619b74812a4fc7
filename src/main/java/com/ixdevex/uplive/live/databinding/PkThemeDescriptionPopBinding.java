/*
 * Binds the pk_theme_description_pop layout to typed references for its root ConstraintLayout and
 * five child views: a start button, a close image, a start row, and content and title texts. Both
 * inflate overloads end in bind, and bind can also wrap a view that was inflated elsewhere. bind
 * resolves every child before building the object, so any returned binding holds all six
 * references. A layout that has lost one of the ids fails at once, and the error names that id.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

/**
 * The fields are final and assigned once in the constructor, so a binding stays tied to the view
 * tree it was built from.
 */
public final class PkThemeDescriptionPopBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Button startButton;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final LinearLayout startLayout;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView titleText;

    public PkThemeDescriptionPopBinding(@NonNull ConstraintLayout root, @NonNull Button startButton,
            @NonNull ImageView closeImage, @NonNull LinearLayout startLayout, @NonNull TextView contentText,
            @NonNull TextView titleText) {
        this.root = root;
        this.startButton = startButton;
        this.closeImage = closeImage;
        this.startLayout = startLayout;
        this.contentText = contentText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static PkThemeDescriptionPopBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means layout_ attributes on the layout's root element are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PkThemeDescriptionPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent goes to the inflater only so it can build layout params for the root.
        // Attaching is always deferred here with false and done by hand below, so bind receives
        // the same root view in both cases.
        View root = inflater.inflate(R.layout.pk_theme_description_pop, parent, false);
        // If attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PkThemeDescriptionPopBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.btnStart;
            // Lookups run in a fixed order and only the first missing view is reported. For
            // example, if both ivClose and tvTitle are absent, the block exits with id set to
            // R.id.ivClose, and only that name appears in the message.
            Button startButton = ViewBindings.findChildViewById(rootView, id);
            if (startButton == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.llStart;
            LinearLayout startLayout = ViewBindings.findChildViewById(rootView, id);
            if (startLayout == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root is cast only after every child is found, so a root that is not a
            // ConstraintLayout fails with a ClassCastException instead of the missing-view
            // exception.
            return new PkThemeDescriptionPopBinding((ConstraintLayout) rootView, startButton, closeImage,
                    startLayout, contentText, titleText);
        }
        // getResourceName returns the full package:type/entry form of the id, so the message
        // points at the exact id in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
