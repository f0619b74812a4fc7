/*
 * Binds the layout_exchange_silver_note layout. inflate creates the tree without attaching it, and
 * bind finds its three text views by id, then either returns a binding holding them or throws a
 * NullPointerException naming the first one missing.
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

public final class LayoutExchangeSilverNoteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvExchangeCancel;

  @NonNull
  public final TextView tvExchangeConfirm;

  @NonNull
  public final TextView tvExchangeNote;

  /**
   * Fields are final and set only here. The root is stored as given, so bind must supply it
   * already cast to LinearLayout.
   */
  public LayoutExchangeSilverNoteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvExchangeCancel, @NonNull TextView tvExchangeConfirm,
      @NonNull TextView tvExchangeNote) {
    this.rootView = rootView;
    this.tvExchangeCancel = tvExchangeCancel;
    this.tvExchangeConfirm = tvExchangeConfirm;
    this.tvExchangeNote = tvExchangeNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExchangeSilverNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done by addView after inflation rather than by the inflater. attachToParent true
   * therefore needs a non-null parent, while a parent passed with false only shapes the root's
   * layout params.
   */
  @NonNull
  public static LayoutExchangeSilverNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_exchange_silver_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExchangeSilverNoteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      // The views are checked in this order, so when several are absent only the first, starting
      // from tvExchangeCancel, appears in the exception.
      id = R.id.tvExchangeCancel;
      TextView tvExchangeCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeCancel == null) {
        break missingId;
      }

      id = R.id.tvExchangeConfirm;
      TextView tvExchangeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeConfirm == null) {
        break missingId;
      }

      id = R.id.tvExchangeNote;
      TextView tvExchangeNote = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeNote == null) {
        break missingId;
      }

      // The root cast comes after all three lookups, so a root of another class fails with
      // ClassCastException only when every child was found.
      return new LayoutExchangeSilverNoteBinding((LinearLayout) rootView, tvExchangeCancel,
          tvExchangeConfirm, tvExchangeNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
