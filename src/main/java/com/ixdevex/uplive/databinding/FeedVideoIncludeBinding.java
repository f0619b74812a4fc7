/*
 * Binds the feed_video_include layout, whose root is a ScrollDownFinishView, to its cover, video,
 * loading, mark and like-animation child views. inflate creates the tree and passes its root to
 * bind, which resolves nine children by ID in order, stops at the first missing one and throws
 * with its name. The root is exposed twice, as rootView and scrollContainer, both referencing the
 * same object.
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

public final class FeedVideoIncludeBinding implements ViewBinding {
  @NonNull
  public final ScrollDownFinishView rootView;

  @NonNull
  public final FrameLayout coverLayout;

  @NonNull
  public final FrameLayout videoChildLayout;

  /**
   * Same object as rootView, taken from the root itself rather than found by ID.
   */
  @NonNull
  public final ScrollDownFinishView scrollContainer;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView listBgImage;

  @NonNull
  public final FrameLayout likeAnimLayout;

  @NonNull
  public final ProgressBar loadingBar;

  /**
   * Bound from R.id.sdCover, separate from coverImage, the plain ImageView bound from
   * R.id.ivCover.
   */
  @NonNull
  public final PPImageView coverPhoto;

  /**
   * Bound from R.id.textureView and typed as the player package's TextureRenderView, so the XML
   * must use that class.
   */
  @NonNull
  public final TextureRenderView textureView;

  @NonNull
  public final TextView markText;

  /**
   * When called from bind, the first and fourth arguments receive the same view.
   */
  public FeedVideoIncludeBinding(@NonNull ScrollDownFinishView rootView,
      @NonNull FrameLayout coverLayout, @NonNull FrameLayout videoChildLayout,
      @NonNull ScrollDownFinishView scrollContainer, @NonNull ImageView coverImage,
      @NonNull ImageView listBgImage, @NonNull FrameLayout likeAnimLayout,
      @NonNull ProgressBar loadingBar, @NonNull PPImageView coverPhoto,
      @NonNull TextureRenderView textureView, @NonNull TextView markText) {
    this.rootView = rootView;
    this.coverLayout = coverLayout;
    this.videoChildLayout = videoChildLayout;
    this.scrollContainer = scrollContainer;
    this.coverImage = coverImage;
    this.listBgImage = listBgImage;
    this.likeAnimLayout = likeAnimLayout;
    this.loadingBar = loadingBar;
    this.coverPhoto = coverPhoto;
    this.textureView = textureView;
    this.markText = markText;
  }

  @Override
  @NonNull
  public ScrollDownFinishView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedVideoIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedVideoIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the ScrollDownFinishView root bind needs; parent
    // only supplies layout params until the optional addView.
    View root = inflater.inflate(R.layout.feed_video_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedVideoIncludeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup stores its ID and breaks out of this block, skipping the return, so only
    // the first absent view in lookup order is reported.
    missingId: {
      FrameLayout coverLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flCover);
      if (coverLayout == null) {
        id = R.id.flCover;
        break missingId;
      }
      FrameLayout videoChildLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flVideoChild);
      if (videoChildLayout == null) {
        id = R.id.flVideoChild;
        break missingId;
      }
      // The root is cast directly because findChildViewById searches only beneath it. Since this
      // sits between lookups, a root of another type throws ClassCastException after flCover and
      // flVideoChild are found but before the later lookups.
      ScrollDownFinishView scrollContainer = (ScrollDownFinishView) rootView;

      ImageView coverImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivCover);
      if (coverImage == null) {
        id = R.id.ivCover;
        break missingId;
      }
      ImageView listBgImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivFeedListBg);
      if (listBgImage == null) {
        id = R.id.ivFeedListBg;
        break missingId;
      }
      FrameLayout likeAnimLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.likeAnimLayout);
      if (likeAnimLayout == null) {
        id = R.id.likeAnimLayout;
        break missingId;
      }
      ProgressBar loadingBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.pbLoading);
      if (loadingBar == null) {
        id = R.id.pbLoading;
        break missingId;
      }
      PPImageView coverPhoto = (PPImageView) ViewBindings.findChildViewById(rootView, R.id.sdCover);
      if (coverPhoto == null) {
        id = R.id.sdCover;
        break missingId;
      }
      TextureRenderView textureView = (TextureRenderView) ViewBindings.findChildViewById(rootView,
          R.id.textureView);
      if (textureView == null) {
        id = R.id.textureView;
        break missingId;
      }
      TextView markText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvMark);
      if (markText == null) {
        id = R.id.tvMark;
        break missingId;
      }
      // scrollContainer fills both the rootView and scrollContainer parameters.
      return new FeedVideoIncludeBinding(scrollContainer, coverLayout,
          videoChildLayout, scrollContainer, coverImage, listBgImage, likeAnimLayout, loadingBar,
          coverPhoto, textureView, markText);
    }
    // For example, a layout without tvMark passes the first eight lookups, sets id to R.id.tvMark,
    // and throws with a message ending in id/tvMark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
