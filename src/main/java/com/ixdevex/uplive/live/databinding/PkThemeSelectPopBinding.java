/*
 * Gives typed access to the pk_theme_select_pop layout: a ConstraintLayout root holding a start
 * button, a close image, an AutoNewLineLayout and a title text. The inflate overloads produce the
 * root view and delegate to bind. bind resolves the four children in a fixed order and builds the
 * binding only when every one is present. Otherwise it throws a NullPointerException carrying the
 * resource name of the first id it could not find.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.widget.AutoNewLineLayout;

public final class PkThemeSelectPopBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Button startButton;

    @NonNull
    public final ImageView closeImage;

    /**
     * The declared type is the project's AutoNewLineLayout, so the view with id llOptionsView in
     * the layout must be that class or a subclass.
     */
    @NonNull
    public final AutoNewLineLayout optionsLayout;

    @NonNull
    public final TextView titleText;

    public PkThemeSelectPopBinding(@NonNull ConstraintLayout root, @NonNull Button startButton,
            @NonNull ImageView closeImage, @NonNull AutoNewLineLayout optionsLayout, @NonNull TextView titleText) {
        this.root = root;
        this.startButton = startButton;
        this.closeImage = closeImage;
        this.optionsLayout = optionsLayout;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static PkThemeSelectPopBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is unattached and inflated without a parent, so it must be placed into a
        // container by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PkThemeSelectPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is supplied only so that layout params can be built, and the layout is never
        // attached during inflation. Attaching happens in the step below, only when requested.
        View root = inflater.inflate(R.layout.pk_theme_select_pop, parent, false);
        // Requesting attachment with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PkThemeSelectPopBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.btnStart;
            Button startButton = ViewBindings.findChildViewById(rootView, id);
            if (startButton == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.llOptionsView;
            // findChildViewById's result is assigned to the AutoNewLineLayout variable with a
            // cast. A view of another class under this id therefore throws a ClassCastException
            // instead of counting as missing.
            AutoNewLineLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
            if (optionsLayout == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root cast runs last, after all four children resolve. A non-ConstraintLayout
            // root passes the id checks and then fails here.
            return new PkThemeSelectPopBinding((ConstraintLayout) rootView, startButton, closeImage, optionsLayout,
                    titleText);
        }
        // Reached only through a break, with id holding the first missing view's id, for example
        // R.id.llOptionsView when that view is the first one absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
