/*
 * Holds typed references to the views of the guardian_item_vip_seat layout: a LinearLayout root,
 * two PPImageView avatar images and three text views. inflate builds the layout, and bind looks up
 * the five children by id before it builds an instance. A missing child stops bind with an
 * exception that names that child's id. The fields are final and set only in the constructor.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class GuardianItemVipSeatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PPImageView avatarImage;

  @NonNull
  public final PPImageView avatarBorderImage;

  @NonNull
  public final TextView timeLimitText;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView yearFlagText;

  public GuardianItemVipSeatBinding(@NonNull LinearLayout rootView,
      @NonNull PPImageView avatarImage, @NonNull PPImageView avatarBorderImage,
      @NonNull TextView timeLimitText, @NonNull TextView userNameText,
      @NonNull TextView yearFlagText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.avatarBorderImage = avatarBorderImage;
    this.timeLimitText = timeLimitText;
    this.userNameText = userNameText;
    this.yearFlagText = yearFlagText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuardianItemVipSeatBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent layout params; the caller attaches getRoot() wherever
    // the seat is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuardianItemVipSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflating, not by the inflater, so bind always receives
    // the layout root. A null parent with attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.guardian_item_vip_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuardianItemVipSeatBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that fails breaks out with id still set to that view's id. Lookups run in this
    // order: ivUserAvatar, ivUserAvatarBorder, txtTimeLimit, txtUserName, txtYearFlag. Only the
    // first missing one is reported.
    missingId: {
      id = R.id.ivUserAvatar;
      PPImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.ivUserAvatarBorder;
      PPImageView avatarBorderImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarBorderImage == null) {
        break missingId;
      }

      id = R.id.txtTimeLimit;
      TextView timeLimitText = ViewBindings.findChildViewById(rootView, id);
      if (timeLimitText == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.txtYearFlag;
      TextView yearFlagText = ViewBindings.findChildViewById(rootView, id);
      if (yearFlagText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here, after
      // every child was found.
      return new GuardianItemVipSeatBinding((LinearLayout) rootView, avatarImage, avatarBorderImage,
          timeLimitText, userNameText, yearFlagText);
    }
    // Turns the failed id into its full resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
