/*
 * Holds typed references to the views of the checkin_dialog layout, which has a LinearLayout root,
 * two TextViews and a close ImageView. Both inflate overloads create the layout and hand its root
 * to bind. bind can also be called on a view tree that already exists. It resolves each child by
 * id in a fixed order and stops at the first absent one, so a binding returned by bind has every
 * field set.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class CheckinDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView checkinDays;

  @NonNull
  public final TextView checkinTitle;

  @NonNull
  public final ImageView close;

  public CheckinDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView checkinDays,
      @NonNull TextView checkinTitle, @NonNull ImageView close) {
    this.rootView = rootView;
    this.checkinDays = checkinDays;
    this.checkinTitle = checkinTitle;
    this.close = close;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root is created without layout params from any
   * parent and stays detached.
   */
  @NonNull
  public static CheckinDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the new root rather than parent, and
    // bind receives the root; the parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.checkin_dialog, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckinDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.checkinDays;
      TextView checkinDays = ViewBindings.findChildViewById(rootView, id);
      if (checkinDays == null) {
        break missingId;
      }

      id = R.id.checkin_title;
      TextView checkinTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkinTitle == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The cast requires the bound tree's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all three children were found.
      return new CheckinDialogBinding((LinearLayout) rootView, checkinDays, checkinTitle, close);
    }
    // id still holds the id of the lookup that failed, because each step assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
