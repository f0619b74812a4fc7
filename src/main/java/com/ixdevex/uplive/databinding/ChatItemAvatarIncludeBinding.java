/*
 * Holds the chat_item_avatar_include layout, a FrameLayout root with one bound child, the
 * PPImageView chatItemAvatar. bind looks that child up by id and throws if it is absent. The
 * inflate overloads inflate the layout and call bind.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class ChatItemAvatarIncludeBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final PPImageView chatItemAvatar;

    public ChatItemAvatarIncludeBinding(@NonNull FrameLayout frameLayout, @NonNull PPImageView pPImageView) {
        this.rootView = frameLayout;
        this.chatItemAvatar = pPImageView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatItemAvatarIncludeBinding bind(@NonNull View view) {
        // With a single required child there is no id tracker; the error message names
        // R.id.chatItemAvatar directly.
        PPImageView pPImageView = (PPImageView) ViewBindings.findChildViewById(view, R.id.chatItemAvatar);
        if (pPImageView != null) {
            // The root is cast after the lookup succeeds, so a root that is not a FrameLayout but
            // has the avatar present fails with ClassCastException.
            return new ChatItemAvatarIncludeBinding((FrameLayout) view, pPImageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.chatItemAvatar)));
    }

    @NonNull
    public static ChatItemAvatarIncludeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the view comes back unattached, and its root layout attributes have no
        // parent to turn into layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ChatItemAvatarIncludeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.chat_item_avatar_include, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
