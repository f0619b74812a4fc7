/*
 * Binds the avatar_default_loading_view layout: a ConstraintLayout root holding a cover image, a
 * ProgressBar, a RoundCornerProgressView, a text view and a FrameLayout. inflate builds the view
 * tree and passes it to bind. bind finds five children by ID in a fixed order, stops at the first
 * missing one and reports its resource name in a NullPointerException. Callers then reach the
 * views through the public final fields.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.avatar.widget.RoundCornerProgressView;

public final class AvatarDefaultLoadingViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PPImageView cover;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RoundCornerProgressView progress;

  @NonNull
  public final TextView loadedText;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout progressLayout;

  public AvatarDefaultLoadingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PPImageView cover, @NonNull ProgressBar progressBar,
      @NonNull RoundCornerProgressView progress, @NonNull TextView loadedText,
      @NonNull ConstraintLayout container, @NonNull FrameLayout progressLayout) {
    this.rootView = rootView;
    this.cover = cover;
    this.progressBar = progressBar;
    this.progress = progress;
    this.loadedText = loadedText;
    this.container = container;
    this.progressLayout = progressLayout;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarDefaultLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarDefaultLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root its layout params; addView below
    // attaches it only when asked.
    View root = inflater.inflate(R.layout.avatar_default_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarDefaultLoadingViewBinding bind(@NonNull View rootView) {
    // Each check assigns id first, so after break missingId the value left in id is the ID whose
    // lookup returned null. For example, if avatarLoadedTv is absent, the first three lookups pass
    // and the message names that ID.
    int id;
    missingId: {
      id = R.id.avatarLoadCoverSd;
      PPImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.avatarLoadPb;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.avatarLoadProgress;
      RoundCornerProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.avatarLoadedTv;
      TextView loadedText = ViewBindings.findChildViewById(rootView, id);
      if (loadedText == null) {
        break missingId;
      }

      // The root itself needs no lookup, so the container can be taken here without affecting the
      // remaining checks.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.flProgressLayout;
      FrameLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the given root is of another
      // type.
      return new AvatarDefaultLoadingViewBinding((ConstraintLayout) rootView, cover, progressBar,
          progress, loadedText, container, progressLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
