/*
 * Holds typed references to the views of the dialog_capture_playback layout, whose root is a
 * FrameLayout. Callers either use an inflate overload, which always ends in bind, or pass an
 * already inflated root straight to bind. bind finds each required child by id in a fixed order
 * and throws on the first one that is absent, so any binding it returns has every field set. The
 * fields are final and are assigned once, in the constructor.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.player.TextureRenderView;

public final class DialogCapturePlaybackBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout llSharePop;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final FrameLayout shareTo;

  @NonNull
  public final TextureRenderView textureRenderView;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final PPImageView videoCoverView;

  public DialogCapturePlaybackBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
      @NonNull LinearLayout llSharePop, @NonNull ProgressBar loading, @NonNull FrameLayout shareTo,
      @NonNull TextureRenderView textureRenderView, @NonNull FrameLayout videoContainer,
      @NonNull PPImageView videoCoverView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.llSharePop = llSharePop;
    this.loading = loading;
    this.shareTo = shareTo;
    this.textureRenderView = textureRenderView;
    this.videoContainer = videoContainer;
    this.videoCoverView = videoCoverView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCapturePlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params, and the
    // view is never attached to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCapturePlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, so inflate returns the
    // layout's own root for bind. The parent is passed only so the root gets matching layout
    // params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_capture_playback, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException, so the
      // @Nullable parent is only usable with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCapturePlaybackBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // The seven lookups run in field order. For example, if btnClose and llSharePop are found but
    // loading is not, id still holds R.id.loading at the break. The message then names loading,
    // and the last four lookups never run.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.llSharePop;
      LinearLayout llSharePop = ViewBindings.findChildViewById(rootView, id);
      if (llSharePop == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.shareTo;
      FrameLayout shareTo = ViewBindings.findChildViewById(rootView, id);
      if (shareTo == null) {
        break missingId;
      }

      id = R.id.textureRenderView;
      TextureRenderView textureRenderView = ViewBindings.findChildViewById(rootView, id);
      if (textureRenderView == null) {
        break missingId;
      }

      id = R.id.videoContainer;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.videoCoverView;
      PPImageView videoCoverView = ViewBindings.findChildViewById(rootView, id);
      if (videoCoverView == null) {
        break missingId;
      }

      // Reached only when all seven children were found. The root itself must be a FrameLayout, or
      // this cast throws ClassCastException.
      return new DialogCapturePlaybackBinding((FrameLayout) rootView, btnClose, llSharePop, loading,
          shareTo, textureRenderView, videoContainer, videoCoverView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
