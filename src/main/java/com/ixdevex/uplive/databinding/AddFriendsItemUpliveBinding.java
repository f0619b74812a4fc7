/*
 * Gives typed access to the views of the add_friends_item_uplive layout: a ConstraintLayout root
 * with two Buttons, a LinearLayout, a PPImageView and two TextViews. Both inflate overloads end in
 * bind, which resolves every child by id and throws rather than return a partly filled object.
 * Fields are final and set once in the constructor, so an instance stays tied to the one view tree
 * it was built from.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class AddFriendsItemUpliveBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final Button btnChat;
    @NonNull
    public final Button btnFollow;
    @NonNull
    public final LinearLayout buttonsLayout;
    /**
     * Looked up by R.id.sdAvatar. In the same way, buttonsLayout, descText and userNameText come
     * from R.id.llBtns, R.id.tvDesc and R.id.tvUserName.
     */
    @NonNull
    public final PPImageView avatarImage;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView userNameText;

    public AddFriendsItemUpliveBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnChat,
            @NonNull Button btnFollow, @NonNull LinearLayout buttonsLayout,
            @NonNull PPImageView avatarImage, @NonNull TextView descText,
            @NonNull TextView userNameText) {
        this.rootView = rootView;
        this.btnChat = btnChat;
        this.btnFollow = btnFollow;
        this.buttonsLayout = buttonsLayout;
        this.avatarImage = avatarImage;
        this.descText = descText;
        this.userNameText = userNameText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddFriendsItemUpliveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddFriendsItemUpliveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed to the inflater so it can build layout params for the root.
        // attachToRoot stays false so the call returns the layout root itself, which bind needs,
        // and attaching happens separately below.
        View root = inflater.inflate(R.layout.add_friends_item_uplive, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddFriendsItemUpliveBinding bind(@NonNull View rootView) {
        // Looks up each required child view; on the first missing one, reports its resource name.
        int id;
        // A break from any check skips the constructor call and lands after the block, with id
        // still holding the id that failed. For example, if btnChat and btnFollow resolve but
        // R.id.llBtns does not, the exception message is built from R.id.llBtns.
        missingId: {
            id = R.id.btnChat;
            Button btnChat = ViewBindings.findChildViewById(rootView, id);
            if (btnChat == null) {
                break missingId;
            }

            id = R.id.btnFollow;
            Button btnFollow = ViewBindings.findChildViewById(rootView, id);
            if (btnFollow == null) {
                break missingId;
            }

            id = R.id.llBtns;
            LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonsLayout == null) {
                break missingId;
            }

            id = R.id.sdAvatar;
            PPImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            TextView descText = ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView userNameText = ViewBindings.findChildViewById(rootView, id);
            if (userNameText == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded. The cast throws ClassCastException if
            // the layout root is not a ConstraintLayout.
            return new AddFriendsItemUpliveBinding((ConstraintLayout) rootView, btnChat, btnFollow,
                    buttonsLayout, avatarImage, descText, userNameText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
