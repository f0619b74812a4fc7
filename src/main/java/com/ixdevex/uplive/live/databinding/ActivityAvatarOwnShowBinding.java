/*
 * Gives typed, final access to the views of the activity_avatar_own_show layout. Both inflate
 * methods inflate that layout with no attachment during inflation and then pass its root to bind.
 * bind looks up six descendants by ID under a ConstraintLayout root and calls the constructor only
 * when every lookup returns a view; otherwise it throws. The resulting object holds only these
 * references, and getRoot returns the root.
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
import com.ixdevex.uplive.live.avatar.widget.AvatarCustomizeScenesView;
import com.ixdevex.uplive.live.avatar.widget.AvatarLoadingView;

public final class ActivityAvatarOwnShowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat avatarDressUpLayout;

  @NonNull
  public final AvatarLoadingView avatarLoadingView;

  @NonNull
  public final LinearLayoutCompat avatarPhotographLayout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayoutCompat llStartLiveLayout;

  @NonNull
  public final AvatarCustomizeScenesView mAvatarScenesView;

  /**
   * Assigns each argument to its matching field without checks; non-null values are guaranteed
   * only on the bind path.
   */
  public ActivityAvatarOwnShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat avatarDressUpLayout,
      @NonNull AvatarLoadingView avatarLoadingView,
      @NonNull LinearLayoutCompat avatarPhotographLayout, @NonNull ImageView close,
      @NonNull LinearLayoutCompat llStartLiveLayout,
      @NonNull AvatarCustomizeScenesView mAvatarScenesView) {
    this.rootView = rootView;
    this.avatarDressUpLayout = avatarDressUpLayout;
    this.avatarLoadingView = avatarLoadingView;
    this.avatarPhotographLayout = avatarPhotographLayout;
    this.close = close;
    this.llStartLiveLayout = llStartLiveLayout;
    this.mAvatarScenesView = mAvatarScenesView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvatarOwnShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvatarOwnShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns this layout's root rather than parent, and that root is
    // what bind must receive. When attachToParent is true, parent must not be null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_avatar_own_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached to parent before bind runs, so a missing view throws after
    // attachment.
    return bind(root);
  }

  @NonNull
  public static ActivityAvatarOwnShowBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends the lookup and is reported by ID.
    int id;
    // Example: if avatarDressUpLayout, avatarLoadingView and avatarPhotographLayout are found but
    // close is not, control leaves with id equal to R.id.close, and llStartLiveLayout and
    // mAvatarScenesView are never searched.
    missingId: {
      id = R.id.avatarDressUpLayout;
      LinearLayoutCompat avatarDressUpLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarDressUpLayout == null) {
        break missingId;
      }

      id = R.id.avatarLoadingView;
      AvatarLoadingView avatarLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (avatarLoadingView == null) {
        break missingId;
      }

      id = R.id.avatarPhotographLayout;
      LinearLayoutCompat avatarPhotographLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarPhotographLayout == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.llStartLiveLayout;
      LinearLayoutCompat llStartLiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (llStartLiveLayout == null) {
        break missingId;
      }

      id = R.id.mAvatarScenesView;
      // A view with this ID whose class is not AvatarCustomizeScenesView or a subclass fails the
      // cast on assignment with ClassCastException, not with the missing-view error.
      AvatarCustomizeScenesView mAvatarScenesView = ViewBindings.findChildViewById(rootView, id);
      if (mAvatarScenesView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast only after all six lookups pass.
      return new ActivityAvatarOwnShowBinding((ConstraintLayout) rootView, avatarDressUpLayout,
          avatarLoadingView, avatarPhotographLayout, close, llStartLiveLayout, mAvatarScenesView);
    }
    // The resolved name has the form package:type/entry, so the exception names the missing ID
    // instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
