/*
 * Gives typed, final access to the views of the activity_avatar_other_show layout. Either inflate
 * method inflates the layout and passes its root to bind. bind looks up four descendants by ID
 * under a ConstraintLayout root and builds the binding only if all four are present; otherwise it
 * throws.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.avatar.widget.AvatarLoadingView;
import com.ixdevex.uplive.live.avatar.widget.AvatarScenesView;

public final class ActivityAvatarOtherShowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AvatarLoadingView avatarLoadingView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayoutCompat llEndMyAvatarLayout;

  @NonNull
  public final AvatarScenesView otherShowAvatarScenesView;

  /**
   * Stores the views as given with no checks; only bind ensures they are non-null and come from
   * one tree.
   */
  public ActivityAvatarOtherShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarLoadingView avatarLoadingView, @NonNull ImageView close,
      @NonNull LinearLayoutCompat llEndMyAvatarLayout,
      @NonNull AvatarScenesView otherShowAvatarScenesView) {
    this.rootView = rootView;
    this.avatarLoadingView = avatarLoadingView;
    this.close = close;
    this.llEndMyAvatarLayout = llEndMyAvatarLayout;
    this.otherShowAvatarScenesView = otherShowAvatarScenesView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvatarOtherShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvatarOtherShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the layout's own root is returned and handed to bind. parent, when given, only
    // supplies layout parameters, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_avatar_other_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvatarOtherShowBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends the lookup and is reported by ID.
    int id;
    // Example: if avatarLoadingView and close are found but llEndMyAvatarLayout is not, id still
    // holds R.id.llEndMyAvatarLayout when the block is left, and otherShowAvatarScenesView is
    // never searched.
    missingId: {
      id = R.id.avatarLoadingView;
      AvatarLoadingView avatarLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (avatarLoadingView == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.llEndMyAvatarLayout;
      LinearLayoutCompat llEndMyAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (llEndMyAvatarLayout == null) {
        break missingId;
      }

      id = R.id.otherShowAvatarScenesView;
      AvatarScenesView otherShowAvatarScenesView = ViewBindings.findChildViewById(rootView, id);
      if (otherShowAvatarScenesView == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, so a root that is not a
      // ConstraintLayout fails with ClassCastException instead of the missing-view error.
      return new ActivityAvatarOtherShowBinding((ConstraintLayout) rootView, avatarLoadingView,
          close, llEndMyAvatarLayout, otherShowAvatarScenesView);
    }
    // The resolved name has the form package:type/entry, which makes the failing ID readable in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
