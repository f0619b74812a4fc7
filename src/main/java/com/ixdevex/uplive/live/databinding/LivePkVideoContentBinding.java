/*
 * Exposes the views of the live_pk_video_content layout, whose root is a ConstraintLayout, as
 * typed final fields. Both inflate overloads inflate the layout and then call bind. bind checks
 * each of the seven required children in order and builds the binding only when all of them are
 * present. Otherwise it throws an error naming the first missing id. root and rootLayout refer to
 * the same view.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class LivePkVideoContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * This holds the same object as root, because bind casts the root view once and passes it for
   * both parameters.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout llEnemy;

  @NonNull
  public final TextView llJumpToRoom;

  @NonNull
  public final FrameLayout llSelf;

  /**
   * A Guideline is a view inside the ConstraintLayout, so it is looked up and required like the
   * visible children, and removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline middleGuideline;

  /**
   * This field is filled from the id pk_mute, so its name in the layout differs from the field
   * name.
   */
  @NonNull
  public final ImageView pkMute;

  @NonNull
  public final PPImageView sdEnemyLevelCover;

  @NonNull
  public final PPImageView sdSelfLevelCover;

  public LivePkVideoContentBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootLayout, @NonNull FrameLayout llEnemy,
      @NonNull TextView llJumpToRoom, @NonNull FrameLayout llSelf,
      @NonNull Guideline middleGuideline, @NonNull ImageView pkMute,
      @NonNull PPImageView sdEnemyLevelCover, @NonNull PPImageView sdSelfLevelCover) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.llEnemy = llEnemy;
    this.llJumpToRoom = llJumpToRoom;
    this.llSelf = llSelf;
    this.middleGuideline = middleGuideline;
    this.pkMute = pkMute;
    this.sdEnemyLevelCover = sdEnemyLevelCover;
    this.sdSelfLevelCover = sdSelfLevelCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LivePkVideoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePkVideoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the ConstraintLayout root even when attachToParent is
    // false. Attaching is done only by the addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.live_pk_video_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePkVideoContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // The id is assigned before each lookup, so on a break it names the failed lookup, and only
    // the first missing view in this order is reported.
    missingId: {
      // Casting before the lookups means that a root of another type fails with ClassCastException
      // before any id is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.llEnemy;
      FrameLayout llEnemy = ViewBindings.findChildViewById(rootView, id);
      if (llEnemy == null) {
        break missingId;
      }

      id = R.id.llJumpToRoom;
      TextView llJumpToRoom = ViewBindings.findChildViewById(rootView, id);
      if (llJumpToRoom == null) {
        break missingId;
      }

      id = R.id.llSelf;
      FrameLayout llSelf = ViewBindings.findChildViewById(rootView, id);
      if (llSelf == null) {
        break missingId;
      }

      id = R.id.middleGuideline;
      Guideline middleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (middleGuideline == null) {
        break missingId;
      }

      // If pk_mute is missing, the message ends in :id/pk_mute, not pkMute, because it comes from
      // the resource name.
      id = R.id.pk_mute;
      ImageView pkMute = ViewBindings.findChildViewById(rootView, id);
      if (pkMute == null) {
        break missingId;
      }

      id = R.id.sdEnemyLevelCover;
      PPImageView sdEnemyLevelCover = ViewBindings.findChildViewById(rootView, id);
      if (sdEnemyLevelCover == null) {
        break missingId;
      }

      id = R.id.sdSelfLevelCover;
      PPImageView sdSelfLevelCover = ViewBindings.findChildViewById(rootView, id);
      if (sdSelfLevelCover == null) {
        break missingId;
      }

      return new LivePkVideoContentBinding((ConstraintLayout) rootView, rootLayout, llEnemy,
          llJumpToRoom, llSelf, middleGuideline, pkMute, sdEnemyLevelCover, sdSelfLevelCover);
    }
    // getResourceName gives a name of the form package:id/entry, which is appended to the fixed
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
