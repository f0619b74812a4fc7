/*
 * Connects the decor_host_item layout, rooted at a FrameLayout, to four typed child views. inflate
 * builds the view tree and passes its root to bind. bind finds decorDownload, decorUcoin, icon and
 * progress in that order, throws at the first missing one, and only then calls the constructor.
 */
package com.ixdevex.uplive.live.databinding;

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
import com.ixdevex.uplive.live.R;

/**
 * Holds only final references; after bind, every field is non-null.
 */
public final class DecorHostItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView decorDownload;

  @NonNull
  public final TextView decorUcoin;

  @NonNull
  public final PPImageView icon;

  @NonNull
  public final ProgressBar progress;

  public DecorHostItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView decorDownload,
      @NonNull TextView decorUcoin, @NonNull PPImageView icon, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.decorDownload = decorDownload;
    this.decorUcoin = decorUcoin;
    this.icon = icon;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DecorHostItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecorHostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false resolves the root's layout params against parent but
    // returns the root itself. attachToParent then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.decor_host_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecorHostItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.decorDownload;
      ImageView decorDownload = ViewBindings.findChildViewById(rootView, id);
      if (decorDownload == null) {
        break missingId;
      }

      id = R.id.decorUcoin;
      TextView decorUcoin = ViewBindings.findChildViewById(rootView, id);
      if (decorUcoin == null) {
        break missingId;
      }

      // Example: if decorDownload and decorUcoin exist but icon is absent, the block exits here
      // with id equal to R.id.icon, and progress is never searched.
      id = R.id.icon;
      PPImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new DecorHostItemBinding((FrameLayout) rootView, decorDownload, decorUcoin, icon,
          progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
