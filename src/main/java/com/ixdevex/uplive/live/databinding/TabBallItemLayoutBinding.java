/*
 * Gives typed access to the tab_ball_item_layout views: a LinearLayout root holding an indicator
 * View and a title TextView. inflate inflates the layout and passes the root to bind, which looks
 * up both children and throws naming the first one absent.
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

import com.ixdevex.uplive.live.R;

public final class TabBallItemLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Typed only as View, so any view class with this id satisfies the lookup.
     */
    @NonNull
    public final View tabIndicatorView;

    @NonNull
    public final TextView tvTitle;

    public TabBallItemLayoutBinding(@NonNull LinearLayout root, @NonNull View tabIndicatorView,
            @NonNull TextView tvTitle) {
        this.root = root;
        this.tabIndicatorView = tabIndicatorView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TabBallItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation uses parent for layout params but never attaches. Attaching is done by addView
     * only when attachToParent is true, which then requires a non-null parent.
     */
    @NonNull
    public static TabBallItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tab_ball_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabBallItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Looks up tabIndicatorView before tvTitle, so that id is reported when both are missing.
        missingId: {
            id = R.id.tabIndicatorView;
            View tabIndicatorView = ViewBindings.findChildViewById(rootView, id);
            if (tabIndicatorView == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout.
            return new TabBallItemLayoutBinding((LinearLayout) rootView, tabIndicatorView, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
