/*
 * Binds the feed like avatar layout, whose root is a single PPImageView with no bound children, so
 * bind only casts the root and wraps it.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class FeedLikeAvatarBinding implements ViewBinding {
  @NonNull
  public final PPImageView rootImage;

  public FeedLikeAvatarBinding(@NonNull PPImageView rootImage) {
    this.rootImage = rootImage;
  }

  @Override
  @NonNull
  public PPImageView getRoot() {
    return rootImage;
  }

  @NonNull
  public static FeedLikeAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedLikeAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the call returns the avatar view itself; parent may still set
    // its layout params.
    View root = inflater.inflate(R.layout.feed_like_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedLikeAvatarBinding bind(@NonNull View rootView) {
    // Guards the @NonNull field, since casting null would succeed and store null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a PPImageView.
    return new FeedLikeAvatarBinding((PPImageView) rootView);
  }
}
