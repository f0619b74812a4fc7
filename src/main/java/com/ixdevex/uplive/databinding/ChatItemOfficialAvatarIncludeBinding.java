/*
 * Binds the chat_item_official_avatar_include layout, a FrameLayout holding one avatar image. The
 * layout can be inflated on its own. ChatItemOfficialInBinding also calls this bind on its view
 * with id flAvatar, so that view must itself be a FrameLayout containing chatItemAvatar.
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

public final class ChatItemOfficialAvatarIncludeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PPImageView chatItemAvatar;

  public ChatItemOfficialAvatarIncludeBinding(@NonNull FrameLayout rootView,
      @NonNull PPImageView chatItemAvatar) {
    this.rootView = rootView;
    this.chatItemAvatar = chatItemAvatar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemOfficialAvatarIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemOfficialAvatarIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.chat_item_official_avatar_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemOfficialAvatarIncludeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set in "id".
    int id;
    // If chatItemAvatar is absent, id stays R.id.chatItemAvatar and the exception below names it.
    missingId: {
      id = R.id.chatItemAvatar;
      PPImageView chatItemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (chatItemAvatar == null) {
        break missingId;
      }

      // The view passed in must be a FrameLayout, or this cast throws ClassCastException; when
      // included, that view is the one found at flAvatar.
      return new ChatItemOfficialAvatarIncludeBinding((FrameLayout) rootView, chatItemAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
