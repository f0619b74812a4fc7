/*
 * Wraps the video clip frame item layout. inflate builds the tree, and bind requires one
 * PPImageView with id ivCover, throwing with that id's resource name when it is absent. bind then
 * casts the root to FrameLayout.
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

public final class VideoClipFrameItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PPImageView cover;

  public VideoClipFrameItemBinding(@NonNull FrameLayout rootView, @NonNull PPImageView cover) {
    this.rootView = rootView;
    this.cover = cover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoClipFrameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoClipFrameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item root itself, which bind then casts. When
    // attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.video_clip_frame_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoClipFrameItemBinding bind(@NonNull View rootView) {
    int id = R.id.ivCover;
    PPImageView cover = ViewBindings.findChildViewById(rootView, id);
    // A view at ivCover that is not a PPImageView fails earlier, with ClassCastException at the
    // assignment, so this branch covers only a missing id.
    if (cover == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the layout's root is not a FrameLayout.
    return new VideoClipFrameItemBinding((FrameLayout) rootView, cover);
  }
}
