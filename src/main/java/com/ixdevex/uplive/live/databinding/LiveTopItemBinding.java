/*
 * Binds live_top_item, a FrameLayout root with three PPImageView children, under field names that
 * differ from their layout ids: officialAuthIcon comes from ivOfficialAuth, officialAuthBadge from
 * ivOfficialAuth1, and avatarImage from sdvAvatar. bind looks them up in that order and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class LiveTopItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * rootFrame is the root itself, not a child, so it is the same object as rootView.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final PPImageView officialAuthIcon;

  @NonNull
  public final PPImageView officialAuthBadge;

  @NonNull
  public final PPImageView avatarImage;

  public LiveTopItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootFrame,
      @NonNull PPImageView officialAuthIcon, @NonNull PPImageView officialAuthBadge,
      @NonNull PPImageView avatarImage) {
    this.rootView = rootView;
    this.rootFrame = rootFrame;
    this.officialAuthIcon = officialAuthIcon;
    this.officialAuthBadge = officialAuthBadge;
    this.avatarImage = avatarImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflated FrameLayout, not parent, as the value bind receives.
    View root = inflater.inflate(R.layout.live_top_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveTopItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException even when all three images exist.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.ivOfficialAuth;
      PPImageView officialAuthIcon = ViewBindings.findChildViewById(rootView, id);
      if (officialAuthIcon == null) {
        break missingId;
      }

      // The message uses layout ids, not field names: a missing badge is reported as
      // ivOfficialAuth1, not officialAuthBadge.
      id = R.id.ivOfficialAuth1;
      PPImageView officialAuthBadge = ViewBindings.findChildViewById(rootView, id);
      if (officialAuthBadge == null) {
        break missingId;
      }

      id = R.id.sdvAvatar;
      PPImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      return new LiveTopItemBinding((FrameLayout) rootView, rootFrame, officialAuthIcon,
          officialAuthBadge, avatarImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
