/*
 * Binds the dialog_silver_transfer_note layout, a LinearLayout root with a single text view,
 * through the same inflate-then-bind path.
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

public final class DialogSilverTransferNoteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvNote1;

  public DialogSilverTransferNoteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNote1) {
    this.rootView = rootView;
    this.tvNote1 = tvNote1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSilverTransferNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no LayoutParams are built for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSilverTransferNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView below instead of being forwarded, so that bind
    // receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.dialog_silver_transfer_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSilverTransferNoteBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // There is only one lookup, so the block either returns a binding or breaks with id equal to
    // R.id.tvNote1. That is the only name this bind can report.
    missingId: {
      id = R.id.tvNote1;
      TextView tvNote1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNote1 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogSilverTransferNoteBinding((LinearLayout) rootView, tvNote1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource name of tvNote1, so the message points at the
    // layout id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
