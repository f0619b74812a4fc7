/*
 * Binds the dialog_live_list_filter_item layout, a LinearLayout holding an image and a text view.
 * inflate builds the tree and calls bind. bind finds both children by ID or throws naming the
 * first one missing.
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

public final class DialogLiveListFilterItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView hotIcon;

  @NonNull
  public final TextView labelText;

  public DialogLiveListFilterItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView hotIcon, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.hotIcon = hotIcon;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root stored by the constructor.
    return rootView;
  }

  @NonNull
  public static DialogLiveListFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveListFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_live_list_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveListFilterItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The hotIcon field is read from R.id.ivHot. Field and ID names differ, so changing the
      // layout ID means editing this line.
      id = R.id.ivHot;
      ImageView hotIcon = ViewBindings.findChildViewById(rootView, id);
      if (hotIcon == null) {
        break missingId;
      }

      // labelText comes from R.id.txtLabelView, another field whose name does not match its ID.
      id = R.id.txtLabelView;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // Both lookups succeeded. The cast throws ClassCastException if the item's root is not a
      // LinearLayout.
      return new DialogLiveListFilterItemBinding((LinearLayout) rootView, hotIcon, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
