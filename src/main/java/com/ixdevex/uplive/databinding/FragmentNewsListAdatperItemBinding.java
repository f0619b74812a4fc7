/*
 * Binds the fragment_news_list_adatper_item layout, a ConstraintLayout holding a PPImageView and
 * two TextViews. Each inflate overload inflates the layout and calls bind. bind looks the three
 * children up by id in a fixed order and stops at the first one missing, throwing an exception
 * with its name. The finished object only holds these references, and getRoot returns the
 * ConstraintLayout.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class FragmentNewsListAdatperItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final PPImageView ivInfoCover;

    @NonNull
    public final TextView tvNewsInfo;

    @NonNull
    public final TextView tvTitle;

    public FragmentNewsListAdatperItemBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull PPImageView ivInfoCover, @NonNull TextView tvNewsInfo,
                                              @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivInfoCover = ivInfoCover;
        this.tvNewsInfo = tvNewsInfo;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewsListAdatperItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller decides where the view is placed and which
        // layout params it gets.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewsListAdatperItemBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching keeps the parent's layout params. The add
        // below runs only if attachToParent is true, and in that case parent must not be null.
        View root = inflater.inflate(R.layout.fragment_news_list_adatper_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewsListAdatperItemBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress. For example, if ivInfoCover and tvNewsInfo are found
        // but tvTitle is not, the break leaves id at R.id.tvTitle and the message names it.
        missingId: {
            id = R.id.ivInfoCover;
            // The assignment casts to PPImageView, so a view with this id but another class throws
            // ClassCastException.
            PPImageView ivInfoCover = ViewBindings.findChildViewById(rootView, id);
            if (ivInfoCover == null) {
                break missingId;
            }

            id = R.id.tvNewsInfo;
            TextView tvNewsInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvNewsInfo == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all three children exist. The root must be a ConstraintLayout for
            // this cast to succeed.
            return new FragmentNewsListAdatperItemBinding((ConstraintLayout) rootView, ivInfoCover,
                    tvNewsInfo, tvTitle);
        }
        // Turns the missing numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
