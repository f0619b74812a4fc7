/*
 * Binds the live_bottom_btn_item layout, a ConstraintLayout root holding a PPImageView button, an
 * inner ConstraintLayout and a badge ImageView. The inflate overloads inflate the layout without
 * attaching it and pass the root to bind. bind reuses the root as itemLayout, then looks up the
 * three children in a fixed order and throws at the first one that is missing, so a constructed
 * binding holds all five views.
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

public final class LiveBottomBtnItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final PPImageView bottomItemButton;

  @NonNull
  public final ConstraintLayout bottomFrame;

  @NonNull
  public final ImageView badgeIcon;

  public LiveBottomBtnItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemLayout, @NonNull PPImageView bottomItemButton,
      @NonNull ConstraintLayout bottomFrame, @NonNull ImageView badgeIcon) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.bottomItemButton = bottomItemButton;
    this.bottomFrame = bottomFrame;
    this.badgeIcon = badgeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveBottomBtnItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveBottomBtnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the call yields the layout root; when attachToParent is true the
    // root is added to parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.live_bottom_btn_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveBottomBtnItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast and stored as itemLayout, so itemLayout and rootView are the same object,
      // and a root that is not a ConstraintLayout fails this cast before any lookup runs.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      // Lookups run in the order button, frame, badge; if several children are missing, only the
      // first one in this order is reported.
      id = R.id.btnBottomItem;
      PPImageView bottomItemButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomItemButton == null) {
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

      return new LiveBottomBtnItemBinding((ConstraintLayout) rootView, itemLayout,
          bottomItemButton, bottomFrame, badgeIcon);
    }
    // The ID left in id after the break is resolved to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
