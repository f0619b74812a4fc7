/*
 * Binds the family_avatar_uploader_view layout, a ConstraintLayout holding an avatar image, an
 * edit icon, and a state frame with an image view of its own. bind looks up all four children by
 * ID in declaration order and casts the root only after every lookup succeeds. The first missing
 * ID ends the search and is reported by name.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class FamilyAvatarUploaderViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PPImageView avatar;

  @NonNull
  public final ImageView avatarEdit;

  @NonNull
  public final FrameLayout avatarState;

  /**
   * Found by its own ID rather than read from avatarState, since the lookup searches the whole
   * tree below the root.
   */
  @NonNull
  public final ImageView avatarStateIv;

  public FamilyAvatarUploaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PPImageView avatar, @NonNull ImageView avatarEdit, @NonNull FrameLayout avatarState,
      @NonNull ImageView avatarStateIv) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarEdit = avatarEdit;
    this.avatarState = avatarState;
    this.avatarStateIv = avatarStateIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyAvatarUploaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyAvatarUploaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent's layout parameters apply; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.family_avatar_uploader_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyAvatarUploaderViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before looking it up, so when a lookup returns null the break
    // leaves id pointing at that view; a missing family_avatar_state, for example, yields a
    // message with its resource name.
    missingId: {
      id = R.id.family_avatar;
      PPImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.family_avatar_edit;
      ImageView avatarEdit = ViewBindings.findChildViewById(rootView, id);
      if (avatarEdit == null) {
        break missingId;
      }

      id = R.id.family_avatar_state;
      FrameLayout avatarState = ViewBindings.findChildViewById(rootView, id);
      if (avatarState == null) {
        break missingId;
      }

      id = R.id.family_avatar_state_iv;
      ImageView avatarStateIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarStateIv == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a ConstraintLayout.
      return new FamilyAvatarUploaderViewBinding((ConstraintLayout) rootView, avatar, avatarEdit,
          avatarState, avatarStateIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
