/*
 * Wraps a layout whose root is a single ImageView and exposes it as both rootView and itemImage.
 * inflate creates the view and passes it to bind, which only null-checks and casts, so no
 * missing-ID error can occur.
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

public final class FeedShareItemBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView itemImage;

  public FeedShareItemBinding(@NonNull ImageView rootView, @NonNull ImageView itemImage) {
    this.rootView = rootView;
    this.itemImage = itemImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields layout params for that parent while still
    // returning the ImageView root that bind casts.
    View root = inflater.inflate(R.layout.feed_share_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedShareItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the bound image view.
    ImageView itemImage = (ImageView) rootView;

    // Both fields reference one object; any other root type has already failed at the cast with
    // ClassCastException.
    return new FeedShareItemBinding(itemImage, itemImage);
  }
}
