/*
 * Binds the item_main_banner_hot layout, rooted in a LinearLayout, to a BannerNewLayout, two
 * divider views and the content layout. inflate builds the layout detached and passes the root to
 * bind, which finds the children in order and throws, naming the first missing id. layoutContent
 * is the root itself rather than a looked-up child, so it and rootView refer to the same object.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.bannernew.BannerNewLayout;

public final class ItemMainBannerHotBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final BannerNewLayout bannerLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final View divider2;

    @NonNull
    public final LinearLayout layoutContent;

    public ItemMainBannerHotBinding(@NonNull LinearLayout rootView,
                                     @NonNull BannerNewLayout bannerLayout, @NonNull View divider, @NonNull View divider2,
                                     @NonNull LinearLayout layoutContent) {
        this.rootView = rootView;
        this.bannerLayout = bannerLayout;
        this.divider = divider;
        this.divider2 = divider2;
        this.layoutContent = layoutContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMainBannerHotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainBannerHotBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the item root, not the parent, reaches bind; parent
        // must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.item_main_banner_hot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainBannerHotBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // After a break, id holds the last id tried, which is the one that was missing.
        missingId: {
            id = R.id.bannerLayout;
            BannerNewLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
            if (bannerLayout == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.divider2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            // There is no lookup for layoutContent: the root is reused, so it has no missing-id
            // case, and the cast fails with ClassCastException if the root is not a LinearLayout.
            LinearLayout layoutContent = (LinearLayout) rootView;

            return new ItemMainBannerHotBinding((LinearLayout) rootView, bannerLayout, divider,
                    divider2, layoutContent);
        }
        // Reached only through a break; turns the id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
