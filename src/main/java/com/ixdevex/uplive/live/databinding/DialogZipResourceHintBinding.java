/*
 * Binds the views of the zip resource hint dialog layout: a ShapeTextView, a TextView and an inner
 * LinearLayout under a LinearLayout root. inflate builds R.layout.dialog_zip_resource_hint and
 * passes its root to bind. bind checks three ids in order and either returns a full binding or
 * throws, naming the one that is missing.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.widget.ShapeTextView;

public final class DialogZipResourceHintBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Typed as ShapeTextView, so the view under btnZipUpdateToUse must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeTextView updateButton;

  @NonNull
  public final TextView updateHintText;

  @NonNull
  public final LinearLayout updateLayout;

  public DialogZipResourceHintBinding(@NonNull LinearLayout rootLayout,
      @NonNull ShapeTextView updateButton, @NonNull TextView updateHintText,
      @NonNull LinearLayout updateLayout) {
    this.rootLayout = rootLayout;
    this.updateButton = updateButton;
    this.updateHintText = updateHintText;
    this.updateLayout = updateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogZipResourceHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZipResourceHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, which keeps the returned view as this layout's root rather than
    // parent.
    View root = inflater.inflate(R.layout.dialog_zip_resource_hint, parent, false);
    if (attachToParent) {
      // A non-null parent is needed when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZipResourceHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnZipUpdateToUse;
      ShapeTextView updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.tvZipUpdateHint1;
      TextView updateHintText = ViewBindings.findChildViewById(rootView, id);
      if (updateHintText == null) {
        break missingId;
      }

      // Checked last: a missing updateView1 is reported only after the button and the hint text
      // have both been found.
      id = R.id.updateView1;
      LinearLayout updateLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogZipResourceHintBinding((LinearLayout) rootView, updateButton, updateHintText,
          updateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
