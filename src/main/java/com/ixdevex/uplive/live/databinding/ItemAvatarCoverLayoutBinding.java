/*
 * Binds the avatar cover item layout, a FrameLayout root with one required image child, to typed
 * fields. Either inflate overload builds the view from the layout resource and passes its root to
 * bind. bind finds sdCover by id and either returns a binding or throws an exception naming the
 * missing id.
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

public final class ItemAvatarCoverLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PPImageView sdCover;

  public ItemAvatarCoverLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull PPImageView sdCover) {
    this.rootView = rootView;
    this.sdCover = sdCover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatarCoverLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarCoverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that bind receives the layout's own root, not the parent.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_avatar_cover_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarCoverLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.sdCover;
      PPImageView sdCover = ViewBindings.findChildViewById(rootView, id);
      if (sdCover == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a FrameLayout.
      return new ItemAvatarCoverLayoutBinding((FrameLayout) rootView, sdCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
