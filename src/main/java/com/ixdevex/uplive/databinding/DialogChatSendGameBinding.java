/*
 * Binds R.layout.dialog_chat_send_game: a ConstraintLayout root with two CardViews, two ImageViews
 * and a LinearLayout. The inflate overloads create the tree and delegate to bind, which looks up
 * each child by id in a fixed order. bind returns a fully populated binding or throws a
 * NullPointerException naming the first missing id. The binding keeps its fields final, so one
 * instance refers to one view tree for its whole life.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class DialogChatSendGameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvContentPlayer;

  @NonNull
  public final CardView cvVipRoom;

  @NonNull
  public final ImageView ivContentPlayer;

  /**
   * A LinearLayout despite its iv prefix. bind assigns the lookup to a LinearLayout variable, so a
   * view of another class at id ivImage throws ClassCastException.
   */
  @NonNull
  public final LinearLayout ivImage;

  @NonNull
  public final ImageView ivVipRoom;

  public DialogChatSendGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvContentPlayer, @NonNull CardView cvVipRoom,
      @NonNull ImageView ivContentPlayer, @NonNull LinearLayout ivImage,
      @NonNull ImageView ivVipRoom) {
    this.rootView = rootView;
    this.cvContentPlayer = cvContentPlayer;
    this.cvVipRoom = cvVipRoom;
    this.ivContentPlayer = ivContentPlayer;
    this.ivImage = ivImage;
    this.ivVipRoom = ivVipRoom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatSendGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatSendGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params. Attaching is manual, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_chat_send_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatSendGameBinding bind(@NonNull View rootView) {
    // Because id is set before every lookup, the labeled block's early exit leaves it holding the
    // first unresolved id for the message below.
    int id;
    missingId: {
      id = R.id.cvContentPlayer;
      CardView cvContentPlayer = ViewBindings.findChildViewById(rootView, id);
      if (cvContentPlayer == null) {
        break missingId;
      }

      id = R.id.cvVipRoom;
      CardView cvVipRoom = ViewBindings.findChildViewById(rootView, id);
      if (cvVipRoom == null) {
        break missingId;
      }

      id = R.id.ivContentPlayer;
      ImageView ivContentPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivContentPlayer == null) {
        break missingId;
      }

      id = R.id.ivImage;
      LinearLayout ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivVipRoom;
      ImageView ivVipRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivVipRoom == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root and runs after all five lookups.
      return new DialogChatSendGameBinding((ConstraintLayout) rootView, cvContentPlayer, cvVipRoom,
          ivContentPlayer, ivImage, ivVipRoom);
    }
    // If both CardViews are found but ivContentPlayer is not, id still holds ivContentPlayer, and
    // the exception message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
