/*
 * Binds a floating video window layout rooted at a FrameLayout, holding three PPImageView views, a
 * close container, a reload container and a TextureRenderView. inflate produces the root without
 * attaching it, adds it to parent when attachToParent is true, and delegates to bind. bind
 * resolves all six children by id in order, then casts the root and constructs the binding. The
 * first child it cannot find aborts the bind with a NullPointerException naming that id.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.player.TextureRenderView;

public final class FloatWindowVideoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PPImageView bgCover;

  @NonNull
  public final FrameLayout close;

  @NonNull
  public final PPImageView cover;

  @NonNull
  public final LinearLayout reload;

  @NonNull
  public final PPImageView sdVoiceAni;

  @NonNull
  public final TextureRenderView videoTextureView;

  public FloatWindowVideoBinding(@NonNull FrameLayout rootView, @NonNull PPImageView bgCover,
      @NonNull FrameLayout close, @NonNull PPImageView cover, @NonNull LinearLayout reload,
      @NonNull PPImageView sdVoiceAni, @NonNull TextureRenderView videoTextureView) {
    this.rootView = rootView;
    this.bgCover = bgCover;
    this.close = close;
    this.cover = cover;
    this.reload = reload;
    this.sdVoiceAni = sdVoiceAni;
    this.videoTextureView = videoTextureView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatWindowVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatWindowVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params for the root are derived from parent when it is non-null; a null parent
    // combined with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.float_window_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatWindowVideoBinding bind(@NonNull View rootView) {
    int id;
    // Order only affects which id is reported: if both cover and reload are absent, cover is
    // checked first, so the message names cover.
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

      id = R.id.cover;
      PPImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.reload;
      LinearLayout reload = ViewBindings.findChildViewById(rootView, id);
      if (reload == null) {
        break missingId;
      }

      id = R.id.sdVoiceAni;
      PPImageView sdVoiceAni = ViewBindings.findChildViewById(rootView, id);
      if (sdVoiceAni == null) {
        break missingId;
      }

      id = R.id.videoTextureView;
      TextureRenderView videoTextureView = ViewBindings.findChildViewById(rootView, id);
      if (videoTextureView == null) {
        break missingId;
      }

      return new FloatWindowVideoBinding((FrameLayout) rootView, bgCover, close, cover, reload,
          sdVoiceAni, videoTextureView);
    }
    // getResourceName turns the numeric id back into its resource name for the message; if the id
    // is not a known resource, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
