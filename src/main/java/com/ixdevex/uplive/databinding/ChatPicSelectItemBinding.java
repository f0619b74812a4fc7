/*
 * Holds typed references to the three required children of the chat_pic_select_item layout under a
 * FrameLayout root. Either inflate overload inflates the layout and passes the root to bind. bind
 * checks the ids ivCheckStatus, llCheck and sdPic in that order and stops at the first missing
 * one. The fields are final and set once.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class ChatPicSelectItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivCheckStatus;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final PPImageView sdPic;

  public ChatPicSelectItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCheckStatus,
      @NonNull LinearLayout llCheck, @NonNull PPImageView sdPic) {
    this.rootView = rootView;
    this.ivCheckStatus = ivCheckStatus;
    this.llCheck = llCheck;
    this.sdPic = sdPic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatPicSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatPicSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params from the parent while leaving
    // it detached; addView below attaches it only on request.
    View root = inflater.inflate(R.layout.chat_pic_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatPicSelectItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.ivCheckStatus;
      ImageView ivCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckStatus == null) {
        break missingId;
      }

      id = R.id.llCheck;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.sdPic;
      PPImageView sdPic = ViewBindings.findChildViewById(rootView, id);
      if (sdPic == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise this cast throws ClassCastException even when
      // all three children exist.
      return new ChatPicSelectItemBinding((FrameLayout) rootView, ivCheckStatus, llCheck, sdPic);
    }
    // If both llCheck and sdPic are missing, the message names only llCheck, because the checks
    // stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
