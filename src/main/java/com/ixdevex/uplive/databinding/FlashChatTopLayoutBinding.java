/*
 * Wraps the flash_chat_top_layout layout with a FrameLayout root. The root holds a close image,
 * the matched user's avatar, and three TextViews for a go-to-chat action, a name and a signature.
 * inflate builds the tree and hands the root to bind, which looks up the five children by id and
 * builds the binding. rootLayout is the root itself, not a child, and a child that cannot be found
 * ends bind with a NullPointerException naming its id.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class FlashChatTopLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final PPImageView matchUserAvatar;

  /**
   * Same object as rootView; bind sets it by casting the root rather than by a lookup.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView tvGoToChat;

  @NonNull
  public final TextView tvMatchUserName;

  @NonNull
  public final TextView tvMatchUserSignature;

  public FlashChatTopLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView close,
      @NonNull PPImageView matchUserAvatar, @NonNull FrameLayout rootLayout,
      @NonNull TextView tvGoToChat, @NonNull TextView tvMatchUserName,
      @NonNull TextView tvMatchUserSignature) {
    this.rootView = rootView;
    this.close = close;
    this.matchUserAvatar = matchUserAvatar;
    this.rootLayout = rootLayout;
    this.tvGoToChat = tvGoToChat;
    this.tvMatchUserName = tvMatchUserName;
    this.tvMatchUserSignature = tvMatchUserSignature;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashChatTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashChatTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it. With
    // false, parent only supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.flash_chat_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashChatTopLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    // id is updated before each lookup, so the break leaves it on the missing view. If close and
    // matchUserAvatar are found but tvGoToChat is not, the message names R.id.tvGoToChat.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.matchUserAvatar;
      PPImageView matchUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (matchUserAvatar == null) {
        break missingId;
      }

      // The root cast sits between the lookups, so a root that is not a FrameLayout fails with
      // ClassCastException before tvGoToChat is checked.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.tvGoToChat;
      TextView tvGoToChat = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToChat == null) {
        break missingId;
      }

      id = R.id.tvMatchUserName;
      TextView tvMatchUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchUserName == null) {
        break missingId;
      }

      id = R.id.tvMatchUserSignature;
      TextView tvMatchUserSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchUserSignature == null) {
        break missingId;
      }

      return new FlashChatTopLayoutBinding((FrameLayout) rootView, close, matchUserAvatar,
          rootLayout, tvGoToChat, tvMatchUserName, tvMatchUserSignature);
    }
    // getResourceName gives the id's package:type/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
