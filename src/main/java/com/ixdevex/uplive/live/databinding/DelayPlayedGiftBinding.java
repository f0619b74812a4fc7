/*
 * Connects the delay_played_gift layout, rooted at a ConstraintLayout, to four typed children: a
 * CircleProgressView, two ImageViews and a PPImageView. inflate builds the tree and passes its
 * root to bind. bind checks each id in turn and only then calls the constructor, so a returned
 * binding has every field set.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.widget.CircleProgressView;

public final class DelayPlayedGiftBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleProgressView clGiftDownProgress;

  @NonNull
  public final ImageView giftDelayCloseIv;

  @NonNull
  public final PPImageView sdGiftDelay;

  @NonNull
  public final ImageView sdPlay;

  /**
   * Stores the views without checks, so a direct caller must pass non-null views in this parameter
   * order.
   */
  public DelayPlayedGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleProgressView clGiftDownProgress, @NonNull ImageView giftDelayCloseIv,
      @NonNull PPImageView sdGiftDelay, @NonNull ImageView sdPlay) {
    this.rootView = rootView;
    this.clGiftDownProgress = clGiftDownProgress;
    this.giftDelayCloseIv = giftDelayCloseIv;
    this.sdGiftDelay = sdGiftDelay;
    this.sdPlay = sdPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelayPlayedGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelayPlayedGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is the new root. The attachToParent branch
    // below adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.delay_played_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelayPlayedGiftBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Example: if clGiftDownProgress and giftDelayCloseIv are present but sdGiftDelay is missing,
    // the block exits with id set to R.id.sdGiftDelay. sdPlay is never searched, and the exception
    // names sdGiftDelay.
    missingId: {
      id = R.id.clGiftDownProgress;
      // The view with this id must be a CircleProgressView or a subclass, or the assignment throws
      // ClassCastException.
      CircleProgressView clGiftDownProgress = ViewBindings.findChildViewById(rootView, id);
      if (clGiftDownProgress == null) {
        break missingId;
      }

      id = R.id.giftDelayCloseIv;
      ImageView giftDelayCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (giftDelayCloseIv == null) {
        break missingId;
      }

      id = R.id.sdGiftDelay;
      PPImageView sdGiftDelay = ViewBindings.findChildViewById(rootView, id);
      if (sdGiftDelay == null) {
        break missingId;
      }

      id = R.id.sdPlay;
      ImageView sdPlay = ViewBindings.findChildViewById(rootView, id);
      if (sdPlay == null) {
        break missingId;
      }

      // The ConstraintLayout cast fails with ClassCastException if the layout's root is another
      // type.
      return new DelayPlayedGiftBinding((ConstraintLayout) rootView, clGiftDownProgress,
          giftDelayCloseIv, sdGiftDelay, sdPlay);
    }
    // getResourceName gives the full package:type/entry name of the first id not found, and the
    // exception message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
