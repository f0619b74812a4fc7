/*
 * Gives typed access to the views of the dialog_google_points_mvp_member layout, so callers need
 * no id lookups of their own. Both inflate overloads build the view tree and pass its root to
 * bind. bind resolves the five required children by id and hands them, with the root, to the
 * constructor. A caller that already holds an inflated root can call bind directly. Every
 * reference is final and set once, so one binding always describes exactly one inflated tree.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class DialogGooglePointsMvpMemberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView flagIcon;

  /**
   * Filled from id sdvPointBg. The generic lookup in bind casts the found view to PPImageView, so
   * a different view class at that id fails with ClassCastException.
   */
  @NonNull
  public final PPImageView pointBgImage;

  @NonNull
  public final TextView pointsTipText;

  @NonNull
  public final Button receiveButton;

  public DialogGooglePointsMvpMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIcon, @NonNull ImageView flagIcon, @NonNull PPImageView pointBgImage,
      @NonNull TextView pointsTipText, @NonNull Button receiveButton) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.flagIcon = flagIcon;
    this.pointBgImage = pointBgImage;
    this.pointsTipText = pointsTipText;
    this.receiveButton = receiveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGooglePointsMvpMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a parent and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGooglePointsMvpMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only supplies layout params, and attaching
    // is done by addView below, so the return value stays the layout's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.dialog_google_points_mvp_member, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGooglePointsMvpMemberBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // id is reassigned before each lookup so that on a break it still names the view that was
      // not found. For example, if ivClose is found and ivFlag is not, id holds R.id.ivFlag when
      // the block exits.
      id = R.id.ivClose;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      ImageView flagIcon = ViewBindings.findChildViewById(rootView, id);
      if (flagIcon == null) {
        break missingId;
      }

      id = R.id.sdvPointBg;
      PPImageView pointBgImage = ViewBindings.findChildViewById(rootView, id);
      if (pointBgImage == null) {
        break missingId;
      }

      id = R.id.tvPointsTip;
      TextView pointsTipText = ViewBindings.findChildViewById(rootView, id);
      if (pointsTipText == null) {
        break missingId;
      }

      id = R.id.tvReceive;
      Button receiveButton = ViewBindings.findChildViewById(rootView, id);
      if (receiveButton == null) {
        break missingId;
      }

      // The cast means a root of any other class fails with ClassCastException, and only after all
      // five children were found.
      return new DialogGooglePointsMvpMemberBinding((ConstraintLayout) rootView, closeIcon,
          flagIcon, pointBgImage, pointsTipText, receiveButton);
    }
    // Reached only by a break. getResourceName turns the numeric id into its package:type/entry
    // name so the message is readable. When several views are missing, only the first in lookup
    // order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
