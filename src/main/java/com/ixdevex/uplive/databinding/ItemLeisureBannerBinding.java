/*
 * Binds an item layout with a ConstraintLayout root, also exposed as leisureBanner, containing a
 * BannerNewLayout found by id. inflate builds the view and passes it to bind, which checks for the
 * banner child first and then casts the root.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.bannernew.BannerNewLayout;

public final class ItemLeisureBannerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final BannerNewLayout bannerLayout;

    /**
     * This is the same object as rootView; bind takes it from the cast root, not from a lookup.
     */
    @NonNull
    public final ConstraintLayout leisureBanner;

    public ItemLeisureBannerBinding(@NonNull ConstraintLayout rootView, @NonNull BannerNewLayout bannerLayout,
            @NonNull ConstraintLayout leisureBanner) {
        this.rootView = rootView;
        this.bannerLayout = bannerLayout;
        this.leisureBanner = leisureBanner;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLeisureBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLeisureBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false returns the inflated ConstraintLayout itself rather than parent, which
        // bind relies on; parent supplies only layout parameters.
        View root = inflater.inflate(R.layout.item_leisure_banner, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null; otherwise addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLeisureBannerBinding bind(@NonNull View rootView) {
        // A missing required child view breaks out with its id to the error below.
        int id;
        missingId: {
            id = R.id.bannerLayout;
            BannerNewLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
            if (bannerLayout == null) {
                break missingId;
            }

            // This is reached only after bannerLayout is found; a root of another type throws
            // ClassCastException here, not the missing-view error.
            ConstraintLayout leisureBanner = (ConstraintLayout) rootView;

            return new ItemLeisureBannerBinding((ConstraintLayout) rootView, bannerLayout, leisureBanner);
        }
        // Only bannerLayout can be missing, so id is R.id.bannerLayout whenever this runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
