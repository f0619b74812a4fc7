/*
 * Wraps the live_msg_item_redpack_icon layout, whose root is a single PPImageView with no
 * descendants to bind. The inflate methods inflate that layout and hand it to bind. bind rejects a
 * null root and casts it into the one field that getRoot returns.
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

public final class LiveMsgItemRedpackIconBinding implements ViewBinding {
    @NonNull
    public final PPImageView rootView;

    public LiveMsgItemRedpackIconBinding(@NonNull PPImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public PPImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveMsgItemRedpackIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveMsgItemRedpackIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Inflated unattached so the returned view is the root itself; when attachToParent is
        // true, parent must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.live_msg_item_redpack_icon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveMsgItemRedpackIconBinding bind(@NonNull View rootView) {
        // Without this check, a null argument would pass through the cast and end up as a null
        // rootView. The check throws NullPointerException with the message rootView instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A non-PPImageView root throws ClassCastException in this cast.
        return new LiveMsgItemRedpackIconBinding((PPImageView) rootView);
    }
}
