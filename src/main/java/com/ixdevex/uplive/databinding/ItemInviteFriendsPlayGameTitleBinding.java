/*
 * Binds a layout whose root is a single TextView and exposes it twice, as rootView and as
 * txtTitle, so callers can set the title text without a lookup. Both inflate overloads end in
 * bind.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdevex.uplive.R;

public final class ItemInviteFriendsPlayGameTitleBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView txtTitle;

    public ItemInviteFriendsPlayGameTitleBinding(@NonNull TextView rootView, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInviteFriendsPlayGameTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInviteFriendsPlayGameTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach set to false, the inflater returns the TextView itself, so the cast in bind
        // holds; parent is only used for layout parameters here.
        View root = inflater.inflate(R.layout.item_invite_friends_play_game_title, parent, false);
        if (attachToParent) {
            // This is only valid with a non-null parent; a null one throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInviteFriendsPlayGameTitleBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The title is the root, so a root of any other type fails this cast with
        // ClassCastException.
        TextView txtTitle = (TextView) rootView;

        return new ItemInviteFriendsPlayGameTitleBinding((TextView) rootView, txtTitle);
    }
}
