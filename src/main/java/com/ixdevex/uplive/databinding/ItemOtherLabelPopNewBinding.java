/*
 * Inflates the item_other_label_pop_new layout, or wraps a view tree that is already inflated, and
 * exposes its FrameLayout root, a RadioButton and a TextView as final fields. Both inflate
 * overloads end in bind. bind looks up each child by id in a fixed order and throws as soon as one
 * is missing, so any binding it returns holds non-null views.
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

public final class ItemOtherLabelPopNewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RadioButton btnLabel;

  @NonNull
  public final TextView txtPosition;

  public ItemOtherLabelPopNewBinding(@NonNull FrameLayout rootView, @NonNull RadioButton btnLabel,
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
  public static ItemOtherLabelPopNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherLabelPopNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout attributes get LayoutParams of the
    // parent's type. Attaching is done by hand below, so with attachToParent true a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_other_label_pop_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherLabelPopNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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

      return new ItemOtherLabelPopNewBinding((FrameLayout) rootView, btnLabel, txtPosition);
    }
    // Example: if btnLabel is found but txtPosition is not, id still holds R.id.txtPosition here,
    // and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
