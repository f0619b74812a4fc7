/*
 * Binds the live_game layout to final typed fields. Its FrameLayout root also serves as
 * contentFrame, alongside a game icon frame, a close image and an icon image. inflate builds the
 * tree and passes its root to bind. bind takes the root directly, finds the other three views by
 * id in order, and throws naming the first id it cannot find.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class LiveGameBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView, taken from the root rather than found by id.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FrameLayout gameIconFrame;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final PPImageView iconImage;

  public LiveGameBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentFrame,
      @NonNull FrameLayout gameIconFrame, @NonNull ImageView closeButton,
      @NonNull PPImageView iconImage) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.gameIconFrame = gameIconFrame;
    this.closeButton = closeButton;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-typed layout params and still
    // returns the root for bind.
    View root = inflater.inflate(R.layout.live_game, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveGameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException before any id is checked.
      FrameLayout contentFrame = (FrameLayout) rootView;

      // Lookup order is flGameIcon, gameClose, ivIcon; with gameClose and ivIcon both absent, the
      // error names gameClose.
      id = R.id.flGameIcon;
      FrameLayout gameIconFrame = ViewBindings.findChildViewById(rootView, id);
      if (gameIconFrame == null) {
        break missingId;
      }

      id = R.id.gameClose;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      PPImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      return new LiveGameBinding((FrameLayout) rootView, contentFrame, gameIconFrame, closeButton,
          iconImage);
    }
    // getResourceName throws Resources.NotFoundException instead if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
