/*
 * Binds the live_end_watch layout. inflate builds the view tree, then bind finds seven child views
 * by id and passes them, together with the root, to the constructor. The first failed lookup ends
 * bind with an exception that names the missing id. The root is exposed twice, as rootView and as
 * root, both the same RelativeLayout instance.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class LiveEndWatchBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final Button btnAttention;

    @NonNull
    public final ImageView ivAvatarCover;

    @NonNull
    public final LinearLayout llCloseEnd;

    /**
     * The same object as rootView. bind takes it from the cast root rather than from a lookup, so
     * it can never be reported as missing.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final RecyclerView rvRecommend;

    @NonNull
    public final PPImageView sdBg;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvRecommendTitle;

    /**
     * Performs no checks; when called from bind, rootView and root receive the same instance.
     */
    public LiveEndWatchBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAttention,
            @NonNull ImageView ivAvatarCover, @NonNull LinearLayout llCloseEnd,
            @NonNull RelativeLayout root, @NonNull RecyclerView rvRecommend, @NonNull PPImageView sdBg,
            @NonNull TextView tvNum, @NonNull TextView tvRecommendTitle) {
        this.rootView = rootView;
        this.btnAttention = btnAttention;
        this.ivAvatarCover = ivAvatarCover;
        this.llCloseEnd = llCloseEnd;
        this.root = root;
        this.rvRecommend = rvRecommend;
        this.sdBg = sdBg;
        this.tvNum = tvNum;
        this.tvRecommendTitle = tvRecommendTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveEndWatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveEndWatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root itself. When attachToParent is
        // true, the explicit addView attaches it, and parent must then be non-null.
        View root = inflater.inflate(R.layout.live_end_watch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveEndWatchBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup. For example, if llCloseEnd is found but rvRecommend
        // is not, the break leaves id as R.id.rvRecommend, and the message below names it.
        missingId: {
            id = R.id.btnAttention;
            Button btnAttention = ViewBindings.findChildViewById(rootView, id);
            if (btnAttention == null) {
                break missingId;
            }

            id = R.id.ivAvatarCover;
            ImageView ivAvatarCover = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatarCover == null) {
                break missingId;
            }

            id = R.id.llCloseEnd;
            LinearLayout llCloseEnd = ViewBindings.findChildViewById(rootView, id);
            if (llCloseEnd == null) {
                break missingId;
            }

            // Cast before the remaining lookups, so a root that is not a RelativeLayout throws
            // ClassCastException here, before rvRecommend, sdBg, tvNum or tvRecommendTitle are
            // checked.
            RelativeLayout root = (RelativeLayout) rootView;

            id = R.id.rvRecommend;
            RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
            if (rvRecommend == null) {
                break missingId;
            }

            id = R.id.sdBg;
            PPImageView sdBg = ViewBindings.findChildViewById(rootView, id);
            if (sdBg == null) {
                break missingId;
            }

            id = R.id.tvNum;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tvRecommendTitle;
            TextView tvRecommendTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommendTitle == null) {
                break missingId;
            }

            return new LiveEndWatchBinding((RelativeLayout) rootView, btnAttention, ivAvatarCover,
                    llCloseEnd, root, rvRecommend, sdBg, tvNum, tvRecommendTitle);
        }
        // Converts the id to its resource name so that the NullPointerException message names the
        // missing view instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
