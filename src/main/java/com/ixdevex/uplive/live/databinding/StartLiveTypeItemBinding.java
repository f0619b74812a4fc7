/*
 * Gives typed access to the start_live_type_item layout: a LinearLayout root, a check-mark
 * ImageView and a type-name TextView. inflate inflates the layout and passes the root to bind.
 * bind treats the root itself as itemLayout and looks up the other two views by id, throwing with
 * the first missing id if one is absent.
 */
package com.ixdevex.uplive.live.databinding;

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

import com.ixdevex.uplive.live.R;

public final class StartLiveTypeItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Points at the same object as root, because bind uses rootView itself for this field rather
     * than a looked-up child.
     */
    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final ImageView ivChecked;

    @NonNull
    public final TextView tvTypeName;

    public StartLiveTypeItemBinding(@NonNull LinearLayout root, @NonNull LinearLayout itemLayout,
            @NonNull ImageView ivChecked, @NonNull TextView tvTypeName) {
        this.root = root;
        this.itemLayout = itemLayout;
        this.ivChecked = ivChecked;
        this.tvTypeName = tvTypeName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static StartLiveTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StartLiveTypeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.start_live_type_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StartLiveTypeItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // Cast before any id is assigned. A root that is not a LinearLayout therefore fails
            // with ClassCastException, not with a missing-view message.
            LinearLayout itemLayout = (LinearLayout) rootView;

            // The first lookup, so if both views are missing, the exception names ivChecked.
            id = R.id.ivChecked;
            ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
            if (ivChecked == null) {
                break missingId;
            }

            id = R.id.tvTypeName;
            TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeName == null) {
                break missingId;
            }

            // The root is passed twice, once as root and once as itemLayout, so changes through
            // either field affect the same view.
            return new StartLiveTypeItemBinding((LinearLayout) rootView, itemLayout, ivChecked,
                    tvTypeName);
        }
        // The NullPointerException text carries the resource name of whichever of the two ids
        // failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
