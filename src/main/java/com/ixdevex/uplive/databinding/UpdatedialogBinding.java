/*
 * Wraps the updatedialog layout: a root FrameLayout, an ImageView exposed as btnCancel, a Button
 * read from the btn_ok id, and a ListView. inflate builds the tree and hands it to bind. bind
 * checks the three children in order and creates an instance only when all are found and the root
 * is a FrameLayout.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class UpdatedialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Although named like a button, this is typed ImageView.
   */
  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ListView lvContent;

  public UpdatedialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnCancel,
      @NonNull Button btnOk, @NonNull ListView lvContent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.lvContent = lvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdatedialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdatedialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the dialog root. When attachToParent is true
    // the parent must be non-null, because addView below is called on it.
    View root = inflater.inflate(R.layout.updatedialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdatedialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Order matters for the error. If btnCancel is found but btn_ok is not, id holds R.id.btn_ok
      // at the break, the message names btn_ok, and lvContent is never checked.
      id = R.id.btnCancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // The field is btnOk, but the id read is btn_ok, so the layout must keep that id.
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.lvContent;
      ListView lvContent = ViewBindings.findChildViewById(rootView, id);
      if (lvContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a FrameLayout, even after all
      // children were found.
      return new UpdatedialogBinding((FrameLayout) rootView, btnCancel, btnOk, lvContent);
    }
    // The failing id is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
