/*
 * Binds the item_game_list_item layout, a FrameLayout root with six required children such as a
 * GameProgressView and a PPImageView, to typed fields. inflate creates the tree and calls bind.
 * bind resolves the ids in field order, returns a binding with every field set when all are
 * present, and throws when one is not, so no caller gets a binding with an empty field from that
 * path.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.GameProgressView;

public final class ItemGameListItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final GameProgressView downloadProgress;

    @NonNull
    public final PPImageView ivLiveImage;

    @NonNull
    public final FrameLayout layoutDownload;

    @NonNull
    public final LinearLayout layoutGameName;

    @NonNull
    public final TextView txtGameName;

    @NonNull
    public final TextView txtHotDegree;

    /**
     * Only assigns fields; the non-null annotations document the contract but do not enforce it at
     * run time.
     */
    public ItemGameListItemBinding(@NonNull FrameLayout rootView, @NonNull GameProgressView downloadProgress,
            @NonNull PPImageView ivLiveImage, @NonNull FrameLayout layoutDownload,
            @NonNull LinearLayout layoutGameName, @NonNull TextView txtGameName, @NonNull TextView txtHotDegree) {
        this.rootView = rootView;
        this.downloadProgress = downloadProgress;
        this.ivLiveImage = ivLiveImage;
        this.layoutDownload = layoutDownload;
        this.layoutGameName = layoutGameName;
        this.txtGameName = txtGameName;
        this.txtHotDegree = txtHotDegree;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGameListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false here whatever attachToParent says, so the inflater returns the layout's
        // own root rather than the parent, and bind searches under the right view.
        View root = inflater.inflate(R.layout.item_game_list_item, parent, false);
        if (attachToParent) {
            // Runs only with attachToParent true, and parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGameListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGameListItemBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing one can be reported by name.
        int id;
        // Breaking out with id still set makes the failure message precise. If layoutDownload and
        // txtHotDegree are both missing, layoutDownload, the third id checked, is the one named.
        missingId: {
            id = R.id.downloadProgress;
            GameProgressView downloadProgress = ViewBindings.findChildViewById(rootView, id);
            if (downloadProgress == null) {
                break missingId;
            }

            id = R.id.ivLiveImage;
            PPImageView ivLiveImage = ViewBindings.findChildViewById(rootView, id);
            if (ivLiveImage == null) {
                break missingId;
            }

            id = R.id.layoutDownload;
            FrameLayout layoutDownload = ViewBindings.findChildViewById(rootView, id);
            if (layoutDownload == null) {
                break missingId;
            }

            id = R.id.layoutGameName;
            LinearLayout layoutGameName = ViewBindings.findChildViewById(rootView, id);
            if (layoutGameName == null) {
                break missingId;
            }

            id = R.id.txtGameName;
            TextView txtGameName = ViewBindings.findChildViewById(rootView, id);
            if (txtGameName == null) {
                break missingId;
            }

            id = R.id.txtHotDegree;
            TextView txtHotDegree = ViewBindings.findChildViewById(rootView, id);
            if (txtHotDegree == null) {
                break missingId;
            }

            // A root that is not a FrameLayout fails this cast, even when all six children were
            // found.
            return new ItemGameListItemBinding((FrameLayout) rootView, downloadProgress, ivLiveImage, layoutDownload,
                    layoutGameName, txtGameName, txtHotDegree);
        }
        // The resource name is looked up only on failure, so the success path never reads
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
