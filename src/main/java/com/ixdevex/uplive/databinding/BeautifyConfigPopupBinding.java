/*
 * Gives typed access to the views of the beautify_config_popup layout: a LinearLayout root with
 * two TextViews, a RecyclerView and an ImageView. bind treats the root itself as contentLayout,
 * then finds the four children by id, throwing on the first one missing. Both inflate overloads go
 * through bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class BeautifyConfigPopupBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * Same object as rootView: bind casts the root once and passes it for both, rather than
     * looking it up by id.
     */
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView closeText;
    @NonNull
    public final TextView openText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView resetImage;

    public BeautifyConfigPopupBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout contentLayout, @NonNull TextView closeText,
            @NonNull TextView openText, @NonNull RecyclerView recyclerView,
            @NonNull ImageView resetImage) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.closeText = closeText;
        this.openText = openText;
        this.recyclerView = recyclerView;
        this.resetImage = resetImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BeautifyConfigPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BeautifyConfigPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the LinearLayout root comes back, not the parent. parent, if
        // given, only shapes the root's layout params.
        View root = inflater.inflate(R.layout.beautify_config_popup, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BeautifyConfigPopupBinding bind(@NonNull View rootView) {
        // Looks up each required child view; on the first missing one, reports its resource name.
        int id;
        missingId: {
            // Cast before any lookup, so a root that is not a LinearLayout fails with
            // ClassCastException even when every child id is present.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.close;
            TextView closeText = ViewBindings.findChildViewById(rootView, id);
            if (closeText == null) {
                break missingId;
            }

            id = R.id.open;
            TextView openText = ViewBindings.findChildViewById(rootView, id);
            if (openText == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.reset;
            ImageView resetImage = ViewBindings.findChildViewById(rootView, id);
            if (resetImage == null) {
                break missingId;
            }

            return new BeautifyConfigPopupBinding((LinearLayout) rootView, container, closeText,
                    openText, recyclerView, resetImage);
        }
        // For example, with close and open found but R.id.recyclerView absent, id holds
        // R.id.recyclerView here and R.id.reset is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
