/*
 * Binds the dialog_guest_tips layout, whose root is a LinearLayout, to final fields for one inner
 * LinearLayout and three TextViews. Inflation goes through inflate, which always ends in bind.
 * bind looks up layoutLeft, txtLeft, txtMessage and txtRight in that order and builds the binding
 * only when all four exist.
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

import com.ixdevex.uplive.R;

public final class DialogGuestTipsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from id layoutLeft. It is typed LinearLayout, so a different container class at that id
   * fails the assignment in bind.
   */
  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView rightText;

  public DialogGuestTipsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout leftLayout, @NonNull TextView leftText, @NonNull TextView messageText,
      @NonNull TextView rightText) {
    this.rootView = rootView;
    this.leftLayout = leftLayout;
    this.leftText = leftText;
    this.messageText = messageText;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuestTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is neither attached nor
    // given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuestTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind always receives the layout root and never the
    // parent.
    View root = inflater.inflate(R.layout.dialog_guest_tips, parent, false);
    // Only reached with a parent the caller must supply; a null parent here throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuestTipsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Setting id before every lookup makes it name the missing view when the block is left
      // early.
      id = R.id.layoutLeft;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.txtLeft;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.txtRight;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      // Unlike most of these dialogs, the root here must be a LinearLayout, and any other class
      // throws ClassCastException.
      return new DialogGuestTipsBinding((LinearLayout) rootView, leftLayout, leftText, messageText,
          rightText);
    }
    // For example, if txtMessage is absent, the lookup for txtRight is never made. The exception
    // then names txtMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
