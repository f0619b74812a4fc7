/*
 * Binds the live_end_share_item layout, which consists of a single ImageView serving as both root
 * and content. inflate creates it detached, optionally adds it to a parent, and calls bind, which
 * only casts the root because there are no children to look up.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdevex.uplive.live.R;

public final class LiveEndShareItemBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  /**
   * Refers to the same ImageView as rootView.
   */
  @NonNull
  public final ImageView imageRoot;

  public LiveEndShareItemBinding(@NonNull ImageView rootView, @NonNull ImageView imageRoot) {
    this.rootView = rootView;
    this.imageRoot = imageRoot;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveEndShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveEndShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_end_share_item, parent, false);
    if (attachToParent) {
      // A parent must be supplied when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveEndShareItemBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException whose message is "rootView"; a
    // non-ImageView root fails at the cast that follows.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView imageRoot = (ImageView) rootView;

    // One view fills both fields, so rootView and imageRoot are always identical.
    return new LiveEndShareItemBinding(imageRoot, imageRoot);
  }
}
