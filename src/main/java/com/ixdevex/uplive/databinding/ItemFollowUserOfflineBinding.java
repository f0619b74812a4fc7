/*
 * Binds the item_follow_user_offline layout, a LinearLayout root with five typed child views, so
 * each child is found once instead of by repeated id lookups. inflate produces the view tree and
 * hands it to bind. bind checks the five ids in declaration order and either constructs the
 * binding or throws, naming the first id it could not find.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class ItemFollowUserOfflineBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivNoticeFlag;

    @NonNull
    public final PPImageView ivPhoto;

    @NonNull
    public final LinearLayout layoutNotice;

    @NonNull
    public final TextView txtRoomNotice;

    @NonNull
    public final TextView txtRoomTitle;

    /**
     * A plain holder: every argument is kept as given, and no lookup or check happens here.
     */
    public ItemFollowUserOfflineBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoticeFlag,
            @NonNull PPImageView ivPhoto, @NonNull LinearLayout layoutNotice, @NonNull TextView txtRoomNotice,
            @NonNull TextView txtRoomTitle) {
        this.rootView = rootView;
        this.ivNoticeFlag = ivNoticeFlag;
        this.ivPhoto = ivPhoto;
        this.layoutNotice = layoutNotice;
        this.txtRoomNotice = txtRoomNotice;
        this.txtRoomTitle = txtRoomTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFollowUserOfflineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching lets the root pick up layout params that
        // match the parent's type, while the attach step stays under this method's own control.
        View root = inflater.inflate(R.layout.item_follow_user_offline, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; a null parent at this point throws on
            // addView.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFollowUserOfflineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFollowUserOfflineBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing one can be reported by name.
        int id;
        // A missing view ends the block early, with id still holding the failed lookup. If, say,
        // ivPhoto were absent, ivNoticeFlag would already be found and the exception would name
        // ivPhoto.
        missingId: {
            id = R.id.ivNoticeFlag;
            ImageView ivNoticeFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivNoticeFlag == null) {
                break missingId;
            }

            id = R.id.ivPhoto;
            PPImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            id = R.id.layoutNotice;
            LinearLayout layoutNotice = ViewBindings.findChildViewById(rootView, id);
            if (layoutNotice == null) {
                break missingId;
            }

            id = R.id.txtRoomNotice;
            TextView txtRoomNotice = ViewBindings.findChildViewById(rootView, id);
            if (txtRoomNotice == null) {
                break missingId;
            }

            id = R.id.txtRoomTitle;
            TextView txtRoomTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtRoomTitle == null) {
                break missingId;
            }

            // rootView has to be a LinearLayout for this cast to succeed.
            return new ItemFollowUserOfflineBinding((LinearLayout) rootView, ivNoticeFlag, ivPhoto, layoutNotice,
                    txtRoomNotice, txtRoomTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException that carries the resource name, not
        // as a null return, so a caller of bind never gets a half-filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
