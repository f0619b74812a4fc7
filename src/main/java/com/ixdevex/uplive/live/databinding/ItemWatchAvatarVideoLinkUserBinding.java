/*
 * Binds a small linked-user avatar cell whose root is a FrameLayout, holding two PPImageView
 * children, sdAvatar and sdVoiceClose. The inflate overloads read
 * item_watch_avatar_video_link_user and delegate to bind. bind resolves both children by id and
 * throws if either is absent. The final fields tie the binding to one inflated tree.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class ItemWatchAvatarVideoLinkUserBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PPImageView sdAvatar;

  @NonNull
  public final PPImageView sdVoiceClose;

  /**
   * The constructor assigns its three views without checking them. bind is the path that confirms
   * they exist in the layout.
   */
  public ItemWatchAvatarVideoLinkUserBinding(@NonNull FrameLayout rootView,
      @NonNull PPImageView sdAvatar, @NonNull PPImageView sdVoiceClose) {
    this.rootView = rootView;
    this.sdAvatar = sdAvatar;
    this.sdVoiceClose = sdVoiceClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatchAvatarVideoLinkUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatchAvatarVideoLinkUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields parent-appropriate layout params, and
    // attachment is done below only when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_watch_avatar_video_link_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatchAvatarVideoLinkUserBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // The lookups run sdAvatar first, then sdVoiceClose. If sdAvatar is missing, id stays
    // R.id.sdAvatar and the second lookup is skipped. If only sdVoiceClose is missing, id is
    // R.id.sdVoiceClose.
    missingId: {
      id = R.id.sdAvatar;
      PPImageView sdAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdAvatar == null) {
        break missingId;
      }

      id = R.id.sdVoiceClose;
      PPImageView sdVoiceClose = ViewBindings.findChildViewById(rootView, id);
      if (sdVoiceClose == null) {
        break missingId;
      }

      return new ItemWatchAvatarVideoLinkUserBinding((FrameLayout) rootView, sdAvatar,
          sdVoiceClose);
    }
    // The numeric id is mapped back to its resource name so that the thrown message identifies
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
