/*
 * Binds a ConstraintLayout root that holds two PPImageViews and two TextViews. The inflate path
 * and the direct bind path meet in bind, which looks up hotIconSd, videoCoverSd, videoHotTv and
 * videoNameTv in that order. The first null lookup sends control past the labelled block to build
 * an error naming that id. Otherwise all four views and the cast root go into the constructor, and
 * callers then read them through the public final fields.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class ItemYouthModeMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PPImageView hotIconSd;

  @NonNull
  public final PPImageView videoCoverSd;

  @NonNull
  public final TextView videoHotTv;

  @NonNull
  public final TextView videoNameTv;

  public ItemYouthModeMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull PPImageView hotIconSd, @NonNull PPImageView videoCoverSd,
      @NonNull TextView videoHotTv, @NonNull TextView videoNameTv) {
    this.rootView = rootView;
    this.hotIconSd = hotIconSd;
    this.videoCoverSd = videoCoverSd;
    this.videoHotTv = videoHotTv;
    this.videoNameTv = videoNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYouthModeMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the returned root is detached and carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYouthModeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the inflater build layout params
    // for that parent without attaching the root. addView below does the only attachment.
    View root = inflater.inflate(R.layout.item_youth_mode_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYouthModeMainBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      PPImageView hotIconSd = ViewBindings.findChildViewById(rootView, R.id.hotIconSd);
      if (hotIconSd == null) {
        id = R.id.hotIconSd;
        break missingId;
      }

      // This line is reached only when hotIconSd was found. Each later lookup likewise runs only
      // if every earlier one succeeded.
      PPImageView videoCoverSd = ViewBindings.findChildViewById(rootView, R.id.videoCoverSd);
      if (videoCoverSd == null) {
        id = R.id.videoCoverSd;
        break missingId;
      }

      TextView videoHotTv = ViewBindings.findChildViewById(rootView, R.id.videoHotTv);
      if (videoHotTv == null) {
        id = R.id.videoHotTv;
        break missingId;
      }

      TextView videoNameTv = ViewBindings.findChildViewById(rootView, R.id.videoNameTv);
      if (videoNameTv == null) {
        id = R.id.videoNameTv;
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout, which can happen
      // only after all four children were found.
      return new ItemYouthModeMainBinding((ConstraintLayout) rootView, hotIconSd, videoCoverSd,
          videoHotTv, videoNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
