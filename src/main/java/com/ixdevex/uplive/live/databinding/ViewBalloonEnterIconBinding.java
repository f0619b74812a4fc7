/*
 * Binds the view_balloon_enter_icon layout: a ConstraintLayout root exposed as both rootView and
 * rootContainer, a close ImageView, and a PPImageView. bind casts the root first, then looks up
 * closeBalloonEnter and liveBalloonEnter in that order. The first missing id ends the labeled
 * block and is reported by name in a NullPointerException.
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

public final class ViewBalloonEnterIconBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, filled by casting the root rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ImageView closeBalloonEnter;

  @NonNull
  public final PPImageView liveBalloonEnter;

  public ViewBalloonEnterIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootContainer, @NonNull ImageView closeBalloonEnter,
      @NonNull PPImageView liveBalloonEnter) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.closeBalloonEnter = closeBalloonEnter;
    this.liveBalloonEnter = liveBalloonEnter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBalloonEnterIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBalloonEnterIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attach false so parent only supplies layout params. A true attachToParent requires a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.view_balloon_enter_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBalloonEnterIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Done before the lookups, so a root of the wrong type fails with ClassCastException even
      // when both children exist.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      // Searched first: if both children are missing, only closeBalloonEnter is named in the
      // error.
      id = R.id.closeBalloonEnter;
      ImageView closeBalloonEnter = ViewBindings.findChildViewById(rootView, id);
      if (closeBalloonEnter == null) {
        break missingId;
      }

      id = R.id.liveBalloonEnter;
      PPImageView liveBalloonEnter = ViewBindings.findChildViewById(rootView, id);
      if (liveBalloonEnter == null) {
        break missingId;
      }

      return new ViewBalloonEnterIconBinding((ConstraintLayout) rootView, rootContainer,
          closeBalloonEnter, liveBalloonEnter);
    }
    // Converts the failing id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
