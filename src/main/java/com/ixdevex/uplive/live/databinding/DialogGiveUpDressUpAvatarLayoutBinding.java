/*
 * Gives typed, non-null access to the cancel and confirm text views of the
 * dialog_give_up_dress_up_avatar_layout layout, whose root is a FrameLayout. Both inflate
 * overloads end in bind. bind finds the two children in order and returns a binding, or throws on
 * the first missing one.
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

public final class DialogGiveUpDressUpAvatarLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Filled from R.id.cancle, so the field name and the ID differ.
   */
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  public DialogGiveUpDressUpAvatarLayoutBinding(@NonNull FrameLayout rootView,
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
  public static DialogGiveUpDressUpAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiveUpDressUpAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_give_up_dress_up_avatar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiveUpDressUpAvatarLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If this lookup fails, id stays R.id.cancle and the error names that ID. confirm is then
      // never looked up.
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

      return new DialogGiveUpDressUpAvatarLayoutBinding((FrameLayout) rootView, cancel, confirm);
    }
    // getResourceName yields the full resource name of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
