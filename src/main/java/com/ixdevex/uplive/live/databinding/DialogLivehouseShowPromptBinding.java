/*
 * Wraps the dialog_livehouse_show_prompt layout so callers can reach its views through typed
 * fields. Either inflate method builds the view tree, adds it to a parent only when asked, and
 * hands the root to bind. bind finds the five required children by id and passes them, with the
 * root, to the constructor. The fields are final and set once. If any child is missing, bind
 * throws instead of returning a partly filled object.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class DialogLivehouseShowPromptBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  /**
   * A Guideline only positions other children inside the ConstraintLayout, but bind still requires
   * it, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline middleLine;

  @NonNull
  public final TextView resetTimeTv;

  @NonNull
  public final PPImageView userAvatarSd;

  @NonNull
  public final TextView userNameTv;

  public DialogLivehouseShowPromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeBtn, @NonNull Guideline middleLine, @NonNull TextView resetTimeTv,
      @NonNull PPImageView userAvatarSd, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.middleLine = middleLine;
    this.resetTimeTv = resetTimeTv;
    this.userAvatarSd = userAvatarSd;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLivehouseShowPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML have no container to be
    // resolved against. The root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLivehouseShowPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false here, and attaching is done separately with addView. When
    // attachToParent is true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_livehouse_show_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLivehouseShowPromptBinding bind(@NonNull View rootView) {
    // id holds the current lookup so a missing view is reported by its resource name.
    int id;
    // The lookups run in this fixed order, and the first null breaks out with id still holding
    // that view's id. For example, if closeBtn is found but middleLine is not, the exception
    // message ends in id/middleLine.
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.middleLine;
      Guideline middleLine = ViewBindings.findChildViewById(rootView, id);
      if (middleLine == null) {
        break missingId;
      }

      id = R.id.resetTimeTv;
      TextView resetTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (resetTimeTv == null) {
        break missingId;
      }

      id = R.id.userAvatarSd;
      PPImageView userAvatarSd = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarSd == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new DialogLivehouseShowPromptBinding((ConstraintLayout) rootView, closeBtn,
          middleLine, resetTimeTv, userAvatarSd, userNameTv);
    }
    // This point is reached only through a break, and getResourceName turns the numeric id into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
