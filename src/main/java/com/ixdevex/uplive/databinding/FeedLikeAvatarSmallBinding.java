/*
 * Binds a FrameLayout-rooted layout to its two PPImageView children, likePhoto and vipCover.
 * inflate builds the view tree and hands its root to bind, which finds each child by ID and builds
 * the binding only when both are present.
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

public final class FeedLikeAvatarSmallBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PPImageView likePhoto;

  @NonNull
  public final PPImageView vipCover;

  public FeedLikeAvatarSmallBinding(@NonNull FrameLayout rootView,
      @NonNull PPImageView likePhoto, @NonNull PPImageView vipCover) {
    this.rootView = rootView;
    this.likePhoto = likePhoto;
    this.vipCover = vipCover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedLikeAvatarSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedLikeAvatarSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_like_avatar_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedLikeAvatarSmallBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit: each failure records its ID and breaks
    // out, skipping the return, so id is assigned on every path that reaches the throw. Lookups
    // run in order, so if both children are absent only ivLikePhoto is reported.
    missingId: {
      PPImageView likePhoto = (PPImageView) ViewBindings.findChildViewById(rootView, R.id.ivLikePhoto);
      if (likePhoto == null) {
        id = R.id.ivLikePhoto;
        break missingId;
      }
      PPImageView vipCover = (PPImageView) ViewBindings.findChildViewById(rootView, R.id.sdVipCover);
      if (vipCover == null) {
        id = R.id.sdVipCover;
        break missingId;
      }
      return new FeedLikeAvatarSmallBinding((FrameLayout) rootView, likePhoto, vipCover);
    }
    // getResourceName turns the int ID into a readable name of the form package:id/entry, so a
    // missing vipCover gives a message ending in id/sdVipCover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
