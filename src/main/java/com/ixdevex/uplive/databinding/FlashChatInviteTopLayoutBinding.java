/*
 * Wraps the flash_chat_invite_top_layout layout, which has a FrameLayout root. inflate builds the
 * tree, and bind looks up nine children by id in a fixed order: three avatar images, an avatar
 * frame, a LoopScrollAvatar and four TextViews. rootLayout is not looked up; it is the root view
 * itself cast to FrameLayout, so rootView and rootLayout are one object. The first child that
 * cannot be found ends bind with a NullPointerException naming that id.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.LoopScrollAvatar;

public final class FlashChatInviteTopLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PPImageView avatar1;

  @NonNull
  public final PPImageView avatar2;

  @NonNull
  public final PPImageView avatar3;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final LoopScrollAvatar loopAvatar;

  /**
   * Same object as rootView; bind takes it from the root itself rather than from a child lookup.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMatchUserName;

  @NonNull
  public final TextView tvMatchUserSignature;

  /**
   * Takes the views as given. bind passes the root twice, once as rootView and once as rootLayout.
   */
  public FlashChatInviteTopLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull PPImageView avatar1, @NonNull PPImageView avatar2, @NonNull PPImageView avatar3,
      @NonNull FrameLayout flAvatar, @NonNull LoopScrollAvatar loopAvatar,
      @NonNull FrameLayout rootLayout, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvMatchUserName, @NonNull TextView tvMatchUserSignature) {
    this.rootView = rootView;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.flAvatar = flAvatar;
    this.loopAvatar = loopAvatar;
    this.rootLayout = rootLayout;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvMatchUserName = tvMatchUserName;
    this.tvMatchUserSignature = tvMatchUserSignature;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashChatInviteTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashChatInviteTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets LayoutParams for parent's type.
    // If attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.flash_chat_invite_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashChatInviteTopLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    // Lookups run in the order listed, and id is reassigned before each, so after a break it names
    // the first missing child. For example, if tv_confirm is absent, id is R.id.tv_confirm and the
    // name and signature lookups after it are skipped.
    missingId: {
      id = R.id.avatar1;
      PPImageView avatar1 = ViewBindings.findChildViewById(rootView, id);
      if (avatar1 == null) {
        break missingId;
      }

      id = R.id.avatar2;
      PPImageView avatar2 = ViewBindings.findChildViewById(rootView, id);
      if (avatar2 == null) {
        break missingId;
      }

      id = R.id.avatar3;
      PPImageView avatar3 = ViewBindings.findChildViewById(rootView, id);
      if (avatar3 == null) {
        break missingId;
      }

      id = R.id.fl_avatar;
      FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.loop_avatar;
      LoopScrollAvatar loopAvatar = ViewBindings.findChildViewById(rootView, id);
      if (loopAvatar == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a FrameLayout throws
      // ClassCastException before tv_cancel and the rest are checked.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvMatchUserName;
      TextView tvMatchUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchUserName == null) {
        break missingId;
      }

      id = R.id.tvMatchUserSignature;
      TextView tvMatchUserSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchUserSignature == null) {
        break missingId;
      }

      return new FlashChatInviteTopLayoutBinding((FrameLayout) rootView, avatar1, avatar2, avatar3,
          flAvatar, loopAvatar, rootLayout, tvCancel, tvConfirm, tvMatchUserName,
          tvMatchUserSignature);
    }
    // Runs only after a break; getResourceName maps id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
