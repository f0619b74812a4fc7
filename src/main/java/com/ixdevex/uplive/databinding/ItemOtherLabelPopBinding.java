/*
 * Binds the item_other_label_pop layout, a FrameLayout root with a required RadioButton and
 * TextView. inflate builds the tree and hands it to bind. bind looks up btnLabel then txtPosition
 * and returns a binding or throws naming the first one missing.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class ItemOtherLabelPopBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as RadioButton, so the view with this id must be a RadioButton or subclass, or the
   * assignment in bind fails.
   */
  @NonNull
  public final RadioButton btnLabel;

  @NonNull
  public final TextView txtPosition;

  public ItemOtherLabelPopBinding(@NonNull FrameLayout rootView, @NonNull RadioButton btnLabel,
      @NonNull TextView txtPosition) {
    this.rootView = rootView;
    this.btnLabel = btnLabel;
    this.txtPosition = txtPosition;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherLabelPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherLabelPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root rather than parent; addView then
    // attaches it only on request.
    View root = inflater.inflate(R.layout.item_other_label_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherLabelPopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Because id is written before each search, a missing txtPosition is reported even though
    // btnLabel was found.
    missingId: {
      id = R.id.btnLabel;
      RadioButton btnLabel = ViewBindings.findChildViewById(rootView, id);
      if (btnLabel == null) {
        break missingId;
      }

      id = R.id.txtPosition;
      TextView txtPosition = ViewBindings.findChildViewById(rootView, id);
      if (txtPosition == null) {
        break missingId;
      }

      return new ItemOtherLabelPopBinding((FrameLayout) rootView, btnLabel, txtPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
