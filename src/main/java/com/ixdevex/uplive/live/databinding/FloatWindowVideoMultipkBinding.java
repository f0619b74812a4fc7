/*
 * Binds the float_window_video_multipk layout, rooted in a FrameLayout, to six typed children: the
 * PPImageView fields bgCover, cover and sdVoiceAni, a FrameLayout close, a LinearLayout reload and
 * a TextureRenderView. Both inflate overloads end in bind, which looks the children up in a fixed
 * order and throws on the first one missing, so a binding built there holds every view.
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

public final class FloatWindowVideoMultipkBinding implements ViewBinding {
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

  /**
   * Declared as TextureRenderView, so if the view under this id has another type, bind fails with
   * a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final TextureRenderView videoTextureView;

  public FloatWindowVideoMultipkBinding(@NonNull FrameLayout rootView,
      @NonNull PPImageView bgCover, @NonNull FrameLayout close, @NonNull PPImageView cover,
      @NonNull LinearLayout reload, @NonNull PPImageView sdVoiceAni,
      @NonNull TextureRenderView videoTextureView) {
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
  public static FloatWindowVideoMultipkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatWindowVideoMultipkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToRoot false makes LayoutInflater return this
    // layout's own root, which bind needs, while the parent still supplies layout parameters. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.float_window_video_multipk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatWindowVideoMultipkBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported below.
    int id;
    // Lookup order is bgCover, close, cover, reload, sdVoiceAni, videoTextureView. When several
    // are missing, only the first in that order is reported.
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

      return new FloatWindowVideoMultipkBinding((FrameLayout) rootView, bgCover, close, cover,
          reload, sdVoiceAni, videoTextureView);
    }
    // id holds the last id tried, which is the missing one, because every assignment comes before
    // its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
