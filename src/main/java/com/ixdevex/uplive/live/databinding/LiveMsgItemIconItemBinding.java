/*
 * Wraps the live_msg_item_icon_item layout, whose root is itself a PPImageView with no children to
 * look up. inflate inflates the layout and calls bind, which only null-checks and casts the root.
 * rootView and rootAlias therefore hold the same view.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class LiveMsgItemIconItemBinding implements ViewBinding {
    @NonNull
    public final PPImageView rootView;

    @NonNull
    public final PPImageView rootAlias;

    public LiveMsgItemIconItemBinding(@NonNull PPImageView rootView, @NonNull PPImageView rootAlias) {
        this.rootView = rootView;
        this.rootAlias = rootAlias;
    }

    @Override
    @NonNull
    public PPImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveMsgItemIconItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveMsgItemIconItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // attachToRoot false returns the PPImageView itself; when attachToParent is true, parent
        // must be non-null for the addView call.
        View root = inflater.inflate(R.layout.live_msg_item_icon_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveMsgItemIconItemBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at run time, and casting null would succeed. This check stops a
        // null from being stored in the fields and throws NullPointerException with the message
        // rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a PPImageView throws ClassCastException here.
        PPImageView rootAlias = (PPImageView) rootView;

        return new LiveMsgItemIconItemBinding((PPImageView) rootView, rootAlias);
    }
}
