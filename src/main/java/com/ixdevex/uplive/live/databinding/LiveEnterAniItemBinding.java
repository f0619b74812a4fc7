/*
 * Binds the live_enter_ani_item layout: a LinearLayout root holding a PPImageView and a TextView
 * that are found by id. bind checks sdEnterIcon and then tvEnterItemNormal, throwing on the first
 * one missing. Both inflate overloads create the views and delegate to bind.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class LiveEnterAniItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final PPImageView sdEnterIcon;

    @NonNull
    public final TextView tvEnterItemNormal;

    public LiveEnterAniItemBinding(@NonNull LinearLayout rootView, @NonNull PPImageView sdEnterIcon,
            @NonNull TextView tvEnterItemNormal) {
        this.rootView = rootView;
        this.sdEnterIcon = sdEnterIcon;
        this.tvEnterItemNormal = tvEnterItemNormal;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveEnterAniItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveEnterAniItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root itself. With attachToParent true, the root is
        // added to parent, which must then be non-null.
        View root = inflater.inflate(R.layout.live_enter_ani_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveEnterAniItemBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so if sdEnterIcon is found but tvEnterItemNormal is not,
        // id holds R.id.tvEnterItemNormal when the block is left.
        missingId: {
            id = R.id.sdEnterIcon;
            PPImageView sdEnterIcon = ViewBindings.findChildViewById(rootView, id);
            if (sdEnterIcon == null) {
                break missingId;
            }

            id = R.id.tvEnterItemNormal;
            TextView tvEnterItemNormal = ViewBindings.findChildViewById(rootView, id);
            if (tvEnterItemNormal == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the bound root is not a LinearLayout.
            return new LiveEnterAniItemBinding((LinearLayout) rootView, sdEnterIcon, tvEnterItemNormal);
        }
        // The resource name lets the NullPointerException message identify the missing view by
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
