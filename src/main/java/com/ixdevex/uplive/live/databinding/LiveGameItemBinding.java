/*
 * Binds the live_game_item layout to final typed fields. Its LinearLayout root holds a download
 * progress view, two frames, two images and a label text. inflate creates the tree and routes its
 * root through bind. bind finds the six children by id in a fixed order and returns the binding,
 * or throws naming the first absent id.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.widget.GameSmallProgressView;

public final class LiveGameItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GameSmallProgressView downloadProgressView;

  @NonNull
  public final FrameLayout gameFrame;

  @NonNull
  public final PPImageView coverImage;

  @NonNull
  public final PPImageView cornerImage;

  @NonNull
  public final FrameLayout downloadRoundLayout;

  @NonNull
  public final TextView labelText;

  /**
   * Stores the six children without checking them; bind is the path that verifies each one exists
   * under the root.
   */
  public LiveGameItemBinding(@NonNull LinearLayout rootView,
      @NonNull GameSmallProgressView downloadProgressView, @NonNull FrameLayout gameFrame,
      @NonNull PPImageView coverImage, @NonNull PPImageView cornerImage,
      @NonNull FrameLayout downloadRoundLayout, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.downloadProgressView = downloadProgressView;
    this.gameFrame = gameFrame;
    this.coverImage = coverImage;
    this.cornerImage = cornerImage;
    this.downloadRoundLayout = downloadRoundLayout;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params of the parent's type
    // while returning the root itself for bind.
    View root = inflater.inflate(R.layout.live_game_item, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveGameItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run downloadProgress, flGame, image, ivCornor, layoutDownloadRound, text. With image
    // and text both missing, the exception names image, because checking stops there.
    missingId: {
      id = R.id.downloadProgress;
      GameSmallProgressView downloadProgressView = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressView == null) {
        break missingId;
      }

      id = R.id.flGame;
      FrameLayout gameFrame = ViewBindings.findChildViewById(rootView, id);
      if (gameFrame == null) {
        break missingId;
      }

      // If the tree held more than one view with a generic id such as image, findChildViewById
      // would return the first match it reaches under the root.
      id = R.id.image;
      PPImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.ivCornor;
      PPImageView cornerImage = ViewBindings.findChildViewById(rootView, id);
      if (cornerImage == null) {
        break missingId;
      }

      id = R.id.layoutDownloadRound;
      FrameLayout downloadRoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadRoundLayout == null) {
        break missingId;
      }

      id = R.id.text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after all six
      // children were found.
      return new LiveGameItemBinding((LinearLayout) rootView, downloadProgressView, gameFrame,
          coverImage, cornerImage, downloadRoundLayout, labelText);
    }
    // getResourceName throws Resources.NotFoundException instead if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
