/*
 * Binds a layout whose root is a single AppCompatRadioButton with no bound children. The holder
 * keeps only that root, and bind performs no ID lookups.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.ixdevex.uplive.R;

public final class DialogLiveListFilterLabelBinding implements ViewBinding {
  @NonNull
  public final AppCompatRadioButton rootView;

  public DialogLiveListFilterLabelBinding(@NonNull AppCompatRadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveListFilterLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveListFilterLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the radio button itself. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_live_list_filter_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveListFilterLabelBinding bind(@NonNull View rootView) {
    // The only check is on the argument itself. No child views exist to be missing, so the message
    // names the parameter rather than a resource ID.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is anything other than an
    // AppCompatRadioButton.
    return new DialogLiveListFilterLabelBinding((AppCompatRadioButton) rootView);
  }
}
