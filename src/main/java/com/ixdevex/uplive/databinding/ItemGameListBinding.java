/*
 * Connects the item_game_list layout's LinearLayout root to six typed children, including a
 * BannerNewLayout and an UpGridView, so the code that fills this item uses fields rather than id
 * lookups. Both inflate overloads end in bind. bind searches the ids in a fixed sequence, builds
 * the binding when every one is found and throws otherwise.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.UpGridView;
import com.ixdevex.uplive.widget.bannernew.BannerNewLayout;

public final class ItemGameListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final BannerNewLayout bannerLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final UpGridView gridGameList;

    @NonNull
    public final TextView layoutMore;

    @NonNull
    public final LinearLayout layoutShowMore;

    @NonNull
    public final TextView txtTitle;

    /**
     * Keeps the given references unchanged; callers who use it directly rather than through bind
     * must pass non-null views themselves.
     */
    public ItemGameListBinding(@NonNull LinearLayout rootView, @NonNull BannerNewLayout bannerLayout,
            @NonNull View divider, @NonNull UpGridView gridGameList, @NonNull TextView layoutMore,
            @NonNull LinearLayout layoutShowMore, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.bannerLayout = bannerLayout;
        this.divider = divider;
        this.gridGameList = gridGameList;
        this.layoutMore = layoutMore;
        this.layoutShowMore = layoutShowMore;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, only supplies layout params for the root here; whether the root
        // is added to it is decided by the next check.
        View root = inflater.inflate(R.layout.item_game_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGameListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root stays detached and the attach branch in the other
        // overload is never taken.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGameListBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing one can be reported by name.
        int id;
        // The first null lookup leaves the block with id set to that view. With gridGameList
        // missing, bannerLayout and divider are already found, and gridGameList is the name
        // reported.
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

            id = R.id.gridGameList;
            UpGridView gridGameList = ViewBindings.findChildViewById(rootView, id);
            if (gridGameList == null) {
                break missingId;
            }

            id = R.id.layoutMore;
            TextView layoutMore = ViewBindings.findChildViewById(rootView, id);
            if (layoutMore == null) {
                break missingId;
            }

            id = R.id.layoutShowMore;
            LinearLayout layoutShowMore = ViewBindings.findChildViewById(rootView, id);
            if (layoutShowMore == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast throws a ClassCastException.
            return new ItemGameListBinding((LinearLayout) rootView, bannerLayout, divider, gridGameList, layoutMore,
                    layoutShowMore, txtTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins the fixed prefix with the full resource name of the first view not
        // found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
