/*
 * Gives typed access to the dialog_content_edit layout: an EditText and two TextViews under a
 * LinearLayout root. Instances come from the constructor or from inflate and bind. bind checks the
 * three children in a fixed order and throws a NullPointerException naming the first absent one.
 * So every field of an object it returns refers to a view found in that layout.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class DialogContentEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText editFriendRequestMessage;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView txtFriendRequest;

  /**
   * Only stores the references, with no lookup or check; the verification of required views
   * happens in bind.
   */
  public DialogContentEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editFriendRequestMessage, @NonNull TextView hint,
      @NonNull TextView txtFriendRequest) {
    this.rootView = rootView;
    this.editFriendRequestMessage = editFriendRequestMessage;
    this.hint = hint;
    this.txtFriendRequest = txtFriendRequest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off keeps root as the layout's own top view, which bind needs; adding
    // to the parent happens below only when requested.
    View root = inflater.inflate(R.layout.dialog_content_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContentEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order is editFriendRequestMessage, hint, txtFriendRequest; if hint is missing, the
      // block exits with id set to R.id.hint and txtFriendRequest is never searched.
      id = R.id.editFriendRequestMessage;
      EditText editFriendRequestMessage = ViewBindings.findChildViewById(rootView, id);
      if (editFriendRequestMessage == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.txtFriendRequest;
      TextView txtFriendRequest = ViewBindings.findChildViewById(rootView, id);
      if (txtFriendRequest == null) {
        break missingId;
      }

      return new DialogContentEditBinding((LinearLayout) rootView, editFriendRequestMessage, hint,
          txtFriendRequest);
    }
    // The numeric id is turned into its resource name so the exception message identifies the view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
