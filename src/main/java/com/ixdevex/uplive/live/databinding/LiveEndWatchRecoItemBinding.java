/*
 * Binds the live_end_watch_reco_item layout, whose FrameLayout root holds a FrameLayout, a
 * PPImageView and a TextView. inflate creates the views, and bind looks up flAvatar, sdAvatar and
 * tvName in that order, throwing on the first one missing. The constructor only stores what bind
 * found.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class LiveEndWatchRecoItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout flAvatar;

    @NonNull
    public final PPImageView sdAvatar;

    @NonNull
    public final TextView tvName;

    public LiveEndWatchRecoItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flAvatar,
            @NonNull PPImageView sdAvatar, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.flAvatar = flAvatar;
        this.sdAvatar = sdAvatar;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveEndWatchRecoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveEndWatchRecoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the item root itself. parent, when given, only supplies
        // layout params unless attachToParent asks for the addView below.
        View root = inflater.inflate(R.layout.live_end_watch_reco_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveEndWatchRecoItemBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it naming the first view not found, for
        // example R.id.sdAvatar when flAvatar exists but sdAvatar does not.
        missingId: {
            id = R.id.flAvatar;
            FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
            if (flAvatar == null) {
                break missingId;
            }

            id = R.id.sdAvatar;
            PPImageView sdAvatar = ViewBindings.findChildViewById(rootView, id);
            if (sdAvatar == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the bound root is not a FrameLayout.
            return new LiveEndWatchRecoItemBinding((FrameLayout) rootView, flAvatar, sdAvatar,
                    tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
