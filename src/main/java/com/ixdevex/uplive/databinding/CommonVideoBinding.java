/*
 * Wraps the common_video layout, whose root is itself a TextureRenderView, so both fields refer to
 * that single view. bind does no child lookup: it checks the root for null and casts it.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.live.player.TextureRenderView;

public final class CommonVideoBinding implements ViewBinding {
  @NonNull
  public final TextureRenderView rootView;

  /**
   * Same object as rootView, because bind passes the cast root twice.
   */
  @NonNull
  public final TextureRenderView player;

  public CommonVideoBinding(@NonNull TextureRenderView rootView,
      @NonNull TextureRenderView player) {
    this.rootView = rootView;
    this.player = player;
  }

  @Override
  @NonNull
  public TextureRenderView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the call returns the layout root itself. A true attachToParent then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.common_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonVideoBinding bind(@NonNull View rootView) {
    // Fails with a named NullPointerException before the cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    TextureRenderView player = (TextureRenderView) rootView;

    return new CommonVideoBinding((TextureRenderView) rootView, player);
  }
}
