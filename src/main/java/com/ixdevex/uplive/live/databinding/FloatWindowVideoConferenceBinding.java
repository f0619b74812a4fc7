/*
 * Binds a floating video-conference window layout with a FrameLayout root, a background image, a
 * close container, three numbered cover images and four numbered FrameLayout containers. Callers
 * either inflate the layout, optionally attaching it to a parent, or hand an existing root to
 * bind. bind looks up all nine children by id in declaration order and stops at the first one it
 * cannot find, throwing a NullPointerException that names it. Otherwise it casts the root to
 * FrameLayout and passes everything to the constructor in the same order.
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

public final class FloatWindowVideoConferenceBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PPImageView bgCover;

  @NonNull
  public final FrameLayout close;

  /**
   * Covers are numbered from 2, while the containers run from the unnumbered one up to 4, so there
   * are three covers for four containers.
   */
  @NonNull
  public final PPImageView cover2;

  @NonNull
  public final PPImageView cover3;

  @NonNull
  public final PPImageView cover4;

  @NonNull
  public final FrameLayout videoTextureViewLayout;

  @NonNull
  public final FrameLayout videoTextureViewLayout2;

  @NonNull
  public final FrameLayout videoTextureViewLayout3;

  @NonNull
  public final FrameLayout videoTextureViewLayout4;

  public FloatWindowVideoConferenceBinding(@NonNull FrameLayout rootView,
      @NonNull PPImageView bgCover, @NonNull FrameLayout close, @NonNull PPImageView cover2,
      @NonNull PPImageView cover3, @NonNull PPImageView cover4,
      @NonNull FrameLayout videoTextureViewLayout, @NonNull FrameLayout videoTextureViewLayout2,
      @NonNull FrameLayout videoTextureViewLayout3, @NonNull FrameLayout videoTextureViewLayout4) {
    this.rootView = rootView;
    this.bgCover = bgCover;
    this.close = close;
    this.cover2 = cover2;
    this.cover3 = cover3;
    this.cover4 = cover4;
    this.videoTextureViewLayout = videoTextureViewLayout;
    this.videoTextureViewLayout2 = videoTextureViewLayout2;
    this.videoTextureViewLayout3 = videoTextureViewLayout3;
    this.videoTextureViewLayout4 = videoTextureViewLayout4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatWindowVideoConferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent; the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatWindowVideoConferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; the add below runs only when
    // requested and throws on a null parent.
    View root = inflater.inflate(R.layout.float_window_video_conference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatWindowVideoConferenceBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id first, so a break carries the failing id out; with
    // videoTextureViewLayout3 absent, for example, the first seven lookups pass, the error names
    // videoTextureViewLayout3, and the fourth container is never checked.
    missingId: {
      id = R.id.bgCover;
      PPImageView bgCover = ViewBindings.findChildViewById(rootView, id);
      if (bgCover == null) {
        break missingId;
      }

      id = R.id.close;
      FrameLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.cover2;
      PPImageView cover2 = ViewBindings.findChildViewById(rootView, id);
      if (cover2 == null) {
        break missingId;
      }

      id = R.id.cover3;
      PPImageView cover3 = ViewBindings.findChildViewById(rootView, id);
      if (cover3 == null) {
        break missingId;
      }

      id = R.id.cover4;
      PPImageView cover4 = ViewBindings.findChildViewById(rootView, id);
      if (cover4 == null) {
        break missingId;
      }

      id = R.id.videoTextureViewLayout;
      FrameLayout videoTextureViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoTextureViewLayout == null) {
        break missingId;
      }

      id = R.id.videoTextureViewLayout2;
      FrameLayout videoTextureViewLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (videoTextureViewLayout2 == null) {
        break missingId;
      }

      id = R.id.videoTextureViewLayout3;
      FrameLayout videoTextureViewLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (videoTextureViewLayout3 == null) {
        break missingId;
      }

      id = R.id.videoTextureViewLayout4;
      FrameLayout videoTextureViewLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (videoTextureViewLayout4 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, because adjacent parameters
      // share types and a swap would still compile.
      return new FloatWindowVideoConferenceBinding((FrameLayout) rootView, bgCover, close, cover2,
          cover3, cover4, videoTextureViewLayout, videoTextureViewLayout2, videoTextureViewLayout3,
          videoTextureViewLayout4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
