/*
 * Holds typed references to the views of the video_gift_top_item layout: a FrameLayout root with
 * two PPImageView avatars and a rank ImageView. The inflate methods create the layout and pass its
 * root to bind, and bind can also be called on a view that is already inflated. bind looks up each
 * child by id and throws if one is missing, so a binding it returns always has all three views.
 */
package com.ixdevex.uplive.databinding;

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
import com.ixdevex.uplive.R;

public final class VideoGiftTopItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PPImageView sdAvatar;

  @NonNull
  public final ImageView sdRank;

  @NonNull
  public final PPImageView sdRankAvatar;

  public VideoGiftTopItemBinding(@NonNull FrameLayout rootView, @NonNull PPImageView sdAvatar,
      @NonNull ImageView sdRank, @NonNull PPImageView sdRankAvatar) {
    this.rootView = rootView;
    this.sdAvatar = sdAvatar;
    this.sdRank = sdRank;
    this.sdRankAvatar = sdRankAvatar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoGiftTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params from, so the root's own
    // layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoGiftTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false makes the inflater build layout params for that parent without
    // attaching the view; it is attached on the next line only when asked. A true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.video_gift_top_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoGiftTopItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the id just tried, so the
    // exception names the first missing view. For example, a missing sdRank gives a message ending
    // in id/sdRank.
    missingId: {
      id = R.id.sdAvatar;
      PPImageView sdAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdAvatar == null) {
        break missingId;
      }

      id = R.id.sdRank;
      ImageView sdRank = ViewBindings.findChildViewById(rootView, id);
      if (sdRank == null) {
        break missingId;
      }

      id = R.id.sdRankAvatar;
      PPImageView sdRankAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdRankAvatar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new VideoGiftTopItemBinding((FrameLayout) rootView, sdAvatar, sdRank, sdRankAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
