/*
 * Binds the views of one entry in the turn-table prize list: two images around a PPImageView, a
 * name text, a diamond icon and a number text. inflate builds
 * R.layout.dialog_turn_table_prize_item and passes its root to bind. bind looks up six required
 * children in order and returns a binding only when every one is found; otherwise it throws,
 * naming the first id that failed.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class DialogTurnTablePrizeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView diamondIcon;

  @NonNull
  public final TextView diamondNumText;

  /**
   * Bound from the id relativeLayout, whose name does not match the field.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final PPImageView userAvatar;

  @NonNull
  public final ImageView userAvatarBg;

  @NonNull
  public final TextView userNameText;

  public DialogTurnTablePrizeItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView diamondIcon, @NonNull TextView diamondNumText,
      @NonNull RelativeLayout container, @NonNull PPImageView userAvatar,
      @NonNull ImageView userAvatarBg, @NonNull TextView userNameText) {
    this.rootLayout = rootLayout;
    this.diamondIcon = diamondIcon;
    this.diamondNumText = diamondNumText;
    this.container = container;
    this.userAvatar = userAvatar;
    this.userAvatarBg = userAvatarBg;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogTurnTablePrizeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTurnTablePrizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, because its attach mode would return the parent
    // instead of this layout's root; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.dialog_turn_table_prize_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTurnTablePrizeItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this block to the throw below; reaching the
    // return means all six views exist.
    missingId: {
      id = R.id.diamondIconIv;
      ImageView diamondIcon = ViewBindings.findChildViewById(rootView, id);
      if (diamondIcon == null) {
        break missingId;
      }

      id = R.id.diamondNumTv;
      TextView diamondNumText = ViewBindings.findChildViewById(rootView, id);
      if (diamondNumText == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      // The assignment to a PPImageView variable casts the found view, so a view of another class
      // under userAvatar throws ClassCastException here rather than being stored.
      PPImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userAvatarBg;
      ImageView userAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarBg == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogTurnTablePrizeItemBinding((ConstraintLayout) rootView, diamondIcon,
          diamondNumText, container, userAvatar, userAvatarBg, userNameText);
    }
    // Example: with userAvatarBg missing, the lookups stop after userAvatar and the exception
    // message ends with a name like package:id/userAvatarBg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
