/*
 * Binds the item_main_banner_hot_occident layout to the same set of typed fields as the hot banner
 * binding: a LinearLayout root, a BannerNewLayout, two dividers and the content layout. Only the
 * inflated layout resource differs between the two, so this layout must keep these ids and view
 * types for bind to succeed. bind throws, naming the first missing id, and layoutContent is the
 * root itself.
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

public final class ItemMainBannerHotOccidentBinding implements ViewBinding {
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

    /**
     * Stores the references only; when the instance is built by bind, layoutContent and rootView
     * are the same view.
     */
    public ItemMainBannerHotOccidentBinding(@NonNull LinearLayout rootView,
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
    public static ItemMainBannerHotOccidentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainBannerHotOccidentBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind receives this layout's own root; attaching afterward needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_main_banner_hot_occident, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainBannerHotOccidentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is set before each lookup, so a break carries the missing id out to the message code.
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

            // Reuses the root rather than searching its children, so layoutContent cannot be
            // missing.
            LinearLayout layoutContent = (LinearLayout) rootView;

            return new ItemMainBannerHotOccidentBinding((LinearLayout) rootView, bannerLayout,
                    divider, divider2, layoutContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException carries the resolved resource name, for example naming divider2
        // when only that lookup failed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
