/*
 * Binds the item_other_label layout, whose only view is a RadioButton that is also its root.
 * Because there are no children to find, bind checks the argument for null and casts it.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdevex.uplive.R;

public final class ItemOtherLabelBinding implements ViewBinding {
  @NonNull
  public final RadioButton rootView;

  /**
   * The same object as rootView; both fields are set from the one view passed to bind.
   */
  @NonNull
  public final RadioButton button;

  public ItemOtherLabelBinding(@NonNull RadioButton rootView, @NonNull RadioButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that root is the RadioButton itself; attachToParent set to true with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_other_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherLabelBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null argument would produce a binding
    // with both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a RadioButton.
    RadioButton button = (RadioButton) rootView;

    return new ItemOtherLabelBinding((RadioButton) rootView, button);
  }
}
