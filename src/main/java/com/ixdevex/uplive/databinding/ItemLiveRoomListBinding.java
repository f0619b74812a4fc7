/*
 * Binds the item_live_room_list layout, rooted in a LinearLayout, to typed fields. inflate builds
 * the layout detached and passes its root to bind, which resolves the child ids in order and
 * throws, naming the first one it cannot find. contentLayout is not looked up: bind reuses the
 * root for it, so contentLayout and rootView are the same object.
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

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class ItemLiveRoomListBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;

    @NonNull public final PPImageView searchBackground;

    @NonNull public final TextView searchId;

    @NonNull public final LinearLayout contentLayout;

    @NonNull public final LinearLayout layoutNotStartLive;

    @NonNull public final PPImageView searchStartLive;

    @NonNull public final TextView searchTitle;

    /**
     * Stores the references only; when the instance is built through bind, contentLayout is the
     * same view as rootView.
     */
    public ItemLiveRoomListBinding(@NonNull LinearLayout rootView,
                                    @NonNull PPImageView searchBackground, @NonNull TextView searchId,
                                    @NonNull LinearLayout contentLayout, @NonNull LinearLayout layoutNotStartLive,
                                    @NonNull PPImageView searchStartLive, @NonNull TextView searchTitle) {
        this.rootView = rootView;
        this.searchBackground = searchBackground;
        this.searchId = searchId;
        this.contentLayout = contentLayout;
        this.layoutNotStartLive = layoutNotStartLive;
        this.searchStartLive = searchStartLive;
        this.searchTitle = searchTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLiveRoomListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveRoomListBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned root is the item's own LinearLayout rather than the
        // parent; addView then attaches it when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_live_room_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveRoomListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id holds the last id tried, so after a break it names the missing view for the message
        // below.
        missingId: {
            id = R.id.search_background;
            PPImageView searchBackground = ViewBindings.findChildViewById(rootView, id);
            if (searchBackground == null) {
                break missingId;
            }

            id = R.id.search_id;
            TextView searchId = ViewBindings.findChildViewById(rootView, id);
            if (searchId == null) {
                break missingId;
            }

            // The root itself serves as contentLayout, so there is no lookup and no missing-id
            // case here. id still holds R.id.search_id at this point but is set again before the
            // next possible break.
            LinearLayout contentLayout = (LinearLayout) rootView;

            // The field is layoutNotStartLive although the id is search_not_start_live.
            id = R.id.search_not_start_live;
            LinearLayout layoutNotStartLive = ViewBindings.findChildViewById(rootView, id);
            if (layoutNotStartLive == null) {
                break missingId;
            }

            id = R.id.search_start_live;
            PPImageView searchStartLive = ViewBindings.findChildViewById(rootView, id);
            if (searchStartLive == null) {
                break missingId;
            }

            id = R.id.search_title;
            TextView searchTitle = ViewBindings.findChildViewById(rootView, id);
            if (searchTitle == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast fails with ClassCastException if
            // the root is not a LinearLayout.
            return new ItemLiveRoomListBinding((LinearLayout) rootView, searchBackground, searchId,
                    contentLayout, layoutNotStartLive, searchStartLive, searchTitle);
        }
        // Runs only after a break, turning the failing id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
