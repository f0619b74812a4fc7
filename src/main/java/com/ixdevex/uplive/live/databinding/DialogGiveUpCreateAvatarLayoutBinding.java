/*
 * Gives typed, non-null access to the two text views, cancel and confirm, of the
 * dialog_give_up_create_avatar_layout layout, whose root is a FrameLayout. inflate builds the
 * tree, and bind resolves both children or throws.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class DialogGiveUpCreateAvatarLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Bound to the view with ID R.id.cancle, not to an ID named cancel.
   */
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  public DialogGiveUpCreateAvatarLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cancel, @NonNull TextView confirm) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiveUpCreateAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiveUpCreateAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The addView below does it when asked, and
    // then it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_give_up_create_avatar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiveUpCreateAvatarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the thrown message names the one that came back null.
    missingId: {
      id = R.id.cancle;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new DialogGiveUpCreateAvatarLayoutBinding((FrameLayout) rootView, cancel, confirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
