/*
 * Binds the float_window_voice layout, with its FrameLayout root, to its PPImageView cover and its
 * CircleAniView sdVoiceSpeakingAni. inflate ends in bind, which finds both children or throws an
 * error naming the first absent id.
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
import com.ixdevex.uplive.live.widget.CircleAniView;

public final class FloatWindowVoiceBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PPImageView cover;

  /**
   * Typed as CircleAniView, so a view of another type under this id fails in bind with a
   * ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final CircleAniView sdVoiceSpeakingAni;

  public FloatWindowVoiceBinding(@NonNull FrameLayout rootView, @NonNull PPImageView cover,
      @NonNull CircleAniView sdVoiceSpeakingAni) {
    this.rootView = rootView;
    this.cover = cover;
    this.sdVoiceSpeakingAni = sdVoiceSpeakingAni;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatWindowVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatWindowVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's own root. The parent only
    // supplies layout parameters and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.float_window_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatWindowVoiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported below.
    int id;
    missingId: {
      id = R.id.cover;
      PPImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.sdVoiceSpeakingAni;
      CircleAniView sdVoiceSpeakingAni = ViewBindings.findChildViewById(rootView, id);
      if (sdVoiceSpeakingAni == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must be a FrameLayout.
      return new FloatWindowVoiceBinding((FrameLayout) rootView, cover, sdVoiceSpeakingAni);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
