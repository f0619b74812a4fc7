/*
 * Gives typed access to the dialog_edit_bind_mobile_tips layout: a message TextView and an ok
 * TextView inside a LinearLayout root. inflate creates the tree, optionally adds it to a parent,
 * and hands the root to bind. bind returns an instance only when both children are found;
 * otherwise it throws a NullPointerException naming the missing one.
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

public final class DialogEditBindMobileTipsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtOk;

  /**
   * Stores the references without checking that they belong to one layout; bind is the checked
   * path.
   */
  public DialogEditBindMobileTipsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtMessage, @NonNull TextView txtOk) {
    this.rootView = rootView;
    this.txtMessage = txtMessage;
    this.txtOk = txtOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditBindMobileTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditBindMobileTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is off so this call returns the layout's root; with attach on it would return the
    // parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.dialog_edit_bind_mobile_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditBindMobileTipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // txtMessage is searched first; if it is missing, id stays R.id.txtMessage and txtOk is
      // never looked up.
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

      // The cast requires the top element to be a LinearLayout; another root type throws
      // ClassCastException.
      return new DialogEditBindMobileTipsBinding((LinearLayout) rootView, txtMessage, txtOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
