/*
 * Wraps a layout whose root is a single ImageView and exposes that one view as both rootView and
 * likeImage. Both inflate overloads end in bind, which only null-checks and casts the root, so no
 * child lookup can fail here.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdevex.uplive.R;

public final class FeedLikeAnimationBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView likeImage;

  public FeedLikeAnimationBinding(@NonNull ImageView rootView, @NonNull ImageView likeImage) {
    this.rootView = rootView;
    this.likeImage = likeImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedLikeAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedLikeAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that parent type, while false keeps
    // inflate returning the new root instead of parent; when attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.feed_like_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedLikeAnimationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the bound image view.
    ImageView likeImage = (ImageView) rootView;

    // Both arguments are the same object, so a root that is not an ImageView fails at the cast
    // above with ClassCastException.
    return new FeedLikeAnimationBinding(likeImage, likeImage);
  }
}
