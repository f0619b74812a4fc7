/*
 * Binds the float_window_video_pk layout to seven typed children: the bgCover and bgCover2 images,
 * a close FrameLayout, the ImageView pkMute, a reload LinearLayout, and two FrameLayout
 * containers, videoTextureViewLayout and videoTextureViewLayout2. Both inflate overloads end in
 * bind, which checks every id in declaration order and throws on the first absent one, so through
 * that path the constructor only receives views that were found.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class FloatWindowVideoPkBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PPImageView bgCover;

  @NonNull
  public final PPImageView bgCover2;

  @NonNull
  public final FrameLayout close;

  /**
   * The field is camelCase while its layout id is pk_mute. bind looks it up through R.id.pk_mute,
   * so renaming the id in the layout means changing that lookup, not this field.
   */
  @NonNull
  public final ImageView pkMute;

  @NonNull
  public final LinearLayout reload;

  @NonNull
  public final FrameLayout videoTextureViewLayout;

  @NonNull
  public final FrameLayout videoTextureViewLayout2;

  public FloatWindowVideoPkBinding(@NonNull FrameLayout rootView, @NonNull PPImageView bgCover,
      @NonNull PPImageView bgCover2, @NonNull FrameLayout close, @NonNull ImageView pkMute,
      @NonNull LinearLayout reload, @NonNull FrameLayout videoTextureViewLayout,
      @NonNull FrameLayout videoTextureViewLayout2) {
    this.rootView = rootView;
    this.bgCover = bgCover;
    this.bgCover2 = bgCover2;
    this.close = close;
    this.pkMute = pkMute;
    this.reload = reload;
    this.videoTextureViewLayout = videoTextureViewLayout;
    this.videoTextureViewLayout2 = videoTextureViewLayout2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatWindowVideoPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatWindowVideoPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the inflated root itself rather than the
    // parent, so bind receives the right view to cast to FrameLayout. The parent is used only for
    // layout parameters and must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.float_window_video_pk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatWindowVideoPkBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported below.
    int id;
    // Each lookup stops at the first miss, so a layout lacking both bgCover2 and pk_mute reports
    // only bgCover2.
    missingId: {
      id = R.id.bgCover;
      PPImageView bgCover = ViewBindings.findChildViewById(rootView, id);
      if (bgCover == null) {
        break missingId;
      }

      id = R.id.bgCover2;
      PPImageView bgCover2 = ViewBindings.findChildViewById(rootView, id);
      if (bgCover2 == null) {
        break missingId;
      }

      id = R.id.close;
      FrameLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.pk_mute;
      ImageView pkMute = ViewBindings.findChildViewById(rootView, id);
      if (pkMute == null) {
        break missingId;
      }

      id = R.id.reload;
      LinearLayout reload = ViewBindings.findChildViewById(rootView, id);
      if (reload == null) {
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

      // The root must be a FrameLayout for this cast. A different root type throws a
      // ClassCastException even when all seven children exist.
      return new FloatWindowVideoPkBinding((FrameLayout) rootView, bgCover, bgCover2, close, pkMute,
          reload, videoTextureViewLayout, videoTextureViewLayout2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
