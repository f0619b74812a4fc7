/*
 * Binds the broadcast_dialog layout: a ConstraintLayout root with an OK Button, an EditText, a
 * close ImageView and three TextViews. Callers use an inflate overload, which inflates the layout
 * and optionally attaches it, or call bind on an existing root. bind looks up btnOk, etInput,
 * ivClose, tvBroadcast, tvCount and tvTitle in that order. It returns a binding holding all six,
 * or throws NullPointerException naming the first id not found.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class BroadcastDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  /**
   * Declared as EditText, so the etInput view must be an EditText or subclass. A plain TextView
   * with that id would throw ClassCastException in bind.
   */
  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvBroadcast;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the six children and the root to final fields. No other state is kept.
   */
  public BroadcastDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOk,
      @NonNull EditText etInput, @NonNull ImageView ivClose, @NonNull TextView tvBroadcast,
      @NonNull TextView tvCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.etInput = etInput;
    this.ivClose = ivClose;
    this.tvBroadcast = tvBroadcast;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BroadcastDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BroadcastDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds layout params from parent while still returning the dialog
    // root.
    View root = inflater.inflate(R.layout.broadcast_dialog, parent, false);
    if (attachToParent) {
      // Attaching is separate from inflation, and a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BroadcastDialogBinding bind(@NonNull View rootView) {
    // When a child is missing, id still holds the id of the view that was not found.
    int id;
    // A single labeled block covers all six lookups, so one throw statement reports whichever
    // child failed first. For example, if etInput is missing, id holds R.id.etInput and ivClose is
    // never looked up.
    missingId: {
      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvBroadcast;
      TextView tvBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (tvBroadcast == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new BroadcastDialogBinding((ConstraintLayout) rootView, btnOk, etInput, ivClose,
          tvBroadcast, tvCount, tvTitle);
    }
    // getResourceName can itself throw if id does not resolve in rootView's resources. Normally it
    // yields the entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
