/*
 * Binds the live_bottom_btn_item_gift layout, a ConstraintLayout root holding a PPImageView
 * button, a CircleProgressView, an inner ConstraintLayout and a badge ImageView. The inflate
 * overloads inflate the layout without attaching and hand the root to bind. bind reuses the root
 * as giftLayout, then looks up the four children in a fixed order and stops at the first missing
 * one, throwing with its resource name; otherwise every field is filled.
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

public final class LiveBottomBtnItemGiftBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout giftLayout;

  @NonNull
  public final PPImageView giftButton;

  @NonNull
  public final CircleProgressView giftProgress;

  @NonNull
  public final ConstraintLayout bottomFrame;

  @NonNull
  public final ImageView badgeIcon;

  public LiveBottomBtnItemGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout giftLayout, @NonNull PPImageView giftButton,
      @NonNull CircleProgressView giftProgress, @NonNull ConstraintLayout bottomFrame,
      @NonNull ImageView badgeIcon) {
    this.rootView = rootView;
    this.giftLayout = giftLayout;
    this.giftButton = giftButton;
    this.giftProgress = giftProgress;
    this.bottomFrame = bottomFrame;
    this.badgeIcon = badgeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveBottomBtnItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveBottomBtnItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the layout root itself; with attachToParent true the
    // root is added to parent next, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.live_bottom_btn_item_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveBottomBtnItemGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // giftLayout is the root itself, giving two fields for one ConstraintLayout; the cast also
      // rejects any other root type with a ClassCastException.
      ConstraintLayout giftLayout = (ConstraintLayout) rootView;

      id = R.id.btnBottomItem;
      PPImageView giftButton = ViewBindings.findChildViewById(rootView, id);
      if (giftButton == null) {
        break missingId;
      }

      // The ID is assigned before the lookup so that, if the progress view is missing, the thrown
      // message names cpGift rather than the previous ID.
      id = R.id.cpGift;
      CircleProgressView giftProgress = ViewBindings.findChildViewById(rootView, id);
      if (giftProgress == null) {
        break missingId;
      }

      id = R.id.flBottimItem;
      ConstraintLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
      if (bottomFrame == null) {
        break missingId;
      }

      id = R.id.ivBadge;
      ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      return new LiveBottomBtnItemGiftBinding((ConstraintLayout) rootView, giftLayout, giftButton,
          giftProgress, bottomFrame, badgeIcon);
    }
    // With several children missing, the message names only the first in lookup order: button,
    // progress, frame, badge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
