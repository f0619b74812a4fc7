/*
 * Binds the popupwindow layout, whose root is a LinearLayout with no required child views. The
 * inflate overloads create the root and hand it to bind. bind only checks the root for null and
 * casts it.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdevex.uplive.live.R;

public final class PopupwindowBinding implements ViewBinding {
    /**
     * This is the only reference held. It is named rootView, unlike the root fields of the other
     * bindings.
     */
    @NonNull
    public final LinearLayout rootView;

    public PopupwindowBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must place the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupwindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment never happens during inflation. When requested, the addView below does it and
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.popupwindow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupwindowBinding bind(@NonNull View rootView) {
        // There are no children to look up, so this null check is the only validation. A null view
        // throws with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any non-null LinearLayout is accepted, and a view of another type throws a
        // ClassCastException.
        return new PopupwindowBinding((LinearLayout) rootView);
    }
}
