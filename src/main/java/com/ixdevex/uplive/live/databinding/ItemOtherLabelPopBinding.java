/*
 * Binds the item_other_label_pop layout, a FrameLayout root holding a RadioButton and a TextView.
 * bind finds both by id, btnLabel first, and throws naming whichever is missing first. The inflate
 * overloads build the view tree, optionally add it to a parent, and pass it to bind.
 */
package com.ixdevex.uplive.live.databinding;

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

import com.ixdevex.uplive.live.R;

public final class ItemOtherLabelPopBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The view under btnLabel has to be a RadioButton or a subclass of it. Any other type fails with
   * a ClassCastException during the assignment in bind, not with the missing-id message.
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
    // The parent only supplies layout params here; attaching is done by addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_other_label_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherLabelPopBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first child view not found.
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

      // The FrameLayout cast runs last, after both children were found.
      return new ItemOtherLabelPopBinding((FrameLayout) rootView, btnLabel, txtPosition);
    }
    // id is R.id.btnLabel if the first lookup failed, or R.id.txtPosition if only the second did.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
