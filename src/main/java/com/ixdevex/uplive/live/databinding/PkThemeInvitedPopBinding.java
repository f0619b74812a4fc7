/*
 * Wraps the pk_theme_invited_pop layout: a ConstraintLayout root with accept and reject buttons, a
 * close image, a button row and hint and title texts. A caller obtains an instance either by
 * inflating through one of the inflate overloads or by handing an existing view to bind. bind is
 * the only place where children are resolved. It checks six ids in sequence and returns a
 * complete, immutable binding, or throws naming the first id it could not find.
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
 * All seven references are final and non-null once construction succeeds. The root field and
 * getRoot return the same object.
 */
public final class PkThemeInvitedPopBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Button acceptButton;

    @NonNull
    public final Button rejectButton;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final LinearLayout buttonsLayout;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView titleText;

    public PkThemeInvitedPopBinding(@NonNull ConstraintLayout root, @NonNull Button acceptButton,
            @NonNull Button rejectButton, @NonNull ImageView closeImage, @NonNull LinearLayout buttonsLayout,
            @NonNull TextView hintText, @NonNull TextView titleText) {
        this.root = root;
        this.acceptButton = acceptButton;
        this.rejectButton = rejectButton;
        this.closeImage = closeImage;
        this.buttonsLayout = buttonsLayout;
        this.hintText = hintText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static PkThemeInvitedPopBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload is shorthand for inflating with no parent and no attachment. The caller
        // must add the returned root to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PkThemeInvitedPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false always returns the layout's own root, not the parent.
        // That keeps the bind call below valid whether or not the view is later attached.
        View root = inflater.inflate(R.layout.pk_theme_invited_pop, parent, false);
        if (attachToParent) {
            // parent may be null only when attachToParent is false. Otherwise this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PkThemeInvitedPopBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Each lookup assigns id before its null check. Java's definite-assignment rule relies
            // on this so that id can be read after the labelled block, and any new lookup added
            // here must follow the same pattern.
            id = R.id.btnAccept;
            // findChildViewById searches the views below rootView, so each id must belong to a
            // descendant rather than to the root itself.
            Button acceptButton = ViewBindings.findChildViewById(rootView, id);
            if (acceptButton == null) {
                break missingId;
            }

            id = R.id.btnReject;
            Button rejectButton = ViewBindings.findChildViewById(rootView, id);
            if (rejectButton == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.llBtns;
            LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonsLayout == null) {
                break missingId;
            }

            id = R.id.tvHint;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            // tvTitle is checked last, so it is reported only when all five earlier views are
            // present.
            id = R.id.tvTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The cast to ConstraintLayout is the last check. A root of another type passes every
            // id lookup and then throws a ClassCastException here.
            return new PkThemeInvitedPopBinding((ConstraintLayout) rootView, acceptButton, rejectButton, closeImage,
                    buttonsLayout, hintText, titleText);
        }
        // Control reaches this line only through a break, so id always holds the id of the first
        // view that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
