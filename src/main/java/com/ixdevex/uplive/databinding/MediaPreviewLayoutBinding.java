/*
 * Binds the media_preview_layout views, rooted in a ScrollDownFinishView, to typed fields: two
 * frame containers, two image views, a PPImageView, a loading indicator, a TextureRenderView and a
 * text. inflate creates the hierarchy and passes its root to bind. bind resolves the eight
 * children in declaration order and throws a NullPointerException naming the first one absent. On
 * success the constructor stores every view unchanged, and the fields stay fixed afterwards.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.live.player.TextureRenderView;
import com.ixdevex.uplive.widget.ScrollDownFinishView;

public final class MediaPreviewLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as ScrollDownFinishView, so callers can use that class's own
   * methods on the root without a cast.
   */
  @NonNull
  public final ScrollDownFinishView rootView;

  @NonNull
  public final FrameLayout flCover;

  @NonNull
  public final FrameLayout flVideoChild;

  /**
   * The same instance as rootView, obtained by a cast in bind rather than a lookup.
   */
  @NonNull
  public final ScrollDownFinishView rootAlias;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivFeedListBg;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final PPImageView sdCover;

  @NonNull
  public final TextureRenderView textureView;

  @NonNull
  public final TextView tvMark;

  /**
   * Adjacent parameters share types (flCover and flVideoChild, ivCover and ivFeedListBg), so a
   * swapped argument would compile and bind the wrong view.
   */
  public MediaPreviewLayoutBinding(@NonNull ScrollDownFinishView rootView,
      @NonNull FrameLayout flCover, @NonNull FrameLayout flVideoChild,
      @NonNull ScrollDownFinishView rootAlias, @NonNull ImageView ivCover,
      @NonNull ImageView ivFeedListBg, @NonNull ProgressBar pbLoading, @NonNull PPImageView sdCover,
      @NonNull TextureRenderView textureView, @NonNull TextView tvMark) {
    this.rootView = rootView;
    this.flCover = flCover;
    this.flVideoChild = flVideoChild;
    this.rootAlias = rootAlias;
    this.ivCover = ivCover;
    this.ivFeedListBg = ivFeedListBg;
    this.pbLoading = pbLoading;
    this.sdCover = sdCover;
    this.textureView = textureView;
    this.tvMark = tvMark;
  }

  @Override
  @NonNull
  public ScrollDownFinishView getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the layout root that bind needs. A non-null
    // parent only contributes LayoutParams.
    View root = inflater.inflate(R.layout.media_preview_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaPreviewLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.flCover;
      // Each typed local forces a cast on assignment, so a view with this id but another class
      // throws ClassCastException rather than the missing-view exception.
      FrameLayout flCover = ViewBindings.findChildViewById(rootView, id);
      if (flCover == null) {
        break missingId;
      }

      id = R.id.flVideoChild;
      FrameLayout flVideoChild = ViewBindings.findChildViewById(rootView, id);
      if (flVideoChild == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ScrollDownFinishView. This happens only
      // after flCover and flVideoChild were found.
      ScrollDownFinishView rootAlias = (ScrollDownFinishView) rootView;

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivFeedListBg;
      ImageView ivFeedListBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedListBg == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.sdCover;
      PPImageView sdCover = ViewBindings.findChildViewById(rootView, id);
      if (sdCover == null) {
        break missingId;
      }

      id = R.id.textureView;
      TextureRenderView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.tvMark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned a view. The root is cast again for the
      // rootView field.
      return new MediaPreviewLayoutBinding((ScrollDownFinishView) rootView, flCover, flVideoChild,
          rootAlias, ivCover, ivFeedListBg, pbLoading, sdCover, textureView, tvMark);
    }
    // id still holds the view that was not found; for example, a missing pbLoading makes the
    // message end in id/pbLoading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
