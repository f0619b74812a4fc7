/*
 * Gives typed access to the five required children of the dialog_create_avatar_finish_layout
 * layout, which is rooted at a LinearLayout. inflate builds the view tree and passes its root to
 * bind, and bind can also be called on a root inflated elsewhere. The lookups run in field order.
 * The first missing child stops the search and raises a NullPointerException carrying its resource
 * name, so no partly filled binding is ever returned.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class DialogCreateAvatarFinishLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PPImageView avatarSd;

  @NonNull
  public final TextView changeAvatar;

  /**
   * The view with id contentLayout must be a LinearLayoutCompat or a subclass of it. A view of
   * another class fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final TextView userAvatar;

  @NonNull
  public final TextView userAvatarTips;

  public DialogCreateAvatarFinishLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull PPImageView avatarSd, @NonNull TextView changeAvatar,
      @NonNull LinearLayoutCompat contentLayout, @NonNull TextView userAvatar,
      @NonNull TextView userAvatarTips) {
    this.rootView = rootView;
    this.avatarSd = avatarSd;
    this.changeAvatar = changeAvatar;
    this.contentLayout = contentLayout;
    this.userAvatar = userAvatar;
    this.userAvatarTips = userAvatarTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateAvatarFinishLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateAvatarFinishLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached even when attachToParent is true. The parent, if given, only
    // shapes the root's layout params, and the addView below attaches it.
    View root = inflater.inflate(R.layout.dialog_create_avatar_finish_layout, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateAvatarFinishLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // For example, if avatarSd, changeAvatar and contentLayout are present but userAvatar is
    // absent, the break leaves id at R.id.userAvatar, and userAvatarTips is never looked up.
    missingId: {
      id = R.id.avatarSd;
      PPImageView avatarSd = ViewBindings.findChildViewById(rootView, id);
      if (avatarSd == null) {
        break missingId;
      }

      id = R.id.changeAvatar;
      TextView changeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (changeAvatar == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      TextView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userAvatarTips;
      TextView userAvatarTips = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarTips == null) {
        break missingId;
      }

      return new DialogCreateAvatarFinishLayoutBinding((LinearLayout) rootView, avatarSd,
          changeAvatar, contentLayout, userAvatar, userAvatarTips);
    }
    // Reached only after a break, so id is always one of the five ids assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
