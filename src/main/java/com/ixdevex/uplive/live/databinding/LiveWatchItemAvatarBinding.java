/*
 * Binds the live_watch_item_avatar layout, whose root is a FrameLayout, to typed fields for its
 * two required children, an ImageView and a PPImageView. The inflate methods build the hierarchy
 * and hand its root to bind, or a caller passes an already inflated root to bind directly. Both
 * paths end in the constructor with every field non-null, or else an exception is thrown.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class LiveWatchItemAvatarBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivAvatarCover;

  @NonNull
  public final PPImageView sdItemAvatar;

  public LiveWatchItemAvatarBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAvatarCover,
      @NonNull PPImageView sdItemAvatar) {
    this.rootView = rootView;
    this.ivAvatarCover = ivAvatarCover;
    this.sdItemAvatar = sdItemAvatar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveWatchItemAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveWatchItemAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the root is added by hand below. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.live_watch_item_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveWatchItemAvatarBinding bind(@NonNull View rootView) {
    // id holds the resource id of the lookup in progress, so after a break it names the first
    // missing child. For example, if ivAvatarCover is found but sdItemAvatar is not, the message
    // names sdItemAvatar.
    int id;
    missingId: {
      id = R.id.ivAvatarCover;
      ImageView ivAvatarCover = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarCover == null) {
        break missingId;
      }

      id = R.id.sdItemAvatar;
      PPImageView sdItemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdItemAvatar == null) {
        break missingId;
      }

      // The cast runs only after both children are found, and it throws ClassCastException if the
      // root is not a FrameLayout.
      return new LiveWatchItemAvatarBinding((FrameLayout) rootView, ivAvatarCover, sdItemAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
