/*
 * Binds a title layout, a LinearLayout root that holds one image view and two text views. inflate
 * builds the tree from the layout resource and passes its root to bind, which looks up
 * ivNewMessage, textView and txtNewBadge in that order, casts the root and builds the holder. A
 * missing child stops binding with a NullPointerException that names its id. A root of another
 * type causes a ClassCastException.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class FragmentMainLiveTitleBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView ivNewMessage;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView txtNewBadge;

    /**
     * Stores the references unchecked; bind supplies verified non-null values.
     */
    public FragmentMainLiveTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNewMessage,
            @NonNull TextView textView, @NonNull TextView txtNewBadge) {
        this.rootLayout = rootView;
        this.ivNewMessage = ivNewMessage;
        this.textView = textView;
        this.txtNewBadge = txtNewBadge;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * The root comes back detached, so the caller must add it to a container.
     */
    @NonNull
    public static FragmentMainLiveTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainLiveTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only shapes the root's layout params; adding it is done below, so bind sees the
        // layout's own root.
        View root = inflater.inflate(R.layout.fragment_main_live_title, parent, false);
        // A true attachToParent with a null parent throws a NullPointerException in addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainLiveTitleBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // id is set before each lookup, so a break leaves it on the first missing view and later
        // ones are not checked.
        missingId: {
            id = R.id.ivNewMessage;
            ImageView ivNewMessage = ViewBindings.findChildViewById(rootView, id);
            if (ivNewMessage == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.txtNewBadge;
            TextView txtNewBadge = ViewBindings.findChildViewById(rootView, id);
            if (txtNewBadge == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout, even after all three children were
            // found.
            return new FragmentMainLiveTitleBinding((LinearLayout) rootView, ivNewMessage, textView, txtNewBadge);
        }
        // Example: if textView is absent, ivNewMessage passes, id holds R.id.textView, and its
        // resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
