/*
 * Wraps the live_dream_gift_item layout, exposing a background image, a gift progress bar, a gift
 * image and a progress label through final fields. Inflation creates the view without a parent
 * attachment, adds it only when requested, and always finishes in bind. bind searches the root for
 * each child ID in turn. It returns a holder rooted at a ConstraintLayout, or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class LiveDreamGiftItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ProgressBar pbGiftProgress;

  @NonNull
  public final PPImageView sdGift;

  @NonNull
  public final TextView tvProgress;

  public LiveDreamGiftItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ProgressBar pbGiftProgress, @NonNull PPImageView sdGift,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.pbGiftProgress = pbGiftProgress;
    this.sdGift = sdGift;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDreamGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attach is false, so the item is returned standalone, for example for
    // a caller that adds it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDreamGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and calling addView separately keeps the inflated root as bind's input. A
    // parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.live_dream_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDreamGiftItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sets id before every lookup and breaks at the first null. The exception
    // below therefore always names the earliest missing child in the order ivBg, pbGiftProgress,
    // sdGift, tvProgress.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.pbGiftProgress;
      ProgressBar pbGiftProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbGiftProgress == null) {
        break missingId;
      }

      id = R.id.sdGift;
      PPImageView sdGift = ViewBindings.findChildViewById(rootView, id);
      if (sdGift == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new LiveDreamGiftItemBinding((ConstraintLayout) rootView, ivBg, pbGiftProgress, sdGift,
          tvProgress);
    }
    // This is the only path that reaches here, and it runs after a break with id set to the
    // missing child's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
