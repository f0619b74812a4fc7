/*
 * Binds record_sticker_item, a FrameLayout root holding a PPImageView icon, a download ImageView
 * and a ProgressBar. Instances come from inflate or from calling bind on an existing root. bind
 * checks the three children in order and throws, naming the first absent id, so every field of a
 * returned binding is non-null.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class RecordStickerItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The view under R.id.icon is assigned as a PPImageView, so a view of another class there makes
   * the generic assignment throw ClassCastException.
   */
  @NonNull
  public final PPImageView icon;

  @NonNull
  public final ImageView download;

  @NonNull
  public final ProgressBar progress;

  public RecordStickerItemBinding(@NonNull FrameLayout rootView, @NonNull PPImageView icon,
      @NonNull ImageView download, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.icon = icon;
    this.download = download;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordStickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordStickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation runs with attach false, and the optional addView follows, which needs a parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.record_sticker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordStickerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      id = R.id.icon;
      PPImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The download field comes from the id ivDownload.
      id = R.id.ivDownload;
      ImageView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws.
      return new RecordStickerItemBinding((FrameLayout) rootView, icon, download, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
