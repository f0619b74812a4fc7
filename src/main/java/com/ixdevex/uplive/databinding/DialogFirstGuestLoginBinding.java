/*
 * Gives typed access to the dialog_first_guest_login layout: a LinearLayout root and four text
 * views, txtCancle, txtMessage, txtOk and txtTitle. inflate creates the tree detached from any
 * parent, attaches it only if asked, and delegates to bind. bind resolves the four ids in order
 * and throws, naming the first one it cannot find, rather than building a partial binding.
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

public final class DialogFirstGuestLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView txtCancle;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtTitle;

  /**
   * Keeps the given references as is; bind is the caller that guarantees they are non-null and
   * belong to rootView.
   */
  public DialogFirstGuestLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView txtCancle,
      @NonNull TextView txtMessage, @NonNull TextView txtOk, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.txtCancle = txtCancle;
    this.txtMessage = txtMessage;
    this.txtOk = txtOk;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstGuestLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstGuestLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but false for attaching, so the root is added at
    // most once, by the addView call below.
    View root = inflater.inflate(R.layout.dialog_first_guest_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstGuestLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // A layout missing txtCancle fails here before any later id is tried, even if others are
      // also absent.
      id = R.id.txtCancle;
      TextView txtCancle = ViewBindings.findChildViewById(rootView, id);
      if (txtCancle == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtOk;
      TextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // have succeeded.
      return new DialogFirstGuestLoginBinding((LinearLayout) rootView, txtCancle, txtMessage, txtOk,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
