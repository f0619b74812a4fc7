/*
 * Gives typed access to the views of the activity_avatar_photograph layout. inflate turns the
 * layout resource into a view tree, bind looks up eleven required descendants by id, and the
 * constructor keeps them with the root in final fields. Callers either inflate a fresh tree or
 * pass an already inflated one to bind. Both routes end in the same lookup, so a tree missing any
 * listed id fails with a NullPointerException that names the first id it could not find.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.avatar.widget.AvatarCustomizeScenesView;

public final class ActivityAvatarPhotographBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. bind fills it by casting the view it was given, so it
   * is the same object the id lookups searched below.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView ivPhotograph;

  @NonNull
  public final LinearLayoutCompat llBackgroundLayout;

  @NonNull
  public final LinearLayoutCompat llPhotographFinishLayout;

  @NonNull
  public final LinearLayoutCompat llPhotographLayout;

  @NonNull
  public final LinearLayoutCompat llRePhotographLayout;

  @NonNull
  public final LinearLayoutCompat llSavaeLayout;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final AvatarCustomizeScenesView mAvatarScenesView;

  @NonNull
  public final PPImageView photographAvatar;

  @NonNull
  public final TextView tvWholeBody;

  /**
   * Stores the references as given, with no checks. bind is the path that ensures each one is a
   * view it actually found.
   */
  public ActivityAvatarPhotographBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull ImageView ivPhotograph,
      @NonNull LinearLayoutCompat llBackgroundLayout,
      @NonNull LinearLayoutCompat llPhotographFinishLayout,
      @NonNull LinearLayoutCompat llPhotographLayout,
      @NonNull LinearLayoutCompat llRePhotographLayout,
      @NonNull LinearLayoutCompat llSavaeLayout, @NonNull ProgressBar loading,
      @NonNull AvatarCustomizeScenesView mAvatarScenesView,
      @NonNull PPImageView photographAvatar, @NonNull TextView tvWholeBody) {
    this.rootView = rootView;
    this.close = close;
    this.ivPhotograph = ivPhotograph;
    this.llBackgroundLayout = llBackgroundLayout;
    this.llPhotographFinishLayout = llPhotographFinishLayout;
    this.llPhotographLayout = llPhotographLayout;
    this.llRePhotographLayout = llRePhotographLayout;
    this.llSavaeLayout = llSavaeLayout;
    this.loading = loading;
    this.mAvatarScenesView = mAvatarScenesView;
    this.photographAvatar = photographAvatar;
    this.tvWholeBody = tvWholeBody;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvatarPhotographBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so attaching the root and setting its layout params are left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvatarPhotographBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent instead of the layout's root, which
    // bind could not cast, so the root is added by hand below instead. Passing parent still lets
    // the inflater build layout params for the root. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_avatar_photograph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvatarPhotographBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    missingId: {
      // Each step sets id before its lookup, and a null result breaks out of missingId, skipping
      // every later lookup. Example: if close is found but ivPhotograph is not, id is
      // R.id.ivPhotograph at the break, so the message names ivPhotograph.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ivPhotograph;
      ImageView ivPhotograph = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotograph == null) {
        break missingId;
      }

      id = R.id.llBackgroundLayout;
      LinearLayoutCompat llBackgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBackgroundLayout == null) {
        break missingId;
      }

      id = R.id.llPhotographFinishLayout;
      LinearLayoutCompat llPhotographFinishLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPhotographFinishLayout == null) {
        break missingId;
      }

      id = R.id.llPhotographLayout;
      LinearLayoutCompat llPhotographLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPhotographLayout == null) {
        break missingId;
      }

      id = R.id.llRePhotographLayout;
      LinearLayoutCompat llRePhotographLayout = ViewBindings.findChildViewById(rootView, id);
      if (llRePhotographLayout == null) {
        break missingId;
      }

      id = R.id.llSavaeLayout;
      LinearLayoutCompat llSavaeLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSavaeLayout == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.mAvatarScenesView;
      AvatarCustomizeScenesView mAvatarScenesView = ViewBindings.findChildViewById(rootView, id);
      if (mAvatarScenesView == null) {
        break missingId;
      }

      id = R.id.photographAvatar;
      PPImageView photographAvatar = ViewBindings.findChildViewById(rootView, id);
      if (photographAvatar == null) {
        break missingId;
      }

      id = R.id.tvWholeBody;
      TextView tvWholeBody = ViewBindings.findChildViewById(rootView, id);
      if (tvWholeBody == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ActivityAvatarPhotographBinding((ConstraintLayout) rootView, close, ivPhotograph,
          llBackgroundLayout, llPhotographFinishLayout, llPhotographLayout, llRePhotographLayout,
          llSavaeLayout, loading, mAvatarScenesView, photographAvatar, tvWholeBody);
    }
    // Reached only by a break, since the block otherwise returns. getResourceName expands the
    // saved id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
