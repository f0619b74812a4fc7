/*
 * Binds the item_recent_game_list_item layout, whose FrameLayout root holds a
 * GameSmallProgressView, a PPImageView and a nested FrameLayout. inflate builds the view tree and
 * forwards it to bind. bind resolves the three children by id and either returns a binding holding
 * them or throws, naming the first one it could not find.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.GameSmallProgressView;

public final class ItemRecentGameListItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final GameSmallProgressView downloadProgress;

  @NonNull
  public final PPImageView ivGameImage;

  @NonNull
  public final FrameLayout layoutDownloadRound;

  /**
   * No null checks here; callers that skip bind must supply real views themselves.
   */
  public ItemRecentGameListItemBinding(@NonNull FrameLayout rootView,
      @NonNull GameSmallProgressView downloadProgress, @NonNull PPImageView ivGameImage,
      @NonNull FrameLayout layoutDownloadRound) {
    this.rootView = rootView;
    this.downloadProgress = downloadProgress;
    this.ivGameImage = ivGameImage;
    this.layoutDownloadRound = layoutDownloadRound;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentGameListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentGameListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent only provides layout parameters, and addView below attaches the
    // root when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_recent_game_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentGameListItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If downloadProgress is found but ivGameImage is not, the
    // block breaks with id equal to R.id.ivGameImage, and the message names that entry.
    missingId: {
      id = R.id.downloadProgress;
      GameSmallProgressView downloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.ivGameImage;
      PPImageView ivGameImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGameImage == null) {
        break missingId;
      }

      id = R.id.layoutDownloadRound;
      FrameLayout layoutDownloadRound = ViewBindings.findChildViewById(rootView, id);
      if (layoutDownloadRound == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; otherwise ClassCastException is
      // thrown.
      return new ItemRecentGameListItemBinding((FrameLayout) rootView, downloadProgress,
          ivGameImage, layoutDownloadRound);
    }
    // For example, when only layoutDownloadRound is missing, the resource name ends in
    // layoutDownloadRound and the NullPointerException reports it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
