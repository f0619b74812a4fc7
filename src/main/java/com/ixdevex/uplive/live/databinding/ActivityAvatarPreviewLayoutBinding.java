/*
 * Binds the activity_avatar_preview_layout tree. inflate builds the tree from the layout resource,
 * bind looks up the close button and the scenes view by id, and the constructor keeps both with
 * the ConstraintLayout root. Both inflate overloads end in bind, which throws a
 * NullPointerException naming the first id it cannot find.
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

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.avatar.widget.AvatarCustomizeScenesView;

public final class ActivityAvatarPreviewLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView previewAvatarCloseBtn;

  @NonNull
  public final AvatarCustomizeScenesView previewAvatarScenesView;

  public ActivityAvatarPreviewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView previewAvatarCloseBtn,
      @NonNull AvatarCustomizeScenesView previewAvatarScenesView) {
    this.rootView = rootView;
    this.previewAvatarCloseBtn = previewAvatarCloseBtn;
    this.previewAvatarScenesView = previewAvatarScenesView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvatarPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvatarPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the returned view is the layout's root and not the parent, then
    // attaches it by hand if asked. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_avatar_preview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvatarPreviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the view that failed. If
      // previewAvatarCloseBtn is missing, previewAvatarScenesView is never looked up.
      id = R.id.previewAvatarCloseBtn;
      ImageView previewAvatarCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (previewAvatarCloseBtn == null) {
        break missingId;
      }

      id = R.id.previewAvatarScenesView;
      AvatarCustomizeScenesView previewAvatarScenesView = ViewBindings.findChildViewById(rootView, id);
      if (previewAvatarScenesView == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the layout's root is a ConstraintLayout.
      return new ActivityAvatarPreviewLayoutBinding((ConstraintLayout) rootView, previewAvatarCloseBtn,
          previewAvatarScenesView);
    }
    // Reached only through a break. The saved id is turned into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
