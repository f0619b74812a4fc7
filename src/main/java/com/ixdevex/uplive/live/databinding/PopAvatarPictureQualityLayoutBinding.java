/*
 * Binds pop_avatar_picture_quality_layout, a LinearLayout root with a single RecyclerView child.
 * The inflate overloads produce the root and delegate to bind. bind resolves the one child and
 * either returns the binding or throws with that id's resource name.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class PopAvatarPictureQualityLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Both arguments are stored as given, and the root is also what getRoot returns.
     */
    public PopAvatarPictureQualityLayoutBinding(@NonNull LinearLayout root, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PopAvatarPictureQualityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching. Adding the root to a container is left to
        // the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopAvatarPictureQualityLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs layout params here, and attachment is never done by the
        // inflater. That guarantees root is the layout's own top view for bind.
        View root = inflater.inflate(R.layout.pop_avatar_picture_quality_layout, parent, false);
        if (attachToParent) {
            // This needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopAvatarPictureQualityLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.recyclerView;
            // With only one required child, a failure here always reports recyclerView.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // A root that is not a LinearLayout passes the lookup and then throws a
            // ClassCastException at this cast.
            return new PopAvatarPictureQualityLayoutBinding((LinearLayout) rootView, recyclerView);
        }
        // Only the break above leads here, with id set to R.id.recyclerView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
